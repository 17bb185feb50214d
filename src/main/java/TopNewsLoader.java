/**
 * Fills a TopNewsScreen in the background. It waits for the caster's feeds, then copies each
 * top-news item's title, description and link into arrays matched to the item's index and adds the
 * item to the list. The list is attached to the container after the loop.
 */
final class TopNewsLoader extends Thread {
    private final TopNewsScreen holder;

    TopNewsLoader(TopNewsScreen holder) {
        this.holder = holder;
    }

    public final void run() {
        try {
            this.holder.caster.awaitFeeds();
            this.holder.feedItems = this.holder.caster.topNews;
            int num = this.holder.feedItems.size();
            holder.titles = new String[num];
            holder.descriptions = new String[num];
            holder.links = new String[num]; 
            FeedItem feedItem = null;

            for (int i = 0; i < num; i++) {
            	
                feedItem = (FeedItem) this.holder.feedItems.elementAt(i);
                holder.titles[i] = feedItem.getTitle();
                holder.descriptions[i] = feedItem.getDescription();
                holder.links[i] = feedItem.getLink();
                this.holder.newsList.addItem(feedItem);
            }
            // Reached only after every item is added, so an exception partway through shows the
            // error popup instead of a partial list.
            this.holder.container.addComponent(this.holder.newsList); // Show the list
        }
        catch (Exception e) {
            // Show the error message
            PopupDialog.show("Error",
                    "Urban Vibe couldn't connect to internet.\n\nCheck your connection and try again",
                    "OK", null);
        }
    }
}
