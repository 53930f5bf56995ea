/*
 * Connects the native game to Android and Play Games services. Request codes arrive in mHandler,
 * which runs sign-in, two-player real-time rooms, leaderboards, achievements, cloud saves, ads and
 * store or web links. Results go back to native through the static native done* methods, mostly as
 * a 13-byte buffer whose byte 0 is a J_ code. Opponents exchange 13-byte messages whose byte 0 is
 * a P_ opcode; onRealTimeMessageReceived turns each incoming one into the matching J_ code. The
 * room callbacks fill mRoomId, mParticipants and mMyId, which broadcastMessage reads. A request
 * that needs sign-in is parked in mSigninNextAction and replayed by onSignInSucceeded.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.evvolia.admob.EvvoliaAdMob;
import com.evvolia.door.callShop;
import com.evvolia.rollingballking.R;
import com.evvolia.util.CrossManager;
import com.evvolia.util.MoreManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.zm.xz.xthh;

/**
 * This activity is the listener for messages, room status, room lifecycle and invitations. Every
 * room builder here passes this as each listener, so all multiplayer callbacks land in this class.
 */
public class AppActivity extends BaseGameActivity implements
        RealTimeMessageReceivedListener, RoomStatusUpdateListener,
        RoomUpdateListener, OnInvitationReceivedListener {

	/**
	 * The market kind chooses which store intent the review, recommend and more-games cases build;
	 * a kind without a case in a switch does nothing.
	 */
	private static final int ONE_STORE = 1;
	private static final int NAVER_STORE = 2;

	// 구글 마켓 종류.
	private static final int GOOGLE_MARKET = 0;
	// 현재 마켓 배포 종류.
	public static int m_nMarketKind = GOOGLE_MARKET;

	/**
	 * Created and initialised at the end of onCreate; the video link relies on CrossManager's
	 * static handler and activity being set by then.
	 */
	public CrossManager crossManager;
	public MoreManager moreManager;
	/**
	 * Set in onCreate; the static ad helpers and several runnables reach the activity only through
	 * this field, so they must not run before onCreate.
	 */
	public static AppActivity mAct = null;

	// 광고 아이디
	private static final String MY_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String MY_MIDAD_UNIT_ID = "YOUR_MIDDLE_AD_UNIT_ID";
	private static final String MY_INTERAD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	// 배너 및 전면광고 셋팅
	EvvoliaAdMob myAdmob = null;

	// google analytics page 설정.
	private static final String PROPERTY_ID = "YOUR_ANALYTICS_PROPERTY_ID";

	/**
	 * Enum used to identify the tracker that needs to be used for tracking.
	 */
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	/**
	 * Filled lazily by getTracker, holding at most one tracker per name.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	// 더보기에서 열 상품 아이디.
	public String mstrPid = null;

	// 토스트 메시지 전송 텍스트.
	public String mStrToast = null;

	/**
	 * Static, and set only when the UI-thread runnable in showWaitDialog has run; non-null means a
	 * wait dialog is up, which MSG_EXITWATINGROOM checks before it cancels matchmaking.
	 */
	static ProgressDialog waitDialog = null;

	// 세이브 파일 경로
	public String[] mStrSaveGamePath = new String[4];

	/**
	 * Snapshot names, paired by index with mStrSaveGamePath; save and load requests pass the slot
	 * as an index, which must be 0 to 3.
	 */
	public String[] mStrSaveGameIndex = new String[4];

	private static final boolean DEBUG_ON = true;

	String mPackageName = "";
	String m_strLanguage = null;

	Toast m_ToastMsg = null;

	public boolean m_bSavedGameing = false;

	public final int SAVEDGAMEKIND_RESULT = 0;

	public final int SAVEDGAMEKIND_ETC = 1;

	public int mThreadType = 0;
	public final int THREAD_NONE = 0;
	public final int THREAD_CH_CHANGE = 1;
	public final int THREAD_FRIST_WH = 2;
	public final int THREAD_FORMATION = 3;
	public final int THREAD_GAME_START = 4;

	/**
	 * Set by onSignInSucceeded and cleared by sign-out, a failed sign-in or a 10001 result from
	 * the leaderboard or achievement screens; gated requests check it together with isSignedIn().
	 */
	public boolean m_bConnected = false;

	/**
	 * Holds only the latest invitation from onInvitationReceived; it is consumed by
	 * MSG_ACCEPT_INVITE and cleared when that invitation is removed or a waiting room opens.
	 */
	String mIncomingInvitationId = null;

	/**
	 * When false, a room that finishes creating is left at once instead of opening the waiting
	 * room. MSG_EXITWATINGROOM clears it; a quick game, the inbox and the player picker set it
	 * again.
	 */
	boolean m_bQuickStartGame = true;

	final int RE_LEADERBOARD = 2000;
	final int RE_ACHIEVEMENTS = 2001;

	/**
	 * Every real-time message and every buffer passed to doneGooPlayMessage has this length;
	 * incoming messages of any other length are ignored.
	 */
	final int MESSAGE_LEN = 13;
	final int MOVEMSG_LEN = 10;
	final int MOVEMSGFOR_BYTE_LEN = 100;
	final int MOVEMSGFOR_FLOAT_LEN = 25;
	final int YUTSTACK_INT_LEN = 2;
	final int YUTSTACK_BYTE_LEN = 8;

	private final static int CH_TEST = 1111;

	// interrupt msg
	public final static int MSG_UPDATE = 121;
	public final static int MSG_VER = 122;

	public final static int MSG_EXITWATINGROOM = 123;
	public final static int MSG_HELP = 118;
	public final static int MSG_ACHIEVEMENTS_VIEW = 71;
	public final static int MSG_LEADERBOARD_VIEW = 70;
	public final static int MSG_ACHIEVEMENTS_RECODE = 76;
	public final static int MSG_LEADERRECORD_TIMEMODE = 73;
	public final static int MSG_LEADERRECORD_MULTIPOINT = 74;
	public final static int MSG_SHOWMIDAD = 80;
	public final static int MSG_HIDEMIDAD = 81;
	public final static int MSG_SHOWAD = 82;
	public final static int MSG_HIDEAD = 83;
	public final static int MSG_FULLAD = 84;
	public final static int MSG_YOUTUBE_LINK = 91;
	public final int MSG_FACEBOOK_LINK = 90;
	public final static int MSG_LEAVEROOM = 127;

	public final static int MSG_TOAST = 93;
	public final static int MSG_SHARELINK = 92;

	private static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;

	// Request codes for the UIs that we show with startActivityForResult:
	static final int RC_SELECT_PLAYERS = 10000;
	static final int RC_INVITATION_INBOX = 10001;
	static final int RC_WAITING_ROOM = 10002;

	// The participants in the current game, and my participant ID
	String mRoomId = null;
	ArrayList<Participant> mParticipants = null;
	String mMyId = null;

	public String strContry = "";

	public final int achievement_theme1clear = 0;
	public final int achievement_theme2clear = 1;
	public final int achievement_theme3clear = 2;
	public final int achievement_theme4clear = 3;
	public final int achievement_theme5clear = 4;
	public final int achievement_theme6clear = 5;
	public final int achievement_theme7clear = 6;
	public final int achievement_theme8clear = 7;
	public final int achievement_allthemeclear = 8;
	public final int achievement_2play = 9;
	public final int achievement_timemode50clear = 10;
	public final int achievement_timemode100clear = 11;

	public final int achievement_multi30Point = 12;
	public final int achievement_multi100Point = 13;
	public final int achievement_multi300Point = 14;
	public final int achievement_multi1000Point = 15;

	public final int leaderboard_timemoderanking = 12;
	public final int leaderboard_multiranking = 13;

	/**
	 * Only element 0 is used: it holds the handler code of a request that needed sign-in, and 0
	 * means none. Storing the codes as bytes works because every code stored here is below 128.
	 */
	public byte[] mSigninNextAction = new byte[4];

	/**
	 * Shared buffer for native callbacks: byte 0 holds a J_ code and byte 1 an optional argument.
	 * Byte 1 keeps whatever the previous sender wrote unless the current sender overwrites it.
	 */
	public byte[] mJniMsg = new byte[MESSAGE_LEN];

	/**
	 * Copy of the last accepted incoming message; receiveNationCode and the clear-number case read
	 * it.
	 */
	public byte[] mRecvMsg = new byte[MESSAGE_LEN];

	private Handler timeOutHandler;

	public final int GooglePlus_Vision_Y_Click_Y = 1;
	public final int GooglePlus_Vision_Y_Click_N = 2;
	public final int GooglePlus_Vision_N_Click_Y = 3;
	public final int GooglePlus_Vision_N_Click_N = 4;

	// 언어 및 국가 종류.
	public final int NATIONKIND_ENG = 0;
	public final int NATIONKIND_KR = 1;
	public final int NATIONKIND_JP = 2;
	public final int NATIONKIND_ZH_TW = 3;
	public final int NATIONKIND_ES = 4;
	public final int NATIONKIND_RU = 5;
	public final int NATIONKIND_PT = 6;
	public final int NATIONKIND_DE = 7;
	public final int NATIONKIND_FR = 8;
	public final int NATIONKIND_ZH_CN = 9;
	public final int NATIONKIND_IT = 10;
	public final int NATIONKIND_TH = 11;
	public final int NATIONKIND_IN = 12;
	public final int NATIONKIND_VI = 13;
	public final int NATIONKIND_HI = 14;
	public final int NATIONKIND_TR = 15;

	public int m_nNationKind;

	public final int MSG_CHECKAGREED = 30;
	public final int MSG_GOOLOGIN = 40;
	public final int MSG_GOOLOGOUT = 41;
	public final int MSG_SAVEDGAME_SAVE = 42;
	public final int MSG_SAVEDGAME_LOAD = 43;

	public final int MSG_NATION = 50;
	public final int MSG_MULTIGAME = 52;

	public final int MSG_GAME_STANDBY = 53;
	public final int MSG_GAME_CLEARNUM = 54;
	public final int MSG_GAME_EXIT = 55;
	public final int MSG_GAME_REMATCH = 56;
	public final int MSG_GAME_RESULTEXIT = 57;
	public final int MSG_GAME_TIMEOVER = 58;
	public final int MSG_GAME_LEAVEROOM = 59;

	public final int MSG_INVITEFRIEND_VIEW = 60;
	public final int MSG_INVITATION_VIEW = 61;

	public final int MSG_ACCEPT_INVITE = 64;

	public final int MSG_GOOGLEPLUS_CONTROL = 65;

	public final int MSG_DISCONNECT = 66;

	public final int MSG_RECOMMAND = 101;
	public final int MSG_REVIEW = 102;
	public final int MSG_MOREGAMES = 103;
	public final int MSG_GMOBIRIXLINK = 104;

	public final int MSG_PROMOTION = 113;

	public final int MSG_GAMERESULT = 114;

	// game msg
	public final byte P_NATION = 0x4E; // N

	/**
	 * Peer opcodes go in byte 0 of a broadcast. Byte 1 carries the clear number for
	 * P_GAME_CLEARNUM, and bytes 1 and 2 carry the country code for P_NATION.
	 */
	public final byte P_GAME_STANDBY = 0x53; // S

	public final byte P_GAME_CLEARNUM = 0x50; // P
	public final byte P_GAME_EXIT = 0x58; // X
	public final byte P_GAME_REMATCH = 0x52; // R
	public final byte P_GAME_RESULTEXIT = 0x55; // U
	public final byte P_GAME_TIMEOVER = 0x54; // T
	public final byte P_DISCONNECT = 0x44; // D

	// java
	public final byte J_AGREE = 0x61; // a
	public final byte J_BACK = 0x62; // b
	public final byte J_GOO = 0x67; // g
	public final byte J_NATION = 0x6E; // n

	// game java msg
	public final byte J_WAIT = 0x77; // w

	public final byte J_GAME_STANDBY = 0x73; // s
	public final byte J_GAME_CLEARNUM = 0x70; // p
	public final byte J_GAME_EXIT = 0x78; // x
	public final byte J_GAME_ONSTART = 0x6F; // o
	public final byte J_GAME_ENEMYEXIT = 0x7A; // z
	public final byte J_GAME_REMATCH = 0x72; // r
	public final byte J_GAME_RESULTEXIT = 0x75; // u
	public final byte J_GAME_TIMEOVER = 0x74; // t

	public final byte J_DISCONNECT = 0x64; // d

	public final byte J_ERROR = 0x65; // e

	public final byte J_INVITE = 0x69; // i

	public final byte J_SAVEDGAME_RELOAD = 0x63; // c
	public final byte J_SAVEDGAME_ETCLOAD = 0x6B; // k
	public final byte J_SAVEDGAME_SAVE = 0x76; // v

	// 네이티브 쪽에서 보내는 요청 처리.
	public Handler mHandler = new Handler() {
		// Requests arrive as message codes in msg.what, with payload in arg1, arg2 or obj. The
		// outer catch swallows any exception from a case, so a failing request simply does
		// nothing.
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case MSG_GOOLOGIN:
					beginUserInitiatedSignIn();
					break;

				case MSG_GOOLOGOUT:
					signOut();
					break;

				// Reads the slot's local file one byte at a time, turning each byte into one char,
				// then uploads the text under the slot's snapshot name. The upload runs only if
				// the file was opened; a slot outside 0 to 3 throws, and the outer catch absorbs
				// it.
				case MSG_SAVEDGAME_SAVE: {
					FileInputStream fis = null;
					String strSave = "";

					try {
						fis = new FileInputStream(mStrSaveGamePath[msg.arg1]);
						int data;

						while ((data = fis.read()) != -1) {
							strSave = strSave + (char) data;
						}
					} catch (IOException e) {
					} finally {
						if (fis != null) {
							try {
								saveGameData(strSave, mStrSaveGameIndex[msg.arg1]);
								fis.close();
							} catch (IOException e) {
							}
						}
					}
					break;
				}

				// arg1 is the slot, 0 to 3.
				case MSG_SAVEDGAME_LOAD:
					loadFromSnapshot(msg.arg1);
					break;

				case MSG_NATION:
					sendNationCode();
					break;

				// When signed in, the match search starts at once. Otherwise code 52 is parked in
				// mSigninNextAction, returns through this handler after sign-in and then takes the
				// first branch.
				case MSG_MULTIGAME:
					if (m_bConnected && isSignedIn()) {
						showWaitDialog();
						startQuickGame();
					} else {
						showWaitDialog();
						mSigninNextAction[0] = (byte) MSG_MULTIGAME;
						beginUserInitiatedSignIn();
					}
					break;

				// Each outgoing peer message is a fresh zero-filled array in which only the opcode
				// and, where needed, byte 1 are set.
				case MSG_GAME_STANDBY: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_STANDBY;
					broadcastMessage(mSendMsg);
					break;
				}

				case MSG_GAME_CLEARNUM: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_CLEARNUM;
					// The cast keeps only the low 8 bits: 200 arrives as -56, and 300 wraps to 44.
					mSendMsg[1] = (byte) msg.arg1;
					broadcastMessage(mSendMsg);
					break;
				}

				// The exit notice goes out before leaving, because leaveRoom clears mRoomId and
				// broadcastMessage sends nothing without it.
				case MSG_GAME_EXIT: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_EXIT;
					broadcastMessage(mSendMsg);
					leaveRoom();
					break;
				}

				case MSG_GAME_REMATCH: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_REMATCH;
					broadcastMessage(mSendMsg);
					break;
				}

				case MSG_GAME_RESULTEXIT: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_RESULTEXIT;
					broadcastMessage(mSendMsg);
					leaveRoom();
					break;
				}

				case MSG_GAME_TIMEOVER: {
					byte[] mSendMsg = new byte[MESSAGE_LEN];
					mSendMsg[0] = P_GAME_TIMEOVER;
					broadcastMessage(mSendMsg);
					break;
				}

				case MSG_GAME_LEAVEROOM:
					leaveRoom();
					break;

				// Opens the opponent picker with a minimum and maximum of one other player; its
				// result returns to onActivityResult under RC_SELECT_PLAYERS.
				case MSG_INVITEFRIEND_VIEW:
					if (m_bConnected && isSignedIn()) {
						showWaitDialog();
						Intent intent = Games.RealTimeMultiplayer
								.getSelectOpponentsIntent(getApiClient(), 1, 1);
						startActivityForResult(intent, RC_SELECT_PLAYERS);
					} else {
						mSigninNextAction[0] = (byte) MSG_INVITEFRIEND_VIEW;
						showWaitDialog();
						beginUserInitiatedSignIn();
					}
					break;

				// The invitation inbox result returns under RC_INVITATION_INBOX and is handled by
				// handleInvitationInboxResult.
				case MSG_INVITATION_VIEW:
					if (m_bConnected && isSignedIn()) {
						showWaitDialog();
						Intent intent = Games.Invitations
								.getInvitationInboxIntent(getApiClient());
						startActivityForResult(intent, RC_INVITATION_INBOX);
					} else {
						mSigninNextAction[0] = (byte) MSG_INVITATION_VIEW;
						showWaitDialog();
						beginUserInitiatedSignIn();
					}
					break;

				// Uses the id stored by onInvitationReceived, then clears it so the same
				// invitation is not accepted twice.
				case MSG_ACCEPT_INVITE:
					acceptInviteToRoom(mIncomingInvitationId);
					mIncomingInvitationId = null;
					break;

				// Native learns of the error first; then the room is left and the dialog closed.
				case MSG_DISCONNECT:
					mJniMsg[0] = J_ERROR;
					doneGooPlayMessage(mJniMsg);
					leaveRoom();
					dissmissWaitDialog();
					break;

				// The leaderboard and achievement screens use their own request codes, which
				// onActivityResult checks for a lost sign-in.
				case MSG_LEADERBOARD_VIEW:
					if (m_bConnected && isSignedIn()) {
						startActivityForResult(Games.Leaderboards
								.getAllLeaderboardsIntent(getApiClient()),
								RE_LEADERBOARD);
					} else {
						mSigninNextAction[0] = (byte) MSG_LEADERBOARD_VIEW;
						showWaitDialog();
						beginUserInitiatedSignIn();
					}
					break;

				case MSG_ACHIEVEMENTS_VIEW:
					if (m_bConnected && isSignedIn()) {
						startActivityForResult(Games.Achievements
								.getAchievementsIntent(getApiClient()),
								RE_ACHIEVEMENTS);
					} else {
						mSigninNextAction[0] = (byte) MSG_ACHIEVEMENTS_VIEW;
						showWaitDialog();
						beginUserInitiatedSignIn();
					}
					break;

				// arg1 is the score submitted to the leaderboard named by the string resource.
				case MSG_LEADERRECORD_TIMEMODE:
					Games.Leaderboards.submitScore(getApiClient(),
							getString(R.string.leaderboard_timemoderanking),
							msg.arg1);
					break;

				case MSG_LEADERRECORD_MULTIPOINT:
					Games.Leaderboards.submitScore(getApiClient(),
							getString(R.string.leaderboard_multiranking),
							msg.arg1);
					break;

				// arg1 selects the achievement using the index constants above. Indices 0 to 14
				// unlock one, index 15 increments an incremental achievement by arg2 steps, and
				// any other index is ignored.
				case MSG_ACHIEVEMENTS_RECODE:
					switch (msg.arg1) {
					case achievement_theme1clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme1clear));
						break;
					case achievement_theme2clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme2clear));
						break;
					case achievement_theme3clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme3clear));
						break;
					case achievement_theme4clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme4clear));
						break;
					case achievement_theme5clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme5clear));
						break;
					case achievement_theme6clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme6clear));
						break;
					case achievement_theme7clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme7clear));
						break;
					case achievement_theme8clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_theme8clear));
						break;
					case achievement_allthemeclear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_allthemeclear));
						break;
					case achievement_2play:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_2play));
						break;
					case achievement_timemode50clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_timemode50clear));
						break;
					case achievement_timemode100clear:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_timemode100clear));
						break;
					case achievement_multi30Point:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_multi3win));
						break;
					case achievement_multi100Point:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_multi10win));
						break;
					case achievement_multi300Point:
						Games.Achievements.unlock(getApiClient(),
								getString(R.string.achievement_multi100win));
						break;
					case achievement_multi1000Point:
						Games.Achievements.increment(getApiClient(),
								getString(R.string.achievement_multi1000win),
								msg.arg2);
						break;
					default:
						break;
					}
					break;

				// The ad cases delegate to the static helpers, which do nothing when ad setup left
				// myAdmob null.
				case MSG_SHOWMIDAD:
					showmidAd();
					break;

				case MSG_HIDEMIDAD:
					hidemidAd();
					break;

				case MSG_SHOWAD:
					showAd();
					break;

				case MSG_HIDEAD:
					hideAd();
					break;

				case MSG_FULLAD:
					doFullAdOn();
					break;

				case MSG_FACEBOOK_LINK: {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/examplestudio"));
					startActivity(intent);
					break;
				}

				case MSG_YOUTUBE_LINK:
					goEvvoliaYouTube();
					break;

				// Shares the app name as the subject and a store page URL built from the package
				// name as the text, through the system chooser.
				case MSG_SHARELINK:
					try {
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(Intent.EXTRA_SUBJECT,
								mAct.getString(R.string.app_name));
						i.putExtra(Intent.EXTRA_TEXT,
								"\n\nhttps://play.google.com/store/apps/details?id="
										+ mAct.getPackageName() + "\n");
						mAct.startActivity(Intent.createChooser(i, "Share via"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				// Cancelling the previous toast makes a new one replace the toast on screen
				// instead of queuing behind it.
				case MSG_TOAST:
					mStrToast = (String) msg.obj;
					if (m_ToastMsg != null)
						m_ToastMsg.cancel();

					m_ToastMsg = Toast.makeText(mAct, mStrToast,
							Toast.LENGTH_SHORT);
					m_ToastMsg.show();
					break;

				// Both codes open the developer's store listing for the current market kind;
				// NAVER_STORE has no case here, so it does nothing.
				case MSG_RECOMMAND:
				case MSG_GMOBIRIXLINK:
					switch (m_nMarketKind) {
					case GOOGLE_MARKET: {
						Intent intent = shopDeveloperSiteGoogle(mAct);
						startActivity(intent);
						break;
					}
					case ONE_STORE:
						mAct.startActivity(callShop.shopSearchOneStore("evvolia"));
						break;
					default:
						break;
					}
					break;

				case MSG_REVIEW:
					switch (m_nMarketKind) {
					case GOOGLE_MARKET:
						mAct.startActivity(callShop.shopProductGoogle(mAct
								.getPackageName()));
						break;
					case ONE_STORE: {
						Intent intent = callShop.shopProductOneStore(
								"YOUR_ONESTORE_PRODUCT_ID", true);
						mAct.startActivity(intent);
						break;
					}
					default:
						break;
					}
					break;

				// obj is a product id for GOOGLE_MARKET and ONE_STORE, but a full URL for
				// NAVER_STORE.
				case MSG_MOREGAMES:
					mstrPid = (String) msg.obj;
					switch (m_nMarketKind) {
					case GOOGLE_MARKET:
						mAct.startActivity(callShop.shopProductGoogle(mstrPid));
						break;
					case ONE_STORE:
						mAct.startActivity(callShop.shopProductOneStore(mstrPid,
								true));
						break;
					case NAVER_STORE: {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(mstrPid));
						startActivity(intent);
						break;
					}
					default:
						break;
					}
					break;

				// Chooses the help page by device language: "ko" gets its own page and every other
				// language gets the English one.
				case MSG_HELP: {
					m_strLanguage = Locale.getDefault().getLanguage();
					String url;

					if (m_strLanguage.equals("ko"))
						url = "https://ko.wikipedia.org/wiki/%EC%86%94%EB%A6%AC%ED%85%8C%EC%96%B4_%EB%AA%A9%EB%A1%9D";
					else
						url = "https://en.wikipedia.org/wiki/List_of_patience_games";

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					break;
				}

				// Sends the installed version name to native; a failed lookup is swallowed by the
				// outer catch.
				case MSG_VER:
					doneVerCode(getPackageManager().getPackageInfo(
							mAct.getPackageName(),
							PackageManager.GET_META_DATA).versionName);
					break;

				// Acts only while a wait dialog is recorded. Clearing m_bQuickStartGame makes a
				// room whose creation completes later be left in onRoomCreated, and both open
				// multiplayer screens are closed.
				case MSG_EXITWATINGROOM:
					if (waitDialog != null) {
						m_bQuickStartGame = false;
						finishActivity(RC_INVITATION_INBOX);
						finishActivity(RC_WAITING_ROOM);
						dissmissWaitDialog();
						leaveRoom();
					}
					break;

				default:
					break;
				}
			} catch (Exception e) {
			}

			// Runs after every case, including unknown codes.
			super.handleMessage(msg);
		}
	};

	/**
	 * Implemented by the native game. doneGooPlayMessage carries the 13-byte J_ buffer; the other
	 * methods each carry one value.
	 */
	public static native void doneVerCode(String verName);

	public static native void doneLangageCode(int nType);

	public static native void doneCountryCode(int nType);

	public static native void doneGooPlayNation(String strNationCode);

	public static native void doneGooPlayMessage(byte[] message);

	public static native void doneGooPlayEnemyNation(String strNationCode);

	public static native void doneJNIMessage(byte[] message);

	public static native void doneGooPlayEnemyName(String strEnemyName);

	/**
	 * Each helper reads the activity through mAct, so it needs onCreate to have run, and does
	 * nothing when ad creation left myAdmob null.
	 */
	public static void hideAd() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.bannerOnlyView(false);
	}

	public static void showAd() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.admobsView(true, false, false);
	}

	public static void hidemidAd() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.admobsView(false, false, false);
	}

	public static void showmidAd() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.admobsView(false, true, false);
	}

	public static void doFullAdOn() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.fullOnlyView();
	}

	public static void doAlladOff() {
		if (mAct.myAdmob != null)
			mAct.myAdmob.admobsView(false, false, false);
	}

	void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	void stopKeepingScreenOn() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		xthh.iz(this);

		super.setRequestedClients(11);

		super.onCreate(savedInstanceState);

		// 국가 코드 설정.
		TelephonyManager mng = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		// The ISO code comes from the mobile network and may be empty; native receives "zz" in
		// that case.
		strContry = mng.getNetworkCountryIso();

		mAct = this;

		if (strContry.length() == 0) {
			doneGooPlayNation("zz");
		}

		else {
			doneGooPlayNation(strContry);
		}

		// Only "kr" and "jp" get their own country constant; every other value, including an empty
		// one, maps to NATIONKIND_ENG.
		if (strContry.equals("kr")) {
			doneCountryCode(NATIONKIND_KR);
		}

		else if (strContry.equals("jp")) {
			doneCountryCode(NATIONKIND_JP);
		}

		else {
			doneCountryCode(NATIONKIND_ENG);
		}

		// Each listed two-letter language code maps to its constant, and any unlisted language
		// falls to English.
		m_strLanguage = Locale.getDefault().getLanguage();

		if (m_strLanguage.equals("ko")) {
			doneLangageCode(NATIONKIND_KR);
		}

		else if (m_strLanguage.equals("ja")) {
			doneLangageCode(NATIONKIND_JP);
		}

		else if (m_strLanguage.equals("zh")) {

			// Only the exact locale string zh_CN maps to NATIONKIND_ZH_CN; zh_TW, zh_HK or a bare
			// zh all map to NATIONKIND_ZH_TW.
			if (Locale.getDefault().toString().equals("zh_CN"))
				doneLangageCode(NATIONKIND_ZH_CN);
			else
				doneLangageCode(NATIONKIND_ZH_TW);

		}

		else if (m_strLanguage.equals("es")) {
			doneLangageCode(NATIONKIND_ES);
		}

		else if (m_strLanguage.equals("ru")) {
			doneLangageCode(NATIONKIND_RU);
		}

		else if (m_strLanguage.equals("pt")) {
			doneLangageCode(NATIONKIND_PT);
		}

		else if (m_strLanguage.equals("de")) {
			doneLangageCode(NATIONKIND_DE);
		}

		else if (m_strLanguage.equals("fr")) {
			doneLangageCode(NATIONKIND_FR);
		}

		else if (m_strLanguage.equals("it")) {
			doneLangageCode(NATIONKIND_IT);
		}

		else if (m_strLanguage.equals("th")) {
			doneLangageCode(NATIONKIND_TH);
		}

		else if (m_strLanguage.equals("in")) {
			doneLangageCode(NATIONKIND_IN);
		}

		else if (m_strLanguage.equals("vi")) {
			doneLangageCode(NATIONKIND_VI);
		}

		else if (m_strLanguage.equals("hi")) {
			doneLangageCode(NATIONKIND_HI);
		}

		else if (m_strLanguage.equals("tr")) {
			doneLangageCode(NATIONKIND_TR);
		}

		else {
			doneLangageCode(NATIONKIND_ENG);
		}

		keepScreenOn();

		mPackageName = getApplication().getPackageName();

		// 배너 및 전면 광고 초기화.
		try {
			// A failure while creating the ads is printed and does not stop onCreate; ads created
			// before the failure remain.
			myAdmob = new EvvoliaAdMob(this);

			// 하단 배너.
			myAdmob.createBannerAd(7, MY_AD_UNIT_ID,
					Gravity.BOTTOM, 800);

			// 중간 배너.
			myAdmob.createMiddleAd(AdSize.MEDIUM_RECTANGLE,
					Gravity.LEFT | Gravity.CENTER_VERTICAL, MY_MIDAD_UNIT_ID,
					null);

			// 전면 광고.
			myAdmob.createFullAd(MY_INTERAD_UNIT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}

		crossManager = new CrossManager();
		crossManager.init(this, "AOS_PACKAGE", "webp", "720", 0);

		moreManager = new MoreManager();
		moreManager.init(mAct, "AOS_PACKAGE", "webp", 0);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Gives input focus back to the game's GL view if something else took it while the
		// activity was paused.
		if (getCurrentFocus() != Cocos2dxGLSurfaceView.getInstance())
			Cocos2dxGLSurfaceView.getInstance().requestFocus();

		// admob resume.
		if (myAdmob != null)
			myAdmob.resume();
	}

	/**
	 * Ads pause before the activity's own pause, the reverse order of onResume.
	 */
	@Override
	protected void onPause() {
		// admob pause.
		if (myAdmob != null)
			myAdmob.pause();

		super.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Leaving the foreground ends any multiplayer match: native hears J_GAME_EXIT, the peer gets
	 * P_GAME_EXIT, and then the room is left. The broadcast must come before leaveRoom, which
	 * clears mRoomId.
	 */
	@Override
	protected void onStop() {

		mJniMsg[0] = J_GAME_EXIT;
		AppActivity.doneGooPlayMessage(mJniMsg);

		byte[] mSendMsg = new byte[MESSAGE_LEN];
		mSendMsg[0] = P_GAME_EXIT;
		broadcastMessage(mSendMsg);
		leaveRoom();
		dissmissWaitDialog();

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (myAdmob != null)
			myAdmob.destroy();

		super.onDestroy();
	}

	/**
	 * Builds at most one tracker per name and caches it; synchronized so two threads asking for
	 * the same name cannot both create one. APP_TRACKER uses the property id, GLOBAL_TRACKER the
	 * global XML config, and any other name the ecommerce config.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = null;

			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);

			}

			else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);
			} else {
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			mTrackers.put(trackerId, t);

		}

		return mTrackers.get(trackerId);
	}

	/**
	 * Packs the country code into bytes 1 and 2 after P_NATION. For example, "kr" puts 'k' and 'r'
	 * there, while a code that is empty or not two bytes long sends "zz".
	 */
	void sendNationCode() {
		byte[] mSendMsg = new byte[MESSAGE_LEN];
		mSendMsg[0] = P_NATION;

		byte temp[] = strContry.getBytes();

		if (temp.length != 2) {
			System.arraycopy("zz".getBytes(), 0, mSendMsg, 1, 2);
			broadcastMessage(mSendMsg);
		}

		else {
			System.arraycopy(temp, 0, mSendMsg, 1, 2);
			broadcastMessage(mSendMsg);
		}

	}

	/**
	 * Reverses sendNationCode: bytes 1 and 2 of the last received message become the opponent's
	 * country string for native.
	 */
	void receiveNationCode() {
		byte temp[] = new byte[2];
		System.arraycopy(mRecvMsg, 1, temp, 0, 2);

		String strNationCode = new String(temp);
		doneGooPlayEnemyNation(strNationCode);
	}

	// Send a message to all other joined participants.
	void broadcastMessage(byte[] mSendMsg) {
		// Without a room id, an own id and a participant list, no match is in progress, so nothing
		// is sent.
		if (mRoomId == null || mMyId == null || mParticipants == null) {
			return;
		}

		// Sends to each joined participant other than this player; the rooms set up here ask for
		// one opponent.
		for (Participant p : mParticipants) {
			if (p.getParticipantId().equals(mMyId)) {
				continue;
			}
			if (p.getStatus() != Participant.STATUS_JOINED) {
				continue;
			}

			Games.RealTimeMultiplayer.sendReliableMessage(
					getApiClient(), null,
					mSendMsg, mRoomId, p.getParticipantId());
			// Bytes 0 and 1 of the caller's array are zeroed after each send, so the array must be
			// refilled before it is sent again.
			mSendMsg[0] = 0;
			mSendMsg[1] = 0;
		}
	}

	/**
	 * Clears mRoomId at once, so repeated calls do nothing; mParticipants stays set until
	 * onLeftRoom.
	 */
	public void leaveRoom() {
		if (mRoomId != null) {
			Games.RealTimeMultiplayer.leave(getApiClient(), this, mRoomId);
			mRoomId = null;
		}
	}

	/**
	 * Auto-matches exactly one opponent (minimum 1, maximum 1, exclusive bitmask 0). Creation
	 * finishes in onRoomCreated, which opens the waiting room because the flag is set true here.
	 */
	public void startQuickGame() {
		Bundle am = RoomConfig.createAutoMatchCriteria(1, 1, 0);
		RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
		roomConfigBuilder.setAutoMatchCriteria(am);
		RoomConfig roomConfig = roomConfigBuilder.build();

		Games.RealTimeMultiplayer.create(getApiClient(), roomConfig);

		m_bQuickStartGame = true;

	}

	/**
	 * Registers this activity for incoming messages and room status; room lifecycle callbacks come
	 * through the listener passed to the builder.
	 */
	private RoomConfig.Builder makeBasicRoomConfigBuilder() {
		return RoomConfig.builder(this)
				.setMessageReceivedListener(this)
				.setRoomStatusUpdateListener(this);
	}

	@Override
	public void onSignInFailed() {
		// Reports signed out to native (J_GOO with 0) and drops any request that was waiting for
		// sign-in.
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 0;
		doneGooPlayMessage(mJniMsg);

		m_bConnected = false;
		dissmissWaitDialog();
		mSigninNextAction[0] = 0;
	}

	@Override
	public void onSignInSucceeded() {
		// J_GOO with 1 tells native that sign-in worked.
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 1;
		doneGooPlayMessage(mJniMsg);

		m_bConnected = true;
		dissmissWaitDialog();

		// 로그인 전에 요청했던 작업을 이어서 처리.
		if (mSigninNextAction[0] != 0) {
			// Posting the code, rather than calling the case directly, sends the replayed request
			// back through handleMessage, which now finds m_bConnected true.
			Message msg = Message.obtain(mAct.mHandler, mSigninNextAction[0]);
			mAct.mHandler.sendMessage(msg);
		}
		// Cleared in every case, so a later sign-in does not replay the same request.
		mSigninNextAction[0] = 0;

		// Invitations are listened for only after sign-in.
		Games.Invitations.registerInvitationListener(getApiClient(), this);

		// An invitation id delivered with sign-in is joined directly, and the room then continues
		// in onJoinedRoom.
		if (getInvitationId() != null) {
			RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
			roomConfigBuilder.setInvitationIdToAccept(getInvitationId());
			Games.RealTimeMultiplayer.join(getApiClient(), roomConfigBuilder.build());
		}
	}

	@Override
	public void onSignOutSucceeded() {
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 0;
		doneGooPlayMessage(mJniMsg);

		m_bConnected = false;
		dissmissWaitDialog();
		mSigninNextAction[0] = 0;
	}

	// Called when we are connected to the room. We're not ready to play yet!
	// (maybe not everybody
	// is connected yet).
	@Override
	public void onConnectedToRoom(Room room) {
		// get room ID, participants and my ID:
		mRoomId = room.getRoomId();
		mParticipants = room.getParticipants();
		// Looks up this player's participant id from the current player id; broadcastMessage and
		// onRoomConnected use it to skip this player.
		mMyId = room.getParticipantId(Games.Players
				.getCurrentPlayerId(getApiClient()));
	}

	// Called when we are disconnected from the room.
	@Override
	public void onDisconnectedFromRoom(Room room) {
		// Clearing the room id makes later broadcasts and leaveRoom do nothing; native treats the
		// lost room like the opponent leaving.
		mRoomId = null;

		mJniMsg[0] = J_GAME_ENEMYEXIT;
		doneGooPlayMessage(mJniMsg);

		dissmissWaitDialog();
	}

	// Called when room has been created
	@Override
	public void onRoomCreated(int statusCode, Room room) {
		// A non-OK status is reported to native as J_ERROR, and the wait dialog is closed.
		if (statusCode != GamesStatusCodes.STATUS_OK) {
			// 게임 서버 에러
			mJniMsg[0] = J_ERROR;

			doneGooPlayMessage(mJniMsg);

			leaveRoom();
			dissmissWaitDialog();
			return;
		}

		// save room ID so we can leave cleanly before the game starts.
		mRoomId = room.getRoomId();

		// 자동 연결 회신
		if (m_bQuickStartGame) {
			// show the waiting room UI
			showWaitingRoom(room);

		} else {
			// Matchmaking was cancelled through MSG_EXITWATINGROOM while the room was being
			// created, so the new room is left at once.
			leaveRoom();
		}
	}

	// Called when room is fully connected.
	@Override
	public void onRoomConnected(int statusCode, Room room) {
		if (statusCode != GamesStatusCodes.STATUS_OK) {
			mJniMsg[0] = J_ERROR;
			doneGooPlayMessage(mJniMsg);

			leaveRoom();
			dissmissWaitDialog();
			return;
		}

		// Refreshes the participant list, then sends native the display name of the first joined
		// participant other than this player and stops; if no such participant exists, nothing is
		// sent.
		mParticipants = room.getParticipants();

		if (mRoomId != null) {
			for (Participant p : mParticipants) {
				String pid = p.getParticipantId();
				if (pid.equals(mMyId)) {
					continue;
				}
				if (p.getStatus() != Participant.STATUS_JOINED) {
					continue;
				}

				String enemy_name = p.getDisplayName();

				doneGooPlayEnemyName(enemy_name);

				return;
			}

		}

	}

	// Called when we get an invitation to play a game.
	@Override
	public void onInvitationReceived(Invitation invitation) {
		// Only the latest invitation is kept; native hears J_INVITE and must answer with
		// MSG_ACCEPT_INVITE to join.
		mIncomingInvitationId = invitation.getInvitationId();

		mJniMsg[0] = J_INVITE;
		doneGooPlayMessage(mJniMsg);
	}

	// called when the invitation is removed
	@Override
	public void onInvitationRemoved(String invitationId) {
		if (mIncomingInvitationId != null
				&& mIncomingInvitationId.equals(invitationId)) {
			mIncomingInvitationId = null;

			// Only the stored invitation ends the current room; another one leaves it alone.
			mJniMsg[0] = J_DISCONNECT;
			doneGooPlayMessage(mJniMsg);

			leaveRoom();
		}
	}

	// Called when we receive a real-time message from the network.
	@Override
	public void onRealTimeMessageReceived(RealTimeMessage message) {
		byte[] buf = message.getMessageData();

		// A message is accepted only at exactly MESSAGE_LEN bytes and is copied into mRecvMsg;
		// byte 0 picks the case, and unknown opcodes are dropped.
		if (buf.length == MESSAGE_LEN) {
			System.arraycopy(buf, 0, mRecvMsg, 0, MESSAGE_LEN);

			switch (buf[0]) {
			// A disconnect notice from the peer ends the match on this side as well.
			case P_DISCONNECT:

				mJniMsg[0] = J_DISCONNECT;
				doneGooPlayMessage(mJniMsg);
				leaveRoom();
				break;

			case P_NATION:
				receiveNationCode();
				break;

			// 상대쪽이 clear한경우 호출.
			case P_GAME_CLEARNUM:

				mJniMsg[0] = J_GAME_CLEARNUM;

				// The peer's clear number is passed to native unchanged in byte 1.
				mJniMsg[1] = mRecvMsg[1];
				AppActivity.doneGooPlayMessage(mJniMsg);

				break;

			case P_GAME_EXIT:

				mJniMsg[0] = J_GAME_ENEMYEXIT;
				AppActivity.doneGooPlayMessage(mJniMsg);
				break;

			// 결과 화면에서 다시 도전하고 싶은 경우.
			case P_GAME_REMATCH:
				mJniMsg[0] = J_GAME_REMATCH;
				doneGooPlayMessage(mJniMsg);

				break;

			// 게임 대기창에서 화면 전환.
			case P_GAME_STANDBY:

				mJniMsg[0] = J_GAME_STANDBY;
				doneGooPlayMessage(mJniMsg);

				break;

			// 결과화면에서 나가기 하는 경우
			case P_GAME_RESULTEXIT:
				mJniMsg[0] = J_GAME_RESULTEXIT;
				doneGooPlayMessage(mJniMsg);

				break;

			// 시간 종료된거.
			case P_GAME_TIMEOVER:
				mJniMsg[0] = J_GAME_TIMEOVER;
				doneGooPlayMessage(mJniMsg);

				break;

			default:

				break;
			}
		}
	}

	@Override
	public void onPeerDeclined(Room room, List<String> participantIds) {

	}

	// Called when we have joined a room.
	@Override
	public void onJoinedRoom(int statusCode, Room room) {
		// On success a joined invitation goes straight to the waiting room; a failure is handled
		// as in onRoomCreated.
		if (statusCode != GamesStatusCodes.STATUS_OK) {
			// 게임 서버 에러
			mJniMsg[0] = J_ERROR;
			doneGooPlayMessage(mJniMsg);
			leaveRoom();

			dissmissWaitDialog();

			return;
		}

		showWaitingRoom(room);
	}

	// Called when we've successfully left the room (this happens a result of
	// voluntarily leaving
	// via a call to leaveRoom(). If we get disconnected, we get
	// onDisconnectedFromRoom()).
	@Override
	public void onLeftRoom(int statusCode, String roomId) {
		// Clearing the list completes the leave that leaveRoom started.
		mParticipants = null;
	}

	// Show the waiting room UI to track the progress of other players as they
	// enter the
	// room and get connected.
	private void showWaitingRoom(Room room) {
		// The waiting room lets play begin once 2 participants are connected; its result returns
		// under RC_WAITING_ROOM.
		Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(
				getApiClient(), room, 2);

		// show waiting room UI
		mIncomingInvitationId = null;
		startActivityForResult(i, RC_WAITING_ROOM);
	}

	@Override
	public void onRoomAutoMatching(Room room) {

	}

	@Override
	public void onRoomConnecting(Room room) {

	}

	@Override
	public void onPeerInvitedToRoom(Room room, List<String> participantIds) {

	}

	@Override
	public void onPeerJoined(Room room, List<String> participantIds) {

	}

	@Override
	public void onPeerLeft(Room room, List<String> peersWhoLeft) {

	}

	@Override
	public void onP2PConnected(String participantId) {

	}

	@Override
	public void onP2PDisconnected(String participantId) {

	}

	@Override
	public void onPeersConnected(Room room, List<String> peers) {

	}

	@Override
	public void onPeersDisconnected(Room room, List<String> peers) {

	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		switch (requestCode) {

		case RE_LEADERBOARD:
		case RE_ACHIEVEMENTS:
			// A 10001 result from either screen counts as lost sign-in: native gets J_GOO with 0
			// and m_bConnected is cleared, so the next gated request signs in again.
			if (responseCode == 10001) {
				mJniMsg[0] = J_GOO;
				mJniMsg[1] = 0;
				doneGooPlayMessage(mJniMsg);

				m_bConnected = false;
			}

			break;

		case RC_WAITING_ROOM:
			// we got the result from the "waiting room" UI.
			if (responseCode == Activity.RESULT_OK) {
				dissmissWaitDialog();

				// 정상 스타트.

				finishActivity(RC_WAITING_ROOM);

				// Start sequence: native hears J_WAIT, then each side sends its country code,
				// which the peer passes to native through receiveNationCode.
				mJniMsg[0] = J_WAIT;
				doneGooPlayMessage(mJniMsg);

				// 나라코드를 전송.

				sendNationCode();
			}

			else if (responseCode == Activity.RESULT_CANCELED) {
				// go back to ground zero
				dissmissWaitDialog();

				// Cancelling and choosing to leave both close the waiting room and leave,
				// returning to the state before matchmaking.
				finishActivity(RC_WAITING_ROOM);
				leaveRoom();
			}

			else if (responseCode == GamesActivityResultCodes.RESULT_LEFT_ROOM) {
				// player indicated that they want to leave the room
				dissmissWaitDialog();

				finishActivity(RC_WAITING_ROOM);
				leaveRoom();
			}

			break;

		case RC_SELECT_PLAYERS:
			if (responseCode == Activity.RESULT_OK) {

				// The chosen players are invited in handleSelectPlayersResult. Cancelling leaves
				// any room, tells native J_BACK and closes the inbox screen if it is open.
				showWaitDialog();
				handleSelectPlayersResult(responseCode, intent);

			} else if (responseCode == Activity.RESULT_CANCELED) {
				dissmissWaitDialog();
				leaveRoom();

				mJniMsg[0] = J_BACK;
				doneGooPlayMessage(mJniMsg);

				finishActivity(RC_INVITATION_INBOX);

			}

			break;

		case RC_INVITATION_INBOX:
			if (responseCode == Activity.RESULT_OK) {

				showWaitDialog();
				handleInvitationInboxResult(responseCode, intent);
			} else if (responseCode == Activity.RESULT_CANCELED) {
				dissmissWaitDialog();
				leaveRoom();

				mJniMsg[0] = J_BACK;
				doneGooPlayMessage(mJniMsg);

				finishActivity(RC_INVITATION_INBOX);

			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the invitation chosen in the inbox from the "invitation" extra and sets
	 * m_bQuickStartGame back to true before joining.
	 */
	private void handleInvitationInboxResult(int response, Intent data) {
		if (response == Activity.RESULT_OK) {

			m_bQuickStartGame = true;

			// get the invitation from the result extras
			Invitation inv = data.getExtras().getParcelable("invitation");

			acceptInviteToRoom(inv.getInvitationId());

		}
	}

	// Accept the given invitation.
	void acceptInviteToRoom(String invId) {
		// accept the invitation
		RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(this);

		// Uses the same listeners as makeBasicRoomConfigBuilder; the join result arrives in
		// onJoinedRoom.
		roomConfigBuilder.setInvitationIdToAccept(invId)
				.setMessageReceivedListener(this)
				.setRoomStatusUpdateListener(this);

		showWaitDialog();
		Games.RealTimeMultiplayer.join(getApiClient(), roomConfigBuilder.build());

	}

	private void handleSelectPlayersResult(int response, Intent data) {
		if (response == Activity.RESULT_OK) {

			// get the invitee list
			ArrayList<String> invitees = data
					.getStringArrayListExtra("players");

			// get the automatch criteria
			Bundle autoMatchCriteria = null;
			// Auto-match criteria are added only when the picker asked for auto-matched slots. For
			// example, 0 and 0 keeps only the named invitees, while 1 and 1 adds one random
			// opponent.
			int minAutoMatchPlayers = data.getIntExtra(
					"min_automatch_players", 0);
			int maxAutoMatchPlayers = data.getIntExtra(
					"max_automatch_players", 0);

			if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
				autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
						minAutoMatchPlayers, maxAutoMatchPlayers,
						0);
			}

			// create the room
			RoomConfig.Builder rtmConfigBuilder = RoomConfig.builder(this);
			rtmConfigBuilder.addPlayersToInvite(invitees);
			rtmConfigBuilder.setMessageReceivedListener(this);
			rtmConfigBuilder.setRoomStatusUpdateListener(this);

			if (autoMatchCriteria != null) {
				rtmConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
			}

			// As in the inbox: a cancelled wait may have cleared the flag.
			m_bQuickStartGame = true;

			showWaitDialog();
			Games.RealTimeMultiplayer
					.create(getApiClient(), rtmConfigBuilder.build());
		}
	}

	// 로딩창 보여주기.
	private void showWaitDialog() {
		// The null check runs on the calling thread, but the dialog is created later on the UI
		// thread; waitDialog stays null until that runnable runs.
		if (AppActivity.waitDialog == null) {
			mAct.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					waitDialog = ProgressDialog.show(mAct, "", mAct
							.getResources().getString(R.string.please_wait),
							true);
				}
			});
		}
	}

	// 로딩창 날리기.
	public void dissmissWaitDialog() {

		// Dismissing the dialog and resetting the field happen on the UI thread, where the dialog
		// was created; the inner check skips a dialog an earlier call already closed.
		if (waitDialog != null) {

			mAct.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					mAct.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							if (waitDialog != null && waitDialog.isShowing()) {
								waitDialog.dismiss();
							}

							waitDialog = null;

						}
					});
				}
			});

		}
	}

	// product in publisher site

	public static final Intent shopDeveloperSiteGoogle(Activity activity) {
		Intent it;
		Uri uri;
		// If the Play Store package is installed, its launch intent becomes a browsable VIEW of
		// the developer page. Otherwise, including when NameNotFoundException is thrown, a plain
		// VIEW intent lets any browser open the same page.
		try {
			ApplicationInfo info = activity.getPackageManager()
					.getApplicationInfo("com.android.vending", 0);
			if (info.packageName.equals("com.android.vending")) {
				it = activity.getPackageManager().getLaunchIntentForPackage(
						"com.android.vending");
				it.setAction(Intent.ACTION_VIEW);
				it.addCategory(Intent.CATEGORY_BROWSABLE);
				uri = Uri
						.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
				it.setData(uri);
			} else {
				uri = Uri
						.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
				it = new Intent(Intent.ACTION_VIEW, uri);
			}
		} catch (PackageManager.NameNotFoundException e) {
			uri = Uri
					.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
			it = new Intent(Intent.ACTION_VIEW, uri);
		}
		return it;
	}

	private void saveGameData(final String data, final String saveName) {
		// m_bSavedGameing is set in writeSnapshot and cleared when its commit returns or
		// throws, so a save is skipped only while another one is being committed.
		if (m_bConnected && isSignedIn() && !m_bSavedGameing) {

			// The open call blocks in await, so it runs in doInBackground; result handling and the
			// commit run in onPostExecute. The create flag is true, so a missing snapshot is
			// created.
			AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> task = new AsyncTask<Void, Void, Snapshots.OpenSnapshotResult>() {
				@Override
				protected Snapshots.OpenSnapshotResult doInBackground(Void... params) {
					Snapshots.OpenSnapshotResult result = null;

					// The connection is checked again because it may have changed before the task
					// ran; a null result skips the write.
					if (m_bConnected && isSignedIn()) {
						try {
							result = Games.Snapshots.open(getApiClient(),
									saveName,
									true).await();

						} catch (Exception Ne) {
							Ne.printStackTrace();
						}
					}

					return result;
				}

				@Override
				protected void onPostExecute(Snapshots.OpenSnapshotResult result) {

					if (result != null) {
						// A snapshot comes back for OK, unavailable contents or conflict; any
						// other status returns null and the save is dropped.
						Snapshot toWrite = processSnapshotOpenResult(result, 0);

						if (toWrite != null) {
							writeSnapshot(toWrite, data.getBytes(), null, null);
						}

					}
				}
			};

			task.execute();
		}
	}

	/**
	 * Writes the data into the snapshot and commits it. The cover image and
	 * description are not used.
	 *
	 * @return always null.
	 */

	public PendingResult<Snapshots.CommitSnapshotResult> writeSnapshot(
			Snapshot snapshot, byte[] data, Bitmap cover, String desc) {

		// Set the data payload for the snapshot
		snapshot.getSnapshotContents().writeBytes(data);

		// Create the change operation
		SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
				.build();

		try {
			m_bSavedGameing = true;
			Games.Snapshots
					.commitAndClose(getApiClient(), snapshot, metadataChange)
					.setResultCallback(
							new ResultCallback<Snapshots.CommitSnapshotResult>() {
								@Override
								public void onResult(Snapshots.CommitSnapshotResult result) {
									// Any result releases the save lock set above, so a failed
									// commit does not skip the later saves.
									m_bSavedGameing = false;
								}
							});

		} catch (Exception e) {
			m_bSavedGameing = false;
			e.printStackTrace();
		}

		return null;
	}

	public void loadFromSnapshot(final int kind) {
		if (m_bConnected && isSignedIn()) {
			// The whole load runs on a background thread, including the native callbacks;
			// onPostExecute ignores the returned status.
			AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
				@Override
				public Integer doInBackground(Void... params) {
					int status = -1;
					// The worker's own message, so the main thread's messages are not mixed in.
					final byte[] mJniMsg = new byte[MESSAGE_LEN];

					if (m_bConnected && isSignedIn()) {
						// open the snapshot
						Snapshots.OpenSnapshotResult open = Games.Snapshots
								.open(getApiClient(),
										mStrSaveGameIndex[kind],
										true).await();

						// A failed open sends nothing to native; only its status code is returned.
						if (open.getStatus().isSuccess()) {

							Snapshot snapshot = open.getSnapshot();

							try {
								// read the byte content of the saved game
								String data = new String(snapshot
										.getSnapshotContents().readFully());

								// Byte 1 of J_SAVEDGAME_SAVE reports the outcome. It is 4 for
								// empty cloud data or a failed local write, and the slot number 0
								// to 3 on success. Nothing is sent when the local file is at least
								// as long as the cloud data.
								if (data.length() == 0) {

									mJniMsg[0] = J_SAVEDGAME_SAVE;
									mJniMsg[1] = 4;
									doneGooPlayMessage(mJniMsg);
								}

								else if (isCompareStageResult(data,
										mStrSaveGamePath[kind])) {
									// The cloud copy overwrites the local file only when
									// isCompareStageResult finds it longer.
									FileOutputStream fos = null;
									boolean written = false;

									try {
										fos = new FileOutputStream(
												mStrSaveGamePath[kind]);

										fos.write(data.getBytes());
										written = true;

									} catch (FileNotFoundException e) {

										mJniMsg[0] = J_SAVEDGAME_SAVE;
										mJniMsg[1] = 4;
										doneGooPlayMessage(mJniMsg);

									} catch (IOException e) {

										mJniMsg[0] = J_SAVEDGAME_SAVE;
										mJniMsg[1] = 4;
										doneGooPlayMessage(mJniMsg);

									} finally {
										if (fos != null) {
											try {
												fos.close();

												// Success is reported by echoing the slot index
												// (0..3), only when both the write and close
												// succeed.
												if (written) {
													mJniMsg[0] = J_SAVEDGAME_SAVE;
													mJniMsg[1] = (byte) kind;
													doneGooPlayMessage(mJniMsg);
												}

											} catch (IOException ex) {
											}
										}
									}
								}
							} catch (IOException e) {
							}
							// The snapshot was only read, so it is discarded rather than
							// committed, which closes it.
							Games.Snapshots.discardAndClose(getApiClient(), snapshot);
						}

						status = open.getStatus().getStatusCode();
					}
					return status;
				}

				@Override
				public void onPostExecute(Integer status) {
				}
			};

			task.execute();
		}
	}

	/**
	 * Returns the opened snapshot when the open succeeded, its contents were
	 * unavailable or it had a conflict; otherwise null.
	 */
	Snapshot processSnapshotOpenResult(
			Snapshots.OpenSnapshotResult result,
			int retryCount) {

		retryCount++;

		// A conflict is returned as opened, with no resolution step; any status other than these
		// three gives null.
		int status = result.getStatus().getStatusCode();

		// Check the result of the open operation
		if (status == GamesStatusCodes.STATUS_OK) {
			return result.getSnapshot();
		} else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
			return result.getSnapshot();
		} else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {

			return result.getSnapshot();
		}

		// Fail, return null.
		return null;
	}

	// 세이브된 데이터의 길이가 현재 파일보다 더 길면 true. 파일이 없어도 true.
	private boolean isCompareStageResult(String savedGameData, String path) {
		// Reads the local file one byte at a time into a string, then compares lengths. For
		// example, 120 saved characters against a 100-character file gives true, while 100 against
		// 100 gives false.
		boolean bResult = true;

		FileInputStream fis = null;

		String strNowGameSaveData = "";

		try {
			fis = new FileInputStream(path);
			int c;

			while ((c = fis.read()) != -1) {
				strNowGameSaveData = strNowGameSaveData + (char) c;
				System.out.println((char) c);
			}

		} catch (FileNotFoundException e) {
			// A missing file returns true before any comparison, so the cloud copy is written.
			return bResult;

		} catch (IOException ex) {
			bResult = true;
		}

		finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ex) {
				}
			}
		}

		if (savedGameData.length() <= strNowGameSaveData.length()) {
			bResult = false;
		}

		return bResult;
	}

	// 세로 또는 미정 방향이 되면 가로로 고정.
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		// A change to landscape needs nothing; portrait or undefined requests landscape again.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
				|| newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		}
	}

	public static void goEvvoliaYouTube() {

		// Runs on CrossManager's handler and uses its stored activity, so crossManager must have
		// been initialised in onCreate. If the YouTube app has a launch intent, the channel opens
		// in that app. If that app cannot handle the intent, or it is not installed, a plain VIEW
		// intent opens the channel in any browser.
		CrossManager.handler.post(new Runnable() {

			@Override
			public void run() {
				Intent startLink = CrossManager.activity.getPackageManager()
						.getLaunchIntentForPackage("com.google.android.youtube");

				if (startLink != null) {

					try {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setPackage("com.google.android.youtube");
						intent.setData(Uri
								.parse("https://www.youtube.com/user/examplestudio"));

						CrossManager.activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Intent myIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://www.youtube.com/user/examplestudio"));
						CrossManager.activity.startActivity(myIntent);
					}

				} else {
					Intent myIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.youtube.com/user/examplestudio"));
					CrossManager.activity.startActivity(myIntent);
				}
			}
		});

	}

}
