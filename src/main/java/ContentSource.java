/**
 * A source of content that can be loaded into a {@link Destination}.
 */
public interface ContentSource {

    /**
     * @return <code>true</code> if this content source has content ready.
     */
    boolean isReady();

 
    /**
     * Loads the ready content into the given destination.
     */
    void load(Destination content);

}
