/*
 * Plays a set of theme tracks one at a time, pairing each page of a ViewFlipper with a raw audio
 * resource. The shared logoMusic player and inputStream both point at the current page's track.
 * Moving pages through the options menu replaces both, and the play, pause and stop buttons act on
 * whichever player is current. The download button copies the current inputStream to a named .mp3
 * file in public external storage, but only when a separate key package is installed and
 * checkSDStuff found storage writable. checkSDStuff runs once, at the end of onCreate, so its
 * flags show storage state at creation time.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Themeone extends Activity implements View.OnClickListener 
{		MediaPlayer logoMusic,logoMusic1,logoMusic2,logoMusic3,logoMusic4,logoMusic5,logoMusic6,logoMusic7,logoMusic8;
		/**
		 * Set by checkSDStuff. Both must be true before a save is attempted.
		 */
		boolean isSDAvail = false, isSDWriteable = false;
		EditText filename;
		/**
		 * Raw stream for the current track. A save reads it and resets it to the start, so it can
		 * supply another save; a page change closes it and opens the next track's stream.
		 */
		InputStream inputStream;
		ViewFlipper flipper;
		String season;
		@SuppressWarnings("deprecation")
		
		
	
		
		private void checkSDStuff() {

			// Turns the storage state into two flags. MEDIA_MOUNTED gives readable and writable,
			// MEDIA_MOUNTED_READ_ONLY gives readable only, and every other state clears both.
			String state = Environment.getExternalStorageState();

			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// We can read and write the media
				isSDAvail = true;
				isSDWriteable = true;
			} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				// We can only read the media
				isSDAvail = true;
				isSDWriteable = false;
			} else {
				// Something else is wrong. It may be one of many other states,
				// but all we need to know is we can
				// neither read nor write
				isSDAvail = false;
				isSDWriteable = false;
			}

		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			// requestFeature must be called before setContentView, because window features are
			// fixed once content is set.
			getWindow().requestFeature(Window.FEATURE_PROGRESS);
			setContentView(R.layout.themeone);
			// Page 0 pairs with theme1. The player and the stream opened below start on the same
			// resource, so play and save agree before any page change.
			logoMusic = MediaPlayer.create(this, R.raw.theme1);
			
			flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
			//EdiText
			filename = (EditText) findViewById(R.id.editText1);
			filename.setTextColor(Color.WHITE);
			//get Resource
			inputStream = getResources().openRawResource(R.raw.theme1);
			
			Button play =(Button) findViewById(R.id.button1);
			Button pause =(Button) findViewById(R.id.button2);
			Button stop =(Button) findViewById(R.id.button3);
			Button dl = (Button) findViewById(R.id.button6);
			
			play.setOnClickListener
			(
			new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					logoMusic.start();
				}
			});
			stop.setOnClickListener
			(
			new View.OnClickListener() 
			{
				public void onClick(View v) 
			{
				if(logoMusic.isPlaying())
				{
					// Pausing and rewinding keeps the track ready, so play starts it again.
					logoMusic.pause();
					logoMusic.seekTo(0);
				}
				else
				{
					Toast toast= Toast.makeText(Themeone.this, "Bro Theres Nothing To Stop", Toast.LENGTH_SHORT);
			        toast.show();
				}
			}
			});
			pause.setOnClickListener
			(
			new View.OnClickListener() 
			{
				public void onClick(View v) 
			{
				// Works as a toggle: a playing track pauses and keeps its position, and anything
				// else is started, so the same button resumes after a pause.
				if(logoMusic.isPlaying())
				{
					logoMusic.pause();
				}
				else
				{
					logoMusic.start();
				}
			}
			});
			
			// The download button goes to the activity's own onClick, unlike the inline listeners
			// above.
			dl.setOnClickListener(this);
			
			checkSDStuff();
			
			
		}


		public void onClick(View v) {
			switch (v.getId()) 
			{
			case R.id.button6:
				
			try 
			{

				// getApplicationInfo throws NameNotFoundException when this package is not
				// installed. That jumps to the catch, which skips saving, shows a toast and opens
				// a store listing instead.
				String keypackage = "com.alvonia.unlockmysb";

				// Saving only works when the key app is installed
				getPackageManager().getApplicationInfo(keypackage, 0);
				{
					if (isSDAvail && isSDWriteable) {
						

						// Target folder in public external storage. mkdirs below creates it on the
						// first save.
						File soundsFolder = Environment.getExternalStoragePublicDirectory("/Naurto Sounds/");

						String name = filename.getText().toString();	
								
						// The typed text plus .mp3 becomes the file name, so typing intro gives
						// intro.mp3 in that folder. FileOutputStream replaces any existing file
						// with that name.
						File file = new File(soundsFolder, name+".mp3");
						
						try{
							soundsFolder.mkdirs();
							OutputStream outputStream = new FileOutputStream(file);
							// The buffer is sized from available(), filled with one read and
							// written whole. The input stream is then reset for the next save.
							byte buffer[] = new byte[inputStream.available()];  
							inputStream.read(buffer);
							outputStream.write(buffer);
							inputStream.reset();
							outputStream.close();
							
							Toast toast= Toast.makeText(Themeone.this, "File Save To Sd Card In Naruto Sounds Folder", Toast.LENGTH_LONG);
	        				toast.show();
						}
						catch(FileNotFoundException ex){
							// Failures are logged and a toast tells the user the save did not
							// happen.
							ex.printStackTrace();
							Toast.makeText(Themeone.this, "File Not Saved", Toast.LENGTH_LONG).show();
						}
						catch(IOException e){
							e.printStackTrace();
							Toast.makeText(Themeone.this, "File Not Saved", Toast.LENGTH_LONG).show();
						}
						}
					
				}
			} catch (PackageManager.NameNotFoundException e)
			{
				Toast.makeText(getApplicationContext(), "Need Key To Work", Toast.LENGTH_LONG).show();
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
					Intent intent = new Intent(Intent.ACTION_VIEW,uri);
					startActivity(intent);
					}
			}
		}



		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			getMenuInflater().inflate(R.menu.onse, menu);
			return true;
		}
		
		

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			switch (item.getItemId()) {
		    // Steps back one page, then, with no break, falls into the menu_settings case and
		    // starts the current player without loading a new track.
		    case R.id.mmmm:
		    	
		    	flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
				flipper.showPrevious();
		    	// falls through to start playback
		    	
				case R.id.menu_settings:
					// Starts whatever player is current and leaves the page unchanged.
					logoMusic.start();
					break;
				case R.id.m:
					// switch to the right in sliding animation
					Animation OutToRight = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					OutToRight.setDuration(500);
					OutToRight.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the left out sliding animation
					Animation OutToLeft = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					OutToLeft.setDuration(500);
					OutToLeft.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the right in sliding animation
					Animation InFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.ABSOLUTE, 0.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					InFromRight.setDuration(500);
					InFromRight.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the left out sliding animation
					Animation InFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.ABSOLUTE, 0.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					InFromLeft.setDuration(0);
					InFromLeft.setInterpolator(new AccelerateDecelerateInterpolator());
					
					// Only InFromRight is applied here. The incoming page slides in from one
					// parent width to the right over 500 ms, and with a null out animation the old
					// page simply disappears.
					flipper.setInAnimation(InFromRight);
					flipper.setOutAnimation(null);
					flipper.showNext();
					
					
					// The page index after the move picks the track. Pages 1 to 8 map to theme1 to
					// theme8, and each one replaces both the player and the save stream. On page 0
					// nothing changes, so the previous track stays current. For example, moving
					// forward from page 4 gives index 5, which loads theme5 and positions it 16000
					// ms in.
					int displayedChild = flipper.getDisplayedChild();
					// A page that loads a track lets go of the old player and stream first.
					if (displayedChild > 0) {
						logoMusic.release();
						try {
							inputStream.close();
						} catch (IOException e) {
						}
					}
					
					if (displayedChild==1){
						logoMusic = MediaPlayer.create(this, R.raw.theme1);
						inputStream = getResources().openRawResource(R.raw.theme1);
						}
					
					if (displayedChild==2){
						logoMusic = MediaPlayer.create(this, R.raw.theme2);
						inputStream = getResources().openRawResource(R.raw.theme2);
					}
					if (displayedChild==3){
						logoMusic = MediaPlayer.create(this, R.raw.theme3);
						inputStream = getResources().openRawResource(R.raw.theme3);
					}
					if (displayedChild==4){
						logoMusic = MediaPlayer.create(this, R.raw.theme4);
						inputStream = getResources().openRawResource(R.raw.theme4);
					}
					if (displayedChild==5){
						logoMusic = MediaPlayer.create(this, R.raw.theme5);
						inputStream = getResources().openRawResource(R.raw.theme5);
						// seekTo takes milliseconds, so this track begins 16000 ms in rather than
						// at its start. The new player is created but not started here, so play or
						// menu_settings is needed to hear it.
						logoMusic.seekTo(16000);
					}
					if (displayedChild==6){
						logoMusic = MediaPlayer.create(this, R.raw.theme6);
						inputStream = getResources().openRawResource(R.raw.theme6);
						logoMusic.seekTo(6000);
					}
					if (displayedChild==7){
						logoMusic = MediaPlayer.create(this, R.raw.theme7);
						inputStream = getResources().openRawResource(R.raw.theme7);
						logoMusic.seekTo(1500);
					}
					if (displayedChild==8){
						logoMusic = MediaPlayer.create(this, R.raw.theme8);
						inputStream = getResources().openRawResource(R.raw.theme8);
						logoMusic.seekTo(3000);
					}
					break;			
				
				case R.id.mm:
					// switch to the right in sliding animation
					Animation OutToRight1 = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					OutToRight1.setDuration(500);
					OutToRight1.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the left out sliding animation
					Animation OutToLeft1 = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					OutToLeft1.setDuration(500);
					OutToLeft1.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the right in sliding animation
					Animation InFromRight1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.ABSOLUTE, 0.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					InFromRight1.setDuration(0);
					InFromRight1.setInterpolator(new AccelerateDecelerateInterpolator());

					// switch to the left out sliding animation
					Animation InFromLeft1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.ABSOLUTE, 0.0f,
					        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
					InFromLeft1.setDuration(250);
					InFromLeft1.setInterpolator(new AccelerateDecelerateInterpolator());
					
					// Going back, the incoming page slides in from the left over 250 ms. The
					// page-to-track mapping below matches the forward case except page 6, which
					// seeks to 2000 ms instead of 6000.
					flipper.setInAnimation(InFromLeft1);
					flipper.setOutAnimation(null);
					flipper.showPrevious();
					
					
					int displayedChild1 = flipper.getDisplayedChild();
					if (displayedChild1 > 0) {
						logoMusic.release();
						try {
							inputStream.close();
						} catch (IOException e) {
						}
					}
					
					if (displayedChild1==1){
					logoMusic = MediaPlayer.create(this, R.raw.theme1);
					inputStream = getResources().openRawResource(R.raw.theme1);
					}
					
					if (displayedChild1==2){
						logoMusic = MediaPlayer.create(this, R.raw.theme2);
						inputStream = getResources().openRawResource(R.raw.theme2);
					}
					if (displayedChild1==3){
						logoMusic = MediaPlayer.create(this, R.raw.theme3);
						inputStream = getResources().openRawResource(R.raw.theme3);
					}
					if (displayedChild1==4){
						logoMusic = MediaPlayer.create(this, R.raw.theme4);
						inputStream = getResources().openRawResource(R.raw.theme4);
					}
					if (displayedChild1==5){
						logoMusic = MediaPlayer.create(this, R.raw.theme5);
						inputStream = getResources().openRawResource(R.raw.theme5);
						logoMusic.seekTo(16000);
					}
					if (displayedChild1==6){
						logoMusic = MediaPlayer.create(this, R.raw.theme6);
						inputStream = getResources().openRawResource(R.raw.theme6);
						logoMusic.seekTo(2000);
					}
					if (displayedChild1==7){
						logoMusic = MediaPlayer.create(this, R.raw.theme7);
						inputStream = getResources().openRawResource(R.raw.theme7);
						logoMusic.seekTo(1500);
					}
					if (displayedChild1==8){
						logoMusic = MediaPlayer.create(this, R.raw.theme8);
						inputStream = getResources().openRawResource(R.raw.theme8);
						logoMusic.seekTo(3000);
					}
					break;			
					
				// Advances the page with whatever animations were last set and loads no new track,
				// so the player and save stream stay on the earlier page's track.
				case R.id.mmm:
					flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
					flipper.showNext();
					break;	
					
					
			}
			// Every item, including unmatched ones, is reported as handled.
			return true;
		}

		// Playback may go on behind another screen; closing this one releases the player.
		@Override
		protected void onDestroy() {
			super.onDestroy();
			logoMusic.release();
		}
}
