// Stand-in for a Play Games real-time room: its id, participants, whether it was left, and the
// packets sent in it (each with its recipient).
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;

public class Room {
	private final String mRoomId;
	private final ArrayList<Participant> mParticipants = new ArrayList<Participant>();
	public final List<RealTimeMessage> sent = new ArrayList<RealTimeMessage>();
	public boolean left;

	Room(String roomId) {
		mRoomId = roomId;
	}

	void add(String playerId) {
		mParticipants.add(new Participant("p" + mParticipants.size(), playerId, Participant.STATUS_JOINED));
	}

	public String getRoomId() {
		return mRoomId;
	}

	public ArrayList<Participant> getParticipants() {
		return new ArrayList<Participant>(mParticipants);
	}

	public String getParticipantId(String playerId) {
		for (Participant p : mParticipants) {
			if (p.getPlayerId().equals(playerId))
				return p.getParticipantId();
		}
		return null;
	}
}
