final class CancelCommand extends MenuCommand {

    /**
     * instance of Main Menu Form
     */
    private final MainMenuForm menu;
  
    CancelCommand(MainMenuForm menu, String name) {
        super(name);

        this.menu = menu;
    }

    /*
     * Hide the loading dialog
     */
    public final void handleCommand(CommandEvent event) {
        // Only showLoadingScreen adds this command, so loadingAlert is set when it runs.
        menu.loadingAlert.dispose();
    }
}
