/*
 * Sign-in, leaderboard and achievement tests. Native messages drive the Play Games client, and
 * replies are read as doneGooPlayMessage calls, where "g 1" and "g 0" report signed in and signed
 * out.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvolia.rollingballking.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GamesTest extends AppTestBase {
	@Test
	public void signInAndOut() {
		addAccount();
		send(40, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage g 1"), calls());
		assertTrue(activity.isSignedIn());

		// Already connected: success is reported at once.
		activity.beginUserInitiatedSignIn();
		assertEquals(Arrays.asList("doneGooPlayMessage g 1"), calls());

		send(41, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage g 0"), calls());
		assertFalse(activity.isSignedIn());
	}

	@Test
	public void failedSignInDropsTheRequest() {
		// With no account, 70 fails sign-in and its request is dropped. Neither the failure nor a
		// later successful sign-in opens the leaderboard.
		send(70, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage g 0"), calls());
		assertNull(started());

		addAccount();
		send(40, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage g 1"), calls());
		assertNull(started());
	}

	@Test
	public void requestBeforeSignInIsReplayedOnce() {
		addAccount();
		// With an account, 71 signs in first and then opens achievements. The queued request is
		// used up, so a later 40 opens nothing.
		send(71, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage g 1"), calls());
		assertEquals(activity.RE_ACHIEVEMENTS, started().requestCode);

		send(40, 0, 0);
		assertNull(started());
	}

	@Test
	public void leaderboards() {
		signIn();
		send(70, 0, 0);
		assertEquals(activity.RE_LEADERBOARD, started().requestCode);
		// 73 and 74 submit arg1 as the score on two different leaderboards.
		send(73, 1500, 0);
		send(74, 42, 0);
		assertEquals(1500L, (long) client.scores.get(activity.getString(R.string.leaderboard_timemoderanking)));
		assertEquals(42L, (long) client.scores.get(activity.getString(R.string.leaderboard_multiranking)));

		// 10001 from the screen means the player signed out there.
		answer(activity.RE_LEADERBOARD, 10001, null);
		assertEquals(Arrays.asList("doneGooPlayMessage g 0"), calls());
		// The activity's own m_bConnected flag must drop along with the reported sign-out.
		assertFalse(activity.m_bConnected);
	}

	@Test
	public void achievements() {
		signIn();
		send(71, 0, 0);
		assertEquals(activity.RE_ACHIEVEMENTS, started().requestCode);

		// Together these four messages must leave exactly two unlocked achievements and 5 steps on
		// multi1000win; 5 is the only nonzero arg2 sent.
		send(76, 3, 0);
		send(76, 14, 0);
		send(76, 15, 5);
		send(76, 16, 5);
		assertEquals(new java.util.HashSet<String>(Arrays.asList(activity.getString(R.string.achievement_theme4clear),
				activity.getString(R.string.achievement_multi100win))), client.unlocked);
		assertEquals(Collections.singletonMap(activity.getString(R.string.achievement_multi1000win), 5), client.steps);
	}
}
