/*
 * Shared setup for the AppActivity tests. Each test gets a freshly built activity, an empty native
 * call log and AsyncTasks routed to a paused executor, so background work runs only inside settle.
 * Helpers then act as native code (send, signIn) and read the results (calls, started, answer).
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Launches AppActivity with the native side stood in, and drives it as the game's native code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public abstract class AppTestBase {
	/**
	 * AsyncTask work waits here until settle runs it, so background steps happen at known points
	 * in a test.
	 */
	final PausedExecutorService background = new PausedExecutorService();
	ActivityController<AppActivity> controller;
	AppActivity activity;
	GoogleApiClient client;
	List<String> launchCalls;

	@Before
	public void launch() {
		// The call log and waitDialog are static, so without this reset they would carry over from
		// the previous test.
		ShadowAppActivity.calls.clear();
		AppActivity.waitDialog = null;
		ShadowPausedAsyncTask.overrideExecutor(background);
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		client = activity.getApiClient();
		settle();
		// launchCalls keeps what native code was told during launch, and calls() empties the log
		// so each test starts clean.
		launchCalls = calls();
	}

	/**
	 * A background task may post to the main thread, and a main-thread task may queue more
	 * background work. The loop therefore repeats until a pass runs no background task.
	 */
	void settle() {
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	void send(int what, int arg1, int arg2) {
		NetworkJNI.doJniMessage(what, arg1, arg2);
		settle();
	}

	void addAccount() {
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
	}

	/**
	 * The account must exist first, or sign-in fails. The sign-in reply is cleared so tests see
	 * only their own calls.
	 */
	void signIn() {
		addAccount();
		send(40, 0, 0);
		ShadowAppActivity.calls.clear();
	}

	/** The native calls since the last look, which are then forgotten. */
	List<String> calls() {
		List<String> calls = new ArrayList<String>(ShadowAppActivity.calls);
		ShadowAppActivity.calls.clear();
		return calls;
	}

	/**
	 * Pops the next started activity, or null once none is left.
	 */
	IntentForResult started() {
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	void answer(int requestCode, int resultCode, Intent data) {
		shadowOf(activity).callOnActivityResult(requestCode, resultCode, data);
		settle();
	}
}
