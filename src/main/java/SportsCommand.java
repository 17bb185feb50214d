/**
 * Listens for the Sports button: it shows the main menu's loading dialog, then builds a
 * SportsNewsScreen with the shared caster and shows it.
 */
final class SportsCommand implements CommandListener2 {
    
    // Parent Container
    private final NewsCaster caster;
    
    // Parent Menu
    private final MainMenuForm menu;
    
    //SportsCommand Constructor
    SportsCommand(MainMenuForm menu, NewsCaster caster) {
        this.menu = menu;
        this.caster = caster;
    }
    public final void onCommand(CommandEvent command) {
        menu.showLoadingScreen();
        SportsNewsScreen sportsNewsScreen = new SportsNewsScreen(this.caster);
        sportsNewsScreen.show();
    }
}
