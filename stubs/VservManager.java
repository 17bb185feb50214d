// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

final class VservManager {
    private final MIDlet midlet;

    VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    // No end ad here: the MIDlet ends
    void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
