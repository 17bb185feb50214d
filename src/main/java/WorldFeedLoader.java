/**
 * Fills a WorldNewsScreen in the background. Once the caster's feeds are ready, it copies each
 * world item's title, description and link into arrays matched to the item's index, adds the item
 * to the list, and attaches the list last.
 */
final class WorldFeedLoader extends Thread {
	
	private final WorldNewsScreen screen;
        
	
	WorldFeedLoader(WorldNewsScreen screen) {
		this.screen = screen;
                
	}
	
	

	public final void run() {
		try {
			this.screen.caster.awaitFeeds();
			this.screen.feedItems = this.screen.caster.worldNews;
			// The three arrays are sized to the feed, so index i in each array matches element i
			// of feedItems.
			int num = this.screen.feedItems.size();
			 this.screen.titles = new String[num];
			    this.screen.descriptions = new String[num];
			    this.screen.links = new String[num];
			
			FeedItem feedItem = null;

			for (int i = 0; i < num; i++) {
				feedItem = (FeedItem) this.screen.feedItems.elementAt(i);
				 this.screen.titles[i] = feedItem.getTitle();
				    this.screen.descriptions[i] = feedItem.getDescription();
				    this.screen.links[i] = feedItem.getLink();
				    this.screen.newsList.addItem(feedItem);

			}
			    this.screen.container.addComponent(this.screen.newsList); // Show the list
		}

		catch (Exception e) {
			// Show the error message
			PopupDialog.show("Error",
					"Urban Vibe couldn't connect to internet.\n\nCheck your connection and try again",
					"OK", null);
		}
	}
}
