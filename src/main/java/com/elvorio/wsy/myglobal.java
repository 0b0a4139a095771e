/*
 * Sets up shared state when the process starts, before any screen opens: the screen width, the
 * storage folders, and the image loader that every MyBaseActivity draws through.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: what every screen reads once the app has started.
 */
public class myglobal extends Application {
    public static int SCR_WIDTH;

    /** The signed-in user, set by the sign-in. */
    public static UserItem user;

    @Override
    public void onCreate() {
        super.onCreate();
        // Measured in pixels once at start, so later rotation does not change it.
        SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
        UtilsMe.initStorage();
        // init runs only if the loader is not set up yet.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }
}
