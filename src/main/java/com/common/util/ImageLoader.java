/*
 * Loads images into views or a callback through Glide, first swapping in a bundled asset URL from
 * ImageCacheManager when one exists. Each load overload follows the same path: return early on a
 * fixed sentinel URL, redirect to the asset copy, then build a GIF or bitmap request by whether
 * the final URL ends in gif, with the memory cache skipped. The overloads differ in which Glide
 * request manager they bind to, which decides whose lifecycle pauses or clears the request.
 * Exceptions are printed and swallowed, except in the callback overload, which passes them to the
 * callback.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.quarevex.purecalendar.App;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static void load(Fragment fragment, String url, ImageView imageView) {
        // The sentinel URL is ignored outright, so the view keeps whatever it already shows.
        if ("http://img.example/null".equals(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // A null url throws inside getCacheFile and ends in this catch, so nothing is loaded.
        try {

            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            // GIF requests use DiskCacheStrategy.DATA, caching the fetched source bytes; bitmap
            // requests keep Glide's default disk strategy.
            if (url.endsWith("gif")) {
                // Binding to the fragment lets Glide pause and clear the request with the
                // fragment's lifecycle.
                RequestBuilder<?> gifDrawableRequestBuilder = (RequestBuilder) Glide.with(fragment).asGif().skipMemoryCache(true);
                gifDrawableRequestBuilder.load(url);
                gifDrawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            } else {
                // asBitmap decodes a single still frame, so an animated file whose URL does not
                // end in gif shows as a still image.
                RequestBuilder drawableRequestBuilder = (RequestBuilder) Glide.with(fragment).asBitmap().skipMemoryCache(true);
                drawableRequestBuilder.load(url);
                drawableRequestBuilder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(Context activity, String url, ImageView imageView) {
        if ("http://img.example/null".equals(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        try {
            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            if (url.endsWith("gif")) {
                // Glide.with(Context) picks its lifecycle scope from the kind of context passed;
                // an application context ties the request to the whole app.
                RequestBuilder<?> gifDrawableRequestBuilder = (RequestBuilder) Glide.with(activity).asGif().skipMemoryCache(true);
                gifDrawableRequestBuilder.load(url);
                gifDrawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            } else {
                RequestBuilder drawableRequestBuilder = (RequestBuilder) Glide.with(activity).asBitmap().skipMemoryCache(true);
                drawableRequestBuilder.load(url);
                drawableRequestBuilder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(Activity activity, String url, ImageView imageView) {
        if ("http://img.example/null".equals(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        try {
            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            if (url.endsWith("gif")) {
                RequestBuilder<?> gifDrawableRequestBuilder = Glide.with(activity).asGif();
                gifDrawableRequestBuilder.load(url);
                gifDrawableRequestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            } else {
                RequestBuilder<?> drawableRequestBuilder = Glide.with(activity).asBitmap();
                drawableRequestBuilder.load(url);
                drawableRequestBuilder.skipMemoryCache(true).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(String url, ImageView imageView) {
        if ("http://img.example/null".equals(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        try {
            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            if (url.endsWith("gif")) {
                // Uses the application instance, so the request is not tied to any screen and is
                // not cleared when one closes.
                RequestBuilder<?> gifDrawableRequestBuilder = Glide.with(App.getInstance()).asGif();
                gifDrawableRequestBuilder.load(url);
                gifDrawableRequestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            } else {
                RequestBuilder<?> drawableRequestBuilder = Glide.with(App.getInstance()).asBitmap();
                drawableRequestBuilder.load(url);
                drawableRequestBuilder.skipMemoryCache(true).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     */
    public static void load(Activity activity, String url, ImageLoaderCallback callback) {
        if ("http://img.example/null".equals(url)) {
            return;
        }
        try {
            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            // The bitmap goes to a CustomTarget instead of a view, with DATA disk caching like the
            // GIF paths.
            RequestBuilder<Bitmap> drawableRequestBuilder = (RequestBuilder) Glide.with(activity).asBitmap().skipMemoryCache(true);
            drawableRequestBuilder.load(url);
            drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // callback may be null here; success and failure are then dropped silently.
                    if (callback != null) {
                        callback.onLoadSucc(resource);
                    }

                }

                // Nothing to release, because the bitmap was handed to the callback and not kept.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onLoadFail("load failed");
                    }
                }
            });
        } catch (Exception e) {
            callback.onLoadFail(e.getMessage());
        }
    }

    /**
     * Loads a file under assets/icon directly, showing the def resource until it arrives; with no
     * try block, a Glide error here reaches the caller.
     */
    public static void loadFromAssert(Fragment fragment, String fileName, int def, ImageView imageView) {
        RequestBuilder<?> drawableRequestBuilder = (RequestBuilder) Glide.with(fragment).asBitmap().skipMemoryCache(true);
        drawableRequestBuilder.load("file:///android_asset/icon/" + fileName);
        drawableRequestBuilder.placeholder(def).into(imageView);
    }

    /**
     * 获得图片的回调
     */
    public static abstract class ImageLoaderCallback {

        abstract void onLoadSucc(Bitmap bitmap);

        /**
         * The default does nothing, so subclasses only have to implement onLoadSucc.
         */
        public void onLoadFail(String msg) {

        }
    }

}
