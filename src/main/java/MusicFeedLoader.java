final class MusicFeedLoader extends Thread {

    private final MusicNewsScreen screen;

    MusicFeedLoader(MusicNewsScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        try {
            this.screen.caster.awaitFeeds();
            this.screen.feedItems = this.screen.caster.musicNews;
            int num = this.screen.feedItems.size();
            screen.titles = new String[num];
            screen.descriptions = new String[num];
            screen.links = new String[num];
            FeedItem stubRSSItem = null;

            for (int i = 0; i < num; i++) {
                stubRSSItem = (FeedItem) this.screen.feedItems.elementAt(i);
                screen.titles[i] = stubRSSItem.getTitle();
                screen.descriptions[i] = stubRSSItem.getDescription();
                screen.links[i] = stubRSSItem.getLink();
                this.screen.newsList.addItem(stubRSSItem);
            }
            this.screen.container.addComponent(this.screen.newsList); // Show the list
        } catch (Exception e) {
            // Show the error message
            PopupDialog.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\nCheck your connection and try again",
                    "OK", null);
        }
    }
}
