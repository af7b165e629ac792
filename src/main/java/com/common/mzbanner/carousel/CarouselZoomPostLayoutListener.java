/*
 * Shrinks each carousel child by its distance from the center and shifts it along the scroll axis
 * by half the space the shrink frees. The scale and offset are returned as an ItemTransformation
 * for CarouselLayoutManager to apply after layout.
 */
package com.common.mzbanner.carousel;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 放大
 *
 */
public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {

  /**
   * Scale lost per unit of distance from center; the default 0.17 gives 0.83 one position away.
   */
  private final float mScaleMultiplier;

    public CarouselZoomPostLayoutListener() {
    this(0.17f);
  }

  public CarouselZoomPostLayoutListener(float scaleMultiplier) {
    this.mScaleMultiplier = scaleMultiplier;
  }

  @Override
  public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff,
      int orientation) {
    float scale = 1 - mScaleMultiplier * Math.abs(itemPositionToCenterDiff);

    float dx = 0.0F;
    float dy = 0.0F;
    if (1 == orientation) {
      float height = child.getMeasuredHeight();
      // Example: height 200, diff +1, scale 0.83 gives (0.17 × 200) / 2 = 17, so dy is +17; the
      // sign of the diff sets the direction.
      float shrinkDistance = (1.0F - scale) * height / 2.0F;
      dy = Math.signum(itemPositionToCenterDiff) * shrinkDistance;
    } else {
      float width = child.getMeasuredWidth();
      float shrinkDistance = (1.0F - scale) * width / 2.0F;
      dx = Math.signum(itemPositionToCenterDiff) * shrinkDistance;
    }

    return new ItemTransformation(scale, scale, dx, dy);
  }
}
