/*
 * Supplies fragments with lazy, once-per-view content loading and optional asynchronous layout
 * inflation. onCreateView normally inflates getLayoutId directly. When SetAsync(true) was called,
 * it instead returns a fragment_root placeholder at once and inflates the real layout in the
 * background through BaseFragmentAsyncLayoutLoader. InitFragment then binds ButterKnife and calls
 * initData, from onActivityCreated in the direct case or from the inflate callback in the async
 * one. LoadContent runs onLazyLoadFinish at most once per view, and only after InitFragment while
 * the user-visible hint is true; onDestroyView clears every flag so the next view repeats the same
 * steps.
 */
package com.common.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.umeng.UmengUtils;
import com.quarevex.wealthcalendar.R;
import com.qq.e.comm.util.StringUtil;

import app.constants.DebugLog;

public abstract class BaseFragment extends Fragment {
    protected Unbinder unbinder;
    protected boolean mIsVisibleToUser;
    /**
     * Must be set through SetAsync before onCreateView runs, since it is read only there and in
     * onActivityCreated.
     */
    protected boolean is_async = false;

    private boolean hasLoaded;
    private boolean is_inited = false;
    private View rootView;

    public void InitFragment(Bundle savedInstanceState) {
        // The guard makes this flow run once per view, and onDestroyView clears it.
        if (is_inited) return;
        is_inited = true;
        DebugLog.resetTimer();
        View root_view = getView();
        // In the async case getView() returns the placeholder, which already holds the real layout
        // when this runs, so the binding finds its views.
        unbinder = ButterKnife.bind(this, root_view);
        initData(root_view, savedInstanceState);
        DebugLog.logElapsed(getClass().getSimpleName() + ".onActivityCreated");
        // Handles a visibility hint that arrived before initialisation: setUserVisibleHint(true)
        // got an early return from LoadContent, and this call now loads the content.
        if (mIsVisibleToUser) {
            LoadContent();
        }
    }

    protected abstract void initData(View root_view, @Nullable Bundle savedInstanceState);

    public void LoadContent() {
        // Both guards make the call a no-op before InitFragment and after the first load.
        // hasLoaded is set only after onLazyLoadFinish returns, so an exception there leaves it
        // unset.
        if (!is_inited) return;
        if (hasLoaded) return;
        onLazyLoadFinish(this.rootView);
        hasLoaded = true;
    }

    /**
     * Returns this so it can be chained onto construction.
     */
    public BaseFragment SetAsync(boolean is_async) {
        this.is_async = is_async;
        return this;
    }

    public void addView(ViewGroup viewGroup, View v, ViewGroup.LayoutParams params) {
        Ui.addView(viewGroup, v, params);
    }

    public void addView(ViewGroup viewGroup, View v) {
        Ui.addView(viewGroup, v);
    }

    public void removeAllViews(ViewGroup viewGroup) {
        Ui.removeAllViews(viewGroup);
    }

    public boolean checkVisibility(View v, int visibility) {
        return Ui.checkVisibility(v, visibility);
    }

    public final <T extends View> T findViewById(View parent, int resId) {
        return Ui.findViewById(parent, resId);
    }

    public final <T extends View> T findViewById(Activity context, int resId) {
        return Ui.findViewById(context, resId);
    }

    public int getHeight(View v) {
        return Ui.getHeight(v);
    }

    public void scrollTo(NestedScrollView scrollView, int x, int y) {
        Ui.scrollTo(scrollView, x, y);
    }

    public void setBackgroundColor(View v, int colorId) {
        Ui.setBackgroundColor(v, colorId);
    }

    public void setImageResource(ImageView imageView, int resId) {
        Ui.setImageResource(imageView, resId);
    }

    public void setOnClickListener(View view, View.OnClickListener l) {
        Ui.setOnClickListener(view, l);
    }

    public void setText(TextView tv, String text) {
        Ui.setText(tv, text);
    }

    public void setText(TextView tv, int res) {
        Ui.setText(tv, res);
    }

    public void setText(TextView tv, SpannableString text) {
        Ui.setText(tv, text);
    }

    public void setTextSize(TextView tv, int size) {
        Ui.setTextSize(tv, size);
    }

    public void setVisibility(View v, int visibleFlag) {
        Ui.setVisibility(v, visibleFlag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        if (null == rootView) {
            if (is_async) {
                final long ts = System.currentTimeMillis();
                final String fragment_name = getClass().getSimpleName();

                // The placeholder is returned immediately, so the fragment has a view while the
                // real layout inflates.
                final View asyncRoot = inflater.inflate(R.layout.fragment_root, container, false);
                rootView = asyncRoot;
                BaseFragmentAsyncLayoutLoader.getInstance(getActivity()).inflate(getLayoutId(),
                        (ViewGroup) rootView,
                        new BaseFragmentAsyncLayoutInflaterPlus.OnInflateFinishedListener() {
                            @Override
                            public void onInflateFinished(View view, int resId, ViewGroup parent) {
                                // If the view was destroyed or replaced before inflation finished,
                                // rootView no longer matches this placeholder, and the result is
                                // dropped without initialising.
                                if (asyncRoot == rootView) {
                                    ((ViewGroup) rootView).addView(view);
                                    long ts1 = System.currentTimeMillis();
                                    Log.d(TAG, fragment_name + ".AsyncLayoutLoader.inflate:" + (ts1 - ts) + "ms");
                                    InitFragment(savedInstanceState);
                                }
                            }
                        });
            } else {
                DebugLog.resetTimer();
                rootView = inflater.inflate(getLayoutId(), container, false);
                DebugLog.logElapsed(getClass().getSimpleName() + ".onCreateView");
            }
        } else {
            // A reused root view may still be attached to its previous container. Detaching it
            // first lets the caller add it again without the child-already-has-a-parent error.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Async fragments initialise from the inflate callback instead, since their layout may not
        // exist yet at this point.
        if (!is_async)
            InitFragment(savedInstanceState);
    }

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void onLazyLoadFinish(View rootView) {
    }

    public abstract void destroyAdOnDestroyView();

    @Override
    public void onDestroyView() {
        // Called first, while views are still bound, before the flags are reset and the binding is
        // released.
        destroyAdOnDestroyView();
        hasLoaded = false;
        is_inited = false;
        mIsVisibleToUser = false;
        rootView = null;
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        // Page tracking happens only when getPageName returns a non-empty name, and the default
        // null skips it.
        String page = getPageName();
        if (!StringUtil.isEmpty(page)) {
            UmengUtils.onPageEnd(page);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        String page = getPageName();
        if (!StringUtil.isEmpty(page)) {
            UmengUtils.onPageStart(page);
        }
        super.onResume();
    }

    public String getPageName() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        if (!mIsVisibleToUser) return;
        LoadContent();
    }

    /**
     * True once InitFragment has bound the view, and false again after onDestroyView releases the
     * binding.
     */
    public boolean isViewedBind() {
        return null != unbinder;
    }

    private static final String TAG = "BaseFragment";
}
