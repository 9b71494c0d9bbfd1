/*
 * Main menu reached from the start screen: one button opens the category grid for browsing fonts,
 * another opens the system display settings, and a back icon acts like system back. setLayout
 * sizes both buttons as fractions of the screen.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RR_MainActivity extends Activity {

	ImageView btnFontPreview,btnSetting;
	TextView textView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_main);

		
		
		
		btnFontPreview = findViewById(R.id.btnFontPreview);
		btnSetting = findViewById(R.id.btnSetting);
		ImageView back = findViewById(R.id.back);
		
		/* for unique font */
		
		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				"LobsterTwo-Italic.otf");

		 textView = findViewById(R.id.textView);
		 
		textView.setTypeface(titleFont);
		
		/* for unique font end */
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
		
		btnFontPreview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The category grid finishes itself on selection, and the preview's back handler
				// returns here.
				Intent intent = new Intent(RR_MainActivity.this,RR_CategoryActivity.class);
				startActivity(intent);
				
			}
		});
		

		btnSetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
				// NEW_TASK launches the settings screen in its own task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		
		setLayout();
		
	}
	
	void setLayout(){
		
		// One params object is shared by both buttons, giving each 564/1080 of the width by
		// 140/1920 of the height; a 720x1280 screen gives 376x93 pixels.
		LinearLayout.LayoutParams layoutBtnPrams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 564 / 1080, getResources().getDisplayMetrics().heightPixels * 140/ 1920);
		layoutBtnPrams.gravity = Gravity.CENTER;

		 btnFontPreview.setLayoutParams(layoutBtnPrams);
		 btnSetting.setLayoutParams(layoutBtnPrams);
		
		
	}
	
	
}
