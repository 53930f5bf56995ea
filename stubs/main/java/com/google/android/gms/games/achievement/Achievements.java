// Stand-in for Play Games' achievements: the screen is an intent; unlocks and increments are kept
// by achievement id on the client.
package com.google.android.gms.games.achievement;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Achievements {
	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	public void unlock(GoogleApiClient client, String id) {
		client.unlocked.add(id);
		Log.i("Games", "achievement " + id + " unlocked");
	}

	public void increment(GoogleApiClient client, String id, int numSteps) {
		// Steps only add up here; Play Games also unlocks the achievement once they reach its
		// total.
		Integer steps = client.steps.get(id);
		client.steps.put(id, (steps == null ? 0 : steps) + numSteps);
		Log.i("Games", "achievement " + id + " incremented by " + numSteps);
	}
}
