/*
 * Immutable scale and translation values that CarouselLayoutManager copies onto a child view right
 * after laying it out.
 */
package com.common.mzbanner.carousel;

/**
 * 子项布局后的缩放与平移
 */
public class ItemTransformation {
    final float mScaleX, mScaleY, mTranslationX, mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
