/*
 * Plays a clip as soon as the screen opens and lets five buttons swap in other clips through one
 * shared MediaPlayer held in logoMusic. A long-press context menu on a button either toggles
 * looping on the current clip or copies that button's clip to external storage. A copied clip is
 * registered with the media store and made the default ringtone or notification sound. The options
 * menu pages a ViewFlipper back and forth. Every handler and menu action reads or replaces
 * logoMusic, so onCreate must set it before anything else runs.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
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

public class Dosu extends Activity {
	/**
	 * The one player shared by onCreate, the click handlers, the repeat actions and onPause. Each
	 * click stops and releases the old instance before replacing it, so only one clip plays at a
	 * time.
	 */
	MediaPlayer logoMusic;
	/**
	 * Fixed output directory for exported clips. Both export methods create it with mkdirs when it
	 * is missing and join it to a file name by plain concatenation, so it must keep its trailing
	 * slash.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Used only by setAsRingtone, which writes the ringtone copy with no extension. setAsNotification shadows
	 * it with a local name ending in .mp3.
	 */
	String filename= "Naruto SB Ringtone";
	
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dosu);
	
		// Playback starts right away, so the first clip plays on entry before any button is
		// pressed. button1 replays this same resource.
		logoMusic = MediaPlayer.create(this, R.raw.dodo1);
		logoMusic.start();
		
		
		 Button button1 = (Button)findViewById(R.id.button1);
		 Button button2 = (Button)findViewById(R.id.button2);
		 Button button3 = (Button)findViewById(R.id.button3);
		 Button button4 = (Button)findViewById(R.id.button4);
		 Button button5 = (Button)findViewById(R.id.button5);
		 registerForContextMenu(button1);
		 registerForContextMenu(button2);
		 registerForContextMenu(button3);
		 registerForContextMenu(button4);
		 registerForContextMenu(button5);
		
		
		
       
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
       	
            
            	     // The order stop, release, create, start matters: the released instance
            	     // cannot be started again, so the field must point at the new player before
            	     // start is called.
            	     logoMusic.stop();
            	     logoMusic.release();
                     logoMusic = MediaPlayer.create(Dosu.this, R.raw.dodo1);
                     logoMusic.start();
      				
            	}
        });
      
       
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
       	
            
            	     // Same stop, release, create, start sequence as button1, with a different
            	     // clip.
            	     logoMusic.stop();
            	     logoMusic.release();
                     logoMusic = MediaPlayer.create(Dosu.this, R.raw.dodo5);
                     logoMusic.start();
      				
            	}
        });
        
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
       	
            
            	     logoMusic.stop();
            	     logoMusic.release();
                     logoMusic = MediaPlayer.create(Dosu.this, R.raw.dodo6);
                     logoMusic.start();
      				
            	}
        });
        
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
       	
         
            
            	     logoMusic.stop();
            	     logoMusic.release();
                     logoMusic = MediaPlayer.create(Dosu.this, R.raw.dodo7);
                     logoMusic.start();
      				
            	}
        });
        
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
       	
           
            
            	     logoMusic.stop();
            	     logoMusic.release();
                     // setAsRingtone and setAsNotification map button5 to this same resource, so an export
                     // matches what this button plays.
                     logoMusic = MediaPlayer.create(Dosu.this, R.raw.dosu7);
                     logoMusic.start();
      				
            	}
        });

		
		
		
}



	/**
	 * Each entry takes the id of the long-pressed view as its item id, so the selection handler
	 * can pass a button id such as R.id.button1 on to the export and repeat methods. All four
	 * entries share that id and differ only by title.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		 menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}
	/**
	 * Chooses the action by comparing the item title by reference with the same string literals
	 * used in onCreateContextMenu. Any Throwable from the export methods is caught, so a failed
	 * export shows a message. Trace: selecting Set As Ringtone runs setAsRingtone, then matches
	 * neither repeat title and reaches the final else, returning false. Only Repeat On and Repeat
	 * Off return true.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		try
         {
                 if(item.getTitle() == "Set As Ringtone")
                 {
                	 setAsRingtone(item.getItemId());
                 }                 
                 else if(item.getTitle() == "Set As Notification")
                 {
                	 setAsNotification(item.getItemId());
                 }   
             }
         catch (Throwable e)
         { Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
		 if(item.getTitle() == "Repeat On"){
			 repeatOn(item.getItemId());
			 }
		 else if(item.getTitle() == "Repeat Off"){
			 repeatOff(item.getItemId());
		 }
		 else{
		 return false;
		 }
		
		return true;
		}
		

	/**
	 * Copies the clip for the given button id to path plus filename and asks the media scanner to
	 * index it. It then records the file in the audio content provider with ringtone, notification
	 * and alarm flags set, makes the new row the default phone ringtone, and ends with a long
	 * toast.
	 */
	public void setAsRingtone(int id){
		String soundname = "Naruto SB Ringtone";
		int soundfile = id;
		 // map the pressed button to its sound resource
		 switch(soundfile)
	   	  {
	   	  case R.id.button1:
	   	   soundfile=R.raw.dodo1;
	   	   break;
	   	     
	   	  }
	   	  // The switches run in sequence, each reassigning soundfile only when it still equals its
	   	  // button id. For example, R.id.button3 passes the first two unchanged and becomes
	   	  // R.raw.dodo6 in the third.
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button2:
	   	   soundfile=R.raw.dodo5;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button3:
	   	   soundfile=R.raw.dodo6;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button4:
	   	   soundfile=R.raw.dodo7;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button5:
	   	   soundfile=R.raw.dosu7;
	   	   break;
	   	     
	   	  }
	
		
	
		InputStream inputStream = null; 
		byte[] buffer = null; 
		// The whole raw resource is read into memory. The buffer is sized from available(), filled
		// by one read call, and the stream is then closed. An IOException is ignored and leaves
		// buffer as it was.
		inputStream = getBaseContext().getResources().openRawResource(soundfile); 
		
		try{ 
			buffer = new byte[inputStream.available()]; 
			inputStream.read(buffer); 
			inputStream.close(); 
			}catch (IOException e){ 
				
			}

		
		
			Boolean dir_exists = true;
		// mkdirs creates the directory together with any missing parent directories.
		dir_exists = (new File(path)).exists();
		if (!dir_exists){
			new File(path).mkdirs();
		}
		
		
	   FileOutputStream saveFile = null;
	    try {
	    	// Any earlier export at this path is overwritten, so every ringtone export from this
	    	// screen reuses one file. Open and write errors end the export.
	    	saveFile = new FileOutputStream(path+filename);
	    	saveFile.write(buffer);
	    	saveFile.flush();
	    	saveFile.close();
	    } catch (FileNotFoundException e) { 
	    	throw new RuntimeException(e);
	    } catch (IOException e) { 
	    	throw new RuntimeException(e);
	    }
		 
		// A scan request with a file URI asks the media scanner to index the newly written file.
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
				Uri.parse("file://" + path+filename)));
		
	    File soundFile = new File(path, filename);
	    ContentValues values = new ContentValues();
	    // The absolute path stored in DATA is also the key the delete below matches on.
	    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	    values.put(MediaStore.MediaColumns.TITLE, soundname);
	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	    values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
	    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    // Rows are written in three steps: an insert, then a delete of every row whose DATA equals
	    // this path, then a second insert. The Uri returned by the second insert is the one set as
	    // default. The delete also removes the first insert's row.
	    getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
	    Uri newUri = getContentResolver().insert(uri, values);
	          // TYPE_RINGTONE changes the system-wide default ringtone to the newly inserted row.
	          RingtoneManager.setActualDefaultRingtoneUri(
	     		           Dosu.this, RingtoneManager.TYPE_RINGTONE,
	     		           newUri
	     		         );
	        
	   
	        String ringtone = "Set as Ringtone.";
	        Context context =   getApplicationContext();
			
			Toast toast = Toast.makeText(context, ringtone, Toast.LENGTH_LONG);
			toast.show();
	  

	}
	/**
	 * Turns off looping on whatever clip logoMusic currently holds. The id is not used, so it
	 * makes no difference which button was long-pressed.
	 */
	public void repeatOff(int id){
		Toast.makeText(this,"Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	
	}
	/**
	 * Sets looping on the current clip and calls start, which plays it again after it has
	 * completed. Like repeatOff, it ignores the id.
	 */
	public void repeatOn(int id){
		Toast.makeText(this,"Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	
	}
	/**
	 * Follows the same steps as setAsRingtone, but writes a file whose name ends in .mp3, stores a
	 * different title and sets the default notification sound instead of the ringtone.
	 */
	public void setAsNotification(int id) {
		String soundname = "Naruto SB Notification";
		int soundfile = id;
		 // map the pressed button to its sound resource
		 switch(soundfile)
	   	  {
	   	  case R.id.button1:
	   	   soundfile=R.raw.dodo1;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button2:
	   	   soundfile=R.raw.dodo5;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button3:
	   	   soundfile=R.raw.dodo6;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button4:
	   	   soundfile=R.raw.dodo7;
	   	   break;
	   	     
	   	  }
	   	  switch(soundfile)
	   	  {
	   	  case R.id.button5:
	   	   soundfile=R.raw.dosu7;
	   	   break;
	   	     
	   	  }
		
	
		InputStream inputStream = null; 
		byte[] buffer = null; 
		inputStream = getBaseContext().getResources().openRawResource(soundfile); 
		
		try{ 
			buffer = new byte[inputStream.available()]; 
			inputStream.read(buffer); 
			inputStream.close(); 
			}catch (IOException e){ 
				
			}

		// This local name shadows the field, so a notification export never overwrites the
		// ringtone export.
		String filename= soundname+".mp3";
			Boolean dir_exists = true;
		dir_exists = (new File(path)).exists();
		if (!dir_exists){
			new File(path).mkdirs();
		}
		
		
	   FileOutputStream saveFile = null;
	    try {
	    	saveFile = new FileOutputStream(path+filename);
	    	saveFile.write(buffer);
	    	saveFile.flush();
	    	saveFile.close();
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
	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
	    Uri newUri = getContentResolver().insert(uri, values);
	          // Apart from the file name, title and toast text, TYPE_NOTIFICATION is the only
	          // thing that differs from setAsRingtone.
	          RingtoneManager.setActualDefaultRingtoneUri(
	     		           Dosu.this, RingtoneManager.TYPE_NOTIFICATION,
	     		          newUri
	     		         );
	        
	   
	        String ringtone = "Set as Notification.";
	        Context context =   getApplicationContext();
			
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(context, ringtone, duration);
			toast.show();
	  

		
}
/**
 * Pauses playback when the screen leaves the foreground but keeps the player, so Repeat On can
 * start it again. A later button press stops it, releases it and creates a fresh one.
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
    // Inflates the onse menu, whose items onOptionsItemSelected handles.
    getMenuInflater().inflate(R.menu.onse, menu);
    return true;
   
}


@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// mm and mmmm show the previous flipper page, while m and mmm show the next one. Each case
	// looks the flipper up again.
	switch(item.getItemId()){
		case R.id.mm:
			ViewFlipper vF =
			(ViewFlipper) findViewById(R.id.viewFlipper1);
			vF.showPrevious();
			break;
		case R.id.m:
			ViewFlipper vF1 =
			(ViewFlipper) findViewById(R.id.viewFlipper1);
			vF1.showNext();
			break;
		case R.id.mmm:
			ViewFlipper vF3 =
			(ViewFlipper) findViewById(R.id.viewFlipper1);
			vF3.showNext();
			break;
		case R.id.mmmm:
			ViewFlipper vF4 =
			(ViewFlipper) findViewById(R.id.viewFlipper1);
			vF4.showPrevious();
			break;
		
	}
	 // Returns true for every item, including ids not listed, so no item is passed on to the
	 // superclass.
	 return true;
}




}
