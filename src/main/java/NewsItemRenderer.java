import java.util.Vector;

final class NewsItemRenderer extends Panel implements CellRenderer {
    /** Content UI renderer */
    private TextLabel bodyText = new TextLabel("");
    private TextLabel displayText = new TextLabel("");
    private TextLabel sideLabel = new TextLabel("");

    public NewsItemRenderer() {

        // Set the order of rows
        super.setLayout(new EdgeLayout());

        sideLabel.getStyle().setMargin(0);
        super.addComponent("East", sideLabel);
        
        // Render the Center
        Panel panelRow1 = new Panel(new AxisLayout(1));
        bodyText.getStyle().setMargin(0);
        panelRow1.addComponent(bodyText);
        super.addComponent("Center", panelRow1); // Render the container

        // Colour of the focus label
        displayText.getStyle().setColor(0x858585);
    }

    public final Widget render(Object item, int index, boolean isselected) {
        if (item instanceof FeedItem) {
            /*
             * Show only one Article (Remove all the HTML Tags from it and
             * display it)
             */
            bodyText.setText(TextUtil.stripHtml(((FeedItem) item).getTitle()));
        }
        if (item instanceof Vector) {
            bodyText.setText(TextUtil.stripHtml(((FeedItem) ((Vector) item).elementAt(index))
                    .getTitle()));
        }

        return this;
    }

    public final Widget getFocusComponent() {
        return displayText;
    }

}
