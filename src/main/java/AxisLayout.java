/**
 * Places children side by side (axis 1) or one under another (axis 2).
 */
public final class AxisLayout {
    final int axis;

    public AxisLayout(int axis) {
        this.axis = axis;
    }

    /**
     * Packs children one after another from the start position, each at its preferred size along
     * the axis and the full w or h across; nothing shrinks them to fit.
     */
    final void arrange(Panel panel, int x, int y, int w, int h) {
        for (int i = 0; i < panel.children.size(); i++) {
            Widget c = panel.child(i);
            if (axis == 1) {
                int cw = c.getPreferredWidth();
                c.setBounds(x, y, cw, h);
                // For example, widths 30 and 50 starting at x=10 give children at x=10 and x=40.
                x += cw;
            } else {
                int ch = c.getPreferredHeight();
                c.setBounds(x, y, w, ch);
                y += ch;
            }
        }
    }
}
