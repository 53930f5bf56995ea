// Stand-in for a Play Games room participant: ids, name and status.
package com.google.android.gms.games.multiplayer;

public class Participant {
	public static final int STATUS_JOINED = 2;

	private final String mParticipantId;
	private final String mPlayerId;
	private final int mStatus;

	public Participant(String participantId, String playerId, int status) {
		mParticipantId = participantId;
		mPlayerId = playerId;
		mStatus = status;
	}

	public String getParticipantId() {
		return mParticipantId;
	}

	public String getPlayerId() {
		return mPlayerId;
	}

	/**
	 * This gives the player id; the library gives the player's display name.
	 */
	public String getDisplayName() {
		return mPlayerId;
	}

	public int getStatus() {
		return mStatus;
	}
}
