/**
 * Receives a finished Result together with the Request that produced it.
 */
public interface Callback {

    void onResult(Result result, Request request);

}
