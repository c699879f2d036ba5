package elroro.guangyinghuyu.mm;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * What tests and the start share: one stand-in server per JVM, with the app pointed at it before its
 * clients are first built, and a wait for replies that RxJava hands to the main looper.
 */
public final class Host {

    /**
     * One server for the whole JVM, shared by every test class and the start.
     */
    private static StandInServer server;

    private Host() {
    }

    /**
     * Synchronized so that callers on different threads start only one server. Call this before
     * anything builds an API client, so the clients point at it.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
            server.pointAppAtMe();
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before the first check, so replies already queued are delivered, and the
            // condition is checked at least once.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // The 20 ms sleeps let network threads move on; ten seconds allows about 500
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
