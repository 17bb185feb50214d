/**
 * A panel with one Top News button whose presses come back to this panel, which opens a new
 * TopNewsScreen each time; requestFocus passes focus to the button.
 */
final class MenuPanel extends Panel implements CommandListener2 {

    // Parent Container
    private final NewsCaster caster;

    private final PushButton topNewsButton = new PushButton("Top News");

    MenuPanel(NewsCaster caster) {
        this.caster = caster;
        topNewsButton.addActionListener(this);
        super.addComponent(topNewsButton);
    }

    public void requestFocus() {
        topNewsButton.requestFocus();
    }

    public final void onCommand(CommandEvent command) {
        new TopNewsScreen(caster).show();
    }
}
