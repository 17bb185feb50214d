final class LoadThread extends Thread {

    LoadThread(Loader talker, boolean flag) {
        brandBar = talker;
        startbg = flag;
    }

    public final void run() {

        try {
            if (!startbg) {
                Loader.setState(brandBar, 1);
            } else {
                Loader.setState(brandBar, 2);
            }
            Loader.load(brandBar, startbg);
        } catch (Exception e) {
            e.printStackTrace();
            Loader.markFailed(brandBar, 1);
            App.reset();
            App.reset();
        }

    }

    private final Loader brandBar;
    private final boolean startbg;
}
