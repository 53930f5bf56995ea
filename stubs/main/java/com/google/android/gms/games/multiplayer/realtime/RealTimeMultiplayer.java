// Stand-in for Play Games' real-time multiplayer (a game server, not rebuilt). create() makes a
// room holding this player and the invited or auto-matched players, join() enters the room of an
// invitation; both answer later on the main looper, as the server would: created / joined,
// connected to the room, room connected. Every player joins at once; the opponent's device is not
// simulated. Sent packets are kept in their room with their recipient, and logged under "Games".
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.GamesStatusCodes;

public class RealTimeMultiplayer {
	public interface ReliableMessageSentCallback {
		void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
	}

	public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) {
		return new Intent("com.google.android.gms.games.SELECT_OPPONENTS")
				.putExtra("min_players", minPlayers).putExtra("max_players", maxPlayers);
	}

	public Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart) {
		return new Intent("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM")
				.putExtra("room", room.getRoomId()).putExtra("min_participants", minParticipantsToStart);
	}

	public void create(GoogleApiClient client, RoomConfig config) {
		Room room = newRoom(client, "room" + (client.rooms.size() + 1));
		for (String playerId : config.invitees)
			room.add(playerId);
		int autoMatched = config.autoMatchCriteria == null ? 0
				: config.autoMatchCriteria.getInt("min_automatch_players");
		for (int i = 1; i <= autoMatched; i++)
			room.add("auto-matched player " + i);
		answer(config, room, true);
	}

	public void join(GoogleApiClient client, RoomConfig config) {
		Room room = newRoom(client, "room of " + config.invitationId);
		room.add("inviter of " + config.invitationId);
		answer(config, room, false);
	}

	public int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback,
			byte[] messageData, String roomId, String recipientParticipantId) {
		Room room = client.rooms.get(roomId);
		RealTimeMessage packet = new RealTimeMessage(recipientParticipantId, messageData);
		room.sent.add(packet);
		Log.i("Games", "sent " + packet + " to " + recipientParticipantId + " in " + roomId);
		// The callback runs before this returns, so it sees the token before the caller does; Play
		// Games calls it later, once the message is delivered or fails.
		if (callback != null)
			callback.onRealTimeMessageSent(GamesStatusCodes.STATUS_OK, room.sent.size(), recipientParticipantId);
		return room.sent.size();
	}

	public void leave(GoogleApiClient client, final RoomUpdateListener listener, final String roomId) {
		client.rooms.get(roomId).left = true;
		Log.i("Games", "left " + roomId);
		post(new Runnable() {
			@Override
			public void run() {
				listener.onLeftRoom(GamesStatusCodes.STATUS_OK, roomId);
			}
		});
	}

	private static Room newRoom(GoogleApiClient client, String roomId) {
		Room room = new Room(roomId);
		room.add(client.getPlayerId());
		client.rooms.put(roomId, room);
		return room;
	}

	private static void answer(final RoomConfig config, final Room room, final boolean created) {
		Log.i("Games", (created ? "created " : "joining ") + room.getRoomId() + " with "
				+ room.getParticipants().size() + " players");
		post(new Runnable() {
			@Override
			public void run() {
				if (created)
					config.updateListener.onRoomCreated(GamesStatusCodes.STATUS_OK, room);
				else
					config.updateListener.onJoinedRoom(GamesStatusCodes.STATUS_OK, room);
			}
		});
		// A room left in the meantime never connects.
		post(new Runnable() {
			@Override
			public void run() {
				if (!room.left)
					config.statusListener.onConnectedToRoom(room);
			}
		});
		post(new Runnable() {
			@Override
			public void run() {
				if (!room.left)
					config.updateListener.onRoomConnected(GamesStatusCodes.STATUS_OK, room);
			}
		});
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
