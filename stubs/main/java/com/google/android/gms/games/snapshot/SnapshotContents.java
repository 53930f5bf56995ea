// Stand-in for a Play Games saved game's contents: a byte buffer.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents {
	private byte[] mData;

	SnapshotContents(byte[] data) {
		mData = data.clone();
	}

	public boolean writeBytes(byte[] data) {
		mData = data.clone();
		return true;
	}

	public byte[] readFully() throws IOException {
		return bytes();
	}

	byte[] bytes() {
		return mData.clone();
	}
}
