/**
 * Background thread that runs whatever its owning AdManager schedules, looping while the owner
 * runs. Action 1 loads the request and passes the LoadResult to the owner's listener, or null on
 * IllegalArgumentException. Action 2 loads the request and reports onFailure.
 */
final class Dispatcher extends Thread {
	private int action;

	private long delay;

	private final AdManager owner;

	private Dispatcher(AdManager adManager, byte b) {
		this.owner = adManager;
		this.action = 0;
		this.delay = -1L;
	}

	public synchronized void run() {
		while (AdManager.isRunning(this.owner)) {
			LoadResult ad;
			switch (this.action) {
			case 1:
				ad = null;
				try {

					ad = new LoadResult(ContentLoader.load(AdManager.getRequest()));

				} catch (IllegalArgumentException e) {
					// the listener receives null
				}

				if (AdManager.listenerOf(this.owner) != null) {
					AdManager.listenerOf(this.owner).onResult(ad);
				}

				break;
			case 2:
				ContentLoader.load(AdManager.getRequest());
				if (AdManager.listenerOf(this.owner) != null)
					AdManager.listenerOf(this.owner).onFailure();
			}
			try {
				// The first pass waits until notified. After that, a delay of 0 also waits
				// indefinitely, while a positive delay repeats the last action after that many
				// milliseconds, since only schedule changes action.
				if (this.delay < 0L) {
					this.delay = 0;
					wait();
				} else {
					wait(this.delay);
				}
			} catch (InterruptedException e) {
				// woken up early
			}
		}
	}

	public synchronized void schedule(int action, long delay) {
		if (AdManager.getRequest() == null) {
			return;
		}

		this.action = action;
		this.delay = delay;
		notify();
	}

	Dispatcher(AdManager adManager) {
		this(adManager, (byte) 0);
	}
}
