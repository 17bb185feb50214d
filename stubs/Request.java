// Plain stand-in for the Vserv ad network SDK, which is not rebuilt.
final class Request {
    final String zoneId;

    Request(String zoneId) {
        this.zoneId = zoneId;
    }
}
