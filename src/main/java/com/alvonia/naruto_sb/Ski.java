/*
 * Plays short sound clips from a screen of buttons, and a long press on a button can make its clip
 * the phone's ringtone or notification sound. onCreate starts an opening clip and wires each
 * button so that a click swaps the one shared MediaPlayer for a new clip. It also registers every
 * button for a context menu. onContextItemSelected routes that menu's choice by title, either to
 * the loop toggles that act on the shared player or to setAsRingtone/setAsNotification. Those two map the
 * button id to a raw resource, copy it to external storage, register it with MediaStore and make
 * it the default.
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

/**
 * A single activity holds all state: one player field that every click handler replaces, plus the
 * folder and file name used when a clip is exported.
 */
public class Ski extends Activity {


	/**
	 * The one player for the whole screen. Click handlers, the loop toggles and onPause all act on
	 * whatever instance is stored here at that moment, so it always refers to the most recently
	 * started clip.
	 */
	MediaPlayer logoMusic;
    /**
     * Folder on external storage where exported clips are written. Both export methods create it
     * with mkdirs when it is absent, including missing parent folders.
     */
    String path = "/sdcard/Naruto Sounds/";
    /**
     * File name used by setAsRingtone when writing the ringtone copy. It carries no extension.
     * setAsNotification declares its own local filename ending in .mp3, which hides this field inside that
     * method.
     */
    String filename = "Naruto SB Ringtone" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would not
        // find the buttons.
        setContentView(R.layout.ski);
        // Plays the ski1 clip as soon as the screen opens. The field is assigned here first, so
        // later handlers always find a player to stop and release.
        logoMusic = MediaPlayer.create(Ski.this, R.raw.ski1);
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
		// Registering a button makes a long press open the menu built in onCreateContextMenu, with
		// that button passed in as the view.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
        // A second group of buttons, wired the same way as the first.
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

        // A third group; the ids jump from button16 to button19. Registration order has no effect;
        // each button only needs to be registered once.
        Button button19 = (Button) findViewById(R.id.button19);
        Button button20 = (Button) findViewById(R.id.button20);
        Button button21 = (Button) findViewById(R.id.button21);
        Button button22 = (Button) findViewById(R.id.button22);
        Button button23 = (Button) findViewById(R.id.button23);
        Button button24 = (Button) findViewById(R.id.button24);
        Button button25 = (Button) findViewById(R.id.button25);
		registerForContextMenu(button24);
		registerForContextMenu(button25);
		registerForContextMenu(button19);
		registerForContextMenu(button20);
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);

        

        
		// Every click handler follows the same three steps: stop the current clip, release its
		// native resources, then create and start a new player for this button's clip. Here,
		// button1 plays ski2.
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stopping first ends any audio still playing, so two clips never sound together
				// once the old player is replaced.
				logoMusic.stop();
				// After release the old instance can no longer be used, so the field is reassigned
				// straight away on the next statement.
				logoMusic.release();

				// The new player goes back into the shared field, so the loop toggles and onPause
				// act on this clip from now on.
				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski2);
				logoMusic.start();
			}
		});
		
        button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski3);
				logoMusic.start();
			}
		});
        button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski4);
				logoMusic.start();
			}
		});
        button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski5);
				logoMusic.start();
			}
		});
        button5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski6);
				logoMusic.start();
			}
		});
        button7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski7);
				logoMusic.start();
			}
		});
        button8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski8);
				logoMusic.start();
			}
		});
        // button9 replays ski1, the same clip that onCreate starts.
        button9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski1);
				logoMusic.start();
			}
		});
        button6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski15);
				logoMusic.start();
			}
		});
		
        // button10 plays ski2, the same clip as button1.
        button10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski2);
				logoMusic.start();
			}
		});
		
        button11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski9);
				logoMusic.start();
			}
		});
        button12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski10);
				logoMusic.start();
			}
		});
        button13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski11);
				logoMusic.start();
			}
		});
        button14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski12);
				logoMusic.start();
			}
		});
        button15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski13);
				logoMusic.start();
			}
		});
        button16.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski14);
				logoMusic.start();
			}
		});
        button19.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski18);
				logoMusic.start();
			}
		});
		
        button20.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski19);
				logoMusic.start();
			}
		});
        button21.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski20);
				logoMusic.start();
			}
		});
        button22.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski21);
				logoMusic.start();
			}
		});
        button23.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski22);
				logoMusic.start();
			}
		});
        button25.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski23);
				logoMusic.start();
			}
		});
        button24.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Ski.this, R.raw.ski24);
				logoMusic.start();
			}
		});
    }
    
	/**
	 * Builds the same four-item menu for every registered button. Each item's id is set to the
	 * pressed button's id, so the button identity travels with whichever item is chosen, and only
	 * the title tells the four actions apart.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu , View v , ContextMenu.ContextMenuInfo menuInfo ){
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// All four items share group 0, order 0 and the button id; they differ only by the title
		// text that onContextItemSelected checks.
		menu.add(0, v.getId(), 0 , "Repeat On");
		menu.add(0, v.getId(), 0 , "Repeat Off");
		menu.add(0, v.getId(), 0 , "Set As Ringtone");
		menu.add(0, v.getId(), 0 , "Set As Notification");
		
	}
	
	/**
	 * Dispatches a chosen context item by its title and passes along its item id, which holds the
	 * id of the button that was long-pressed.
	 */
	@Override
	public boolean onContextItemSelected(final MenuItem item){
		// Any Throwable from the export methods is caught here, so a failed export does not stop
		// the menu handling from continuing.
		try{
			if(item.getTitle() == "Set As Ringtone")
				setAsRingtone(item.getItemId());
			else if(item.getTitle() == "Set As Notification")
				setAsNotification(item.getItemId());
		}catch(Throwable e) { Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
		// Ringtone and notification items match neither title here, so after their export has run
		// they reach the final else and return false. Only the two repeat items return true.
		if(item.getTitle() == "Repeat On")
			repeatOn(item.getItemId());
		else if(item.getTitle() == "Repeat Off")
			repeatOff(item.getItemId());
		else return false;
		
		return true;
	}
	
	/**
	 * Copies the clip behind a button to external storage and makes it the default phone ringtone.
	 * On entry, resid holds a button id (from the menu item). The switch chain replaces it with a
	 * raw resource id, which is then read, written out, indexed in MediaStore and installed.
	 */
	public void setAsRingtone(int resid){
	     String soundname = "Naruto SB Ringtone" ;
	    	
	    	// map the pressed button's id to its sound resource
	    	switch(resid){
	    	case R.id.button1:
	    		resid = R.raw.ski2;
	    	}
	    	
	    	// Each switch has a single case and tests the current value of resid, so a button id
	    	// that matches one case is turned into a raw id and then passes through the remaining
	    	// switches. For example, R.id.button12 becomes R.raw.ski10 at the button12 switch.
	    	switch(resid){
	    	case R.id.button2:
	    		resid = R.raw.ski3;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button3:
	    		resid = R.raw.ski4;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button4:
	    		resid = R.raw.ski5;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button5:
	    		resid = R.raw.ski6;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button6:
	    		resid = R.raw.ski15;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button7:
	    		resid = R.raw.ski7;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button8:
	    		resid = R.raw.ski8;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button9:
	    		resid = R.raw.ski1;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button10:
	    		resid = R.raw.ski2;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button11:
	    		resid = R.raw.ski9;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button12:
	    		resid = R.raw.ski10;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button13:
	    		resid = R.raw.ski11;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button14:
	    		resid = R.raw.ski12;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button15:
	    		resid = R.raw.ski13;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button16:
	    		resid = R.raw.ski14;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button19:
	    		resid = R.raw.ski18;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button20:
	    		resid = R.raw.ski19;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button21:
	    		resid = R.raw.ski20;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button22:
	    		resid = R.raw.ski21;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button23:
	    		resid = R.raw.ski22;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button24:
	    		resid = R.raw.ski24;
	    	}
	    	
	    	switch(resid){
	    	case R.id.button25:
	    		resid = R.raw.ski23;
	    	}
	    	
	    	// The last switch maps button26 to ski25.
	    	switch(resid){
	    	case R.id.button26:
	    		resid = R.raw.ski25;
	    	}
	    	

	    	// Reads the whole raw resource into memory, using available() as its size, and then
	    	// writes it out as one block.
	    	byte[] buffer = null;
	    	InputStream fIn = getBaseContext().getResources().openRawResource(resid);
	        int size = 0;
		try {
			size = fIn.available();
		    buffer = new byte[size];
	    	fIn.read(buffer);
	    	fIn.close();
		} catch (IOException e) {
		}
			
		// mkdirs also creates any missing parent folders, so this one call prepares the full path.
		boolean exists = (new File(path)).exists();
		if (!exists){
			new File(path).mkdirs();
		}
	        
		FileOutputStream save;
		try {
			// Writes to the filename field, which has no extension, and replaces any earlier copy
			// at the same path.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
		    save.flush();
		    save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        Uri.parse("file://" + path+filename)));

	        
	        File soundFile = new File(path, filename);
	        
	        // Describes the new file for MediaStore: its path, title and type, with the ringtone,
	        // notification and alarm flags set and the music flag cleared. The same flags are set
	        // whether the file is exported as a ringtone or as a notification.
	        ContentValues values = new ContentValues();
	        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, soundname);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	        // Chooses the MediaStore audio table that covers this file's path, so the rows below
	        // go to the right volume.
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	        getContentResolver().insert(uri, values);
	        uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

			// Removes every row whose DATA column equals this path, including rows from earlier
			// exports and the row inserted just above. That leaves the next insert as the only
			// entry for the file.
			getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

			// The URI returned by this second insert points at the new row, and that row is what
			// becomes the default ringtone.
			uri = getContentResolver().insert(uri, values);
			// Sets the system's default ringtone (TYPE_RINGTONE) to the new entry, which replaces
			// the ringtone the phone used before.
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
			
		    CharSequence text = "Set as Ringtone.";
	    	int duration = Toast.LENGTH_LONG;
	    	Toast toast = Toast.makeText(getApplicationContext(), text, duration);
	    	toast.show();	
	}
	
	/**
	 * Turns looping off for the current player and shows a short toast. The id passed in is not
	 * read, so the change applies to whichever clip logoMusic holds, whatever button's menu was
	 * opened.
	 */
	public void repeatOff(int resId){
		CharSequence text = "Repeat Turn Off";
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(this, text, duration);
    	toast.show();
  		logoMusic.setLooping(false);
	}
	
	/**
	 * Turns looping on for the current player and calls start, so the clip plays and repeats. Like
	 * repeatOff, it acts on the current player and ignores the given id.
	 */
	public void repeatOn(int resId){
		CharSequence text = "Repeat Turn On";
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(this, text, duration);
    	toast.show();
  		logoMusic.setLooping(true);
  		logoMusic.start();

	}
	
	/**
	 * Works like setAsRingtone but installs the clip as the default notification sound. It uses the
	 * same button-to-sound switch chain, then writes the file with an .mp3 name that is built from
	 * soundname.
	 */
	public void setAsNotification(int resid){
        // Used both as the MediaStore title and as the base of the file name, so the notification
        // copy does not overwrite the ringtone copy.
        String soundname = "Naruto SB Notification" ;


    	// map the pressed button's id to its sound resource
    	switch(resid){
    	case R.id.button1:
    		resid = R.raw.ski2;
    	}
    	
    	switch(resid){
    	case R.id.button2:
    		resid = R.raw.ski3;
    	}
    	
    	switch(resid){
    	case R.id.button3:
    		resid = R.raw.ski4;
    	}
    	
    	switch(resid){
    	case R.id.button4:
    		resid = R.raw.ski5;
    	}
    	
    	switch(resid){
    	case R.id.button5:
    		resid = R.raw.ski6;
    	}
    	
    	switch(resid){
    	case R.id.button6:
    		resid = R.raw.ski15;
    	}
    	
    	switch(resid){
    	case R.id.button7:
    		resid = R.raw.ski7;
    	}
    	
    	switch(resid){
    	case R.id.button8:
    		resid = R.raw.ski8;
    	}
    	
    	switch(resid){
    	case R.id.button9:
    		resid = R.raw.ski1;
    	}
    	
    	switch(resid){
    	case R.id.button10:
    		resid = R.raw.ski2;
    	}
    	
    	switch(resid){
    	case R.id.button11:
    		resid = R.raw.ski9;
    	}
    	
    	switch(resid){
    	case R.id.button12:
    		resid = R.raw.ski10;
    	}
    	
    	switch(resid){
    	case R.id.button13:
    		resid = R.raw.ski11;
    	}
    	
    	switch(resid){
    	case R.id.button14:
    		resid = R.raw.ski12;
    	}
    	
    	switch(resid){
    	case R.id.button15:
    		resid = R.raw.ski13;
    	}
    	
    	switch(resid){
    	case R.id.button16:
    		resid = R.raw.ski14;
    	}
    	
    	switch(resid){
    	case R.id.button19:
    		resid = R.raw.ski18;
    	}
    	
    	switch(resid){
    	case R.id.button20:
    		resid = R.raw.ski19;
    	}
    	
    	switch(resid){
    	case R.id.button21:
    		resid = R.raw.ski20;
    	}
    	
    	switch(resid){
    	case R.id.button22:
    		resid = R.raw.ski21;
    	}
    	
    	switch(resid){
    	case R.id.button23:
    		resid = R.raw.ski22;
    	}
    	
    	switch(resid){
    	case R.id.button24:
    		resid = R.raw.ski24;
    	}
    	
    	switch(resid){
    	case R.id.button25:
    		resid = R.raw.ski23;
    	}
    	
    	switch(resid){
    	case R.id.button26:
    		resid = R.raw.ski25;
    	}
    

  	// The resource is read the same way as in setAsRingtone: one block whose size comes from
  	// available().
  	byte[] buffer = null;
	InputStream fIn = getBaseContext().getResources().openRawResource(resid);
   int size = 0;
	try {
		size = fIn.available();
	    buffer = new byte[size];
    	fIn.read(buffer);
    	fIn.close();
	} catch (IOException e) {
	}
		
  	// This local name hides the filename field, so this method writes to a different path in the
  	// same folder.
  	String filename = soundname + ".mp3";
	boolean exists = (new File(path)).exists();
	if (!exists){
		new File(path).mkdirs();
	}
      
	FileOutputStream save;
	try {
		// Writes to the path built from the local .mp3 name, not the filename field.
		save = new FileOutputStream(path + filename);
		save.write(buffer);
	    save.flush();
	    save.close();
	} catch (FileNotFoundException e) {
		throw new RuntimeException(e);
	} catch (IOException e) {
		throw new RuntimeException(e);
	}
	
	
	// The scan request uses the same local name, so it points at the file that was just written.
	this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	Uri.parse("file://" + path+filename)));

     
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

    // The same insert, delete-by-path and re-insert steps as in setAsRingtone, so only one MediaStore
    // row refers to this file.
    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
    getContentResolver().insert(uri, values);
    uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

	getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

	uri = getContentResolver().insert(uri, values);
	// TYPE_NOTIFICATION changes the default notification sound; the ringtone is left as it is.
	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, uri);
	
    CharSequence text = "Set as Notification.";
	int duration = Toast.LENGTH_LONG;
	Toast toast = Toast.makeText(getApplicationContext(), text, duration);
	toast.show();	
	}

    /**
     * Pauses the shared player whenever the activity leaves the foreground, so no clip keeps
     * playing behind another screen and Repeat On can start it again. onDestroy releases it.
     */
    @Override
	protected void onPause()
	{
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
		// Fills the options menu from the onse menu resource. That resource supplies the mm and m
		// items handled below.
		inflater.inflate(R.menu.onse, menu);
		return true;
	}

	/**
	 * Pages the ViewFlipper: mm shows the previous page and m shows the next. The flipper is
	 * looked up again on each selection.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle item selection
		switch (item.getItemId()) {
		case R.id.mm:
			ViewFlipper previousFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			previousFlipper.showPrevious();
			return true;
		case R.id.m:
			ViewFlipper nextFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			nextFlipper.showNext();
			return true;
		// Any other item id also returns true, so every options item counts as handled here.
		default:
			return true;
		}
	}
}
