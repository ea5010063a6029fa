/*
 * Soundboard screen whose buttons sit on a ViewFlipper. onCreate starts R.raw.roa and gives each
 * button a listener that stops and releases the shared player in logoMusic, then creates and
 * starts a player for its own resource. Long-pressing one of button1 to button9 opens a context
 * menu whose choice turns looping on or off for whatever player is current, not necessarily the
 * pressed button's clip. The options menu moves the flipper between its pages, and onPause pauses
 * playback when the screen leaves the foreground.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class Rocklee extends Activity {
	/**
	 * Current player, replaced on every clip tap, so the repeat options and onPause always work on
	 * the most recent one.
	 */
	MediaPlayer logoMusic;
	/**
	 * Flipper looked up once in onCreate and used by the mm and m menu items.
	 */
	ViewFlipper vf;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rocklee);
		logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roa);
		logoMusic.start();
		vf= (ViewFlipper)findViewById(R.id.viewFlipper1);
		
		

		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);
		Button button6 = (Button) findViewById(R.id.button6);
		Button button7 = (Button) findViewById(R.id.button7);
		Button button8 = (Button) findViewById(R.id.button8);
		Button button9 = (Button) findViewById(R.id.button9);
		
		// Only these nine buttons get a context menu on long press; the buttons looked up later in
		// onCreate respond to taps only.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
			

		
		// Same swap order as every listener here: stop, release, create, start. Releasing before
		// reassigning frees the old player's resources, and create returns a prepared player, so
		// start can follow directly. Looping is not carried over, since a new player starts with
		// looping off; a repeat set from the context menu ends with the next tap.
		button1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roa);
				logoMusic.start();;
				
			}
		});

button2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roci);
				logoMusic.start();;
				
			}
		});

button3.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roco);
				logoMusic.start();;
				
			}
		});

button4.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rocp);
				logoMusic.start();;
				
			}
		});

button5.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rocq);
				logoMusic.start();;
				
			}
		});

button7.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rocu);
				logoMusic.start();;
				
			}
		});

button8.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rod);
				logoMusic.start();;
				
			}
		});

button9.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roe);
				logoMusic.start();;
				
			}
		});
button6.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rog);
				logoMusic.start();;
				
			}
		});
		
		// Second group of buttons. Each listener touches only logoMusic, so the order in which the
		// groups are wired has no effect.
		Button button10 = (Button) findViewById(R.id.button10);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button leafhurr = (Button) findViewById(R.id.leafhurr);
		Button button15 = (Button) findViewById(R.id.button15);
		Button button16 = (Button) findViewById(R.id.button16);
		Button button17 = (Button) findViewById(R.id.button17);
		Button button18 = (Button) findViewById(R.id.button18);
		
		Button button11 = (Button) findViewById(R.id.button11);


button10.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roh);
				logoMusic.start();;
				
			}
		});

button12.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee2);
				logoMusic.start();;
				
			}
		});

button13.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rop);
				logoMusic.start();;
				
			}
		});

leafhurr.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rot);
				logoMusic.start();;
				
			}
		});

button15.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.row);
				logoMusic.start();;
				
			}
		});

button16.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.roy);
				logoMusic.start();;
				
			}
		});

button17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.dingdodahdoo);
				logoMusic.start();;
				
			}
		});

button18.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.rop);
				logoMusic.start();;
				
			}
		});
button11.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee1);
				logoMusic.start();;
				
			}
		});

Button button20 = (Button)findViewById(R.id.button20);
Button button21 = (Button)findViewById(R.id.button21);
Button button22 = (Button)findViewById(R.id.button22);
Button button23 = (Button)findViewById(R.id.button23);
button20.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee21);
				logoMusic.start();;
				
			}
		});
			button21.setOnClickListener(new View.OnClickListener() {
				
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee22);
				logoMusic.start();;
				
			}
		});
	button22.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee23);
				logoMusic.start();;
				
			}
		});
	button23.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Rocklee.this, R.raw.lee24);
				logoMusic.start();;
				
			}
		});

}

	
	/**
	 * Both items take the long-pressed button's id as their item id, so the selection handler
	 * receives it; the two items differ only by title.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Chooses by title text. An item whose title matches neither returns false, so the event
		// is passed on instead of consumed.
		if(item.getTitle() == "Repeat On")
			repeatOn(item.getItemId());
		else if(item.getTitle() == "Repeat Off")
			repeatOff(item.getItemId());
		else return false;
		return true;
	}
	
	/**
	 * Turns looping on and starts the current player. A clip that had already finished plays again
	 * from the start and then repeats until looping is turned off or a button replaces the player.
	 */
	public void repeatOn(int id) {
		
		Toast.makeText(this, "Repeat On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
		
	}
	
	/**
	 * Only clears looping: a clip that is playing finishes its current pass and then stops, rather
	 * than halting at once.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	
	/**
	 * After this pause, returning to the screen is silent until a button or Repeat On plays again.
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
	 * Returning true shows the items from R.menu.onse; they are handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
		
		return true;
	}
	
	/**
	 * mm and m use the cached vf, while mmm and mmmm look the flipper up again by the same id, so
	 * mmm acts like m and mmmm like mm. The flipper wraps around its pages: with three pages, next
	 * from the third shows the first. Every id, known or not, returns true.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.mm:
	vf.showPrevious();
		break;
	case R.id.m:
	vf.showNext();
	break;	
	
	case R.id.mmm:
		 ViewFlipper next = (ViewFlipper)findViewById(R.id.viewFlipper1);
		 next.showNext();
	 break;
	 case R.id.mmmm:
		 ViewFlipper previous = (ViewFlipper)findViewById(R.id.viewFlipper1);
		 previous.showPrevious();
	
	}
	return true;
	}
		
	
}
