/*
 * Supplies drawable resource ids for list row images as two public int arrays. Each array holds 51
 * entries, all pointing to the same drawable, and list adapters such as Listsong_Medina read them
 * by row position.
 */
package com.fentavan.Teret90sLejoch.Common;

import com.fentavan.Teret90sLejoch.R;

public class DB_Pics {
	/**
	 * Nothing to set up here: both arrays are filled by their field initializers each time an
	 * instance is created.
	 */
	public DB_Pics() {

	}

	public int[] pics_c1 = {R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf };

	/**
	 * Listsong_Medina reads this array by row position, so a list using it can have at most 51
	 * rows before the lookup runs past the end.
	 */
	public int[] pics_c2 = {R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf, R.drawable.abf,
			R.drawable.abf, R.drawable.abf };

}
