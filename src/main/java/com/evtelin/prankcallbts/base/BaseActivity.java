package com.evtelin.prankcallbts.base;

import android.app.Activity;

/**
 * Base of every screen.
 */
public abstract class BaseActivity extends Activity {
}
