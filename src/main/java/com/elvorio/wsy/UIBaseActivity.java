/*
 * Adds showing and hiding of a covering waiting view; subclasses must assign waitingBox before
 * either call, or it throws a NullPointerException.
 */
package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the screens that wait on the server: waitingBox covers the screen while a request runs.
 */
public abstract class UIBaseActivity extends MyBaseActivity {
    protected RelativeLayout waitingBox;

    public void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
