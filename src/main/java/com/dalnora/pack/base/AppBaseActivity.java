/*
 * Abstract base activity: subclasses must supply a page id and may override the empty status bar
 * hook.
 */
package com.dalnora.pack.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Each screen names itself through getPageId for the reports it sends,
 * and may set up the status bar in initImmersionBar.
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    public abstract String getPageId();

    public void initImmersionBar() {
    }
}
