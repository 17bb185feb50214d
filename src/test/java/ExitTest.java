import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet, after the end ad when ads are on; each test starts its own. */
public class ExitTest {

    @Test
    public void exitWithoutAdsEndsTheMidlet() throws Exception {
        AppTest.start();
        AppTest.press(-7);
        AppTest.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof NewsCaster));
    }

    @Test
    public void exitWithAdsShowsTheEndAdThenEnds() throws Exception {
        AppTest.start("Ad-Flag: false", "Ad-Flag: true");
        AppTest.press(-7);
        AppTest.await(() -> AppTest.current() instanceof ExitAdScreen && AppTest.current().children.size() == 1);
        assertTrue(((TextBlock) AppTest.current().child(0)).text.endsWith("YOUR_END_ZONE_ID"));
        AppTest.press(-6);
        AppTest.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof NewsCaster));
    }
}
