/*
 * Null-tolerant wrappers around common Android view calls. Each method checks its target view, and
 * sometimes other arguments, for null, then forwards straight to the framework, Lottie or
 * scroll-view call. Callers can therefore act on views that may not have been found. Setters do
 * nothing on a null target, while getters return a neutral value instead: an empty string, false,
 * 0 or null. The class holds no state, but the Lottie helpers combine in order: set the animation,
 * add a listener, play, then cancel.
 */
package com.common.base.ui;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;

public class Ui {

    /**
     * Both arguments must be non-null; passing a null listener leaves any listener already on the
     * view in place rather than clearing it.
     */
    public static void setOnClickListener(View view, View.OnClickListener clickListener) {
        if (view != null && clickListener != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public static void setImageResource(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * The int is widened to float and passed to TextView.setTextSize(float), which reads it in
     * scaled-pixel (sp) units.
     */
    public static void setTextSize(TextView textView, int textSize) {
        if (textView != null) {
            textView.setTextSize(textSize);
        }
    }

    /**
     * Here the int is a string resource id, not a number to display; to show 5 as text, call the
     * String overload with "5".
     */
    public static void setText(TextView textView, int test) {
        if (textView != null) {
            textView.setText(test);
        }
    }

    public static void setText(TextView textView, String test) {
        if (textView != null) {
            textView.setText(test);
        }
    }

    public static void setText(TextView textView, CharSequence test) {
        if (textView != null) {
            textView.setText(test);
        }
    }


    public static void setText(TextView textView, SpannableString test) {
        if (textView != null) {
            textView.setText(test);
        }
    }

    public static void setText(TextView textView, Spanned test) {
        if (textView != null) {
            textView.setText(test);
        }
    }

    /**
     * Takes a color resource id and resolves it to an ARGB value through the view's own Resources
     * before applying it.
     */
    public static void setTextColorResource(TextView textView, int textColor) {
        if (textView != null) {
            textView.setTextColor(textView.getResources().getColor(textColor));
        }
    }

    public static void addView(ViewGroup content, View view) {
        if (content != null && view != null) {
            content.addView(view);
        }
    }

    /**
     * All three must be non-null; a null layoutParams skips the add entirely instead of falling
     * back to the two-argument overload.
     */
    public static void addView(ViewGroup content, View view, ViewGroup.LayoutParams layoutParams) {
        if (content != null && view != null && layoutParams != null) {
            content.addView(view, layoutParams);
        }
    }


    /**
     * Yields "" for a null view, so callers cannot tell a missing view from an empty one.
     */
    public static String getText(TextView textView) {
        if (textView != null) {
            return textView.getText().toString();
        }
        return "";
    }

    public static void setScollo(StickyScrollView stickyScrollView, boolean isScroll) {
        if (stickyScrollView != null) {
            stickyScrollView.setScroll(isScroll);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A null view gives false for every visibility value, including GONE.
     */
    public static boolean checkVisibility(View view, int visibility) {
        if (view != null) {
            return view.getVisibility() == visibility;
        }
        return false;
    }

    public static void setClickable(View view, boolean clickable) {
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setSelect(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    public static void setNetAnimationName(LottieAnimationView animationView, String url) {
        if (animationView != null) {
            animationView.setAnimationFromUrl(url);
        }
    }

    public static void setAnimationName(LottieAnimationView animationView, String assetName) {
        if (animationView != null) {
            animationView.setAnimation(assetName);
        }
    }

    public static void playJsonAnim(LottieAnimationView animationView) {
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    public static void cancelJsonAnim(LottieAnimationView animationView) {
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    public static void setAnim(ImageView imageView, Animation animation) {
        if (imageView != null) {
            imageView.startAnimation(animation);
        }
    }

    public static void clearAnim(ImageView imageView) {
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    public static void scrollTo(NestedScrollView nestedScrollView, int x, int y) {
        if (nestedScrollView != null) {
            nestedScrollView.scrollTo(x, y);
        }
    }

    public static void cleanJsonAnim(LottieAnimationView animationView) {
        if (animationView != null && animationView.getAnimation() != null) {
            animationView.clearAnimation();
        }
    }

    /**
     * Only registers the listener; nothing starts until playJsonAnim is called, so add the
     * listener first to catch the start event.
     */
    public static void statJsonAnim(LottieAnimationView animationView, Animator.AnimatorListener animatorListener) {
        if (animationView != null) {
            animationView.addAnimatorListener(animatorListener);
        }
    }

    /**
     * A null view reports 0, the same value a view reports before its first layout pass.
     */
    public static int getWidth(View view) {
        if (view != null) {
            return view.getWidth();
        }
        return 0;
    }

    public static int getHeight(View view) {
        if (view != null) {
            return view.getHeight();
        }
        return 0;
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * A view that already has a parent cannot be added to another ViewGroup, because addView
     * throws IllegalStateException, so it is detached here first. Parents that are not ViewGroups
     * are left alone.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();

            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void removeAllViews(ViewGroup viewGroup){
        if(viewGroup != null){
            viewGroup.removeAllViews();
        }
    }


    /**
     * The instanceof test also rejects null, so no separate null check is needed; plain views are
     * ignored.
     */
    public static void removeAllViews(View viewGroup){
        if(viewGroup instanceof  ViewGroup){
            ((ViewGroup)viewGroup).removeAllViews();
        }
    }

    //返回null为失败
    public final static <T extends View> T findViewById(Window window, int id) {
        if (window != null) {
            return window.findViewById(id);
        }
        return null;
    }

    /**
     * T is inferred from the caller's assignment; if the found view is of another class the cast
     * fails with ClassCastException at the caller, while a null host or missing id gives null.
     */
    public final static <T extends View> T findViewById(Activity activity, int id) {
        if (activity != null) {
            return activity.findViewById(id);
        }
        return null;
    }

    public final static <T extends View> T findViewById(View view, int id) {
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }


}
