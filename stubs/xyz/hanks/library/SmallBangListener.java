/*
 * Replacement for the SmallBang library's listener, which no registry serves.
 */
package xyz.hanks.library;

public interface SmallBangListener {
	void onAnimationStart();

	void onAnimationEnd();
}
