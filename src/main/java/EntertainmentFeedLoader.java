final class EntertainmentFeedLoader extends Thread {

    private final EntertainmentNewsScreen screen;

    EntertainmentFeedLoader(EntertainmentNewsScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        try {
            this.screen.caster.awaitFeeds();
            this.screen.items = this.screen.caster.entertainmentNews;
            int num = this.screen.items.size();
            screen.titles = new String[num];
            screen.descriptions = new String[num];
            screen.links = new String[num];
            FeedItem stubRSSItem = null;

            for (int i = 0; i < num; i++) {
                stubRSSItem = (FeedItem) this.screen.items.elementAt(i);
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
