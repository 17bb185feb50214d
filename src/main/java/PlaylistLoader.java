/**
 * Background thread that blocks until the screen's caster has its feeds, then copies each world
 * news item into parallel title, description and link arrays and into the news list; the list
 * joins the container only after every item is added, and any exception shows an error dialog
 * instead.
 */
final class PlaylistLoader extends Thread {

    PlaylistLoader(WorldNewsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        try {
            screen.caster.awaitFeeds();
            screen.feedItems = screen.caster.worldNews;

            // The arrays are sized from the item count, so an empty feed still gives empty arrays
            // and an empty list.
            int num = screen.feedItems.size();
            screen.titles = new String[num];
            screen.descriptions = new String[num];
            screen.links = new String[num];
            for (int i = 0; i < num; i++) {
                FeedItem info = (FeedItem) screen.feedItems.elementAt(i);
                screen.titles[i] = info.getTitle();
                screen.descriptions[i] = info.getDescription();
                screen.links[i] = info.getLink();
                screen.newsList.addItem(info);
            }
            screen.container.addComponent(screen.newsList);
        } catch (Exception e) {
            PopupDialog.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\n"
                    + "Check your connection and try again", "OK", null);
        }
    }

    private final WorldNewsScreen screen;
}
