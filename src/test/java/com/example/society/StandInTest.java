package com.example.society;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the job tests: the server stand-in on a free loopback port, reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Stores the user as LoginPresenter does after a successful login. */
    protected static void loginAs(String userId) {
        SpUtils.builder(true).put("UserId", userId).build(true);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
