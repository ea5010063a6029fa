/*
 * Three-button soundboard built on one shared MediaPlayer field: each click stops, releases and
 * replaces the player with that button's clip. Long-pressing a button opens a context menu that
 * switches looping on or off for whatever player is current. onPause stops playback, and the
 * options menu flips the layout's ViewFlipper back or forward.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;

public class Zaku extends Activity {
	/**
	 * The player shared by the listeners, the repeat handlers and onPause; it is replaced on every
	 * click, so always read the field afresh.
	 */
	MediaPlayer logoMusic;

	/**
	 * Both fields are resolved when the activity object is constructed, before onCreate runs.
	 */
	File path = Environment.getExternalStorageDirectory();
	File dir = new File(path.getAbsolutePath() + "/D-Gen/");

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zaku);
		// The first clip starts as soon as the screen opens, so the field is set before any
		// listener or onPause reads it.
		logoMusic = MediaPlayer.create(this, R.raw.zaku1);
		logoMusic.start();
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		// Registration makes a long press on each button call onCreateContextMenu with that button
		// as the view.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The old player is stopped and released before it is replaced, so its native
				// resources are freed before the field is overwritten.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Zaku.this, R.raw.zaku1);
				logoMusic.start();
			}// on click
		});// Listener

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Zaku.this, R.raw.zaku2);
				logoMusic.start();
			}// on click
		});// Listener

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Zaku.this, R.raw.zaku3);
				logoMusic.start();
			}// on click
		});// Listener

		registerForContextMenu(button1);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// Both items carry the pressed button's id as their item id, so the handlers can tell
		// which button was long-pressed.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Returns true only for the two repeat titles; any other item returns false and is passed
		// back to the system.
		if (item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());
		} else if (item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Setting looping and then calling start replays a finished clip and keeps it repeating.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Playback pauses when the screen leaves the foreground, so Repeat On can start it again; the
	 * player is released in onDestroy.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}

	/**
	 * Item mm steps the flipper back one page and m steps it forward; the method returns true for
	 * every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.mm:
			ViewFlipper viewFlipper1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipper1.showPrevious();
			break;
		case R.id.m:
			ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipper.showNext();
			break;
		}

		return true;
	}
}// class
