/*
 * Drives the NewsCaster MIDlet headlessly against a local HTTP server that serves files from
 * stubs/feeds, then checks single helpers directly. start rewrites the JAD so its feed addresses
 * point at that server, applies extra text replacements in pairs and launches the emulator.
 * startApp does this once, with the music feed redirected to a missing file, and waits until the
 * sports feed is set. UI tests act through press, which queues key codes, and await, which polls a
 * condition. Most of them call menu first, so each begins on a fresh main menu whatever the last
 * test left.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

/** Drives the MIDlet through its keys, with the music feed unreadable; then the rules under it. */
public class AppTest {
    /**
     * One MIDlet serves every test in this class, so screens opened by one test are still current
     * when the next begins.
     */
    static NewsCaster caster;
    static BaseForm first;
    /**
     * Read by the request handler on each request; zero by default, so responses go out at once
     * unless a caller sets it.
     */
    static long delay; // nanoseconds each feed request waits

    /** Serves stubs/feeds and starts the MIDlet with the shipped JAD pointed there, changed as asked. */
    static NewsCaster start(String... changes) throws Exception {
        // Port 0 lets the system choose a free port, read back when the JAD is rewritten.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            LockSupport.parkNanos(delay);
            // The request path is resolved under stubs/feeds, e.g. /top.xml → stubs/feeds/top.xml.
            // A missing file makes this read throw before any header is sent, which is how the
            // missing.xml change leaves the music feed unread.
            byte[] body = Files.readAllBytes(new File("stubs/feeds" + x.getRequestURI().getPath()).toPath());
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        // Every occurrence of 8765 in the JAD becomes the server's chosen port.
        String jad = new String(Files.readAllBytes(new File("NewsCaster.jad").toPath()), "UTF-8")
                .replace("8765", "" + server.getAddress().getPort());
        // Changes come as (old, new) pairs: start("music.xml", "missing.xml") makes one
        // replacement, and no arguments leave the JAD as rewritten above.
        for (int i = 0; i < changes.length; i += 2) {
            jad = jad.replace(changes[i], changes[i + 1]);
        }
        // The rewritten JAD goes to a temporary file, so the shipped NewsCaster.jad on disk is
        // left as it is.
        File file = File.createTempFile("NewsCaster", ".jad");
        Files.write(file.toPath(), jad.getBytes("UTF-8"));
        Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", file.getPath(), "NewsCaster"});
        // The emulator exposes the MIDlet it started; the cast holds because the JAD names
        // NewsCaster.
        return (NewsCaster) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds. The final check runs again after the
     * loop, so a condition met on the last try passes and a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Presses keys as the phone does, through the display's event queue. */
    static void press(int... keys) {
        for (int key : keys) {
            // Keys go through the display's queue, so this returns before they are handled;
            // callers await the effect.
            MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
        }
    }

    static BaseForm current() {
        return CommandBar.getCommandBar().current;
    }

    @BeforeClass
    public static void startApp() throws Exception {
        caster = start("music.xml", "missing.xml");
        await(() -> caster.sportsNews != null);
        // Captured before any test changes the screen, so the first test sees what the MIDlet
        // opened with.
        first = current();
    }

    static MainMenuForm menu() throws Exception {
        MainMenuForm menu = new MainMenuForm(caster);
        menu.show();
        // Returns only once the new menu is on display, so later key presses reach it.
        await(() -> current() == menu);
        return menu;
    }

    @Test
    public void startShowsTheMainMenuAndReadsTheFeeds() {
        assertTrue(first instanceof MainMenuForm);
        // Two items come from the served top feed; musicNews stays null because its file is
        // missing.
        assertEquals(2, caster.topNews.size());
        assertNull(caster.musicNews);
    }

    @Test
    public void categoryButtonOpensItsScreenWithItsFeed() throws Exception {
        menu();
        press(-1, -4, -4, -5); // up to Technology, right to Biz and Sports, fire
        // The screen can show before its feed is placed, so the wait also needs the container to
        // hold one child.
        await(() -> current() instanceof SportsNewsScreen && ((SportsNewsScreen) current()).container.children.size() == 1);
        assertArrayEquals(new String[] {"Sports: Local team wins the cup", "Sports: Marathon route set"},
                ((SportsNewsScreen) current()).titles);
    }

    @Test
    public void topNewsButtonOpensTopNews() throws Exception {
        menu();
        press(-5);
        // Non-null titles mark that the feed has been read into the screen.
        await(() -> current() instanceof TopNewsScreen && ((TopNewsScreen) current()).titles != null);
        assertTrue(((TopNewsScreen) current()).titles[0].startsWith("Top: "));
    }

    @Test
    public void homeGoesBackToTheMainMenu() throws Exception {
        menu();
        press(-5);
        await(() -> current() instanceof TopNewsScreen);
        press(-6);
        await(() -> current() instanceof MainMenuForm);
    }

    @Test
    public void cancelClosesTheLoadingDialog() throws Exception {
        MainMenuForm menu = menu();
        // The dialog is current at once here, with no wait.
        menu.showLoadingScreen();
        assertTrue(current() == menu.loadingAlert);
        press(-6);
        await(() -> current() == menu);
    }

    @Test
    public void unreadableFeedShowsTheErrorDialogUntilOk() throws Exception {
        menu();
        press(-1, -1, -1, -5); // up to Technology, Entertainment, Music, fire
        // The error dialog must sit over the music screen, as its below field shows.
        await(() -> current() instanceof PopupDialog && ((PopupDialog) current()).below instanceof MusicNewsScreen);
        press(-6);
        await(() -> current() instanceof MusicNewsScreen);
    }

    @Test
    public void aboutShowsTheHelpScreen() throws Exception {
        menu();
        press(-6);
        await(() -> current() instanceof AboutScreen);
    }

    @Test
    public void adTimerShowsTheAdOverTheMenu() throws Exception {
        // Both values are set only around construction, and adFlag is reset before show, so menus
        // built later by other tests have the flag off.
        caster.adFlag = "true";
        caster.adDelay = "100";
        MainMenuForm menu = new MainMenuForm(caster);
        caster.adFlag = "false";
        menu.show();
        // With a 100 delay the ad dialog appears over this menu.
        await(() -> current() instanceof PopupDialog && ((PopupDialog) current()).below == menu);
        press(-6);
        await(() -> current() == menu);
    }

    @Test
    public void feedItemsAreReadAndStrippedOfHtml() {
        // CDATA keeps the tags and entities raw in the title, so stripHtml must both drop the b
        // tags and turn &amp;, &lt;, &gt; and &quot; into their characters.
        Vector items = FeedItem.parse("<rss><item><title><![CDATA[<b>A</b> &amp; &lt;B&gt; &quot;C&quot;]]></title>"
                + "<link>L</link></item><item><title>T</title></item></rss>");
        assertEquals(2, items.size());
        FeedItem item = (FeedItem) items.elementAt(0);
        assertEquals("A & <B> \"C\"", TextUtil.stripHtml(item.getTitle()));
        assertEquals("L", item.getLink());
        // An item with no link element yields an empty string, not null.
        assertEquals("", ((FeedItem) items.elementAt(1)).getLink());
        Panel row = (Panel) new BusinessArticlePanel().render(items.elementAt(1), 1, true);
        // The rendered row's second child is a panel whose first child holds the title text.
        assertEquals("T", ((TextBlock) ((Panel) row.child(1)).child(0)).text);
    }

    @Test
    public void itemListStopsAtItsEnds() {
        ItemList list = new ItemList();
        list.addItem("a");
        list.addItem("b");
        // UP at the first item and DOWN at the last both return false without moving; one DOWN
        // from a to b returns true, leaving selected at 1.
        assertFalse(list.keyPressed(Canvas.UP));
        assertTrue(list.keyPressed(Canvas.DOWN));
        assertFalse(list.keyPressed(Canvas.DOWN));
        assertEquals(1, list.selected);
    }

    @Test
    public void layoutsPlaceTheChildren() {
        Panel edge = new Panel(new EdgeLayout());
        TextLabel east = new TextLabel(), center = new TextLabel();
        east.setPreferredWidth(30);
        edge.addComponent("East", east);
        edge.addComponent("Center", center);
        Panel row = new Panel(new AxisLayout(1));
        TextLabel second = new TextLabel();
        row.addComponent(edge);
        row.addComponent(second);
        edge.setPreferredWidth(100);
        row.setBounds(0, 0, 176, 20);
        row.layout();
        // Traced: the row is 176 wide, and the edge panel keeps its preferred 100, so second
        // starts at x = 100; inside the edge, east takes its 30 at the right, x = 100 − 30 = 70,
        // and center fills the remaining 70 from x = 0; all are 20 high.
        assertArrayEquals(new int[] {70, 0, 30, 20, 0, 70, 100, 20},
                new int[] {east.x, center.x, east.width, east.height, center.y, center.width, second.x, second.height});
    }

    @Test
    public void dispatcherHandsTheAdOrNullToItsListener() throws Exception {
        Vector results = new Vector();
        // Each callback appends one entry, so the list's size counts calls: the ad text, "failed",
        // or "none" for a null result.
        ResultListener listener = new ResultListener() {
            public void onResult(LoadResult result) {
                results.addElement(result == null ? "none" : result.getText());
            }

            public void onFailure() {
                results.addElement("failed");
            }
        };
        AdManager manager = new AdManager(listener, "Z1");
        manager.start();
        await(() -> results.size() == 1);
        assertTrue(((String) results.elementAt(0)).endsWith("Z1"));
        Dispatcher dispatcher = new Dispatcher(manager);
        dispatcher.start();
        // A second dispatcher on the same manager, scheduled with 2, must end in onFailure.
        dispatcher.schedule(2, 0);
        await(() -> results.size() == 2);
        assertEquals("failed", results.elementAt(1));
        // With no zone, the listener receives a null result, recorded as "none".
        new AdManager(listener, null).start();
        await(() -> results.size() == 3);
        assertEquals("none", results.elementAt(2));
    }

    @Test
    public void base64PadsAndBreaksLines() {
        // One byte gives two characters plus "=="; two bytes give three plus "=".
        assertEquals("YQ==", Base64.encode("a".getBytes()));
        assertEquals("YWI=", Base64.encode("ab".getBytes()));
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            line.append("AAAA");
        }
        // 48 zero bytes encode to 64 'A' characters: 60 fill the first line, then CRLF, then the
        // last 4.
        assertEquals(line + "\r\nAAAA", Base64.encode(new byte[48]));
    }

    @Test
    public void dateFormatterGivesMonthDayYear() {
        assertEquals(new SimpleDateFormat("MM.dd.yy").format(new Date()), DateFormatter.currentDateString());
    }

    @Test
    public void tilemapScalesItsFrames() {
        Vector keys = new Vector(), frames = new Vector();
        keys.addElement(Integer.valueOf(0));
        keys.addElement(Integer.valueOf(1));
        frames.addElement(new byte[] {1, 2});
        frames.addElement(new byte[] {3, 4});
        // twice the size: steps of half a source pixel in 16.16
        Tilemap copy = new Tilemap(2, null, new Tilemap(1, null, keys, frames, false), 0x8000, 0x8000, 4, 4);
        // 0x8000 is one half in 16.16, so each source byte is sampled twice: {1, 2} → {1, 1, 2,
        // 2}.
        assertArrayEquals(new byte[] {1, 1, 2, 2}, Tilemap.findFrame(copy, 1));
        assertArrayEquals(new byte[] {3, 3, 4, 4}, Tilemap.findFrame(copy, 2));
        assertEquals(3, copy.maxValue);
        // no sampled row is a source row
        assertNull(Tilemap.findFrame(new Tilemap(3, null, copy, 0x10000, 0x400000, 2, 1), 0));
    }
}
