/*
 * Adapts a title array to list rows, each inflated from card_fix and showing the title and the
 * pics_c2 image at the same position. The row count comes from the titles array, and row views
 * handed back by the list are reused.
 */
package com.fentavan.Teret90sLejoch.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavan.Teret90sLejoch.R;

public class Listsong_Medina extends BaseAdapter {
	private final Context context;
	String[] titles, titles2;

	DB_Pics dbPics = new DB_Pics();
	int pics[] = dbPics.pics_c2;

	public Listsong_Medina(Context context,String[] titles) {
		this.context = context;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflate only when the list has no row to recycle; a reused view keeps its inflated
		// layout and just gets new text and a new image.
		if (convertView == null) {
			LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );

			// attachToRoot is false because the list adds the returned row to parent itself.
			convertView = inflater.inflate( R.layout.card_fix, parent, false );
			}
		((TextView) convertView.findViewById( R.id.textView )).setText( titles[position] );
		((ImageView)convertView.findViewById( R.id.imageView2 ) ).setImageResource( pics[position] );
		return convertView;
	}

}
