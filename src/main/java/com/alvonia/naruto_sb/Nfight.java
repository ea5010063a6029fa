/*
 * The fight screen, reached by the Nfight action from both menus. It shows the fight layout's web
 * view. NarutoCancel extends it and loads its season pages into webView, unlocked by the key package
 * that facebookPackageName names (the same one MainActivity checks).
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Nfight extends Activity {
	WebView webView;
	String facebookPackageName = "com.alvonia.narutokey";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fight);
		webView = (WebView) findViewById(R.id.webView1);
	}
}
