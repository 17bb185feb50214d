final class PlaylistLoader extends Thread {

    PlaylistLoader(WorldPoliticsNewsScreen screen) {
        this.playlist = screen;
    }

    @Override
    public final void run() {
        try {
            playlist.newsItems = playlist.caster.items;

            int h = playlist.newsItems.size();
            playlist.titles = new String[h];
            playlist.descriptions = new String[h];
            playlist.links = new String[h];
            for (int i = 0; i < h; i++) {
                NewsItem info = (NewsItem) playlist.newsItems.elementAt(i);
                playlist.titles[i] = info.title();
                playlist.descriptions[i] = info.description();
                playlist.links[i] = info.link();
                playlist.caster.add(info);
            }
            playlist.caster.setItems(playlist.newsItems);
        } catch (Exception e) {
            Dialogs.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\n"
                    + "Check your connection and try again", "OK", null);
        }
    }

    private final WorldPoliticsNewsScreen playlist;
}
