// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class Slideshow {
    int index;

    int count;
}
