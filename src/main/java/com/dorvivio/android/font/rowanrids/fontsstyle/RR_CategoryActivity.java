/*
 * Shows a grid of font categories, each pairing a thumbnail from the thumb1 asset folder with a
 * hard-coded category name. Tapping a cell stores its index and name in the static fields of
 * RR_Constant, which the font list and preview screens read to build asset paths. It then opens
 * RR_FontsListActivity and finishes this screen.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RR_CategoryActivity extends Activity {

	/**
	 * Category names in display order; the lowercased name is also the folder under fonts that
	 * later screens list and load from.
	 */
	ArrayList<String> CatName = new ArrayList<String>();
	ArrayList<String> thumbs = new ArrayList<String>();
	RR_CategoryAdapter adapter;
	GridView gvCatList;
	TextView textView1;
	String[] imgPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rr_activity_category);

		ImageView back4 = findViewById(R.id.back4);
		back4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		/* for unique font */

		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				"LobsterTwo-Italic.otf");

		textView1 = findViewById(R.id.textView1);

		textView1.setTypeface(titleFont);

		/* for unique font end */

		CatName.clear();

		// Grid position i uses thumbnail i from thumbs and name i from CatName, so the two lists must
		// line up by index.
		AddCategory();

		try {
			imgPath = getAssets().list("thumb1");
		} catch (Exception e) {

		}

		for (int i = 0; i < imgPath.length; i++) {

			thumbs.add(imgPath[i]);
		}
		gvCatList = findViewById(R.id.gridView2);
		// The adapter sizes the grid by the thumbnail count and reads each name by the same index.
		adapter = new RR_CategoryAdapter(RR_CategoryActivity.this, thumbs, CatName);

		gvCatList.setAdapter(adapter);

		gvCatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Later screens read these statics instead of intent extras, so they must be set
				// before the font list starts.
				RR_Constant.position = String.valueOf(position);

				RR_Constant.catName = CatName.get(position);

				Intent intent =

				new Intent(RR_CategoryActivity.this,
						RR_FontsListActivity.class);
				startActivity(intent);
				// Because this screen finishes here, the font list's back handler starts a fresh
				// category screen.
				finish();

			}

		});

	}

	public void AddCategory() {

		CatName.add("Beauty");
		CatName.add("Classic");
		CatName.add("Comic");
		CatName.add("Cursive");
		CatName.add("Cute");
		CatName.add("Fancy");
		CatName.add("Hand");
		CatName.add("Handwrite");
		CatName.add("Love");
		CatName.add("Pencil");
		CatName.add("Romance");
		CatName.add("Royal");
		CatName.add("Stylish");
		CatName.add("Thai");
		CatName.add("Written");
		CatName.add("ZawgyiMyanmar");

	}

}
