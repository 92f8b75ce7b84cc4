package com.selbedex.nlhome;

import android.app.Application;

/**
 * The application; T and SpUtils take their context from it.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
