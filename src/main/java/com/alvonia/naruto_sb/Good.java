/*
 * A menu screen that, when created, inflates the good layout, looks up its buttons by id and gives
 * each one a click handler. Most handlers open another screen through an implicit intent carrying
 * a custom action string. Five of them first show a short toast with a name, and two only show a
 * toast. Pressing back leaves this screen and opens the screen for the Total action. The class
 * keeps no fields, so all behaviour comes from the listeners set once in onCreate.
 */
package com.alvonia.naruto_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

/**
 * Each handler is an anonymous listener that refers to the activity as Good.this. The outer this
 * inside a listener would be the listener itself, not a Context for Toast.makeText.
 */
public class  Good extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call. Every id looked up below must exist
		// in it, or findViewById returns null and the setOnClickListener call that follows throws
		// a NullPointerException.
		setContentView(R.layout.good);
		Button naruto = (Button) findViewById(R.id.button1);
		Button kakashi = (Button) findViewById(R.id.button2);
		Button neji = (Button) findViewById(R.id.button3);
		Button rocklee = (Button) findViewById(R.id.button4);
		Button gai = (Button) findViewById(R.id.button5);
		Button more = (Button) findViewById(R.id.button6);
		Button date = (Button) findViewById(R.id.button7);
	
	        Button theme = (Button) findViewById( R.id.theme );
		theme.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					// Which screen opens depends on what declares this action string. If nothing
					// matches, startActivity throws ActivityNotFoundException.
					startActivity (new Intent("android.intent.action.Themeone"));
					}
				});
		naruto.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The toast is shown just before the launch, so the name stays on screen while the
				// next activity opens.
				Toast toast = Toast.makeText(Good.this, "Naruto Uzumaki", Toast.LENGTH_SHORT);
				toast.show();
				startActivity (new Intent("android.intent.action.Naruto"));
			}
		});
		kakashi.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast toast = Toast.makeText(Good.this, "Kakashi Hataka ", Toast.LENGTH_SHORT);
				toast.show();
				startActivity (new Intent("android.intent.action.Kakashi"));
			}
		});
		neji.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast toast = Toast.makeText(Good.this, "Neji Hyuga", Toast.LENGTH_SHORT);
				toast.show();
				startActivity (new Intent("android.intent.action.Neji"));
			}
		});
		rocklee.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast toast = Toast.makeText(Good.this, "Rock Lee", Toast.LENGTH_SHORT);
				toast.show();
				startActivity (new Intent("android.intent.action.Rocklee"));
			}
		});
		gai.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast toast = Toast.makeText(Good.this, "Gai Maito", Toast.LENGTH_SHORT);
				toast.show();
				startActivity (new Intent("android.intent.action.Gai"));
			}
		});
		more.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The "more" button shows a toast with a single space and starts no activity.
				Toast toast = Toast.makeText(Good.this, " ", Toast.LENGTH_SHORT);
				toast.show();
			}
		});
		date.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The date button only shows a message and starts no activity.
				Toast toast = Toast.makeText(Good.this, "Next Update Coming Soon", Toast.LENGTH_SHORT);
				toast.show();
			}
			});

		
		
		
		Button b = (Button) findViewById( R.id.b );
		b.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Aboutt"));
					}
				});
				
		
		Button ski = (Button) findViewById( R.id.ski );
		ski.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Ski"));
					}
				});				

		
		Button sakura = (Button) findViewById( R.id.sakura );
		sakura.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Sakura"));
					}
				});
				
		Button ino = (Button) findViewById( R.id.ino );
		ino.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Ino"));
					}
				});
		Button jay = (Button) findViewById( R.id.jay );
		jay.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Jay"));
					}
				});
		Button ran = (Button) findViewById( R.id.ran );
		ran.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					// The ran button maps to the action string "Random", not to its own id.
					startActivity (new Intent("android.intent.action.Random"));
					}
				});
				
		Button tsu = (Button) findViewById( R.id.tsu );
		tsu.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Tsu"));
					}
				});
				
		Button cho = (Button) findViewById( R.id.cho );
		cho.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Cho"));
					}
				});
				
		Button kiba = (Button) findViewById( R.id.kiba );
		kiba.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Kiba"));
					}
				});
				
		Button hin = (Button) findViewById( R.id.hin );
		hin.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					startActivity (new Intent("android.intent.action.Hin"));
					}
				});				
		Button fight = (Button) findViewById( R.id.fight );
		fight.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
					// The fight button maps to the action "Nfight", which differs from its id.
					startActivity( new Intent("android.intent.action.Nfight"));
				
					}
					}); 
				
		
			
	}
	/**
	 * Adds nothing beyond the base lifecycle call.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
		@Override
public void onBackPressed() {
    
	
    // The base call finishes this activity first. The Total screen is then started from the
    // finishing activity, so back leads there instead of simply returning to the previous screen.
    super.onBackPressed();
	startActivity (new Intent("android.intent.action.Total"));
}



}
