/*
 * Holds a widget's bounds, which a parent's layout sets, along with its style, focus flags and
 * parent link. Preferred sizes fall back to calcSize unless set explicitly. paint clips to the
 * bounds, fills the background and border inside the margin, calls paintContent, adds a focus
 * frame, then restores the caller's clip. Subclasses override calcSize, paintContent, layout and
 * the input hooks.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of all widgets: bounds, preferred size, style and focus.
 */
public class Widget {
    static final Font FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private final Style style = new Style();
    int x, y, width, height;
    /**
     * A value of -1 means unset, and any value of 0 or more, including 0, replaces calcSize.
     */
    private int preferredWidth = -1, preferredHeight = -1;
    boolean focusable, hasFocus, wantsFocus;
    Panel parent;

    public final Style getStyle() {
        return style;
    }

    public final void setPreferredWidth(int width) {
        preferredWidth = width;
    }

    public final void setPreferredHeight(int height) {
        preferredHeight = height;
    }

    public final int getPreferredWidth() {
        return preferredWidth >= 0 ? preferredWidth : calcSize(true);
    }

    public final int getPreferredHeight() {
        return preferredHeight >= 0 ? preferredHeight : calcSize(false);
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * Asks for the focus when the form is shown.
     */
    public void requestFocus() {
        wantsFocus = true;
    }

    /** Size of the content plus margins, across (wide) or down. */
    int calcSize(boolean wide) {
        // The base has no content, so a margin of 2 gives 4.
        return 2 * style.margin;
    }

    final void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    final BaseForm getForm() {
        Widget w = this;
        while (w.parent != null) {
            w = w.parent;
        }
        // This returns null when the topmost ancestor is not a BaseForm.
        return w instanceof BaseForm ? (BaseForm) w : null;
    }

    /** Places the children, if any. */
    void layout() {
    }

    /** Takes a game action; returns true when used. */
    boolean keyPressed(int action) {
        return false;
    }

    void pointerPressed(int px, int py) {
    }

    void paint(Graphics g) {
        // clipRect only narrows the clip, so the caller's clip is saved here and restored at the
        // end, keeping widgets painted afterwards from being clipped to this one.
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        int m = style.margin;
        g.clipRect(x, y, width, height);
        // A negative color means no background fill.
        if (style.color >= 0) {
            g.setColor(style.color);
            g.fillRect(x + m, y + m, width - 2 * m, height - 2 * m);
        }
        if (style.border != null) {
            style.border.paint(g, x + m, y + m, width - 2 * m, height - 2 * m);
        }
        // Content is drawn in black with the same font that calcSize measures with.
        g.setColor(0);
        g.setFont(FONT);
        paintContent(g);
        // The two-pixel frame sits on the outer edge and is drawn over the content.
        if (hasFocus) {
            g.setColor(0xFF6600);
            g.drawRect(x, y, width - 1, height - 1);
            g.drawRect(x + 1, y + 1, width - 3, height - 3);
        }
        g.setClip(cx, cy, cw, ch);
    }

    void paintContent(Graphics g) {
    }
}
