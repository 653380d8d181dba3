/*
 * The Application that tests run under. onCreate clears state left over from the previous test and
 * stores the test backend's address before the parent start-up runs. onTerminate lets late answers
 * land and replaces RxJava's scheduler threads, so that one test's leftovers do not run inside the
 * next.
 */
package com.quavovo;

import com.quavovo.common.AppContent;

import java.lang.reflect.Field;
import java.util.Map;

import backend.ApiServer;
import io.rong.imlib.RongIMClient;

/**
 * The app as a tester starts it: the test-server setting points at the backend stand-in before
 * MyApplication's start-up reads it. Each test is a new process on a device, but Robolectric keeps
 * static fields between tests, so the user store AppContent caught from the last test is dropped,
 * and so are the IM messages that the last test sent or received.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        // The reset happens before the address is stored and before super.onCreate can send any
        // request.
        ApiServer.get().reset();
        try {
            // Both fields are private, so they are reached by reflection. If either field is
            // missing, start-up fails with IllegalStateException instead of carrying data over.
            Field spu = AppContent.class.getDeclaredField("SPU");
            spu.setAccessible(true);
            spu.set(null, null);
            Field held = RongIMClient.class.getDeclaredField("messages");
            held.setAccessible(true);
            ((Map<?, ?>) held.get(RongIMClient.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // commit writes synchronously, so the value is stored before super.onCreate reads it. The
        // base ends in /app/, which matches recorded paths such as /app/anchor/enter.
        getSharedPreferences("quavovo.xml", MODE_PRIVATE).edit()
                .putString("testurl", ApiServer.get().base() + "/app/").commit();
        super.onCreate();
    }

    /**
     * Robolectric ends each test here. Answers still on their way would reach the main looper after
     * the test and run in the next one's set-up, so they are let in now, while this app still runs;
     * then RxJava's worker threads are renewed, which ends the timers the screens left running.
     */
    @Override
    public void onTerminate() {
        try {
            // awaitIdle waits for the test backend's requests in flight. The 50 ms sleep then
            // gives their callbacks time to post to the main looper before it is drained.
            ApiServer.get().awaitIdle();
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException ignored) {
            // a late answer that fails on a finished screen belongs to the test that is over
        }
        // shutdown stops the shared scheduler threads, and start creates new ones, so the next
        // test still gets working schedulers.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        super.onTerminate();
    }
}
