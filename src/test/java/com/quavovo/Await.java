/*
 * Test helpers that pump Robolectric's paused main looper, so that answers posted from background
 * threads get delivered. until polls a condition, tap clicks and then drains the looper, and
 * settle drains it a fixed number of times.
 */
package com.quavovo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's background requests have come back. */
public final class Await {

    private Await() {
    }

    public static void until(BooleanSupplier done) {
        // The limit is ten seconds of wall-clock time. Each round drains the looper before
        // checking, so an answer posted just before the check still counts.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The 20 ms pause lets background threads post their answers between drains.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only when ten seconds pass with the condition still false. An interrupt instead
        // returns quietly, with the flag restored.
        throw new AssertionError("timed out");
    }

    /**
     * Taps a view, then runs the looper once: ButterKnife's click debounce is re-armed by a
     * message on the main looper, which a test must let run before its next tap.
     */
    public static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests already sent finish and their answers reach the screen. */
    public static void settle() {
        try {
            // Ten rounds of a 30 ms sleep followed by a drain give roughly 300 ms. Nothing is
            // checked, so slower answers may still be on their way.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
