/*
 * Reuses About's screen and swaps only the string through textId.
 */
package com.fentavan.Teret90sLejoch;

/**
 * Shows the app's privacy statement.
 */
public class Privacy extends About {

	@Override
	protected int textId() {
		return R.string.privacy_text;
	}
}
