// Stand-in for the maker's ad wrapper. No ad network is reached: each slot (bottom banner, middle
// banner, full-screen ad) is a plain solid placeholder view at its gravity, which the calls show and
// hide. What it does is logged under the tag "Ads".
package com.evvolia.admob;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class EvvoliaAdMob {
	private static final String TAG = "Ads";

	private final Activity mActivity;
	public View bannerView;
	public View middleView;
	public View fullView;

	public EvvoliaAdMob(Activity activity) {
		mActivity = activity;
	}

	public void createBannerAd(int kind, String unitId, int gravity, int width) {
		bannerView = addSlot(Color.BLUE, width, width * 50 / 320, gravity);
	}

	public void createMiddleAd(AdSize size, int gravity, String unitId, String testDevice) {
		float dp = mActivity.getResources().getDisplayMetrics().density;
		middleView = addSlot(Color.GREEN, (int) (size.width * dp), (int) (size.height * dp), gravity);
	}

	public void createFullAd(String unitId) {
		fullView = addSlot(Color.MAGENTA, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 0);
		// A full-screen ad closes when it is tapped.
		fullView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show("full", fullView, false);
			}
		});
	}

	public void admobsView(boolean banner, boolean middle, boolean third) {
		show("banner", bannerView, banner);
		show("middle", middleView, middle);
		show("full", fullView, third);
	}

	public void bannerOnlyView(boolean banner) {
		show("banner", bannerView, banner);
	}

	public void fullOnlyView() {
		show("full", fullView, true);
	}

	public void resume() {
		Log.i(TAG, "resumed");
	}

	public void pause() {
		Log.i(TAG, "paused");
	}

	public void destroy() {
		for (View v : new View[] { bannerView, middleView, fullView }) {
			if (v != null)
				((ViewGroup) v.getParent()).removeView(v);
		}
		Log.i(TAG, "destroyed");
	}

	private View addSlot(int color, int width, int height, int gravity) {
		View v = new View(mActivity);
		v.setBackgroundColor(color);
		v.setVisibility(View.GONE);
		mActivity.addContentView(v, new FrameLayout.LayoutParams(width, height, gravity));
		return v;
	}

	private void show(String slot, View v, boolean visible) {
		if (v == null)
			return;
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		Log.i(TAG, slot + (visible ? " shown" : " hidden"));
	}
}
