/*
 * Plays a set of sounds from raw resources through one shared MediaPlayer, replacing the current
 * sound whenever a button is pressed. A long press on a button opens a menu with four actions. Two
 * of them turn looping on or off for whatever sound is playing now. The other two copy the pressed
 * button's resource to a file under path, register it with MediaStore and make it the default
 * ringtone or notification sound. onPause pauses playback, and the options menu steps a ViewFlipper
 * forward or back.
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

public class Neji extends Activity {

	/**
	 * Always refers to the most recently created player. The button handlers, repeatOn, repeatOff
	 * and onPause all act on it, so there is only ever one current sound.
	 */
	MediaPlayer logoMusic;
	/**
	 * Target directory for exported sounds; setAsRingtone and setAsNotification create it with mkdirs when it
	 * does not exist.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name setAsRingtone writes to, used with no extension; setAsNotification builds its own name ending
	 * in .mp3, so the two exports never overwrite each other.
	 */
	String filename ="Naruto SB Ringtone";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.neji);

		// Creating and starting a player here means logoMusic is already set before any handler
		// below can call stop and release on it.
		logoMusic = MediaPlayer.create(Neji.this, R.raw.nejir);
		logoMusic.start();

		Button sound1 = (Button) findViewById(R.id.button1);
		Button sound2 = (Button) findViewById(R.id.button2);
		
		registerForContextMenu(sound1);
		registerForContextMenu(sound2);
		
		Button sound3 = (Button) findViewById(R.id.button3);
		
		registerForContextMenu(sound2);
		
		Button sound4 = (Button) findViewById(R.id.button4);
		Button sound5 = (Button) findViewById(R.id.button5);
		Button sound6 = (Button) findViewById(R.id.button6);
		Button sound7 = (Button) findViewById(R.id.button7);
		Button sound8 = (Button) findViewById(R.id.button8);
		Button sound9 = (Button) findViewById(R.id.button9);


		// Only button1 through button9 get long-press menus, so the ids that reach setAsRingtone and
		// setAsNotification from this screen are always among those nine.
		registerForContextMenu(sound1);
		registerForContextMenu(sound2);
		registerForContextMenu(sound3);
		registerForContextMenu(sound4);
		registerForContextMenu(sound5);
		registerForContextMenu(sound6);
		registerForContextMenu(sound7);
		registerForContextMenu(sound8);
		registerForContextMenu(sound9);

		
		// Each button replaces the current sound with its own one
		sound1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The old player is stopped and released before the field is reassigned; without
				// release its native resources would stay held after the reference is dropped. The
				// new player starts without looping, so Repeat On lasts only until the next button
				// press.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.nejir);
				logoMusic.start();

			}
		});

		sound2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.nejiy);
				logoMusic.start();

			}
		});

		sound3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji5);
				logoMusic.start();

			}
		});

		sound4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji11);
				logoMusic.start();

			}
		});

		sound5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji12);
				logoMusic.start();

			}
		});

		sound6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji13);
				logoMusic.start();

			}
		});

		sound7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji14);
				logoMusic.start();

			}
		});

		sound8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji15);
				logoMusic.start();

			}
		});
		
		
		sound9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Neji.this, R.raw.neji16);
				logoMusic.start();

			}
		});
		
		
	} // onCreate
	
	
	// Options shown on a long press of a sound button
	 @Override
	 public void onCreateContextMenu(ContextMenu menu, View v,
			  ContextMenu.ContextMenuInfo menuInfo) 
			{   
			super.onCreateContextMenu(menu, v, menuInfo);   
			// All four items use the pressed button's id as their item id, which is how setAsRingtone
			// and setAsNotification learn which button was long-pressed. The items differ only in title,
			// so onContextItemSelected tells them apart by title.
			menu.setHeaderTitle("Options ");   
			
			menu.add(0, v.getId(), 0, "Repeat On");   
			menu.add(0, v.getId(), 0, "Repeat Off"); 
			menu.add(0, v.getId(), 0, "Set As Ringtone");
			menu.add(0, v.getId(), 0, "Set As Notification");
		
			}
			
			@Override
			public boolean onContextItemSelected(MenuItem item) 
			{ 
			//process the context item selection
			 try
			 {
			 // Anything thrown while exporting is caught by the Throwable block and shown as a
			 // message. After a ringtone or notification action, the title matches neither
			 // repeat branch below, so the method returns false.
			 if(item.getTitle()=="Set As Ringtone") {setAsRingtone(item.getItemId());} 
			 else if(item.getTitle()=="Set As Notification") {setAsNotification(item.getItemId());}
			 }
			 catch(Throwable th)
			 {
			 	Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
			 }
			 // The repeat actions ignore which button was long-pressed and change only the sound
			 // currently loaded in logoMusic.
			 if(item.getTitle()=="Repeat On") {repeatOn(item.getItemId());} 
			 else if(item.getTitle()=="Repeat Off") {repeatOff(item.getItemId());} 
			 else {return false;}
			return true; 
			}
			 /**
			  * Turns the pressed button's view id into a raw resource id, copies that resource's
			  * bytes to path plus filename, and registers the file in MediaStore. The resulting
			  * entry becomes the default ringtone.
			  */
			 public void setAsRingtone(int ressound)
			 {
			 	String name="Naruto SB Ringtone";
			 	// Each separate switch converts only its own id. For example, with ressound =
			 	// R.id.button3 the first two switches do not match, the third sets ressound =
			 	// R.raw.neji5, and the remaining ten compare that raw id against button ids. If no
			 	// case matches, ressound stays a view id and is passed on as is.
			 	switch(ressound)
				 {
				 case R.id.button1:
					 ressound = R.raw.nejir;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button2:
					 ressound = R.raw.nejiy;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button3:
					 ressound = R.raw.neji5;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button4:
					 ressound = R.raw.neji11;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button5:
					 ressound = R.raw.neji12;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button6:
					 ressound = R.raw.neji13;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button7:
					 ressound = R.raw.neji14;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button8:
					 ressound = R.raw.neji15;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button9:
					 ressound = R.raw.neji16;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button10:
					 ressound = R.raw.kak6;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button11:
					 ressound = R.raw.kak10;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button12:
					 ressound = R.raw.kak5;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button13:
					 ressound = R.raw.kat;
					 break;
				 }
			 
				 // The whole resource is read in one read call into a buffer sized by available().
				 byte[] buffer = null;
					InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
					int size = 0;
					try {
						size = fIn.available();
						buffer = new byte[size];
						fIn.read(buffer);
						fIn.close();
					} catch (IOException e) {
					}

					
					// mkdirs also creates any missing parent directories of path.
					boolean exists = (new File(path)).exists();
					if (!exists){new File(path).mkdirs();}
					
					
					FileOutputStream save;
					try {
						// The same file is overwritten on every call, so only the last sound
						// chosen as ringtone is kept on disk.
						save = new FileOutputStream(path+filename);
						save.write(buffer);
						save.flush();
						save.close();
					} catch (FileNotFoundException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); }



					// The broadcast asks the media scanner to index the newly written file.
					sendBroadcast(new Intent(
					     Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+filename)));

					    File soundFile = new File(path, filename);
					    ContentValues values = new ContentValues();
					    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
					    values.put(MediaStore.MediaColumns.TITLE, name);
					    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					    // The entry is flagged as ringtone, notification and alarm, and not as
					    // music, under the title held in name.
					    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
					    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					    values.put(MediaStore.Audio.Media.IS_ALARM, true);
					    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					     //Insert it into the database
					    this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
					   
					    // The order matters. The first insert adds a row for this path, the delete
					    // then removes every row whose DATA equals the path (including that new
					    // row and any from earlier calls), and the second insert leaves exactly
					    // one row. That last row's Uri is the one made the default.
					    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					    // Remove any previous entry
					    this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
					    // Add it with the values above
					    Uri newSoundEntryUri = this.getContentResolver().insert(uri, values);
					    // Writes the system default ringtone setting to the entry just inserted.
					    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newSoundEntryUri);
						
					    String ring="Set as Ringtone.";
					    Toast.makeText(getApplicationContext(),ring, Toast.LENGTH_LONG).show();
			 
				 
			 }
			 /**
			  * Only turns looping off; the current sound keeps playing to its end.
			  */
			 public void repeatOff(int ressound)
			 {
			 Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
             logoMusic.setLooping(false);
			 }
			 /**
			  * Turns looping on and then calls start, so a sound that has already finished begins
			  * again and then repeats.
			  */
			 public void repeatOn(int ressound)
			 {
			  Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		         logoMusic.setLooping(true);
		         logoMusic.start();
			 }
			 /**
			  * Follows the same steps as setAsRingtone, but uses its own title, a file name ending in
			  * .mp3, and the notification default instead of the ringtone default.
			  */
			 public void setAsNotification(int ressound)
			 {
					String name="Naruto SB Notification";
				 switch(ressound)
				 {
				 case R.id.button1:
					 ressound = R.raw.nejir;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button2:
					 ressound = R.raw.nejiy;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button3:
					 ressound = R.raw.neji5;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button4:
					 ressound = R.raw.neji11;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button5:
					 ressound = R.raw.neji12;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button6:
					 ressound = R.raw.neji13;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button7:
					 ressound = R.raw.neji14;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button8:
					 ressound = R.raw.neji15;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button9:
					 ressound = R.raw.neji16;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button10:
					 ressound = R.raw.kak6;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button11:
					 ressound = R.raw.kak10;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button12:
					 ressound = R.raw.kak5;
					 break;
				 }
				 switch(ressound)
				 {
				 case R.id.button13:
					 ressound = R.raw.kat;
					 break;
				 }
				 byte[] buffer = null;
					InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
					int size = 0;
					
					try {
						size = fIn.available();
						buffer = new byte[size];
						fIn.read(buffer);
						fIn.close();
					} catch (IOException e) {}

					
					// With name "Naruto SB Notification" this gives "Naruto SB Notification.mp3",
					// kept separate from the ringtone file in the same directory.
					String fileName = name +".mp3";
					
					boolean exists = (new File(path)).exists();
					if (!exists){new File(path).mkdirs();}
					
					
					FileOutputStream save;
					try {
						save = new FileOutputStream(path+fileName);
						save.write(buffer);
						save.flush();
						save.close();
					} catch (FileNotFoundException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); }



					sendBroadcast(new Intent(
					     Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+fileName)));

					    File soundFile = new File(path, fileName);
					    ContentValues values = new ContentValues();
					    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
					    values.put(MediaStore.MediaColumns.TITLE, name);
					    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
					    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					    values.put(MediaStore.Audio.Media.IS_ALARM, true);
					    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					     //Insert it into the database
					    this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
					   
					    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					    // Remove any previous entry
					    this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
					    // Add it with the values above
					    Uri newSoundEntryUri = this.getContentResolver().insert(uri, values);
					    // Sets the system default notification sound; the default ringtone set by
					    // setAsRingtone is left unchanged.
					    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newSoundEntryUri);

					    String ring="Set as Notification.";
					    Toast.makeText(getApplicationContext(),ring, Toast.LENGTH_LONG).show();
			 }

	@Override
	protected void onPause() {
		// The player is paused but not released, so Repeat On can start it again; the next button
		// press releases it before creating a new one, or onDestroy releases it.
		super.onPause();
		// Pauses the sound anytime the user navigates off the screen.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from R.menu.onse; returning true lets the menu be shown.
		MenuInflater nejiMenu = getMenuInflater();

		nejiMenu.inflate(R.menu.onse, menu);

		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The flipper is looked up on every selection. mm and mmmm step back while m and mmm step
		// forward, and a ViewFlipper wraps around at either end.
		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		switch (item.getItemId()) {

		case R.id.mm:
				flipper.showPrevious();		
			break;

		case R.id.m:
				flipper.showNext();	
			break;
			
		case R.id.mmm:
			flipper.showNext();	
		break;
		
		case R.id.mmmm:
			flipper.showPrevious();	
		break;

		default:
			break;
		}

		// Returns true for every item, including ids not handled above, so no selection is passed
		// on to further menu handling.
		return true;
	}

}
