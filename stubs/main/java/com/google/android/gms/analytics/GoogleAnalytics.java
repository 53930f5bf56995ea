// Stand-in for Google Analytics: it makes trackers that keep their hits. No server is reached.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics sInstance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (sInstance == null)
			sInstance = new GoogleAnalytics();
		return sInstance;
	}

	public Tracker newTracker(String propertyId) {
		return new Tracker(propertyId);
	}

	public Tracker newTracker(int configResId) {
		// The config resource is never read here; the tracker's id is just a label made from the
		// resource number.
		return new Tracker("res/" + Integer.toHexString(configResId));
	}
}
