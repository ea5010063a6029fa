/*
 * Gaara's soundboard, in the pattern of the other character screens: the first clip plays as the screen
 * opens, each button stops and releases the current player and plays its own clip, and leaving the
 * screen stops playback.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Gaara extends Activity {
	MediaPlayer logoMusic;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gaara);
		logoMusic = MediaPlayer.create(this, R.raw.gar1);
		logoMusic.start();
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Gaara.this, R.raw.gar1);
				logoMusic.start();
			}// on click
		});// Listener

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Gaara.this, R.raw.gaq);
				logoMusic.start();
			}// on click
		});// Listener

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Gaara.this, R.raw.garq);
				logoMusic.start();
			}// on click
		});// Listener

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Gaara.this, R.raw.garw);
				logoMusic.start();
			}// on click
		});// Listener
	}

	@Override
	protected void onPause() {
		super.onPause();
		logoMusic.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
}// class
