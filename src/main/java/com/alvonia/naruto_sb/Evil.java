/*
 * Builds a menu screen whose buttons each start another screen by an implicit intent with a custom
 * action string, some after a short toast. The handlers share no state: every listener is an
 * independent anonymous class created in onCreate. Two buttons only show a toast and never
 * navigate. Pressing Back finishes this screen through the superclass and then starts the Total
 * action, so Back leads to another screen instead of simply closing this one.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Evil extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evil);
		
		 Button sasukeButton;
		 sasukeButton = (Button)findViewById(R.id.button1);
		 Button itachiButton;
		 itachiButton = (Button)findViewById(R.id.button2);
		 Button gaaraButton;
		 gaaraButton = (Button)findViewById(R.id.button3);
		 Button temariButton;
		 temariButton = (Button)findViewById(R.id.button4);
		 Button oroButton;
		 oroButton = (Button)findViewById(R.id.button5);
		 Button moreButton;
		 moreButton = (Button)findViewById(R.id.button6);
		 Button dateButton;
		 dateButton = (Button)findViewById(R.id.button7);
		 
		 // Every findViewById result is used without a null check, so each of these ids must exist
		 // in the evil layout or onCreate fails with a NullPointerException.
		 Button themeButton = (Button)findViewById(R.id.theme);
	       
		   themeButton.setOnClickListener(new View.OnClickListener() {
		   public void onClick(View v) {
	       	
		
			// Actions are plain strings. Whichever activity declares a matching intent filter
			// receives them, and startActivity throws ActivityNotFoundException if none does.
			Intent next = new Intent("android.intent.action.Themeone");
			startActivity(next);
		}   	});

		sasukeButton.setOnClickListener(new View.OnClickListener() {
		
	            public void onClick(View v) {
	            	
	            	
	            	// The toast is shown before the launch and is not tied to this screen, so it
	            	// can stay visible over the next one for its short duration.
	            	Toast toast = Toast.makeText(Evil.this, "Sasuke Uchiha",
	    	                Toast.LENGTH_SHORT);
	    	        toast.show();
	    	
	            	Intent next = new Intent("android.intent.action.Sasuke");
	            startActivity(next);
	        	   
	            }});
   
	       itachiButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	   
   
	        Intent next = new Intent("android.intent.action.Itachi");
	        startActivity(next);
	        	   
	           }});
	       
	       gaaraButton.setOnClickListener(new View.OnClickListener() {
			
	            public void onClick(View v) {
	            	
	            	
	            	// Shows a toast with empty text before starting the Gaara action.
	            	Toast toast = Toast.makeText(Evil.this, "",
	    	                Toast.LENGTH_SHORT);
	    	        toast.show();
	    	
	            	Intent next = new Intent("android.intent.action.Gaara");
	            startActivity(next);
	        	   
	            }});
	       
	       temariButton.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
	   
	        Intent next = new Intent("android.intent.action.Temari");
	        startActivity(next);
		        	   
		           }});
	         
	       
	     oroButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	            	
	            	
	            	Toast toast = Toast.makeText(Evil.this, "Orochimaru",
	    	                Toast.LENGTH_SHORT);
	    	        toast.show();
	    	
	    	        Intent next = new Intent("android.intent.action.Oro");
	    	        startActivity(next);
	        	   
	            }});

	     // This button and the next one only show a toast and never start another screen.
	     moreButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	
	            	Toast toast = Toast.makeText(Evil.this, " ",
	    	                Toast.LENGTH_SHORT);
	    	        toast.show();
	                	   
	            }});
	     
	     dateButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	
	            	Toast toast = Toast.makeText(Evil.this, "Next Update Coming Soon",
	    	                Toast.LENGTH_SHORT);
	    	        toast.show();
	                	   
	            }});
	     
	     Button aboutButton;
	     aboutButton = (Button)findViewById(R.id.b);
	        aboutButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	
	            	Intent next = new Intent("android.intent.action.Aboutt");
	                startActivity(next);
	            	   
	            }});
	        
	        Button dosu;
		     dosu = (Button)findViewById(R.id.dose);
		        dosu.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	
		            	
		            	// Which activity receives the Dosu action is decided by the intent filters
		            	// declared for the app, not by this code.
		            	Intent next = new Intent("android.intent.action.Dosu");
		                startActivity(next);
		            	   
		            }});
	        Button zaku;
		     zaku = (Button)findViewById(R.id.zaku);
		        zaku.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	
		            	
		            	Intent next = new Intent("android.intent.action.Zaku");
		                startActivity(next);
		            	   
		            }});
		        
		        // The remaining buttons all follow one pattern: look up the view, attach a
		        // listener, and start one action with no extras. Adding a button means repeating
		        // these three steps with its own id and action string.
		        Button ran;
			     ran = (Button)findViewById(R.id.ran);
			        ran.setOnClickListener(new View.OnClickListener() {
			            public void onClick(View v) {
			            	
			            	
			            	Intent next = new Intent("android.intent.action.Random");
			                startActivity(next);
			            	   
			            }});

			        
				     Button bad;
				     bad = (Button)findViewById(R.id.raan);
				     bad.setOnClickListener(new View.OnClickListener() {
				            public void onClick(View v) {
				            	
				            	
				            	Intent next = new Intent("android.intent.action.BadFree");
				                startActivity(next);
				            	   
				            }});
				     
					     Button tay;
					     tay = (Button)findViewById(R.id.tay);
					     tay.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Tay");
					                startActivity(next);
					            	   
					            }});
					     
					     Button sak;
					     sak = (Button)findViewById(R.id.sak);
					     sak.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Sak");
					                startActivity(next);
					            	   
					            }});
					     
					     Button chub;
					     chub = (Button)findViewById(R.id.chub);
					     chub.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Chub");
					                startActivity(next);
					            	   
					            }});
					     
					     Button buto;
					     buto = (Button)findViewById(R.id.buto);
					     buto.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Buto");
					                startActivity(next);
					            	   
					            }});
					     
					     Button fight;
					     fight = (Button)findViewById(R.id.fight);
					     fight.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Nfight");
					                startActivity(next);
					            	   
					            }});
					     
					     Button kido;
					     kido = (Button)findViewById(R.id.kid);
					     kido.setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v) {
					            	
					            	
					            	Intent next = new Intent("android.intent.action.Kido");
					                startActivity(next);
					            	   
					            }});
	    
	}
	 /**
	  * Only defers to the superclass; nothing is saved or released here.
	  */
	 @Override
		protected void onPause() {
			super.onPause();
		}
	 
	 /**
	  * super.onBackPressed finishes this activity by default, and the Total action is then started
	  * from it. The user lands on that screen with this one already finishing.
	  */
	 @Override
		public void onBackPressed() {
		  super.onBackPressed();
			Intent next = new Intent("android.intent.action.Total");
			startActivity(next);
		        
		}
	
	
	
}
