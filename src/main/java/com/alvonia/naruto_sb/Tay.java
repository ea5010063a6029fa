/*
 * Plays short sound clips from raw resources and lets the user loop one or install it as the
 * phone's ringtone or notification sound. Each button press stops and releases the current
 * MediaPlayer and starts a new one for that button's clip, so logoMusic always refers to the one
 * player most recently created. A long press opens a context menu whose items all carry the
 * pressed button's view id. The ringtone and notification handlers turn that id into a raw
 * resource id, copy the clip's bytes to a file under path, register the file with the media
 * provider and make it the system default. The options menu pages a ViewFlipper back and forth.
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
 * Activity backing the R.layout.tay screen; all state lives in the three fields below and is
 * shared by the click listeners, the menu handlers and onPause.
 */
public class Tay extends Activity{

	/**
	 * The single player shared by every listener, the repeat handlers and onPause; each click
	 * replaces it, so a repeat toggle acts only on the clip that was started last.
	 */
	MediaPlayer logoMusic;
					/**
					 * Directory on external storage where clips are copied before being registered
					 * as ringtone or notification; created on demand by setAsRingtone and setAsNotification.
					 */
					String path = "/sdcard/Naruto Sounds/";
					/**
					 * File name used by setAsRingtone for the ringtone copy; it has no extension,
					 * unlike the notification copy that setAsNotification builds from its own local name.
					 */
					String filename = "Naruto SB Ringtone";
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tay);
			// Plays the first clip as soon as the screen opens, so logoMusic is never null by the
			// time any listener, menu handler or onPause reads it.
			logoMusic = MediaPlayer.create(Tay.this, R.raw.tay1);
			logoMusic.start();
			
			
			
			  //Create buttons
		    final Button button1 = (Button) findViewById(R.id.button1);
		    final Button button2 = (Button) findViewById(R.id.button2);
		    final Button button3 = (Button) findViewById(R.id.button3);
		    final Button button4 = (Button) findViewById(R.id.button4);
		    final Button button5 = (Button) findViewById(R.id.button5);
		    final Button button6 = (Button) findViewById(R.id.button6);
		    final Button button7 = (Button) findViewById(R.id.button7);
		    final Button button8 = (Button) findViewById(R.id.button8);
		    final Button button9 = (Button) findViewById(R.id.button9);
		    
		    // Registering a button makes a long press on it call onCreateContextMenu with that
		    // button as the view; only buttons 1 to 23 are registered here.
		    registerForContextMenu(button1);
		    registerForContextMenu(button2);
		    registerForContextMenu(button3);
		    registerForContextMenu(button4);
		    registerForContextMenu(button5);
		    registerForContextMenu(button6);
		    registerForContextMenu(button7);
		    registerForContextMenu(button8);
		    registerForContextMenu(button9);
		    
		    final Button button10 = (Button) findViewById(R.id.button10);
		    final Button button11 = (Button) findViewById(R.id.button11);
		    final Button button12 = (Button) findViewById(R.id.button12);
		    final Button button13 = (Button) findViewById(R.id.button13);
		    final Button button14 = (Button) findViewById(R.id.button14);
		    final Button button15 = (Button) findViewById(R.id.button15);
		    final Button button16 = (Button) findViewById(R.id.button16);
		    
		    registerForContextMenu(button10);
		    registerForContextMenu(button11);
		    registerForContextMenu(button12);
		    registerForContextMenu(button13);
		    registerForContextMenu(button14);
		    registerForContextMenu(button15);
		    registerForContextMenu(button16);
		    
		    final Button button17 = (Button) findViewById(R.id.button17);
		    final Button button18 = (Button) findViewById(R.id.button18);
		    final Button button19 = (Button) findViewById(R.id.button19);
		    final Button button20 = (Button) findViewById(R.id.button20);
		    final Button button21 = (Button) findViewById(R.id.button21);
		    final Button button22 = (Button) findViewById(R.id.button22);
		    final Button button23 = (Button) findViewById(R.id.button23);
		    final Button button24 = (Button) findViewById(R.id.button24);
		    final Button button25 = (Button) findViewById(R.id.button25);
		    
		    
		    registerForContextMenu(button17);
		    registerForContextMenu(button18);
		    registerForContextMenu(button19);
		    registerForContextMenu(button20);
		    registerForContextMenu(button21);
		    registerForContextMenu(button22);
		    registerForContextMenu(button23);
		    
		    

		    
		    

		 // Register the onClick listeners.
		        button1.setOnClickListener(new View.OnClickListener() {
		            // Each listener follows the same order: stop and release the old player before
		            // creating the next, so at most one player holds native resources. A new
		            // player starts with looping off, so a previous "Repeat On" does not carry
		            // over.
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay1);
						logoMusic.start();
		        	    
		            }
		        });
		        button2.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay2);
						logoMusic.start();
		            }
		        });
		        button3.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay3);
						logoMusic.start();
		            }
		        });
		        button4.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay4);
						logoMusic.start();
		            }
		        });
		        button5.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay5);
						logoMusic.start();
		            }
		        });
		        button6.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay6);
						logoMusic.start();
		            }
		        });
		        button7.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay7);
						logoMusic.start();
		            }
		        });
		        button8.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay8);
						logoMusic.start();
		            }
		        });
		        button9.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay9);
						logoMusic.start();
		            }
		        });
		        button10.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay10);
						logoMusic.start();
		            }
		        });
		        button11.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay11);
						logoMusic.start();
		            }
		        });
		        button12.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay12);
						logoMusic.start();
		            }
		        });
		        button13.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay13);
						logoMusic.start();
		            }
		        });
		        button14.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay14);
						logoMusic.start();
		            }
		        });
		        button15.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay15);
						logoMusic.start();
		            }
		        });
		        button16.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.tay16);
						logoMusic.start();
		            }
		        });
		        button17.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.kiba16);
						logoMusic.start();
		            }
		        });
		        button18.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski18);
						logoMusic.start();
		            }
		        });
		        button19.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski19);
						logoMusic.start();
		            }
		        });
		        button20.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski20);
						logoMusic.start();
		            }
		        });
		        button21.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski21);
						logoMusic.start();
		            }
		        });
		        button22.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski22);
						logoMusic.start();
		            }
		        });
		        button23.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski23);
						logoMusic.start();
		            }
		        });
		        
		        button25.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski25);
						logoMusic.start();
		            }
		        }); 
		        button24.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		        	    logoMusic.stop();
						logoMusic.release();
						logoMusic = MediaPlayer.create(Tay.this, R.raw.ski24);
						logoMusic.start();
		            }
		        }); 
		        
		        
		        
					
				
		}
		
		

		
		@Override
		public void onCreateContextMenu(ContextMenu menu, View v,
				ContextMenu.ContextMenuInfo menuInfo) {
			// Every item below uses the pressed button's view id as its item id, so
			// onContextItemSelected tells the actions apart by title and uses the id only to find
			// which clip was pressed.
			super.onCreateContextMenu(menu, v, menuInfo);
		    // Four items in one group with order 0, so they appear in the order they are added.
		    menu.setHeaderTitle("Options ");
		    menu.add(0, v.getId(), 0, "Repeat On");
		    menu.add(0, v.getId(), 0, "Repeat Off");
		    menu.add(0, v.getId(), 0, "Set As Ringtone");
		    menu.add(0, v.getId(), 0, "Set As Notification");

			
		}
		
		@Override
		public boolean onContextItemSelected(MenuItem item) {
		  try
		  {
		  // Both ringtone actions run inside a catch of Throwable, so any failure while copying or
		  // registering the clip (for example a missing resource) shows a message instead of the
		  // toast.
		  if (item.getTitle() == "Set As Ringtone")
		   setAsRingtone(item.getItemId());
		  else if (item.getTitle() == "Set As Notification")
		   setAsNotification(item.getItemId());
		  }
		  catch(Throwable t)
		  {
		  	Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
		  }
		  // Repeat checks run after the block above; a ringtone or notification title matches
		  // neither, so it reaches the else and returns false even though the action already ran.
		  if (item.getTitle() == "Repeat On")
		  repeatOn(item.getItemId());
		  else if (item.getTitle()== "Repeat Off")
		  repeatOff(item.getItemId());
		  else
		   return false;
		 // Reached only for "Repeat On" and "Repeat Off", which marks the item as handled.
		 return true; 
		}
		
		/**
		 * Receives a button's view id, rewrites it into a raw sound id, writes that clip to
		 * path+filename and makes it the default ringtone, finishing with a toast.
		 */
		public void setAsRingtone(int soundResId){
		    
			// Used as the TITLE in the media provider row; the file name itself comes from the
			// filename field.
			String soundname = "Naruto SB Ringtone";
		    
		    
		    
		    // Map the pressed button's id to its sound resource.
		    switch (soundResId) {
				// Each switch tests the current value of soundResId and replaces it only on its
				// own button id. For a long press on button3, R.id.button3 passes through the
				// first two switches, the third turns it into R.raw.tay3, and the remaining ones
				// leave it alone because aapt gives id and raw resources different type bytes, so
				// no raw id can equal a button id.
				case R.id.button1:
					soundResId = R.raw.tay1;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button2:
					soundResId = R.raw.tay2;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button3:
					soundResId = R.raw.tay3;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button4:
					soundResId = R.raw.tay4;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button5:
					soundResId = R.raw.tay5;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button6:
					soundResId = R.raw.tay6;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button7:
					soundResId = R.raw.tay7;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button8:
					soundResId = R.raw.tay8;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button9:
					soundResId = R.raw.tay9;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button10:
					soundResId = R.raw.tay10;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button11:
					soundResId = R.raw.tay11;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button12:
					soundResId = R.raw.tay12;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button13:
					soundResId = R.raw.tay13;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button14:
					soundResId = R.raw.tay14;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button15:
					soundResId = R.raw.tay15;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button16:
					soundResId = R.raw.tay16;
					break;
				default:
					break;
			}
		    
		    // Last mapping; an id with no matching case reaches openRawResource unchanged, which
		    // then throws and ends this call in the caller's catch.
		    switch (soundResId) {
				case R.id.button17:
					soundResId = R.raw.kiba16;
					break;
				case R.id.button18:
					soundResId = R.raw.ski18;
					break;
				case R.id.button19:
					soundResId = R.raw.ski19;
					break;
				case R.id.button20:
					soundResId = R.raw.ski20;
					break;
				case R.id.button21:
					soundResId = R.raw.ski21;
					break;
				case R.id.button22:
					soundResId = R.raw.ski22;
					break;
				case R.id.button23:
					soundResId = R.raw.ski23;
					break;
				default:
					break;
			}
		    
		    
		    InputStream inputStream;
		    // Opens the chosen raw clip as a stream; it is read fully into memory before anything
		    // is written.
		    inputStream = getBaseContext().getResources().openRawResource(soundResId);
		    byte[] buffer = null;
		     
		    try {
		     // The buffer is sized from available() and filled by one read() call. If an
		     // IOException occurs here, buffer stays null and the later write throws, which the
		     // caller's catch reports.
		     buffer = new byte[inputStream.available()];
		     inputStream.read(buffer);
		     inputStream.close();
		    } catch (IOException e) {
		    }
		     
		    /*
		     Make sure the path directory exists.
		    */
		    boolean exists = (new File(path)).exists();
		     
		    // mkdirs creates path along with any missing parent directories; its result is not
		    // checked, so a failure shows up only when the file is opened for writing.
		    if (!exists){new File(path).mkdirs();}

		    FileOutputStream save;
		    try {
		     // Opening the stream truncates any earlier copy, so choosing another clip replaces
		     // the same file rather than adding a new one.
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
		        Uri.parse("file://" + path+filename)));
		    
		    File soundFile = new File(path, filename);

		    // Row describing the copy: its absolute path, the display title and an mp3 MIME type,
		    // flagged as usable for ringtone, notification and alarm but not as music.
		    ContentValues values = new ContentValues();
		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		    values.put(MediaStore.MediaColumns.TITLE, soundname);
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		    
		    // getContentUriForPath chooses the internal or external audio table according to the
		    // file's location; the same table is used for the insert, delete and insert below.
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    getContentResolver().insert(uri, values);
		    
		    
		    Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    // Deletes every row whose DATA equals this path, including the row just inserted and
		    // any left by an earlier call, so the following insert yields one fresh row and a
		    // fresh URI.
		    this.getContentResolver().delete(uri1, MediaStore.MediaColumns.DATA +"=\"" + soundFile.getAbsolutePath() + "\"", null);

		    // The URI from this second insert is the one installed as the default ringtone; if the
		    // insert returns null, that null is what gets passed on.
		    Uri newUri= this.getContentResolver().insert(uri1, values);
		    RingtoneManager.setActualDefaultRingtoneUri(
		    Tay.this,
		    RingtoneManager.TYPE_RINGTONE,
		    newUri
		    );
		    
		    // Shown only when every step above finished without throwing.
		    CharSequence text = "Set as Ringtone.";
		    int duration = Toast.LENGTH_LONG;

		    Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		    toast.show();
		   }

		/**
		 * Turns looping off on whichever player is current; the item id argument is unused, so the
		 * pressed button does not matter.
		 */
		public void repeatOff(int itemId2) {
			Toast.makeText(Tay.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(false);
		}

		

		/**
		 * Enables looping on the current player and calls start, which resumes it if paused; like
		 * repeatOff it ignores which button was long-pressed.
		 */
		public void repeatOn(int itemId) {
			Toast.makeText(Tay.this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(true);
			logoMusic.start();
		}

		/**
		 * Same steps as setAsRingtone, but it saves to a file whose name ends in .mp3, titles the
		 * entry "Naruto SB Notification" and installs it as the default notification sound instead
		 * of the ringtone.
		 */
		public void setAsNotification(int soundResId) {
			String soundname;
			soundname = "Naruto SB Notification";
			// Map the pressed button's id to its sound resource.
			switch (soundResId) {
				case R.id.button1:
					soundResId = R.raw.tay1;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button2:
					soundResId = R.raw.tay2;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button3:
					soundResId = R.raw.tay3;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button4:
					soundResId = R.raw.tay4;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button5:
					soundResId = R.raw.tay5;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button6:
					soundResId = R.raw.tay6;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button7:
					soundResId = R.raw.tay7;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button8:
					soundResId = R.raw.tay8;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button9:
					soundResId = R.raw.tay9;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button10:
					soundResId = R.raw.tay10;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button11:
					soundResId = R.raw.tay11;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button12:
					soundResId = R.raw.tay12;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button13:
					soundResId = R.raw.tay13;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button14:
					soundResId = R.raw.tay14;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button15:
					soundResId = R.raw.tay15;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button16:
					soundResId = R.raw.tay16;
					break;
				default:
					break;
			}
		    
		    switch (soundResId) {
				case R.id.button17:
					soundResId = R.raw.kiba16;
					break;
				case R.id.button18:
					soundResId = R.raw.ski18;
					break;
				case R.id.button19:
					soundResId = R.raw.ski19;
					break;
				case R.id.button20:
					soundResId = R.raw.ski20;
					break;
				case R.id.button21:
					soundResId = R.raw.ski21;
					break;
				case R.id.button22:
					soundResId = R.raw.ski22;
					break;
				case R.id.button23:
					soundResId = R.raw.ski23;
					break;
				default:
					break;
			}
			//end of switch
		    
			InputStream inputStream;
		    // As in setAsRingtone, an unmapped id makes this call throw, and the exception is
		    // reported in onContextItemSelected.
		    inputStream = getBaseContext().getResources().openRawResource(soundResId);
		    byte[] buffer = null;
		     
		    try {
		     buffer = new byte[inputStream.available()];
		     inputStream.read(buffer);
		     inputStream.close();
		    } catch (IOException e) {
		    }
		     
		    // This local variable shadows the filename field, so the notification copy and the
		    // ringtone copy are separate files in the same directory.
		    String filename = soundname +".mp3";
		     
		    /*
		     Make sure the path directory exists.
		    */
		    boolean exists = (new File(path)).exists();
		     
		    // Creates path and its parents when missing, as setAsRingtone does.
		    if (!exists){new File(path).mkdirs();}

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
		    // The scan request has to use the local name with the .mp3 extension, otherwise it
		    // would point at the ringtone file instead.
		    this.sendBroadcast(new Intent(
		        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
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
		    
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    getContentResolver().insert(uri, values);
		    
		    
		    Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    // Clears any earlier rows for this path, including the one inserted just above, before
		    // the final insert.
		    this.getContentResolver().delete(uri1, MediaStore.MediaColumns.DATA +"=\"" + soundFile.getAbsolutePath() + "\"", null);

		    Uri newUri= this.getContentResolver().insert(uri1, values);
		    // Sets the system default notification sound, not the ringtone, to the newly inserted
		    // row.
		    RingtoneManager.setActualDefaultRingtoneUri(
		    Tay.this,
		    RingtoneManager.TYPE_NOTIFICATION,
		    newUri
		    );
			CharSequence text = "Set as Notification.";
			    int duration = Toast.LENGTH_LONG;

			    Toast toast = Toast.makeText(getApplicationContext(), text, duration);
			    toast.show();
			   }

		/**
		 * Pauses playback whenever the screen leaves the foreground, so Repeat On can start it
		 * again; the player is not released here, and the next button press calls stop and
		 * release on it before replacing it, or onDestroy releases it.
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
		
		/**
		 * Inflates R.menu.onse, whose item ids mm and m are handled in onOptionsItemSelected.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.onse, menu);
			return true;
		}



		/**
		 * Moves viewFlipper1 back on mm and forward on m; it returns true for every item,
		 * including ids not listed here.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.mm:
				ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
				viewFlipper.showPrevious();
		    	break;
		    case R.id.m:
		    	ViewFlipper viewFlipper2 = (ViewFlipper) findViewById(R.id.viewFlipper1);
		    	viewFlipper2.showNext();
		    	break;
		    }
			return true;
		}
}
