/**
 * Draws the items of an ItemList.
 */
public interface CellRenderer {

    Widget render(Object item, int index, boolean selected);

    /** The widget drawn behind the selected row. */
    Widget getFocusComponent();

}
