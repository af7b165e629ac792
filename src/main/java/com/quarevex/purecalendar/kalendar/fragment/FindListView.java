/*
 * Binds a list of FindData rows to a RecyclerView through the inner FindAdapter, inflating each
 * row from a caller-supplied layout. The constructor either hides the recycler or builds the
 * adapter, attaches a vertical LinearLayoutManager and sets the click listener. Each row is filled
 * in one of two ways. A nonzero resId gives a local image and name. Otherwise the ThirdpartyEntity
 * gives an icon loaded through Glide and a title of up to three lines. The int mode decides
 * whether the row's go-arrow is shown, and only the last row shows its fl_line view.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.List;

/**
 * Wires a list of FindData rows into a RecyclerView. adapter stays null when the data is rejected
 * by ObjectUtils.isEmpty, so callers must not assume it exists.
 */
public class FindListView {

    /**
     * Kept so FindAdapter can copy it into its own field, where it serves as the Glide request
     * context and the source of the window service.
     */
    private FragmentActivity activity;
    private FindAdapter adapter;


    /**
     * mode and layoutId are passed straight to FindAdapter, and the listener receives row clicks
     * only when an adapter is created.
     */
    public FindListView(int mode,int layoutId, FragmentActivity activity, RecyclerView recycler, List<FindData> data,
                        BaseRecyclerAdapter.OnItemClickListener listener) {
        this.activity = activity;
        // When ObjectUtils.isEmpty(data) holds, the recycler is hidden and no adapter, layout manager or click
        // listener is set up at all.
        if (ObjectUtils.isEmpty(data)) {
            Ui.setVisibility(recycler, View.GONE);
        } else {
            Ui.setVisibility(recycler, View.VISIBLE);
            adapter = new FindAdapter(layoutId,data, mode);
            adapter.setOnItemClickListener(listener);
            recycler.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is turned off, so the recycler does not pass nested scroll events
            // on to a scrolling parent.
            recycler.setNestedScrollingEnabled(false);
            adapter.attachTo(recycler);
        }
    }

    public class FindAdapter extends BaseRecyclerAdapter {

        private int layoutId;
        private int mode;

        private List<FindData> items;

        public FindAdapter(int layoutId, @Nullable List<FindData> data, int mode) {
            this.layoutId = layoutId;
            this.items = data;
            this.mode = mode;
            // BaseRecyclerAdapter's own activity field hides the outer one inside this class
            this.activity = FindListView.this.activity;
        }

        @Override
        public void attachTo(RecyclerView recycler) {
            recycler.setAdapter(this);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // items is the same list the constructor received, so positions index straight into
            // the caller's data.
            FindData data = items.get(position);
            ImageView iv_icon = (ImageView) Ui.findViewById(holder.itemView, R.id.iv_item_find);
            TextView tv_title = (TextView) Ui.findViewById(holder.itemView, R.id.tv_item_find_title);
            TextView tv_title2 = (TextView) Ui.findViewById(holder.itemView, R.id.tv_item_find_title2);
            TextView tv_thr = (TextView) Ui.findViewById(holder.itemView, R.id.tv_item_find_thr);
            ImageView iv_go = (ImageView) Ui.findViewById(holder.itemView, R.id.iv_go);
            // Holders are recycled, so the second and third lines are reset on every bind; otherwise a row
            // could keep the text of an earlier item.
            Ui.setVisibility(tv_title2, View.GONE);
            Ui.setVisibility(tv_thr, View.GONE);
            // Mode 1 hides the arrow and mode 2 shows it. Any other value leaves iv_go as the
            // layout or an earlier bind left it.
            if(mode == 1){
                Ui.setVisibility(iv_go, View.GONE);
            }else if(mode == 2){
                Ui.setVisibility(iv_go, View.VISIBLE);
            }
            // The int resId is autoboxed, so in practice the choice rests on resId != 0: a local
            // resource wins, and the entity path runs only when resId is still 0.
            if (ObjectUtils.isNotEmpty(data.resId) && data.resId != 0) {
                Ui.setImageResource(iv_icon,data.resId);
                Ui.setText(tv_title, data.name);
            } else {
                if (ObjectUtils.isNotEmpty(data.entity)) {
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    String iconurl = data.entity.getFirstIcon();
                    if (!StringUtils.isEmpty(iconurl)) {
                        // URLs ending in "gif" load as animated GIFs and cache only the source
                        // data on disk. All other URLs load as bitmaps. Both paths skip Glide's
                        // memory cache.
                        if (iconurl.endsWith("gif")) {
                            RequestBuilder requestManager = com.bumptech.glide.Glide.with(activity).asGif();
                            requestManager.load(iconurl);
                            ((RequestBuilder) ((RequestBuilder) requestManager.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(iv_icon);
                        } else {
                            RequestBuilder requestManager = com.bumptech.glide.Glide.with(activity).asBitmap();
                            requestManager.load(iconurl);
                            ((RequestBuilder) requestManager.skipMemoryCache(true)).into(iv_icon);
                        }
                    }
                    // the title holds up to three parts separated by ';'
                    String[] title = data.entity.getTitle().split(";");
                    // For example, "A;B;C" fills all three lines, while "A" fills only tv_title
                    // and leaves the other two hidden from the reset above.
                    Ui.setText(tv_title, title[0]);
                    if (title.length > 1) {
                        Ui.setVisibility(tv_title2, View.VISIBLE);
                        Ui.setText(tv_title2, title[1]);
                    }
                    if (title.length > 2) {
                        Ui.setVisibility(tv_thr, View.VISIBLE);
                        Ui.setText(tv_thr, title[2]);
                    }
                }
            }
            View view = holder.itemView.findViewById(R.id.fl_line);
            // With 4 items, only position 3 shows the fl_line view, and every other row hides it.
            if (position == items.size() - 1) {
                Ui.setVisibility(view, View.VISIBLE);
            } else {
                Ui.setVisibility(view, View.GONE);
            }

        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false, so the parent's layout params apply but the RecyclerView
            // itself adds the row.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Never reached with an empty list, because FindListView only creates this adapter
            // when the data passes its emptiness check.
            return items.size();
        }

        /**
         * Returns the list the adapter reads from, which is the caller's own list rather than a
         * copy.
         */
        public List<FindData> getItems(){
            return items;
        }

    }

    /**
     * The constructor reads entity.getTitle(), so it needs a non-null entity. The fields are
     * public and resId starts at 0, so rows use the entity path unless a caller sets resId. The
     * getters still check entity for null because it can be reassigned.
     */
    public static class FindData {

        public FindData(ThirdpartyEntity entity) {
            this.entity = entity;
            this.name = entity.getTitle();
        }

        public int resId;
        public String name;
        public ThirdpartyEntity entity;

        /**
         * Yields null when entity is null, and otherwise the entity's first link.
         */
        public String getLink() {
            return entity != null ? entity.getFirstLink() : null;
        }

        public boolean hasInAd() {
            return entity != null ? entity.hasInAd() : false;
        }

        public boolean hasOutAd() {
            return entity != null ? entity.hasOutAd() : false;
        }

        @Override
        public String toString() {
            return "FindData{" +
                    "resId=" + resId +
                    ", name='" + name + '\'' +
                    ", mFindItemEntity=" + entity +
                    '}';
        }
    }
}
