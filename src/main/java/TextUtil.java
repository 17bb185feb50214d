/**
 * Turns HTML into plain text in two passes. First every character from '<' through the next '>' is
 * dropped, including a stray '>'. Then the four entities are replaced in table order, so
 * "&amp;lt;" becomes "&lt;" and not "<".
 */
final class TextUtil {

    private static final String[] ENTITIES = { "&lt;", "<", "&gt;", ">", "&quot;", "\"", "&amp;", "&" };

    // Drops the tags, then decodes the entities
    static String stripHtml(String html) {
        StringBuffer text = new StringBuffer();
        boolean inTag = false;
        for (int i = 0; i < html.length(); i++) {
            char c = html.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>') {
                inTag = false;
            } else if (!inTag) {
                text.append(c);
            }
        }
        String s = text.toString();
        for (int e = 0; e < ENTITIES.length; e += 2) {
            int i = s.indexOf(ENTITIES[e]);
            while (i != -1) {
                s = s.substring(0, i) + ENTITIES[e + 1] + s.substring(i + ENTITIES[e].length());
                // The search resumes one past the replacement, so a produced "&" is not decoded
                // again in the same pass.
                i = s.indexOf(ENTITIES[e], i + 1);
            }
        }
        return s;
    }
}
