/*
 * Robolectric tests that find the launcher through the manifest instead of naming Home, then check
 * the rows of its list and the intent that a tap sends.
 */
package com.fentavan.Teret90sLejoch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavan.Teret90sLejoch.Common.Act_Am;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Starts the launcher activity that the manifest names. */
	private ListView startLauncher() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the MAIN/LAUNCHER activity in the manifest; with none, this gives null and the
		// next line throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup().get().findViewById(R.id.list);
	}

	@Test
	public void launcherListsTheSayingsWithTheirPictures() throws Exception {
		ListView list = startLauncher();
		String[] teret = list.getResources().getStringArray(R.array.teret);

		// getChildCount counts only the rows that are laid out, so this holds only while every
		// saying fits on the screen.
		assertEquals(teret.length, list.getChildCount());
		for (int i = 0; i < teret.length; i++) {
			assertEquals(teret[i], ((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
			assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.imageView2)).getDrawable());
		}
	}

	@Test
	public void tapOnARowOpensTheReaderAtThatRow() throws Exception {
		ListView list = startLauncher();

		// Position 2 and id 2 go to Home's click listener, which sends the position as "post".
		list.performItemClick(list.getChildAt(2), 2, 2);

		// The list's context is the activity that started the reader.
		Intent started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(Act_Am.class.getName(), started.getComponent().getClassName());
		// The default of -1 tells a missing extra apart from position 0.
		assertEquals(2, started.getIntExtra("post", -1));
		assertArrayEquals(list.getResources().getStringArray(R.array.teret), started.getStringArrayExtra("post_array1"));
		assertArrayEquals(list.getResources().getStringArray(R.array.teret_meaning),
				started.getStringArrayExtra("post_array2"));
	}
}
