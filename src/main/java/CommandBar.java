import javax.microedition.midlet.MIDlet;

/**
 * The display: holds the current form and paints it through the Displayer.
 */
public final class CommandBar {
    private static CommandBar instance;
    final Displayer displayer = ComponentFactory.create();
    BaseForm current;

    public static void init(MIDlet midlet) {
        instance = new CommandBar();
        instance.displayer.init(midlet);
    }

    public static CommandBar getCommandBar() {
        return instance;
    }

    public final int getDisplayWidth() {
        return displayer.getWidth();
    }

    public final int getDisplayHeight() {
        return displayer.getHeight();
    }

    /**
     * Called with the text typed into the native editor.
     */
    public static void onEditingComplete(Widget component, String text) {
        ((TextBlock) component).setText(text);
        instance.repaint();
    }

    final void repaint() {
        if (current != null) {
            displayer.paint(current, 0, 0);
        }
    }

    /** Repaints when the widget is on a form on screen. */
    final void repaint(Widget widget) {
        BaseForm form = widget.getForm();
        for (BaseForm f = current; f != null; f = f instanceof PopupDialog ? ((PopupDialog) f).below : null) {
            if (f == form) {
                repaint();
                return;
            }
        }
    }
}
