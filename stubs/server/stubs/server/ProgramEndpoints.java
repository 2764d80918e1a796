package stubs.server;

/** The stub server's program endpoints. */
final class ProgramEndpoints {
    private ProgramEndpoints() {
    }

    static void register(StubServer server) {
    }
}
