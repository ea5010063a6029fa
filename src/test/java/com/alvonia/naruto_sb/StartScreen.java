/*
 * The start command of the README: Robolectric hosts the app and builds one screen (-Dscreen, MainActivity
 * by default). Then it clicks the views named by -Dclick in turn (back presses Back, leave leaves the
 * screen and returns to it), long-presses the last one and chooses the context item titled -Ditem, if
 * given, and chooses the options item named by -Dmenu. It prints what the screen then shows and plays,
 * closes it if it is finishing, and writes its screenshot to target/<screen>.png. Surefire leaves it out
 * of the test run.
 */
package com.alvonia.naruto_sb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void start() throws Exception {
		// Every clip lasts a minute, longer than the screens' animations move the clock.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Application application = RuntimeEnvironment.getApplication();
		String screen = System.getProperty("screen", "MainActivity");
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName("com.alvonia.naruto_sb." + screen).asSubclass(Activity.class)).setup();
		Activity activity = controller.get();
		String[] clicks = System.getProperty("click", "").split(",");
		String item = System.getProperty("item", "");
		String menu = System.getProperty("menu", "");
		for (int c = 0; c <= clicks.length; c++) {
			// A call that the player's state does not allow fails as on a device.
			players.forEach(player -> shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
			String click = c < clicks.length ? clicks[c] : "";
			if (click.equals("back")) {
				System.out.println("back");
				activity.onBackPressed();
			} else if (click.equals("leave")) {
				System.out.println("leave and return");
				controller.pause().stop().restart().start().resume();
			} else if (c == clicks.length - 1 && !click.isEmpty() && !item.isEmpty()) {
				System.out.println("long press " + click + ", choose \"" + item + "\"");
				activity.findViewById(id(activity, click)).performLongClick();
				ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
				for (int i = 0; i < items.getCount(); i++) {
					if (item.equals(items.getItemAtPosition(i).toString())) {
						items.performItemClick(null, i, i);
					}
				}
			} else if (!click.isEmpty()) {
				System.out.println("click " + click);
				activity.findViewById(id(activity, click)).performClick();
			} else if (c == clicks.length && !menu.isEmpty()) {
				System.out.println("menu " + menu);
				activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id(activity, menu), 0);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("screen " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		printClip(activity, players);
		Intent started = shadowOf(application).getNextStartedActivity();
		if (started != null) {
			ResolveInfo target = application.getPackageManager().resolveActivity(started, 0);
			System.out.println("started " + started.getAction()
					+ (started.getData() == null ? "" : " " + started.getData()) + (target == null ? "" : " -> " + target.activityInfo.name));
		}
		if (activity.isFinishing()) {
			System.out.println("finishing");
			controller.pause().stop().destroy();
			printClip(activity, players);
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot target/" + screen + ".png");
	}

	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	/** Prints the clip of the newest player and its state, and the clips of older players that still play. */
	private static void printClip(Activity activity, List<MediaPlayer> players) {
		for (int i = 0; i < players.size() - 1; i++) {
			ShadowMediaPlayer older = shadowOf(players.get(i));
			if (older.getState() == ShadowMediaPlayer.State.STARTED) {
				System.out.println("also playing " + activity.getResources().getResourceEntryName(older.getSourceResId()));
			}
		}
		if (!players.isEmpty()) {
			MediaPlayer player = players.get(players.size() - 1);
			ShadowMediaPlayer shadow = shadowOf(player);
			System.out.println("clip " + (shadow.getSourceResId() == 0 ? "-" : activity.getResources().getResourceEntryName(shadow.getSourceResId()))
					+ " " + shadow.getState() + (shadow.getState() != ShadowMediaPlayer.State.END && player.isLooping() ? " looping" : ""));
		}
	}

	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName()
					+ (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
					+ " \"" + ((TextView) view).getText() + "\"");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
