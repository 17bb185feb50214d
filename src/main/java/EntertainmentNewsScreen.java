/*
 * Form listing entertainment stories. The constructor puts a menu panel above an empty container,
 * whose list stays off screen until something adds it. It then adds a Home command that the form
 * handles itself. Last, it starts an EntertainmentFeedLoader thread on this form, which can reach
 * the package-private fields. Home slides out to a new main menu.
 */
import java.util.Vector;

public final class EntertainmentNewsScreen extends BaseForm implements CommandListener2 {

    // Parent Container
    NewsCaster caster;

    private MenuCommand homeCommand;

    // Vector that contains the latest Entertainment News
    Vector items = new Vector();

    String[] titles, links, descriptions;

    ItemList newsList;

    Panel container;

    private MenuPanel menuPanel;

    public EntertainmentNewsScreen(NewsCaster caster) {
        super.setScrollable(false);
        this.caster = caster;
        super.setTitle("Entertainment News"); // Set the Title of the form
        container = new Panel();
        newsList = new ItemList();
        newsList.setPreferredWidth(super.getWidth());
        newsList.setPreferredHeight((int) (super.getHeight() / 1.5));
        newsList.setRenderer(new NewsItemRenderer());
        menuPanel = new MenuPanel(caster); // Create the Menu Panel
        menuPanel.requestFocus();
        // A fifth-and-a-half of the content height, truncated: 275 pixels gives a 50-pixel menu
        // panel.
        menuPanel.setPreferredHeight((int) (super.getContentHeight() / 5.5));
        homeCommand = new MenuCommand("Home");
        super.addComponent(menuPanel);
        super.addComponent(container);
        super.addCommand(this.homeCommand); // Add Home Command
        super.addCommandListener(this);
        // Started only after caster, newsList and container are assigned, so the thread sees them
        // set.
        new EntertainmentFeedLoader(this).start();
    }

    public final void onCommand(CommandEvent command) {
        if (command.getSource() == this.homeCommand) {
            setTransitionOut(Transitions.slide(0, false, 500));
            new MainMenuForm(caster).show();
        }
    }
}
