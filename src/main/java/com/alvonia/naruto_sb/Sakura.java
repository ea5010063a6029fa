/*
 * Runs a soundboard screen. A clip starts as soon as the activity opens. Each of eight buttons
 * stops and releases the current MediaPlayer before creating and starting its own clip, so
 * logoMusic only ever holds one player. A long press on a button opens a context menu with two
 * kinds of choice. One toggles looping on the current player. The other copies that button's raw
 * clip to storage, records it in MediaStore and makes it the default ringtone or notification
 * sound. The options menu moves a ViewFlipper back or forward, and pausing the activity stops
 * playback.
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

public class Sakura extends Activity 
{
	/**
	 * One player is shared by onCreate, every click listener, the repeat toggles and onPause. Each
	 * click replaces it, so setLooping in repeatOn and repeatOff acts on whichever clip was
	 * started last.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory the exported clips are written to; it is created with mkdirs when it does not
	 * exist yet.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name, with no extension, that setAsRingtone writes the ringtone copy under; setAsNotification
	 * declares its own local filename, which shadows this one.
	 */
	String filename = "Naruto SB Ringtone";

	
	/**
	 * Inflates the layout and starts the intro clip at once, then wires all eight buttons twice: a
	 * context menu for a long press and a click listener for playback.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {    	
        super.onCreate(savedInstanceState);	
        setContentView(R.layout.sakura);
        
        // Stored in logoMusic so the first button press has a player to stop and release before it
        // creates the next one.
        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakuraharuno);
		logoMusic.start();		    	        
        
        // The casts rely on each of these ids naming a Button in the sakura layout.
        Button button1 = (Button) findViewById(R.id.button1);
        Button button2 = (Button) findViewById(R.id.button2);
        Button button3 = (Button) findViewById(R.id.button3);
        Button button4 = (Button) findViewById(R.id.button4);
        Button button5 = (Button) findViewById(R.id.button5);
        Button button6 = (Button) findViewById(R.id.button6);
        Button button7 = (Button) findViewById(R.id.button7);
        Button button8 = (Button) findViewById(R.id.button8);
        
        // Registering makes a long press call onCreateContextMenu with the pressed button as the
        // view, and that button's id later reaches setAsRingtone or setAsNotification.
        registerForContextMenu(button1);
        registerForContextMenu(button2);
        registerForContextMenu(button3);
        registerForContextMenu(button4);
        registerForContextMenu(button5);
        registerForContextMenu(button6);
        registerForContextMenu(button7);
        registerForContextMenu(button8);
        
        // Each listener stops and releases the old player before replacing it, so pressing buttons
        // in a row never leaves two clips playing. The new player starts with looping off even if
        // Repeat On was chosen for the previous clip.
        button1.setOnClickListener(new Button.OnClickListener(){
     		public void onClick(View v){
     			logoMusic.stop();
     			logoMusic.release();
     	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura1);
     	        logoMusic.start();
     	        }
     		});             
        button2.setOnClickListener(new Button.OnClickListener(){
	 		public void onClick(View v){
	 			logoMusic.stop();
	 			logoMusic.release();
	 	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura2);
	 	        logoMusic.start();
	 	        }
	 		});             
        button3.setOnClickListener(new Button.OnClickListener(){
	 		public void onClick(View v){
	 			logoMusic.stop();
	 			logoMusic.release();
	 	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura3);
	 	        logoMusic.start();
	 	        }
	 		});                     
        // Button4 plays sakura5 and button6 plays sakura4; setAsRingtone and setAsNotification use the same
        // pairing, so the exported clip matches what the button plays.
        button4.setOnClickListener(new Button.OnClickListener(){
	 		public void onClick(View v){
	 			logoMusic.stop();
	 			logoMusic.release();
	 	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura5);
	 	        logoMusic.start();
	 	        }
	 		});                
        button5.setOnClickListener(new Button.OnClickListener(){
	 		public void onClick(View v) {
	 			logoMusic.stop();
	 			logoMusic.release();
	 	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakuralol);
	 	        logoMusic.start();
	 	        }
	 		});            
        button6.setOnClickListener(new Button.OnClickListener(){
         	public void onClick(View v) {
         		logoMusic.stop();
         		logoMusic.release();
     	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura4);
     	        logoMusic.start();
     	        }
     		});            
        button7.setOnClickListener(new Button.OnClickListener(){
         	public void onClick(View v) {
         		logoMusic.stop();
         		logoMusic.release();
     	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura7);
     	        logoMusic.start();
     	        }
     		});          
        button8.setOnClickListener(new Button.OnClickListener(){
         	public void onClick(View v){
         		logoMusic.stop();
         		logoMusic.release();
     	        logoMusic = MediaPlayer.create(Sakura.this, R.raw.sakura8);
     	        logoMusic.start();
     	        }
     		});
     	
    }
	/**
	 * All four items take the pressed view's id as their item id, so onContextItemSelected tells
	 * them apart only by title and passes the id on as the pressed button.
	 */
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);            
        menu.setHeaderTitle("Options ");                             
        menu.add(0, v.getId(), 0, "Repeat On");
        menu.add(0, v.getId(), 0, "Repeat Off");
        menu.add(0, v.getId(), 0, "Set As Ringtone");
        menu.add(0, v.getId(), 0, "Set As Notification");
    }
	
	/**
	 * The ringtone and notification exports run inside a catch-all, so any failure there shows a
	 * message. The method then checks the repeat titles. It returns true only for Repeat On or
	 * Repeat Off, so an export choice ends with false.
	 */
	@Override
	public boolean onContextItemSelected(final MenuItem item) {     
		try {
			if (item.getTitle() =="Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() =="Set As Notification"){ 
				setAsNotification(item.getItemId()); 
			}
		} catch (Throwable e) { Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
		
		if (item.getTitle() =="Repeat On") {     	   
			repeatOn(item.getItemId());    	   
		} else if (item.getTitle() =="Repeat Off") {     	   
			repeatOff(item.getItemId());        	   
		} else {return false;}                   
		return true;                
	} 
	
	/**
	 * Turns a button id into its raw clip id and copies the clip's bytes to path plus filename. It
	 * then asks the media scanner to scan the file, records it in MediaStore, sets it as the
	 * default ringtone and shows a toast.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Naruto SB Ringtone";
		// map the pressed button's id to its sound resource
		switch (ressound) {
    	// Each switch reads the value the previous one left, and an id matching none of the cases
    	// passes through unchanged to openRawResource.
    	case R.id.button1:
    		ressound = R.raw.sakura1;
    	break;
    	default:
    	break;
    	}
    	
		switch (ressound) {
    	case R.id.button2:
    		ressound = R.raw.sakura2;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button3:
    		ressound = R.raw.sakura3;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button4:
    		ressound = R.raw.sakura5;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button5:
    		ressound = R.raw.sakuralol;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button6:
    		ressound = R.raw.sakura4;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button7:
    		ressound = R.raw.sakura7;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button8:
    		ressound = R.raw.sakura8;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button9:
    		ressound = R.raw.dingdodahdoo;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button10:
    		ressound = R.raw.kak6;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button11:
    		ressound = R.raw.kak10;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button12:
    		ressound = R.raw.kak5;
    	break;
    	default:
    	break;
    	}
		switch (ressound) {
	    	case R.id.button13:
	    		ressound = R.raw.kat;
		    	break;
		    	default:
		    	break;
		    	}
		
		// The clip is read into a buffer sized by available() and the stream is closed. An
		// IOException is caught and ignored, so the method goes on to the write step either way.
		InputStream inputStream = getBaseContext().getResources().openRawResource(ressound);
        byte[] buffer = null; 
        try {
        buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        } catch (IOException exception) { 
        	}
        
		// The directory is made only when missing, so the FileOutputStream has a parent to open
		// in. The file itself is overwritten on every export, and a failure to open or write it
		// ends the export.
		boolean exists = (new File(path)).exists();
        if (!exists){new File(path).mkdirs();}
        try {
        FileOutputStream save = new FileOutputStream(path+filename);
        save.write(buffer);
        save.flush();
        save.close();
        } catch (FileNotFoundException exception){
        	throw new RuntimeException(exception);
        } catch (IOException exception){
        	throw new RuntimeException(exception);
        }
        
		// The scan broadcast uses a file URI built from the same path and filename the bytes were
		// just written to.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+ path+filename)));     
		
		File soundFile = new File(path, filename);                        
		    
		    // The row is flagged as ringtone, notification and alarm but not music, and its title
		    // comes from soundname rather than from the file name.
		    ContentValues values = new ContentValues();        
		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());//file path        
		    values.put(MediaStore.MediaColumns.TITLE, soundname);        
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//file mime type        
		    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");        
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);        
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);        
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);        
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);        
		    //Insert it into the database        
		    getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);

		    // The content URI is derived from the file's path. Rows whose DATA equals that path
		    // are deleted before inserting again, and the Uri from this second insert is the one
		    // handed to RingtoneManager.
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
		    Uri newUri = this.getContentResolver().insert(uri, values);
       		// Stores newUri as the system's default ringtone, then confirms with a long toast.
       		RingtoneManager.setActualDefaultRingtoneUri( this, RingtoneManager.TYPE_RINGTONE, newUri);
       			CharSequence text = "Set as Ringtone.";
       				 {         
       			 int duration = Toast.LENGTH_LONG;        
       			     Toast toast = Toast.makeText(getApplicationContext(), text, duration);        
       			     toast.show();    
       			 } 
	}

	/**
	 * Clears looping on the current player, so a clip that is playing finishes once and then
	 * stops.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Sets looping on the current player and calls start. A clip that had already completed plays
	 * again from the beginning and then keeps repeating.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);     			
		logoMusic.start();
	}

	/**
	 * Follows the same steps as setAsRingtone with a notification title. The copy is named soundname
	 * plus .mp3, so it sits beside the ringtone copy instead of replacing it, and the result
	 * becomes the default notification sound.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Naruto SB Notification";
		// map the pressed button's id to its sound resource
		switch (ressound) {
    	case R.id.button1:
    		ressound = R.raw.sakura1;
    	break;
    	default:
    	break;
    	}
    	
		switch (ressound) {
    	case R.id.button2:
    		ressound = R.raw.sakura2;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button3:
    		ressound = R.raw.sakura3;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button4:
    		ressound = R.raw.sakura5;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button5:
    		ressound = R.raw.sakuralol;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button6:
    		ressound = R.raw.sakura4;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button7:
    		ressound = R.raw.sakura7;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button8:
    		ressound = R.raw.sakura8;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button9:
    		ressound = R.raw.dingdodahdoo;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button10:
    		ressound = R.raw.kak6;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button11:
    		ressound = R.raw.kak10;
    	break;
    	default:
    	break;
    	}
		
		switch (ressound) {
    	case R.id.button12:
    		ressound = R.raw.kak5;
    	break;
    	default:
    	break;
    	}
		switch (ressound) {
	    	case R.id.button13:
	    		ressound = R.raw.kat;
		    	break;
		    	default:
		    	break;
		    	}
		
		InputStream inputStream = getBaseContext().getResources().openRawResource(ressound);
        byte[] buffer = null; 
        try {
        buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        } catch (IOException exception) { 
        	}
        
        // This local filename shadows the field; for example "Naruto SB Notification" plus ".mp3"
        // gives "Naruto SB Notification.mp3" under path.
        final String filename = soundname + ".mp3";
		boolean exists = (new File(path)).exists();
        if (!exists){new File(path).mkdirs();}
        try {
        FileOutputStream save = new FileOutputStream(path+filename);
        save.write(buffer);
        save.flush();
        save.close();
        } catch (FileNotFoundException exception){
        	throw new RuntimeException(exception);
        } catch (IOException exception){
        	throw new RuntimeException(exception);
        }
        
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+ path+filename)));     
		
		File soundFile = new File(path, filename);                        
		    
		    ContentValues values = new ContentValues();        
		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());//file path        
		    values.put(MediaStore.MediaColumns.TITLE, soundname);        
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");//file mime type        
		    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");        
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);        
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);        
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);        
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);        
		    //Insert it into the database        
		    getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);

		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
		    Uri newUri = this.getContentResolver().insert(uri, values);
       		// TYPE_NOTIFICATION makes the inserted row the default notification sound, leaving the
       		// ringtone setting alone.
       		RingtoneManager.setActualDefaultRingtoneUri( this, RingtoneManager.TYPE_NOTIFICATION, newUri);
       			CharSequence text = "Set as Notification.";
       				 {         
       			 int duration = Toast.LENGTH_LONG;        
       			     Toast toast = Toast.makeText(getApplicationContext(), text, duration);        
       			     toast.show();    
       			 } 
	}


	
	/**
	 * Pauses the player but does not release it, so Repeat On can start it again; the object stays
	 * in logoMusic, and the next button press or onDestroy releases it.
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
		// Returning true is what lets the menu inflated from R.menu.onse be shown.
		return true;
	}

	/**
	 * R.id.mm steps the flipper back and R.id.m steps it forward. Any other item is ignored but
	 * still reported as handled, because the method always returns true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// The flipper is looked up again on each selection instead of being kept in a field.
		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		switch (item.getItemId()) {		
		case R.id.mm:
		    flipper.showPrevious();
			break;
		case R.id.m:
            flipper.showNext();
			break;
		}
		
		return true;
	}
	

 
}
