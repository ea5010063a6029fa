/*
 * The about screen, reached by the Aboutt action from the b button on both menus.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.os.Bundle;

public class Aboutt extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
