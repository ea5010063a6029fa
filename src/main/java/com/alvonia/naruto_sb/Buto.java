/*
 * Plays short bundled sound clips from a grid of buttons, and a long press on a button can loop
 * the clip or make a file copy the default ringtone or notification sound. One MediaPlayer field,
 * logoMusic, is shared by every click handler, the repeat methods and onPause: each click stops
 * and releases the current player before it creates and starts a new one, so only the latest clip
 * holds a player. The context menu carries the pressed button's view id as the item id.
 * onContextItemSelected routes by title to one of its four methods. The ringtone and
 * notification paths map that id to a raw resource, copy its bytes into a file under path, and
 * register the file with MediaStore and RingtoneManager. An options menu steps a ViewFlipper back
 * and forth through its pages of buttons.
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

public class Buto extends Activity {
	/**
	 * The single player that all handlers share. It is assigned in onCreate before any listener is
	 * attached, so every handler and onPause reach a player object that was already created.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory that holds the ringtone and notification copies. The trailing slash matters
	 * because callers build full paths by plain string concatenation with a file name.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name for the ringtone copy in setAsRingtone. setAsNotification shadows it with a local name ending
	 * in ".mp3", so the two copies are separate files.
	 */
	String filename = "Naruto SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buto);
		
		// Plays the first clip as soon as the screen opens. This also gives logoMusic a value
		// before the first click handler calls stop and release on it.
		logoMusic =MediaPlayer.create(Buto.this, R.raw.buto1);
		logoMusic.start();
		Button button1=(Button)findViewById(R.id.button1);
		Button button2=(Button)findViewById(R.id.button2);
		Button button3=(Button)findViewById(R.id.button3);
		Button button4=(Button)findViewById(R.id.button4);
		Button button5=(Button)findViewById(R.id.button5);
		Button button6=(Button)findViewById(R.id.button6);
		Button button7=(Button)findViewById(R.id.button7);
		Button button8=(Button)findViewById(R.id.button8);
		Button button9=(Button)findViewById(R.id.button9);
		// A registered button's long press opens the menu built in onCreateContextMenu, with that
		// button passed as v. The button's id then becomes the item id. Registration covers
		// button1 through button23.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		Button button10=(Button)findViewById(R.id.button10);
		Button button11=(Button)findViewById(R.id.button11);
		Button button12=(Button)findViewById(R.id.button12);
		Button button13=(Button)findViewById(R.id.button13);
		Button button14=(Button)findViewById(R.id.button14);
		Button button15=(Button)findViewById(R.id.button15);
		Button button16=(Button)findViewById(R.id.button16);
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		registerForContextMenu(button15);
		registerForContextMenu(button16);
		Button button17=(Button)findViewById(R.id.button17);
		Button button18=(Button)findViewById(R.id.button18);
		Button button19=(Button)findViewById(R.id.button19);
		Button button20=(Button)findViewById(R.id.button20);
		Button button21=(Button)findViewById(R.id.button21);
		Button button22=(Button)findViewById(R.id.button22);
		Button button23=(Button)findViewById(R.id.button23);
		Button button24=(Button)findViewById(R.id.button24);
		Button button25=(Button)findViewById(R.id.button25);
		registerForContextMenu(button17);
		registerForContextMenu(button18);
		registerForContextMenu(button19);
		registerForContextMenu(button20);
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);
	
		
		
		
		// Every listener keeps the same order: stop, release, create, start. Release frees the old
		// player before the field is overwritten, and MediaPlayer.create returns a player that is
		// already prepared, so start can follow at once. Any looping set through the context menu
		// belonged to the old player and does not carry over to the new one.
		button1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Buto.this, R.raw.buto1);
				logoMusic.start();
			}
		});
		
	button2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Buto.this, R.raw.buto2);
				logoMusic.start();
			}
		});

	button3.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.buto3);
			logoMusic.start();
		}
	});

	button4.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.buto4);
			logoMusic.start();
		}
	});
	


	button5.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.hin1);
			logoMusic.start();
			
		}
	});


	button6.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak6);
			logoMusic.start();
			
		}
	});

	button7.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak7);
			logoMusic.start();
		}
	});

	button8.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak8);
			logoMusic.start();
			
		}
	});

	button9.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak9);
			logoMusic.start();
			
		}
	});


	button10.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak10);
			logoMusic.start();
			
		}
	});


	button11.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this,R.raw.sak11);
			logoMusic.start();
		}
	});

	button12.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak12);
			logoMusic.start();
		}
	});

	button13.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak13);
			logoMusic.start();
			
		}
	});


	button14.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak14);
			logoMusic.start();
			
		}
	});


	button15.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak15);
			logoMusic.start();
			
		}
	});


	button16.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak16);
			logoMusic.start();
			
		}
	});


	button17.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.sak);
			logoMusic.start();
			
		}
	});


	button18.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski18);
			logoMusic.start();
			
		}
	});


	button19.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski19);
			logoMusic.start();
			
		}
	});

	button20.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski20);
			logoMusic.start();
			
		}
	});

	button21.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski21);
			logoMusic.start();
			
		}
	});


	button22.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski22);
			logoMusic.start();
			
		}
	});

	button23.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski23);
			logoMusic.start();
			
		}
	});

	button25.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this, R.raw.ski25);
			logoMusic.start();
			
		}
	});

	button24.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic=MediaPlayer.create(Buto.this,R.raw.ski24);
			logoMusic.start();
			
		}
	});

		
	}
	
	/**
	 * All four items get the pressed button's id as their item id, so the id cannot tell the items
	 * apart. onContextItemSelected therefore matches on the title and uses the id only to know
	 * which button was pressed.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");         
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");		}
	
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		try {
			
			// The ringtone and notification calls sit inside a try that catches any Throwable. A
			// failure while reading, writing or using MediaStore shows a message and continues to
			// the repeat checks below.
			if (item.getTitle() == "Set As Ringtone") setAsRingtone(item.getItemId());

		
		else if (item.getTitle() == "Set As Notification") setAsNotification(item.getItemId());
		}catch(Throwable e) {
			Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show();
					}
		
		// Only the two repeat items return true. For "Set As Ringtone", setAsRingtone runs in the
		// chain above, and this chain then finds no match and reaches the final else, which
		// returns false. The same happens for "Set As Notification".
		if (item.getTitle() == "Repeat On"){       
			repeatOn(item.getItemId());
			
		}
		
		else if (item.getTitle() == "Repeat Off"){         
			repeatOff(item.getItemId());
			
		}
		
		else {
			return false;
			      		}
		
		return true;
		}
	
	/**
	 * Turns a button id into a raw resource id through a chain of independent switches. Each
	 * switch tests the current value, so once one switch matches, the later switches see a
	 * resource id instead of a button id. Each registered button is copied from the clip that its
	 * click handler plays.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Naruto SB Ringtone";

		
		switch(ressound) {
		case R.id.button1: ressound = R.raw.buto1; break;
		default: break;}
		switch(ressound) {
		case R.id.button2: ressound = R.raw.buto2; break;
		default: break;}
		switch(ressound) {
		case R.id.button3: ressound = R.raw.buto3; break;
		default: break;}
		switch(ressound) {
		case R.id.button4: ressound = R.raw.buto4; break;
		default: break;}
		switch(ressound) {
		case R.id.button5: ressound = R.raw.hin1; break;
		default: break;}
		switch(ressound) {
		case R.id.button6: ressound = R.raw.sak6; break;
		default: break;}
		switch(ressound) {
		case R.id.button7: ressound = R.raw.sak7; break;
		default: break;}
		switch(ressound) {
		case R.id.button8: ressound = R.raw.sak8; break;
		default: break;}
		switch(ressound) {
		case R.id.button9: ressound = R.raw.sak9; break;
		default: break;}
		switch(ressound) {
		case R.id.button10: ressound = R.raw.sak10; break;
		default: break;}
		switch(ressound) {
		case R.id.button11: ressound = R.raw.sak11; break;
		default: break;}
		switch(ressound) {
		case R.id.button12: ressound = R.raw.sak12; break;
		default: break;}
		switch(ressound) {
		case R.id.button13: ressound = R.raw.sak13; break;
		default: break;}
		switch(ressound) {
		case R.id.button14: ressound = R.raw.sak14; break;
		default: break;}
		switch(ressound) {
		case R.id.button15: ressound = R.raw.sak15; break;
		default: break;}
		switch(ressound) {
		case R.id.button16: ressound = R.raw.sak16; break;
		default: break;}
		switch(ressound) {
		case R.id.button17: ressound = R.raw.sak; break;
		case R.id.button18: ressound = R.raw.ski18; break;
		case R.id.button19: ressound = R.raw.ski19; break;
		case R.id.button20: ressound = R.raw.ski20; break;
		case R.id.button21: ressound = R.raw.ski21; break;
		case R.id.button22: ressound = R.raw.ski22; break;
		case R.id.button23: ressound = R.raw.ski23; break;
		default: break;}
		

		// buffer stays null if available() throws, because the allocation below never runs.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int size = 0;

		try {
			// Sizes the buffer from available() and fills it with a single read call. The written
			// file is exactly buffer.length bytes, whatever that one read delivered.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

		

		}
     
		// mkdirs creates every missing parent, so FileOutputStream can open path + filename. A
		// directory that already exists is left as it is.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		FileOutputStream save;
		try {
			// Opening the stream truncates any earlier copy, so each ringtone choice overwrites
			// the previous file at the same path.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		
	     this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path + filename)));
	
	
		File soundFile = new File(path, filename);
		
		
		
		// These columns describe the copy. The flags mark it as ringtone, notification and alarm
		// audio and not as music. DATA holds the absolute path that the delete below matches on.
		ContentValues values = new ContentValues();
		
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "DBZ");
		values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
		values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
		values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
		
		// Inserts a first row for the file. The same URI is then computed again, rows whose DATA
		// equals this path are deleted, and a second row is inserted. Only that last insert's URI
		// goes to RingtoneManager.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		this.getContentResolver().insert(uri, values);
		
		
		Uri newUri = MediaStore.Audio.Media.getContentUriForPath( soundFile.getAbsolutePath() );
		// The selection puts the absolute path inline in double quotes instead of passing it as a
		// selection argument. The null third argument means there are no arguments to bind.
		this.getContentResolver().delete( newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null ); 
		
		Uri ringtoneUri = this.getContentResolver().insert(newUri, values);
				
		// Points the system default ringtone at the row just inserted. Because of the try in
		// onContextItemSelected, a failure here shows its message instead of this toast.
		RingtoneManager.setActualDefaultRingtoneUri( Buto.this, RingtoneManager.TYPE_RINGTONE, ringtoneUri );
				
		String toastText = "Set as Ringtone.";
		Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG)
				.show();
		
		
		
		}
		
	  /**
	   * Turns looping off on the current player only. The id argument is not read.
	   */
	  public void repeatOff(int id){
			Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(false);
			
		}
		 
		 /**
		  * Turns looping on for the current player and calls start, so a clip that has already
		  * finished plays again right away. The id argument is not read.
		  */
		 public void repeatOn(int id){
			Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(true);
			logoMusic.start();
		}
		 
		 /**
		  * Follows the same steps as setAsRingtone: the same id-to-resource table, copy, scan, and
		  * MediaStore rows. It writes to a file of its own and sets the default notification sound
		  * instead of the ringtone.
		  */
		 public void setAsNotification(int ressound) {
			String soundname = "Naruto SB Notification";

			
			switch(ressound) {
			case R.id.button1: ressound = R.raw.buto1; break;
			default: break;}
			switch(ressound) {
			case R.id.button2: ressound = R.raw.buto2; break;
			default: break;}
			switch(ressound) {
			case R.id.button3: ressound = R.raw.buto3; break;
			default: break;}
			switch(ressound) {
			case R.id.button4: ressound = R.raw.buto4; break;
			default: break;}
			switch(ressound) {
			case R.id.button5: ressound = R.raw.hin1; break;
			default: break;}
			switch(ressound) {
			case R.id.button6: ressound = R.raw.sak6; break;
			default: break;}
			switch(ressound) {
			case R.id.button7: ressound = R.raw.sak7; break;
			default: break;}
			switch(ressound) {
			case R.id.button8: ressound = R.raw.sak8; break;
			default: break;}
			switch(ressound) {
			case R.id.button9: ressound = R.raw.sak9; break;
			default: break;}
			switch(ressound) {
			case R.id.button10: ressound = R.raw.sak10; break;
			default: break;}
			switch(ressound) {
			case R.id.button11: ressound = R.raw.sak11; break;
			default: break;}
			switch(ressound) {
			case R.id.button12: ressound = R.raw.sak12; break;
			default: break;}
			switch(ressound) {
			case R.id.button13: ressound = R.raw.sak13; break;
			default: break;}
			switch(ressound) {
			case R.id.button14: ressound = R.raw.sak14; break;
			default: break;}
			switch(ressound) {
			case R.id.button15: ressound = R.raw.sak15; break;
			default: break;}
			switch(ressound) {
			case R.id.button16: ressound = R.raw.sak16; break;
			default: break;}
			switch(ressound) {
			case R.id.button17: ressound = R.raw.sak; break;
			case R.id.button18: ressound = R.raw.ski18; break;
			case R.id.button19: ressound = R.raw.ski19; break;
			case R.id.button20: ressound = R.raw.ski20; break;
			case R.id.button21: ressound = R.raw.ski21; break;
			case R.id.button22: ressound = R.raw.ski22; break;
			case R.id.button23: ressound = R.raw.ski23; break;
			default: break;}
			
		
			byte[] buffer = null;
			InputStream fIn = getBaseContext().getResources().openRawResource(
					ressound);
			int size = 0;

			try {
				size = fIn.available();
				buffer = new byte[size];
				fIn.read(buffer);
				fIn.close();
			} catch (IOException e) {

			

			}
			// This local shadows the field of the same name. The notification copy is therefore
			// "Naruto SB Notification.mp3", and writing it never touches the ringtone file.
			String filename = soundname + ".mp3";
			boolean exists = (new File(path)).exists();
			if (!exists) {
				new File(path).mkdirs();
			}
			FileOutputStream save;
			try {
				save = new FileOutputStream(path + filename);
				save.write(buffer);
				save.flush();
				save.close();
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			
			
		     this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path + filename)));
		
		
			File soundFile = new File(path, filename);
			ContentValues values = new ContentValues();
			
			values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, soundname);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			values.put(MediaStore.Audio.AudioColumns.ARTIST, "DBZ");
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
			values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
			
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			this.getContentResolver().insert(uri, values);
			
			
			Uri newUri = MediaStore.Audio.Media.getContentUriForPath( soundFile.getAbsolutePath() );
			this.getContentResolver().delete( newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null );
					
			Uri ringtoneUri = this.getContentResolver().insert(newUri, values);
					
			// TYPE_NOTIFICATION is the only difference in the RingtoneManager call from setAsRingtone.
			// The rest of the registration repeats the insert, delete, insert order used there.
			RingtoneManager.setActualDefaultRingtoneUri( Buto.this, RingtoneManager.TYPE_NOTIFICATION, ringtoneUri );
					
			String toastText = "Set as Notification.";
			Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG)
					.show();
					
		
		}
		 
		 /**
		  * Pauses playback when the screen leaves the foreground and keeps the player in the field,
		  * so Repeat On can start it again. The next click's stop and release act on this same
		  * object, and onDestroy releases it.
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
			 * Fills the options menu from R.menu.onse. Its items R.id.m and R.id.mm drive the page
			 * switching in onOptionsItemSelected.
			 */
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.onse, menu);
				return true;

			}
			
			/**
			 * R.id.m shows the next child of viewFlipper1 and R.id.mm shows the previous one. Any
			 * other item falls out of the switch and still returns true, so every options item is
			 * reported as handled.
			 */
			@Override
			public boolean onOptionsItemSelected(MenuItem item) { 
				switch (item.getItemId()) { 
				
				case R.id.m: 
					ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
					vf.showNext();
					break; 
					  
				case R.id.mm: 
					ViewFlipper vf1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
					vf1.showPrevious();	
					break; 
					  
					}

					return true; 

	}
	
	
}
