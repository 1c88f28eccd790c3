package com.fs.dby;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiStubServer;
import com.fs.lib_common.config.AppConfig;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tests through the app as its manifest starts it (DBYApplication), against the API server
 * stand-in on this machine. One server serves a whole run: ServerConfig reads its URL once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static ApiStubServer server;

    static {
        try {
            server = ApiStubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", server.getBaseUrl());
    }

    /**
     * The sandbox keeps static fields between tests: AppConfig may be set up once only, and the
     * activities of earlier tests would stay registered on EventBus.
     */
    @After
    public void resetStatics() throws Exception {
        AppConfig.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the server answer, then runs what the answers posted to the main thread. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
