/*
 * The start command of the README: Robolectric hosts the app, builds one screen (-Dscreen, MainActivity
 * by default), clicks the view named by -Dclick if given (-Dclick=back presses Back), prints what the
 * screen then shows and writes its screenshot to target/<screen>.png. Surefire leaves it out of the
 * test run.
 */
package com.alvonia.naruto_sb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Application application = RuntimeEnvironment.getApplication();
		String screen = System.getProperty("screen", "MainActivity");
		Activity activity = Robolectric.setupActivity(
				Class.forName("com.alvonia.naruto_sb." + screen).asSubclass(Activity.class));
		String click = System.getProperty("click", "");
		if (!click.isEmpty()) {
			System.out.println("click " + click);
			if (click.equals("back")) {
				activity.onBackPressed();
			} else {
				activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("screen " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		Intent started = shadowOf(application).getNextStartedActivity();
		if (started != null) {
			ResolveInfo target = application.getPackageManager().resolveActivity(started, 0);
			System.out.println("started " + started.getAction()
					+ (started.getData() == null ? "" : " " + started.getData()) + (target == null ? "" : " -> " + target.activityInfo.name));
		}
		if (activity.isFinishing()) {
			System.out.println("finishing");
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot target/" + screen + ".png");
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
