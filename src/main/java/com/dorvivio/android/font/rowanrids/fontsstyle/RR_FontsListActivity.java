/*
 * Lists the font files in the asset folder of the category chosen earlier, using the lowercased
 * RR_Constant.catName as the folder name. It shows them in a grid through RR_Style_ListDataBinder,
 * with labels made from the file names minus their .ttf part.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

public class RR_FontsListActivity extends Activity {

	String fontFiles[];
	String fontLabels[];

	LayoutInflater inflater;
	View.OnTouchListener listener;
	
	TextView textView2;
	 private boolean isFinalized;
	 Button share1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_font_list_activity);
		
		ImageView back2 = findViewById(R.id.back2);
		back2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		
		/* for unique font */
		
		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				"LobsterTwo-Italic.otf");

		textView2 = findViewById(R.id.textView2);
		
		textView2.setTypeface(titleFont);
		
		/* for unique font end */
		
		AssetManager amanager = getAssets();
		try {
			// Both arrays come from the same listing. fontFiles keeps the file names for loading, and
			// fontLabels is turned into labels.
			fontFiles = amanager.list("fonts/"+RR_Constant.catName.toLowerCase());
			fontLabels = amanager.list("fonts/"+RR_Constant.catName.toLowerCase());
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < fontFiles.length; i++) {
			// For example Bold.ttf becomes the label Bold, while fontFiles keeps Bold.ttf for
			// loading.
			fontLabels[i] = fontLabels[i].replaceAll(".ttf", "");
		}
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		GridView gv = findViewById(R.id.list);
		// Each cell loads its own font and, when tapped, opens the preview and finishes this
		// screen.
		gv.setAdapter(new RR_Style_ListDataBinder(this,fontFiles, fontLabels));
		

	}
	

	@Override
	public void onPause()
	{
		super.onPause();
	}
	@Override
	public void onBackPressed() {
	     // super.onBackPressed() finishes this screen; a new category screen is started because
	     // the category screen finished itself when opening this one.
	     super.onBackPressed();
	     Intent intent = new Intent(this,RR_CategoryActivity.class);
	     startActivity(intent);
	}
	
}
