/*
 * Robolectric tests that start the reader Act_Am with the same extras Home sends and check what it
 * shows and starts. They cover the pager and its two labels, sharing after the button's burst
 * animation, the banner ad, every options menu item, and the text of About and Privacy.
 */
package com.fentavan.Teret90sLejoch.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.fentavan.Teret90sLejoch.About;
import com.fentavan.Teret90sLejoch.Privacy;
import com.fentavan.Teret90sLejoch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Act_AmTest {

	/**
	 * Opens at index 1 of three-entry arrays, so the expected labels are "B1" from post_array1 and
	 * "B2" from post_array2; setup runs create, start and resume.
	 */
	private static Act_Am startAtSecondEntry() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Am.class)
				.putExtra("post", 1)
				.putExtra("post_array1", new String[] {"A1", "B1", "C1"})
				.putExtra("post_array2", new String[] {"A2", "B2", "C2"});
		return Robolectric.buildActivity(Act_Am.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensAtTheGivenEntryAndLabelsFollowThePage() {
		Act_Am reader = startAtSecondEntry();
		ViewPager pager = reader.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		// Both labels are joined into one string, so a failure shows the title and the meaning
		// side by side.
		assertEquals("B1 B2", text(reader, R.id.title_head) + " " + text(reader, R.id.section_label));

		pager.setCurrentItem(2);

		assertEquals("C1 C2", text(reader, R.id.title_head) + " " + text(reader, R.id.section_label));
	}

	@Test
	public void shareSendsTheEntryOnScreenAfterTheBurst() {
		Act_Am reader = startAtSecondEntry();
		((ViewPager) reader.findViewById(R.id.pager)).setCurrentItem(2);

		reader.findViewById(R.id.rand_f).performClick();
		// Nothing has started right after the click, which shows that the share waits for the
		// animation.
		assertNull(shadowOf(reader).peekNextStartedActivity());
		// One second covers the 400 ms burst in the SmallBang stub, whose start is posted to the
		// view's queue and whose end triggers the share.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// The started intent is a chooser that wraps the real send intent in EXTRA_INTENT.
		Intent send = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text holds the meaning "C2" of the page now on screen, not the page the
		// reader opened at; the text is the failure message.
		assertTrue(shared, shared.contains("C2") && shared.contains(reader.getString(R.string.short_url)));
	}

	@Test
	public void bannerIsAddedOnceTheAdSdkIsReady() throws InterruptedException {
		ViewGroup banner = startAtSecondEntry().findViewById(R.id.adView);

		// The SDK calls back on the main looper some seconds after it starts.
		for (int i = 0; i < 300 && banner.getChildCount() == 0; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}

		// The wait above lasts at most 300 × 100 ms, 30 seconds of real time, and idles the looper
		// each turn so the callback can run.
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof MaxAdView);
	}

	@Test
	public void menuOpensEachScreenAndLink() {
		Act_Am reader = startAtSecondEntry();
		Menu menu = new RoboMenu(reader);
		// RoboMenu is a fake Menu; onCreateOptionsMenu must inflate into it and return true for
		// the items to be found.
		assertTrue(reader.onCreateOptionsMenu(menu));

		assertEquals(About.class.getName(), select(reader, menu, R.id.aboutmenu).getComponent().getClassName());
		assertEquals(About.class.getName(), select(reader, menu, R.id.topinfo).getComponent().getClassName());
		assertEquals(Privacy.class.getName(), select(reader, menu, R.id.privacy).getComponent().getClassName());
		assertEquals("https://facebook.com/sample.developer.page", select(reader, menu, R.id.fb).getDataString());
		assertTrue(select(reader, menu, R.id.rateapp).getDataString().endsWith("details?id=com.fentavan.Teret90sLejoch"));
		assertTrue(select(reader, menu, R.id.moreapp).getDataString().endsWith("developer?id=Sample+Developer"));
		Intent send = select(reader, menu, R.id.shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(reader.getString(R.string.short_url)));

		// Exit starts nothing, so it is checked through isFinishing instead of select.
		reader.onOptionsItemSelected(menu.findItem(R.id.exitmenu));
		assertTrue(reader.isFinishing());
	}

	/**
	 * Each call takes the next started intent from the queue, so every item must start exactly one
	 * activity; an item that starts none gives null and the caller then throws.
	 */
	private static Intent select(Act_Am reader, Menu menu, int id) {
		reader.onOptionsItemSelected(menu.findItem(id));
		return shadowOf(reader).getNextStartedActivity();
	}

	@Test
	public void aboutAndPrivacyShowTheirText() {
		Activity about = Robolectric.setupActivity(About.class);
		Activity privacy = Robolectric.setupActivity(Privacy.class);

		assertEquals(about.getString(R.string.about_text), content(about));
		assertEquals(privacy.getString(R.string.privacy_text), content(privacy));
	}

	private static String content(Activity activity) {
		// About's content view is a bare TextView, so it is the first child of the
		// android.R.id.content frame.
		return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}
}
