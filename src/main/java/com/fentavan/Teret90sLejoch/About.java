/*
 * Shows the string that textId names in one padded TextView built in code, with no layout file, so
 * a subclass such as Privacy changes only textId.
 */
package com.fentavan.Teret90sLejoch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Says what the app is.
 */
public class About extends AppCompatActivity {

	/** The string that this screen shows. */
	protected int textId() {
		return R.string.about_text;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText(textId());
		setContentView(text);
	}
}
