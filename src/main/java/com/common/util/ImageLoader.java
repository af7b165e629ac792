package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.b;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.n.j;
import com.bumptech.glide.o.j.c_2;
import com.quarevex.purecalendar.App;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static void load(Fragment fragment, String url, ImageView imageView) {
        // This exact URL is skipped silently. A null URL gets past this check and fails inside the
        // try block, so nothing is loaded.
        if ("http://img.example/null".equals(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        try {

            // A bundled match replaces the URL before the gif check. Png, jpg and jpeg names
            // become webp, while a gif name keeps its extension and still takes the gif branch.
            String cacheFile = ImageCacheManager.getIns().getCacheFile(url);
            if (cacheFile != null) {
                url = cacheFile;
            }
            // The check is case-sensitive, so a URL ending in "GIF" takes the other branch.
            if (url.endsWith("gif")) {
                h_2 gifDrawableRequestBuilder = (h_2) b.v(fragment).d().Y(true);
                gifDrawableRequestBuilder.t0(url);
                gifDrawableRequestBuilder.e(j.c).p0(imageView);
            } else {
                h_2 drawableRequestBuilder = (h_2) b.v(fragment).b().Y(true);
                drawableRequestBuilder.t0(url);
                drawableRequestBuilder.p0(imageView);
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
                h_2 gifDrawableRequestBuilder = (h_2) b.u(activity).d().Y(true);
                gifDrawableRequestBuilder.t0(url);
                gifDrawableRequestBuilder.e(j.c).p0(imageView);
            } else {
                h_2 drawableRequestBuilder = (h_2) b.u(activity).b().Y(true);
                drawableRequestBuilder.t0(url);
                drawableRequestBuilder.p0(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing an Activity selects this overload over the Context one, since Java picks the most
     * specific parameter type.
     */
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
                h_2 gifDrawableRequestBuilder = b.t(activity).d();
                gifDrawableRequestBuilder.t0(url);
                gifDrawableRequestBuilder.Y(true).e(j.c).p0(imageView);
            } else {
                h_2 drawableRequestBuilder = b.t(activity).b();
                drawableRequestBuilder.t0(url);
                drawableRequestBuilder.Y(true).p0(imageView);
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
                h_2 gifDrawableRequestBuilder = b.u(App.getInstance()).d();
                gifDrawableRequestBuilder.t0(url);
                gifDrawableRequestBuilder.Y(true).e(j.c).p0(imageView);
            } else {
                h_2 drawableRequestBuilder = b.u(App.getInstance()).b();
                drawableRequestBuilder.t0(url);
                drawableRequestBuilder.Y(true).p0(imageView);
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
            // The loaded bitmap reaches the callback only through onResourceReady below.
            h_2 drawableRequestBuilder = (h_2) b.t(activity).b().Y(true);
            drawableRequestBuilder.t0(url);
            drawableRequestBuilder.e(j.c).m0(new c_2<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.o.k.b<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onLoadSucc(resource);
                    }

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building the request in this try block arrive here, and
            // callback is not null-checked on this path.
            callback.onLoadFail(e.getMessage());
        }
    }

    /**
     * Unlike the other loaders, this one checks neither imageView nor the asset list, and the name
     * is used as given under the icon folder.
     */
    public static void loadFromAssert(Fragment fragment, String fileName, int def, ImageView imageView) {
        h_2 drawableRequestBuilder = (h_2) b.v(fragment).b().Y(true);
        drawableRequestBuilder.t0("file:///android_asset/icon/" + fileName);
        drawableRequestBuilder.g(def).p0(imageView);
    }

    /**
     * 获得图片的回调
     */
    public static abstract class ImageLoaderCallback {

        abstract void onLoadSucc(Bitmap bitmap);

        public void onLoadFail(String msg) {

        }
    }

}
