package com.telrevel.chylatremixv1;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens, which show support fragments.
 */
public class ActionBarParentActivity extends FragmentActivity {
}
