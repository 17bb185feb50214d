import javax.microedition.midlet.MIDlet;

/**
 * What the toolkit asks of the phone's display.
 */
public abstract class Displayer {

    abstract void init(MIDlet midlet);

    abstract int getWidth();

    abstract int getHeight();

    abstract int getGameAction(int keyCode);

    /** Paints the form moved by dx, dy and puts it on the screen. */
    abstract void paint(BaseForm form, int dx, int dy);
}
