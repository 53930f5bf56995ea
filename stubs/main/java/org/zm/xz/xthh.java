// Stand-in for an obfuscated outside library that AppActivity calls first in onCreate. Its purpose
// can't be read from the calling code, so this does nothing.
package org.zm.xz;

import android.app.Activity;

public class xthh {
	public static void iz(Activity activity) {
	}
}
