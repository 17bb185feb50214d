final class PlaylistLoader extends Thread {

    PlaylistLoader(WorldNewsScreen screen) {
        this.playlist = screen;
    }

    @Override
    public final void run() {
        try {
            playlist.caster.awaitFeeds();
            playlist.feedItems = playlist.caster.worldNews;

            int h = playlist.feedItems.size();
            playlist.titles = new String[h];
            playlist.descriptions = new String[h];
            playlist.links = new String[h];
            for (int i = 0; i < h; i++) {
                FeedItem info = (FeedItem) playlist.feedItems.elementAt(i);
                playlist.titles[i] = info.getTitle();
                playlist.descriptions[i] = info.getDescription();
                playlist.links[i] = info.getLink();
                playlist.newsList.addItem(info);
            }
            playlist.container.addComponent(playlist.newsList);
        } catch (Exception e) {
            PopupDialog.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\n"
                    + "Check your connection and try again", "OK", null);
        }
    }

    private final WorldNewsScreen playlist;
}
