/*
 * A container widget that keeps its children and their place names in two parallel vectors and
 * hands positioning to an AxisLayout or EdgeLayout. calcSize adds the children's sizes along the
 * direction they are placed and takes the largest one across it. layout insets by the margin,
 * arranges, then lays out each child in turn, so a whole tree is positioned from the top. Adding a
 * child takes the display lock and repaints only when the panel is on a shown form.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A widget holding others, placed by its layout (by default one under another).
 */
public class Panel extends Widget {
    final Vector children = new Vector();
    /**
     * Kept in step with children: the place given for each child sits at the same index.
     */
    final Vector places = new Vector();
    private Object layout = new AxisLayout(2);

    public Panel() {
    }

    public Panel(Object layout) {
        this.layout = layout;
    }

    public final void setLayout(Object layout) {
        this.layout = layout;
    }

    public final void addComponent(Widget widget) {
        addComponent("", widget);
    }

    public final void addComponent(String place, Widget widget) {
        synchronized (GameDisplayer.getLock()) {
            children.addElement(widget);
            places.addElement(place);
            widget.parent = this;
            // Repaints only if this panel belongs to a form that is on screen.
            CommandBar.getCommandBar().repaint(this);
        }
    }

    final Widget child(int i) {
        return (Widget) children.elementAt(i);
    }

    int calcSize(boolean wide) {
        // an edge layout and a horizontal axis put the children side by side
        boolean across = !(layout instanceof AxisLayout) || ((AxisLayout) layout).axis == 1;
        int size = 0;
        for (int i = 0; i < children.size(); i++) {
            int s = wide ? child(i).getPreferredWidth() : child(i).getPreferredHeight();
            // Along the placing direction sizes add up, across it the largest counts; for example,
            // a row of children 30 and 50 wide, 12 and 16 high, measures 80 by 16 before the
            // Widget part.
            size = across == wide ? size + s : Math.max(size, s);
        }
        return size + super.calcSize(wide);
    }

    void layout() {
        int m = getStyle().margin;
        arrange(x + m, y + m, width - 2 * m, height - 2 * m);
    }

    final void arrange(int x, int y, int w, int h) {
        // Any layout that is not an EdgeLayout is treated as an AxisLayout.
        if (layout instanceof EdgeLayout) {
            ((EdgeLayout) layout).arrange(this, x, y, w, h);
        } else {
            ((AxisLayout) layout).arrange(this, x, y, w, h);
        }
        for (int i = 0; i < children.size(); i++) {
            child(i).layout();
        }
    }

    void paintContent(Graphics g) {
        for (int i = 0; i < children.size(); i++) {
            child(i).paint(g);
        }
    }
}
