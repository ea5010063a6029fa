/*
 * A soundboard screen that plays one raw sound when it is created, and each of its thirteen
 * buttons stops, releases and recreates the shared MediaPlayer field to play that sound again from
 * the start. Long-pressing a button opens a context menu. Its choices either turn looping on or
 * off for the current player, or copy the sound mapped to that button's view id into a folder on
 * external storage and register it with the media store as the default ringtone or notification.
 * The options menu steps a ViewFlipper forward or back.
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

public class Kank extends Activity {
	/**
	 * The current player. Every click handler replaces it, so the repeat and pause handlers always
	 * act on the instance created most recently.
	 */
	MediaPlayer logoMusic;

	/**
	 * Target folder for copied sounds. Both setter methods create it with mkdirs when it is absent
	 * and join file names to it by plain concatenation, so it must keep its trailing slash.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * The ringtone file name, written without an extension; setAsNotification builds its own name ending
	 * in .mp3 instead.
	 */
	String filename = "Naruto SB Ringtone";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kank);
		// Playback starts as soon as the layout is set, before any button is wired.
		logoMusic = MediaPlayer.create(this, R.raw.kaq);
		logoMusic.start();
		final Button button1 = (Button) findViewById(R.id.button1);		
		final Button button2 = (Button) findViewById(R.id.button2);
		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);
		final Button button5 = (Button) findViewById(R.id.button5);
		final Button button6 = (Button) findViewById(R.id.button6);
		final Button button7 = (Button) findViewById(R.id.button7);
		final Button button8 = (Button) findViewById(R.id.button8);
		final Button button9 = (Button) findViewById(R.id.button9);
		final Button button10 = (Button) findViewById(R.id.button10);
		final Button button11 = (Button) findViewById(R.id.button11);
		final Button button12 = (Button) findViewById(R.id.button12);
		final Button button13 = (Button) findViewById(R.id.button13);

		// Registering all thirteen buttons makes a long press open the menu built in
		// onCreateContextMenu, with the pressed view passed in so its id can be used.
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button1); 
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
		// Each click handler stops and releases the current player before creating a new one, so a
		// released instance is never reused. All thirteen handlers play the same kaq resource.
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});
		
		button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Kank.this, R.raw.kaq);
				logoMusic.start();
			}
		});	

		
		
	}
	
	@Override

	public void onCreateContextMenu(ContextMenu menu, View v,

	                                ContextMenu.ContextMenuInfo menuInfo) { 

	    super.onCreateContextMenu(menu, v, menuInfo);

	    menu.setHeaderTitle("Options ");

	    // Every item takes the pressed button's view id as its item id, which is how the four
	    // methods later learn which button was long-pressed. The items differ only by title.
	    menu.add(0, v.getId(), 0, "Repeat On");

	    menu.add(0, v.getId(), 0, "Repeat Off");
	    menu.add(0, v.getId(), 0, "Set As Ringtone");
	    menu.add(0, v.getId(), 0, "Set As Notification");
	}

	

	@Override

	public boolean onContextItemSelected(MenuItem item) {
		// Titles are checked against the same literals added in onCreateContextMenu. Any Throwable
		// from the ringtone or notification path is caught, so a failed copy or media store call
		// shows a message and does not stop the method.
		try{
	    if (item.getTitle() == "Set As Ringtone"){setAsRingtone(item.getItemId());}
	    else if (item.getTitle() == "Set As Notification"){setAsNotification(item.getItemId());}}
		catch (Throwable e){ Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
	    // Only the repeat items return true. The ringtone and notification titles reach the final
	    // else and return false after their handler has already run.
	    if (item.getTitle() == "Repeat On"){repeatOn(item.getItemId());}
	    else if (item.getTitle() == "Repeat Off") {repeatOff(item.getItemId());}
	    
	    else {return false;}

	    return true;

	}
	/**
	 * Copies the sound tied to a button to path plus filename and makes it the default ringtone;
	 * id arrives as the button's view id.
	 */
	public void setAsRingtone(int id) {
		String soundname = filename;
		// map the button id to its sound resource
		switch(id){
			// The switches run one after another on the same variable, and each replaces a
			// matching button id with its raw id. An id that matches none is passed unchanged to
			// openRawResource. For button2, id becomes R.raw.kar at the second switch and is then
			// compared against the remaining button ids.
			case R.id.button1: id = R.raw.kaq;
		}
		switch(id){
			case R.id.button2: id = R.raw.kar;
		}
		switch(id){
			case R.id.button3: id = R.raw.kas;
		}
		switch(id){
			case R.id.button4: id = R.raw.kat;
		}
		switch(id){
			case R.id.button5: id = R.raw.kaw;
		}
		switch(id){
			case R.id.button6: id = R.raw.dontflatteryourself;
		}
		switch(id){
			case R.id.button7: id = R.raw.kay;
		}
		switch(id){
			case R.id.button8: id = R.raw.mimic;
		}
		switch(id){
			case R.id.button9: id = R.raw.dingdodahdoo;
		}
		switch(id){
			case R.id.button10: id = R.raw.kak6;
		}
		switch(id){
			case R.id.button11: id = R.raw.kak10;
		}
		switch(id){
			case R.id.button12: id = R.raw.kak5;
		}
		switch(id){
			case R.id.button13: id = R.raw.kat;
		}	
		InputStream inputStream = null;
		byte[] buffer = null;
				
			inputStream = getBaseContext().getResources().openRawResource(id);
			
			try {
				// The buffer is sized from available() and filled with a single read call. If an
				// IOException occurs, buffer may stay null or be only partly filled, and it is
				// still written below.
				buffer = new byte[inputStream.available()];
				inputStream.read(buffer);
				inputStream.close();
				
			} catch (IOException ioe) {
			}
			
			boolean exists = (new File(path)).exists();
	        if (!exists){(new File(path)).mkdirs();}
	        
			try {
				FileOutputStream outputStream;
	 
				// Overwrites any earlier ringtone copy, since the file name never changes.
				outputStream = new FileOutputStream(path+filename);
				outputStream.write(buffer);
				outputStream.flush();
				outputStream.close();
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			// Broadcast so the media scanner picks it up.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+path+filename)));
	        // Describes only the copy written above, for example /sdcard/Naruto Sounds/Naruto SB
	        // Ringtone. Every role flag is set to true except music.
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


	        // The steps are insert, delete by DATA, then insert again. The delete removes every
	        // row with this file path, including the one just inserted, so only the row from the
	        // second insert survives, and its Uri is the one made default.
	        getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	        // The path is wrapped in double quotes inside the selection, and no selection
	        // arguments are passed.
	        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
	        
	        Uri newUri1 = getContentResolver().insert(uri, values);
	        
	        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri1);
	        String message = "Set as Ringtone.";
	        // A duration of 1 matches Toast.LENGTH_LONG.
	        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

	}    

	public void repeatOff(int id) {
		
		// A duration of 0 matches Toast.LENGTH_SHORT. The id argument is unused, so looping
		// applies to whichever player is current, whichever button was pressed.
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();

		// With looping off, the current play runs to its end instead of stopping at once.
		logoMusic.setLooping(false);		
		
	}
	
	public void repeatOn(int id) {
		
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();

		logoMusic.setLooping(true);
		// start makes the current player play with looping on, so the repeat takes effect without
		// another click.
		logoMusic.start();
		
	}

	/**
	 * Follows the same steps as setAsRingtone but with its own title and a file name ending in .mp3,
	 * so the ringtone and notification copies do not overwrite each other. It sets the
	 * notification default.
	 */
	public void setAsNotification(int id) {
		String soundname = "Naruto SB Notification";
		// map the button id to its sound resource
		switch(id){
			case R.id.button1: id = R.raw.kaq;
		}
		switch(id){
			case R.id.button2: id = R.raw.kar;
		}
		switch(id){
			case R.id.button3: id = R.raw.kas;
		}
		switch(id){
			case R.id.button4: id = R.raw.kat;
		}
		switch(id){
			case R.id.button5: id = R.raw.kaw;
		}
		switch(id){
			case R.id.button6: id = R.raw.dontflatteryourself;
		}
		switch(id){
			case R.id.button7: id = R.raw.kay;
		}
		switch(id){
			case R.id.button8: id = R.raw.mimic;
		}
		switch(id){
			case R.id.button9: id = R.raw.dingdodahdoo;
		}
		switch(id){
			case R.id.button10: id = R.raw.kak6;
		}
		switch(id){
			case R.id.button11: id = R.raw.kak10;
		}
		switch(id){
			case R.id.button12: id = R.raw.kak5;
		}
		switch(id){
			case R.id.button13: id = R.raw.kat;
		}	
		InputStream inputStream = null;
		byte[] buffer = null;
				
			inputStream = getBaseContext().getResources().openRawResource(id);
			
			try {
				buffer = new byte[inputStream.available()];
				inputStream.read(buffer);
				inputStream.close();
				
			} catch (IOException ioe) {
			}
			// Joined to path, this gives /sdcard/Naruto Sounds/Naruto SB Notification.mp3.
			String filename1 = soundname+".mp3";
			boolean exists = (new File(path)).exists();
	        if (!exists){(new File(path)).mkdirs();}
	        
			try {
				FileOutputStream outputStream;
	 
				outputStream = new FileOutputStream(path+filename1);
				outputStream.write(buffer);
				outputStream.flush();
				outputStream.close();
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			// Broadcast so the media scanner picks it up.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+path+filename1)));
	        File soundFile = new File(path, filename1);
	        ContentValues values = new ContentValues();
	        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, soundname);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);


	        getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
	        
	        Uri newUri1 = getContentResolver().insert(uri, values);
	        
	        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri1);
	        String message = "Set as Notification.";
	        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused but kept, so Repeat On can start it again; a later click releases
		// it and builds a new one, or onDestroy releases it.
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
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // mm and mmmm step the flipper back, and m and mmm step it forward. Any other item is
	    // ignored, yet it is still reported as handled because the method returns true.
	    switch (item.getItemId()) {
	    case R.id.mm:
	    	ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    	vf.showPrevious();
	    	break;
	    case R.id.m:
	    	ViewFlipper vf1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    	vf1.showNext();
	        break;
	    case R.id.mmm:
	    	ViewFlipper vf2 = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    	vf2.showNext();
	        break;
	    case R.id.mmmm:
	    	ViewFlipper vf3 = (ViewFlipper) findViewById(R.id.viewFlipper1);
	    	vf3.showPrevious();
	        break;
	    }
		return true;
	}
}
