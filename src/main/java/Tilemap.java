/*
 * Holds a keyed byte array plus per-key byte frames, tracking the smallest and largest frame key.
 * Frames come either from parallel vectors or from resampling another tilemap, where each
 * destination row samples one source frame horizontally with 16.16 fixed-point steps. Lookups scan
 * the keys linearly.
 */
import java.util.Vector;

final class Tilemap {

    public Tilemap(int tileKey, byte[] tileData, Vector frameKeyList,
                   Vector frameDataList, boolean flag) {
        key = tileKey;
        data = tileData;
        initFrames(frameKeyList, frameDataList);
    }

    private void initFrames(Vector frameSeq, Vector frameData) {
        frameKeys = new int[frameSeq.size()];
        frames = new byte[frameKeys.length][];
        for (int i = 0; i < frames.length; i++) {
            frameKeys[i] = ((Integer) frameSeq.elementAt(i)).intValue();
            frames[i] = (byte[]) frameData.elementAt(i);
        }
        // With no frames, minValue and maxValue keep their default of zero.
        if (frameKeys.length == 0) {
            return;
        }

        minValue = frameKeys[0];
        maxValue = frameKeys[0];
        for (int i = 1; i < frameKeys.length; i++) {
            minValue = Math.min(minValue, frameKeys[i]);
            maxValue = Math.max(maxValue, frameKeys[i]);
        }
    }

    public Tilemap(int tileKey, byte[] tileData) {
        key = tileKey;
        data = tileData;
        frameKeys = new int[0];
    }

    public Tilemap(int tileKey, byte[] tileData,
                   Tilemap tilemap, int stepX, int stepY, int width, int height) {
        key = tileKey;
        data = tileData;
        // An empty source shares its empty key array and leaves frames null, and findFrame then
        // returns null without touching frames.
        if (tilemap.frameKeys.length == 0) {
            frameKeys = tilemap.frameKeys;
            return;
        }

        Vector frameSeq = new Vector();
        Vector frameData = new Vector();

        // 16.16 fixed-point sampling positions, starting at half a step
        int x, y;
        x = stepX / 2;
        y = stepY / 2;

        for (int row = 0; row < height; row++) {

            // Each destination row looks up the source frame keyed by its sampled row; with stepY
            // 0x20000, rows 0 and 1 look up keys 1 and 3.
            int seqId = y >> 16;
            int frameId = -1;
            for (int k = 0; k < tilemap.frameKeys.length; k++) {
                if (tilemap.frameKeys[k] == seqId) {
                    frameId = k;
                    break;
                }
            }

            if (frameId != -1) {
                byte[] frameBuf = new byte[width];
                for (int col = 0; col < width; col++) {
                    // With stepX 0x8000, x runs 0x4000, 0xC000, 0x14000, so columns sample source
                    // bytes 0, 0, 1.
                    frameBuf[col] = tilemap.frames[frameId][x >> 16];
                    x += stepX;
                }
                // Rows whose source key is missing are skipped, so the new keys are destination
                // row numbers, possibly with gaps.
                frameSeq.addElement(new Integer(row));
                frameData.addElement(frameBuf);
            }
            y += stepY;
            x = stepX / 2;
        }

        this.initFrames(frameSeq, frameData);
    }

    /**
     * get key of this tilemap
     *
     * @return key
     */
    public final int getKey() {
        return key;
    }

    static byte[] getData(Tilemap tilemap) {
        return tilemap.data;
    }

    /**
     * On duplicate keys the first match wins; null is returned when the key is absent.
     */
    static byte[] findFrame(Tilemap tilemap, int frameKey) {
        for (int i = 0; i < tilemap.frameKeys.length; i++) {
            if (tilemap.frameKeys[i] == frameKey) {
                return tilemap.frames[i];
            }
        }
        return null;
    }

    private int key;
    private byte[] data;
    private byte[][] frames;
    private int[] frameKeys;
    int minValue;
    int maxValue;

}
