import javax.microedition.lcdui.Graphics;

/**
 * A form drawn over the form below it.
 */
public final class PopupDialog extends BaseForm implements CommandListener2 {
    BaseForm below;
    boolean modal;
    private int top, bottom, left, right;

    public final Style getDialogStyle() {
        return super.getStyle();
    }

    /**
     * Shows the dialog with the given margins from the screen edges; it grows
     * to its content and stays on screen. A modal dialog stays over forms
     * shown after it until it is disposed.
     */
    public final void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        synchronized (GameDisplayer.getLock()) {
            this.top = top;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
            this.includeTitle = includeTitle;
            this.modal = modal;
            BaseForm current = CommandBar.getCommandBar().current;
            if (current != this) {
                below = current;
            }
            display(current);
        }
    }

    /**
     * Shows a message with an OK command that closes it.
     */
    public static void show(String title, String text, String okText, String cancelText) {
        PopupDialog dialog = new PopupDialog();
        dialog.setTitle(title);
        TextBlock message = new TextBlock();
        message.setText(text);
        dialog.addComponent(message);
        dialog.addCommand(new MenuCommand(okText));
        if (cancelText != null) {
            dialog.addCommand(new MenuCommand(cancelText));
        }
        dialog.addCommandListener(dialog);
        dialog.show(30, 30, 10, 10, true, true);
    }

    public final void onCommand(CommandEvent event) {
        dispose();
    }

    /**
     * Goes back to the form below.
     */
    public final void dispose() {
        synchronized (GameDisplayer.getLock()) {
            if (CommandBar.getCommandBar().current == this) {
                below.display(this);
            }
        }
    }

    void paintScreen(Graphics g, int dx, int dy) {
        below.paintScreen(g, 0, 0);
        super.paintScreen(g, dx, dy);
    }

    void layout() {
        CommandBar bar = CommandBar.getCommandBar();
        int w = bar.getDisplayWidth(), h = bar.getDisplayHeight();
        int need = calcSize(false) + (includeTitle ? getTitleBar().getPreferredHeight() : 0)
                + getCommandArea().getPreferredHeight();
        int dialogHeight = Math.min(h, Math.max(h - top - bottom, need));
        super.setBounds(left, Math.min(top, h - dialogHeight), w - left - right, dialogHeight);
        layoutForm();
    }
}
