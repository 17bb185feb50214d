import java.util.Vector;

/**
 * render returns this same panel for every row, so each call must overwrite the text.
 */
final class BusinessArticlePanel extends Panel implements CellRenderer {
    /** Content UI renderer */
    private TextBlock articleText;

    private TextLabel focusLabel, eastLabel;

    public BusinessArticlePanel() {
        articleText=new TextBlock();
        focusLabel=new TextLabel("");
        eastLabel=new TextLabel("");
        // Set the order of rows
        super.setLayout(new EdgeLayout());

        eastLabel.getStyle().setMargin(0);       
        super.addComponent("East", eastLabel);

        // Render the Center
        Panel panelRow1 = new Panel(new AxisLayout(2));
        articleText.getStyle().setMargin(0);
        
        panelRow1.addComponent(articleText);
        super.addComponent("Center", panelRow1); // Render the container

        // Colour of the focus label
        focusLabel.getStyle().setColor(0x858585);
    }

    public final Widget render(Object item, int index, boolean isselected) {
        if (item instanceof FeedItem) {
            /*
             * Show only one Article (Remove all the HTML Tags from it and
             * display it)
             */
            articleText.setText(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil.stripHtml(((FeedItem) item).getTitle())))))));
            articleText.setFocusable(false);
            articleText.setRows(6);
            articleText.setGrowByContent(true);

        }
        // The element at index must be a FeedItem. An item of any other type leaves the previous
        // row's text in place.
        if (item instanceof Vector) {
            articleText.setText(TextUtil.stripHtml(TextUtil.stripHtml(((FeedItem) ((Vector) item)
                    .elementAt(index)).getTitle())));
        }

        return this;
    }

   
    
     /**
      * Returns the grey label set up in the constructor.
      */
     public final Widget getFocusComponent() {
         return (focusLabel);
     }


}
