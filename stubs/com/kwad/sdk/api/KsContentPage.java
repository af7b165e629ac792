// Stand-in for the Kuaishou content SDK's KsContentPage: a fragment with a plain placeholder page; it reports its load and page enter/leave.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {
    public static class ContentItem {
    }

    public interface OnPageLoadListener {
        void onLoadError(KsContentPage page);
        void onLoadStart(KsContentPage page, int type);
        void onLoadFinish(KsContentPage page, int count);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
        void onPageResume(ContentItem item);
        void onPagePause(ContentItem item);
        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
        void onVideoPlayPaused(ContentItem item);
        void onVideoPlayResume(ContentItem item);
        void onVideoPlayCompleted(ContentItem item);
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareData);
    }

    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private final ContentItem item = new ContentItem();
    private final PageFragment fragment = new PageFragment();
    private PageListener pageListener;

    KsContentPage() {
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    /**
     * The video and share listeners are dropped here, as the placeholder page plays no video.
     */
    public void setVideoListener(VideoListener listener) {
    }

    public void setShareListener(KsShareListener listener) {
    }

    public void setAddSubEnable(boolean enable) {
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setText("小视频");
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (page == null) return;
            for (OnPageLoadListener l : page.loadListeners) {
                l.onLoadStart(page, 0);
                l.onLoadFinish(page, 1);
            }
        }

        /**
         * Only onPageEnter and onPageLeave are reported, from the fragment's resume and pause;
         * onPageResume and onPagePause never come.
         */
        @Override
        public void onResume() {
            super.onResume();
            if (page != null && page.pageListener != null) page.pageListener.onPageEnter(page.item);
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null && page.pageListener != null) page.pageListener.onPageLeave(page.item);
        }
    }
}
