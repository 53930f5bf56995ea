package org.cocos2dx.cpp;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Owns the Play Games client: builds it in onCreate, connects it when the user asks to sign in and
 * reports the outcome through onSignInSucceeded / onSignInFailed.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity implements
		GoogleApiClient.ConnectionCallbacks {

	public static final int CLIENT_GAMES = 1;

	// Extra of the connection hint that carries an invitation accepted from outside the game.
	static final String EXTRA_INVITATION = "invitation";

	protected int mRequestedClients = CLIENT_GAMES;

	private GoogleApiClient mGoogleApiClient;

	private String mInvitationId = null;

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	public abstract void onSignOutSucceeded();

	protected void setRequestedClients(int requestedClients) {
		mRequestedClients = requestedClients;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is both the context and the callbacks, so the connect outcome comes back to
		// onConnected or onConnectionFailed here.
		mGoogleApiClient = new GoogleApiClient(this, this);
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public String getInvitationId() {
		return mInvitationId;
	}

	/**
	 * If the client is already connected, success is reported at once and connect is not called
	 * again. Otherwise the outcome arrives later through a callback.
	 */
	public void beginUserInitiatedSignIn() {
		if (mGoogleApiClient.isConnected()) {
			onSignInSucceeded();
			return;
		}
		mGoogleApiClient.connect();
	}

	/**
	 * Success is reported right after disconnect, without waiting on any result.
	 */
	public void signOut() {
		Games.signOut(mGoogleApiClient);
		mGoogleApiClient.disconnect();
		onSignOutSucceeded();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// The hint may be null, and so may its invitation.
		Invitation invitation = connectionHint == null ? null
				: connectionHint.getParcelable(EXTRA_INVITATION);
		// This is reset on every connect, so a connect without an invitation clears an id left by
		// an earlier one.
		mInvitationId = invitation == null ? null : invitation.getInvitationId();
		onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(int statusCode) {
		onSignInFailed();
	}
}
