// Stand-in for Play Games' screen result codes that AppActivity checks.
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
	public static final int RESULT_LEFT_ROOM = 10005;
}
