/*
 * Holds a menu container and the activity's content view as two children, with the menu drawn
 * underneath. Opening shifts the content right through its translationX, and closing shifts it
 * back to 0. The touch methods record where a gesture starts and turn qualifying swipes and taps
 * into slide calls. attachToActivity must run before any slide or touch, since both use the
 * content view.
 */
package com.prisanex.TheBESTWallpapersHD.slidingmenu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu that lies behind the activity's content: showMenu slides the content aside to reveal it,
 * showContent slides it back. With TOUCHMODE_FULLSCREEN a horizontal swipe anywhere opens or
 * closes it, and a tap on the content left beside the open menu closes it.
 */
public class SlidingMenu extends FrameLayout {
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private FrameLayout behind;
	private View menu;
	private View content;
	private Drawable shadowDrawable;
	private int shadowWidth;
	private int behindOffset;
	private float fadeDegree;
	private int touchMode;
	private boolean menuShowing;
	private float downX, downY;
	private int touchSlop;

	public SlidingMenu(Activity activity) {
		super(activity);
		touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
		behind = new FrameLayout(activity);
		// The container is added first so it is drawn under the content. It stays invisible, so it
		// neither draws nor takes touches, until slide shows it.
		behind.setVisibility(INVISIBLE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setTouchModeAbove(int mode) {
		touchMode = mode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = getResources().getDrawable(resId);
	}

	// the part of the content that stays in view while the menu shows
	public void setBehindOffsetRes(int resId) {
		// The margin fits the menu to the strip the moved content uncovers, which is the view's
		// width minus this offset.
		behindOffset = getResources().getDimensionPixelSize(resId);
		((LayoutParams) behind.getLayoutParams()).rightMargin = behindOffset;
		behind.requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	// moves the activity's content into this view and puts this view in its place
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		// Takes the content frame's first child, so setContentView must already have run.
		content = parent.getChildAt(0);
		parent.removeView(content);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutId) {
		menu = LayoutInflater.from(getContext()).inflate(layoutId, behind, false);
		behind.removeAllViews();
		behind.addView(menu);
	}

	public View getMenu() {
		return menu;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		slide(true, true);
	}

	public void showContent() {
		slide(false, true);
	}

	public void showContent(boolean animate) {
		slide(false, animate);
	}

	private void slide(boolean open, boolean animate) {
		menuShowing = open;
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		// For example, width 1080 and offset 200 give openX 880, leaving 200 pixels of content in
		// view.
		final float openX = width - behindOffset;
		behind.setVisibility(VISIBLE);
		// Cancelling first makes the new slide start from the content's current position, and the
		// cancelled slide's end action doesn't run.
		content.animate().cancel();
		content.animate().translationX(open ? openX : 0).setDuration(animate ? 250 : 0)
				.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					// With fadeDegree 0.5 the alpha goes from 0.5 at translation 0 to 1 at openX.
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						// the menu fades in as the content uncovers it
						behind.setAlpha(1 - fadeDegree * (1 - content.getTranslationX() / openX));
						invalidate();
					}
				}).withEndAction(new Runnable() {
					@Override
					public void run() {
						// This reads menuShowing rather than open, so the latest slide decides,
						// and only a closed menu is hidden again.
						behind.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
					}
				});
	}

	private boolean swipe(MotionEvent ev) {
		float dx = ev.getX() - downX;
		// A swipe needs fullscreen mode and a sideways move of at least the slop that is larger
		// than the vertical move. With slop 16, dx 30 and dy 10 qualifies, but dx 30 and dy 40
		// doesn't.
		if (touchMode != TOUCHMODE_FULLSCREEN || Math.abs(dx) < touchSlop
				|| Math.abs(dx) < Math.abs(ev.getY() - downY)) {
			return false;
		}
		if (dx > 0 && !menuShowing) {
			showMenu();
		} else if (dx < 0 && menuShowing) {
			showContent();
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// While the menu is open, a touch on the uncovered content strip (at or right of the
			// content's translation) is taken here, so the content's own views don't get it.
			return menuShowing && downX >= content.getTranslationX();
		case MotionEvent.ACTION_MOVE:
			return swipe(ev);
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Moves are tested as swipes. An up that moved less than the slop sideways while the menu
		// is open counts as a tap and closes the menu. Returning true keeps the rest of the
		// gesture coming here.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			swipe(ev);
		} else if (ev.getAction() == MotionEvent.ACTION_UP && menuShowing
				&& Math.abs(ev.getX() - downX) < touchSlop) {
			showContent();
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadowDrawable != null && content != null && content.getTranslationX() > 0) {
			// The shadow is drawn over the menu and ends at the content's left edge: translation
			// 880 and width 20 give 860 to 880.
			int left = (int) content.getTranslationX() - shadowWidth;
			shadowDrawable.setBounds(left, 0, left + shadowWidth, getHeight());
			shadowDrawable.draw(canvas);
		}
	}
}
