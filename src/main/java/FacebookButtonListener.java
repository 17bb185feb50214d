/**
 * On any command, asks the platform to open the URL in the app property Facebook-Url; if that
 * throws, an error popup is shown instead. The screen argument is not kept.
 */
final class FacebookButtonListener implements CommandListener2 {

    // Parent Container
    private final NewsCaster caster;

    FacebookButtonListener(AboutScreen screen, NewsCaster caster) {
        this.caster = caster;
    }

    public final void onCommand(CommandEvent command) {
        try {
            caster.platformRequest(caster.getAppProperty("Facebook-Url"));
        } catch (Exception e) {
            PopupDialog.show("Error", "Urban Vibe couldn't open Facebook", "OK", null);
        }
    }
}
