import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Full-screen canvas that forwards input and visibility events to its host
 * displayer.
 */
final class VservCanvas extends GameCanvas implements Runnable, CommandListener {

	/**
	 * the graphics object to paint the content.
	 */
	private Graphics gTemp;
	/**
	 * the boolean to indicate the thread stopping flag.
	 */
	private boolean done;
	/**
	 * reference to the game displayer.
	 */
	private final GameDisplayer host;
	/**
	 * Static, so it counts sizeChanged calls across every VservCanvas instance.
	 */
	static int vservDisplaybleSet=0;
	/**
	 * constructor.
	 * 
	 * @param host
	 *            reference to the game displayer.
	 */
	VservCanvas(GameDisplayer host) {
		// Passing false keeps key events flowing to keyPressed and keyReleased.
		super(false);
		this.host = host;
	}

	/**
	 * to get the graphics.
	 * 
	 * @return Graphics object.
	 */
	public Graphics getGraphics() {
		// GameCanvas returns a new Graphics on each call; caching shares one, so clip, translation
		// and colour carry over between callers.
		if (gTemp == null) {
			gTemp = super.getGraphics();
		}
		return gTemp;
	}

	/**
	 * to handle the key-pressed event.
	 * 
	 * @param keyCode
	 *            int
	 */
	protected void keyPressed(int keyCode) {
		host.keyPressed(keyCode);
	}

	/**
	 * to handle the key-released event.
	 * 
	 * @param keyCode
	 *            int
	 */

	protected void keyReleased(int keyCode) {
		host.keyReleased(keyCode);
	}

	/**
	 * to handle the pointer-dragged event.
	 * 
	 * @param x
	 *            int
	 * @param y
	 *            int
	 */

	protected void pointerDragged(int x, int y) {
		host.pointerDragged(x, y);
	}

	/**
	 * to handle the pointer-pressed event.
	 * 
	 * @param x
	 *            int
	 * @param y
	 *            int
	 */

	protected void pointerPressed(int x, int y) {
		host.pointerPressed(x, y);
	}

	/**
	 * to handle the pointer-released event.
	 * 
	 * @param x
	 *            int
	 * @param y
	 *            int
	 */
	protected void pointerReleased(int x, int y) {
		host.pointerReleased(x, y);
	}

	/**
	 * to intimate the host about the size-changed.
	 * 
	 * @param w
	 *            int
	 * @param h
	 *            int
	 */
	protected void sizeChangedMainApp(int w, int h) {
		host.sizeChanged(w, h);
	}

	/**
	 * to handle the hideNotify event.
	 */
	protected void hideNotify() {
		host.hideNotify();
	}

	/**
	 * to handle the showNotify event.
	 */
	protected void showNotify() {
		host.showNotify();
	}

	/**
	 * to handle the sizeChanged.
	 * 
	 * @param w
	 *            int
	 * @param h
	 *            int
	 */
	protected void sizeChanged(int w, int h) {
	    
	    //Exiting the size changed for 2nd time
	    vservDisplaybleSet++;
	    // Only the second call overall is dropped; the counter keeps climbing, so later calls pass
	    // through.
	    if(vservDisplaybleSet==2)
	        return;
	    sizeChangedMainApp(w, h);
		
	    
	}

	/**
	 * to set the done variable to true, to kill the thread.
	 * 
	 * @param flag
	 *            boolean
	 */

	public void setDone(boolean flag) {

		// The flag is set before notifying so the woken loop sees it. The 50 ms timed wait also
		// catches it without a notify.
		done = flag;

		/* Now signal to any waiting threads */
		synchronized (GameDisplayer.getLock()) {
			GameDisplayer.getLock().notify();
		}
	}

	/**
	 * run()
	 */

	public void run() {
		/* Keep looping until we receive a signal that we are done. */

		while (!done) {
			synchronized (GameDisplayer.getLock()) {
				try {
					/* Wait until we get some kind of notification. */
					GameDisplayer.getLock().wait(50);
				}
				catch (InterruptedException ioe) {
					// The interrupt is printed and the loop keeps polling done.
					ioe.printStackTrace();
				}
			}
		}
	}

	public void commandAction(Command c, Displayable displayable) {
		// returning from the native text box
		if (displayable == host.textBox) {
			// The canvas is restored first. Text is passed on only for confirmCommand, so any
			// other command discards it.
			GameDisplayer.display.setCurrent(host.getCanvas());

			if (c == GameDisplayer.confirmCommand) {
				String text = host.textBox.getString();
				CommandBar.onEditingComplete(host.editedComponent, text);
			}
			// getCanvas must return a VservCanvas; setDone then ends its run loop.
			host.textBox = null;
			((VservCanvas) host.getCanvas()).setDone(true);
		}
	}

}
