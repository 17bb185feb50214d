/**
 * Base64 encoding routine.
 */
public final class Base64 {
    /**
     * The 64 symbols in index order; each 6-bit value 0..63 picks one.
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Translates the specified byte array into Base64 string, inserting a
     * line break after every 60 output characters.
     * 
     * @param binaryData
     *            Array containing binary data to encode.
     * @return Base64-encoded data.
     */
    public static String encode(byte[] binaryData) {

        int binaryDataLength = binaryData.length;

        // Only an initial capacity; the buffer grows as needed, e.g. 10 bytes reserve 15 but
        // produce 16 characters.
        StringBuffer base64String = new StringBuffer((binaryData.length * 3) / 2);

        // Each group of 3 input bytes is encoded as 4 characters of 6 bits each
        int binaryDataIndex = 0;
        // The loop runs while at least three bytes remain, e.g. 7 bytes encode groups at 0 and 3
        // and leave one byte. Empty input skips every branch and returns "". Null input throws.
        int binaryDataEnd = binaryDataLength - 3;
        int lineWrap = 0;
        // Masking with 0xff keeps negative bytes from sign-extending into the upper bits of the
        // group.
        while (binaryDataIndex <= binaryDataEnd) {

            // Combine three bytes into one 24-bit group
            int base64Group = ((binaryData[binaryDataIndex] & 0xff)
                    << 16)
                    | ((binaryData[binaryDataIndex + 1] & 0xff) << 8)
                    | (binaryData[binaryDataIndex + 2] & 0xff);
            // Take the four 6-bit indexes out of the group
            base64String.append(alphabet[(base64Group >> 18) & 0x3f]);
            base64String.append(alphabet[(base64Group >> 12) & 0x3f]);
            base64String.append(alphabet[(base64Group >> 6) & 0x3f]);
            base64String.append(alphabet[base64Group & 0x3f]);

            binaryDataIndex += 3;
            // The counter is tested before it is incremented, so a break follows every 15 groups,
            // i.e. 60 characters.
            if (lineWrap++ >= 14) {
                lineWrap = 0;
                base64String.append("\r\n");
            }
        }

        // After the loop 0, 1 or 2 bytes remain; with 0 nothing is padded.
        if (binaryDataIndex == binaryDataLength - 2) {
            // two bytes left: one padding character
            int base64Group = ((binaryData[binaryDataIndex] & 0xff) << 16)
                    | ((binaryData[binaryDataIndex + 1] & 0xff) << 8);

            base64String.append(alphabet[(base64Group >> 18) & 0x3f]);
            base64String.append(alphabet[(base64Group >> 12) & 0x3f]);
            base64String.append(alphabet[(base64Group >> 6) & 0x3f]);
            base64String.append("=");
        }
        else if (binaryDataIndex == binaryDataLength - 1) {
            // one byte left: two padding characters
            int base64Group = ((binaryData[binaryDataIndex] & 0xff) << 16);
            base64String.append(alphabet[(base64Group >> 18) & 0x3f]);
            base64String.append(alphabet[(base64Group >> 12) & 0x3f]);
            base64String.append("==");
        }
        return base64String.toString();
    }
}
