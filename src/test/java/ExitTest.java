import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Each test starts its own MIDlet: Exit ends it, after the end ad when ads are on,
 * and a category opened before its feed arrives waits for it.
 */
public class ExitTest {

    @Test
    public void exitWithoutAdsEndsTheMidlet() throws Exception {
        AppTest.start();
        AppTest.press(-7);
        // Ended means the current MIDlet is no longer a NewsCaster.
        AppTest.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof NewsCaster));
    }

    @Test
    public void exitWithAdsShowsTheEndAdThenEnds() throws Exception {
        AppTest.start("Ad-Flag: false", "Ad-Flag: true");
        AppTest.press(-7);
        AppTest.await(() -> AppTest.current() instanceof ExitAdScreen && AppTest.current().children.size() == 1);
        // The stub ad text ends with the requested zone id.
        assertTrue(((TextBlock) AppTest.current().child(0)).text.endsWith("YOUR_END_ZONE_ID"));
        AppTest.press(-6);
        AppTest.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof NewsCaster));
    }

    @Test
    public void categoryOpenedBeforeItsFeedArrivesWaitsForIt() throws Exception {
        AppTest.delay = 100000000;
        AppTest.start();
        AppTest.press(-1, -4, -4, -5); // Sports, whose feed is read last
        // Titles stay null until the late feed arrives.
        AppTest.await(() -> AppTest.current() instanceof SportsNewsScreen && ((SportsNewsScreen) AppTest.current()).titles != null);
        // Reset so later tests start without the delay.
        AppTest.delay = 0;
    }
}
