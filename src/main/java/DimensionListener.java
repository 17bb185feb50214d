/**
 * Interface for classes interested in dimension events.
 * 
 */
public interface DimensionListener {

    /**
     * Called with the new width and height.
     */
    void onResize(int width, int height);

}
