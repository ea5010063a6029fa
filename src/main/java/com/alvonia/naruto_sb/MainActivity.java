/*
 * Opening screen with two transparent buttons that both run the same check. If a separate key app
 * is installed, an activity is started through a custom intent action; otherwise a toast asks the
 * user to install it and a store page opens. The two click handlers are identical, so a change to
 * one must be copied to the other.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity extends Activity {
	
					MediaPlayer fag;

					@Override
					protected void onCreate(Bundle savedInstanceState) {
					  super.onCreate(savedInstanceState);
					  setContentView(R.layout.activity_main);
					  Button good = (Button) findViewById(R.id.button1);
					  Button evil = (Button) findViewById(R.id.button2);
					  good.setVisibility(View.VISIBLE);
					  // A transparent background lets whatever the layout draws behind each button
					  // show through.
					  good.setBackgroundColor(Color.TRANSPARENT);
					  evil.setVisibility(View.VISIBLE);
					  evil.setBackgroundColor(Color.TRANSPARENT);
					  
					  
					  
					  
					  
					  
					  good.setOnClickListener(new View.OnClickListener() {    
					        
					        public void onClick(View v) {
					        	// Package name of the key app, used only for the install check
					        	// below.
					        	final String facebookPackageName = "com.alvonia.narutokey";
					        	try {
					                // Throws NameNotFoundException when the key app is not installed.
					        		getPackageManager().getApplicationInfo(facebookPackageName, 0);
					        		// Starts whichever activity declares this custom action; if
					        		// none does, startActivity throws ActivityNotFoundException,
					        		// which is not caught here.
					        		Intent i2 = new Intent("android.intent.action.KeyCheck");
					        		startActivity(i2);
					        	}
					        	catch(PackageManager.NameNotFoundException e)
					        	{
					        		CharSequence text = "Key not found! INSTALL.";
					        		Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);   
					        		toast.show();
					        		// Reached only when the package lookup fails; opens the store
					        		// listing so the user can install the key app.
					        		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");  
								     	Intent it = new Intent(Intent.ACTION_VIEW, uri);  
								     	startActivity(it); 
					        	}
					        	
					        }
					        
					        });
					  
					  
					  
					  
					  
					  
					  evil.setOnClickListener(new View.OnClickListener() {    
					        public void onClick(View v) {
					        	final String facebookPackageName = "com.alvonia.narutokey";
					        	try {
					                // Throws NameNotFoundException when the key app is not installed.
					        		getPackageManager().getApplicationInfo(facebookPackageName, 0);
					        		Intent i2 = new Intent("android.intent.action.KeyCheck");
					        		startActivity(i2);
					        	}
					        	catch(PackageManager.NameNotFoundException e)
					        	{
					        		CharSequence text = "Key not found! INSTALL.";
					        		Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);   
					        		toast.show();
					        		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");  
								     	Intent it = new Intent(Intent.ACTION_VIEW, uri);  
								     	startActivity(it); 
					        	}
					        	
					        }
					        
					        });
					  }
					
					@Override
					public boolean onCreateOptionsMenu(Menu menu) {
						// Inflate the menu; this adds items to the action bar if it is present.
						getMenuInflater().inflate(R.menu.activity_main, menu);
						// Returning true makes the inflated menu show.
						return true;
					}
}
