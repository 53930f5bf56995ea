// Stand-in for Play Games' leaderboards: the screen is an intent, and each submitted score is kept
// by leaderboard id on the client.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Leaderboards {
	public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		// A lower score overwrites a higher one here; Play Games keeps the best.
		client.scores.put(leaderboardId, score);
		Log.i("Games", "score " + score + " submitted to " + leaderboardId);
	}
}
