/*
 * Builds a screen with an exit button, ten season buttons, a restart button and a status note.
 * Each season button loads a fixed video page into the webView field inherited from Nfight. It
 * then checks whether the package named by the inherited facebookPackageName is installed. If that
 * package is missing, the button shows a toast and sets the shared webView to null. The restart
 * button relaunches this app's launcher activity. The same package check runs once at startup to
 * decide the note text, so the note is visible before any button is pressed.
 */
package com.alvonia.naruto_sb;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every season handler below reads and may overwrite webView, a field it shares with Nfight rather
 * than owning.
 */
public class NarutoCancel extends Nfight {
	MediaPlayer j;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, because they look views up
		// in the content view and would find nothing without it.
		setContentView(R.layout.cancel);
        
        // "yes" closes the whole app
        Button yes = (Button) findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
        	  // Ends the process at once instead of finishing this activity, so the back stack is
        	  // not unwound screen by screen.
        	  System.exit(0);
          }
        });
        
        // These eleven ids must exist in R.layout.cancel; a missing one leaves the local null, and
        // the setOnClickListener call on it fails during onCreate.
        Button season1 = (Button) findViewById(R.id.season1);
        Button season2 = (Button) findViewById(R.id.season2);
        Button season3 = (Button) findViewById(R.id.season3);
        Button season4 = (Button) findViewById(R.id.season4);
        Button season5 = (Button) findViewById(R.id.season5);
        Button season6 = (Button) findViewById(R.id.season6);
        Button season7 = (Button) findViewById(R.id.season7);
        Button season8 = (Button) findViewById(R.id.season8);
        Button season9 = (Button) findViewById(R.id.season9);
        Button cool = (Button) findViewById(R.id.cool);
        Button season10 = (Button) findViewById(R.id.season10);
        
        // Holds the key-status note written at the end of onCreate; none of the click handlers
        // change it.
        final TextView key = (TextView) findViewById(R.id.textView2);
        
        season1.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
        	  // The page is requested before the package check, so the first press always loads.
        	  // Only afterwards can the check clear webView.
        	  webView.loadUrl("http://www.youtube.com/watch?v=-KqB9Eji8pY");
        	  
                try{
                    // Only the exception matters here: getApplicationInfo throws
                    // NameNotFoundException when no package of that name is installed, and the
                    // returned info is discarded.
                    getPackageManager().getApplicationInfo(facebookPackageName, 0);
                    
                }catch(PackageManager.NameNotFoundException e){
                	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                	 // Clearing the field affects all ten season buttons, since every handler
                	 // calls loadUrl on this same shared webView on its next press.
                	 webView=null;
                }
          }
        });

        
        // Same order as season1 (load, then check, then possibly clear webView); only the video
        // address differs, and the same holds for season3 through season10.
        season2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=MLGP-uIgTkU");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=XwyDphk-v00");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=2pWEtpcFCjo");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=osfHyln4Y4I");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=Qv7btgqaAGc");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=vfMSO4lp518");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=0k3onazsn_Q");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        season9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=5kQWQiMypjc");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        // The last season handler keeps the identical load-then-check sequence, so any change to
        // that order has to be made in all ten listeners.
        season10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
          	  webView.loadUrl("http://www.youtube.com/watch?v=-Ug070QK674");
          	  
                  try{
                      getPackageManager().getApplicationInfo(facebookPackageName, 0);
                      
                  }catch(PackageManager.NameNotFoundException e){
                  	 Toast.makeText(getApplicationContext(), "Need Key To Work" , Toast.LENGTH_LONG).show();
                  	 webView=null;
                  }
            }
          });
        
        cool.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// getLaunchIntentForPackage on this app's own package returns the intent for its
            	// launcher activity. FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
            	// existing instance of it, so pressing cool returns to that screen instead of
            	// stacking a new copy on top.
            	Intent i = getBaseContext().getPackageManager()
	                     .getLaunchIntentForPackage( getBaseContext().getPackageName() );
	            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(i);  
            }
          });
        
        
        
        
        // Show a note when the key app is not installed
        try{
            // This is the same installed-package test the buttons use, but here it only chooses
            // the note text. When the package is found, an empty string leaves the note blank.
            getPackageManager().getApplicationInfo(facebookPackageName, 0);
            key.setText("");
            
        }catch(PackageManager.NameNotFoundException e){
        	// Set during onCreate, so the warning is on screen from the first display, before any
        	// season button is pressed.
        	key.setText("Note: Without The Key App Will Crash On Second Played Song");
        }
        
        
	}
}
