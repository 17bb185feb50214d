// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class ContentLoader {

    static Result load(Request request) {
        if (request.zoneId == null) {
            throw new IllegalArgumentException("no zone");
        }
        return new Result("Urban Vibe house ad, zone " + request.zoneId);
    }
}
