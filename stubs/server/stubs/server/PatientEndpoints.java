package stubs.server;

/** The stub server's patient endpoints. */
final class PatientEndpoints {
    private PatientEndpoints() {
    }

    static void register(StubServer server) {
    }
}
