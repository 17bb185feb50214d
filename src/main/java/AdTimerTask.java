/*
 * When run by a timer, starts an AdManager with this task as its listener; a non-null result's
 * text is shown in a popup dialog, and both a result and a failure stop the manager.
 */
import java.util.TimerTask;

final class AdTimerTask extends TimerTask implements ResultListener {

    AdTimerTask(MainMenuForm menu, NewsCaster caster) {
    }

    public final void run() {
        adManager = new AdManager(this, "YOUR_ZONE_ID");
        adManager.start();
    }

    public final void onResult(LoadResult result) {
        if (result != null) {
            PopupDialog.show("Advertisement", result.getText(), "OK", null);
        }
        adManager.stop();
    }

    public final void onFailure() {
        adManager.stop();
    }

    private AdManager adManager;
}
