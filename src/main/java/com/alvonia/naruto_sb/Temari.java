/*
 * Plays one short clip at a time on a sound-board screen. A single shared MediaPlayer field holds
 * whatever is playing now. Each clip button stops and releases that player, then creates and
 * starts a fresh one for its own raw resource. The first clip plays as soon as the screen is
 * created. A long press on any button opens a context menu whose Repeat On and Repeat Off items
 * turn looping on or off for the current player, the options menu steps a ViewFlipper backward or
 * forward, and leaving the screen stops playback.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class Temari extends Activity {
	/**
	 * The only player instance, read and replaced by every handler, so it always refers to the
	 * most recently created clip.
	 */
	MediaPlayer logoMusic;
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temari);
		      
        // Starting here means the screen opens with sound, and btn1 replays this same resource.
        logoMusic = MediaPlayer.create(Temari.this, R.raw.temari1);
        logoMusic.start();
        
        //Find the buttons
        Button btn1 = (Button) findViewById(R.id.button1);
        Button btn2 = (Button) findViewById(R.id.button2);
        Button btn3 = (Button) findViewById(R.id.button3);
        Button btn4 = (Button) findViewById(R.id.button4);
        Button btn5 = (Button) findViewById(R.id.button5);
        Button btn6 = (Button) findViewById(R.id.button6);
        
        Button btn7 = (Button) findViewById(R.id.button7);
        Button btn8 = (Button) findViewById(R.id.button8);
        Button btn9 = (Button) findViewById(R.id.button9);
        //Register Context menu for every button
        this.registerForContextMenu(btn1);
        this.registerForContextMenu(btn2);
        this.registerForContextMenu(btn3);
        this.registerForContextMenu(btn4);
        this.registerForContextMenu(btn5);
        this.registerForContextMenu(btn6);
        this.registerForContextMenu(btn7);
        this.registerForContextMenu(btn8);
        this.registerForContextMenu(btn9);
        //Temari Sounds
        btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stopping and releasing before the field is overwritten keeps at most one clip
				// playing and frees the old player's resources instead of leaving them allocated.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Temari.this, R.raw.temari1);
				
		        logoMusic.start();
				
			}
		});
      
        btn2.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.temari3);
  				
				logoMusic.start();
  					
  			}
  		});
        
        btn3.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.temari4);
  				
  				logoMusic.start();
  					
  			}
  		});
        
        btn4.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.temaru2);
  				
				logoMusic.start();
  					
  			}
  		});
        
        
        btn5.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.mari1);
  				
				logoMusic.start();
  					
  			}
  		});
        
        btn7.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.mari3);
  				
				logoMusic.start();
  					
  			}
  		});
        
        btn8.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.mari4);
  				
				logoMusic.start();
  					
  			}
  		});
        
        btn9.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				logoMusic.stop();
  				logoMusic.release();
  				logoMusic = MediaPlayer.create(Temari.this, R.raw.dingdodahdoo);
  				
				logoMusic.start();
  					
  			}
  		});
        
        //Stop button
        btn6.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View v) {
  				// Pauses and rewinds the clip, so the field keeps a player that a clip button can
  				// stop and release and that Repeat On can start again.
  				logoMusic.pause();
  				logoMusic.seekTo(0);
  					
  			}
  		});
		}
	
	
	//Create Context menu Method
	@Override
    public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
    
    super.onCreateContextMenu(menu, v, menuInfo);
    menu.setHeaderTitle("Options ");
    // Both items take the pressed button's id as their item id, so the value passed on to
    // repeatOn or repeatOff is that button's id. Only the titles tell the two items apart.
    menu.add(0, v.getId(), 0, "Repeat On");
    menu.add(0, v.getId(), 0, "Repeat Off");
    		
    }
    
    @Override
	public boolean onContextItemSelected(MenuItem item){
    
     
        // The choice rests on the title text alone. Any other item returns false, so the framework
        // keeps looking for a handler.
        if (item.getTitle() == "Repeat On") {
         repeatOn(item.getItemId());
     } 
     else if (item.getTitle() == "Repeat Off") {
         repeatOff(item.getItemId());
     } else {
         return false;
     }
     return true;
}
     // Turns looping on for the current sound
     public void repeatOn(int itemId){
    
    	 // The itemId argument is not used. Looping applies to whichever clip the field currently
    	 // holds, and start() makes it play right away with looping on.
    	 Toast.makeText(Temari.this, "Repeat On", Toast.LENGTH_SHORT).show();
     	 logoMusic.setLooping(true);
    	 logoMusic.start();
    
    } 
     
     // Turns looping off for the current sound
     public void repeatOff(int itemId){
    
    	 Toast.makeText(Temari.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
    	 // Only clears looping, so a clip that is playing runs to its end and then stops.
    	 logoMusic.setLooping(false);
    
    }
	
 
     
     //Stop sound on Pause 
     @Override
     protected void onPause() {
    	super.onPause();
    	// Runs whenever the activity leaves the foreground, so sound does not carry on behind
    	// another screen. Pausing keeps the player ready for Repeat On.
    	logoMusic.pause();
     }

     @Override
     protected void onDestroy() {
    	super.onDestroy();
    	logoMusic.release();
     }
     
     //Menu Code
     public boolean onCreateOptionsMenu(Menu menu) {
 		// Inflate the menu; this adds items to the action bar if it is present.
 		MenuInflater mi = getMenuInflater();
 		// The onse menu supplies the mm, m, mmm and mmmm items handled in onOptionsItemSelected.
 		mi.inflate(R.menu.onse, menu);
 		return true;
 	}

 	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
 		ViewFlipper flipper;
 		
 		// mm and mmmm step the flipper back one child, and m and mmm step it forward, wrapping at
 		// either end. Any other item does nothing but still returns true, marking the selection as
 		// handled.
 		switch (item.getItemId()){
 			
 			case R.id.mm:
 				flipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
 				flipper.showPrevious();
 				break;
 				 				
 			case R.id.m:
 				flipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
 				flipper.showNext();
 				break;
 				
 			case R.id.mmm:
 				flipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
 				flipper.showNext();
 				break;			
 				
 			case R.id.mmmm:
 				flipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
 				flipper.showPrevious();
 				break;										
 			
 		}
 		
 		return true;
 	}
	}
