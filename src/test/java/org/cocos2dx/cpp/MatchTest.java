/*
 * Real-time multiplayer tests: quick matches and friend invites, the waiting-room and
 * player-picker results, outgoing packets, incoming packets turned into native calls, invitations,
 * and leaving on cancel, disconnect or app stop. Every test starts signed in. Outgoing packets are
 * read back from a room's sent list as text plus recipient. Incoming ones are fed to
 * onRealTimeMessageReceived as if from p1.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;

public class MatchTest extends AppTestBase {
	@Before
	public void signInFirst() {
		signIn();
	}

	/** A quick match whose waiting room answered OK. */
	private Room quickMatch() {
		// 52 starts a quick match and opens the waiting room. The RESULT_OK answer is what lets
		// the match begin.
		send(52, 0, 0);
		assertEquals(AppActivity.RC_WAITING_ROOM, started().requestCode);
		answer(AppActivity.RC_WAITING_ROOM, Activity.RESULT_OK, null);
		return lastRoom();
	}

	private Room lastRoom() {
		// Takes the last room in the map's iteration order as the one just created.
		List<Room> rooms = new ArrayList<Room>(client.rooms.values());
		return rooms.get(rooms.size() - 1);
	}

	private static List<String> sent(Room room) {
		List<String> sent = new ArrayList<String>();
		for (RealTimeMessage m : room.sent)
			sent.add(m + " to " + m.getParticipantId());
		return sent;
	}

	private void receive(byte... head) {
		// Pads the given head with zeros up to MESSAGE_LEN, so a test writes only the bytes it
		// cares about.
		byte[] packet = Arrays.copyOf(head, activity.MESSAGE_LEN);
		activity.onRealTimeMessageReceived(new RealTimeMessage("p1", packet));
	}

	@Test
	public void quickMatchSendsTheCountryWhenTheWaitingRoomIsDone() {
		Room room = quickMatch();
		// The match has the player and one auto-matched opponent. When the room is done, the
		// opponent's name and "w 1" go to native code, the country packet "N z z" goes to p1 alone
		// and the wait dialog is gone.
		assertEquals(2, room.getParticipants().size());
		assertEquals(Arrays.asList("doneGooPlayEnemyName auto-matched player 1", "doneGooPlayMessage w 1"), calls());
		assertEquals(Arrays.asList("N z z to p1"), sent(room));
		assertNull(AppActivity.waitDialog);
	}

	@Test
	public void waitingRoomCancelledOrLeftLeavesTheRoom() {
		// Both a cancelled waiting room and RESULT_LEFT_ROOM must leave the room without sending
		// anything, not even the country packet.
		for (int result : new int[] { Activity.RESULT_CANCELED, GamesActivityResultCodes.RESULT_LEFT_ROOM }) {
			send(52, 0, 0);
			answer(AppActivity.RC_WAITING_ROOM, result, null);
			assertTrue(lastRoom().left);
			assertTrue(sent(lastRoom()).isEmpty());
		}
	}

	@Test
	public void matchMessagesGoToTheOpponent() {
		Room room = quickMatch();
		// In sending order, 53, 54 (with arg1), 56, 58 and 57 produce S, P 7, R, T and U. Only 57
		// leaves the room, which is why room.left is checked before it.
		send(53, 0, 0);
		send(54, 7, 0);
		send(56, 0, 0);
		send(58, 0, 0);
		assertFalse(room.left);
		send(57, 0, 0);
		assertEquals(Arrays.asList("N z z to p1", "S to p1", "P 7 to p1", "R to p1", "T to p1", "U to p1"), sent(room));
		assertTrue(room.left);

		room = quickMatch();
		// 55 sends X and leaves. 59 below leaves with no packet asserted.
		send(55, 0, 0);
		assertEquals(Arrays.asList("N z z to p1", "X to p1"), sent(room));
		assertTrue(room.left);

		room = quickMatch();
		send(59, 0, 0);
		assertTrue(room.left);
	}

	@Test
	public void broadcastSkipsMyselfAndUnjoinedPlayersAndWaitsForTheConnection() {
		NetworkJNI.doJniMessage(52, 0, 0);
		// Running one task at a time, without settle, catches the room after creation but before
		// it connects. Handling 53 directly at that point must not send anything.
		shadowOf(Looper.getMainLooper()).runOneTask(); // 52: the room is asked for
		shadowOf(Looper.getMainLooper()).runOneTask(); // the room is created, not yet connected
		activity.mHandler.handleMessage(Message.obtain(activity.mHandler, 53));
		assertTrue(lastRoom().sent.isEmpty());
		settle();

		// p2 is added to mParticipants by hand; the broadcast must skip it and the sender, so only
		// p1 gets S.
		activity.mParticipants.add(new Participant("p2", "invited player", 1));
		send(53, 0, 0);
		assertEquals(Arrays.asList("S to p1"), sent(lastRoom()));
	}

	@Test
	public void opponentMessagesReachNativeCode() {
		quickMatch();
		calls();
		// An N packet gives the opponent's nation from bytes 1 and 2, so "kr" reaches
		// doneGooPlayEnemyNation. P carries a number in byte 1.
		receive((byte) 'N', (byte) 'k', (byte) 'r');
		receive((byte) 'P', (byte) 3);
		// Each type reaches native code as a doneGooPlayMessage with its own letter, X as z. The
		// expected second byte stays 3 for all of them, though only the P packet carried 3.
		for (char type : "XRSUTD".toCharArray())
			receive((byte) type);
		// A one-byte packet, shorter than MESSAGE_LEN, must produce no call; the expected list
		// ends with the D reply.
		activity.onRealTimeMessageReceived(new RealTimeMessage("p1", new byte[] { 'S' }));
		assertEquals(Arrays.asList("doneGooPlayEnemyNation kr", "doneGooPlayMessage p 3", "doneGooPlayMessage z 3",
				"doneGooPlayMessage r 3", "doneGooPlayMessage s 3", "doneGooPlayMessage u 3",
				"doneGooPlayMessage t 3", "doneGooPlayMessage d 3"), calls());
		// The room counts as left only after settle, so the leave is queued on the loopers rather
		// than done inside the receive call.
		settle();
		assertTrue(lastRoom().left);
	}

	@Test
	public void inviteAFriend() {
		// 60 opens the player picker, and the chosen ids come back in the "players" extra.
		send(60, 0, 0);
		assertEquals(AppActivity.RC_SELECT_PLAYERS, started().requestCode);
		Intent chosen = new Intent().putStringArrayListExtra("players", new ArrayList<String>(Arrays.asList("p2")));
		answer(AppActivity.RC_SELECT_PLAYERS, Activity.RESULT_OK, chosen);
		assertEquals("p2", lastRoom().getParticipants().get(1).getPlayerId());
		assertEquals(2, lastRoom().getParticipants().size());

		// With min_automatch_players 1, the room gets one auto-matched slot beside the invitee,
		// three participants in all.
		answer(AppActivity.RC_SELECT_PLAYERS, Activity.RESULT_OK, chosen.putExtra("min_automatch_players", 1));
		assertEquals(3, lastRoom().getParticipants().size());

		calls();
		// Cancelling the picker reports "b 1".
		answer(AppActivity.RC_SELECT_PLAYERS, Activity.RESULT_CANCELED, null);
		assertEquals(Arrays.asList("doneGooPlayMessage b 1"), calls());
	}

	@Test
	public void friendInviteAfterACancelledWaitIsNotLeft() {
		// The quick match is cancelled with 123 before the friend picker opens. The room made from
		// the picker must not be left because of that earlier cancel.
		send(52, 0, 0);
		send(123, 0, 0);
		// These started() calls only discard the waiting-room and picker intents.
		started();
		send(60, 0, 0);
		started();
		calls();
		answer(AppActivity.RC_SELECT_PLAYERS, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("players", new ArrayList<String>(Arrays.asList("p2"))));
		assertEquals(AppActivity.RC_WAITING_ROOM, started().requestCode);
		assertFalse(lastRoom().left);
		assertEquals(Arrays.asList("doneGooPlayEnemyName p2"), calls());
	}

	@Test
	public void invitations() {
		// An invitation accepted from outside the game arrives with the sign-in.
		Bundle hint = new Bundle();
		// onConnected stores the invitation's id from the hint, and the sign-in success that
		// follows joins its room and opens the waiting room.
		hint.putParcelable(BaseGameActivity.EXTRA_INVITATION, new Invitation("inv0"));
		activity.onConnected(hint);
		settle();
		assertEquals("room of inv0", lastRoom().getRoomId());
		assertEquals(AppActivity.RC_WAITING_ROOM, started().requestCode);
		calls();

		// An invitation received during play is only announced with "i 1"; 64 then accepts it.
		activity.onInvitationReceived(new Invitation("inv1"));
		assertEquals(Arrays.asList("doneGooPlayMessage i 1"), calls());
		send(64, 0, 0);
		assertEquals("room of inv1", lastRoom().getRoomId());
		assertEquals(AppActivity.RC_WAITING_ROOM, started().requestCode);

		// 61 opens the invitation inbox, whose result carries the chosen invitation under
		// "invitation".
		send(61, 0, 0);
		assertEquals(AppActivity.RC_INVITATION_INBOX, started().requestCode);
		answer(AppActivity.RC_INVITATION_INBOX, Activity.RESULT_OK, new Intent().putExtra("invitation", new Invitation("inv2")));
		assertEquals("room of inv2", lastRoom().getRoomId());

		activity.onInvitationReceived(new Invitation("inv3"));
		calls();
		// Removing the pending invitation reports "d 1" and, after settle, leaves the current
		// room.
		activity.onInvitationRemoved("inv3");
		settle();
		assertEquals(Arrays.asList("doneGooPlayMessage d 1"), calls());
		assertTrue(lastRoom().left);
	}

	@Test
	public void leavingTheAppEndsTheMatch() {
		Room room = quickMatch();
		calls();
		// Stopping the activity during a match reports "x 1", sends X to the opponent and leaves
		// the room.
		controller.pause().stop();
		assertEquals(Arrays.asList("doneGooPlayMessage x 1"), calls());
		assertEquals(Arrays.asList("N z z to p1", "X to p1"), sent(room));
		assertTrue(room.left);

		// A leftover view took the focus while the app was away.
		View leftover = new View(activity);
		leftover.setFocusable(true);
		activity.addContentView(leftover, new ViewGroup.LayoutParams(1, 1));
		leftover.requestFocus();
		// On return, the GL view must take focus back from the leftover view.
		controller.restart().resume();
		assertTrue(Cocos2dxGLSurfaceView.getInstance().isFocused());
	}

	@Test
	public void cancelAndDisconnectLeaveTheRoom() {
		// 123 comes before the room does: the room is left on arrival and never connects.
		NetworkJNI.doJniMessage(52, 0, 0);
		NetworkJNI.doJniMessage(123, 0, 0);
		settle();
		assertTrue(lastRoom().left);
		assertNull(AppActivity.waitDialog);
		// The early cancel also closes the wait dialog and clears the participant list.
		assertNull(activity.mParticipants);

		quickMatch();
		calls();
		// 66 reports "e 1" and leaves the current room.
		send(66, 0, 0);
		assertEquals(Arrays.asList("doneGooPlayMessage e 1"), calls());
		assertTrue(lastRoom().left);
	}
}
