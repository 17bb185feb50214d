// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class AdManager {
    private static Request request;

    private final ResultListener listener;

    private boolean running;

    private Dispatcher dispatcher;

    AdManager(ResultListener listener, String zoneId) {
        this.listener = listener;
        request = new Request(zoneId);
    }

    void start() {
        running = true;
        dispatcher = new Dispatcher(this);
        dispatcher.start();
        dispatcher.schedule(1, 0);
    }

    // The interrupt also ends a wait the dispatcher has yet to begin
    void stop() {
        running = false;
        dispatcher.interrupt();
    }

    static Request getRequest() {
        return request;
    }

    static ResultListener listenerOf(AdManager manager) {
        return manager.listener;
    }

    static boolean isRunning(AdManager manager) {
        return manager.running;
    }
}
