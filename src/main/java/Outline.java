/*
 * A border made of corner arc sizes and a colour, created only through rounded and drawn by paint
 * as a rounded rectangle.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A rounded-rectangle border.
 */
public final class Outline {
    private final int arcWidth, arcHeight, color;

    private Outline(int arcWidth, int arcHeight, int color) {
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
    }

    public static Outline rounded(int arcWidth, int arcHeight, int color) {
        return new Outline(arcWidth, arcHeight, color);
    }

    final void paint(Graphics g, int x, int y, int w, int h) {
        g.setColor(color);
        // One less than w and h so the stroke stays inside the w by h box.
        g.drawRoundRect(x, y, w - 1, h - 1, arcWidth, arcHeight);
    }
}
