// Small replacement for the maker's store-link helper, written from its callers: each call makes
// the ACTION_VIEW intent that opens a product or a search in a store.
package com.evvolia.door;

import android.content.Intent;
import android.net.Uri;

public class callShop {
	public static Intent shopProductGoogle(String packageName) {
		return view("market://details?id=" + packageName);
	}

	public static Intent shopProductOneStore(String productId, boolean newTask) {
		Intent intent = view("onestore://common/product/" + productId);
		if (newTask)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent shopSearchOneStore(String query) {
		return view("onestore://common/search/" + Uri.encode(query));
	}

	private static Intent view(String uri) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
	}
}
