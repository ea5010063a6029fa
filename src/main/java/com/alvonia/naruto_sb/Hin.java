/*
 * Plays short sound clips from a grid of buttons, lets the user turn looping on or off, and can
 * copy a clip to shared storage as the device ringtone or notification sound. All playback goes
 * through one shared MediaPlayer field. Each tap releases the current player and replaces it with
 * a new one for that button's clip, and the looping methods and onPause act on whichever player is
 * current at that moment. A long press opens a context menu whose items carry the pressed button's
 * view id, and onContextItemSelected passes that id to the method chosen by the item's title. The
 * options menu pages a ViewFlipper back and forth.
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
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Hin extends Activity {
	/**
	 * Once onCreate has run, this holds the player of the most recently tapped clip, because every
	 * click handler assigns a new player right after releasing the old one.
	 */
	MediaPlayer logoMusic;
	/**
	 * Target directory for saved clips. The trailing slash is required because it is joined to
	 * file names by plain string concatenation in setAsRingtone and setAsNotification.
	 */
	String path="/sdcard/Naruto Sounds/";
	/**
	 * Name of the file that setAsRingtone writes, with no extension. setAsNotification declares its own local
	 * filename that hides this field.
	 */
	String filename="Naruto SB Ringtone";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hin);
		// Starts the first clip as soon as the screen opens. This means logoMusic already holds a
		// player when the first click handler calls stop and release on it.
		logoMusic = MediaPlayer.create(this, R.raw.hin1);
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
		// Registering a button makes a long press on it call onCreateContextMenu with that button
		// as the view.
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
		// From this last group only button17 to button23 are registered. So button24 and button25
		// respond to taps but have no long-press menu.
		registerForContextMenu(button17);
		registerForContextMenu(button18);
		registerForContextMenu(button19);
		registerForContextMenu(button20);
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);
		
		// Every handler follows the same order. It stops and releases the current player to free
		// its native resources, then creates and starts a player for its own clip. Releasing
		// before reassigning matters, because once the field is overwritten nothing else refers to
		// the old player and it could no longer be released.
		button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin1);
                logoMusic.start();
			}
			
		});
		button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin2);
                logoMusic.start();
			}
			
		});
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin3);
                logoMusic.start();
			}
		});
		button4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin4);
                logoMusic.start();
			}
		});
		button5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin5);
                logoMusic.start();
			}
		});
		button6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.hin6);
                logoMusic.start();
			}
		});
		button7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba7);
                logoMusic.start();
			}
		});
		button8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba8);
                logoMusic.start();
			}
		});
		button9.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba9);
                logoMusic.start();
			}
		});
		button10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba10);
                logoMusic.start();
			}
		});
		button11.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kibaq);
                logoMusic.start();
			}
		});
		button12.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kibafart);
                logoMusic.start();
			}
		});
		button13.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba12);
                logoMusic.start();
			}
		});
		button14.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba13);
                logoMusic.start();
			}
		});
		button15.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba14);
                logoMusic.start();
			}
		});
		button16.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba15);
                logoMusic.start();
			}
		});
		button17.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.kiba16);
                logoMusic.start();
			}
		});
		button18.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski18);
                logoMusic.start();
			}
		});
		button19.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski19);
                logoMusic.start();
			}
		});
		button20.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski20);
	            logoMusic.start();
			}
		});
		button21.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski21);
                logoMusic.start();
			}
			
		});
		button22.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski22);
                logoMusic.start();
			}
			
		});
		button23.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski23);
                logoMusic.start();
			}
		});
		// button25 is wired before button24, but the order of these calls has no effect, since
		// each listener only runs when its own button is tapped.
		button25.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski25);
                logoMusic.start();
			}
		});
		button24.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Hin.this,R.raw.ski24);
                logoMusic.start();
			}
		});
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
			menu.setHeaderTitle("Options ");
		// Every item takes the long-pressed view's id as its item id, so the handler can tell
		// which button the choice was made for. The four items are told apart only by their
		// titles.
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat On");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat Off");
		
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Ringtone");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Notification");
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		try {
			// The save actions run inside a catch-all block. Any failure while reading the
			// resource, writing the file or updating the media store shows a message, and the
			// method goes on to the repeat checks.
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if(item.getTitle() == "Set As Notification"){
				setAsNotification(item.getItemId());
			}
		} catch (Throwable e) {
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
		// Only the two repeat titles return true. After a ringtone or notification choice has been
		// handled above, control still reaches the final else and returns false.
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
	 * Copies the clip mapped from a button id to path plus filename, registers it in the media
	 * store and makes it the default ringtone. The steps must run in this order: map the id, read
	 * the resource into memory, write the file, request a media scan, then replace the media store
	 * row and set the default.
	 */
	public void setAsRingtone(int id) {
		String soundname="Naruto SB Ringtone";
		// Map the pressed button's id to the sound resource to save
		switch (id) {
		// Saving uses the clip that the button plays when tapped. For example, button1 plays and
		// saves R.raw.hin1.
		case R.id.button1:
			id = R.raw.hin1;
			break;
		}
		// Each switch has a single case and rewrites id as soon as it matches. Later switches then
		// compare a raw resource id against view ids, and these cannot match because the two
		// belong to different resource types. For example, button3 becomes R.raw.hin3 in this
		// third switch and passes through the rest unchanged. Ids with no case reach
		// openRawResource unchanged.
		switch (id) {
		case R.id.button2:
			id = R.raw.hin2;
			break;
		}
		switch (id) {
		case R.id.button3:
			id = R.raw.hin3;
			break;
		}
		switch (id) {
		case R.id.button4:
			id = R.raw.hin4;
			break;
		}
		switch (id) {
		case R.id.button5:
			id = R.raw.hin5;
			break;
		}
		switch(id){
		case R.id.button6:
			id=R.raw.hin6;
			break;
		}
		switch (id) {
		case R.id.button7:
			id = R.raw.kiba7;
			break;
		}
		switch (id) {
		case R.id.button8:
			id = R.raw.kiba8;
			break;
		}
		switch (id) {
		case R.id.button9:
			id = R.raw.kiba9;
			break;
		}
		switch (id) {
		case R.id.button10:
				id = R.raw.kiba10;
				break;
		}
		switch (id) {
		case R.id.button11:
			id = R.raw.kibaq;
			break;
		} 
		switch (id) {
		case R.id.button12:
			id =R.raw.kibafart;
			break;
		}
		switch (id) {
		case R.id.button13:
			id = R.raw.kiba12;
			break;
		}
		switch (id) {
		case R.id.button14:
			id =R.raw.kiba13;
			break;
		}
		switch (id) {
		case R.id.button15:
			id = R.raw.kiba14;
			break;
		}
		switch (id) {
		case R.id.button16:
			id =R.raw.kiba15;
			break;
		case R.id.button17:
			id =R.raw.kiba16;
			break;
		case R.id.button18:
			id =R.raw.ski18;
			break;
		case R.id.button19:
			id =R.raw.ski19;
			break;
		case R.id.button20:
			id =R.raw.ski20;
			break;
		case R.id.button21:
			id =R.raw.ski21;
			break;
		case R.id.button22:
			id =R.raw.ski22;
			break;
		case R.id.button23:
			id =R.raw.ski23;
			break;
		}

		byte[] buffer = null;

		InputStream fIn = getBaseContext().getResources().openRawResource(id);
		int size = 0;
		try {
			// available() is taken as the whole resource length, and read is called once to fill
			// the buffer. If available() throws, buffer is still null, and the write below then
			// fails with an exception that only the catch in onContextItemSelected reports.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

		}

		// Creates the directory and any missing parents before the write, because FileOutputStream
		// does not create directories.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			// Overwrites any earlier copy, so each new ringtone choice replaces the file at the
			// same path. A write error ends the method before the media store steps.
			save = new FileOutputStream(path+filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			
			throw new RuntimeException(e);
		} catch (IOException e) {
			
			throw new RuntimeException(e);
		}
		
		// Asks the media scanner to index the new file by its file URI.
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		File soundFile = new File(path,filename);

		// Marks the row as usable for ringtone, notification and alarm sounds and excludes it from
		// music.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,
				soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile
						.getAbsolutePath()), values);

		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());

		// The row is inserted, every row with this path is then deleted, and the values are
		// inserted again. The delete clears both the row just added and any row left from an
		// earlier save. Only the last insert survives, and its URI is the one set as the default.
		this.getContentResolver().delete(
				newUri,
				MediaStore.MediaColumns.DATA + "=\""
						+ soundFile.getAbsolutePath() + "\"", null);

		Uri newestUri = this.getContentResolver().insert(newUri,
				values);
		// This changes the device-wide default ringtone, not a setting local to this app.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newestUri);
		String rings="Set as Ringtone.";
		Toast.makeText(getApplicationContext(),rings,
				Toast.LENGTH_LONG).show();
	}
	/**
	 * Turns looping off for the current player only, so a clip already playing finishes and then
	 * stops. The next tap creates a new player, which does not loop.
	 */
	public void repeatOff(int id){
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	/**
	 * Looping applies to the current player, which holds the clip last tapped and not necessarily
	 * the button whose menu was used. Any later tap replaces the player, and the looping setting
	 * is lost with it.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}
	/**
	 * Runs the same steps as setAsRingtone but saves under the notification title with an .mp3 name
	 * and sets the default notification sound. As a result, the ringtone copy and the notification
	 * copy live in separate files under the same directory.
	 */
	public void setAsNotification(int id) {
		String soundname="Naruto SB Notification";
		// Map the pressed button's id to the sound resource to save
		switch (id) {
		case R.id.button1:
			id = R.raw.hin1;
			break;
		}
		switch (id) {
		case R.id.button2:
			id = R.raw.hin2;
			break;
		}
		switch (id) {
		case R.id.button3:
			id = R.raw.hin3;
			break;
		}
		switch (id) {
		case R.id.button4:
			id = R.raw.hin4;
			break;
		}
		switch (id) {
		case R.id.button5:
			id = R.raw.hin5;
			break;
		}
		switch(id){
		case R.id.button6:
			id=R.raw.hin6;
			break;
		}
		switch (id) {
		case R.id.button7:
			id = R.raw.kiba7;
			break;
		}
		switch (id) {
		case R.id.button8:
			id = R.raw.kiba8;
			break;
		}
		switch (id) {
		case R.id.button9:
			id = R.raw.kiba9;
			break;
		}
		switch (id) {
		case R.id.button10:
				id = R.raw.kiba10;
				break;
		}
		switch (id) {
		case R.id.button11:
			id = R.raw.kibaq;
			break;
		} 
		switch (id) {
		case R.id.button12:
			id =R.raw.kibafart;
			break;
		}
		switch (id) {
		case R.id.button13:
			id = R.raw.kiba12;
			break;
		}
		switch (id) {
		case R.id.button14:
			id =R.raw.kiba13;
			break;
		}
		switch (id) {
		case R.id.button15:
			id = R.raw.kiba14;
			break;
		}
		switch (id) {
		case R.id.button16:
			id =R.raw.kiba15;
			break;
		case R.id.button17:
			id =R.raw.kiba16;
			break;
		case R.id.button18:
			id =R.raw.ski18;
			break;
		case R.id.button19:
			id =R.raw.ski19;
			break;
		case R.id.button20:
			id =R.raw.ski20;
			break;
		case R.id.button21:
			id =R.raw.ski21;
			break;
		case R.id.button22:
			id =R.raw.ski22;
			break;
		case R.id.button23:
			id =R.raw.ski23;
			break;
		}

		byte[] buffer = null;

		InputStream fIn = getBaseContext().getResources().openRawResource(id);
		int size = 0;

		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

		}
		// This local hides the field filename. For example, it yields "Naruto SB
		// Notification.mp3", which differs from the extensionless ringtone file.
		String filename=soundname+".mp3";

		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			save = new FileOutputStream(path+filename);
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

		File soundFile = new File(path,filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,
				soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);


		this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile
						.getAbsolutePath()), values);

		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());

		this.getContentResolver().delete(
				newUri,
				MediaStore.MediaColumns.DATA + "=\""
						+ soundFile.getAbsolutePath() + "\"", null);

		Uri newestUri = this.getContentResolver().insert(newUri,
				values);
		// Using TYPE_NOTIFICATION here instead of TYPE_RINGTONE is what makes this method set the
		// notification sound rather than the ringtone.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newestUri);
		String rings="Set as Notification.";
		Toast.makeText(getApplicationContext(),rings,
				Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses but does not release the player, so Repeat On can start it again. The field
		// therefore still holds a player, which the next click handler stops and releases before
		// replacing it, and onDestroy releases.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu's items come from the onse resource, and their ids are handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.onse, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
 
        // Items mm and m move the ViewFlipper backwards and forwards one child at a time. The
        // flipper is looked up again on each selection. Any other item id falls through the switch
        // and still returns true, marking the selection as consumed.
        switch (item.getItemId()) {
 
        case R.id.mm:
        	ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			flipper.showPrevious();
            break;
        case R.id.m:
        	ViewFlipper flipper1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
			flipper1.showNext();
            break;
        }
        return true;
    }
	
}
