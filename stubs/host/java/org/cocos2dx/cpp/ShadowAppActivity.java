// Stand-in for the game's native side (C++, not in this project): a Robolectric shadow that takes
// the place of AppActivity's native methods. Each call is kept in order, readably, for the start to
// print and the tests to read: a message shows its type byte as a letter and its second byte as a
// number.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	public static final List<String> calls = new ArrayList<String>();

	private static void call(String name, Object arg) {
		calls.add(name + " " + arg);
	}

	// AppActivity reuses its message array, so the bytes are read here, at the call.
	private static String message(byte[] message) {
		return (char) message[0] + " " + message[1];
	}

	@Implementation
	protected static void doneVerCode(String verName) {
		call("doneVerCode", verName);
	}

	@Implementation
	protected static void doneLangageCode(int nType) {
		call("doneLangageCode", nType);
	}

	@Implementation
	protected static void doneCountryCode(int nType) {
		call("doneCountryCode", nType);
	}

	@Implementation
	protected static void doneGooPlayNation(String strNationCode) {
		call("doneGooPlayNation", strNationCode);
	}

	@Implementation
	protected static void doneGooPlayMessage(byte[] message) {
		call("doneGooPlayMessage", message(message));
	}

	@Implementation
	protected static void doneGooPlayEnemyNation(String strNationCode) {
		call("doneGooPlayEnemyNation", strNationCode);
	}

	@Implementation
	protected static void doneJNIMessage(byte[] message) {
		call("doneJNIMessage", message(message));
	}

	@Implementation
	protected static void doneGooPlayEnemyName(String strEnemyName) {
		call("doneGooPlayEnemyName", strEnemyName);
	}
}
