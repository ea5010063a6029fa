/*
 * Plays sound clips from raw resources and lets the user save one as the default ringtone or
 * notification sound. onCreate starts a clip right away and wires buttons so that each tap stops
 * and releases the current MediaPlayer and starts a new one, which keeps logoMusic pointed at
 * whatever is playing. A long press on a registered button opens a context menu whose items carry
 * that button's view id. onContextItemSelected uses the item's title to turn looping on or off, or
 * to call setAsRingtone or setAsNotification. Those two map the id to a raw resource, copy its bytes to a file
 * under path, register the file with MediaStore and set it as the system default. The options menu
 * moves a ViewFlipper back or forward.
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

public class Jay extends Activity {

	/**
	 * The one player shared by every click handler, the repeat items and onPause; each click
	 * replaces it, so those always act on the most recent clip.
	 */
	MediaPlayer logoMusic;
	/**
	 * Folder that setAsRingtone and setAsNotification write into; it is created with mkdirs when missing.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name used only by setAsRingtone; setAsNotification declares its own local filename with an .mp3
	 * suffix, which shadows this field.
	 */
	String filename = "Naruto SB Ringtone";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.jay);
		// Playback starts as soon as the screen is created, before any button is pressed.
		this.logoMusic = MediaPlayer.create(this, R.raw.jay);
		this.logoMusic.start();
		Button track1Button = (Button) findViewById(R.id.button1);
		Button track2Button = (Button) findViewById(R.id.button2);
		Button track3Button = (Button) findViewById(R.id.button3);
		Button track4Button = (Button) findViewById(R.id.button4);
		Button track5Button = (Button) findViewById(R.id.button5);
		Button track6Button = (Button) findViewById(R.id.button6);
		Button track7Button = (Button) findViewById(R.id.button7);
		Button track8Button = (Button) findViewById(R.id.button8);
		Button track9Button = (Button) findViewById(R.id.button9);
		Button track10Button = (Button) findViewById(R.id.button10);
		Button track11Button = (Button) findViewById(R.id.button11);
		Button track12Button = (Button) findViewById(R.id.button12);
		Button track13Button = (Button) findViewById(R.id.button13);
		// Only these eleven buttons get a long-press context menu; button11 and button13 have
		// none, so their ids never reach setAsRingtone or setAsNotification.
		registerForContextMenu(track10Button);
		registerForContextMenu(track12Button);
		registerForContextMenu(track1Button);
		registerForContextMenu(track2Button);
		registerForContextMenu(track3Button);
		registerForContextMenu(track4Button);
		registerForContextMenu(track5Button);
		registerForContextMenu(track6Button);
		registerForContextMenu(track7Button);
		registerForContextMenu(track8Button);
		registerForContextMenu(track9Button);
		// Every click handler follows the same order: stop, release, create, start. Releasing
		// frees the old player before the field is overwritten, since no other reference to it is
		// kept.
		track1Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay1);
				logoMusic.start();
			}
		});

		track2Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay2);
				logoMusic.start();
			}
		});

		// Button3 plays the same clip that starts in onCreate.
		track3Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay);
				logoMusic.start();
			}
		});
		
		
		track4Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay4);
				logoMusic.start();
			}
		});
		
		track5Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay8);
				logoMusic.start();
			}
		});
		
		track6Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.sage1);
				logoMusic.start();
			}
		});
		
		// Handlers are attached only to buttons 1 to 6, 8, 11 and 12; the other buttons looked up
		// above do nothing when tapped.
		track8Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.sage2);
				logoMusic.start();
			}
		});
		
		track12Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay9);
				logoMusic.start();
			}
		});
		track11Button.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Jay.this, R.raw.jay10);
				logoMusic.start();
			}
		});
	}
	
	/**
	 * Every item gets the pressed button's view id as its item id, so the id says which button was
	 * long-pressed and the title says which action was chosen.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
		
	}
	
	public boolean onContextItemSelected(MenuItem item)
	{
		// Any Throwable from saving a ringtone or notification is caught here, so a failed copy
		// or MediaStore call shows a message and the method carries on.
		try{
		if(item.getTitle()=="Set As Ringtone")
		{
			setAsRingtone(item.getItemId());
		}
		else if(item.getTitle()=="Set As Notification")
		{
			setAsNotification(item.getItemId());
		}
	}catch(Throwable th)
	{
		
		Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
	}
	// Ringtone and notification titles match none of these branches and fall to the else, so those
	// items return false after their work is done; only the repeat items return true.
	if(item.getTitle()=="Repeat On")
	{
		repeatOn(item.getItemId());
	}
	else if(item.getTitle()=="Repeat Off")
	{
		repeatOff(item.getItemId());
	}
	else
	{
		return false;
	}
	return true;
	}
	
		/**
		 * Builds the ringtone from the clip behind the long-pressed button. It turns the view id
		 * into a raw resource id, copies the bytes to path plus filename, announces the file to
		 * the media scanner, writes a MediaStore row and sets that row's URI as the default
		 * ringtone.
		 */
		public void setAsRingtone(int ressound)
	{
		String soundname = "Naruto SB Ringtone";
		// Map the pressed button's id to its sound resource
		switch(ressound)
		{
		case R.id.button1: ressound = R.raw.jay1; break;
		}
		switch(ressound)
		{
		case R.id.button2: ressound = R.raw.jay2; break;
		}
		switch(ressound)
		{
		case R.id.button3: ressound = R.raw.jay; break;
		}
		switch(ressound)
		{
		case R.id.button4: ressound = R.raw.jay4; break;
		}
		switch(ressound)
		{
		case R.id.button5: ressound = R.raw.jay8; break;
		}
		switch(ressound)
		{
		case R.id.button6: ressound = R.raw.sage1; break;
		}
		switch(ressound)
		{
		case R.id.button8: ressound = R.raw.sage2; break;
		}
		switch(ressound)
		{
		case R.id.button11: ressound = R.raw.jay10; break;
		}
		switch(ressound)
		{
		case R.id.button12: ressound = R.raw.jay9; break;
		}
		
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int seize = 0;
		try {
			// The buffer is sized from available(), and if that returns 0 the buffer is empty and
			// an empty file is written. A single read call fills the buffer, and an IOException
			// leaves buffer as last assigned.
			seize = fIn.available();
			buffer = new byte[seize];
			fIn.read(buffer);
			fIn.close();
		}catch (IOException e) {
		}

		boolean exists = (new File(path)).exists();
		if (!exists) {
			// mkdirs also creates missing parent folders, so the write below has a directory to go
			// into.
			new File(path).mkdirs();
		}

		FileOutputStream save;
		
		try {
			// Opening the stream replaces any earlier file with this name, so repeated saves keep
			// a single ringtone file.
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
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
						.parse("file://" + path + filename)));

		File sdFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, sdFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");

		// The row is flagged as usable for ringtone, notification and alarm whichever method
		// writes it, and is marked as not music.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
		// The row from this first insert is not kept. The delete below removes every row whose
		// DATA equals this path, this one included, and the second insert creates the single row
		// whose URI is used.
		this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(sdFile
				.getAbsolutePath()), values);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile
				.getAbsolutePath());
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + sdFile.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		// Points the system's default ringtone at the newly inserted row; newUri is what the
		// second insert returned.
		RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri);
		String ringtoneSet = "Set as Ringtone.";
		Toast.makeText(getApplicationContext(),ringtoneSet, Toast.LENGTH_LONG).show();
		}
	
	/**
	 * Only clears looping on the current player; a clip that is already playing still runs to its
	 * end.
	 */
	public void repeatOff(int id)
	{
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	
	/**
	 * Turns on looping and starts the current player, so it keeps replaying until Repeat Off,
	 * another clip or onPause.
	 */
	public void repeatOn(int id)
	{
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
 		logoMusic.setLooping(true);
		logoMusic.start();
		
	}
	
		/**
		 * Follows the same steps as setAsRingtone, but it writes a file named after soundname with an
		 * .mp3 suffix and sets the default notification sound instead of the ringtone.
		 */
		public void setAsNotification(int ressound)
	{
		String soundname = "Naruto SB Notification";
		// Map the pressed button's id to its sound resource
		switch(ressound)
		{
		case R.id.button1: ressound = R.raw.jay1; break;
		}
		switch(ressound)
		{
		case R.id.button2: ressound = R.raw.jay2; break;
		}
		switch(ressound)
		{
		case R.id.button3: ressound = R.raw.jay; break;
		}
		switch(ressound)
		{
		case R.id.button4: ressound = R.raw.jay4; break;
		}
		switch(ressound)
		{
		case R.id.button5: ressound = R.raw.jay8; break;
		}
		switch(ressound)
		{
		case R.id.button6: ressound = R.raw.sage1; break;
		}
		switch(ressound)
		{
		case R.id.button8: ressound = R.raw.sage2; break;
		}
		switch(ressound)
		{
		case R.id.button11: ressound = R.raw.jay10; break;
		}
		switch(ressound)
		{
		case R.id.button12: ressound = R.raw.jay9; break;
		}
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int seize = 0;
		try {
			seize = fIn.available();
			buffer = new byte[seize];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}

		// This local name shadows the filename field, so the notification file and the ringtone
		// file are separate.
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
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
						.parse("file://" + path + filename)));

		File sdFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, sdFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
		this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(sdFile
				.getAbsolutePath()), values);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile
				.getAbsolutePath());
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + sdFile.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
    	// TYPE_NOTIFICATION is the only difference from setAsRingtone apart from the file name and
    	// title.
    	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
		String ringtoneSet = "Set as Notification.";
		Toast.makeText(getApplicationContext(),ringtoneSet, Toast.LENGTH_LONG).show();
		}
	
	/**
	 * Pauses but does not release the player, so Repeat On can start it again; the next click
	 * handler releases it before creating a new one, or onDestroy releases it.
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
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.onse, menu);
	    return true;
	}
	/**
	 * All four items act on the same ViewFlipper: mm and mmmm step to the previous child, while m
	 * and mmm step to the next. Any other id falls through the switch and the method still returns
	 * true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	   
	    switch (item.getItemId()) {
	 
	    case R.id.mm: {
	    	ViewFlipper first = (ViewFlipper) findViewById(R.id.viewFlipper1);
		    first.showPrevious();
	            break;
	        }
	 
	    case R.id.m: {
	    ViewFlipper second = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    second.showNext();
	        break;
	        }
	    case R.id.mmm: {
		    ViewFlipper third = (ViewFlipper) findViewById(R.id.viewFlipper1);
		    third.showNext();
		        break;
		        }
	    case R.id.mmmm: {
	    	ViewFlipper fourth = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    	fourth.showPrevious();
	            break;
	        }
	    
	 
	    }
	 
	    return true;
	}
}
