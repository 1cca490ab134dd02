/*
 * Displays a swipeable set of pages built from string arrays passed in the launching Intent, keeps
 * a header title and section label matched to the visible page, and lets the user share the
 * current section's text. The extras supply the start index under "post", page titles under
 * "post_array1" for the Slider adapter, and section texts under "post_array2", which are read with
 * the same page index. A bottom banner ad is created only once the AppLovin SDK reports it is
 * initialized. The options menu opens the About or Privacy screens, external web pages or an
 * app-share chooser, or closes the activity.
 */
package com.fentavan.Teret90sLejoch.Common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.fentavan.Teret90sLejoch.R;

import xyz.hanks.library.SmallBang;
import xyz.hanks.library.SmallBangListener;

public class Act_Am extends AppCompatActivity {
	ViewPager viewPager;

	PagerAdapter adapter;
	/**
	 * Parallel arrays read with the same page index, so every index the pager can select must
	 * exist in both; txtSection also supplies the shared text.
	 */
	String[] txtTitle, txtSection;
	SmallBang mSmallBang;
	MaxAdView adView;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.txt_display);
		AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
		// The banner is only built inside this completion callback, so adView stays null until the
		// SDK finishes initializing.
		AppLovinSdk.initializeSdk( this, configuration -> {
			// AppLovin SDK is initialized, start loading ads
			LoadBannerAd();
		} );
		mSmallBang = SmallBang.attach2Window(this);
		viewPager = findViewById(R.id.pager);
		Bundle extras = getIntent().getExtras();
		// Requires the launching Intent to carry extras; a missing "post" key gives 0, which opens
		// the first page.
		final int position = extras.getInt("post");

		txtTitle = extras.getStringArray("post_array1");
		adapter = new Slider(Act_Am.this, txtTitle);
		viewPager.setAdapter(adapter);
		// Called after setAdapter because ViewPager ignores a current-item request while it has no
		// adapter.
		viewPager.setCurrentItem(position);

		// Both labels are set here from the starting position, and again for each page selected.
		txtSection = extras.getStringArray("post_array2");
		((TextView) findViewById(R.id.title_head)).setText(txtTitle[position]);
		((TextView) findViewById(R.id.section_label)).setText(txtSection[position]);
		// The listener is attached after setCurrentItem, so the start page never triggers
		// onPageSelected. For example, starting at 3 shows txtTitle[3] and txtSection[3] from the
		// lines above, and a swipe to 4 calls onPageSelected(4).
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int page) {
				((TextView) findViewById(R.id.title_head)).setText(txtTitle[page]);
				((TextView) findViewById(R.id.section_label)).setText(txtSection[page]);
			}
		});

		findViewById(R.id.rand_f).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSmallBang.bang(v);

				// The share intent is built in onAnimationEnd, so the chooser opens only after the
				// burst animation ends. getCurrentItem is read at that moment, so the text comes
				// from the page showing then.
				mSmallBang.setmListener(new SmallBangListener() {
					@Override
					public void onAnimationStart() {

					}

					@Override
					public void onAnimationEnd() {
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
						sendIntent.putExtra(Intent.EXTRA_TEXT,
								"ተረት ተረት …\n\n" + txtSection[viewPager.getCurrentItem()] + "Download for more ...\n"
										+ getString(R.string.short_url));
						sendIntent.setType("text/plain");
						startActivity(Intent.createChooser(sendIntent, getText(R.string.app_name)));
					}
				});

			}
		});

	}

	private void LoadBannerAd() {
		// The ad unit id comes from the max_banner string resource, and the listener below does
		// nothing for any ad event.
		adView = new MaxAdView( getResources().getString( R.string.max_banner ), this );
		adView.setListener( new MaxAdViewAdListener(){
			@Override
			public void onAdExpanded(final MaxAd ad) {}

			@Override
			public void onAdCollapsed(final MaxAd ad) {}

			@Override
			public void onAdLoaded(final MaxAd ad) {}

			@Override
			public void onAdDisplayed(final MaxAd ad) {}

			@Override
			public void onAdHidden(final MaxAd ad) {}

			@Override
			public void onAdClicked(final MaxAd ad) {}

			@Override
			public void onAdLoadFailed( final String adUnitId, final MaxError error) {}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
		} );
		// Full-width banner at the bottom
		final int widthPx = ViewGroup.LayoutParams.MATCH_PARENT;
		final int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );
		adView.setLayoutParams( new FrameLayout.LayoutParams( widthPx, heightPx, Gravity.BOTTOM ) );
		LinearLayout bannerLayout=findViewById(R.id.adView);
		bannerLayout.addView( adView );
		// Load the ad
		adView.loadAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.nav_main, menu);
		return true;
	}

	// Menu Handler
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled ids start an activity and return true. Both aboutmenu and topinfo open About,
		// and any id not matched falls through to the superclass result.
		int id = item.getItemId();
		if (id == R.id.aboutmenu) {
			startActivity(new Intent(getApplicationContext(), com.fentavan.Teret90sLejoch.About.class));
			return true;
		}
		if (id == R.id.topinfo) {
			startActivity(new Intent(getApplicationContext(), com.fentavan.Teret90sLejoch.About.class));
			return true;
		}
		if (id == R.id.privacy) {
			startActivity(new Intent(getApplicationContext(), com.fentavan.Teret90sLejoch.Privacy.class));
			return true;
		}
		if (id == R.id.fb) {
			Uri uri = Uri.parse("https://facebook.com/sample.developer.page");
			Intent fbn = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(fbn);
			return true;
		}

		if (id == R.id.exitmenu) {
			finish();
			return true;
		}
		if (id == R.id.rateapp) {
			// The store link is built from this app's own package name, so it follows the
			// installed application id.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
			Intent rate = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(rate);
			return true;
		}
		if (id == R.id.moreapp) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
			Intent more = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(more);
		} else if (id == R.id.shareapp) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Download This App ...\n" + getText(R.string.app_name) + "\n"
					+ getString(R.string.short_url));
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, getText(R.string.app_name)));

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
