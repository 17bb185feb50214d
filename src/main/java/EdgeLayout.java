/**
 * Places the "East" child at the right edge at its preferred width, the
 * others ("Center") in the rest.
 */
public final class EdgeLayout {

    final void arrange(Panel panel, int x, int y, int w, int h) {
        int east = 0;
        for (int i = 0; i < panel.children.size(); i++) {
            if ("East".equals(panel.places.elementAt(i))) {
                east = panel.child(i).getPreferredWidth();
                panel.child(i).setBounds(x + w - east, y, east, h);
            }
        }
        for (int i = 0; i < panel.children.size(); i++) {
            if (!"East".equals(panel.places.elementAt(i))) {
                panel.child(i).setBounds(x, y, w - east, h);
            }
        }
    }
}
