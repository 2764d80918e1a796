package stubs.server;

/** The stub server's account endpoints. */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer server) {
    }
}
