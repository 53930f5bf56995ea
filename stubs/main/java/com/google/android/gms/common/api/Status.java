// Stand-in for Google Play services' call status: a status code, 0 for success.
package com.google.android.gms.common.api;

public class Status {
	private final int mStatusCode;

	public Status(int statusCode) {
		mStatusCode = statusCode;
	}

	public int getStatusCode() {
		return mStatusCode;
	}

	/**
	 * Only 0 counts as success here; the real Status also treats negative codes, such as a cached
	 * success, as success.
	 */
	public boolean isSuccess() {
		return mStatusCode == 0;
	}
}
