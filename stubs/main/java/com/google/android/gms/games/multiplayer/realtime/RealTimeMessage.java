// Stand-in for a Play Games real-time message: the other participant's id (sender or recipient)
// and the bytes.
package com.google.android.gms.games.multiplayer.realtime;

public class RealTimeMessage {
	private final String mParticipantId;
	private final byte[] mData;

	public RealTimeMessage(String participantId, byte[] data) {
		mParticipantId = participantId;
		mData = data.clone();
	}

	public String getParticipantId() {
		return mParticipantId;
	}

	public byte[] getMessageData() {
		return mData;
	}

	/** The type byte as its letter, then each other non-zero byte as a letter or a number. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder().append((char) mData[0]);
		for (int i = 1; i < mData.length; i++) {
			if (mData[i] != 0)
				s.append(' ').append(Character.isLetter(mData[i]) ? String.valueOf((char) mData[i]) : String.valueOf(mData[i]));
		}
		return s.toString();
	}
}
