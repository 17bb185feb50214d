import java.util.Vector;

final class MainPanel extends Container implements Renderable {

    @Override
    public final Component getHeader() {
        return headerLabel;
    }

    public MainPanel() {
        headerLabel = new TextView();
        mainView = new Label("");
        statusView = new Label("");
        setLayout(new BorderLayout());
        statusView.getHeader().setAlignment(0);
        add("East", statusView);
        Container c = new Container(new GridLayout(2));
        mainView.getHeader().setAlignment(0);
        c.add(mainView);
        add("Center", c);
        headerLabel.getHeader().setColor(0x858585);
    }

    public final Component render(Object obj, int rowIndex, boolean highlighted) {
        if (obj instanceof NewsItem) {
            headerLabel.setText(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil
                    .stripHtml(((NewsItem) obj).link()))));
            headerLabel.setWrap(false);
            headerLabel.setMaxLines(8);
            headerLabel.setVisible(true);
        }
        if (obj instanceof Vector) {
            Vector v = (Vector) obj;

            headerLabel.setText(TextUtil.stripHtml(TextUtil.stripHtml(TextUtil
                    .stripHtml(TextUtil.stripHtml(((NewsItem) v
                            .elementAt(rowIndex)).title())))));

        }
        return this;
    }

    private TextView headerLabel;
    private Label mainView;
    private Label statusView;

}
