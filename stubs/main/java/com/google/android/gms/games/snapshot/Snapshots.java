// Stand-in for Play Games' saved games: snapshots are kept by name on the client. open() makes a
// missing one (AppActivity always asks for that); commitAndClose() stores the contents,
// discardAndClose() stores nothing.
package com.google.android.gms.games.snapshot;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

public class Snapshots {
	public static class OpenSnapshotResult {
		private final Snapshot mSnapshot;

		OpenSnapshotResult(Snapshot snapshot) {
			mSnapshot = snapshot;
		}

		/**
		 * Always success here; the library can also report a conflict or unavailable contents.
		 */
		public Status getStatus() {
			return new Status(GamesStatusCodes.STATUS_OK);
		}

		public Snapshot getSnapshot() {
			return mSnapshot;
		}
	}

	public static class CommitSnapshotResult {
		public Status getStatus() {
			return new Status(GamesStatusCodes.STATUS_OK);
		}
	}

	/**
	 * createIfNotFound is ignored, so a missing snapshot opens empty; the library reports it as
	 * not found when the flag is false.
	 */
	public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name,
			boolean createIfNotFound) {
		byte[] stored = client.snapshots.get(name);
		Snapshot snapshot = new Snapshot(name, stored == null ? new byte[0] : stored);
		Log.i("Games", "snapshot " + name + " opened, " + snapshot.getSnapshotContents().bytes().length + " bytes");
		return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult(snapshot));
	}

	public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client,
			Snapshot snapshot, SnapshotMetadataChange change) {
		byte[] data = snapshot.getSnapshotContents().bytes();
		client.snapshots.put(snapshot.name, data);
		Log.i("Games", "snapshot " + snapshot.name + " committed, " + data.length + " bytes");
		return new PendingResult<CommitSnapshotResult>(new CommitSnapshotResult());
	}

	public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
		Log.i("Games", "snapshot " + snapshot.name + " discarded");
	}
}
