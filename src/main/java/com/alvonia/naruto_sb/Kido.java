/*
 * Plays sound clips from a grid of buttons, and a long press can loop the current clip or install
 * a clip as the default ringtone or notification sound. One MediaPlayer field is shared by every
 * click handler, the repeat actions and onPause. Each click releases the old player and replaces
 * it, so the field always holds the latest clip. Long-press menu items carry the pressed button's
 * view id, which onContextItemSelected passes to one of its four methods. setAsRingtone and setAsNotification
 * map that id to a raw resource, copy it to storage, register it with MediaStore and set it as
 * default.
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

public class Kido extends Activity {
					/**
					 * The single player in use; every handler calls methods on it directly, so it
					 * must stay non-null and unreleased between clicks, which holds because each
					 * click replaces it right after releasing it.
					 */
					MediaPlayer logoMusic;
					/**
					 * Folder for copied clips; setAsRingtone and setAsNotification create it when it is
					 * missing and write into it.
					 */
					String path = "/sdcard/Naruto Sounds/";
					/**
					 * Name of the ringtone copy; it has no extension and is overwritten each time
					 * setAsRingtone runs, so only the latest ringtone clip stays on disk. setAsNotification
					 * uses its own local name instead.
					 */
					String filename = "Naruto SB Ringtone";
					
					/**
					 * Runs once per activity instance; every listener it installs reads and
					 * replaces the shared logoMusic field rather than a local, so each sees the
					 * player the previous click left behind.
					 */
					protected void onCreate(Bundle savedInstanceState) {
					super.onCreate(savedInstanceState);
					setContentView(R.layout.kido);
					// MediaPlayer.create returns an already prepared player, so start() can follow
					// at once; if create returns null, this line throws.
					logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba1);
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
					// Registering makes a long press on the button open the menu built in
					// onCreateContextMenu.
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
					// Only buttons 1 to 23 are registered; buttons 24 and 25 play on click but
					// open no long-press menu.
					registerForContextMenu(button17);
					registerForContextMenu(button18);
					registerForContextMenu(button19);
					registerForContextMenu(button20);
					registerForContextMenu(button21);
					registerForContextMenu(button22);
					registerForContextMenu(button23);
					
					// Every click handler keeps the same order: stop and release the current
					// player, then create and start a new one. Releasing frees the old player's
					// native resources before the field is overwritten, and stopping first keeps
					// the old clip from playing on. The new player starts with looping off, so
					// Repeat On does not carry over to the next clip.
					button1.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd1);
					                logoMusic.start();
					        }
					        
					});
					
					button2.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd2);
					                logoMusic.start();
					        }
					        
					});
					button3.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd3);
					                logoMusic.start();
					        }
					        
					});
					
					button4.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd4);
					                logoMusic.start();
					        }
					        
					});
					
					button5.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd5);
					                logoMusic.start();
					        }
					        
					});
					
					button6.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd6);
					                logoMusic.start();
					        }
					        
					});
					
					button7.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd7);
					                logoMusic.start();
					        }
					        
					});
					
					button8.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kidd8);
					                logoMusic.start();
					        }
					        
					});
					
					button9.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kido1);
					                logoMusic.start();
					        }
					        
					});
					

					button10.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kido2);
					                logoMusic.start();
					        }
					        
					});
					
					button11.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kido4);
					                logoMusic.start();
					        }
					        
					});
					
					
					button12.setOnClickListener(new View.OnClickListener() {
						        
						        public void onClick(View v) {
						                logoMusic.stop();
						                logoMusic .release();
						                logoMusic = MediaPlayer.create(Kido.this, R.raw.kibafart);
						                logoMusic.start();
						        }
						        
						        });
					
					button13.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba12);
					                logoMusic.start();
					        }
					        
					});

					button14.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba13);
					                logoMusic.start();
					        }
					        
					});

					button15.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba14);
					                logoMusic.start();
					        }
					        
					});

					button16.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba15);
					                logoMusic.start();
					        }
					        
					});

					button17.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.kiba16);
					                logoMusic.start();
					        }
					        
					});
					

					button18.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski18);
					                logoMusic.start();
					        }
					        
					});
					
					button19.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski19);
					                logoMusic.start();
					        }
					        
					});
					

					button20.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski20);
					                logoMusic.start();
					        }
					        
					});

					button21.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski21);
					                logoMusic.start();
					        }
					        
					});
					 
					button22.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski22);
					                logoMusic.start();
					        }
					        
					});
					
					button23.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski23);
					                logoMusic.start();
					        }
					        
					});

					button25.setOnClickListener(new View.OnClickListener() {
					        
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski25);
					                logoMusic.start();
					        }
					        
					});
					button24.setOnClickListener(new View.OnClickListener() {
					       
					        public void onClick(View v) {
					                logoMusic.stop();
					                logoMusic .release();
					                logoMusic = MediaPlayer.create(Kido.this, R.raw.ski24);
					                logoMusic.start();
					        }
					        
					        });
					}
					
					    /**
					     * Builds the same four-item menu for every registered button. Each item's
					     * id is set to the button's view id rather than a distinct item id, so the
					     * handler learns which button was pressed from getItemId and tells the
					     * actions apart only by title.
					     */
					    @Override  
					    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {  
					        super.onCreateContextMenu(menu, v, menuInfo);  
					        menu.setHeaderTitle("Options ");
								menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat On");
								menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat Off");  
								menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Ringtone");
								menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Notification");
					

					    }  
					  
					    /**
					     * Picks the action by item title. The ringtone and notification calls run
					     * inside a catch of Throwable, so any failure in setAsRingtone or setAsNotification,
					     * from a missing resource to a failed write or provider call, ends in a
					     * message to the user.
					     */
					    @Override  
					    public boolean onContextItemSelected(MenuItem item) {  
	            try{
		             if(item.getTitle()=="Set As Ringtone"){  
		                 setAsRingtone(item.getItemId());  
		               }  
		               else if(item.getTitle()=="Set As Notification"){  
		                 setAsNotification(item.getItemId());  
		               }  
	            }
	            catch (Throwable e) { Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
	            // After a ringtone or notification action the title matches neither repeat branch,
	            // so those selections end at return false. The repeat actions work on whatever
	            // clip the shared player holds now, and repeatOn and repeatOff never read the id
	            // passed to them.
	            if(item.getTitle()=="Repeat On"){  
	            		repeatOn(item.getItemId()); 
	            } 
	            else if(item.getTitle()=="Repeat Off"){  
            		repeatOff(item.getItemId()); 
            }      
	       
	            else{  
	                 return false;  
	               }  
					       return true;  
					    } 
					    
					    /**
					     * Copies the pressed button's clip to a file, registers it with MediaStore
					     * and makes it the default ringtone. The id parameter arrives as a button
					     * view id and is reassigned to a raw resource id.
					     */
					    public void setAsRingtone(int id){
					    	String soundname = "Naruto SB Ringtone";
					    	// Buttons 1 to 23 each have a case, the clip that the button plays. For
					    	// any other id the switch leaves id unchanged, so openRawResource looks
					    	// up the view id as a resource; if that lookup fails, the exception ends
					    	// the method before anything is written.
					    	switch (id) {
							case R.id.button1:
								id = R.raw.kidd1;
								break;
							case R.id.button2:	
								id = R.raw.kidd2;
								break;
							case R.id.button3:	
								id = R.raw.kidd3;
								break;
							case R.id.button4:	
								id = R.raw.kidd4;
								break;
							case R.id.button5:	
								id = R.raw.kidd5;
								break;
							case R.id.button6:	
								id = R.raw.kidd6;
								break;
							case R.id.button7:	
								id = R.raw.kidd7;
								break;
							case R.id.button8:	
								id = R.raw.kidd8;
								break;
							case R.id.button9:	
								id = R.raw.kido1;
								break;
							case R.id.button10:	
								id = R.raw.kido2;
								break;
							case R.id.button11:	
								id = R.raw.kido4;
								break;
							case R.id.button12:	
								id = R.raw.kibafart;
								break;
							case R.id.button13:	
								id = R.raw.kiba12;
								break;
							case R.id.button14:	
								id = R.raw.kiba13;
								break;
							case R.id.button15:	
								id = R.raw.kiba14;
								break;
							case R.id.button16:	
								id = R.raw.kiba15;
								break;
							case R.id.button17:	
								id = R.raw.kiba16;
								break;
							case R.id.button18:	
								id = R.raw.ski18;
								break;
							case R.id.button19:	
								id = R.raw.ski19;
								break;
							case R.id.button20:	
								id = R.raw.ski20;
								break;
							case R.id.button21:	
								id = R.raw.ski21;
								break;
							case R.id.button22:	
								id = R.raw.ski22;
								break;
							case R.id.button23:	
								id = R.raw.ski23;
								break;
							}
					        InputStream is = this.getBaseContext().getResources().openRawResource(id);
					        byte[] buffer = null;
					        try {
					               // The buffer is sized from available() and filled by one read
					               // call, so the stream's reported length is taken as the whole
					               // clip. If available() throws, buffer stays null and the write
					               // below then throws NullPointerException, which these catches
					               // do not cover.
					               buffer = new byte[is.available()];
					               is.read(buffer);
					               is.close();
					        } catch (IOException e) {
					        }

								
					   

					            // mkdirs also creates any missing parent folders. Its result is
					            // not checked, so a failure only surfaces as the
					            // FileNotFoundException below, which ends the method before the
					            // MediaStore steps.
					            boolean exists = (new File(path)).exists();
					            if (!exists){new File(path).mkdirs();}

					        
					        
					        try {
					               // Writes the whole clip to the fixed path + filename, replacing
					               // any earlier ringtone copy.
					               FileOutputStream fos = new FileOutputStream(path + filename);
					               fos.write(buffer);
					               fos.flush();
					              fos.close();
					        } catch (FileNotFoundException e) {
					        	throw new RuntimeException(e);
					        } catch (IOException e) {
					        	throw new RuntimeException(e);
					        }
					        

					        // Asks the media scanner to index the newly written file.
					        this.sendBroadcast(new Intent(
					        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					        Uri.parse("file://" + path+filename)));
								
								

					        // soundFile names the file just written; its absolute path is the key for the
					        // MediaStore rows below.
					        File soundFile = new File(path, filename); 

					        // Flags the file as usable for ringtone, notification and alarm and
					        // not as music, so it is listed as a system sound rather than a song.
					        ContentValues values = new ContentValues();
					        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
					        values.put(MediaStore.MediaColumns.TITLE, soundname);
					        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					        values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
					        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					        values.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
					        values.put(MediaStore.Audio.Media.IS_ALARM, true);
					        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					        // getContentUriForPath chooses the internal or external audio table
					        // from where the file lives.
					        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					        this.getContentResolver().insert(uri, values);


					        // The delete removes every row whose DATA equals this path, including
					        // the row inserted just above and any left by earlier runs. The next
					        // insert then creates one fresh row, and its URI, newUri2, becomes the
					        // default; if that insert returns null, null is what gets passed on.
					        Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());  
					        this.getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

					        Uri newUri2 = this.getContentResolver().insert(uri2, values);
					              
					        // Writes the system-wide default ringtone setting, so the change
					        // outlasts this app.
					        RingtoneManager.setActualDefaultRingtoneUri(Kido.this,
					        RingtoneManager.TYPE_RINGTONE, newUri2);

					        String text = "Set as Ringtone.";
					        CharSequence tst = text;
					        Toast toast = Toast.makeText(getApplicationContext(), tst, Toast.LENGTH_LONG);   
					        toast.show();
					    }
					    
					   
					    /**
					     * Turns looping off on the current player only; the clip plays on to its
					     * end.
					     */
					    public void repeatOff(int id){  
					         Toast.makeText(this,"Repeat Turn Off", Toast.LENGTH_SHORT).show(); 
					         logoMusic.setLooping(false);
					         }  
					  
					    /**
					     * Sets the current player to loop and calls start(), so a clip that has
					     * already finished plays again. Looping belongs to this player object, so
					     * the next button click, which creates a new player, plays without repeat.
					     */
					    public void repeatOn(int id){  
					        Toast.makeText(this,"Repeat Turn On", Toast.LENGTH_SHORT).show(); 
					        logoMusic.setLooping(true); 
					        logoMusic.start();
					        }  
					    
					    
					    
					    /**
					     * Follows the same steps and the same button-to-clip table as setAsRingtone,
					     * but writes to its own file and sets the result as the default
					     * notification sound. The flags stored for the file are the same as for
					     * the ringtone.
					     */
					    public void setAsNotification(int id){
					    	String soundname = "Naruto SB Notification";
					    	switch (id) {
							case R.id.button1:
								id = R.raw.kidd1;
								break;
							case R.id.button2:	
								id = R.raw.kidd2;
								break;
							case R.id.button3:	
								id = R.raw.kidd3;
								break;
							case R.id.button4:	
								id = R.raw.kidd4;
								break;
							case R.id.button5:	
								id = R.raw.kidd5;
								break;
							case R.id.button6:	
								id = R.raw.kidd6;
								break;
							case R.id.button7:	
								id = R.raw.kidd7;
								break;
							case R.id.button8:	
								id = R.raw.kidd8;
								break;
							case R.id.button9:	
								id = R.raw.kido1;
								break;
							case R.id.button10:	
								id = R.raw.kido2;
								break;
							case R.id.button11:	
								id = R.raw.kido4;
								break;
							case R.id.button12:	
								id = R.raw.kibafart;
								break;
							case R.id.button13:	
								id = R.raw.kiba12;
								break;
							case R.id.button14:	
								id = R.raw.kiba13;
								break;
							case R.id.button15:	
								id = R.raw.kiba14;
								break;
							case R.id.button16:	
								id = R.raw.kiba15;
								break;
							case R.id.button17:	
								id = R.raw.kiba16;
								break;
							case R.id.button18:	
								id = R.raw.ski18;
								break;
							case R.id.button19:	
								id = R.raw.ski19;
								break;
							case R.id.button20:	
								id = R.raw.ski20;
								break;
							case R.id.button21:	
								id = R.raw.ski21;
								break;
							case R.id.button22:	
								id = R.raw.ski22;
								break;
							case R.id.button23:	
								id = R.raw.ski23;
								break;
							}
					    	    InputStream is = this.getBaseContext().getResources().openRawResource(id);
					    	    byte[] buffer = null;
					    	    try {
					    	        buffer = new byte[is.available()];
					    	        is.read(buffer);
					    	        is.close();
					    	    } catch (IOException e) {
					    	    }
					    	    // This local name shadows the filename field and adds .mp3, so the
					    	    // notification copy and the ringtone copy are separate files, and
					    	    // setting one leaves the other in place.
					    	    String filename =  soundname+".mp3";

					            boolean exists = (new File(path)).exists();
					            if (!exists){new File(path).mkdirs();}

					            try {
					    	 FileOutputStream fos = new FileOutputStream(path + filename);

					    	        fos.write(buffer);
					    	        fos.flush();
					    	        fos.close();
					    	    } catch (FileNotFoundException e) {
					    	    	throw new RuntimeException(e);
					    	    } catch (IOException e) {
					    	    	throw new RuntimeException(e);
					    	    }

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
					    	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
					    	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
					    	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

					    	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
					    	    this.getContentResolver().insert(uri, values);


					    	    Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());  
					    	    // As in setAsRingtone, the delete clears every row for this path
					    	    // before the final insert, leaving a single row whose URI becomes
					    	    // the default notification.
					    	    this.getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

					    	    Uri newUri2 = this.getContentResolver().insert(uri2, values);

					    	    RingtoneManager.setActualDefaultRingtoneUri(Kido.this,
					    	      RingtoneManager.TYPE_NOTIFICATION, newUri2);
					    	    
					    	    String text  = "Set as Notification.";
					    	 		CharSequence dst = text;
					    	 		Toast toast = Toast.makeText(getApplicationContext(), dst, Toast.LENGTH_LONG);   
					    		toast.show();		
					    }
					    
					    
						/**
						 * Stops the player but does not release it, so the field still holds an
						 * object that the next click can stop and release. Nothing in this class
						 * starts playback again when the activity returns.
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
						//-------------------------------------------------------------------------------Menu
						@Override
						public boolean onCreateOptionsMenu(Menu menu) {
							// Items with ids mm and m from this menu are handled in
							// onOptionsItemSelected.
							MenuInflater inflater = getMenuInflater();
					        inflater.inflate(R.menu.onse, menu);
					        return true;
						}
					    /**
					     * Pages through viewFlipper1: mm shows the previous page and m the next.
					     * The flipper is looked up again on every selection instead of being kept
					     * in a field.
					     */
					    @Override
				        public boolean onOptionsItemSelected(MenuItem item) { 
				        switch (item.getItemId()) {
				          	case R.id.mm:
				          	{
				          		ViewFlipper viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1); 
				          		viewFlipper.showPrevious();
				          		break;
				          		}
				          	case R.id.m:
				          	{
				          		ViewFlipper viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper1); 
				          		viewFlipper.showNext();
				          		break;
				          		}
				          	
				        }
				        // Returns true for every item, including ids not handled above, so no
				        // selection goes on to default handling.
				        return true;
				        }

}
