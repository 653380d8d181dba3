package com.quavovo;

import backend.ApiServer;

/**
 * The app as a tester starts it: the test-server setting points at the backend stand-in before
 * MyApplication's start-up reads it.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        ApiServer.get().reset();
        getSharedPreferences("quavovo.xml", MODE_PRIVATE).edit()
                .putString("testurl", ApiServer.get().base() + "/app/").commit();
        super.onCreate();
    }
}
