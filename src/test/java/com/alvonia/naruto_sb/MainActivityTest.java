/*
 * Checks that MainActivity, with no key package installed, answers both buttons with the same
 * install toast and a view intent for the store page.
 */
package com.alvonia.naruto_sb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTest {

	@Test
	public void bothButtonsWithoutTheKeyAskToInstallIt() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (int id : new int[] { R.id.button1, R.id.button2 }) {
			activity.findViewById(id).performClick();
			assertEquals("Key not found! INSTALL.", ShadowToast.getTextOfLatestToast());
			// getNextStartedActivity removes the intent it returns, so the second pass checks only
			// button2's start.
			Intent store = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), store.getData());
		}
	}
}
