/**
 * A soft-key command of a form.
 */
public class MenuCommand {
    final String name;

    public MenuCommand(String name) {
        this.name = name;
    }

    /**
     * Called when the command is chosen, before the form's listeners.
     */
    public void handleCommand(CommandEvent event) {
        // a plain command leaves the work to the listeners
    }
}
