/*
 * Binds the font list grid: each cell loads the font fontFiles[position] from the lowercased
 * category folder in RR_Constant and draws its label and two alphabet lines with it. Tapping a
 * cell's frame opens RR_FontPreviewActivity with the file name as the fontName extra and finishes
 * the hosting activity.
 */
package com.dorvivio.android.font.rowanrids.fontsstyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RR_Style_ListDataBinder extends BaseAdapter {

	private String[] fontFiles;
	private String[] fontLabels;

	int width = 0;
	int count = 0;
	private Context mContext;
	int height;
	LayoutInflater inflater;

	/**
	 * Holder of the row bound last; getView replaces it on each call, so it is only meaningful
	 * within one getView.
	 */
	ViewHolder holder;

	/**
	 * fontFiles holds the file names and fontLabels holds the labels. Both must share indices, and
	 * the count follows fontFiles.
	 */
	public RR_Style_ListDataBinder(Context context, String[] fontFiles,
			String[] fontLabels) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.fontFiles = fontFiles;
		this.fontLabels = fontLabels;
		mContext = context;
		int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;

		// The frame is the screen width less 30 pixels wide and half the screen width tall, e.g.
		// 1050x540 on a 1080-pixel-wide screen.
		width = widthPixels - 30;
		height = widthPixels / 2;

	}

	static class ViewHolder {
		FrameLayout frm;
		Button preview;
		ImageView img;

		TextView txt, txt2, tv;

	}

	public int getCount() {
		return fontFiles.length;
	}

	public Object getItem(int position) {
		// Rows are addressed only by position into the arrays, so no item object or id is given.
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		// Finding views and sizing the frame happen once per inflated row; recycled rows get them
		// back through the tag.
		if (view == null) {

			view = inflater.inflate(R.layout.rr_style_list_row, null);
			holder = new ViewHolder();

			holder.frm =view.findViewById(R.id.fram);
			holder.tv = view.findViewById(R.id.tvCategory);
			holder.txt = view.findViewById(R.id.txt);
			holder.txt2 = view.findViewById(R.id.txt2);
			holder.img = view.findViewById(R.id.img_point);
			holder.preview = view.findViewById(R.id.preview);
			
			LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(
					width, height);
			holder.frm.setLayoutParams(mParam);

			view.setTag(holder);
		} else {

			holder = (ViewHolder) view.getTag();
		}

		// A new listener is set on each bind so it captures the current position, not the one the
		// recycled row was first made for.
		holder.frm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(mContext, RR_FontPreviewActivity.class);
				in.putExtra("fontName", fontFiles[position]);
				mContext.startActivity(in);
				((Activity) mContext).finish();

			}
		});
		
		// A Typeface is created from assets on every bind, including when a cell scrolls back into
		// view.
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(),"fonts/"+RR_Constant.catName.toLowerCase()+"/" + fontFiles[position]);
		holder.tv.setTypeface(tf);
		holder.txt.setTypeface(tf);
		holder.txt2.setTypeface(tf);
		holder.tv.setText(fontLabels[position]);

		holder.txt.setText("A B C D E F G H I J K L \n M N O P Q R S T U V W X Y Z");

		holder.txt2.setText("a b c d e f g h i j k l \n m n o p q r s t u v w x y z");

		return view;
	}
}
