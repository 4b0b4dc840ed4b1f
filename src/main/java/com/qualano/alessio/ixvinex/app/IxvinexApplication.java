package com.qualano.alessio.ixvinex.app;

import android.app.Application;

import com.ixvinex.app.core.data.config.ConfigChecker;

/**
 * The app's start: loads the config before the first screen reads it.
 */
public class IxvinexApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ConfigChecker.check(this, null, null);
    }
}
