/*
 * A focusable label with a light fill and a rounded grey border. On FIRE it sends one
 * CommandEvent, with itself as source, to each listener in the order they were added. Other
 * actions return false so the form can move focus.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * A label that takes focus and tells its listeners when it is pressed.
 */
public final class PushButton extends TextLabel {
    private final Vector listeners = new Vector();

    public PushButton(String text) {
        super(text);
        super.setFocusable(true);
        super.getStyle().setColor(0xE0E0E0);
        super.getStyle().setBorder(Outline.rounded(6, 6, 0x808080));
    }

    public final void addActionListener(CommandListener2 listener) {
        listeners.addElement(listener);
    }

    boolean keyPressed(int action) {
        if (action != Canvas.FIRE) {
            return false;
        }
        CommandEvent event = new CommandEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((CommandListener2) listeners.elementAt(i)).onCommand(event);
        }
        // Returning true tells the form that the key was handled.
        return true;
    }
}
