import java.util.Vector;

public final class TechNewsScreen extends BaseForm implements CommandListener2 {

    // Parent Container
    NewsCaster caster;

    private MenuCommand homeCommand;

    // Vector that contains the latest Technology News
    Vector feedItems = new Vector();

    String[] titles, links, descriptions;

    ItemList newsList;

    Panel container;

    private MenuPanel menuPanel;
    public TechNewsScreen(NewsCaster caster) {
        super.setScrollable(false);
        this.caster = caster;
        super.setTitle("Technology News"); // Set the Title of the form
        container = new Panel();
        newsList = new ItemList();

        newsList.setPreferredWidth(super.getWidth()); // Set the width of List to full width

        // Two thirds of the form height, e.g. 320 gives 213.
        newsList.setPreferredHeight((int) (super.getHeight() / 1.5)); // Set the height of List to
        // two thirds of the height

        /* Set the List Item Renderer */
        newsList.setRenderer(new NewsItemRenderer());

        menuPanel = new MenuPanel(caster); // Create the Menu Panel
        menuPanel.requestFocus(); // Focus on the Panel
        // For example, a content height of 300 gives 54.
        menuPanel.setPreferredHeight((int) (super.getContentHeight() / 5.5)); // Set the height of the panel
        homeCommand = new MenuCommand("Home");
        super.addComponent(menuPanel);
        super.addComponent(container);
        super.addCommand(this.homeCommand); // Add Home Command
        super.addCommandListener(this);
        // Started last, once newsList and container exist, because the loader fills and attaches
        // them from its own thread.
        new TechFeedLoader(this).start();
    }

    /**
     * command invoked on item selection
     * 
     * @param command
     *            The command event describing the user selection.
     */
    public final void onCommand(CommandEvent command) {
        Object focusedItem = command.getSource();
        // Identity check: only this screen's own Home command is handled; others are ignored.
        if (focusedItem == this.homeCommand)
        {
            setTransitionOut(Transitions
                    .slide(0, false, 500));
            // A fresh main menu each time, which may schedule another ad timer.
            MainMenuForm mainMenu = new MainMenuForm(caster);
            mainMenu.show();
        }
    }
}
