/*
 * Checks the soundboard screens under Robolectric, using the `players` list, `current()`, `clip()`
 * and the screen-opening and menu helpers it inherits from ScreenTest. Screens are opened from the
 * Good and Evil menus or by action intent, and their buttons are found by walking the content
 * view. Each click is judged by three things: how many players exist, the state of the player
 * `current()` returns, and the clip it names. The playback tests require every button outside
 * SILENT to stop the previous player and start one new player whose clip equals the button text.
 * The saving tests long-press items and compare the written file, the newest MediaStore insert and
 * the system setting. Other tests cover repeat, pausing, releasing on destroy and paging the
 * flipper from the options menu.
 */
package com.alvonia.naruto_sb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

public class SoundboardsTest extends ScreenTest {
	/** Buttons that start no clip of their own. */
	private static final Map<String, List<Integer>> SILENT = Map.of(
			"Jay", List.of(R.id.button7, R.id.button9, R.id.button10, R.id.button13),
			"Temari", List.of(R.id.button6),
			"Random", List.of(R.id.button1, R.id.pause, R.id.stop));

	/**
	 * Walks the view tree depth first and collects every Button in layout order. A Button's own
	 * children are not searched, and views that are neither Button nor ViewGroup are skipped. The
	 * same list is returned, so callers can pass a new ArrayList inline.
	 */
	private static List<Button> buttons(View view, List<Button> found) {
		if (view instanceof Button) {
			found.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	/**
	 * Opens the screen, which plays its first clip; each button but the silent ones stops that player and
	 * plays the clip its word names.
	 */
	private void playEveryButton(ActivityController<? extends Activity> controller) {
		Activity screen = controller.get();
		String name = screen.getClass().getSimpleName();
		// Screens missing from SILENT get an empty list, so every one of their buttons must start
		// a clip.
		List<Integer> silent = SILENT.getOrDefault(name, List.of());
		MediaPlayer playing = current();
		assertTrue(name, playing.isPlaying());
		clip(playing);
		for (Button button : buttons(screen.findViewById(android.R.id.content), new ArrayList<>())) {
			String word = name + " " + button.getText();
			// The count is taken before the click so only this click is measured: one more player
			// for a playing button, none for a silent one.
			int created = players.size();
			button.performClick();
			if (silent.contains(button.getId())) {
				assertEquals(word, created, players.size());
				continue;
			}
			MediaPlayer now = current();
			assertEquals(word, created + 1, players.size());
			// The replaced player may be merely stopped or already released; either state counts
			// as stopped.
			assertTrue(word, Arrays.asList(State.STOPPED, State.END).contains(shadowOf(playing).getState()));
			assertTrue(word, now.isPlaying());
			assertEquals(word, button.getText().toString(), clip(now));
			// The new player becomes the one the next button is required to stop.
			playing = now;
		}
	}

	/**
	 * Pausing the activity must leave the current player not playing; the screen's class name
	 * labels a failure.
	 */
	private void leavingStopsPlayback(ActivityController<? extends Activity> controller) {
		controller.pause();
		assertFalse(controller.get().getClass().getSimpleName(), current().isPlaying());
	}

	/**
	 * Choosing "Repeat On" from button1's long-press menu must set looping on whichever player is
	 * current.
	 */
	private void longPressOffersRepeat(Activity screen) {
		longPress(screen, R.id.button1, "Repeat On");
		assertTrue(current().isLooping());
	}

	/**
	 * Opens each screen from the menu's button and plays every button there; the screens of the first
	 * buttons also offer the repeat items on a long press.
	 */
	private void playScreens(Class<? extends Activity> menu, int[] withContextMenu, int... plain) throws Exception {
		// Both arrays are read as one sequence. With 11 context-menu ids and 2 plain ones, i from
		// 0 to 10 reads withContextMenu, and i 11 and 12 read plain[0] and plain[1].
		for (int i = 0; i < withContextMenu.length + plain.length; i++) {
			int button = i < withContextMenu.length ? withContextMenu[i] : plain[i - withContextMenu.length];
			// Each screen is reached from a newly set-up menu activity.
			ActivityController<? extends Activity> controller = follow(Robolectric.setupActivity(menu), button);
			if (i < withContextMenu.length) {
				// Repeat is checked before the button walk, while the screen's opening clip is
				// still the current player.
				longPressOffersRepeat(controller.get());
			}
			playEveryButton(controller);
			leavingStopsPlayback(controller);
		}
	}

	@Test
	public void heroesScreensPlayEachButtonsClipOneAtATime() throws Exception {
		playScreens(Good.class, new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.ski,
				R.id.sakura, R.id.ino, R.id.jay, R.id.tsu, R.id.kiba, R.id.hin }, R.id.button5, R.id.cho);
	}

	@Test
	public void villainsScreensPlayEachButtonsClipOneAtATime() throws Exception {
		playScreens(Evil.class, new int[] { R.id.button1, R.id.button4, R.id.dose, R.id.zaku, R.id.tay, R.id.sak,
				R.id.chub, R.id.buto, R.id.kid }, R.id.button2, R.id.button3, R.id.button5);
		// Kank is opened by its action intent rather than from a menu button.
		ActivityController<? extends Activity> kank = open(new Intent("android.intent.action.Kank"));
		longPressOffersRepeat(kank.get());
		playEveryButton(kank);
		leavingStopsPlayback(kank);
	}

	@Test
	public void temarisStopButtonEndsTheClipWithoutAnotherAndTheButtonsStillPlay() throws Exception {
		Activity temari = follow(Robolectric.setupActivity(Evil.class), R.id.button4).get();
		MediaPlayer playing = current();
		// EMULATE makes calls that the player's state forbids fail as they would on a device, so a
		// stop on a stopped player is exercised realistically.
		shadowOf(playing).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		temari.findViewById(R.id.button6).performClick();
		assertFalse(playing.isPlaying());
		// The stop button creates no player, so only the opening one exists.
		assertEquals(1, players.size());
		// A second stop hits the already stopped player; button2 must still load and play temari3
		// afterwards.
		temari.findViewById(R.id.button6).performClick();
		temari.findViewById(R.id.button2).performClick();
		assertEquals("temari3", clip(current()));
		assertTrue(current().isPlaying());
	}

	@Test
	public void repeatOnAndOffSetLoopingOnTheCurrentClip() throws Exception {
		Activity kakashi = follow(Robolectric.setupActivity(Good.class), R.id.button2).get();
		// Button3 replaces the opening clip, so the repeat items are shown to act on the latest
		// player.
		kakashi.findViewById(R.id.button3).performClick();
		MediaPlayer clip = current();
		longPress(kakashi, R.id.button5, "Repeat On");
		assertEquals("Repeat Turn On", ShadowToast.getTextOfLatestToast());
		assertTrue(clip.isLooping());
		// Turning repeat on must not interrupt the clip that is playing.
		assertTrue(clip.isPlaying());
		longPress(kakashi, R.id.button5, "Repeat Off");
		assertEquals("Repeat Turn Off", ShadowToast.getTextOfLatestToast());
		assertFalse(clip.isLooping());
	}

	/** The clip's bytes are in the file, its MediaStore row names the file, and the setting holds the row. */
	private void assertSavedAsDefault(Activity screen, String file, int clip, String setting) throws Exception {
		File saved = new File(SAVED, file);
		try (InputStream raw = screen.getResources().openRawResource(clip)) {
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(saved.toPath()));
		}
		List<InsertStatement> rows = shadowOf(screen.getContentResolver()).getInsertStatements();
		// Only the newest insert is checked, since earlier saves in the same test leave their rows
		// behind.
		InsertStatement row = rows.get(rows.size() - 1);
		assertEquals(saved.getAbsolutePath(), row.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
		String value = Settings.System.getString(screen.getContentResolver(), setting);
		// The setting must be the row's URI followed by a slash and a numeric id; for a row URI U,
		// "U/7" matches and "U" alone does not.
		assertTrue(value, value.matches(row.getUri() + "/\\d+"));
	}

	@Test
	public void setAsRingtoneMakesThePressedButtonsClipTheRingtone() throws Exception {
		Activity naruto = follow(Robolectric.setupActivity(Good.class), R.id.button1).get();
		longPress(naruto, R.id.button2, "Set As Ringtone");
		assertEquals("Set as Ringtone.", ShadowToast.getTextOfLatestToast());
		// The ringtone is saved under a name without an extension, while the notification is saved
		// as .mp3.
		assertSavedAsDefault(naruto, "Naruto SB Ringtone", R.raw.nai, Settings.System.RINGTONE);
	}

	@Test
	public void setAsNotificationMakesThePressedButtonsClipTheNotificationSound() throws Exception {
		Activity ski = follow(Robolectric.setupActivity(Good.class), R.id.ski).get();
		longPress(ski, R.id.button4, "Set As Notification");
		assertEquals("Set as Notification.", ShadowToast.getTextOfLatestToast());
		assertSavedAsDefault(ski, "Naruto SB Notification.mp3", R.raw.ski5, Settings.System.NOTIFICATION_SOUND);
	}

	/** The soundboards whose long press saves clips. */
	private static final List<String> SAVING = List.of("Buto", "Chub", "Dosu", "Kido", "Sak", "Hin", "Ino", "Jay", "Sakura",
			"Ski", "Sasuke", "Tay", "Kank", "Naruto", "Kakashi", "Neji", "Tsu", "Kiba");
	/** The other screens that play clips. */
	private static final List<String> PLAYING = List.of("Temari", "Zaku", "Gai", "Cho", "Itachi", "Gaara", "Oro", "Rocklee",
			"Random", "Themeone");

	/** Opens the screen through its action, as the menus do. */
	private ActivityController<? extends Activity> screen(String name) throws Exception {
		// For example, "Ski" starts the action "android.intent.action.Ski".
		return open(new Intent("android.intent.action." + name));
	}

	/** Kank's buttons all play one clip, while its saves keep a clip for each button. */
	@Test
	public void everyButtonSavesTheClipItPlays() throws Exception {
		for (String name : SAVING) {
			if (name.equals("Kank")) {
				continue;
			}
			Activity screen = screen(name).get();
			for (Button button : buttons(screen.findViewById(android.R.id.content), new ArrayList<>())) {
				// Buttons that do not accept a long press offer no save items, and silent buttons
				// start no player, so neither gives a clip to compare.
				if (!button.isLongClickable() || SILENT.getOrDefault(name, List.of()).contains(button.getId())) {
					continue;
				}
				String word = name + " " + button.getText();
				button.performClick();
				// The resource of the player this click just started is the clip both saves must
				// copy byte for byte.
				int clip = shadowOf(current()).getSourceResId();
				longPress(screen, button.getId(), "Set As Ringtone");
				assertEquals(word, "Set as Ringtone.", ShadowToast.getTextOfLatestToast());
				assertSavedAsDefault(screen, "Naruto SB Ringtone", clip, Settings.System.RINGTONE);
				longPress(screen, button.getId(), "Set As Notification");
				assertEquals(word, "Set as Notification.", ShadowToast.getTextOfLatestToast());
				assertSavedAsDefault(screen, "Naruto SB Notification.mp3", clip, Settings.System.NOTIFICATION_SOUND);
			}
		}
	}

	@Test
	public void aSaveThatCannotBeWrittenSaysSoAndSetsNothing() throws Exception {
		// SAVED is made a plain file, with its parent directories created first, so writing inside
		// it fails. The assertion confirms the file did not exist beforehand.
		SAVED.getParentFile().mkdirs();
		assertTrue(SAVED.createNewFile());
		for (String name : SAVING) {
			Activity screen = screen(name).get();
			longPress(screen, R.id.button1, "Set As Ringtone");
			assertEquals(name, "Could not set the sound.", ShadowToast.getTextOfLatestToast());
			longPress(screen, R.id.button1, "Set As Notification");
			assertEquals(name, "Could not set the sound.", ShadowToast.getTextOfLatestToast());
			// Both failed saves must leave the ringtone and notification settings unset, that is
			// null.
			assertEquals(name, null, Settings.System.getString(screen.getContentResolver(), Settings.System.RINGTONE));
			assertEquals(name, null, Settings.System.getString(screen.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
		}
	}

	/**
	 * Leaving a screen stops its clip, Repeat On on return plays it again, as a device's player would,
	 * and closing the screen releases it.
	 */
	@Test
	public void repeatOnAfterReturningPlaysAndClosingReleasesThePlayer() throws Exception {
		// Covers the saving screens and the playing-only screens together.
		List<String> screens = new ArrayList<>(SAVING);
		screens.addAll(PLAYING);
		for (String name : screens) {
			ActivityController<? extends Activity> controller = screen(name);
			shadowOf(current()).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
			// Only screens whose button1 accepts a long press offer Repeat On; the others go
			// straight to being closed.
			if (controller.get().findViewById(R.id.button1).isLongClickable()) {
				controller.pause();
				assertFalse(name, current().isPlaying());
				controller.resume();
				longPress(controller.get(), R.id.button1, "Repeat On");
				assertTrue(name, current().isPlaying());
			}
			// After the full pause, stop and destroy sequence, the current player must be in END,
			// meaning it was released.
			controller.pause().stop().destroy();
			assertEquals(name, State.END, shadowOf(current()).getState());
		}
	}

	@Test
	public void optionsMenuPagesTheFlipper() throws Exception {
		Activity[] screens = { follow(Robolectric.setupActivity(Good.class), R.id.button3).get(),
				follow(Robolectric.setupActivity(Evil.class), R.id.dose).get() };
		for (Activity screen : screens) {
			ViewFlipper flipper = screen.findViewById(R.id.viewFlipper1);
			menu(screen, R.id.m);
			assertEquals(1, flipper.getDisplayedChild());
			menu(screen, R.id.mm);
			assertEquals(0, flipper.getDisplayedChild());
			menu(screen, R.id.mmm);
			assertEquals(1, flipper.getDisplayedChild());
			menu(screen, R.id.mmmm);
			assertEquals(0, flipper.getDisplayedChild());
		}
	}

	@Test
	public void effectsScreenOpensOnNothingWithButton1SpinningAndPlaysEachEffect() throws Exception {
		// The effects screen is the one behind the ran button.
		ActivityController<? extends Activity> effects = follow(Robolectric.setupActivity(Good.class), R.id.ran);
		assertEquals("nothing", clip(current()));
		Animation spin = effects.get().findViewById(R.id.button1).getAnimation();
		assertTrue(spin instanceof RotateAnimation);
		// The spin is a RotateAnimation lasting 7000 ms.
		assertEquals(7000, spin.getDuration());
		playEveryButton(effects);
	}

	@Test
	public void effectsPauseTogglesStopStopsAndTheMenuStartsOrRepeats() throws Exception {
		Activity effects = follow(Robolectric.setupActivity(Evil.class), R.id.ran).get();
		// The like button starts the clip whose controls are tested next.
		effects.findViewById(R.id.like).performClick();
		MediaPlayer clip = current();
		effects.findViewById(R.id.pause).performClick();
		assertEquals(State.PAUSED, shadowOf(clip).getState());
		// The menu_settings item starts the paused clip again.
		menu(effects, R.id.menu_settings);
		assertTrue(clip.isPlaying());
		// Pause toggles: the first press pauses and the second resumes, so the clip ends up
		// playing.
		effects.findViewById(R.id.pause).performClick();
		effects.findViewById(R.id.pause).performClick();
		assertTrue(clip.isPlaying());
		// Stop leaves the player PAUSED at position 0 rather than STOPPED, so a later start needs
		// no new prepare.
		effects.findViewById(R.id.stop).performClick();
		assertEquals(State.PAUSED, shadowOf(clip).getState());
		assertEquals(0, clip.getCurrentPosition());
		// Loading the say clip releases the old player.
		effects.findViewById(R.id.say).performClick();
		assertEquals(State.END, shadowOf(clip).getState());
		// A PopupMenu supplies a Menu to inflate the options items into, so items can be selected
		// by calling the activity directly.
		Menu menu = new PopupMenu(effects, effects.findViewById(R.id.button1)).getMenu();
		effects.onCreateOptionsMenu(menu);
		MenuItem repeat = menu.findItem(R.id.m);
		effects.onOptionsItemSelected(repeat);
		assertTrue(repeat.isChecked());
		assertTrue(current().isLooping());
		assertTrue(current().isPlaying());
		// The second selection unchecks the item, yet looping stays on.
		effects.onOptionsItemSelected(repeat);
		assertFalse(repeat.isChecked());
		assertTrue(current().isLooping());
	}
}
