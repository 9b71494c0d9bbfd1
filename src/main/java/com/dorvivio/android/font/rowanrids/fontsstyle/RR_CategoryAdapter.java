/*
 * Binds the category grid: each cell shows the decoded thumbnail thumbs[position] from the thumb1
 * asset folder, sized as a fraction of the screen, with the label names[position] beneath it. The
 * cell count follows the thumbnail list, and names is read at the same index, so it needs at least
 * as many entries.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RR_CategoryAdapter extends BaseAdapter {

	private ArrayList<String> names;
	Activity activity;
	private static LayoutInflater inflater = null;
	private List<String> thumbs = new ArrayList<String>();

	public RR_CategoryAdapter(Activity a, List<String> thumbs, ArrayList<String> names) {

		activity = a;
		this.thumbs = thumbs;
		this.names = names;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {

		return thumbs.size();

	}

	public Object getItem(int position) {

		// The position itself serves as the item; the click handler reads the name from the
		// activity's own list.
		return position;

	}

	public long getItemId(int position) {

		return position;

	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Recycled cells skip inflation but still get their sizes, text and image set again below.
		if (convertView == null)

			vi = inflater.inflate(R.layout.rr_grid_image1, null);

		ImageView image = vi
				.findViewById(R.id.img1);
		RelativeLayout rl = vi.findViewById(R.id.rl1);
		LinearLayout ll2 = vi.findViewById(R.id.ll2);
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Sizes scale from a 1080x1920 reference: on a 720x1280 screen the image gets 720*309/1080
		// = 206 by 1280*309/1920 = 206 pixels, with integer division rounding down.
		RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
				activity.getResources().getDisplayMetrics().widthPixels * 309/ 1080,
				activity.getResources().getDisplayMetrics().heightPixels * 309/ 1920);
		mParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		mParam.setMargins(10, 10, 10, 10);
		image.setLayoutParams(mParam);

		image.setScaleType(ImageView.ScaleType.FIT_XY);

		// The label bar is 538/1080 of the width by 110/1920 of the height, pinned to the bottom
		// centre; a 1080x1920 screen gives 538x110 pixels.
		RelativeLayout.LayoutParams mParam1 = new RelativeLayout.LayoutParams(
				activity.getResources().getDisplayMetrics().widthPixels * 538/ 1080,
				activity.getResources().getDisplayMetrics().heightPixels * 110/ 1920);
		mParam1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		mParam1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				RelativeLayout.TRUE);

		mParam1.setMargins(10, 10, 10, 10);
		ll2.setLayoutParams(mParam1);
		((TextView) ll2.getChildAt(0)).setText(names.get(position));

		AssetManager assetManager = activity.getAssets();

		InputStream ims = null;
		try {

			// The file is decoded on every bind; if opening or decoding throws, the view keeps
			// whatever image it already had.
			ims = assetManager.open("thumb1/" + thumbs.get(position));

			image.setImageBitmap(BitmapFactory.decodeStream(ims));
			ims.close();
		}

		catch (Exception ex) {
		}

		return vi;

	}
 
}
