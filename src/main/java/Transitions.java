/**
 * A slide of the incoming form: 0 horizontal, 1 vertical.
 */
public final class Transitions {
    private final int type;
    private final boolean forward;
    private final int speed;

    private Transitions(int type, boolean forward, int speed) {
        this.type = type;
        this.forward = forward;
        this.speed = speed;
    }

    public static Transitions slide(int type, boolean forward, int speed) {
        return new Transitions(type, forward, speed);
    }

    /** Slides the form in from the right or bottom (forward), else from the left or top. */
    final void play(BaseForm form) {
        CommandBar bar = CommandBar.getCommandBar();
        int size = type == 0 ? bar.getDisplayWidth() : bar.getDisplayHeight();
        long start = System.currentTimeMillis();
        for (long t = 0; t < speed; t = System.currentTimeMillis() - start) {
            int offset = (int) ((speed - t) * size / speed) * (forward ? 1 : -1);
            bar.displayer.paint(form, type == 0 ? offset : 0, type == 0 ? 0 : offset);
            try {
                Thread.sleep(40);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }
}
