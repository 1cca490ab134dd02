/*
 * Replacement for the SmallBang library, which no registry serves: only what Act_Am calls.
 * bang(View) makes the view swell and settle, and tells the listener when that starts and ends.
 */
package xyz.hanks.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

public class SmallBang {
	private SmallBangListener mListener;

	/**
	 * The activity is ignored and nothing is added to its window, unlike the SmallBang library,
	 * whose instance is a view placed over the activity's content.
	 */
	public static SmallBang attach2Window(Activity activity) {
		return new SmallBang();
	}

	public void setmListener(SmallBangListener listener) {
		mListener = listener;
	}

	public void bang(final View view) {
		final ValueAnimator burst = ValueAnimator.ofFloat(1f, 1.4f, 1f).setDuration(400);
		burst.addUpdateListener(animation -> {
			view.setScaleX((float) animation.getAnimatedValue());
			view.setScaleY((float) animation.getAnimatedValue());
		});
		burst.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				mListener.onAnimationStart();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mListener.onAnimationEnd();
			}
		});
		// Started from the view's queue, so a listener set right after bang hears the start too.
		view.post(burst::start);
	}
}
