/**
 * Receives the outcome of a load.
 */
public interface ResultListener {
    /**
     * Called with the loaded result.
     */
    void onResult(LoadResult results);

    
    /**
     * Signals a failed load; Dispatcher calls it after an action-2 load.
     */
    void onFailure();

}
