package com.fentavan.Teret90sLejoch.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavan.Teret90sLejoch.R;

/**
 * List adapter that pairs each string with the picture at the same index in pics_c2.
 */
public class Listsong_Medina extends BaseAdapter {
	private final Context context;
	String[] socialSite1, socialSite2;

	DB_Pics bd_pics = new DB_Pics();
	/**
	 * The row count comes from the strings, not this array, so the strings must not outnumber its
	 * 51 entries.
	 */
	int pr[] = bd_pics.pics_c2;

	public Listsong_Medina(Context context,String[] volleey1) {
		this.context = context;
		socialSite1 = volleey1;
	}

	@Override
	public int getCount() {
		return socialSite1.length;
	}

	@Override
	public Object getItem(int position) {
		return socialSite1[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		// Inflate only when no recycled row is given. A reused row gets both its text and image
		// rebound below.
		if (converView == null) {
			LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );

			converView = inflater.inflate( R.layout.card_fix, parent, false );
			}
		converView.findViewById( R.id.textView );
		((TextView) converView.findViewById( R.id.textView )).setText( socialSite1[position] );
		((ImageView)converView.findViewById( R.id.imageView2 ) ).setImageResource( pr[position] );
		return converView;
	}

}
