/*
 * Gives each screen a context that lives only from onCreate to onDestroy, two image option sets,
 * and one route to the shared ImageLoader for drawing a URL into a view.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the app's screens: the context that handlers check, the image loader's options and
 * click handling.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;

    protected DisplayImageOptions optionsPortrait;
    protected DisplayImageOptions optionsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Both option sets are the same here: memory caching only, with every other option left at
        // the loader's default.
        optionsPortrait = new DisplayImageOptions.Builder().cacheInMemory(true).build();
        optionsBanner = new DisplayImageOptions.Builder().cacheInMemory(true).build();
    }

    @Override
    protected void onDestroy() {
        // Handlers that answer after the screen is gone see a null context and stop.
        mContext = null;
        super.onDestroy();
    }

    // 图片加载(地址, 视图, 选项, 类型)
    public void showImageByLoader(String url, ImageView view, DisplayImageOptions options, int nType) {
        // The shared loader must already be initialised, which myglobal.onCreate does before any
        // screen opens.
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
