// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class App {
    static Result current;

    static void reset() {
        current = null;
    }
}
