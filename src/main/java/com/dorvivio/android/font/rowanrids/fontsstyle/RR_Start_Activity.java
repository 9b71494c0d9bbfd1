/*
 * Start screen with five image buttons: one opens the main menu, and the others share the app,
 * open a page from a string resource, open the store page for rating, or show the privacy policy
 * screen. setLayout gives the four small buttons one size and the start button a wider one.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class RR_Start_Activity extends Activity {

	ImageView start,more,rate,share,privacy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_start);

		start = findViewById(R.id.imageView);
		
		share = findViewById(R.id.imageView1);
		more = findViewById(R.id.imageView2);
		rate = findViewById(R.id.imageView3);
		privacy = findViewById(R.id.imageView4);
		

		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(RR_Start_Activity.this,
						RR_MainActivity.class);
				startActivity(intent);
			}
		});
		
		

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				// The shared text builds a store link from getPackageName(), so it always names
				// the installed package.
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						"Try this awesome application "
								+ getResources().getString(R.string.app_name)
								+ " .click the link to download now "
								+ "http://play.google.com/store/apps/details?id="
								+ getPackageName());
				// The chooser lets the user pick which app sends the text.
				startActivity(Intent.createChooser(sendIntent, "Share using"));

			}
		});
		
		more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The target comes from the R.string.more resource and opens in whichever app
				// handles that URI.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more)));
				startActivity(intent);
				
			}
		});
		
		rate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The "market:" scheme needs an installed app that handles it; without one the
				// user is told so.
				Uri uri=Uri.parse("market://details?id="+getPackageName());
				Intent intent=new Intent(Intent.ACTION_VIEW,uri);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(RR_Start_Activity.this, "No app can open the store", Toast.LENGTH_SHORT).show();
				}
				
				
			}
		});
		
		privacy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent=new Intent(getApplicationContext(),RR_Privacy_Policy.class);
				startActivity(intent);
			}
		});
		
		setLayout();

	}
	
	void setLayout(){
		
		// Share, rate, more and privacy share one params object of 223/1080 by 249/1920 of the
		// screen, e.g. 223x249 pixels on a 1080x1920 screen.
		LinearLayout.LayoutParams layoutBtnPrams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 223 / 1080, getResources().getDisplayMetrics().heightPixels * 249/ 1920);
		layoutBtnPrams.gravity = Gravity.CENTER;

		 share.setLayoutParams(layoutBtnPrams);
		 rate.setLayoutParams(layoutBtnPrams);
		 more.setLayoutParams(layoutBtnPrams);
		 privacy.setLayoutParams(layoutBtnPrams);
		 
		 // The start button is wider, 564/1080 by 140/1920, matching the buttons on the main and
		 // preview screens.
		 LinearLayout.LayoutParams layoutBtnPrams1 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 564 / 1080, getResources().getDisplayMetrics().heightPixels * 140/ 1920);
			layoutBtnPrams1.gravity = Gravity.CENTER;
			 
		 start.setLayoutParams(layoutBtnPrams1);
		
	}
}
