/*
 * Supplies one page per string in pages: instantiateItem inflates slider_item, sets that
 * position's string and adds the page to the container itself. The page view also serves as the
 * key object, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.fentavan.Teret90sLejoch.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fentavan.Teret90sLejoch.R;

/**
 * Pager adapter with one page for each string.
 */
public class Slider extends PagerAdapter {
	private final Context context;
	String[] pages;

	public Slider(Context context, String[] pages) {
		this.context = context;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The root of slider_item must be a TextView or this cast throws; attachToRoot is false
		// because addView below does the attaching.
		TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.slider_item, container, false);
		page.setText(pages[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
