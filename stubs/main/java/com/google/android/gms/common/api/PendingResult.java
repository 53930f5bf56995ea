// Stand-in for Google Play services' pending result. The stand-in's calls finish at once, so
// await() returns the result and a callback gets it later on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {
	private final R mResult;

	public PendingResult(R result) {
		mResult = result;
	}

	/**
	 * Returns at once on any thread; the real await() blocks until done and must not be called on
	 * the main thread.
	 */
	public R await() {
		return mResult;
	}

	public void setResultCallback(final ResultCallback<R> callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(mResult);
			}
		});
	}
}
