/*
 * Shows a choice screen with two buttons. One starts an activity by a custom action string. The
 * other checks whether a separate key package is installed: if it is, a key-check activity is
 * started by its action; if not, a toast explains the requirement and a store page opens through
 * ACTION_VIEW.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Didupay extends Activity {
	MediaPlayer fag;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.didupay);
   

    Button good = (Button) findViewById(R.id.button1);
    Button evil = (Button) findViewById(R.id.button2);
    good.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent("android.intent.action.NoTotal");
		    	 
				startActivity(intent);		
			}});
    evil.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String reqPack = "com.alvonia.unlockmysb";
			try {
				// getApplicationInfo serves only as an existence test here, and its
				// NameNotFoundException is the not-installed branch.
				getPackageManager().getApplicationInfo(reqPack, 0);
				Intent intent = new Intent("android.intent.action.KeyCheck");
		        
				startActivity(intent);
			} catch (PackageManager.NameNotFoundException e) {
				Toast toast = Toast.makeText(getApplicationContext(), "FULL VERSION ONLY WORKS WITH KEY", Toast.LENGTH_LONG);
			    toast.show();
				
	    		 Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
	    		 Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
	    		 startActivity(intent2);
			}		
		}});

}
}
