/*
 * Plays one bundled raw sound per button, and a long press on a registered button copies that
 * sound to shared storage and registers it as the device's default ringtone or notification. A
 * single MediaPlayer field holds the current sound. onCreate starts a default clip, each click
 * listener replaces the player with one for its own clip, onPause pauses it and onDestroy releases
 * it. Context menu items carry the pressed button's view id as their item id, and
 * onContextItemSelected passes that id to the setters or the repeat methods. The options menu
 * moves a ViewFlipper between pages of buttons.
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

public class Chub extends Activity{
	/**
	 * The one player shared by onCreate, the click listeners, the repeat methods and the lifecycle
	 * callbacks. Each click replaces it with a new instance rather than reusing it, so no code
	 * should keep a reference to it across a click.
	 */
	MediaPlayer logoMusic;
	@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// setContentView must run before the findViewById calls below, because they look ids up in
	// this layout; an id missing from the layout gives null, and setting a listener on it would
	// throw.
	setContentView(R.layout.chub);
	// MediaPlayer.create returns a player that is already prepared, so start can follow without a
	// separate prepare call.
	logoMusic = MediaPlayer.create(Chub.this, R.raw.chub1);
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
	// Registering a button makes a long press on it open the menu built in onCreateContextMenu,
	// whose items carry that button's view id.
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
	
	// Each listener takes the same four steps: stop the current player, release its resources,
	// create a player for this button's clip and start it. Release has to happen before the field
	// is overwritten, because once the field points at the new player the old one can no longer be
	// reached to free it.
	button1.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub1);
		    logoMusic.start();
		
			
		}});
	button2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub2);
		    logoMusic.start();
		
			
		}});
	button3.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub3);
		    logoMusic.start();
		
			
		}});
	button4.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub4);
		    logoMusic.start();
		
			
		}});
	button5.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    // Buttons 5 and 21 to 25 play ski clips and button 16 a sak clip. The id-to-clip pairs
		    // in setAsRingtone and setAsNotification mirror these listeners for the buttons they
		    // cover, so changing a clip here needs the same change in both methods.
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski5);
		    logoMusic.start();
		
			
		}});
	button6.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub6);
		    logoMusic.start();
		
			
		}});
	button7.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub7);
		    logoMusic.start();
		
			
		}});
	button8.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub8);
		    logoMusic.start();
		
			
		}});
	button9.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub9);
		    logoMusic.start();
		
			
		}});
	button10.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub10);
		    logoMusic.start();
		
			
		}});
	button11.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub11);
		    logoMusic.start();
		
			
		}});
	button12.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub12);
		    logoMusic.start();
		
			
		}});
	button13.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub13);
		    logoMusic.start();
		
			
		}});
	button14.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub14);
		    logoMusic.start();
		
			
		}});
	button15.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub15);
		    logoMusic.start();
		
			
		}});
	button16.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.sak16);
		    logoMusic.start();
		
			
		}});
	button17.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub17);
		    logoMusic.start();
		
			
		}});
	button18.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub18);
		    logoMusic.start();
		
			
		}});
	button19.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub19);
		    logoMusic.start();
		
			
		}});
	button20.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.chub20);
		    logoMusic.start();
		
			
		}});
	button21.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski21);
		    logoMusic.start();
		
			
		}});
	button22.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski22);
		    logoMusic.start();
		
			
		}});
	button23.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski23);
		    logoMusic.start();
		
			
		}});
	// Button 25 is wired before button 24; the order of these setOnClickListener calls has no
	// effect on what each button plays.
	button25.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski25);
		    logoMusic.start();
		
			
		}});
	button24.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
		    logoMusic = MediaPlayer.create(Chub.this, R.raw.ski24);
		    logoMusic.start();
		
			
		}});
	
	
    
	
}
/**
 * Builds the long-press menu for any registered button. Every item is added with the pressed
 * view's id as its item id, so the selection handler can tell which button was pressed from
 * getItemId alone. The items differ only by title, and selection matches on that title.
 */
@Override
public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	
    super.onCreateContextMenu(menu, v, menuInfo);

    menu.setHeaderTitle("Options ");
    // Add menu items
    
    
    menu.add(0, v.getId(), 0, "Repeat On");
    menu.add(0, v.getId(), 0, "Repeat Off");
    
    
    menu.add(0, v.getId(), 0, "Set As Ringtone");
    menu.add(0, v.getId(), 0, "Set As Notification");
    
    
}

/**
 * Returns true only for the two repeat titles. For a set title the setter runs first, the repeat
 * checks then fail and the final else returns false; any other title also returns false.
 */
@Override
public boolean onContextItemSelected(MenuItem item) {
    // Catching Throwable turns any failure in the setters into one toast instead of a crash. This
    // includes the RuntimeExceptions they throw when the file cannot be written and an unknown
    // resource id.
    try {
		if (item.getTitle() == "Set As Ringtone"){setAsRingtone(item.getItemId());}
		else if(item.getTitle() == "Set As Notification"){setAsNotification(item.getItemId());} 
	} catch (Throwable e) {
		
		Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
	}
    if (item.getTitle() == "Repeat On"){repeatOn(item.getItemId());} 
    else if(item.getTitle() == "Repeat Off"){repeatOff(item.getItemId());} 
    else{return false;}
    return true; 
}
/**
 * Copies the clip for the pressed button to path + filename, asks the media scanner to index it,
 * replaces its MediaStore row and makes the new row the default ringtone. ressound arrives as a
 * button view id, and the switches below overwrite it with a raw resource id.
 */
public void setAsRingtone(int ressound){
	// Stored in the MediaStore TITLE column, so it is the name shown in the system sound picker.
	String soundname = "Naruto SB Ringtone";
	// map the pressed button's id to its sound resource
	  switch (ressound)
	    {
	      case R.id.button1:
	    	  ressound = R.raw.chub1;
	        break;
	    }
	  // The switches run one after another on the same variable, so each one tests the value left
	  // by the previous one, and an id that matches no case passes through unchanged. For example,
	  // button3's id fails the first two switches, becomes R.raw.chub3 in the third, and is then
	  // tested against the remaining button ids.
	  switch (ressound)
	    {
	      case R.id.button2:
	    	  ressound = R.raw.chub2;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button3:
	    	  ressound = R.raw.chub3;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button4:
	    	  ressound = R.raw.chub4;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button5:
	    	  ressound = R.raw.ski5;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button6:
	    	  ressound = R.raw.chub6;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button7:
	    	  ressound = R.raw.chub7;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button8:
	    	  ressound = R.raw.chub8;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button9:
	    	  ressound = R.raw.chub9;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button10:
	    	  ressound = R.raw.chub10;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button11:
	    	  ressound = R.raw.chub11;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button12:
	    	  ressound = R.raw.chub12;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button13:
	    	  ressound = R.raw.chub13;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button14:
	    	  ressound = R.raw.chub14;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button15:
	    	  ressound = R.raw.chub15;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button16:
	    	  ressound = R.raw.sak16;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button17:
	    	  ressound = R.raw.chub17;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button18:
	    	  ressound = R.raw.chub18;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button19:
	    	  ressound = R.raw.chub19;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button20:
	    	  ressound = R.raw.chub20;
	        break;
	    }
	  // This last switch covers buttons 21 to 23 in one block, and each case ends with a break so
	  // only one assignment happens.
	  switch (ressound)
	    {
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
			// The clip is read into memory in one go: available() sizes the buffer and a single
			// read call fills it.
			InputStream inputStream = null;
		     byte[] buffer = null;
		     int sayi;
			     try {

			         // ressound must hold a raw resource id by this point. openRawResource throws
			         // the unchecked Resources.NotFoundException for an unknown id, which skips
			         // the IOException catch and reaches the catch in onContextItemSelected.
			         inputStream = getBaseContext().getResources().openRawResource(ressound);

			         sayi = inputStream.available();
			                        

			         // If available() returns zero, the buffer is empty and the file written below
			         // is empty too.
			         buffer = new byte[sayi];

			         inputStream.read(buffer);
			         inputStream.close();
			         

			     } catch (IOException e) {
			         
			     }
			    
			    
			    
			     
			    // The target folder is created on first use, and mkdirs also creates any missing
			    // parent folders.
			    boolean exists = (new File(path)).exists();
			    if (!exists){new File(path).mkdirs();}        
			    
			   try {
			     
				// Writes to the path and filename fields, so the ringtone copy has no file
				// extension, unlike the notification copy. A new FileOutputStream truncates an
				// existing file, so repeating the action overwrites the earlier ringtone copy.
				FileOutputStream fileOutputStream = new FileOutputStream(path + filename);
				 
				fileOutputStream.write(buffer);
				 
				fileOutputStream.flush();
				 
				fileOutputStream.close();    
			} catch (FileNotFoundException e) {
			  
				// Write failures are rethrown unchecked so onContextItemSelected shows its toast.
				// The scan, MediaStore and default-ringtone steps below are then skipped.
				throw new RuntimeException(e);
			} catch (IOException e) {
			  
				throw new RuntimeException(e);
			}
			                                             
			     sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));



			        

			     File soundFile = new File(path, filename);

			     ContentValues values = new ContentValues();
			     // DATA holds the file's absolute path, and the delete below matches rows by this
			     // same value.
			     values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());

			     values.put(MediaStore.MediaColumns.TITLE, soundname);
			     values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			     values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
			     // These flags mark the entry as usable as a ringtone, notification or alarm sound
			     // and keep it out of music listings.
			     values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			     values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			     values.put(MediaStore.Audio.Media.IS_ALARM, true);
			     values.put(MediaStore.Audio.Media.IS_MUSIC, false);

			     //Insert it into the database
			     Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			     getContentResolver().insert(uri, values);

			     // A row is first inserted, then rows whose DATA matches this file's path are
			     // deleted, and a second insert adds the row whose Uri is kept. Only that last Uri
			     // is passed to RingtoneManager.
			     Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			     getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

			     Uri insertedUri = getContentResolver().insert(newUri, values);

			     // An exception here reaches the catch in onContextItemSelected, so the success
			     // toast below appears only after every earlier step has returned.
			     RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, insertedUri);

			     String text = "Set as Ringtone.";
			     int duration = Toast.LENGTH_LONG;

			     Toast toast = Toast.makeText(getApplicationContext(), text, duration);
			     toast.show();
	
}

  /**
   * Pauses rather than releases, so the current clip can be started again while the activity
   * lives; release waits for onDestroy.
   */
  @Override
		protected void onPause() {
		  
	                super.onPause();
	                logoMusic.pause();
	        }

		@Override
		protected void onDestroy() {
	                // Frees the shared player when the activity ends; the field must not be used
	                // after this.
	                super.onDestroy();
	                logoMusic.release();
	        }
/**
 * The folder shared by both setters. It ends with a slash because it is joined to file names by
 * plain string concatenation.
 */
String path =  "/sdcard/Naruto Sounds/";
/**
 * Used as the file name only by setAsRingtone; setAsNotification declares a local filename that
 * hides this field.
 */
String filename = "Naruto SB Ringtone";

@Override
public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the page navigation items handled in onOptionsItemSelected; returning true
		// makes the menu show.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}
/**
 * Turns looping off for the player held now, and the clip plays on to its end. The next button
 * click creates a new player, which does not loop unless repeat is turned on again.
 */
public void repeatOff(int id) {
    Toast toast = Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT);
    toast.show();
    logoMusic.setLooping(false);
}
/**
 * Calling start after setLooping resumes or replays the current clip, so the loop is heard at once
 * even if the clip had been paused or had finished.
 */
public void repeatOn(int id) {
	Toast toast = Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT);
    toast.show();
    logoMusic.setLooping(true);
	logoMusic.start();
}
/**
 * Takes the same steps as setAsRingtone, but names the copy soundname plus .mp3 and makes the new
 * row the default notification sound. Both copies go in the path folder under different names, so
 * neither overwrites the other.
 */
public void setAsNotification(int ressound) {
	String soundname = "Naruto SB Notification";
	// map the pressed button's id to its sound resource
	  switch (ressound)
	    {
	      case R.id.button1:
	    	  ressound = R.raw.chub1;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button2:
	    	  ressound = R.raw.chub2;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button3:
	    	  ressound = R.raw.chub3;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button4:
	    	  ressound = R.raw.chub4;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button5:
	    	  ressound = R.raw.ski5;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button6:
	    	  ressound = R.raw.chub6;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button7:
	    	  ressound = R.raw.chub7;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button8:
	    	  ressound = R.raw.chub8;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button9:
	    	  ressound = R.raw.chub9;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button10:
	    	  ressound = R.raw.chub10;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button11:
	    	  ressound = R.raw.chub11;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button12:
	    	  ressound = R.raw.chub12;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button13:
	    	  ressound = R.raw.chub13;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button14:
	    	  ressound = R.raw.chub14;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button15:
	    	  ressound = R.raw.chub15;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button16:
	    	  ressound = R.raw.sak16;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button17:
	    	  ressound = R.raw.chub17;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button18:
	    	  ressound = R.raw.chub18;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button19:
	    	  ressound = R.raw.chub19;
	        break;
	    }
	  switch (ressound)
	    {
	      case R.id.button20:
	    	  ressound = R.raw.chub20;
	        break;
	    }
	  switch (ressound)
	    {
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
			InputStream inputStream = null;
		     byte[] buffer = null;
		     int sayi;
			     try {

			         inputStream = getBaseContext().getResources().openRawResource(ressound);

			         sayi = inputStream.available();
			                        

			         buffer = new byte[sayi];

			         inputStream.read(buffer);
			         inputStream.close();
			         

			     } catch (IOException e) {
			         
			     }
			    
			    // This local hides the filename field, so the write, scan and MediaStore steps
			    // below all use the .mp3 name.
			    String filename = soundname + ".mp3";
			    
			     
			    boolean exists = (new File(path)).exists();
			    if (!exists){new File(path).mkdirs();}        
			    
			   try {
			     
				FileOutputStream fileOutputStream = new FileOutputStream(path + filename);
				 
				fileOutputStream.write(buffer);
				 
				fileOutputStream.flush();
				 
				fileOutputStream.close();    
			} catch (FileNotFoundException e) {
			  
				throw new RuntimeException(e);
			} catch (IOException e) {
			  
				throw new RuntimeException(e);
			}
			                                             
			     sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));


			        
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

			     //Insert it into the database
			     Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			     getContentResolver().insert(uri, values);

			     Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			     // Removes rows whose DATA matches this file's path before the insert whose Uri
			     // becomes the default notification sound.
			     getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

			     Uri insertedUri = getContentResolver().insert(newUri, values);

			     // TYPE_NOTIFICATION sets the default notification sound and leaves the ringtone
			     // as it was.
			     RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, insertedUri);

			     String text = "Set as Notification.";
			     int duration = Toast.LENGTH_LONG;

			     Toast toast = Toast.makeText(getApplicationContext(), text, duration);
			     toast.show();
	
}

/**
 * Moves the page flipper one page back for item mm and one page forward for item m; showPrevious
 * and showNext wrap around at the first and last pages. The flipper is looked up again on each
 * selection, and every selection, matched or not, returns true and so counts as handled.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    
    switch (item.getItemId()) {
        
     
        case R.id.mm:
            ViewFlipper viewFlipper2 = (ViewFlipper) findViewById(R.id.viewFlipper1);
            viewFlipper2.showPrevious();
            break;
        case R.id.m:
        	ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
            viewFlipper.showNext();
            break;
         
            
             
        }
    
    return true;
}
}
