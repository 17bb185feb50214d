final class WorldFeedLoader extends Thread {
	
	private final WorldNewsScreen screen;
        
	
	WorldFeedLoader(WorldNewsScreen screen) {
		this.screen = screen;
                
	}
	
	

	public final void run() {
		try {
			this.screen.caster.awaitFeeds();
			this.screen.feedItems = this.screen.caster.worldNews;
			int num = this.screen.feedItems.size();
			 this.screen.titles = new String[num];
			    this.screen.descriptions = new String[num];
			    this.screen.links = new String[num];
			
			FeedItem stubRSSItem = null;

			for (int i = 0; i < num; i++) {
				stubRSSItem = (FeedItem) this.screen.feedItems.elementAt(i);
				 this.screen.titles[i] = stubRSSItem.getTitle();
				    this.screen.descriptions[i] = stubRSSItem.getDescription();
				    this.screen.links[i] = stubRSSItem.getLink();
				    this.screen.newsList.addItem(stubRSSItem);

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
