/*
 * A soundboard screen that plays one clip when it opens and then plays a different raw clip for
 * each of thirteen buttons. Every tap stops and releases the shared MediaPlayer and starts a new
 * one for that button's clip. A long press opens a context menu whose items carry the pressed
 * button's view id. onContextItemSelected then either toggles looping on the shared player or
 * passes the id to setAsRingtone or setAsNotification. Those methods copy the matching clip into a file under
 * path, register it with the media store and make it the default ringtone or notification sound,
 * while the options menu moves a ViewFlipper forward or back.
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

public class Kakashi extends Activity {

	/**
	 * The one player every handler shares; each tap replaces it, and the looping toggles and
	 * onPause act on whichever clip it holds at that moment.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory the clip files are written into; it is created on first use if absent.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Name setAsRingtone writes under path, so every ringtone choice overwrites the same file;
	 * setAsNotification uses its own local name instead.
	 */
	String filename = "Naruto SB Ringtone";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kakashi);
		
		// Playback starts at once, giving logoMusic a value before any button handler can run.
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
		
		
		// Registering each button makes a long press call onCreateContextMenu with that button
		// passed as v.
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
		
	   // Each pass hits exactly one case, so each of button1 to button9 gets a single listener and
	   // the index only picks which assignment runs. From case 6 on the cases do not follow button
	   // numbers: for example, case 6 wires button7 and case 9 wires button6.
	   for (int i = 1; i <= 9; i++) {
	   switch (i) {
	   case 1:
	    button1.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    		// Stopping and releasing before reassigning frees the old player's native
	    		// resources, so a tap does not leave a live player behind. The same four steps
	    		// repeat in every button handler below, differing only in the raw clip.
	    		logoMusic.stop();
	        	logoMusic.release();
	        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kaq);
	    		logoMusic.start();
	        }
	    });

	       break;
	   case 2:
		    button2.setOnClickListener(new OnClickListener() {
		        @Override
		        public void onClick(View v) {
		    		logoMusic.stop();
		        	logoMusic.release();
		        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kar);
		    		logoMusic.start();
		        }
		    });

		       break;
		   case 3:
			    button3.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kas);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 4:
			    button4.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kat);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 5:
			    button5.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kaw);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 6:
			    button7.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kay);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 7:
			    button8.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.mimic);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 8:
			    button9.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.dingdodahdoo);
			    		logoMusic.start();
			        }
			    });

			       break;
		   case 9:
			    button6.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			    		logoMusic.stop();
			        	logoMusic.release();
			        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.dontflatteryourself);
			    		logoMusic.start();
			        }
			    });

			       break;
		   }
		}
	   
	   // button10 to button13 are wired outside the loop; button13 plays the same clip as button4.
	   button10.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    		logoMusic.stop();
	        	logoMusic.release();
	        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kak6);
	    		logoMusic.start();
	        }
	    });
	   
	   button11.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    		logoMusic.stop();
	        	logoMusic.release();
	        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kak10);
	    		logoMusic.start();
	        }
	    });
	   
	   button12.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    		logoMusic.stop();
	        	logoMusic.release();
	        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kak5);
	    		logoMusic.start();
	        }
	    });
	   
	   button13.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	    		logoMusic.stop();
	        	logoMusic.release();
	        	logoMusic = MediaPlayer.create(Kakashi.this, R.raw.kat);
	    		logoMusic.start();
	        }
	    });
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// All four items share group 0 and order 0 and take v's id as their item id, so the
		// selected item tells the handler which button was pressed while its title names the
		// action.
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		// Any Throwable from setAsRingtone or setAsNotification is caught here, so a failure in either ends
		// with a message and control moves on to the checks below.
		try {
		if (item.getTitle() == "Set As Ringtone") {
			setAsRingtone(item.getItemId());
		} else if (item.getTitle() == "Set As Notification") {
			setAsNotification(item.getItemId());
		}
		} catch (Throwable e) {
		
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		}
		
		// Only the two repeat titles return true; every other title, including the two handled
		// above, reaches the else and returns false.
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
	 * Copies the pressed button's clip into a file, registers it with the media store, makes it
	 * the default ringtone and shows a toast.
	 */
	public void setAsRingtone(int ressound){
		String soundname = "Naruto SB Ringtone";

		// ressound arrives as a button's view id and leaves as a raw resource id. Each switch
		// tests one button id and, on a match, replaces ressound with that button's clip; for
		// example, a long press on button6 turns R.id.button6 into R.raw.dontflatteryourself.
		switch (ressound) {
        case R.id.button1:
                ressound = R.raw.kaq;
                break;
		}
		switch (ressound) {
        case R.id.button2:
                ressound = R.raw.kar;
                break;
		}
		switch (ressound) {
        case R.id.button3:
                ressound = R.raw.kas;
                break;
		}
		switch (ressound) {
        case R.id.button4:
                ressound = R.raw.kat;
                break;
		}
		switch (ressound) {
	    case R.id.button5:
	            ressound = R.raw.kaw;
	            break;
		}
		switch (ressound) {
        case R.id.button6:
                ressound = R.raw.dontflatteryourself;
                break;
		}
		switch (ressound) {
        case R.id.button7:
                ressound = R.raw.kay;
                break;
		}
		switch (ressound) {
        case R.id.button8:
                ressound = R.raw.mimic;
                break;
		}
		switch (ressound) {
        case R.id.button9:
                ressound = R.raw.dingdodahdoo;
                break;
		}
		switch (ressound) {
        case R.id.button10:
                ressound = R.raw.kak6;
                break;
		}
		switch (ressound) {
        case R.id.button11:
                ressound = R.raw.kak10;
                break;
		}
		switch (ressound) {
        case R.id.button12:
                ressound = R.raw.kak5;
                break;
		}
		switch (ressound) {
        case R.id.button13:
                ressound = R.raw.kat;
                break;
		}
		    
	// The whole clip is read into one array sized by available(), then written out unchanged.
	InputStream inputStream = this.getBaseContext().getResources().openRawResource(ressound);
	byte[] buffer = null;
	try {
			buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
	} catch (IOException e) {
	}
	    // mkdirs creates path and any missing parent directories before the file is opened for
	    // writing.
	    boolean exists = (new File(path)).exists();
	    if (!exists) { new File(path).mkdirs(); }
	    try {
	            // No extension is added here, so the file is named exactly by the filename field.
	            FileOutputStream save = new FileOutputStream(path + filename);
	            save.write(buffer);
	            save.flush();
	            save.close();
	    } catch (FileNotFoundException e) {
	    	throw new RuntimeException(e);
	    } catch (IOException e) { throw new RuntimeException(e); }
	        // The scan broadcast asks the media scanner to index the newly written file.
	        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	        Uri.parse("file://" + path+filename)));
		

		
		
		
		File file = new File(path,filename);
        ContentValues values = new ContentValues();
        // DATA holds the file's absolute path, which the delete below uses to find the rows for
        // this file.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
       
        // These flags make the clip selectable as ringtone, notification and alarm, and keep it
        // out of music listings.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);

        
        // Delete then insert: any row already holding this path, including the one inserted just
        // above, is removed, and the fresh insert returns the URI that becomes the default
        // ringtone.
        Uri mUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        getContentResolver().delete(mUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
        Uri newUri = getContentResolver().insert(mUri, values);
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);

        
    	
        String message = "Set as Ringtone.";
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Clears looping on the current player only; a player created by the next tap starts without
	 * looping anyway. The id argument is not read.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Turns looping on for the current clip and calls start, so a clip that has already played to
	 * its end begins again and keeps repeating. The id argument is not read.
	 */
	public void repeatOn(int id) {
			Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(true);
			logoMusic.start();
	}
	
	/**
	 * Follows the same steps as setAsRingtone, but names the file from soundname plus an mp3 extension
	 * so it does not overwrite the ringtone file. The result becomes the default notification
	 * sound.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Naruto SB Notification";
		
		switch (ressound) {
        case R.id.button1:
                ressound = R.raw.kaq;
                break;
		}
		switch (ressound) {
        case R.id.button2:
                ressound = R.raw.kar;
                break;
		}
		switch (ressound) {
        case R.id.button3:
                ressound = R.raw.kas;
                break;
		}
		switch (ressound) {
        case R.id.button4:
                ressound = R.raw.kat;
                break;
		}
		switch (ressound) {
	    case R.id.button5:
	            ressound = R.raw.kaw;
	            break;
		}
		switch (ressound) {
        case R.id.button6:
                ressound = R.raw.dontflatteryourself;
                break;
		}
		switch (ressound) {
        case R.id.button7:
                ressound = R.raw.kay;
                break;
		}
		switch (ressound) {
        case R.id.button8:
                ressound = R.raw.mimic;
                break;
		}
		switch (ressound) {
        case R.id.button9:
                ressound = R.raw.dingdodahdoo;
                break;
		}
		switch (ressound) {
        case R.id.button10:
                ressound = R.raw.kak6;
                break;
		}
		switch (ressound) {
        case R.id.button11:
                ressound = R.raw.kak10;
                break;
		}
		switch (ressound) {
        case R.id.button12:
                ressound = R.raw.kak5;
                break;
		}
		switch (ressound) {
        case R.id.button13:
                ressound = R.raw.kat;
                break;
		}
		    
		InputStream inputStream = this.getBaseContext().getResources().openRawResource(ressound);
		byte[] buffer = null;
		try {
			buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
		} catch (IOException e) {
		}
		// This local filename shadows the field, so only this method writes the name ending in
		// .mp3.
		String filename = soundname + ".mp3";
		    boolean exists = (new File(path)).exists();
		    if (!exists) {
		        new File(path).mkdirs();
		    }
		    try {
		            FileOutputStream save = new FileOutputStream(path + filename); //filename.mp3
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

		        File file = new File(path,filename);
		        ContentValues values = new ContentValues();
		        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		        values.put(MediaStore.MediaColumns.TITLE, soundname);
		        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		        values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		       
		        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		        values.put(MediaStore.Audio.Media.IS_ALARM, true);
		        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		        
		        getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);

		        
		        Uri mUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		        getContentResolver().delete(mUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
		        Uri newUri = getContentResolver().insert(mUri, values);
		        // The URI from the fresh insert becomes the notification default, leaving the
		        // ringtone setting untouched.
		        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
		        

		        String message = "Set as Notification.";
		        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Leaving the screen pauses the current clip, so Repeat On can start it again; the player is
	 * released in onDestroy.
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
            MenuInflater inflater = getMenuInflater();
            // Inflates R.menu.onse, whose item ids are handled in onOptionsItemSelected.
            inflater.inflate(R.menu.onse, menu); 
            return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	ViewFlipper viewFlipper;

    	 
            // mm and mmmm step the flipper back one child, and m and mmm step it forward. An
            // unmatched id still returns true, which marks the item as handled.
            switch (item.getItemId()) {
            case R.id.mm:
            	viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
                viewFlipper.showPrevious();
                   break;
            case R.id.m:
            	viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
                viewFlipper.showNext();
                break;
           
            case R.id.mmm:
            	viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
                viewFlipper.showNext();
                break;
            case R.id.mmmm:
            	viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1);
                viewFlipper.showPrevious(); // flip back
                break;
           
            	
            }
            return true;
    }	
	 
	
	
}
