/**
 * Renders the Help and About screen.
 * 
 */
public final class AboutScreen extends BaseForm implements CommandListener2 {
    /**
     * Every screen change from here builds new forms from this shared caster.
     */
    private NewsCaster caster;
    private MenuCommand homeCommand;
    private MenuPanel menuPanel;

    public AboutScreen(NewsCaster caster) {
        this.caster = caster; // assign the parent container
        super.setTitle("Help and About");
        super.setScrollable(false);

        /* Create Ready-to-use label to show helpful tips to the user */
        TextBlock helpLabel = new TextBlock();
        helpLabel.setText("Your social knowledge is very important in today's world.\nStay upto date with all the interesting news and move with the world.DONT BE LEFT BEHIND !! \n\nNewsCaster Version 3.0 by Acme Mobile\n\n");
        helpLabel.setEditable(false);
        // Half the form height, e.g. a 320-pixel form gives 160.
        helpLabel.setPreferredHeight(getHeight() / 2);

        PushButton facebookButton = new PushButton("");

        // If the image can't be loaded or scaled, the trace is printed and the button keeps its
        // empty text with no icon.
        try {
            // Scaled to the same full width and one-sixth height given to the button below, e.g.
            // 240x320 gives 240x53.
            facebookButton
                    .setIcon(Picture.load("/res/facebook.jpg").scale(getWidth(), getHeight() / 6));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        facebookButton.setPreferredWidth(getWidth());
        facebookButton.setPreferredHeight(getHeight() / 6);
        facebookButton.setAlignment(4);
        // Setting the colour
       facebookButton.getStyle().setColor(0xFF99FF);
      
        facebookButton.addActionListener(new FacebookButtonListener(this, caster));
        /* Create the menu Panel */
        menuPanel = new MenuPanel(caster);
        menuPanel.requestFocus(); // Focus on the menu panel explicitly
        /*
         * Create the HomeCommand object. It will be added to command bar when
         * we add this command to the form
         */
        homeCommand = new MenuCommand("Home");
        // Add menu Panel to the Form
        super.addComponent(menuPanel);
        super.addComponent(helpLabel); // Add the label to the form
        super.addComponent(facebookButton); // Add the button to the form
        super.addCommand(this.homeCommand); // Add Home Command
        super.addCommandListener(this);
    }

    /**
     * command invoked on item selection
     * 
     * @param command
     *            The command event describing the user selection.
     */
    public final void onCommand(CommandEvent command) {
        Object focusedItem = command.getSource();
        // Identity check: only this screen's own Home command navigates; every other command is
        // ignored.
        if (focusedItem == this.homeCommand) // If user wishes to get
                                                // homeCommand
        {
            // Set before the main menu is shown so this switch uses it.
            setTransitionOut(Transitions.slide(0, false, 500));
            // A new main menu is built on every Home press, and its constructor may schedule
            // another ad timer.
            MainMenuForm mainMenu = new MainMenuForm(caster);
            // Display the form
            mainMenu.show();
        }
    }
}
