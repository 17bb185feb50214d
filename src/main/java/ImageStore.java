/*
 * Loads a picture by name, returning the cached copy if there is one. A load failure returns null
 * and caches nothing. Only calls made with cache set to true store the loaded picture, keyed by
 * name.
 */
import java.io.IOException;
import java.util.Hashtable;

/**
 * Loads pictures from the jar, keeping those asked to be cached.
 */
public final class ImageStore {
    private static final Hashtable cache = new Hashtable();

    public static Picture get(String name, boolean cache) {
        Picture picture = (Picture) ImageStore.cache.get(name);
        if (picture == null) {
            try {
                picture = Picture.load(name);
            }
            catch (IOException e) {
                return null;
            }
            if (cache) {
                ImageStore.cache.put(name, picture);
            }
        }
        return picture;
    }
}
