// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class Loader {
    private int state;

    static void setState(Loader loader, int state) {
        loader.state = state;
    }

    static void load(Loader loader, boolean background) {
        App.current = ContentLoader.load(AdManager.getRequest());
        loader.state = 0;
    }

    static void markFailed(Loader loader, int reason) {
        loader.state = -reason;
    }
}
