package stubs.server;

/** The stub server's tracking endpoints. */
final class TrackingEndpoints {
    private TrackingEndpoints() {
    }

    static void register(StubServer server) {
    }
}
