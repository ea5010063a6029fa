/*
 * Itachi's soundboard, in the pattern of the other character screens: the first clip plays as the screen
 * opens, each button stops and releases the current player and plays its own clip, and leaving the
 * screen stops playback.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * All playback on this screen goes through the one logoMusic field, which onCreate fills, each of
 * the ten listeners replaces and onDestroy releases.
 */
public class Itachi extends Activity {
	MediaPlayer logoMusic;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itachi);
		// itachi1 starts immediately on opening; button1 plays the same clip, so it acts as a
		// replay.
		logoMusic = MediaPlayer.create(this, R.raw.itachi1);
		logoMusic.start();
		// Requires button1 to button10 in the itachi layout as Buttons, since each is cast and
		// given a listener with no check.
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);
		Button button6 = (Button) findViewById(R.id.button6);
		Button button7 = (Button) findViewById(R.id.button7);
		Button button8 = (Button) findViewById(R.id.button8);
		Button button9 = (Button) findViewById(R.id.button9);
		Button button10 = (Button) findViewById(R.id.button10);

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The old player is stopped and released before the new one is assigned; without
				// release, each press would leave an unreachable player still holding its
				// resources.
				logoMusic.stop();
				logoMusic.release();
				// Itachi.this is the activity as the Context, because plain this here names the
				// listener; the new player is started without a check, so each clip must be among
				// the raw resources.
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi1);
				logoMusic.start();
			}// on click
		});// Listener

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				// Clip numbers skip: buttons 2 to 9 play itachi4, itachi6, then itachi8 to
				// itachi13, and button10 plays the resource named itach14.
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi4);
				logoMusic.start();
			}// on click
		});// Listener

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi6);
				logoMusic.start();
			}// on click
		});// Listener

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi8);
				logoMusic.start();
			}// on click
		});// Listener

		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi9);
				logoMusic.start();
			}// on click
		});// Listener

		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi10);
				logoMusic.start();
			}// on click
		});// Listener

		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi11);
				logoMusic.start();
			}// on click
		});// Listener

		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi12);
				logoMusic.start();
			}// on click
		});// Listener

		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itachi13);
				logoMusic.start();
			}// on click
		});// Listener

		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Itachi.this, R.raw.itach14);
				logoMusic.start();
			}// on click
		});// Listener
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping without releasing leaves a valid stopped player, which the next press can still
		// stop and release before making its own.
		logoMusic.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the player current at destruction is released here; each earlier one was released
		// by the press that replaced it.
		logoMusic.release();
	}
}// class
