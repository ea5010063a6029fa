/*
 * Plays short sound clips from raw resources, one per button, through a single MediaPlayer field.
 * Each click stops, releases and replaces that player, so only one clip sounds at a time. A
 * context menu turns looping on or off for the current player. Its ringtone and notification items
 * copy the chosen clip's raw bytes to a file on external storage, register the file with the media
 * store and make it the device default. onPause pauses playback, and the options menu steps a
 * ViewFlipper backward or forward through the layout's pages.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tsu extends Activity {
	/**
	 * The one player shared by onCreate, every click listener, the repeat handlers and onPause.
	 * Each click replaces it, so code must read the field at the moment it runs rather than keep
	 * an earlier reference.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory that setAsRingtone and setAsNotification write copied clips into; both create it with mkdirs
	 * when it does not exist yet.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Name of the file that setAsRingtone writes under path; setAsNotification declares a local of the same
	 * name, so only the ringtone copy uses this field.
	 */
	String filename = "Naruto SB Ringtone";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tsu);
		// The player is assigned and started here, before any listener or onPause can run, because
		// those call stop on the field without a null check.
		logoMusic = MediaPlayer.create(this, R.raw.tsu1);
		logoMusic.start();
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
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stopping and then releasing frees the old player's native resources before the
				// field is overwritten; without release, the old player would stay allocated with
				// nothing left to free it.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu1);
				logoMusic.start();
			}// on click
		});// Listener

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu2);
				logoMusic.start();
			}// on click
		});// Listener

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu4);
				logoMusic.start();
			}// on click
		});// Listener

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu3);
				logoMusic.start();
			}// on click
		});// Listener

		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu5);
				logoMusic.start();
			}// on click
		});// Listener

		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu6);
				logoMusic.start();
			}// on click
		});// Listener

		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu7);
				logoMusic.start();
			}// on click
		});// Listener

		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu8);
				logoMusic.start();
			}// on click
		});// Listener

		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu9);
				logoMusic.start();
			}// on click
		});// Listener
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu10);
				logoMusic.start();
			}// on click
		});// Listener

		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu71);
				logoMusic.start();
			}// on click
		});// Listener

		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu81);
				logoMusic.start();
			}// on click
		});// Listener
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Tsu.this, R.raw.tsu10);
				logoMusic.start();
			}// on click
		});// Listener

	}// Oncreate

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Every item gets the pressed view's id as its item id, so the handlers learn which button
		// was long-pressed through getItemId, while the titles alone tell the actions apart.
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}// Oncreatecontextmenu

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any Throwable from the copy or media store work is caught and shown as a message here,
		// and control continues into the checks below. A ringtone or notification title matches neither repeat
		// option, so the method returns false for those items as well.
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());

			}
		} catch (Throwable t) {

			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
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
	 * Takes a button view id and rewrites it into a raw resource id through a chain of independent
	 * switches; for example, R.id.button1 becomes R.raw.tsu1. Every switch tests the current
	 * value, so all tests run even after a match, and an id that matches no case reaches
	 * openRawResource unchanged.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Naruto SB Ringtone";
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.tsu1;
			break;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.tsu2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.tsu4;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.tsu3;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.tsu5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.tsu6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.tsu7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.tsu8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.tsu9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.tsu10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.tsu71;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.tsu81;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kat;
			break;
		}

		// The clip is read in one call into a buffer sized by available(). An IOException is
		// ignored, which leaves buffer as it stood when the exception was thrown.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int size = 0;

		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}

		// The directory tree must exist before the stream opens, since FileOutputStream throws
		// FileNotFoundException when the parent directory is missing.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			// Opening the stream overwrites any earlier copy at the same path, so each new choice
			// replaces the previous ringtone file.
			save = new FileOutputStream(path + filename);

			save.write(buffer);
			save.flush();
			save.close();

		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Asks the media scanner to index the file that was just written, using a file URI built
		// from the same path and name.
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));

		File file = new File(path, filename);

		// These values describe the copy to the media store, flagged as usable for ringtone,
		// notification and alarm but not as music.
		ContentValues values = new ContentValues();

		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

		values.put(MediaStore.MediaColumns.TITLE, soundname);

		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

		values.put(MediaStore.Audio.Media.IS_ALARM, true);

		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(file
						.getAbsolutePath()), values);

		// Remove any previous entry for this file before inserting it again
		Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());
		// Matches rows whose data column equals the absolute path; the path is placed inside
		// double quotes in the selection string, with no selection arguments.
		Tsu.this.getContentResolver().delete(
				uri1,
				MediaStore.MediaColumns.DATA + "=\""
						+ file.getAbsolutePath() + "\"", null);

		// This insert's returned content URI is the value handed to the ringtone manager as the
		// new default.
		Uri newUri = Tsu.this.getContentResolver().insert(uri1, values);

		// TYPE_RINGTONE changes the default ring sound; setAsNotification repeats the same steps with
		// TYPE_NOTIFICATION instead.
		RingtoneManager.setActualDefaultRingtoneUri(Tsu.this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		String msg = "Set as Ringtone.";
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Turns looping off on the current player without stopping it, so a clip already playing runs
	 * to its end and stops there.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Looping is set before start, so a clip that has already finished begins again and then keeps
	 * repeating.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	/**
	 * Follows the same steps as setAsRingtone, using the same button-to-resource mapping, but gives
	 * the copy a notification title and a file name built from that title. The file is then
	 * registered as the default notification sound.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Naruto SB Notification";
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.tsu1;
			break;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.tsu2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.tsu4;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.tsu3;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.tsu5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.tsu6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.tsu7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.tsu8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.tsu9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.tsu10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.tsu71;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.tsu81;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kat;
			break;
		}

		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}
		// This local shadows the filename field, so the notification copy gets its own file and
		// does not overwrite the ringtone copy.
		String filename = soundname + ".mp3";

		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		FileOutputStream save;
		try {
			save = new FileOutputStream(path + filename);

			save.write(buffer);
			save.flush();
			save.close();

		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));
		File file = new File(path, filename);

		ContentValues values = new ContentValues();

		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

		values.put(MediaStore.MediaColumns.TITLE, soundname);

		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

		values.put(MediaStore.Audio.Media.IS_ALARM, true);

		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(file
						.getAbsolutePath()), values);

		// Remove any previous entry for this file before inserting it again
		Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());
		Tsu.this.getContentResolver().delete(
				uri1,
				MediaStore.MediaColumns.DATA + "=\""
						+ file.getAbsolutePath() + "\"", null);

		Uri newUri = Tsu.this.getContentResolver().insert(uri1, values);

		RingtoneManager.setActualDefaultRingtoneUri(Tsu.this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		String msg = "Set as Notification.";
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Playback stops when the screen leaves the foreground; the player is paused here, so Repeat On
	 * can start it again, and released in onDestroy.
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
	 * Items mm and mmmm step the shared flipper back one page, and m and mmm step it forward. The
	 * method returns true for every item, including ids that match no case.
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
		case R.id.mmm:
			ViewFlipper viewFlipper2 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipper2.showNext();
			break;
		case R.id.mmmm:
			ViewFlipper viewFlipper13 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			viewFlipper13.showPrevious();
			break;
		}

		return true;
	}
}// class
