/*
 * Clicks through every button on the Good and Evil menus and checks the toast each shows and the
 * screen its intent resolves to, then follows the fight, about and side-chooser buttons into real
 * screens. The ScreenTest base supplies the browser, key installing and intent resolution;
 * nextScreen consumes each started intent, so every check sees the result of one click at a time.
 */
package com.alvonia.naruto_sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenusTest extends ScreenTest {
	private static final String APP = "com.alvonia.naruto_sb.";

	/** Each row: button id, the toast it shows first (null for none), the screen it opens (null for none). */
	private void checkButtons(Activity menu, Object[][] rows) {
		for (Object[] row : rows) {
			// The count taken before the click lets a row with no toast prove that the click added
			// none.
			int toasts = ShadowToast.shownToastCount();
			menu.findViewById((Integer) row[0]).performClick();
			// The button's resource name labels every assertion, so a failure names the row that
			// broke.
			String name = menu.getResources().getResourceEntryName((Integer) row[0]);
			if (row[1] == null) {
				assertEquals(name, toasts, ShadowToast.shownToastCount());
			} else {
				assertEquals(name, row[1], ShadowToast.getTextOfLatestToast());
			}
			// A null screen asserts that the click started nothing; otherwise the resolved class
			// must be the package prefix plus the row's name.
			assertEquals(name, row[2] == null ? null : APP + row[2], nextScreen(menu));
		}
	}

	@Test
	public void everyHeroesButtonOpensItsScreen() {
		// Toast texts are matched exactly, including the trailing space after Kakashi Hataka and
		// button6's single space.
		checkButtons(Robolectric.setupActivity(Good.class), new Object[][] {
				{ R.id.button1, "Naruto Uzumaki", "Naruto" }, { R.id.button2, "Kakashi Hataka ", "Kakashi" },
				{ R.id.button3, "Neji Hyuga", "Neji" }, { R.id.button4, "Rock Lee", "Rocklee" },
				{ R.id.button5, "Gai Maito", "Gai" }, { R.id.button6, " ", null },
				{ R.id.button7, "Next Update Coming Soon", null }, { R.id.theme, null, "Themeone" },
				{ R.id.b, null, "Aboutt" }, { R.id.ski, null, "Ski" }, { R.id.sakura, null, "Sakura" },
				{ R.id.ino, null, "Ino" }, { R.id.jay, null, "Jay" }, { R.id.ran, null, "Random" },
				{ R.id.tsu, null, "Tsu" }, { R.id.cho, null, "Cho" }, { R.id.kiba, null, "Kiba" },
				{ R.id.hin, null, "Hin" }, { R.id.fight, null, "Nfight" } });
	}

	@Test
	public void everyVillainsButtonOpensItsScreen() {
		checkButtons(Robolectric.setupActivity(Evil.class), new Object[][] {
				{ R.id.button1, "Sasuke Uchiha", "Sasuke" }, { R.id.button2, null, "Itachi" },
				{ R.id.button3, "", "Gaara" }, { R.id.button4, null, "Temari" },
				{ R.id.button5, "Orochimaru", "Oro" }, { R.id.button6, " ", null },
				{ R.id.button7, "Next Update Coming Soon", null }, { R.id.theme, null, "Themeone" },
				{ R.id.b, null, "Aboutt" }, { R.id.dose, null, "Dosu" }, { R.id.zaku, null, "Zaku" },
				{ R.id.ran, null, "Random" }, { R.id.raan, null, "Didupay" }, { R.id.tay, null, "Tay" },
				{ R.id.sak, null, "Sak" }, { R.id.chub, null, "Chub" }, { R.id.buto, null, "Buto" },
				{ R.id.fight, null, "Nfight" }, { R.id.kid, null, "Kido" } });
	}

	@Test
	public void backOnEitherMenuLeadsToTheExitScreen() {
		for (Activity menu : new Activity[] { Robolectric.setupActivity(Good.class), Robolectric.setupActivity(Evil.class) }) {
			// Back must both finish the menu and start the exit screen.
			menu.onBackPressed();
			assertTrue(menu.isFinishing());
			assertEquals(APP + "NarutoCancel", nextScreen(menu));
		}
	}

	@Test
	public void fightButtonOpensTheFightLayoutsWebView() throws Exception {
		// follow builds Nfight from the intent the click really started, so webView is checked
		// after its onCreate has run.
		Nfight fight = (Nfight) follow(Robolectric.setupActivity(Good.class), R.id.fight).get();
		assertSame(fight.findViewById(R.id.webView1), fight.webView);
	}

	@Test
	public void aboutButtonShowsTheAboutScreen() throws Exception {
		Activity about = follow(Robolectric.setupActivity(Evil.class), R.id.b).get();
		TextView shown = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("About", shown.getText().toString());
	}

	@Test
	public void sideChooserOpensHeroesFreelyAndVillainsWithTheKey() throws Exception {
		Didupay chooser = (Didupay) follow(Robolectric.setupActivity(Evil.class), R.id.raan).get();
		chooser.findViewById(R.id.button1).performClick();
		assertEquals(APP + "Good", nextScreen(chooser));
		chooser.findViewById(R.id.button2).performClick();
		assertEquals("FULL VERSION ONLY WORKS WITH KEY", ShadowToast.getTextOfLatestToast());
		assertEquals("org.example.browser.Browser", nextScreen(chooser));
		// The key is installed after the chooser is already open, and the next press then reaches
		// Evil, so the chooser checks for the key on each press rather than once at creation; its
		// key package differs from the one Nfight names.
		installKey("com.alvonia.unlockmysb");
		chooser.findViewById(R.id.button2).performClick();
		assertEquals(APP + "Evil", nextScreen(chooser));
	}
}
