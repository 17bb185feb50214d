/*
 * Builds the home form: a top banner, then three rows of three category buttons with a second
 * banner after the first row, then the menu panel. Each button has its own listener that opens a
 * category screen. If the caster's ad flag is "true", an ad timer task is scheduled during
 * construction. Category listeners such as SportsCommand call showLoadingScreen first, and its
 * dialog stays in loadingAlert so CancelCommand can dispose it. onCommand handles only About and
 * Exit; Exit either opens an end-ad screen or starts a single VservManager end display.
 */
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.midlet.MIDlet;

/**
 * Displays the main menu form with the news category buttons.
 */
public final class MainMenuForm extends BaseForm implements CommandListener2 {
    private NewsCaster caster;
    private MenuCommand exitCommand;
    private MenuCommand aboutCommand;
    private TextLabel loadingScreen;
    /**
     * Package-visible so CancelCommand can dispose it; each showLoadingScreen call replaces it
     * with a new dialog.
     */
    PopupDialog loadingAlert;
    private PushButton musicButton, scienceButton, moviesButton, entertainmentButton,
            healthButton, worldButton, technologyButton, businessButton,
            sportsButton;
    private MenuPanel menuPanel;
    /**
     * Static, so the configuration and the MIDlet outlive this form when Home builds a new
     * MainMenuForm.
     */
    static Hashtable configHashTable; // Variable for Configuration params for
                                      // Vserv Ads
    static MIDlet vservMidlet; // Variable for MIDlet
    /**
     * Set to true before the first VservManager end display, and this class never sets it back, so
     * later Exit presses without ads return at once.
     */
    static boolean isEndInstanceRunning = false; // flag for multiple instance of
                                                 // end

    public MainMenuForm(NewsCaster caster) {

        this.caster = caster;

        // Asks for 1.2 times the form height, e.g. 384 for a 320-pixel form; the int cast
        // truncates.
        super.setPreferredHeight((int)(super.getHeight() * 1.2));
        exitCommand = new MenuCommand("Exit"); // Exit Command
        aboutCommand = new MenuCommand("About & Help ");
        super.setScrollable(false);
       
        // The flag and the delay are strings on the caster. The delay is parsed as milliseconds
        // for Timer.schedule, so a non-numeric value throws NumberFormatException from this
        // constructor.
        if(caster.adFlag.equalsIgnoreCase("true")==true)
        {
            Timer t = new Timer();
	    t.schedule(new AdTimerTask(this,caster), Integer.parseInt(caster.adDelay));
        }
        Panel masterPanel = new Panel();

        // Set TopBanner
        TextLabel topBanner = new TextLabel();
        topBanner.setIcon(ImageStore.get("/res/TopBanner.jpg", true));
        topBanner.setAlignment(4);

        masterPanel.addComponent(topBanner);

        /*
         * Row :1 Create MusicRow
         */
        Panel musicRow = new Panel(new AxisLayout(1));
        musicButton = new PushButton("Music");
        // The button widths are fractions of the form width that add up to just under it, so the
        // row fits. On a 240-pixel form, 240/3.1, 240/2.9 and 240/3 truncate to 77, 82 and 80, a
        // total of 239.
        musicButton.setPreferredWidth((int) (super.getWidth() / 3.1));
        musicButton.setAlignment(4);
        musicButton.addActionListener(new MusicCommand(this, caster));
        scienceButton = new PushButton("Science");
        scienceButton.setPreferredWidth((int) (super.getWidth() / 2.9));
        scienceButton.setAlignment(4);
        scienceButton.addActionListener(new ScienceCommand(this, caster));
        moviesButton = new PushButton("Movies");
        moviesButton.setPreferredWidth(super.getWidth() / 3);
        moviesButton.setAlignment(4);
        moviesButton.addActionListener(new MoviesCommand(this, caster));
        // Add these components to musicRow
        musicRow.addComponent(musicButton);
        musicRow.addComponent(scienceButton);
        musicRow.addComponent(moviesButton);

        /*
         * Row : 2 Urban Vibe Banner
         */
        TextLabel urbanBanner = new TextLabel();
        // Scaled to the full width and to height/3.5, e.g. 240 by 91 on a 240x320 form.
        urbanBanner.setIcon(ImageStore.get("/res/UrbanVibe.jpg", true).scale(getWidth(),
                (int) (getHeight() / 3.5)));
        // Row:3 Create EntertainmentRow
        Panel entertainmentRow = new Panel(new AxisLayout(1));
        entertainmentButton = new PushButton("Entertainment");
        // Same scheme as the first row: 240/2.3 and 240/3.7 twice give 104, 64 and 64, a total of
        // 232.
        entertainmentButton.setPreferredWidth((int) (super.getWidth() / 2.3));
        entertainmentButton.setAlignment(4);
        entertainmentButton.addActionListener(new EntertainmentCommand(this, caster));
        healthButton = new PushButton("Health");
        healthButton.setPreferredWidth((int) (super.getWidth() / 3.7));
        healthButton.setAlignment(4);
        healthButton.addActionListener(new HealthCommand(this, caster));
        worldButton = new PushButton("World");
        worldButton.setPreferredWidth((int) (super.getWidth() / 3.7));
        worldButton.setAlignment(4);
        worldButton.addActionListener(new WorldCommand(this, caster));
        // Add these components to entertainmentRow
        entertainmentRow.addComponent(entertainmentButton);
        entertainmentRow.addComponent(healthButton);
        entertainmentRow.addComponent(worldButton);

        // Row: 4 Create TechnologyRow and add components to it
        Panel technologyRow = new Panel(new AxisLayout(1));
        technologyButton = new PushButton("Technology");
        technologyButton.setPreferredWidth((int) (super.getWidth() / 2.3));
        technologyButton.setAlignment(4);
        technologyButton.addActionListener(new TechnologyCommand(this, caster));
        businessButton = new PushButton(" Biz");
        // With 240 pixels this row is 104 + 57 + 77 = 238.
        businessButton.setPreferredWidth((int) (super.getWidth() / 4.2));
        businessButton.setAlignment(4);
        businessButton.addActionListener(new BusinessCommand(this, caster));
        sportsButton = new PushButton("Sports");
        sportsButton.setPreferredWidth((int) (super.getWidth() / 3.1));
        sportsButton.setAlignment(4);
        sportsButton.addActionListener(new SportsCommand(this, caster));
        technologyRow.addComponent(technologyButton);
        technologyRow.addComponent(businessButton);
        technologyRow.addComponent(sportsButton);

        // Row:5 for MenuPanel
        menuPanel = new MenuPanel(caster);
        menuPanel.requestFocus();
        // Uses the content height, not the form height, divided by 5.5 and truncated.
        menuPanel.setPreferredHeight((int) (super.getContentHeight() / 5.5));

        /*
         * Add all the Rows into one panel. Finally Add that panel to the
         * Form
         */
        Panel parentPanel = new Panel();
        // Panels stack in the order they are added: banner, first button row, second banner, two
        // more button rows, then the menu panel.
        parentPanel.addComponent(masterPanel);
        parentPanel.addComponent(musicRow); // add the musicRow (Row1)
        parentPanel.addComponent(urbanBanner);
        parentPanel.addComponent(entertainmentRow); // add the entertainmentRow(Row3)
        parentPanel.addComponent(technologyRow); // add the technologyRow(Row4)
        parentPanel.addComponent(menuPanel); // add the menuPanel(Row5)
        super.addComponent(parentPanel); // add the parent panel into the
                                             // Form

        super.addCommand(aboutCommand);
        super.addCommand(exitCommand);
        super.addCommandListener(this);
    }

    /**
     * Displays a Loading dialog on the Screen to Indicate Loading of New Form
     */

    final void showLoadingScreen() {
        // A fresh dialog on each call, so Cancel always disposes the most recent one.
        loadingAlert = new PopupDialog();
        loadingAlert.setTitle("Loading,please wait");
        loadingAlert.getDialogStyle().setBorder(Outline.rounded(9, 9, 0xFF3333));
        loadingAlert.getDialogStyle().setColor(0xFF3333);
        loadingAlert.setTransitionIn(Transitions.slide(1, true, 1000));
        loadingAlert.setTransitionOut(Transitions.slide(1, false, 600));

        loadingScreen = new TextLabel("");

        // If the image cannot be loaded, the stack trace is printed and the dialog shows a label
        // without an icon.
        try {
            loadingScreen.setIcon(Picture.load("/res/UrbanVibe.jpg").scale(
                    super.getWidth(), super.getHeight() / 3)); // Load the label
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        loadingScreen.setAlignment(4); // set the label for center alignment
        loadingAlert.addComponent(loadingScreen);
        // CancelCommand disposes loadingAlert through its reference to this form.
        loadingAlert.addCommand(new CancelCommand(this, "Cancel"));

        // Show the loading dialog
        int x = CommandBar.getCommandBar().getDisplayHeight()
                - (loadingAlert.getTitleBar().getPreferredHeight() + loadingAlert.getCommandArea().getPreferredHeight());
        // x is the command bar's display height minus the dialog's title bar and command area
        // heights; x and x - 18 are passed as the first two show arguments.
        loadingAlert.show(x, x - 18, 20, 20, true, false);
        loadingAlert.show(x, x - 18, 20, 20, true, false);
    }

    /**
     * command invoked on item selection
     * 
     * @param command
     *            The command event describing the user selection.
     */
    public final void onCommand(CommandEvent command) {
	
	 // Compares the event source with equals; a source that matches neither command is ignored.
	 if (command.getSource().equals(aboutCommand)) {
            setTransitionOut(Transitions.slide(0, false, 500));
            AboutScreen next = new AboutScreen(this.caster); // Create Another
                                                                // Form
            next.show(); // Display the Form
	
        }
	
        else
            if (command.getSource().equals(exitCommand)) {
	    // With ads on, Exit goes through ExitAdScreen with an end-position config; this branch
	    // does not touch isEndInstanceRunning.
	    if(caster.adFlag.equalsIgnoreCase("true")==true)
            {
                Hashtable confighashTable = new Hashtable ();
                confighashTable.put("showAt", "end");
                confighashTable.put("zoneId","YOUR_END_ZONE_ID");
                new ExitAdScreen(caster,confighashTable);
            }
            else
            {
                // The caster is stored as the MIDlet that VservManager receives.
                vservMidlet = caster ;
                // Prevents a second end display from starting if Exit is pressed again.
                if (isEndInstanceRunning) {
	                            return; // Return if already one instance is running
	                        } else {
	                            isEndInstanceRunning = true;
	                        }
	            
	                        // A new table replaces the static configHashTable and is passed,
	                        // together with the MIDlet, to VservManager.
	                        configHashTable = new Hashtable();
	                        configHashTable
	                                .put("cache", "YOUR_ZONE_ID");
	                        configHashTable.put("staticAdOnlyOnFailure",
	                                "false");
	                        configHashTable.put("viewMandatory", "true");
	                        configHashTable.put("zoneId", "YOUR_ZONE_ID");
	                        configHashTable.put("showAt",
	                                "both");
	                        // The sizes are width x height pairs joined by '|'.
	                        configHashTable.put("supportedScreens",
	                                "352x288|300x250|216x162|168x126|120x90");
	                        configHashTable.put("staticAdPosition", "0");
	                        configHashTable.put("showAds", "true");
	            
	                        VservManager vservManager = new VservManager(vservMidlet,
	                                configHashTable);
	                        vservManager.showAtEnd();
            }
                
        }

    }
}
