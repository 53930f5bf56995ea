// Small replacement for the maker's "more games" manager, written from its callers: init keeps the
// activity. The promotion server is not rebuilt.
package com.evvolia.util;

import android.app.Activity;
import android.util.Log;

public class MoreManager {
	public Activity activity;

	public void init(Activity act, String packageKey, String imageType, int market) {
		activity = act;
		Log.i("Promotion", "more games set up for " + act.getPackageName());
	}
}
