/*
 * Splits RSS text into items by plain string search rather than an XML parser. parse cuts out each
 * <item> span, and the private constructor reads the title, description and link tags from it. A
 * missing tag gives an empty string, and a CDATA wrapper is removed.
 */
import java.util.Vector;

final class FeedItem {

    private final String title, description, link;

    private FeedItem(String item) {
        title = text(item, "title");
        description = text(item, "description");
        link = text(item, "link");
    }

    String getTitle() {
        return title;
    }

    String getDescription() {
        return description;
    }

    String getLink() {
        return link;
    }

    // One FeedItem per <item> of an RSS 2.0 document
    static Vector parse(String rss) {
        Vector items = new Vector();
        int start = rss.indexOf("<item>");
        while (start != -1) {
            // Each <item> needs a closing tag after it; searching for the next item resumes from
            // this end.
            int end = rss.indexOf("</item>", start);
            items.addElement(new FeedItem(rss.substring(start, end)));
            start = rss.indexOf("<item>", end);
        }
        return items;
    }

    private static String text(String item, String tag) {
        int start = item.indexOf("<" + tag + ">");
        if (start == -1) {
            return "";
        }
        // Skips past the tag and its two brackets, for example 7 characters for <title>.
        start += tag.length() + 2;
        String text = item.substring(start, item.indexOf("</" + tag + ">", start)).trim();
        if (text.startsWith("<![CDATA[")) {
            // 9 is the length of "<![CDATA["; the text is cut at the first "]]>".
            text = text.substring(9, text.indexOf("]]>"));
        }
        return text;
    }
}
