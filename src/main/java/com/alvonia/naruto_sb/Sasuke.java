/*
 * Plays short audio clips from raw resources: one clip starts when the screen opens, and each of
 * eighteen buttons stops and frees the current player, then creates and starts a new one for its
 * own clip. All playback goes through the single shared field logoMusic, so the click handlers,
 * the repeat options and onPause all act on whichever clip was created last. Long-pressing a
 * button opens a context menu whose items carry that button's view id. The ringtone and
 * notification choices map that id to a raw clip, copy its bytes to a file under path, register
 * the file with the media store and make it the device default. The options menu pages a
 * ViewFlipper back and forth.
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

public class Sasuke extends Activity {

	/**
	 * The one active player. Each click handler replaces it after stopping and releasing the
	 * previous instance, so every other method reads the latest clip's player.
	 */
	MediaPlayer logoMusic;
	/**
	 * Set in onCreate and used by onOptionsItemSelected to change pages.
	 */
	ViewFlipper vf;
	/**
	 * Folder that setAsRingtone and setAsNotification write their copied clips into. It is created on demand
	 * if it does not exist.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name used only by setAsRingtone. setAsNotification declares a local filename that hides this field.
	 */
	String filename = "Naruto SB Ringtone";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sasuke);
		// MediaPlayer.create returns an already prepared player, so start can be called straight
		// away.
		logoMusic = MediaPlayer.create(this, R.raw.sasukeinclick);
		logoMusic.start();
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
		
		
		final Button sound1Button = (Button) findViewById(R.id.button1);
		final Button sound2Button = (Button) findViewById(R.id.button2);
		final Button sound3Button = (Button) findViewById(R.id.button3);
		final Button sound4Button = (Button) findViewById(R.id.button4);
		final Button sound5Button = (Button) findViewById(R.id.button5);
		final Button sound6Button = (Button) findViewById(R.id.button6);
		final Button sound7Button = (Button) findViewById(R.id.button7);
		final Button sound8Button = (Button) findViewById(R.id.button8);
		final Button sound9Button = (Button) findViewById(R.id.button9);
		// Registering makes a long press call onCreateContextMenu with the pressed button as v.
		// Buttons 10 to 18 are registered at the end of onCreate.
		registerForContextMenu(sound1Button);
		registerForContextMenu(sound2Button);
		registerForContextMenu(sound3Button);
		registerForContextMenu(sound4Button);
		registerForContextMenu(sound5Button);
		registerForContextMenu(sound6Button);
		registerForContextMenu(sound7Button);
		registerForContextMenu(sound8Button);
		registerForContextMenu(sound9Button);
		
		
		// Every handler follows the same order: stop, release, create, start. Releasing the old
		// player before replacing the field frees it, because nothing else keeps a reference to
		// it.
		sound1Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sai);
		    	logoMusic.start();
			}
		});
		sound2Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sasq);
		    	logoMusic.start();
			}
		});
		sound3Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sasr);
		    	logoMusic.start();
			}
		});
		sound4Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sat);
		    	logoMusic.start();
			}
		});
		sound5Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sau);
		    	logoMusic.start();
			}
		});
		
		sound7Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.saw);
		    	logoMusic.start();
			}
		});
		sound8Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.say);
		    	logoMusic.start();
			}
		});
		sound9Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.saa);
		    	logoMusic.start();
			}
		});
		// Button 6 plays the same resource, R.raw.saa, as button 9.
		sound6Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.saa);
		    	logoMusic.start();
			}
		});
		// Second page of buttons. Button 11 is looked up last, but every listener is attached
		// before any of these buttons is registered for the context menu.
		final Button sound10Button = (Button) findViewById(R.id.button10);
		
		final Button sound12Button = (Button) findViewById(R.id.button12);
		final Button sound13Button = (Button) findViewById(R.id.button13);
		final Button sound14Button = (Button) findViewById(R.id.button14);
		final Button sound15Button = (Button) findViewById(R.id.button15);
		final Button sound16Button = (Button) findViewById(R.id.button16);
		final Button sound17Button = (Button) findViewById(R.id.button17);
		final Button sound18Button = (Button) findViewById(R.id.button18);
		final Button sound11Button = (Button) findViewById(R.id.button11);
		
		sound10Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sad);
		    	logoMusic.start();
			}
		});
		sound12Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sag);
		    	logoMusic.start();
			}
		});
		sound13Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.saf);
		    	logoMusic.start();
			}
		});
		sound14Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.saj);
		    	logoMusic.start();
			}
		});
		sound15Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sak);
		    	logoMusic.start();
			}
		});
		sound16Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sasukethisguy);
		    	logoMusic.start();
			}
		});
		sound17Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.dingdodahdoo);
		    	logoMusic.start();
			}
		});
		sound18Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	// Button 18 plays the same resource, R.raw.sasr, as button 3.
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.sasr);
		    	logoMusic.start();
			}
		});
		sound11Button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				logoMusic.stop();
				logoMusic.release();
		    	logoMusic = MediaPlayer.create(Sasuke.this, R.raw.curseq);
		    	logoMusic.start();
			}
		});
		
		registerForContextMenu(sound18Button);
		registerForContextMenu(sound11Button);
		registerForContextMenu(sound10Button);
		registerForContextMenu(sound12Button);
		registerForContextMenu(sound13Button);
		registerForContextMenu(sound14Button);
		registerForContextMenu(sound15Button);
		registerForContextMenu(sound16Button);
		registerForContextMenu(sound17Button);
	}
	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// All four items use the pressed button's view id as their item id. The handler can then
		// tell which button was held from getItemId and which action was chosen from the title.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		try {
		// The ringtone and notification work is wrapped so that any Throwable it raises shows a
		// message. Control then reaches the repeat checks below, where neither title matches, so
		// these two choices end in return false after their work runs.
		if (item.getTitle() == "Set As Ringtone") {
			setAsRingtone(item.getItemId());
		} else if(item.getTitle() == "Set As Notification") {
			setAsNotification(item.getItemId());
		} 
		} catch (Throwable th) {
			
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
		// The repeat choices ignore which button was held and change whichever player logoMusic
		// holds now.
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
	 * Maps a button's view id to a raw resource through a chain of separate switches. Each switch
	 * tests the current id and may overwrite it, so later switches compare against the new value.
	 * For example, button4 sets id to R.raw.sat, and the remaining switches test that value. Ids
	 * with no case are left unchanged. The clip is then copied to a file, registered with the
	 * media store and set as the default ringtone.
	 */
	public void setAsRingtone(int id) {
		String soundname = ("Naruto SB Ringtone");
		
		switch(id){
		case R. id.button1: id = R.raw.sai;
		default: break;
		}
		switch(id){
		case R. id.button2: id = R.raw.sasq;
		default: break;
		}
		switch(id){
		case R. id.button3: id = R.raw.sasr;
		default: break;
		}
		switch(id){
		case R. id.button4: id = R.raw.sat;
		default: break;
		}
		switch(id){
		case R. id.button5: id = R.raw.sau;
		default: break;
		}
		switch(id){
		case R. id.button6: id = R.raw.saa;
		default: break;
		}
		switch(id){
		case R. id.button7: id = R.raw.saw;
		default: break;
		}
		switch(id){
		case R. id.button8: id= R.raw.say;
		default: break;
		}
		switch(id){
		case R. id.button9: id = R.raw.saa;
		default: break;
		}
		switch(id){
		case R. id.button10: id = R.raw.sad;
		default: break;
		}
		switch(id){
		case R. id.button11: id = R.raw.curseq;
		default: break;
		}
		switch(id){
		case R. id.button12: id = R.raw.sag;
		default: break;
		}
		switch(id){
		case R. id.button13: id = R.raw.saf;
		default: break;
		}
		switch(id){
		case R. id.button14: id = R.raw.saj; break;
		case R. id.button15: id = R.raw.sak; break;
		case R. id.button16: id = R.raw.sasukethisguy; break;
		case R. id.button17: id = R.raw.dingdodahdoo; break;
		case R. id.button18: id = R.raw.sasr; break;
		default: break;
		}
		
		
		//copy file and send to system databese
		byte[] buffer = null;
		// Reads the whole resource into a buffer sized by available(), using a single read call.
		InputStream fIn = getBaseContext().getResources().openRawResource(id);
		int size = 0;

		try 
		{    
		size = fIn.available();
		buffer = new byte[size];
		fIn.read(buffer);
		fIn.close();
		} 
		catch (IOException e) 
		{
   
		}
		// mkdirs also creates any missing parent folders.
		boolean exists = (new File(path)).exists();
		if (!exists){new File(path).mkdirs();}
		FileOutputStream save;
		try 
		{
		// Always writes to the same path+filename, so each new ringtone choice overwrites the
		// previous file.
		save = new FileOutputStream(path+filename);
		save.write(buffer);
		save.flush();
		save.close();
		}
		catch (FileNotFoundException e) 
		{

			throw new RuntimeException(e);
		}
		catch (IOException e) 
		{

			throw new RuntimeException(e);
		}

		// Asks the media scanner to index the new file through a file URI.
		this.sendBroadcast(new Intent(
		      Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		      Uri.parse("file://" + path+filename)));
		File soundFile = new File (path, filename);

		// Row for the media store. The flags mark the file as usable for ringtones, notifications
		// and alarms, and not as music.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// The content URI is chosen from the file path, so the row goes to the volume that holds
		// the file.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		this.getContentResolver().insert(uri, values);

		Uri newUri = MediaStore.Audio.Media

		.getContentUriForPath(soundFile.getAbsolutePath());

		// Removes every row whose DATA equals this path, including the one just inserted. The
		// insert that follows then leaves exactly one row for the file, and insertedUri points to that
		// fresh row.
		getContentResolver().delete(

		newUri,

		MediaStore.MediaColumns.DATA + "=\""

		+ soundFile.getAbsolutePath() + "\"", null);

		Uri insertedUri = getContentResolver().insert(newUri, values);

		// Points the system default ringtone at the row just inserted.
		RingtoneManager.setActualDefaultRingtoneUri(this,

RingtoneManager.TYPE_RINGTONE,

insertedUri);


		String message = ("Set as Ringtone.");
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(getApplicationContext(), message, duration);
		toast.show();
	}
	
	/**
	 * Turns looping off. A clip that is already playing runs on to its end and then stops.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	/**
	 * Turns looping on, then calls start, which replays the current clip if it had finished so the
	 * loop takes effect at once.
	 */
	public void repeatOn(int id){
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
	    logoMusic.setLooping(true);
	    logoMusic.start();
	}

	/**
	 * Same flow as setAsRingtone, but it titles the row as a notification, writes to its own .mp3 file
	 * name and sets the default notification sound instead of the ringtone.
	 */
	public void setAsNotification(int id) {
		String soundname = ("Naruto SB Notification");
		
		switch(id){
		case R. id.button1: id = R.raw.sai;
		default: break;
		}
		switch(id){
		case R. id.button2: id = R.raw.sasq;
		default: break;
		}
		switch(id){
		case R. id.button3: id = R.raw.sasr;
		default: break;
		}
		switch(id){
		case R. id.button4: id = R.raw.sat;
		default: break;
		}
		switch(id){
		case R. id.button5: id = R.raw.sau;
		default: break;
		}
		switch(id){
		case R. id.button6: id = R.raw.saa;
		default: break;
		}
		switch(id){
		case R. id.button7: id = R.raw.saw;
		default: break;
		}
		switch(id){
		case R. id.button8: id= R.raw.say;
		default: break;
		}
		switch(id){
		case R. id.button9: id = R.raw.saa;
		default: break;
		}
		switch(id){
		case R. id.button10: id = R.raw.sad;
		default: break;
		}
		switch(id){
		case R. id.button11: id = R.raw.curseq;
		default: break;
		}
		switch(id){
		case R. id.button12: id = R.raw.sag;
		default: break;
		}
		switch(id){
		case R. id.button13: id = R.raw.saf;
		default: break;
		}
		switch(id){
		case R. id.button14: id = R.raw.saj; break;
		case R. id.button15: id = R.raw.sak; break;
		case R. id.button16: id = R.raw.sasukethisguy; break;
		case R. id.button17: id = R.raw.dingdodahdoo; break;
		case R. id.button18: id = R.raw.sasr; break;
		default: break;
		}
		
		//copy file and send to system databese
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(id);
		int size = 0;

		try 
		{    
		size = fIn.available();
		buffer = new byte[size];
		fIn.read(buffer);
		fIn.close();
		} 
		catch (IOException e) 
		{
   
		}
		// This local filename hides the field, so the notification copy goes to a different file
		// from the ringtone copy and does not overwrite it.
		String filename = soundname + ".mp3";
		boolean exists = (new File(path)).exists();
		if (!exists){new File(path).mkdirs();}
		FileOutputStream save;
		try 
		{
		save = new FileOutputStream(path+filename);
		save.write(buffer);
		save.flush();
		save.close();
		}
		catch (FileNotFoundException e) 
		{

			throw new RuntimeException(e);
		}
		catch (IOException e) 
		{

			throw new RuntimeException(e);
		}

		this.sendBroadcast(new Intent(
		      Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		      Uri.parse("file://" + path+filename)));
		File soundFile = new File (path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		this.getContentResolver().insert(uri, values);

		Uri newUri = MediaStore.Audio.Media

		.getContentUriForPath(soundFile.getAbsolutePath());

		getContentResolver().delete(

		newUri,

		MediaStore.MediaColumns.DATA + "=\""

		+ soundFile.getAbsolutePath() + "\"", null);

		Uri insertedUri = getContentResolver().insert(newUri, values);

		// Points the system default notification sound at the row just inserted.
		RingtoneManager.setActualDefaultRingtoneUri(this,

RingtoneManager.TYPE_NOTIFICATION,

insertedUri);


		String message = ("Set as Notification.");
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(getApplicationContext(), message, duration);
		toast.show();
	}
	/**
	 * Pauses the current clip when the screen loses focus, so Repeat On can start it again. The
	 * next button press still works because each handler creates a fresh player; onDestroy
	 * releases the last one.
	 */
	protected void onPause(){
		super.onPause();
		

		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	/**
	 * Builds the options menu from the onse menu resource. Returning true makes the menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.onse, menu);
	    return true;
	}
	/**
	 * R.id.mm and R.id.mmmm both show the previous page, while R.id.m and R.id.mmm show the next.
	 * The last two look the flipper up again by the same view id that the field uses. Every other
	 * item is also reported as handled by returning true.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.mm:
	        vf.showPrevious();
	        return true;
	    case R.id.m:
	        vf.showNext();
	        return true;
	    case R.id.mmm:
	    	ViewFlipper vf = (ViewFlipper)findViewById(R.id.viewFlipper1);
		        vf.showNext();
		    return true;
	    case R.id.mmmm:
	    	ViewFlipper flipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
	        flipper.showPrevious();
	        
	        return true;
	    default:
	        return true;
	    }
	}
}
