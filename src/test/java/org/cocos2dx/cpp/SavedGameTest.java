/*
 * Saved-game tests. Native code names a snapshot and a local file path: save uploads the file's
 * bytes into that snapshot, and load writes the snapshot back into the file, replying "v" with the
 * request's first argument. Every test starts signed in. The client's snapshots map is the cloud
 * side, keyed by snapshot name.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SavedGameTest extends AppTestBase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Makes a path in the temporary folder. Null contents leaves the file uncreated, for the
	 * missing-file cases.
	 */
	private File file(String name, String contents) throws Exception {
		File f = new File(folder.getRoot(), name);
		if (contents != null)
			Files.write(f.toPath(), contents.getBytes());
		return f;
	}

	@Before
	public void signInFirst() {
		signIn();
	}

	@Test
	public void saveCommitsTheFileToTheSnapshot() throws Exception {
		// The upload happens only after settle, so the snapshot is checked after it.
		NetworkJNI.doSaveGame_SaveInfo(0, "slot0", file("a", "saved stage 12").getPath());
		settle();
		assertArrayEquals("saved stage 12".getBytes(), client.snapshots.get("slot0"));
	}

	@Test
	public void loadWritesALongerSnapshotAndReportsTheSlot() throws Exception {
		client.snapshots.put("slot1", "cloud save".getBytes());
		File missing = file("b", null);
		NetworkJNI.doSaveGame_LoadInfo(1, "slot1", missing.getPath());
		settle();
		assertEquals("cloud save", new String(Files.readAllBytes(missing.toPath())));
		assertEquals(Arrays.asList("doneGooPlayMessage v 1"), calls());

		File shorter = file("c", "cloud");
		NetworkJNI.doSaveGame_LoadInfo(2, "slot1", shorter.getPath());
		settle();
		assertEquals("cloud save", new String(Files.readAllBytes(shorter.toPath())));
		assertEquals(Arrays.asList("doneGooPlayMessage v 2"), calls());
	}

	@Test
	public void missingFileUploadsNothing() throws Exception {
		// With no local file, nothing reaches the snapshot, not even an empty save.
		NetworkJNI.doSaveGame_SaveInfo(0, "slot0", file("none", null).getPath());
		settle();
		assertFalse(client.snapshots.containsKey("slot0"));
	}

	@Test
	public void emptySnapshotReportsFour() throws Exception {
		NetworkJNI.doSaveGame_LoadInfo(0, "slot0", file("a", "local").getPath());
		settle();
		assertEquals(Arrays.asList("doneGooPlayMessage v 4"), calls());
	}

	@Test
	public void snapshotNotLongerLeavesTheFile() throws Exception {
		client.snapshots.put("slot0", "cloud".getBytes());
		File f = file("a", "local");
		NetworkJNI.doSaveGame_LoadInfo(0, "slot0", f.getPath());
		settle();
		assertEquals("local", new String(Files.readAllBytes(f.toPath())));
		assertEquals(Collections.emptyList(), calls());
	}

	@Test
	public void signedOutNothingHappens() throws Exception {
		// After signing out with 41, neither the upload nor the download touches anything and no
		// reply is made.
		send(41, 0, 0);
		calls();
		client.snapshots.put("slot0", "cloud save".getBytes());
		File f = file("a", "local");
		NetworkJNI.doSaveGame_SaveInfo(0, "slot0", f.getPath());
		NetworkJNI.doSaveGame_LoadInfo(1, "slot0", f.getPath());
		settle();
		assertArrayEquals("cloud save".getBytes(), client.snapshots.get("slot0"));
		assertEquals("local", new String(Files.readAllBytes(f.toPath())));
		assertTrue(calls().isEmpty());
	}
}
