/*
 * Routes static calls, which carry no activity reference, into the activity held in
 * AppActivity.mAct. Most methods wrap their arguments in a Message and post it to that activity's
 * mHandler, so the work runs later on the handler's thread. The analytics methods instead call the
 * tracker directly on the caller's thread. Every method catches and discards any exception, so a
 * failed call leaves no trace.
 */
package org.cocos2dx.cpp;

import android.os.Message;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class NetworkJNI {
	/**
	 * nProIdx becomes the message's what code, and number1 and number2 become its arg1 and arg2.
	 */
	public static void doJniMessage(int nProIdx, int number1, int number2)
	{
		try{
			Message msg = Message.obtain( AppActivity.mAct.mHandler, nProIdx, number1, number2);
			AppActivity.mAct.mHandler.sendMessage(msg);
		}catch(Exception e){
		}
	}
	/**
	 * Builds and posts the same message as doJniMessage.
	 */
	public static void doJniMessageInt(int nProIdx, int number1, int number2)
	{
		try{
			Message msg = Message.obtain( AppActivity.mAct.mHandler, nProIdx, number1, number2);
			AppActivity.mAct.mHandler.sendMessage(msg);
		}catch(Exception e){
		}
	}
	public static void doGameCall(String pid )
	{
		try{
			// The pid travels with the message, so a second call cannot overwrite the first's.
			Message msg = Message.obtain( AppActivity.mAct.mHandler, AppActivity.mAct.MSG_MOREGAMES, pid);
			AppActivity.mAct.mHandler.sendMessage(msg);

		}catch(Exception e){
		}
	}

	public static void doSaveGame_SaveInfo(int to, String index, String path)
	{
		try{
			// Both arrays are filled before the message is sent, because the handler receives only
			// the slot number as arg1. An out-of-range slot throws here, and no message is posted.
			AppActivity.mAct.mStrSaveGameIndex[to] = index;
			AppActivity.mAct.mStrSaveGamePath[to] = path;
			Message msg = Message.obtain(AppActivity.mAct.mHandler, AppActivity.mAct.MSG_SAVEDGAME_SAVE, to, 0);
			AppActivity.mAct.mHandler.sendMessage(msg);
		} catch (Exception e) {
		}
	}

	public static void doSaveGame_LoadInfo(int from, String index, String path)
	{
		try{
			AppActivity.mAct.mStrSaveGameIndex[from] = index;
			AppActivity.mAct.mStrSaveGamePath[from] = path;
			Message msg = Message.obtain(AppActivity.mAct.mHandler, AppActivity.mAct.MSG_SAVEDGAME_LOAD, from, 0);
			AppActivity.mAct.mHandler.sendMessage(msg);
		} catch (Exception e) {
		}
	}

	public static void doAnalytics_ScreenName(String name)
	{
		try{
			Tracker mTracker = AppActivity.mAct.getTracker(AppActivity.TrackerName.APP_TRACKER);
			// The screen name is set before sending, so the screen-view hit carries it.
			mTracker.setScreenName(name);
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		} catch (Exception e) {

		}
	}

	public static void doAnalytics_Event(String category, String id, String name)
	{
		try{
			Tracker mTracker = AppActivity.mAct.getTracker(AppActivity.TrackerName.APP_TRACKER);
			// id is sent as the event action and name as its label.
			mTracker.send(new HitBuilders.EventBuilder()
					.setCategory(category)
					.setAction(id)
					.setLabel(name).build());
		} catch (Exception e) {

		}
	}

	public static void doMsgToast(String str)
	{
		try{
            Message msg = Message.obtain(AppActivity.mAct.mHandler, AppActivity.MSG_TOAST, str);
            AppActivity.mAct.mHandler.sendMessage(msg);
		}catch(Exception e){
		}
	}
}
