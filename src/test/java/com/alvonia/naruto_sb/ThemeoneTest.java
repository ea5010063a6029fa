/*
 * Tests the themes screen reached from Good's theme button, using the player helpers inherited
 * from ScreenTest. It covers play, pause and stop on the loaded theme. It also checks that paging
 * releases the old player, loads the page's theme and leaves a pending seek, while the other two
 * menu items only page. The download button is tested without the key package, which leads to
 * another screen, and with it, where the current theme is saved under the typed name and compared
 * byte for byte with its raw resource.
 */
package com.alvonia.naruto_sb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class ThemeoneTest extends ScreenTest {

	/**
	 * Sets up a new Good menu and follows its theme button each time.
	 */
	private Activity themes() throws Exception {
		return follow(Robolectric.setupActivity(Good.class), R.id.theme).get();
	}

	@Test
	public void playPauseAndStopActOnTheCurrentTheme() throws Exception {
		Activity themes = themes();
		MediaPlayer theme = current();
		shadowOf(theme).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		assertEquals("theme1", clip(theme));
		// The first theme is loaded but does not start until button1 is pressed.
		assertFalse(theme.isPlaying());
		themes.findViewById(R.id.button1).performClick();
		assertTrue(theme.isPlaying());
		themes.findViewById(R.id.button2).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(theme).getState());
		// Button2 toggles, so this second press resumes playback.
		themes.findViewById(R.id.button2).performClick();
		assertTrue(theme.isPlaying());
		themes.findViewById(R.id.button3).performClick();
		assertFalse(theme.isPlaying());
		// Stopping when nothing plays shows a toast instead of acting on the player.
		themes.findViewById(R.id.button3).performClick();
		assertEquals("Bro Theres Nothing To Stop", ShadowToast.getTextOfLatestToast());
		themes.findViewById(R.id.button1).performClick();
		assertTrue(theme.isPlaying());
	}

	/**
	 * Reads the seek position the shadow holds for the player; an expected value of -1 means no
	 * seek was requested.
	 */
	private int seek(MediaPlayer player) {
		return ((ShadowMediaPlayer) shadowOf(player)).getPendingSeek();
	}

	@Test
	public void nextAndPreviousLoadEachPagesThemeAndTheOtherItemsOnlyPage() throws Exception {
		Activity themes = themes();
		ViewFlipper flipper = themes.findViewById(R.id.viewFlipper1);
		// The entry for page p is at index p-1; for example, page 5 loads theme5 and expects a
		// pending seek of 16000 ms.
		int[] forwardSeek = { -1, -1, -1, -1, 16000, 6000, 1500, 3000 };
		// The theme is started first, so the final check shows that the page-only items leave it
		// playing.
		themes.findViewById(R.id.button1).performClick();
		for (int page = 1; page <= 8; page++) {
			MediaPlayer playing = current();
			menu(themes, R.id.m);
			// Each forward step must release the previous player before loading the next theme.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
			assertEquals(page, flipper.getDisplayedChild());
			assertEquals("theme" + page, clip(current()));
			assertEquals(forwardSeek[page - 1], seek(current()));
		}
		// Paging backward revisits pages 7 to 1 only; theme6 expects 2000 here, against 6000 going
		// forward.
		int[] backwardSeek = { -1, -1, -1, -1, 16000, 2000, 1500 };
		for (int page = 7; page >= 1; page--) {
			MediaPlayer loadedBefore = current();
			menu(themes, R.id.mm);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(loadedBefore).getState());
			assertEquals(page, flipper.getDisplayedChild());
			assertEquals("theme" + page, clip(current()));
			assertEquals(backwardSeek[page - 1], seek(current()));
		}
		// The mmm and mmmm items move the flipper from page 1 to 2 and back again, creating no
		// player.
		int loaded = players.size();
		menu(themes, R.id.mmm);
		assertEquals(2, flipper.getDisplayedChild());
		menu(themes, R.id.mmmm);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(loaded, players.size());
		assertTrue(current().isPlaying());
	}

	@Test
	public void downloadWithoutTheKeyOpensTheStorePage() throws Exception {
		Activity themes = themes();
		themes.findViewById(R.id.button6).performClick();
		assertEquals("Need Key To Work", ShadowToast.getTextOfLatestToast());
		// Without the key package, download shows a toast and starts the browser activity instead
		// of saving.
		assertEquals("org.example.browser.Browser", nextScreen(themes));
	}

	@Test
	public void downloadWithTheKeySavesTheCurrentThemeUnderTheTypedName() throws Exception {
		installKey("com.alvonia.unlockmysb");
		Activity themes = themes();
		// Two forward pages load theme2, which both saved files must match.
		menu(themes, R.id.m);
		menu(themes, R.id.m);
		((EditText) themes.findViewById(R.id.editText1)).setText("intro");
		themes.findViewById(R.id.button6).performClick();
		assertEquals("File Save To Sd Card In Naruto Sounds Folder", ShadowToast.getTextOfLatestToast());
		((EditText) themes.findViewById(R.id.editText1)).setText("intro again");
		themes.findViewById(R.id.button6).performClick();
		for (String name : new String[] { "intro.mp3", "intro again.mp3" }) {
			// Each typed name gets .mp3 appended, and the file is written to this folder under
			// public external storage.
			File saved = new File(Environment.getExternalStoragePublicDirectory("/Naurto Sounds/"), name);
			try (InputStream theme = themes.getResources().openRawResource(R.raw.theme2)) {
				assertArrayEquals(name, theme.readAllBytes(), Files.readAllBytes(saved.toPath()));
			}
		}
	}

	@Test
	public void downloadWithAnEmptyNameSavesDotMp3() throws Exception {
		installKey("com.alvonia.unlockmysb");
		Activity themes = themes();
		// With the name field left empty, the saved file is named just ".mp3".
		themes.findViewById(R.id.button6).performClick();
		assertTrue(new File(Environment.getExternalStoragePublicDirectory("/Naurto Sounds/"), ".mp3").isFile());
	}
}
