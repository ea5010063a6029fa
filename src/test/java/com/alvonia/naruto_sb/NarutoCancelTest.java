/*
 * Drives the exit screen through its season buttons, with and without the key package, and through
 * the cool and yes buttons that restart or end the app.
 */
package com.alvonia.naruto_sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NarutoCancelTest extends ScreenTest {
	private static final int[] SEASONS = { R.id.season1, R.id.season2, R.id.season3, R.id.season4, R.id.season5,
			R.id.season6, R.id.season7, R.id.season8, R.id.season9, R.id.season10 };

	private NarutoCancel exitScreen() throws Exception {
		// The screen is opened from the action string alone, so it must be resolvable by that
		// action.
		return (NarutoCancel) open(new Intent("android.intent.action.Total")).get();
	}

	@Test
	public void withoutTheKeyASeasonLoadsOnceThenClearsTheWebView() throws Exception {
		for (int season : SEASONS) {
			// A fresh screen is built for each season, because one keyless click already sets
			// webView to null.
			NarutoCancel screen = exitScreen();
			assertEquals("Note: Without The Key App Will Crash On Second Played Song",
					((TextView) screen.findViewById(R.id.textView2)).getText().toString());
			WebView webView = screen.webView;
			screen.findViewById(season).performClick();
			assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://www.youtube.com/watch?v="));
			assertEquals("Need Key To Work", ShadowToast.getTextOfLatestToast());
			assertNull(screen.webView);
		}
	}

	@Test
	public void withTheKeyEverySeasonPlaysAndTheNoteIsEmpty() throws Exception {
		// Installed before the screen is built, because the note is read right after creation and
		// must already be empty.
		installKey("com.alvonia.narutokey");
		NarutoCancel screen = exitScreen();
		assertEquals("", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
		for (int season : SEASONS) {
			screen.findViewById(season).performClick();
			assertNotNull(screen.webView);
		}
		// After the loop the web view still holds season10's page, the last one clicked.
		assertEquals("http://www.youtube.com/watch?v=-Ug070QK674", shadowOf(screen.webView).getLastLoadedUrl());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void coolStartsTheLauncherScreenAgain() throws Exception {
		NarutoCancel screen = exitScreen();
		screen.findViewById(R.id.cool).performClick();
		Intent intent = shadowOf(screen).peekNextStartedActivity();
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals("com.alvonia.naruto_sb.MainActivity", nextScreen(screen));
	}

	@Test
	@SuppressWarnings("removal")
	public void yesEndsTheApp() throws Exception {
		NarutoCancel screen = exitScreen();
		SecurityManager before = System.getSecurityManager();
		// Turns System.exit into a SecurityException carrying the status, so the test can see exit
		// 0 without the test JVM ending.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Left empty so every other permission check passes, including restoring the previous
			// manager in finally.
			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			screen.findViewById(R.id.yes).performClick();
			fail("the app did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}
}
