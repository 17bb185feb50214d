/*
 * Draws one line of text, optionally preceded by an icon, inside the widget's margins. calcSize
 * feeds Widget's preferred size, and paintContent reuses calcSize(true) to centre the content when
 * the alignment is 4.
 */
import javax.microedition.lcdui.Graphics;

/**
 * One line of text with an optional icon before it.
 */
public class TextLabel extends Widget {
    private String text;
    private Picture icon;
    private int alignment;

    public TextLabel() {
        this("");
    }

    public TextLabel(String text) {
        this.text = text;
        // New labels get a margin of 2 on each side, which Widget.calcSize adds twice to each
        // dimension.
        super.getStyle().setMargin(2);
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setIcon(Picture icon) {
        this.icon = icon;
    }

    /**
     * 4 centres the content; anything else puts it on the left.
     */
    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    int calcSize(boolean wide) {
        // For example, text 30 wide plus an icon 16 wide with margin 2 gives a width of 30 + 16 +
        // 4 = 50.
        int content = wide ? FONT.stringWidth(text) : FONT.getHeight();
        if (icon != null) {
            content = wide ? content + icon.image.getWidth() : Math.max(content, icon.image.getHeight());
        }
        return content + super.calcSize(wide);
    }

    void paintContent(Graphics g) {
        // Because calcSize includes the margins, centring with a width of 80 and a size of 50
        // starts at x + 15, and adding the margin gives x + 17, which leaves 17 pixels on each
        // side.
        int left = alignment == 4 ? x + (width - calcSize(true)) / 2 : x;
        left += getStyle().margin;
        if (icon != null) {
            g.drawImage(icon.image, left, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
            left += icon.image.getWidth();
        }
        g.drawString(text, left, y + (height - FONT.getHeight()) / 2, Graphics.LEFT | Graphics.TOP);
    }
}
