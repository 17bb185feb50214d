/*
 * Wraps an Image loaded from a resource. scale builds a new Picture by nearest-neighbour sampling
 * of the ARGB pixels and keeps alpha.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * An image loaded from the jar.
 */
public final class Picture {
    final Image image;

    private Picture(Image image) {
        this.image = image;
    }

    public static Picture load(String name) throws IOException {
        return new Picture(Image.createImage(name));
    }

    /**
     * Returns a copy scaled to w x h.
     */
    public final Picture scale(int w, int h) {
        int sw = image.getWidth(), sh = image.getHeight();
        int[] src = new int[sw * sh];
        image.getRGB(src, 0, sw, 0, 0, sw, sh);
        int[] dst = new int[w * h];
        for (int i = 0; i < dst.length; i++) {
            // Pixel i sits at row i/w, column i%w and copies source row row*sh/h, column col*sw/w;
            // for example, scaling 100 wide to 50 takes column 10 from column 20.
            dst[i] = src[(i / w) * sh / h * sw + (i % w) * sw / w];
        }
        return new Picture(Image.createRGBImage(dst, w, h, true));
    }
}
