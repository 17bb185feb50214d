// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class LoadResult {
    private final String text;

    LoadResult(Result result) {
        this.text = result.text;
    }

    String getText() {
        return text;
    }
}
