/*
 * Pages daily images, each page showing a picture with its quote, the day of the month, and a
 * year.month line with the lunar date worked out from the item's creation time. The picture is
 * read from a saved file named after the creation time when one exists, otherwise fetched with
 * Glide from the photo URL. A long press fetches the photo again and hands the bitmap to
 * OtherUtils.saveImage. notifyDataSetChanged and getItemPosition share refreshCount, so after a
 * data change the pages are rebuilt rather than kept.
 */
package com.quarevex.purecalendar.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.common.base.ui.Ui;
import com.common.huangli.LunarCalendar;
import com.common.util.OtherUtils;
import com.quarevex.net.TodayImage;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class TodayImagePagerAdapter extends PagerAdapter {
    LayoutInflater inflater;
    /**
     * Held by reference; after the list changes, notifyDataSetChanged has to be called before the
     * pager queries the adapter again.
     */
    List<TodayImage> images;
    Activity activity;

    public TodayImagePagerAdapter(Activity activity, List<TodayImage> images) {
        this.activity = activity;
        this.images = images;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are their own keys: instantiateItem returns the inflated view itself, so the two
        // are compared by identity.
        return view == o;
    }

    // number of pages still reported as POSITION_NONE after a data change, so they get rebuilt
    private int refreshCount = 0;

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Example: with 3 images, notifyDataSetChanged sets the count to 3; the next three queries
        // each return POSITION_NONE and bring it down to 0, after which super's default answer
        // applies.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, because super makes the pager run the position queries that
        // use up this count.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a root and then added to the container explicitly.
        View view = inflater.inflate(R.layout.item_today_image_detail, null);
        Ui.addView(container, view);
        TodayImage todayImage = images.get(position);
        ImageView imgIv = (ImageView) Ui.findViewById(view, R.id.iv_img);
        TextView dayTv = (TextView) Ui.findViewById(view, R.id.tv_day);
        TextView dateTv = (TextView) Ui.findViewById(view, R.id.tv_date);
        TextView preachTv = (TextView) Ui.findViewById(view, R.id.tv_preach);
        Ui.setText(preachTv, todayImage.getQuotes());
        String time = todayImage.getCreateTime();
        // The year comes from characters 0–3, the month from 5–6 and the day from 8 to the end, so
        // the text must hold only digits in those ranges or parseInt throws; shorter or empty text
        // skips the date entirely.
        if (OtherUtils.isNotEmpty(time) && time.length() >= 10) {
            int year = Integer.parseInt(time.substring(0, 4));
            int mouth = Integer.parseInt(time.substring(5, 7));
            int day = Integer.parseInt(time.substring(8));
            // Days below 10 get a leading zero, so 7 shows as "07"; the month on the date line is
            // not padded.
            Ui.setText(dayTv, day > 9 ? "" + day : ("0" + day));
            LunarCalendar mLunarCalendar = LunarCalendar.getInstance();
            String lunar = mLunarCalendar.setupLunarDate(year, mouth, day);
            Ui.setText(dateTv, year + "." + mouth + " " + lunar);
        }
        // A file saved earlier under the creation time is used in preference to loading from the
        // network.
        Bitmap bitmap = OtherUtils.getImage("rlcjb_" + todayImage.getCreateTime()+".jpg", OtherUtils.getTodayImageDir());
        if (bitmap == null) {
            com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(activity).asBitmap();
            requestBuilder.load(todayImage.getPhoto());
            // skipMemoryCache keeps this bitmap out of Glide's memory cache; the placeholder shows
            // until the load finishes or fails.
            requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.skipMemoryCache(true)).placeholder(R.drawable.today_image);
            requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                            // Both callbacks return false, which leaves Glide's normal handling in
                            // place, so the target still receives the bitmap or the failure.
                            ToastUtils.showShort(todayImage.getCreateTime() + " 图片加载失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    });
            ((com.bumptech.glide.RequestBuilder) requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(imgIv);
        } else {
            Ui.setImageBitmap(imgIv, bitmap);
        }

        // Returning false from the long-click listener reports the event as not consumed.
        view.setOnLongClickListener(v -> saveTodayImage(todayImage, v));
        return view;
    }

    /**
     * Starts an asynchronous Glide load of the photo and returns at once; the save happens in
     * onResourceReady when the bitmap arrives, and nothing is saved if the load fails.
     */
    private boolean saveTodayImage(TodayImage todayImage, View v) {
        com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(activity).asBitmap();
        requestBuilder.load(todayImage.getPhoto());
        ((com.bumptech.glide.RequestBuilder) requestBuilder.skipMemoryCache(true)).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                OtherUtils.saveImage(activity, resource, todayImage.getCreateTime());
            }

            // Nothing keeps the bitmap beyond the save call, so there is nothing to release when
            // the target is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        return false;
    }
}
