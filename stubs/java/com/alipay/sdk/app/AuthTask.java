/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask), which no registry serves: no Alipay
 * flow runs, so every authV2 answers at once that the user cancelled: a map with resultStatus
 * "6001" and an empty result. Only a test may choose another status, for the next call
 * only, through setNextResultStatusForTest; nothing in the app calls it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class AuthTask {
    /** resultStatus for "the user cancelled". */
    private static final String CANCELLED = "6001";

    private static final AtomicReference<String> nextResultStatus = new AtomicReference<>();

    public AuthTask(Activity activity) {
    }

    /** Answers at once: resultStatus "6001", or the status a test set for this one call. */
    public Map<String, String> authV2(String info, boolean showLoading) {
        String status = nextResultStatus.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? CANCELLED : status);
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: the resultStatus that the next authV2 call (from any thread) answers with,
     * once; later calls answer "6001" again. Null clears a status not yet used.
     */
    public static void setNextResultStatusForTest(String resultStatus) {
        nextResultStatus.set(resultStatus);
    }
}
