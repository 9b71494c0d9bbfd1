/*
 * Previews one font: it loads the file named by the fontName extra from the folder of the category
 * stored in RR_Constant. It applies that font to an editable text field and to two sample alphabet
 * lines. A button opens the system display settings, and back returns to the main screen rather
 * than the font list.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RR_FontPreviewActivity extends Activity{

	EditText ev;
	LayoutInflater inflater;
	ImageView btnSetting;
	LinearLayout rel;
	String fstyle;
	private Typeface typeFace;
	TextView font,font2;
	TextView textView4;
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		  
		// Back goes to RR_MainActivity, with FLAG_ACTIVITY_CLEAR_TOP clearing anything above an
		// existing instance; the font list cannot be returned to because it finished itself when
		// opening this screen.
		finish();
		Intent intent = new Intent(RR_FontPreviewActivity.this, RR_MainActivity.class);
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
		                      | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent); 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_style_test);

		ImageView back3 = findViewById(R.id.back3);
		back3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
		/* for unique font */
		
		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				"LobsterTwo-Italic.otf");

		textView4 = findViewById(R.id.textView4);
		 
		textView4.setTypeface(titleFont);
		
		/* for unique font end */
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		fstyle= getIntent().getStringExtra("fontName");
		
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		ev = findViewById(R.id.et);
		
		rel =findViewById(R.id.rel);
		
	
		
		font=findViewById(R.id.tv);
		
		font2=findViewById(R.id.tv2);
		
		font.setText("A B C D E F G H I J K L \n M N O P Q R S T U V W X Y Z");
		
		font2.setText("a b c d e f g h i j k l \n m n o p q r s t u v w x y z");
		
		typeFace = Typeface.createFromAsset(getAssets(), "fonts/"+RR_Constant.catName.toLowerCase()+"/"+ fstyle);
	
		
		ev.setTypeface(typeFace);
		
		font.setTypeface(typeFace);
		
		font2.setTypeface(typeFace);
	
		
		btnSetting = findViewById(R.id.setting);
		
		btnSetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens the system display settings screen in its own task.
				Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		
		setLayout();
		
	}
	
	void setLayout(){
		
		// Same sizing as the main screen's buttons: 564/1080 of the width by 140/1920 of the
		// height, e.g. 564x140 pixels on a 1080x1920 screen.
		LinearLayout.LayoutParams layoutBtnPrams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 564 / 1080, getResources().getDisplayMetrics().heightPixels * 140/ 1920);
		layoutBtnPrams.gravity = Gravity.CENTER;

		 btnSetting.setLayoutParams(layoutBtnPrams);
		
	}
	
	
	
}
