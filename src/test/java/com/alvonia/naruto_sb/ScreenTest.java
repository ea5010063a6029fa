package com.alvonia.naruto_sb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.Window;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device the screens run on: starts of undeclared actions fail, a browser takes the store pages,
 * external storage is mounted and the media player knows every clip. Every player the app creates is kept in players, and files that
 * the screens save in /sdcard/Naruto Sounds/ are removed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	static final File SAVED = new File("/sdcard/Naruto Sounds/");
	Application application;
	final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void setUpDevice() {
		application = RuntimeEnvironment.getApplication();
		shadowOf(application).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		web.addDataScheme("https");
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(browser, web);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every clip lasts a minute, longer than the screens' animations move the clock.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@After
	public void removeSavedClips() {
		File[] saved = SAVED.listFiles();
		for (int i = 0; saved != null && i < saved.length; i++) {
			saved[i].delete();
		}
		SAVED.delete();
	}

	/** The player the app created last. */
	MediaPlayer current() {
		return players.get(players.size() - 1);
	}

	/** The name of the raw clip the player plays. */
	String clip(MediaPlayer player) {
		int clip = ((ShadowMediaPlayer) shadowOf(player)).getSourceResId();
		assertEquals("raw", application.getResources().getResourceTypeName(clip));
		return application.getResources().getResourceEntryName(clip);
	}

	/** Long-presses the view and chooses the item with the title in the context menu that opens. */
	void longPress(Activity activity, int viewId, String title) {
		activity.findViewById(viewId).performLongClick();
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getCount(); i++) {
			if (title.equals(items.getItemAtPosition(i).toString())) {
				items.performItemClick(null, i, items.getItemIdAtPosition(i));
				return;
			}
		}
		throw new AssertionError("no context item " + title);
	}

	/** Chooses the options menu item, as its shortcut would. */
	void menu(Activity activity, int itemId) {
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0);
	}

	/** The class that the next intent started from the activity reaches, or null when it started none. */
	String nextScreen(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	/** Clicks the view and builds the screen that the intent it started reaches, as the system would. */
	ActivityController<? extends Activity> follow(Activity from, int viewId) throws Exception {
		from.findViewById(viewId).performClick();
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** Builds and shows the screen that the intent reaches. */
	ActivityController<? extends Activity> open(Intent intent) throws Exception {
		String name = application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
	}

	/** Installs a key package; only tests do this. */
	void installKey(String packageName) {
		PackageInfo key = new PackageInfo();
		key.packageName = packageName;
		shadowOf(application.getPackageManager()).installPackage(key);
	}
}
