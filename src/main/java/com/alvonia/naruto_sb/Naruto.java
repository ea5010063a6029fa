/*
 * Plays short sound clips from a grid of buttons and lets a long press copy a clip into shared
 * storage as the default ringtone or notification sound. One MediaPlayer field is shared by every
 * click handler, the repeat options and onPause; each click replaces it, so there is never more
 * than one player alive. A long press opens a context menu whose item ids are the pressed button's
 * view id. onContextItemSelected passes that id to one of its four methods. setAsRingtone and setAsNotification
 * turn the id back into a raw resource, write it to a file, register that file with MediaStore and
 * set it as the system default. The options menu pages the ViewFlipper back and forth.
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

public class Naruto extends Activity {
	/**
	 * The single player behind all playback. Every click handler stops and releases it before
	 * assigning a new one, so the repeat items and onPause always act on the sound started last,
	 * not on the button that was long-pressed.
	 */
	MediaPlayer logoMusic;
	/**
	 * Set once in onCreate; onOptionsItemSelected looks the flipper up again into its own local
	 * variable instead of using this field.
	 */
	ViewFlipper vf;
	/**
	 * Target directory for saved clips. It must end with a slash because the code builds file
	 * paths as path+filename with no separator.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * In setAsRingtone this is both the saved file name and the MediaStore title. setAsNotification declares a
	 * local of the same name, which hides this field inside that method.
	 */
	String filename = "Naruto SB Ringtone";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.naruto);
		// The opening clip starts as soon as the layout is set. This assignment must come before
		// any listener runs, because every handler calls stop and release on logoMusic first.
		logoMusic=MediaPlayer.create(Naruto.this, R.raw.rasenga);
		logoMusic.start();
		vf=(ViewFlipper)findViewById(R.id.viewFlipper1);
		Button button1;
		button1 = (Button)findViewById(R.id.button1);
		Button button2;
		button2 = (Button)findViewById(R.id.button2);
		Button button3;
		button3 = (Button)findViewById(R.id.button3);
		Button button4;
		button4 = (Button)findViewById(R.id.button4);
		Button button5;
		button5 = (Button)findViewById(R.id.button5);
		Button button6;
		button6 = (Button)findViewById(R.id.button6);
		Button button7;
		button7 = (Button)findViewById(R.id.button7);
		Button button8;
		button8 = (Button)findViewById(R.id.button8);
		Button button9;
		button9 = (Button)findViewById(R.id.button9);
		// A button receives the four long-press options only if it is registered here. Without
		// this call, long-pressing does nothing and the ringtone and notification items cannot be
		// reached for that sound.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		// Every sound button repeats this sequence: stop, release, create, start. release frees
		// the old player, and the field is reassigned on the next line because a released player
		// cannot be started again. The net effect is that one clip at a time plays and a new press
		// cuts off the previous one.
		button1.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nae);
				logoMusic.start();
			}
		});
		button2.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nai);
				logoMusic.start();
			}
		});
		button3.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nap);
				logoMusic.start();
			}
		});
		button4.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naq);
				logoMusic.start();
			}
		});
		button5.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nau);
				logoMusic.start();
			}
		});
		// Listeners are attached in a different order from the button numbers. Order does not
		// matter, since each anonymous listener is bound only to the button it is set on.
		button7.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nay);
				logoMusic.start();
			}
		});
		button8.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nt);
				logoMusic.start();
			}
		});
		// button9 and button10 both play naa, and setAsRingtone and setAsNotification also map both ids to
		// naa. Keep these pairs in step with the switch chains, or a long press would save a
		// different clip from the one the click plays.
		button9.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naa);
				logoMusic.start();
			}
		});
		button6.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naw);
				logoMusic.start();
			}
		});
		// Second block of nine buttons, wired the same way as the first: look up, register for the
		// context menu, attach a click handler.
		Button button10;
		button10 = (Button)findViewById(R.id.button10);
		Button button12;
		button12 = (Button)findViewById(R.id.button12);
		Button button13;
		button13 = (Button)findViewById(R.id.button13);
		Button button14;
		button14 = (Button)findViewById(R.id.button14);
		Button button15;
		button15 = (Button)findViewById(R.id.button15);
		Button button16;
		button16 = (Button)findViewById(R.id.button16);
		Button button17;
		button17 = (Button)findViewById(R.id.button17);
		Button button18;
		button18 = (Button)findViewById(R.id.button18);
		Button button11;
		button11 = (Button)findViewById(R.id.button11);
		registerForContextMenu(button10);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		registerForContextMenu(button15);
		registerForContextMenu(button16);
		registerForContextMenu(button17);
		registerForContextMenu(button18);
		registerForContextMenu(button11);
		button10.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naa);
				logoMusic.start();
			}
		});
		button12.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nab);
				logoMusic.start();
			}
		});
		button13.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nac);
				logoMusic.start();
			}
		});
		button14.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nad);
				logoMusic.start();
			}
		});
		// button15 reuses nae, the same clip as button1, in both playback and the save mappings.
		button15.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nae);
				logoMusic.start();
			}
		});
		button16.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naf);
				logoMusic.start();
			}
		});
		button17.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naf1);
				logoMusic.start();
			}
		});
		button18.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nag);
				logoMusic.start();
			}
		});
		button11.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nah);
				logoMusic.start();
			}
		});
		Button button20;
		button20 = (Button)findViewById(R.id.button20);
		Button button21;
		button21 = (Button)findViewById(R.id.button21);
		Button button22;
		button22 = (Button)findViewById(R.id.button22);
		Button button23;
		button23 = (Button)findViewById(R.id.button23);
		Button button24;
		button24 = (Button)findViewById(R.id.button24);
		Button button25;
		button25 = (Button)findViewById(R.id.button25);
		Button button26;
		button26 = (Button)findViewById(R.id.button26);
		Button button27;
		button27 = (Button)findViewById(R.id.button27);
		Button button28;
		button28 = (Button)findViewById(R.id.button28);
		// Here button20 is registered after the others in its block. It still gets the menu,
		// because registration order has no effect.
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);
		registerForContextMenu(button24);
		registerForContextMenu(button25);
		registerForContextMenu(button26);
		registerForContextMenu(button27);
		registerForContextMenu(button28);
		registerForContextMenu(button20);
		button21.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto1);
				logoMusic.start();
			}
		});
		button22.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto2);
				logoMusic.start();
			}
		});
		button23.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto3);
				logoMusic.start();
			}
		});
		button24.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto4);
				logoMusic.start();
			}
		});
		button25.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto5);
				logoMusic.start();
			}
		});
		button27.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto6);
				logoMusic.start();
			}
		});
		button28.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto11);
				logoMusic.start();
			}
		});
		button20.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto21);
				logoMusic.start();
			}
		});
		// Raw names do not follow button numbers here, e.g. button26 plays naruto31 and button20
		// plays naruto21. The switch chains in setAsRingtone and setAsNotification repeat these exact pairs.
		button26.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.naruto31);
				logoMusic.start();
			}
		});
		Button button31;
		button31 = (Button)findViewById(R.id.button31);
		Button button32;
		button32 = (Button)findViewById(R.id.button32);
		Button button33;
		button33 = (Button)findViewById(R.id.button33);
		Button button34;
		button34 = (Button)findViewById(R.id.button34);
		Button button35;
		button35 = (Button)findViewById(R.id.button35);
		Button button36;
		button36 = (Button)findViewById(R.id.button36);
		Button button37;
		button37 = (Button)findViewById(R.id.button37);
		Button button38;
		button38 = (Button)findViewById(R.id.button38);
		Button button30;
		button30 = (Button)findViewById(R.id.button30);
		registerForContextMenu(button31);
		registerForContextMenu(button32);
		registerForContextMenu(button33);
		registerForContextMenu(button34);
		registerForContextMenu(button35);
		registerForContextMenu(button36);
		registerForContextMenu(button37);
		registerForContextMenu(button38);
		registerForContextMenu(button30);
		button31.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to1);
				logoMusic.start();
			}
		});
		button32.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to2);
				logoMusic.start();
			}
		});
		button33.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to3);
				logoMusic.start();
			}
		});
		button34.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to4);
				logoMusic.start();
			}
		});
		button35.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to5);
				logoMusic.start();
			}
		});
		// button36 replays rasenga, the clip started automatically in onCreate.
		button36.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.rasenga);
				logoMusic.start();
			}
		});
		button37.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to7);
				logoMusic.start();
			}
		});
		button38.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.to8);
				logoMusic.start();
			}
		});
		// button30 plays nar2. The save methods map its id in their last switch.
		button30.setOnClickListener(new OnClickListener()	{
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic=MediaPlayer.create(Naruto.this, R.raw.nar2);
				logoMusic.start();
			}
		});
	}
	/**
	 * All four items share one item id, the long-pressed button's view id, and that id is the only
	 * link back to the clip. The titles are what onContextItemSelected uses to tell the items
	 * apart, so changing any label here means changing the matching comparison there.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// The title strings compared here must stay identical to those added in
		// onCreateContextMenu. The item id passed on is the button's view id, not a menu constant.
		if(item.getTitle()=="Set As Ringtone"||item.getTitle()=="Set As Notification"){
			// Any Throwable from copying, MediaStore or RingtoneManager work stops here with a
			// message instead of the toast.
			try {
				if(item.getTitle()=="Set As Ringtone"){
					setAsRingtone(item.getItemId());
				}
				else if(item.getTitle()=="Set As Notification"){
					setAsNotification(item.getItemId());
				}	
			} catch (Throwable e) { Toast.makeText(getApplicationContext(), "Could not set the sound.", Toast.LENGTH_LONG).show(); }
		}
		// The repeat items ignore which button was pressed and act on whatever logoMusic holds.
		// For the two Set items neither branch matches, so the method returns false after the save
		// work has already run.
		if(item.getTitle()=="Repeat On"){
			repeatOn(item.getItemId());
		}
		else if(item.getTitle()=="Repeat Off"){
			repeatOff(item.getItemId());
		}
		else{return false;}
		return true;
	}
	/**
	 * Converts a button view id into a raw resource id, copies that resource's bytes into a file
	 * and makes the file the default ringtone. An id matched by no switch is passed to
	 * openRawResource unchanged.
	 */
	public void setAsRingtone(int ressound){
		String soundname=filename;
		// map the pressed button's id to its raw sound resource
		switch(ressound){
		case R.id.button1: ressound=R.raw.nae;break;
		default :break;
		}
		// Each switch tests the value left by the one before, so a remapped value keeps moving
		// down the chain. Example: R.id.button12 passes the earlier switches, becomes R.raw.nab at
		// the button12 switch and stays so only while no raw id equals a later button id.
		switch(ressound){
		case R.id.button2: ressound=R.raw.nai;break;
		default :break;
		}
		switch(ressound){
		case R.id.button3: ressound=R.raw.nap;break;
		default :break;
		}
		switch(ressound){
		case R.id.button4: ressound=R.raw.naq;break;
		default :break;
		}
		switch(ressound){
		case R.id.button5: ressound=R.raw.nau;break;
		default :break;
		}
		switch(ressound){
		case R.id.button6: ressound=R.raw.naw;break;
		default :break;
		}
		switch(ressound){
		case R.id.button7: ressound=R.raw.nay;break;
		default :break;
		}
		switch(ressound){
		case R.id.button8: ressound=R.raw.nt;break;
		default :break;
		}
		switch(ressound){
		case R.id.button9: ressound=R.raw.naa;break;
		default :break;
		}
		switch(ressound){
		case R.id.button10: ressound=R.raw.naa;break;
		default :break;
		}
		switch(ressound){
		case R.id.button11: ressound=R.raw.nah;break;
		default :break;
		}
		switch(ressound){
		case R.id.button12: ressound=R.raw.nab;break;
		default :break;
		}
		switch(ressound){
		case R.id.button13: ressound=R.raw.nac;break;
		default :break;
		}
		switch(ressound){
		case R.id.button14: ressound=R.raw.nad;break;
		default :break;
		}
		switch(ressound){
		case R.id.button15: ressound=R.raw.nae;break;
		default :break;
		}
		switch(ressound){
		case R.id.button16: ressound=R.raw.naf;break;
		default :break;
		}
		switch(ressound){
		case R.id.button17: ressound=R.raw.naf1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button18: ressound=R.raw.nag;break;
		default :break;
		}
		switch(ressound){
		case R.id.button20: ressound=R.raw.naruto21;break;
		default :break;
		}
		switch(ressound){
		case R.id.button21: ressound=R.raw.naruto1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button22: ressound=R.raw.naruto2;break;
		default :break;
		}
		switch(ressound){
		case R.id.button23: ressound=R.raw.naruto3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button24: ressound=R.raw.naruto4;break;
		default :break;
		}
		switch(ressound){
		case R.id.button25: ressound=R.raw.naruto5;break;
		default :break;
		}
		switch(ressound){
		case R.id.button26: ressound=R.raw.naruto31;break;
		default :break;
		}
		switch(ressound){
		case R.id.button27: ressound=R.raw.naruto6;break;
		default :break;
		}
		switch(ressound){
		case R.id.button28: ressound=R.raw.naruto11;break;
		default :break;
		}
		switch(ressound){
		case R.id.button31: ressound=R.raw.to1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button32: ressound=R.raw.to2;break;
		default :break;
		}
		switch(ressound){
		case R.id.button33: ressound=R.raw.to3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button33: ressound=R.raw.to3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button34: ressound=R.raw.to4;break;
		default :break;
		}
		switch(ressound){
		case R.id.button35: ressound=R.raw.to5;break;
		default :break;
		}
		switch(ressound){
		case R.id.button36: ressound=R.raw.rasenga;break;
		default :break;
		}
		switch(ressound){
		case R.id.button37: ressound=R.raw.to7;break;
		default :break;
		}
		switch(ressound){
		case R.id.button38: ressound=R.raw.to8;break;
		default :break;
		}
		switch(ressound){
		case R.id.button30: ressound=R.raw.nar2;break;
		default :break;
		}
		// The buffer size comes from available() and is filled with a single read. If an
		// IOException occurs, buffer stays null or only partly filled and is still written out
		// below.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];fIn.read(buffer);fIn.close(); 
		} catch (IOException e) {}
		// mkdirs also creates any missing parent directories. When the directory already exists
		// this step is skipped.
		boolean exists = (new File(path)).exists();
		if (!exists) {new File(path).mkdirs();}
		try {
			// For example the target is "/sdcard/Naruto Sounds/Naruto SB Ringtone", with no
			// extension. The same name is used on every call, so saving another clip overwrites
			// the file.
			FileOutputStream save = new FileOutputStream(path+filename);
			save.write(buffer);save.flush();save.close();} 
		catch (FileNotFoundException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); }
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path+filename))); 
		File soundFile = new File(path,filename ); 
		// The row marks the file as ringtone, notification and alarm but not music, with its title
		// taken from soundname and a fixed artist value.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "DBZ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// getContentUriForPath chooses the audio table for the storage volume that holds the path.
		// The same URI is computed again two lines down.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		// The URI returned by this first insert is discarded. The delete that follows removes
		// every row with this DATA path, including this one and any left by earlier calls.
		getContentResolver().insert(uri, values);
		uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		// The path is put straight into the selection string inside double quotes, and no
		// selection arguments are passed.
		getContentResolver().delete(uri,MediaStore.MediaColumns.DATA + "=\""+ soundFile.getAbsolutePath() + "\"", null);
		// This final insert leaves exactly one row for the file. Its URI is the only one handed to
		// RingtoneManager.
		Uri newUri = getContentResolver().insert(uri,values);
		// Replaces the system default ringtone with the new row. The toast below shows only if
		// this call and every step before it did not throw.
		RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE,newUri);
		String message="Set as Ringtone.";
		Toast.makeText(getApplicationContext(), message , Toast.LENGTH_LONG).show();
	}
	/**
	 * The id parameter is not used. Turning looping off lets the current clip finish its present
	 * pass and then stop.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT)
		.show();
		logoMusic.setLooping(false);

	}
	/**
	 * The id parameter is not used. start() plays the current clip again if it had already
	 * finished, so the loop begins at once instead of waiting for another press.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT)
		.show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}
	/**
	 * Works like setAsRingtone, with three differences: the title is "Naruto SB Notification", the
	 * file is that name plus ".mp3", and the result becomes the default notification sound.
	 * Because the file name differs, a saved notification does not overwrite a saved ringtone.
	 */
	public void setAsNotification(int ressound){
		String soundname="Naruto SB Notification";
		// map the pressed button's id to its raw sound resource
		switch(ressound){
		case R.id.button1: ressound=R.raw.nae;break;
		default :break;
		}
		switch(ressound){
		case R.id.button2: ressound=R.raw.nai;break;
		default :break;
		}
		switch(ressound){
		case R.id.button3: ressound=R.raw.nap;break;
		default :break;
		}
		switch(ressound){
		case R.id.button4: ressound=R.raw.naq;break;
		default :break;
		}
		switch(ressound){
		case R.id.button5: ressound=R.raw.nau;break;
		default :break;
		}
		switch(ressound){
		case R.id.button6: ressound=R.raw.naw;break;
		default :break;
		}
		switch(ressound){
		case R.id.button7: ressound=R.raw.nay;break;
		default :break;
		}
		switch(ressound){
		case R.id.button8: ressound=R.raw.nt;break;
		default :break;
		}
		switch(ressound){
		case R.id.button9: ressound=R.raw.naa;break;
		default :break;
		}
		switch(ressound){
		case R.id.button10: ressound=R.raw.naa;break;
		default :break;
		}
		switch(ressound){
		case R.id.button11: ressound=R.raw.nah;break;
		default :break;
		}
		switch(ressound){
		case R.id.button12: ressound=R.raw.nab;break;
		default :break;
		}
		switch(ressound){
		case R.id.button13: ressound=R.raw.nac;break;
		default :break;
		}
		switch(ressound){
		case R.id.button14: ressound=R.raw.nad;break;
		default :break;
		}
		switch(ressound){
		case R.id.button15: ressound=R.raw.nae;break;
		default :break;
		}
		switch(ressound){
		case R.id.button16: ressound=R.raw.naf;break;
		default :break;
		}
		switch(ressound){
		case R.id.button17: ressound=R.raw.naf1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button18: ressound=R.raw.nag;break;
		default :break;
		}
		switch(ressound){
		case R.id.button20: ressound=R.raw.naruto21;break;
		default :break;
		}
		switch(ressound){
		case R.id.button21: ressound=R.raw.naruto1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button22: ressound=R.raw.naruto2;break;
		default :break;
		}
		switch(ressound){
		case R.id.button23: ressound=R.raw.naruto3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button24: ressound=R.raw.naruto4;break;
		default :break;
		}
		switch(ressound){
		case R.id.button25: ressound=R.raw.naruto5;break;
		default :break;
		}
		switch(ressound){
		case R.id.button26: ressound=R.raw.naruto31;break;
		default :break;
		}
		switch(ressound){
		case R.id.button27: ressound=R.raw.naruto6;break;
		default :break;
		}
		switch(ressound){
		case R.id.button28: ressound=R.raw.naruto11;break;
		default :break;
		}
		switch(ressound){
		case R.id.button31: ressound=R.raw.to1;break;
		default :break;
		}
		switch(ressound){
		case R.id.button32: ressound=R.raw.to2;break;
		default :break;
		}
		switch(ressound){
		case R.id.button33: ressound=R.raw.to3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button33: ressound=R.raw.to3;break;
		default :break;
		}
		switch(ressound){
		case R.id.button34: ressound=R.raw.to4;break;
		default :break;
		}
		switch(ressound){
		case R.id.button35: ressound=R.raw.to5;break;
		default :break;
		}
		switch(ressound){
		case R.id.button36: ressound=R.raw.rasenga;break;
		default :break;
		}
		switch(ressound){
		case R.id.button37: ressound=R.raw.to7;break;
		default :break;
		}
		switch(ressound){
		case R.id.button38: ressound=R.raw.to8;break;
		default :break;
		}
		switch(ressound){
		case R.id.button30: ressound=R.raw.nar2;break;
		default :break;
		}
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];fIn.read(buffer);fIn.close(); 
		} catch (IOException e) {}
		// This local hides the field, giving e.g. "/sdcard/Naruto Sounds/Naruto SB
		// Notification.mp3" as the target path.
		String filename = soundname + ".mp3";
		boolean exists = (new File(path)).exists();
		if (!exists) {new File(path).mkdirs();}
		try {
			FileOutputStream save = new FileOutputStream(path+filename);
			save.write(buffer);save.flush();save.close();} 
		catch (FileNotFoundException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); }
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + path+filename))); 
		File soundFile = new File(path,filename ); 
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
		uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		// The delete-and-reinsert step keeps one MediaStore row for the notification file, even
		// after repeated saves to the same path.
		getContentResolver().delete(uri,MediaStore.MediaColumns.DATA + "=\""+ soundFile.getAbsolutePath() + "\"", null);
		Uri newUri = getContentResolver().insert(uri,values);
		// TYPE_NOTIFICATION changes only the notification default; the ringtone set by setAsRingtone
		// stays as it was.
		RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION,newUri);
		String message="Set as Notification.";
		Toast.makeText(getApplicationContext(), message , Toast.LENGTH_LONG).show();
	}
	@Override
	protected void onPause(){
		super.onPause();
		// The player is paused but not released and stays in the field, so Repeat On can start it
		// again. The next click's stop and release, or onDestroy, deal with it.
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
		// Inflates R.menu.onse, which supplies the ids mm and m handled in onOptionsItemSelected.
		inflater.inflate(R.menu.onse, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Ids other than mm and m fall through the switch, and the method still returns true.
		switch (item.getItemId()) 
		{
		case R.id.mm:
			// This local is declared inside the switch block, so its scope reaches case m. The
			// assignment there therefore sets this local, not the field, and each branch looks the
			// flipper up again before using it.
			ViewFlipper vf= (ViewFlipper)findViewById(R.id.viewFlipper1);
			vf.showPrevious();
			break;
		case R.id.m:
			vf= (ViewFlipper)findViewById(R.id.viewFlipper1);
			vf.showNext();
			break;
		}
		return true;
	}
}
