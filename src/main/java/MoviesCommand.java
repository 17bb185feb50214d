/**
 * On a command, asks the menu to show its loading screen, then shows a new MoviesNewsScreen for
 * the caster.
 */
final class MoviesCommand implements CommandListener2 {

    // Parent Container
    private final NewsCaster caster;

    // Parent Menu
    private final MainMenuForm menu;

    MoviesCommand(MainMenuForm menu, NewsCaster caster) {
        this.menu = menu;
        this.caster = caster;
    }

    public final void onCommand(CommandEvent command) {
        menu.showLoadingScreen();
        new MoviesNewsScreen(this.caster).show();
    }
}
