package com.qualano.alessio.ixvinex.app;

import standin.StandInServer;

/** Robolectric runs this in place of IxvinexApplication: the stand-in server is up before the config loads. */
public class TestIxvinexApplication extends IxvinexApplication {
    @Override
    public void onCreate() {
        try {
            StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
