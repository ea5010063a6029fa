/*
 * Shows a page of sound buttons that play bundled raw audio clips through one shared MediaPlayer,
 * which is swapped for a new one on every tap. Long-pressing a button opens a context menu whose
 * items carry that button's view id. The chosen item either changes looping on the current player,
 * or copies a raw clip to a folder on external storage and registers it in the media store as the
 * default ringtone or notification sound. The logoMusic field is the state shared by the click
 * listeners, the context handlers and onPause. The options menu pages a ViewFlipper backward or
 * forward.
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
import android.view.MenuInflater;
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

public class Kiba extends Activity {
	/**
	 * Holds the player for whatever clip was started last. Every listener releases it before
	 * replacing it, so at most one player exists at a time, and onPause, repeatOn and repeatOff
	 * always act on the latest one.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory for copied clips. It ends with a slash because the methods below build file paths
	 * by plain concatenation with a file name.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Target file name used by setAsRingtone. setAsNotification declares its own local filename, which hides
	 * this field inside that method.
	 */
	String filename = "Naruto SB Ringtone";

	/**
	 * Inflates the layout and starts the first clip as soon as the page opens. It then registers
	 * the long-press menus and attaches a click listener to each button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kiba);
		
		// The player is created and started before any listener exists, so the first tap always
		// has a player to stop and release.
		logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba1);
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
		// Registering a view makes a long press call onCreateContextMenu with that view. The
		// view's id then travels through the menu items to the handlers.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);

		Button button10 = (Button) findViewById(R.id.button10);
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button button14 = (Button) findViewById(R.id.button14);
		Button button15 = (Button) findViewById(R.id.button15);
		Button button16 = (Button) findViewById(R.id.button16);
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		registerForContextMenu(button15);
		registerForContextMenu(button16);

		Button button17 = (Button) findViewById(R.id.button17);
		Button button18 = (Button) findViewById(R.id.button18);
		Button button19 = (Button) findViewById(R.id.button19);
		Button button20 = (Button) findViewById(R.id.button20);
		Button button21 = (Button) findViewById(R.id.button21);
		Button button22 = (Button) findViewById(R.id.button22);
		Button button23 = (Button) findViewById(R.id.button23);
		Button button24 = (Button) findViewById(R.id.button24);
		Button button25 = (Button) findViewById(R.id.button25);
		registerForContextMenu(button17);
		registerForContextMenu(button18);
		registerForContextMenu(button19);
		registerForContextMenu(button20);
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);

		// Each listener follows the same order: stop, release, create, start. Release frees the
		// old player before the field is overwritten, and create returns a player that is already
		// prepared, so start can follow it directly.
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba1);
				logoMusic.start();
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba2);
				logoMusic.start();
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba3);
				logoMusic.start();
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba4);
				logoMusic.start();
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba5);
				logoMusic.start();
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba6);
				logoMusic.start();
			}
		});
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba7);
				logoMusic.start();
			}
		});
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba8);
				logoMusic.start();
			}
		});
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba9);
				logoMusic.start();
			}
		});
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba10);
				logoMusic.start();
			}
		});
		button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kibaq);
				logoMusic.start();
			}
		});
		button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kibafart);
				logoMusic.start();
			}
		});
		button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba12);
				logoMusic.start();
			}
		});
		button14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba13);
				logoMusic.start();
			}
		});
		button15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba14);
				logoMusic.start();
			}
		});
		button16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba15);
				logoMusic.start();
			}
		});
		button17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.kiba16);
				logoMusic.start();
			}
		});
		button18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski18);
				logoMusic.start();
			}
		});
		button19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski19);
				logoMusic.start();
			}
		});
		button20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski20);
				logoMusic.start();
			}
		});
		button21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski21);
				logoMusic.start();
			}
		});
		button22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski22);
				logoMusic.start();
			}
		});
		button23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski23);
				logoMusic.start();
			}
		});
		button25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski25);
				logoMusic.start();
			}
		});
		button24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kiba.this, R.raw.ski24);
				logoMusic.start();
			}
		});
	}

	/**
	 * Builds the same four options for every registered button. It passes the pressed view's id as
	 * the item id of each entry, so the handler can tell which button was long-pressed.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("Options ");
		// All four items share one item id, the button's id, so the handler can only tell them
		// apart by their titles.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}

	/**
	 * Matches the item title against the literals added in onCreateContextMenu. It then forwards
	 * the item id, which is the button's view id, to the chosen helper.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		try {
			// Any Throwable thrown while copying or registering a clip is caught below and shown
			// as a message. Because of that, the Repeat checks that follow still run, and the
			// method still returns a result.
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable e) {
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
		if (item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());
		} else if (item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());
		} else {
			// Returning false tells the framework the item was not handled here. That happens for
			// both set-as titles, since they do not match either Repeat branch.
			return false;
		}
		return true;
	}

	/**
	 * Turns a button id into a raw clip id and copies that clip's bytes to path plus filename. It
	 * then re-registers the file in the media store and makes the new entry the default ringtone.
	 * For example, R.id.button3 is mapped to R.raw.kiba3 and written to "/sdcard/Naruto
	 * Sounds/Naruto SB Ringtone".
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Naruto SB Ringtone";
		// These separate switches run one after another on the same variable. Each one changes
		// ressound only while it still equals that case's button id. Ids with no case are passed
		// on unchanged to openRawResource.
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.kiba1;
			break;
		}

		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.kiba2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.kiba3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.kiba4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.kiba5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.kiba6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.kiba7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.kiba8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.kiba9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kiba10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kibaq;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kibafart;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kiba12;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kiba13;
			break;
		}
		switch (ressound) {
		case R.id.button15:
			ressound = R.raw.kiba14;
			break;
		}
		switch (ressound) {
		case R.id.button16:
			ressound = R.raw.kiba15;
			break;
		case R.id.button17:
			ressound = R.raw.kiba16;
			break;
		case R.id.button18:
			ressound = R.raw.ski18;
			break;
		case R.id.button19:
			ressound = R.raw.ski19;
			break;
		case R.id.button20:
			ressound = R.raw.ski20;
			break;
		case R.id.button21:
			ressound = R.raw.ski21;
			break;
		case R.id.button22:
			ressound = R.raw.ski22;
			break;
		case R.id.button23:
			ressound = R.raw.ski23;
			break;
		}

		byte[] buffer = null;
		// Opens the mapped clip from the app's raw resources. If ressound is not a raw resource
		// id, this call throws, and the exception is caught in onContextItemSelected.
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int size = 0;

		try {
			// The buffer is sized from available() and filled by one read call. If an IOException
			// is thrown, buffer may still be null when the write below runs.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}

		// Creates the directory, and any missing parents, before the output stream is opened.
		// Without it, opening the file in a folder that does not exist throws
		// FileNotFoundException.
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

		// Asks the media scanner to index the file that was just written, using a file URI built
		// from the same path string.
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		File soundFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		// Flags the entry as a ringtone, a notification sound and an alarm, and not as music. The
		// same flags are written by setAsRingtone and setAsNotification.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		// The content URI is chosen from the file's path, so the row goes into the media table for
		// that storage volume. The same URI is reused for the delete and the final insert.
		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()),
				values);
		// Removes every row whose _data column equals this file's path. That includes rows left by
		// earlier runs and the row inserted just above.
		this.getContentResolver().delete(uri,
				"_data=\"" + soundFile.getAbsolutePath() + "\"", null);

		// After the delete, this insert leaves one row for the file. The URI it returns is what
		// becomes the system default ringtone.
		Uri newUri = this.getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		String message = "Set as Ringtone.";
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Only clears looping. A clip that is already playing keeps going until it ends. The id
	 * parameter is not read.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Sets looping, then calls start. A clip that has already finished plays again from the
	 * beginning and repeats until looping is cleared or the player is replaced.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	/**
	 * Works the same way as setAsRingtone, with the same button-to-clip mapping. It differs in two
	 * ways: it writes to a file named from soundname with an .mp3 suffix, and it sets the entry as
	 * the default notification sound.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Naruto SB Notification";

		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.kiba1;
			break;
		}

		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.kiba2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.kiba3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.kiba4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.kiba5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.kiba6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.kiba7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.kiba8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.kiba9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kiba10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kibaq;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kibafart;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kiba12;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kiba13;
			break;
		}
		switch (ressound) {
		case R.id.button15:
			ressound = R.raw.kiba14;
			break;
		}
		switch (ressound) {
		case R.id.button16:
			ressound = R.raw.kiba15;
			break;
		case R.id.button17:
			ressound = R.raw.kiba16;
			break;
		case R.id.button18:
			ressound = R.raw.ski18;
			break;
		case R.id.button19:
			ressound = R.raw.ski19;
			break;
		case R.id.button20:
			ressound = R.raw.ski20;
			break;
		case R.id.button21:
			ressound = R.raw.ski21;
			break;
		case R.id.button22:
			ressound = R.raw.ski22;
			break;
		case R.id.button23:
			ressound = R.raw.ski23;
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
		// This local name hides the filename field. The notification copy is therefore written to
		// "Naruto SB Notification.mp3" and does not overwrite the ringtone file.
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
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		File soundFile = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()),
				values);
		this.getContentResolver().delete(uri,
				"_data=\"" + soundFile.getAbsolutePath() + "\"", null);

		// The row created here, after the delete, is the one passed to RingtoneManager as the
		// notification default.
		Uri newUri = this.getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		String message = "Set as Notification.";
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Pauses playback when the activity leaves the foreground, so Repeat On can start it again.
	 * The player is not released here, and the field still refers to it.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	/**
	 * Inflates the options menu from R.menu.onse. Returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.onse, menu);
		return true;
	}

	/**
	 * Pages viewFlipper1 in the direction chosen by the item: mm shows the previous child, and m
	 * shows the next. The flipper is looked up again on every selection.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mm:
			ViewFlipper vf1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			vf1.showPrevious();
			break;
		case R.id.m:
			ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
			vf.showNext();
			break;
		default:
			break;
		}

		// Returns true for every item, including ids that match neither case. The framework then
		// treats every selection as handled here.
		return true;
	}
}
