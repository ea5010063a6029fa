package com.alvonia.naruto_sb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device the screens run on: starts of undeclared actions fail, a browser takes the store pages,
 * and the media player knows every clip.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	Application application;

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
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/** The class that the next intent started from the activity reaches, or null when it started none. */
	String nextScreen(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	/** Clicks the view and builds the screen that the intent it started reaches, as the system would. */
	Activity follow(Activity from, int viewId) throws Exception {
		from.findViewById(viewId).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		String name = application.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	/** Installs a key package; only tests do this. */
	void installKey(String packageName) {
		PackageInfo key = new PackageInfo();
		key.packageName = packageName;
		shadowOf(application.getPackageManager()).installPackage(key);
	}
}
