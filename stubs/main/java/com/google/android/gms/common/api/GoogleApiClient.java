// Stand-in for Google Play services' API client (a sign-in service and a game server, not rebuilt).
// connect() signs in, later on the main looper, with the device's first Google account (type
// "com.google" in AccountManager) and fails when the device has none. The client also holds what
// the signed-in player keeps on the Play Games side for its life: saved games, scores,
// achievements and rooms.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionFailed(int statusCode);
	}

	public static final int SIGN_IN_REQUIRED = 4;

	private final Context mContext;
	private final ConnectionCallbacks mCallbacks;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAccountName;

	public final Map<String, byte[]> snapshots = new HashMap<String, byte[]>();
	public final Map<String, Long> scores = new HashMap<String, Long>();
	public final Set<String> unlocked = new HashSet<String>();
	public final Map<String, Integer> steps = new HashMap<String, Integer>();
	public final Map<String, Room> rooms = new LinkedHashMap<String, Room>();

	public GoogleApiClient(Context context, ConnectionCallbacks callbacks) {
		mContext = context;
		mCallbacks = callbacks;
	}

	public void connect() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Account[] accounts = AccountManager.get(mContext).getAccountsByType("com.google");
				if (accounts.length == 0) {
					Log.i("Games", "sign-in failed: no Google account on the device");
					mCallbacks.onConnectionFailed(SIGN_IN_REQUIRED);
					return;
				}
				mAccountName = accounts[0].name;
				Log.i("Games", "signed in as " + mAccountName);
				mCallbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		mAccountName = null;
	}

	public boolean isConnected() {
		return mAccountName != null;
	}

	/** The signed-in player's id: the account's name. */
	public String getPlayerId() {
		return mAccountName;
	}
}
