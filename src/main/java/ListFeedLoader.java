/**
 * Loads a ScienceNewsScreen in the background. It waits for the caster's feeds, copies each
 * science item's title and link into arrays matched to the item's index, adds the item to the
 * list, and attaches the list last.
 */
final class ListFeedLoader extends Thread {

    private final ScienceNewsScreen screen;

    ListFeedLoader(ScienceNewsScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        try {
            this.screen.caster.awaitFeeds();
            this.screen.items = this.screen.caster.scienceNews;
            int num = this.screen.items.size();
            screen.titles = new String[num];
            screen.links = new String[num];
            FeedItem feedItem = null;

            for (int i = 0; i < num; i++) {
                feedItem = (FeedItem) this.screen.items.elementAt(i);
                screen.titles[i] = feedItem.getTitle();
                screen.links[i] = feedItem.getLink();
                this.screen.newsList.addItem(feedItem);
            }
            // Any exception before this line shows the connection error popup and leaves the list
            // out of the container.
            this.screen.container.addComponent(this.screen.newsList); // Show the list
        } catch (Exception e) {
            // Show the error message
            PopupDialog.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\nCheck your connection and try again",
                    "OK", null);
        }
    }
}
