/*
 * Runs a soundboard screen that keeps one MediaPlayer in logoMusic. Creating the screen plays a
 * first clip, and each button click stops, releases and replaces that player with a new one on the
 * button's own clip. A long press on buttons 1 to 23 opens a context menu. Its repeat items toggle
 * looping on whatever player is current (repeatOn, repeatOff). Its other items copy the pressed
 * button's clip to a file under path, register the file with MediaStore and make it the default
 * ringtone (setAsRingtone) or notification (setAsNotification). The options menu pages a ViewFlipper back and
 * forth.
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

public class Sak extends Activity {
	/**
	 * Every click handler, onPause, repeatOn and repeatOff reach this field. It is reassigned on
	 * each click, so looping set by repeatOn holds only for the player current at that moment.
	 */
	MediaPlayer logoMusic;
	/**
	 * Folder on external storage where setAsRingtone and setAsNotification write copied clips. Both methods
	 * create it with mkdirs when it is missing.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name used by setAsRingtone for the ringtone copy; it has no extension. setAsNotification declares a
	 * local filename that hides this field.
	 */
	String filename = "Naruto SB Ringtone";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.sak);
		// Create the MediaPlayer with the first sound and play it.

		logoMusic = MediaPlayer.create(Sak.this, R.raw.sak1);
		// Playback begins as soon as the screen is created, before any button is pressed, so
		// logoMusic is never null once onCreate has run.
		logoMusic.start();

		// Each id must exist in the sak layout. A missing id gives null here, and the
		// setOnClickListener call further down would then throw.
		Button start1 = (Button) findViewById(R.id.button1);
		Button start2 = (Button) findViewById(R.id.button2);
		Button start3 = (Button) findViewById(R.id.button3);
		Button start4 = (Button) findViewById(R.id.button4);
		Button start5 = (Button) findViewById(R.id.button5);
		Button start6 = (Button) findViewById(R.id.button6);
		Button start7 = (Button) findViewById(R.id.button7);
		Button start8 = (Button) findViewById(R.id.button8);
		Button start9 = (Button) findViewById(R.id.button9);

		// Registering routes a long press on the button to onCreateContextMenu with that button as
		// the view. The button's id later selects the clip to copy.
		registerForContextMenu(start1);
		registerForContextMenu(start2);
		registerForContextMenu(start3);
		registerForContextMenu(start4);
		registerForContextMenu(start5);
		registerForContextMenu(start6);
		registerForContextMenu(start7);
		registerForContextMenu(start8);
		registerForContextMenu(start9);

		Button start10 = (Button) findViewById(R.id.button10);
		Button start11 = (Button) findViewById(R.id.button11);
		Button start12 = (Button) findViewById(R.id.button12);
		Button start13 = (Button) findViewById(R.id.button13);
		Button start14 = (Button) findViewById(R.id.button14);
		Button start15 = (Button) findViewById(R.id.button15);
		Button start16 = (Button) findViewById(R.id.button16);

		registerForContextMenu(start10);
		registerForContextMenu(start11);
		registerForContextMenu(start12);
		registerForContextMenu(start13);
		registerForContextMenu(start14);
		registerForContextMenu(start15);
		registerForContextMenu(start16);

		Button start17 = (Button) findViewById(R.id.button17);
		Button start18 = (Button) findViewById(R.id.button18);
		Button start19 = (Button) findViewById(R.id.button19);
		Button start20 = (Button) findViewById(R.id.button20);
		Button start21 = (Button) findViewById(R.id.button21);
		Button start22 = (Button) findViewById(R.id.button22);
		Button start23 = (Button) findViewById(R.id.button23);
		// The variable start25 holds button24 and start24 holds button25. Later listeners use
		// these variable names, not the id numbers.
		Button start25 = (Button) findViewById(R.id.button24);
		Button start24 = (Button) findViewById(R.id.button25);

		// Only buttons 1 through 23 are registered, so button24 and button25 respond to clicks but
		// open no context menu.
		registerForContextMenu(start17);
		registerForContextMenu(start18);
		registerForContextMenu(start19);
		registerForContextMenu(start20);
		registerForContextMenu(start21);
		registerForContextMenu(start22);
		registerForContextMenu(start23);

		// Every listener keeps this order: stop the old player, release its resources, then create
		// and start a new one. The field is reassigned right after release, so later calls never
		// reach the released player.
		start1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak1);
				logoMusic.start();
			}
		});
		start2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak2);
				logoMusic.start();
			}
		});
		start3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak3);
				logoMusic.start();
			}
		});
		start4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak4);
				logoMusic.start();
			}
		});
		start5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak5);
				logoMusic.start();
			}
		});
		start6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak6);
				logoMusic.start();
			}
		});
		start7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak7);
				logoMusic.start();
			}
		});
		start8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak8);
				logoMusic.start();
			}
		});
		start9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak9);
				logoMusic.start();
			}
		});

		start10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak10);
				logoMusic.start();
			}
		});

		start11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak11);
				logoMusic.start();
			}
		});
		start12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak12);
				logoMusic.start();
			}
		});
		start13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak13);
				logoMusic.start();
			}
		});
		start14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak14);
				logoMusic.start();
			}
		});
		start15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak15);
				logoMusic.start();
			}
		});
		start16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak16);
				logoMusic.start();
			}
		});

		// button17 plays the raw clip named sak. From button18 on, clicks use the ski-numbered
		// clips.
		start17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.sak);
				logoMusic.start();
			}
		});
		start18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski18);
				logoMusic.start();
			}
		});
		start19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski19);
				logoMusic.start();
			}
		});
		start20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski20);
				logoMusic.start();
			}
		});
		start21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski21);
				logoMusic.start();
			}
		});
		start22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski22);
				logoMusic.start();
			}
		});
		start23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski23);
				logoMusic.start();
			}
		});
		// start25 holds button24 and plays R.raw.ski24; start24 holds button25 and plays R.raw.ski25.
		start25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski24);
				logoMusic.start();
			}
		});
		start24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Sak.this,
						R.raw.ski25);
				logoMusic.start();
			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// All four items carry the pressed button's id as their item id. onContextItemSelected
		// therefore tells them apart by title and uses the id only to pick a clip.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any Throwable from the ringtone or notification work is caught here and shown as a
		// message, so a failed copy or MediaStore call never leaves this method. Either of those
		// two titles then falls through to the repeat checks and returns false.
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable t) {
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
		// Only the two repeat items return true. Any other title returns false, including the two
		// ringtone and notification titles handled above.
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
	 * Copies one button's clip into path plus filename, has the media scanner index it and adds it
	 * to MediaStore as an audio row. It then sets that row as the default ringtone and shows a
	 * long toast. It runs only from onContextItemSelected, inside its catch-all.
	 */
	public void setAsRingtone(int ressound) {
		String title = "Naruto SB Ringtone";
		// Unmapped button ids are passed on unchanged and fail to open as a raw resource.
		int y1 = ressound;
		// Cases cover button1 to button23, each with the clip that the button plays. For example,
		// a long press on button3 gives y1 = R.raw.sak3.
		switch (ressound) {
		case R.id.button1:
			y1 = R.raw.sak1;
			break;
		case R.id.button2:
			y1 = R.raw.sak2;
			break;
		case R.id.button3:
			y1 = R.raw.sak3;
			break;
		case R.id.button4:
			y1 = R.raw.sak4;
			break;
		case R.id.button5:
			y1 = R.raw.sak5;
			break;
		case R.id.button6:
			y1 = R.raw.sak6;
			break;
		case R.id.button7:
			y1 = R.raw.sak7;
			break;
		case R.id.button8:
			y1 = R.raw.sak8;
			break;
		case R.id.button9:
			y1 = R.raw.sak9;
			break;
		case R.id.button10:
			y1 = R.raw.sak10;
			break;
		case R.id.button11:
			y1 = R.raw.sak11;
			break;
		case R.id.button12:
			y1 = R.raw.sak12;
			break;
		case R.id.button13:
			y1 = R.raw.sak13;
			break;
		case R.id.button14:
			y1 = R.raw.sak14;
			break;
		case R.id.button15:
			y1 = R.raw.sak15;
			break;
		case R.id.button16:
			y1 = R.raw.sak16;
			break;
		case R.id.button17:
			y1 = R.raw.sak;
			break;
		case R.id.button18:
			y1 = R.raw.ski18;
			break;
		case R.id.button19:
			y1 = R.raw.ski19;
			break;
		case R.id.button20:
			y1 = R.raw.ski20;
			break;
		case R.id.button21:
			y1 = R.raw.ski21;
			break;
		case R.id.button22:
			y1 = R.raw.ski22;
			break;
		case R.id.button23:
			y1 = R.raw.ski23;
			break;
		}

		byte[] buffer = null;
		// openRawResource throws Resources.NotFoundException for an id that is not a raw resource.
		// That exception leaves this method and the caller's catch shows a message.
		InputStream fIn = getBaseContext().getResources().openRawResource(y1);
		int size = 0;

		try {
			// The buffer is sized from available() and filled by a single read whose returned
			// count is not used. If an IOException occurs first, buffer stays null and the write
			// below throws NullPointerException.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer); 
			fIn.close();

		} catch (IOException e) {

		}
		// The folder and any missing parents are made before the stream opens. Without them,
		// FileOutputStream throws FileNotFoundException, which the catch below passes on.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			// Each ringtone choice overwrites the same file, so only the most recent clip stays on
			// disk under this name.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();

		} catch (FileNotFoundException e1) {

			throw new RuntimeException(e1);
		} catch (IOException e) {

			throw new RuntimeException(e);
		} 
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		
		final File sound = new File(path, filename);

	
		ContentValues values = new ContentValues();
		// The row is flagged as ringtone, notification and alarm and not as music. The same flags
		// are used whichever default is set afterwards.
		values.put(MediaStore.MediaColumns.DATA, sound.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// The Uri returned by this first insert is not kept. The delete below removes this row
		// along with any earlier row for the same path.
		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(sound
						.getAbsolutePath()), values);
	

		Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(sound
				.getAbsolutePath());

		// The match is on the DATA column equal to the file's absolute path. For example, two
		// earlier ringtone choices leave rows with the same path, and this delete clears them all
		// before the single insert that follows.
		this.getContentResolver().delete(uri1,
				MediaStore.MediaColumns.DATA + "=\"" + sound.getAbsolutePath()
						+ "\"", null);

		
		// ContentResolver.insert returns null when the insert fails, and that value is passed on
		// unchanged as the default ringtone.
		Uri newUri = this.getContentResolver().insert(uri1, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		
		String message = "Set as Ringtone.";
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	
	}

	/**
	 * Turns looping off only on the player logoMusic holds now. The current clip plays on to its
	 * end and then stops.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		// start after setLooping restarts a clip that has already finished, so looping takes
		// effect at once. A player created by a later click starts without looping.
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	/**
	 * Follows the same steps as setAsRingtone, copying, scanning, deleting and reinserting the
	 * MediaStore row. It differs in three ways: it uses its own title, writes a file whose name
	 * ends in .mp3 and sets the default notification sound instead of the ringtone.
	 */
	public void setAsNotification(int ressound) {
		String title = "Naruto SB Notification";

		// Unmapped button ids are passed on unchanged and fail to open as a raw resource.
		int y1 = ressound;
		// Uses the same button-to-clip table as setAsRingtone. For example, button17 gives R.raw.sak
		// here as well.
		switch (ressound) {
		case R.id.button1:
			y1 = R.raw.sak1;
			break;
		case R.id.button2:
			y1 = R.raw.sak2;
			break;
		case R.id.button3:
			y1 = R.raw.sak3;
			break;
		case R.id.button4:
			y1 = R.raw.sak4;
			break;
		case R.id.button5:
			y1 = R.raw.sak5;
			break;
		case R.id.button6:
			y1 = R.raw.sak6;
			break;
		case R.id.button7:
			y1 = R.raw.sak7;
			break;
		case R.id.button8:
			y1 = R.raw.sak8;
			break;
		case R.id.button9:
			y1 = R.raw.sak9;
			break;
		case R.id.button10:
			y1 = R.raw.sak10;
			break;
		case R.id.button11:
			y1 = R.raw.sak11;
			break;
		case R.id.button12:
			y1 = R.raw.sak12;
			break;
		case R.id.button13:
			y1 = R.raw.sak13;
			break;
		case R.id.button14:
			y1 = R.raw.sak14;
			break;
		case R.id.button15:
			y1 = R.raw.sak15;
			break;
		case R.id.button16:
			y1 = R.raw.sak16;
			break;
		case R.id.button17:
			y1 = R.raw.sak;
			break;
		case R.id.button18:
			y1 = R.raw.ski18;
			break;
		case R.id.button19:
			y1 = R.raw.ski19;
			break;
		case R.id.button20:
			y1 = R.raw.ski20;
			break;
		case R.id.button21:
			y1 = R.raw.ski21;
			break;
		case R.id.button22:
			y1 = R.raw.ski22;
			break;
		case R.id.button23:
			y1 = R.raw.ski23;
			break;
		}

		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(y1);
		int size = 0;

		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();

		} catch (IOException e) {

		}

		// This local name hides the filename field, so the notification copy sits beside the
		// ringtone copy in path and does not overwrite it.
		String filename = title + ".mp3";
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

		} catch (FileNotFoundException e1) {

			throw new RuntimeException(e1);
		} catch (IOException e) {

			throw new RuntimeException(e);
		}
		// The URI is built from the local .mp3 name, so the scanner indexes this file rather than
		// the ringtone copy.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		final File sound = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, sound.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(sound
						.getAbsolutePath()), values);
	
		Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(sound
				.getAbsolutePath());

		this.getContentResolver().delete(uri1,
				MediaStore.MediaColumns.DATA + "=\"" + sound.getAbsolutePath()
						+ "\"", null);


		// As in setAsRingtone, a failed insert leaves newUri null, and that null is passed to
		// setActualDefaultRingtoneUri.
		Uri newUri = this.getContentResolver().insert(uri1, values);

		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		String message = "Set as Notification.";
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	
	}

	@Override
	protected void onPause() {
		// The player is paused but not released, so Repeat On can start it again, while any
		// button click replaces it with a fresh player. onDestroy releases it.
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// R.id.mm moves the ViewFlipper back one page and R.id.m moves it forward one. ViewFlipper
		// wraps around past either end.
		switch (item.getItemId()) {

		case R.id.mm:
			ViewFlipper vf1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			vf1.showPrevious();
			break;
		case R.id.m:
			ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
			vf.showNext();
			break;

		}
		// Every item reports true, including ids that match neither case.
		return true;
	}
}
