/*
 * MIDlet entry point and shared feed store. startApp shows the main menu, then one background
 * thread downloads every category feed in turn into the Vectors. Loader threads call awaitFeeds,
 * which blocks until the whole batch is done. They then read their Vector, which is null where
 * that feed failed.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.midlet.MIDlet;

public final class NewsCaster extends MIDlet implements Runnable {

    String adFlag, adDelay;

    // Latest news of every category, null when the feed couldn't be read
    Vector topNews, musicNews, scienceNews, moviesNews, entertainmentNews, healthNews, worldNews,
            technologyNews, businessNews, sportsNews;

    private boolean fetched;

    protected void startApp() {
        CommandBar.init(this);
        adFlag = getAppProperty("Ad-Flag");
        adDelay = getAppProperty("Ad-Delay");
        new MainMenuForm(this).show();
        // Started after the menu is shown, so the screen appears while the network is still busy.
        new Thread(this).start();
    }

    public void run() {
        topNews = fetch("Feed-Top");
        musicNews = fetch("Feed-Music");
        scienceNews = fetch("Feed-Science");
        moviesNews = fetch("Feed-Movies");
        entertainmentNews = fetch("Feed-Entertainment");
        healthNews = fetch("Feed-Health");
        worldNews = fetch("Feed-World");
        technologyNews = fetch("Feed-Technology");
        businessNews = fetch("Feed-Business");
        sportsNews = fetch("Feed-Sports");
        // The Vectors are assigned before this block, so threads released from awaitFeeds through
        // the same monitor see them all.
        synchronized (this) {
            fetched = true;
            notifyAll();
        }
    }

    /** Waits until every feed has been read or has failed, so that null means unreadable. */
    synchronized void awaitFeeds() throws InterruptedException {
        while (!fetched) {
            wait();
        }
    }

    /**
     * Reads the stream in 1024-byte chunks, decodes it as UTF-8 and parses it. Any exception while
     * opening, reading or parsing gives null.
     */
    private Vector fetch(String property) {
        try {
            InputStream in = Connector.openInputStream(getAppProperty(property));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return FeedItem.parse(new String(out.toByteArray(), "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
