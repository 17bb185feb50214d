import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * Draws the current form into a full-screen VservCanvas and hands it the
 * canvas's keys, taps and size changes.
 */
final class GameDisplayer extends Displayer implements Runnable {
    static Display display;
    static Command confirmCommand = new Command("OK", Command.OK, 1);
    private static final Object lock = new Object();
    TextBox textBox;
    Widget editedComponent;
    private VservCanvas canvas;
    private Thread eventThread;

    /** The lock taken to paint or change a shown form. */
    static Object getLock() {
        return lock;
    }

    final Canvas getCanvas() {
        return canvas;
    }

    final void init(MIDlet midlet) {
        canvas = new VservCanvas(this);
        canvas.setFullScreenMode(true);
        display = Display.getDisplay(midlet);
        display.setCurrent(canvas);
        display.callSerially(this);
    }

    /** Run on the event thread, to know it. */
    public final void run() {
        eventThread = Thread.currentThread();
    }

    final int getWidth() {
        return canvas.getWidth();
    }

    final int getHeight() {
        return canvas.getHeight();
    }

    final int getGameAction(int keyCode) {
        return canvas.getGameAction(keyCode);
    }

    final void paint(BaseForm form, int dx, int dy) {
        synchronized (lock) {
            Graphics g = canvas.getGraphics();
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, getWidth(), getHeight());
            form.paintScreen(g, dx, dy);
            // only the event thread may wait for the screen: it may be the one
            // another thread would wait for, while it waits for the lock
            if (Thread.currentThread() == eventThread) {
                canvas.flushGraphics();
            } else {
                canvas.repaint();
            }
        }
    }

    final void keyPressed(int keyCode) {
        synchronized (lock) {
            BaseForm form = CommandBar.getCommandBar().current;
            if (form != null) {
                form.keyPressed(keyCode, keyCode == -6 || keyCode == -7 ? 0 : getGameAction(keyCode));
            }
            CommandBar.getCommandBar().repaint();
        }
    }

    final void keyReleased(int keyCode) {
        CommandBar.getCommandBar().repaint();
    }

    final void pointerPressed(int x, int y) {
        synchronized (lock) {
            BaseForm form = CommandBar.getCommandBar().current;
            if (form != null) {
                form.pointerPressed(x, y);
            }
            CommandBar.getCommandBar().repaint();
        }
    }

    /** Focus follows a dragged pointer. */
    final void pointerDragged(int x, int y) {
        pointerPressed(x, y);
    }

    final void pointerReleased(int x, int y) {
        synchronized (lock) {
            BaseForm form = CommandBar.getCommandBar().current;
            if (form != null) {
                form.pointerReleased(x, y);
            }
            CommandBar.getCommandBar().repaint();
        }
    }

    final void sizeChanged(int w, int h) {
        CommandBar.getCommandBar().repaint();
    }

    final void hideNotify() {
        // nothing runs while the canvas is hidden
    }

    final void showNotify() {
        CommandBar.getCommandBar().repaint();
    }
}
