/*
 * Shows a full-screen dialog that promotes the first third-party entry passed to it and loads an
 * ad beneath that entry. newInstance3 stores the type and the entry list in the arguments. Once
 * the view exists, showWithDelay hides the background, fills in the logo and title, starts the ad
 * load and reveals the background a second later. The ad block llad is made visible on the first
 * successful load. The static isRedDialogShown flag is raised when the content is shown and
 * lowered by either button.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class RedAdDialogFragment extends DialogFragment {
  /**
   * Shared by all instances; within this class only the two button handlers reset it to false.
   */
  public static boolean isRedDialogShown;
  @BindView(R.id.btn_close) public ImageView btnclose;
  @BindView(R.id.btn_get_red) public Button btngetred;
  @BindView(R.id.fl_background) public RelativeLayout fl_background;
  @BindView(R.id.iv_ad_logo) public ImageView ivadlogo;
  @BindView(R.id.iv_ad_title) public TextView ivadtitle;
  @BindView(R.id.ll_ad) public LinearLayout llad;
  Unbinder unbinder;
  @BindView(R.id.myadview) public MyAdView myadview;
  /**
   * Read from the arguments in bindAdData and reused by onClick, so it stays null until the view
   * has been created.
   */
  ArrayList<ThirdpartyEntity> thirdpartyList = null;
  /**
   * Makes only the first ad load set llad visible; later loads leave it alone.
   */
  private boolean firstShow = true;

  private void showWithDelay() {
    // 4 is View.INVISIBLE, so the background keeps its layout space while hidden and the reveal
    // does not shift the content.
    Ui.setVisibility(fl_background, 4);
    bindAdData();

    // Reveal the background again after one second
    if (null != fl_background) {
      fl_background.postDelayed(new Runnable() {
        @Override public void run() {
          Ui.setVisibility(fl_background, View.VISIBLE);
        }
      }, 1000);
    }
    isRedDialogShown = true;
  }

  private void bindAdData() {
    // Requires arguments set by newInstance3, since a null getArguments() would throw here. A
    // missing type reads as 0.
    int type = getArguments().getInt("type");
    thirdpartyList = (ArrayList<ThirdpartyEntity>) getArguments().getSerializable("data");

    // Only the first entry is shown. An empty or null list leaves the logo and title as they are
    // in the layout, but the ad is still loaded.
    if (OtherUtils.isNotEmpty(thirdpartyList)) {
      OtherUtils.setThirdUI(this, thirdpartyList.get(0), ivadlogo);
      Ui.setText(ivadtitle, thirdpartyList.get(0).getTitle());
    }

    loadAd(type);
  }

  private void loadAd(int type) {
    if (myadview == null) {
      return;
    }
    // Only onAdLoaded acts on the result, so after a failed load llad keeps the visibility set by
    // the layout.
    myadview.setCall(new AdCallback() {
      @Override public void onAdLoaded(String s, String s1) {
        if (firstShow) {
          Ui.setVisibility(llad, View.VISIBLE);
        }
        firstShow = false;
      }

      @Override public void onAdFailed(int i, String s) {
      }

      @Override public void onAdEvent(int i) {
      }

      @Override public void onAdSkipped(String s) {
      }

      @Override public void onAdClicked(String s) {
      }

      @Override public void onRenderSuccess() {
      }
    });
    myadview.setmExpressViewWidthDp(300);
    // type 0 selects slot 197 and any other value selects 304; for example, newInstance3(1, list)
    // loads 304.
    if (type == 0) {
      myadview.loadAd(getActivity(), 197);
    } else {
      myadview.loadAd(getActivity(), 304);
    }
  }

  public static RedAdDialogFragment newInstance3(int type, ArrayList<ThirdpartyEntity> mThirdpartyEntity) {
    RedAdDialogFragment fragment = new RedAdDialogFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    args.putSerializable("data", mThirdpartyEntity);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Both buttons dismiss with dismissAllowingStateLoss, which does not throw after
   * onSaveInstanceState, and both clear isRedDialogShown.
   */
  @OnClick({ R.id.btn_close, R.id.btn_get_red, }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_get_red:
        if (OtherUtils.isNotEmpty(thirdpartyList)) {
          AdNavigator.openLink(getActivity(), thirdpartyList.get(0).getLink().get(0),
              thirdpartyList.get(0).hasInAd(), thirdpartyList.get(0).hasOutAd());
        }
        dismissAllowingStateLoss();
        isRedDialogShown = false;
        break;
      case R.id.btn_close:
        dismissAllowingStateLoss();
        isRedDialogShown = false;
        break;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must be called before the dialog is created, which is why it is done in onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_red_ad_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Runs RedAdDialogFragment_ViewBinding.unbind, after which the @BindView fields are null.
    unbinder.unbind();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // Reapplied on each resume: back presses and outside touches do not cancel the dialog, and a
    // dim amount of 0 leaves the screen behind it undarkened.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().getWindow().setDimAmount(0.0f);
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showWithDelay();
  }

  /**
   * Before adding, reflection sets DialogFragment's private mDismissed and mShownByMe flags to
   * false. If that fails, the stack trace is printed and the fragment is still added.
   * commitAllowingStateLoss does not throw when the host has already saved its state.
   */
  @Override public void show(FragmentManager manager, String tag) {
    // Reset the dialog state flags by reflection, then add the fragment allowing state loss
    try {
      Class<?> DialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
      Constructor localConstructor = DialogFragmentClass.getConstructor();
      Object localO = localConstructor.newInstance();

      Field  mDismissed = DialogFragmentClass.getDeclaredField("mDismissed");
      mDismissed.setAccessible(true);
      mDismissed.set(this, false);

      Field mShownByMe = DialogFragmentClass.getDeclaredField("mShownByMe");
      mShownByMe.setAccessible(true);
      mShownByMe.set(this, false);
    } catch (Exception e) {
      e.printStackTrace();
    }


    FragmentTransaction transaction  = manager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }
}
