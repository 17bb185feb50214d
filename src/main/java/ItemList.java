/*
 * A focusable list that asks its CellRenderer for a row widget every time it measures, hit-tests
 * or paints, so the renderer may return one shared widget for all rows. UP, DOWN and taps move the
 * selection. Scroll is recomputed during paint so the selected row stays visible, and
 * pointerPressed uses the scroll from the last paint.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A scrolling list whose items are drawn by a CellRenderer.
 */
public final class ItemList extends Widget {
    private final Vector items = new Vector();
    private CellRenderer renderer;
    int selected;
    private int scroll;

    public ItemList() {
        super.setFocusable(true);
    }

    public final void addItem(Object item) {
        items.addElement(item);
    }

    public final void setRenderer(CellRenderer renderer) {
        this.renderer = renderer;
    }

    private Widget row(int i) {
        return renderer.render(items.elementAt(i), i, i == selected);
    }

    boolean keyPressed(int action) {
        // Any other action maps to -1 and is refused, as is a move past either end, so the form
        // keeps the key and can move focus.
        int next = action == Canvas.UP ? selected - 1 : action == Canvas.DOWN ? selected + 1 : -1;
        if (next < 0 || next >= items.size()) {
            return false;
        }
        selected = next;
        return true;
    }

    void pointerPressed(int px, int py) {
        int top = y - scroll;
        for (int i = 0; i < items.size(); i++) {
            top += row(i).getPreferredHeight();
            // A tap below the last row leaves the selection unchanged.
            if (py < top) {
                selected = i;
                return;
            }
        }
    }

    void paintContent(Graphics g) {
        if (items.isEmpty()) {
            return;
        }
        // keep the selected row in view
        int top = 0;
        for (int i = 0; i < selected; i++) {
            top += row(i).getPreferredHeight();
        }
        int bottom = top + row(selected).getPreferredHeight();
        // Clamps scroll so the selected row fits the view; for example, rows 20 high in a view 50
        // high put row 3 at 60..80, and a scroll of 0 becomes 30.
        scroll = Math.max(Math.min(scroll, top), bottom - height);
        top = y - scroll;
        for (int i = 0; i < items.size() && top < y + height; i++) {
            Widget row = row(i);
            int h = row.getPreferredHeight();
            // Rows entirely above the view are skipped, and the loop condition stops after the
            // last row that starts inside it.
            if (top + h > y) {
                if (i == selected) {
                    Widget focus = renderer.getFocusComponent();
                    focus.setBounds(x, top, width, h);
                    focus.paint(g);
                }
                row.setBounds(x, top, width, h);
                row.layout();
                row.paint(g);
            }
            top += h;
        }
    }
}
