/*
 * Soundboard screen that keeps one shared MediaPlayer in logoMusic. onCreate starts a first clip,
 * spins button1 once and colours the clip buttons white. It then gives each clip button a listener
 * that stops the current player and creates and starts a new one for its own raw resource. Because
 * every listener swaps the same field, only one clip plays at a time, and the menu, pause and stop
 * handlers always act on whichever player was created last. The menu handlers rely on onCreate
 * having run first, since logoMusic is only assigned there.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Random extends Activity {
	RadioGroup gravityG;
	RadioGroup StyleG;
	/**
	 * Single player shared by every handler and reassigned by each clip button, so code must read
	 * the field at the moment it acts rather than keep an earlier value.
	 */
	MediaPlayer logoMusic;
	TextView textOut;
	EditText textin;
	

	/**
	 * Returning true makes the items inflated from R.menu.se visible; their clicks arrive in
	 * onOptionsItemSelected below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.se, menu);
		return true;
	}
	
	/**
	 * Handles the two menu ids from R.menu.se; any other id falls through the switch and is still
	 * reported as handled, because the method always returns true.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// menu_settings resumes or restarts the current player without touching its looping flag.
		case R.id.menu_settings:
			logoMusic.start();
			break;
		// For m the checked state flips on every tap: a checked item becomes unchecked and an
		// unchecked one becomes checked. Only setChecked(true) belongs to the else; the two lines
		// after it run on both paths. Example: an unchecked item is tapped, it becomes checked,
		// then looping is set and the clip starts. Tapped again, the if branch sets looping,
		// starts and unchecks it. So the current clip ends up looping and playing either way.
		case R.id.m:
			if (item.isChecked()) {
				logoMusic.setLooping(true);
				logoMusic.start();
				item.setChecked(false);
			}
			else
				item.setChecked(true);
				logoMusic.setLooping(true);
				logoMusic.start();
			break;
	}
		return true;		
	}	
			
		
	

	/**
	 * Builds the screen and wires every button. The starting clip R.raw.nothing begins before any
	 * listener exists, so the first pause, stop or menu tap already has a player to act on.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.randomeffect);
		logoMusic = MediaPlayer.create(Random.this, R.raw.nothing);
		logoMusic.start();
		
		Button button = (Button)findViewById(R.id.button1);
		// One full turn from 0 to 360 degrees over 7000 ms, which is seven seconds per turn.
		// Fill-after keeps the final angle when the animation ends. With no pivot given, the
		// rotation turns about the view's top-left corner.
		RotateAnimation rotate = new RotateAnimation(0, 360);
		rotate.setFillAfter(true);
		rotate.setDuration(7000);
		button.startAnimation(rotate);
		rotate.setRepeatCount(50);
		
		

		gravityG = (RadioGroup) findViewById(R.id.rgGravity);
		 StyleG = (RadioGroup) findViewById(R.id.rgStyle);
		 
		 
		Button pause = (Button)findViewById(R.id.pause);
		Button stop = (Button)findViewById(R.id.stop);
		
		
		Button cbamen = (Button)findViewById(R.id.cbamen);
		Button shot = (Button)findViewById(R.id.shot);
		Button burn = (Button)findViewById(R.id.burn);
		Button one = (Button)findViewById(R.id.one);
		Button make = (Button)findViewById(R.id.make);
		Button tats = (Button)findViewById(R.id.tats);
		Button say = (Button)findViewById(R.id.say);
		Button drug = (Button)findViewById(R.id.drug);
		Button like = (Button)findViewById(R.id.like);
		
		Button cButton = (Button)findViewById(R.id.c);
		Button ccButton = (Button)findViewById(R.id.cc);
		Button cccButton = (Button)findViewById(R.id.ccc);
		Button ccccButton = (Button)findViewById(R.id.cccc);
		Button cccccButton = (Button)findViewById(R.id.ccccc);
		Button ccccccButton = (Button)findViewById(R.id.cccccc);
		
		Button cccc1Button = (Button)findViewById(R.id.cccc1);
		Button ccccc1Button = (Button)findViewById(R.id.ccccc1);
		Button cccccc1Button = (Button)findViewById(R.id.cccccc1);
		Button cccc2Button = (Button)findViewById(R.id.cccc2);
		Button ccccc2Button = (Button)findViewById(R.id.ccccc2);
		Button cccccc2Button = (Button)findViewById(R.id.cccccc2);
		
		// Only the clip buttons get white text; pause and stop keep the colour from the layout.
		cbamen.setTextColor(Color.WHITE);
		cButton.setTextColor(Color.WHITE);
		ccButton.setTextColor(Color.WHITE);
		cccButton.setTextColor(Color.WHITE);
		ccccButton.setTextColor(Color.WHITE);
		cccccButton.setTextColor(Color.WHITE);
		ccccccButton.setTextColor(Color.WHITE);
		
		
		cccc1Button.setTextColor(Color.WHITE);
		ccccc1Button.setTextColor(Color.WHITE);
		cccccc1Button.setTextColor(Color.WHITE);
		cccc2Button.setTextColor(Color.WHITE);
		ccccc2Button.setTextColor(Color.WHITE);
		cccccc2Button.setTextColor(Color.WHITE);
		
		shot.setTextColor(Color.WHITE);
		burn.setTextColor(Color.WHITE);
		one.setTextColor(Color.WHITE);
		make.setTextColor(Color.WHITE);
		tats.setTextColor(Color.WHITE);
		say.setTextColor(Color.WHITE);
		drug.setTextColor(Color.WHITE);
		like.setTextColor(Color.WHITE);
		

		
		// Each clip listener keeps the same order: stop the current player, release its native
		// resources, then create a player for the new resource and start it. Releasing matters
		// because the old object is dropped from the field right after. MediaPlayer.create returns
		// an already prepared player, so start can follow at once.
		like.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effectone);
				logoMusic.start();;
				
			}
		});
		
		say.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effecttwo);
				logoMusic.start();;
				
			}
		});
		
		drug.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effectthree);
				logoMusic.start();;
				
			}
		});
		
		cbamen.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effectfour);
				logoMusic.start();;
				
			}
		});
		
		shot.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effect6);
				logoMusic.start();;
				
			}
		});
		
		burn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effect8);
				logoMusic.start();;
				
			}
		});
		
		
	one.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Random.this, R.raw.effect9);
				logoMusic.start();;
				
			}
		});

	cButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.effect10);
			logoMusic.start();;
			
		}
	});
	ccButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.effect14);
			logoMusic.start();;
			
		}
	});
	
	cccButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.effect15);
			logoMusic.start();;
			
		}
	});
	
	ccccButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.effect11);
			logoMusic.start();;
			
		}
	});
	
	cccccButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.effect13);
			logoMusic.start();;
			
		}
	});
	
	ccccccButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se4);
			logoMusic.start();;
			
		}
	});
	
	cccc1Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se1);
			logoMusic.start();;
			
		}
	});
	
	ccccc1Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se2);
			logoMusic.start();;
			
		}
	});
	
	cccccc1Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se3);
			logoMusic.start();;
			
		}
	});
	
	cccc2Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se6);
			logoMusic.start();;
			
		}
	});
	
	ccccc2Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se7);
			logoMusic.start();;
			
		}
	});
	
	cccccc2Button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			logoMusic.stop();
			logoMusic.release();
			logoMusic = MediaPlayer.create(Random.this, R.raw.se9);
			logoMusic.start();;
			
		}
	});
	
		// make and tats clear the field inside try. If stop or release throws, the finally block
		// still creates and starts the new player before the exception leaves onClick.
		make.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				try{
					logoMusic.stop();
					logoMusic.release();
					logoMusic = null;
			}
			finally {
				if (logoMusic == null) {}
				logoMusic = MediaPlayer.create(Random.this, R.raw.effectone);
				logoMusic.start();;
			}
				
			}
		});
		tats.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				try{
					logoMusic.stop();
					logoMusic.release();
					logoMusic = null;
			}
			finally {
				if (logoMusic == null) {}
				logoMusic = MediaPlayer.create(Random.this, R.raw.dingdodahdoo);;
				logoMusic.start();;
			}
				
			}
		});
		
		
		
		pause.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				try{
					if( !logoMusic.isPlaying() )
						logoMusic.pause();
			}
			finally {
				if (logoMusic == null) {}
				logoMusic.start();
			}
				
			}
		});
		// Stopping pauses and rewinds the same player object in the field, so pause and the
		// menu can start it again. The clip buttons build a fresh player instead.
		stop.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				logoMusic.pause();
				logoMusic.seekTo(0);
			}
		});
		
		
		
		// Replaces the pause listener set above: toggles between pause and play
		pause.setOnClickListener(new View.OnClickListener() {

			// Toggle driven by isPlaying: a playing clip is paused, and anything else is started,
			// which resumes a paused clip from where it stopped.
			public void onClick(View v) {
				if( logoMusic.isPlaying() )
					logoMusic.pause();
				else
					logoMusic.start();
			}
			});
		}
		
		
	
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	
	}
	
	
	
	
	
	/**
	 * Only forwards to the superclass, so playback continues while the activity is in the
	 * background.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}


}
