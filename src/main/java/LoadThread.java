/**
 * Thread that sets a loader's state to 1, or to 2 when startbg is true, then runs its load with
 * that flag; any exception marks the loader failed and resets the app.
 */
final class LoadThread extends Thread {

    LoadThread(Loader loader, boolean startbg) {
        this.loader = loader;
        this.startbg = startbg;
    }

    public final void run() {

        try {
            if (!startbg) {
                Loader.setState(loader, 1);
            } else {
                Loader.setState(loader, 2);
            }
            Loader.load(loader, startbg);
        } catch (Exception e) {
            e.printStackTrace();
            Loader.markFailed(loader, 1);
            App.reset();
            App.reset();
        }

    }

    private final Loader loader;
    private final boolean startbg;
}
