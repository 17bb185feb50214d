// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class Result {
    final String text;

    Result(String text) {
        this.text = text;
    }
}
