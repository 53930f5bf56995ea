// Stand-in for a Play Games room configuration: the listeners, the players to invite, the
// auto-match criteria and the invitation to accept.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public class RoomConfig {
	final RoomUpdateListener updateListener;
	final RoomStatusUpdateListener statusListener;
	final ArrayList<String> invitees;
	final Bundle autoMatchCriteria;
	final String invitationId;

	private RoomConfig(Builder b) {
		updateListener = b.mUpdateListener;
		statusListener = b.mStatusListener;
		invitees = b.mInvitees;
		autoMatchCriteria = b.mAutoMatchCriteria;
		invitationId = b.mInvitationId;
	}

	public static Builder builder(RoomUpdateListener listener) {
		return new Builder(listener);
	}

	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers,
			long exclusiveBitMask) {
		Bundle b = new Bundle();
		b.putInt("min_automatch_players", minAutoMatchPlayers);
		b.putInt("max_automatch_players", maxAutoMatchPlayers);
		b.putLong("exclusive_bit_mask", exclusiveBitMask);
		return b;
	}

	public static class Builder {
		private final RoomUpdateListener mUpdateListener;
		private RoomStatusUpdateListener mStatusListener;
		private final ArrayList<String> mInvitees = new ArrayList<String>();
		private Bundle mAutoMatchCriteria;
		private String mInvitationId;

		Builder(RoomUpdateListener listener) {
			mUpdateListener = listener;
		}

		// The opponent's device is not simulated: what it sends reaches the app from the host.
		public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
			return this;
		}

		public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
			mStatusListener = listener;
			return this;
		}

		public Builder setAutoMatchCriteria(Bundle criteria) {
			mAutoMatchCriteria = criteria;
			return this;
		}

		public Builder setInvitationIdToAccept(String invitationId) {
			mInvitationId = invitationId;
			return this;
		}

		public Builder addPlayersToInvite(ArrayList<String> playerIds) {
			mInvitees.addAll(playerIds);
			return this;
		}

		public RoomConfig build() {
			return new RoomConfig(this);
		}
	}
}
