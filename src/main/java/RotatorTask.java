/*
 * Timer task that steps a slideshow's index through 0 to count inclusive; with count 3 it goes 0,
 * 1, 2, 3, 0.
 */
import java.util.TimerTask;

final class RotatorTask extends TimerTask {

    RotatorTask(Slideshow slideshow) {
        this.slideshow = slideshow;
    }

    public final void run() {
        slideshow.index = (slideshow.index + 1) % (slideshow.count + 1);
    }

    private final Slideshow slideshow;
}
