/*
 * Advertisement form shown on the way out. It appears at once with an Exit command, and then an
 * AdManager starts for the "zoneId" in the config. A returned result adds its text as a read-only
 * block. A null result, a failure or Exit stops the manager and ends the MIDlet through the
 * caster.
 */
import java.util.Hashtable;

public final class ExitAdScreen extends BaseForm implements ResultListener, CommandListener2 {
    private NewsCaster caster;
    private MenuCommand exitCommand;
    private AdManager adManager;

    public ExitAdScreen(NewsCaster caster, Hashtable config) {
        this.caster = caster;
        super.setTitle("Advertisement");
        exitCommand = new MenuCommand("Exit");
        super.addCommand(this.exitCommand);
        super.addCommandListener(this);
        show();
        adManager = new AdManager(this, (String) config.get("zoneId"));
        adManager.start();
    }

    public final void onResult(LoadResult result) {
        if (result == null) {
            exit();
            return;
        }
        TextBlock adText = new TextBlock();
        adText.setText(result.getText());
        adText.setEditable(false);
        super.addComponent(adText);
    }

    public final void onFailure() {
        exit();
    }

    public final void onCommand(CommandEvent command) {
        if (command.getSource() == this.exitCommand) {
            exit();
        }
    }

    /**
     * Stops ad loading before the platform is told the MIDlet has finished.
     */
    private void exit() {
        adManager.stop();
        caster.notifyDestroyed();
    }
}
