/**
 * On a command, shows the menu's loading screen, then opens a new world-news screen built with the
 * stored caster.
 */
final class WorldCommand implements CommandListener2 {

    // Parent Container
    private final NewsCaster caster;

    // Parent Menu
    private final MainMenuForm menu;

    WorldCommand(MainMenuForm menu, NewsCaster caster) {
        this.menu = menu;
        this.caster = caster;
    }

    public final void onCommand(CommandEvent command) {
        menu.showLoadingScreen();
        new WorldNewsScreen(this.caster).show();
    }
}
