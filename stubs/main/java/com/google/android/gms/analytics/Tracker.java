// Stand-in for the Google Analytics tracker: each hit it sends is kept (with the screen name set at
// the time) and logged under the tag "Analytics". No server is reached.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final String propertyId;
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
	private String mScreenName;

	Tracker(String propertyId) {
		this.propertyId = propertyId;
	}

	public void setScreenName(String screenName) {
		mScreenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<String, String>(hit);
		if (mScreenName != null)
			kept.put("screen", mScreenName);
		sent.add(kept);
		Log.i("Analytics", propertyId + " " + kept);
	}
}
