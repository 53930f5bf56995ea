// Stand-in for Play Games' invitations: the inbox screen is an intent. Invitations arrive from the
// host through the listener that the app registers.
package com.google.android.gms.games.multiplayer;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Invitations {
	public Intent getInvitationInboxIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
	}

	public void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener) {
		Log.i("Games", "invitation listener registered for " + client.getPlayerId());
	}
}
