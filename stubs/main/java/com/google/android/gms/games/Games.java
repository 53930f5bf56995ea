// Stand-in for Google Play Games services (a game server, not rebuilt): its entry points, each
// working on what the signed-in client holds. What they receive is logged under the tag "Games".
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
	public static final RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();
	public static final Invitations Invitations = new Invitations();
	public static final Leaderboards Leaderboards = new Leaderboards();
	public static final Achievements Achievements = new Achievements();
	public static final Players Players = new Players();
	public static final Snapshots Snapshots = new Snapshots();

	public static void signOut(GoogleApiClient client) {
		// Only logs: the client stays connected here, unlike Play Games, which signs the player
		// out.
		Log.i("Games", "signed out " + client.getPlayerId());
	}
}
