// Small replacement for the maker's cross-promotion manager, written from its callers: init keeps
// the activity and a handler on the main looper, which AppActivity.goEvvoliaYouTube posts to. The
// promotion server is not rebuilt.
package com.evvolia.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class CrossManager {
	public static Handler handler;
	public static Activity activity;

	public void init(Activity act, String packageKey, String imageType, String size, int market) {
		activity = act;
		handler = new Handler(Looper.getMainLooper());
		Log.i("Promotion", "cross promotion set up for " + act.getPackageName());
	}
}
