/*
 * List cell renderer that shows a feed item's title, stripped of HTML several times over, in a
 * text block centred in an edge layout, with a status label on the east side.
 */
import java.util.Vector;

final class MainPanel extends Panel implements CellRenderer {

    @Override
    public final Widget getFocusComponent() {
        return mainView;
    }

    public MainPanel() {
        headerLabel = new TextBlock();
        mainView = new TextLabel("");
        statusView = new TextLabel("");
        setLayout(new EdgeLayout());
        statusView.getStyle().setMargin(0);
        addComponent("East", statusView);
        Panel c = new Panel(new AxisLayout(2));
        mainView.getStyle().setMargin(0);
        c.addComponent(headerLabel);
        addComponent("Center", c);
        mainView.getStyle().setColor(0x858585);
    }

    /**
     * For a Vector, rowIndex picks which element's title is shown, and each element must be a
     * FeedItem for the cast to succeed.
     */
    public final Widget render(Object obj, int rowIndex, boolean highlighted) {
        if (obj instanceof FeedItem) {
            headerLabel.setText(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil
                    .stripHtml(((FeedItem) obj).getTitle()))));
            headerLabel.setFocusable(false);
            headerLabel.setRows(8);
            headerLabel.setGrowByContent(true);
        }
        if (obj instanceof Vector) {
            Vector v = (Vector) obj;

            headerLabel.setText(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil
                    .stripHtml(TextUtil.stripHtml(((FeedItem) v
                            .elementAt(rowIndex)).getTitle())))));

        }
        // Every row gets this same panel back, so it only holds the text from the most recent
        // call.
        return this;
    }

    private TextBlock headerLabel;
    private TextLabel mainView;
    private TextLabel statusView;

}
