// Stand-in for a Play Games saved game: its name and contents.
package com.google.android.gms.games.snapshot;

public class Snapshot {
	final String name;
	private final SnapshotContents mContents;

	Snapshot(String name, byte[] data) {
		this.name = name;
		mContents = new SnapshotContents(data);
	}

	public SnapshotContents getSnapshotContents() {
		return mContents;
	}
}
