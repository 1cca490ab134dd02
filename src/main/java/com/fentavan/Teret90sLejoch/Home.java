/*
 * Loads two string arrays, the sayings and their meanings, shows the sayings through
 * Listsong_Medina, and on a tap starts Act_Am with the tapped position and both arrays whole.
 */
package com.fentavan.Teret90sLejoch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fentavan.Teret90sLejoch.Common.Act_Am;
import com.fentavan.Teret90sLejoch.Common.Listsong_Medina;

/**
 * The launcher: lists the sayings, and a tap opens the reader at that saying.
 */
public class Home extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		final String[] teret = getResources().getStringArray(R.array.teret);
		final String[] meanings = getResources().getStringArray(R.array.teret_meaning);

		ListView list = findViewById(R.id.list);
		list.setAdapter(new Listsong_Medina(this, teret));
		// The position indexes both arrays, so they must keep the same order and length; the
		// reader pairs entries by index, title from post_array1 and label from post_array2.
		list.setOnItemClickListener((parent, view, position, id) -> {
			Intent intent = new Intent(Home.this, Act_Am.class);
			intent.putExtra("post", position);
			intent.putExtra("post_array1", teret);
			intent.putExtra("post_array2", meanings);
			startActivity(intent);
		});
	}
}
