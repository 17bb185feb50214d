import java.util.TimerTask;

final class RotatorTask extends TimerTask {

    RotatorTask(Slideshow reference) {
        this.slideshow = reference;
    }

    public final void run() {
        Slideshow slideshow1 = slideshow;
        slideshow1.index = (slideshow1.index + 1) % (slideshow1.count + 1);
    }

    private final Slideshow slideshow;
}
