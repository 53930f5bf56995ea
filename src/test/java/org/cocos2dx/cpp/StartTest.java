/*
 * Launch tests. At start the activity must report the nation, a country kind and a language kind
 * to native code, keep the screen on, focus the GL view, attach the banner and register itself
 * with CrossManager.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.evvolia.util.CrossManager;

import java.util.Arrays;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {
	@Test
	public void launchReportsNationAndLanguageAndFocusesTheGame() {
		assertEquals(Arrays.asList("doneGooPlayNation zz", "doneCountryCode 0", "doneLangageCode 0"), launchCalls);
		assertTrue(Cocos2dxGLSurfaceView.getInstance().isFocused());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(activity.myAdmob.bannerView.getParent());
		assertEquals(activity, CrossManager.activity);
	}

	@Test
	public void countryAndLocaleChooseTheirKinds() {
		// Each extra activity is built after setting the network country and the default locale.
		// Against zz with 0 and 0 in the default launch, kr with simplified Chinese gives 1 and 9,
		// and jp with Taiwan gives 2 and 3.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(Arrays.asList("doneGooPlayNation kr", "doneCountryCode 1", "doneLangageCode 9"), calls());

		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("jp");
		Locale.setDefault(Locale.TAIWAN);
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(Arrays.asList("doneGooPlayNation jp", "doneCountryCode 2", "doneLangageCode 3"), calls());
	}
}
