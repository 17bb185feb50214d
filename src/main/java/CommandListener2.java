/**
 * Receives the commands and button presses of a form.
 */
public interface CommandListener2 {

    void onCommand(CommandEvent event);

}
