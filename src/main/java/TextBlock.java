/*
 * Word-wraps text to the widget's width in the Widget font and draws one line per font height
 * inside the margin. lines recomputes the wrap on each calcSize and paint; until the block has a
 * width it wraps to the display width. The preferred width is always the display width. The
 * preferred height is rows lines, or more when growByContent lets the wrap exceed rows.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Word-wrapped text.
 */
public final class TextBlock extends Widget {
    String text = "";
    private int rows = 1;
    private boolean growByContent = true;

    public TextBlock() {
        super.getStyle().setMargin(2);
    }

    public final void setText(String text) {
        this.text = text;
    }

    /** An editable block takes focus. */
    public final void setEditable(boolean editable) {
        super.setFocusable(editable);
    }

    public final void setRows(int rows) {
        this.rows = rows;
    }

    public final void setGrowByContent(boolean growByContent) {
        this.growByContent = growByContent;
    }

    /** The lines of the text broken at spaces to fit the width. */
    private Vector lines() {
        // The text width available inside the margin on both sides.
        int w = (width > 0 ? width : CommandBar.getCommandBar().getDisplayWidth()) - 2 * getStyle().margin;
        Vector lines = new Vector();
        int start = 0;
        // Uses <= so that empty text or text ending in a newline still yields a final empty line;
        // start then moves past the length to end the loop.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            String paragraph = text.substring(start, end < 0 ? text.length() : end);
            String line = "";
            int i = 0;
            while (i < paragraph.length()) {
                // Searching from i+1 keeps the leading space inside each word after the first;
                // trim drops that space when the word starts a new line.
                int space = paragraph.indexOf(' ', i + 1);
                String word = paragraph.substring(i, space < 0 ? paragraph.length() : space);
                // A first word wider than w still goes on a line by itself, unbroken.
                if (line.length() > 0 && FONT.stringWidth(line + word) > w) {
                    lines.addElement(line);
                    line = word.trim();
                } else {
                    line += word;
                }
                i += word.length();
            }
            lines.addElement(line);
            start = end < 0 ? text.length() + 1 : end + 1;
        }
        return lines;
    }

    int calcSize(boolean wide) {
        if (wide) {
            return CommandBar.getCommandBar().getDisplayWidth();
        }
        // For example, rows 2 with 5 wrapped lines gives 5 when growing, otherwise 2.
        int count = growByContent ? Math.max(rows, lines().size()) : rows;
        return count * FONT.getHeight() + super.calcSize(false);
    }

    void paintContent(Graphics g) {
        Vector lines = lines();
        int m = getStyle().margin;
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x + m, y + m + i * FONT.getHeight(), Graphics.LEFT | Graphics.TOP);
        }
    }
}
