/*
 * Plays short sound clips from raw resources in an activity with ten buttons. Each button plays
 * its own clip through one shared MediaPlayer, which is stopped and released before the next clip
 * is created. A long press on a button opens a context menu whose items all carry that button's
 * view id, so the handler can map the id back to the clip to loop, or copy the clip out as a
 * ringtone or notification sound. Copying reads the raw resource into memory, writes it under a
 * fixed folder, asks the media scanner to scan it, registers it in MediaStore and sets it as the
 * system default. The options menu pages a ViewFlipper backward or forward.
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

public class Ino extends Activity
 {

	 /**
	  * Current player, shared by every button handler, the repeat options and onPause. It is
	  * replaced on each button press, so looping set from the menu applies only to the clip
	  * playing at that moment.
	  */
	 MediaPlayer logoMusic;
	 /**
	  * Folder that receives copied clips; it is created with mkdirs when it does not exist, before
	  * any copy is written.
	  */
	 String path = "/sdcard/Naruto Sounds/"; 
	    /**
	     * Target file name used by the ringtone copy. The notification copy declares its own local
	     * name with an .mp3 suffix, so the two copies land in different files in the same folder.
	     */
	    String filename = "Naruto SB Ringtone";
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ino);
		
		// The first clip starts as soon as the activity is created, so logoMusic is already set
		// when any button handler or onPause runs.
		logoMusic= MediaPlayer.create(this, R.raw.ino1);
		logoMusic.start();
		final	 Button button1 = (Button) findViewById(R.id.button1);
		final	 Button button2 = (Button) findViewById(R.id.button2);
		final	 Button button3 = (Button) findViewById(R.id.button3);
		final	 Button button4 = (Button) findViewById(R.id.button4);
		final	 Button button5 = (Button) findViewById(R.id.button5);
		final	 Button button6 = (Button) findViewById(R.id.button6);
		final	 Button button7 = (Button) findViewById(R.id.button7);
		final	 Button button8 = (Button) findViewById(R.id.button8);
		final	 Button button9 = (Button) findViewById(R.id.button9);
		final	 Button button10 = (Button) findViewById(R.id.button10);
		// Registering every button makes a long press open the menu built in onCreateContextMenu,
		// with that button as the view.
		registerForContextMenu(button10);
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
		// Each handler stops and releases the old player before creating the next, so clips never
		// overlap and the previous player's resources are freed. A new player from create does not
		// loop until Repeat On is chosen again.
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino1);
				logoMusic.start();
				
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino2);
				logoMusic.start();
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino3);
				logoMusic.start();
				
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino5);
				logoMusic.start();
				
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino51);
				logoMusic.start();
				
			}
		});
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino61);
				logoMusic.start();
				
			}
		});
		// Buttons 8 and 9 both play inosakkit, here and in both copy methods.
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.inosakkit);
				logoMusic.start();
				
			}
		});
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.inosakkit);
				logoMusic.start();
				
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino6);
				logoMusic.start();
				
			}
		});
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
			
				logoMusic = MediaPlayer.create(Ino.this,
					R.raw.ino8);
				logoMusic.start();
				
			}
		});
		
	}
	@Override 
	public void onCreateContextMenu(ContextMenu menu, View v,
				ContextMenu.ContextMenuInfo menuInfo) {
			super.onCreateContextMenu(menu, v, menuInfo);
			menu.setHeaderTitle("Options ");
			// All four items use the button's id as their item id, so the id tells which clip was
			// chosen and only the title tells the actions apart.
			menu.add(0, 
					v.getId(), 
					0, "Repeat On");
			menu.add(0, 
					v.getId(), 
					0, "Repeat Off");
			menu.add(0, 
					v.getId(), 
					0, "Set As Ringtone");
			menu.add(0, 
					v.getId(), 
					0, "Set As Notification");
		}
		
		@Override 
		public boolean onContextItemSelected(MenuItem item) { 
				// Any Throwable from the copy methods is caught, so a failed copy shows a message
				// and the method goes on to the checks below.
				try {
					if (item.getTitle() == "Set As Ringtone") 
						setAsRingtone(item.getItemId());
					else if (item.getTitle() == "Set As Notification") 
						setAsNotification(item.getItemId());
					}
					catch (Throwable e) {
						Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
					}
		    // Ringtone and notification titles match none of these branches and reach return
		    // false; only the two repeat titles return true.
		    if (item.getTitle() == "Repeat On") 
		    	repeatOn(item.getItemId()); 
		    else if (item.getTitle() == "Repeat Off") 
		    	repeatOff(item.getItemId());
		    else return false;
		    return true; 
		} 
		
		/**
		 * Translates a button id into the raw clip for that button, copies the clip to path plus
		 * filename, then registers it and sets it as the default ringtone.
		 */
		public void setAsRingtone(int ressound) { 
			String soundname = "Naruto SB Ringtone";
		   // Each switch is separate and tests one button id; an id that matches none of them is
		   // passed on unchanged to openRawResource. Example: an id of R.id.button4 is swapped for
		   // R.raw.ino5 in the fourth switch.
		   switch(ressound) {
			case R.id.button1:
				ressound 	 = R.raw.ino1;
				break;
		  }
		  switch(ressound) {
			case R.id.button2:
				ressound 	 = R.raw.ino2;
				break;
		  }
		  switch(ressound) {
			case R.id.button3:
				ressound 	 = R.raw.ino3;
				break;
		  }
		  switch(ressound) {
			case R.id.button4:
				ressound 	 = R.raw.ino5;
				break;
		  }
		  switch(ressound) {
			case R.id.button5:
				ressound 	 = R.raw.ino51;
				break;
		  }
		  switch(ressound) {
			case R.id.button6:
				ressound 	 = R.raw.ino6;
				break;
		  }
		  switch(ressound) {
			case R.id.button7:
				ressound 	 = R.raw.ino61;
				break;
		  }
		  switch(ressound) {
			case R.id.button8:
				ressound 	 = R.raw.inosakkit;
				break;
		  }
		  switch(ressound) {
			case R.id.button9:
				ressound 	 = R.raw.inosakkit;
				break;
		  }
		  switch(ressound) {
			case R.id.button10:
				ressound 	 = R.raw.ino8;
				break;
		  }

		    byte[] buffer = null;
		    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
		    int size = 0;

		    try
		    		{
		    		    // The buffer is sized from available() and filled with one read. If an
		    		    // IOException occurs it is caught, and the write below still runs with
		    		    // whatever the buffer holds.
		    		    size = fIn.available();
		    		    buffer = new byte[size];
		    		    fIn.read(buffer);
		    		    fIn.close();
		    		}

		    		catch (IOException e) {}

		        // Creates the whole folder chain when it is missing; an existing folder is left as
		        // it is.
		        boolean exists = (new File(path)).exists();
		        if (!exists){new File(path).mkdirs();}

		        try
		            {
		                // The write replaces any earlier file of the same name, so the last clip
		                // chosen overwrites the previous ringtone copy.
		                FileOutputStream save = new FileOutputStream(path+filename);
		                save.write(buffer);
		                save.flush();
		                save.close();
		                }

		            catch (FileNotFoundException e) { throw new RuntimeException(e); }
		            catch (IOException e) { throw new RuntimeException(e); }
		            sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path+filename)));

		            File file = new File(path,filename);
		            ContentValues values = new ContentValues();
		            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		            values.put(MediaStore.MediaColumns.TITLE, soundname);
		            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		            values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		            // The row is flagged as ringtone, notification and alarm and not as music, so
		            // the same entry is offered in all three system pickers.
		            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		            values.put(MediaStore.Audio.Media.IS_ALARM, true);
		            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		            // uri and newUri are built from the same path, so both point at the same
		            // MediaStore audio table.
		            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		            getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
		            
		            Uri newUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		            // Deletes every row whose DATA equals this file's path, including the one just
		            // inserted, so the insert below leaves one row and returns its Uri.
		            getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
		            newUri = getContentResolver().insert(uri, values);
		    // The Uri from the last insert becomes the system's default ringtone.
		    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
			CharSequence msg = "Set as Ringtone.";
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

		    } 
		  
		/**
		 * Turns looping off on the current player without stopping it, so the clip plays on to its
		 * end.
		 */
		public void repeatOff(int id) { 
			CharSequence msg = "Repeat Turn Off";
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(false);
			}
		
		
		 /**
		  * Turns looping on for the current player and starts it, so a clip that had finished
		  * replays and keeps repeating.
		  */
		 public void repeatOn(int id) { 
			CharSequence msg = "Repeat Turn On";
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(true);
			logoMusic.start();
		    } 
		   
		 /**
		  * Runs the same copy and registration steps as setAsRingtone, but under the name Naruto SB
		  * Notification.mp3, and sets the result as the default notification sound.
		  */
		 public void setAsNotification (int ressound) { 
			String soundname = "Naruto SB Notification";
			   switch(ressound) {
				case R.id.button1:
					ressound 	 = R.raw.ino1;
					break;
			  }
			  switch(ressound) {
				case R.id.button2:
					ressound 	 = R.raw.ino2;
					break;
			  }
			  switch(ressound) {
				case R.id.button3:
					ressound 	 = R.raw.ino3;
					break;
			  }
			  switch(ressound) {
				case R.id.button4:
					ressound 	 = R.raw.ino5;
					break;
			  }
			  switch(ressound) {
				case R.id.button5:
					ressound 	 = R.raw.ino51;
					break;
			  }
			  switch(ressound) {
				case R.id.button6:
					ressound 	 = R.raw.ino6;
					break;
			  }
			  switch(ressound) {
				case R.id.button7:
					ressound 	 = R.raw.ino61;
					break;
			  }
			  switch(ressound) {
				case R.id.button8:
					ressound 	 = R.raw.inosakkit;
					break;
			  }
			  switch(ressound) {
				case R.id.button9:
					ressound 	 = R.raw.inosakkit;
					break;
			  }
			  switch(ressound) {
				case R.id.button10:
					ressound 	 = R.raw.ino8;
					break;
			  }

			    byte[] buffer = null;
			    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
			    int size = 0;

			    try
			    		{
			    		    size = fIn.available();
			    		    buffer = new byte[size];
			    		    fIn.read(buffer);
			    		    fIn.close();
			    		}

			    		catch (IOException e) {}

			            // This local name shadows the filename field, so this copy never
			            // overwrites the ringtone copy.
			            String filename=soundname+".mp3";

			        boolean exists = (new File(path)).exists();
			        if (!exists){new File(path).mkdirs();}

			        try
			            {
			                FileOutputStream save = new FileOutputStream(path+filename);
			                save.write(buffer);
			                save.flush();
			                save.close();
			                }

			            catch (FileNotFoundException e) { throw new RuntimeException(e); }
			            catch (IOException e) { throw new RuntimeException(e); }
			            sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path+filename)));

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

			            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
			            getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
			            
			            Uri newUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
			            getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
			            newUri = getContentResolver().insert(uri, values);
			    // Only the notification default changes here; the ringtone default is left as it
			    // was.
			    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
				CharSequence msg = "Set as Notification.";
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

			    } 
		
		 
	/**
	 * Pauses playback when the activity leaves the foreground, so Repeat On can start it again. The
	 * player is not released here; the next button press releases and replaces it, or onDestroy
	 * releases it.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	
	/**
	 * Inflates the onse menu; returning true makes the menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.onse, menu);
		
		return true;
		
}
	/**
	 * mm and mmmm step the flipper back one page, and m and mmm step it forward one. The result is
	 * true for any item id, including ones not listed.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		  switch (item.getItemId()) {
		  
		     case R.id.mm: 
		    	 
		    	 ViewFlipper vf1=(ViewFlipper)findViewById(R.id.viewFlipper1);
				 vf1.showPrevious();
				
				 break;
		     case R.id.m: 
		    	 
		    	 ViewFlipper vf=(ViewFlipper)findViewById(R.id.viewFlipper1);
				 vf.showNext();
				
				 break;   
		     
		     case R.id.mmm:
		    	 ViewFlipper vf2=(ViewFlipper)findViewById(R.id.viewFlipper1);
				 vf2.showNext();
				 
				 break;
				 
		     case R.id.mmmm:
		    	 
		    	 ViewFlipper vf3=(ViewFlipper)findViewById(R.id.viewFlipper1);
				 vf3.showPrevious();
				 
				 break;
		     
		     } 
		
		  return true;
		 
		 } 
	}
