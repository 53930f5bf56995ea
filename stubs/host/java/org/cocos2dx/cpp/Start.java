// The start: stands in for the device and the game's native code. Run by JUnit under Robolectric, it
// launches AppActivity, then reads lines from standard input until its end. A line is one call of
// the game's native code (a NetworkJNI method and its arguments) or one event of the host (see
// README). After each line it runs the main looper and finished background tasks until idle and
// prints what came out.
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class Start {
	// The stand-ins log what they receive under these tags.
	private static final List<String> TAGS = Arrays.asList("Games", "Ads", "Analytics", "Promotion");

	private final PausedExecutorService mBackground = new PausedExecutorService();
	private ActivityController<AppActivity> mController;
	private AppActivity mActivity;
	private int mCalls, mLogs, mToasts, mOrientation = -1;
	private Object mWaitDialog;

	@Test
	public void run() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(mBackground);
		mController = Robolectric.buildActivity(AppActivity.class).setup();
		mActivity = mController.get();
		settle();
		System.out.println("GL view focused: " + Cocos2dxGLSurfaceView.getInstance().isFocused());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line);
			try {
				handle(line.trim().split(" "), line.trim());
			} catch (Exception e) {
				System.out.println("bad line: " + e);
			}
			settle();
		}
	}

	private void handle(String[] w, String line) throws Exception {
		switch (w[0]) {
		case "account":
			shadowOf(AccountManager.get(mActivity)).addAccount(new Account(w[1], "com.google"));
			break;
		case "result": {
			Intent data = new Intent();
			if (w.length > 3 && Integer.parseInt(w[1]) == AppActivity.RC_INVITATION_INBOX)
				data.putExtra("invitation", new Invitation(w[3]));
			else if (w.length > 3)
				data.putStringArrayListExtra("players", new ArrayList<String>(Arrays.asList(w).subList(3, w.length)));
			shadowOf(mActivity).callOnActivityResult(Integer.parseInt(w[1]), Integer.parseInt(w[2]), data);
			break;
		}
		case "receive": {
			byte[] packet = new byte[mActivity.MESSAGE_LEN];
			packet[0] = (byte) w[1].charAt(0);
			if (w.length > 2 && w[2].matches("-?\\d+"))
				packet[1] = (byte) Integer.parseInt(w[2]);
			else if (w.length > 2)
				System.arraycopy(w[2].getBytes(), 0, packet, 1, w[2].length());
			mActivity.onRealTimeMessageReceived(new RealTimeMessage("p1", packet));
			break;
		}
		case "invite":
			mActivity.onInvitationReceived(new Invitation(w[1]));
			break;
		case "remove":
			mActivity.onInvitationRemoved(w[1]);
			break;
		case "portrait": {
			Configuration config = new Configuration(mActivity.getResources().getConfiguration());
			config.orientation = Configuration.ORIENTATION_PORTRAIT;
			mController.configurationChange(config);
			break;
		}
		case "stop":
			mController.pause().stop();
			break;
		case "restart":
			mController.restart().resume();
			System.out.println("GL view focused: " + Cocos2dxGLSurfaceView.getInstance().isFocused());
			break;
		default:
			callNative(w[0], line);
		}
	}

	// One call of the game's native code: a NetworkJNI method by name; its last text argument takes
	// the rest of the line.
	private static void callNative(String name, String line) throws Exception {
		for (Method m : NetworkJNI.class.getMethods()) {
			if (!m.getName().equals(name))
				continue;
			Class<?>[] types = m.getParameterTypes();
			String[] w = line.split(" ", types.length + 1);
			if (w.length != types.length + 1)
				throw new IllegalArgumentException(name + " takes " + types.length + " arguments");
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++)
				args[i] = types[i] == int.class ? Integer.parseInt(w[i + 1]) : w[i + 1];
			m.invoke(null, args);
			return;
		}
		throw new IllegalArgumentException("no NetworkJNI method or host event named " + name);
	}

	// Runs background tasks and the main looper until both are idle, then prints what came out.
	private void settle() {
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (mBackground.runAll() > 0);

		for (; mCalls < ShadowAppActivity.calls.size(); mCalls++)
			System.out.println("native: " + ShadowAppActivity.calls.get(mCalls));
		for (IntentForResult started; (started = shadowOf(mActivity).getNextStartedActivityForResult()) != null;)
			System.out.println("started: " + started.requestCode + " " + describe(started.intent));
		for (List<Toast> toasts = shadowOf(mActivity.getApplication()).getShownToasts(); mToasts < toasts.size(); mToasts++)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; mLogs < logs.size(); mLogs++) {
			if (TAGS.contains(logs.get(mLogs).tag))
				System.out.println(logs.get(mLogs).tag + ": " + logs.get(mLogs).msg);
		}
		if (AppActivity.waitDialog != mWaitDialog)
			System.out.println(AppActivity.waitDialog != null ? "wait dialog shown" : "wait dialog closed");
		mWaitDialog = AppActivity.waitDialog;
		if (mActivity.getRequestedOrientation() != mOrientation)
			System.out.println("requested orientation: " + mActivity.getRequestedOrientation() + " (0 is landscape)");
		mOrientation = mActivity.getRequestedOrientation();
	}

	private static String describe(Intent intent) {
		StringBuilder s = new StringBuilder().append(intent.getAction());
		if (intent.getData() != null)
			s.append(' ').append(intent.getData());
		if (intent.getExtras() != null) {
			for (String key : intent.getExtras().keySet()) {
				Object value = intent.getExtras().get(key);
				s.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
			}
		}
		return s.toString();
	}
}
