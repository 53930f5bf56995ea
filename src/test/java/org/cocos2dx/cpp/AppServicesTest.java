/*
 * Robolectric tests of AppActivity's services outside the game itself: ad slot visibility,
 * outgoing link and share intents, toasts, version reporting, analytics hits and orientation. Each
 * test acts as native code would, through send or a NetworkJNI call. It lets settle drain the main
 * looper and the background tasks. It then inspects started intents, views, the tracker or the
 * native calls recorded in AppTestBase.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.evvolia.rollingballking.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class AppServicesTest extends AppTestBase {
	/**
	 * Registers an activity for packageName with the shadow package manager and gives it a
	 * MAIN/LAUNCHER filter, so the package counts as installed when the activity looks for it.
	 */
	private void install(String packageName) throws Exception {
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		pm.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, launcher);
	}

	/**
	 * Sends message what and returns the one activity it started. getNextStartedActivityForResult
	 * consumes its entry, so the assertNull proves exactly one start and leaves the queue empty
	 * for the next link call. If nothing started, reading .intent throws and the test fails.
	 */
	private Intent link(int what) {
		send(what, 0, 0);
		Intent intent = started().intent;
		assertNull(started());
		return intent;
	}

	@Test
	public void adSlotsShowAndHide() {
		// The expected effects, as asserted: 82 makes the banner visible, and 80 shows the middle
		// slot while hiding the banner. Later, 81 hides the middle slot and 84 shows the
		// full-screen view.
		send(82, 0, 0);
		assertEquals(View.VISIBLE, activity.myAdmob.bannerView.getVisibility());
		send(80, 0, 0);
		assertEquals(View.VISIBLE, activity.myAdmob.middleView.getVisibility());
		assertEquals(View.GONE, activity.myAdmob.bannerView.getVisibility());
		send(82, 0, 0);
		send(80, 0, 0);
		send(83, 0, 0); // banner only: the middle slot stays
		assertEquals(View.VISIBLE, activity.myAdmob.middleView.getVisibility());
		send(81, 0, 0);
		assertEquals(View.GONE, activity.myAdmob.middleView.getVisibility());
		send(84, 0, 0);
		assertEquals(View.VISIBLE, activity.myAdmob.fullView.getVisibility());

		// Destroying the activity must detach the full-screen ad view from its parent.
		controller.pause().stop().destroy();
		assertNull(activity.myAdmob.fullView.getParent());
	}

	@Test
	public void links() {
		// 90 opens a fixed page URL. 92 starts an outer intent that carries an ACTION_SEND share
		// as EXTRA_INTENT, with the app name as subject and this app's store link in the text. 102
		// opens this app's market page.
		assertEquals("https://www.facebook.com/examplestudio", link(90).getDataString());
		Intent share = link(92).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evvolia.rollingballking"));
		assertEquals("market://details?id=com.evvolia.rollingballking", link(102).getDataString());
		// NetworkJNI calls get no automatic settle the way send does, so the test settles before
		// it reads the started intent for the other package's store page.
		NetworkJNI.doGameCall("com.example.other");
		settle();
		assertEquals("market://details?id=com.example.other", started().intent.getDataString());
	}

	@Test
	public void youTubeAndDeveloperPageUseTheirAppsWhenInstalled() throws Exception {
		// With neither app installed, the links are plain: the YouTube intent names no package and
		// the developer page names no component.
		Intent youTube = link(91);
		assertEquals("https://www.youtube.com/user/examplestudio", youTube.getDataString());
		assertNull(youTube.getPackage());
		Intent developer = link(101);
		assertTrue(developer.getDataString().startsWith("http://play.google.com/store/apps/dev?id="));
		assertNull(developer.getComponent());

		// Once both packages have launcher activities, 91 targets the YouTube app by package. The
		// developer page, asked for here with 104, names an explicit store component and stays
		// ACTION_VIEW.
		install("com.google.android.youtube");
		install("com.android.vending");
		assertEquals("com.google.android.youtube", link(91).getPackage());
		developer = link(104);
		assertEquals("com.android.vending", developer.getComponent().getPackageName());
		assertEquals(Intent.ACTION_VIEW, developer.getAction());
	}

	@Test
	public void helpPageFollowsTheLanguage() {
		assertTrue(link(118).getDataString().startsWith("https://en.wikipedia.org/"));
		// The help link is built after Locale.setDefault, and its host follows the language: en
		// before the change, ko after it.
		Locale.setDefault(Locale.KOREAN);
		assertTrue(link(118).getDataString().startsWith("https://ko.wikipedia.org/"));
	}

	@Test
	public void toastReplacesTheLastOne() {
		// Two toasts in a row: the latest text is "again", both count as shown and the first has
		// been cancelled, so a new toast replaces the old one rather than stacking under it.
		NetworkJNI.doMsgToast("hello");
		settle();
		NetworkJNI.doMsgToast("again");
		settle();
		assertEquals("again", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(shadowOf(shadowOf(activity.getApplication()).getShownToasts().get(0)).isCancelled());
	}

	@Test
	public void versionIsTheManifestsVersionName() {
		// calls() also clears the log, so the list holds only the reply to 122: the manifest's
		// version name through doneVerCode.
		send(122, 0, 0);
		assertEquals(Arrays.asList("doneVerCode 1.0"), calls());
	}

	@Test
	public void analyticsHitsGoThroughTheAppTracker() {
		// Both hits must land on the APP_TRACKER tracker in order, the screen view first and then
		// the event, with category, action and label under their own keys.
		NetworkJNI.doAnalytics_ScreenName("Title");
		NetworkJNI.doAnalytics_Event("cat", "id", "name");
		Map<String, String> screen = activity.getTracker(AppActivity.TrackerName.APP_TRACKER).sent.get(0);
		Map<String, String> event = activity.getTracker(AppActivity.TrackerName.APP_TRACKER).sent.get(1);
		assertEquals("screenview", screen.get("type"));
		assertEquals("Title", screen.get("screen"));
		assertEquals(Arrays.asList("event", "cat", "id", "name"),
				Arrays.asList(event.get("type"), event.get("category"), event.get("action"), event.get("label")));
	}

	@Test
	public void portraitAsksForLandscapeAgain() {
		// Copying the current configuration and changing only orientation simulates a rotation.
		// Landscape leaves the request unspecified, while portrait makes the activity ask for
		// landscape again.
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(config);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(config);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}
}
