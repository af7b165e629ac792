/*
 * Looks up views of AlmnacMonderActivity's layout by resource id, stores them directly in the
 * activity's fields and attaches a click handler to iv_back, then undoes all of that in unbind.
 * The constructor binds everything in one pass over the source view. Each lookup is required, so
 * the layout must contain every id listed here with a compatible view type. The activity and the
 * back view are the only state this object keeps, and both are kept so that unbind can release
 * them. unbind may be called once; a second call throws.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class AlmnacMonderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private AlmnacMonderActivity target;

  /**
   * The only view given a listener here, kept so unbind can remove that listener.
   */
  private View backView;

  /**
   * Runs on the UI thread. Each Utils.findRequiredView* call throws an IllegalStateException
   * naming the quoted field or method when the id is missing, and findRequiredViewAsType also
   * throws when the view is not the requested class. A layout change that drops or retypes any of
   * these views therefore fails here at bind time, and fields assigned before the failing one stay
   * set.
   */
  @UiThread
  public AlmnacMonderActivity_ViewBinding(final AlmnacMonderActivity target, View source) {
    this.target = target;

    // Reused only for the click-bound back view at the end.
    View view;
    // The quoted string is used only in the exception message, so it should match the field name
    // it describes.
    target.mRvYj = Utils.findRequiredViewAsType(source, R.id.rv_yj, "field 'mRvYj'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mtextview_caisheng = Utils.findRequiredViewAsType(source, R.id.caishenfangwei_textview, "field 'mtextview_caisheng'", TextView.class);
    target.mtextview_xisheng = Utils.findRequiredViewAsType(source, R.id.xishengfangwei_textview, "field 'mtextview_xisheng'", TextView.class);
    target.mtextview_fusheng = Utils.findRequiredViewAsType(source, R.id.fushen_fangwei_texview, "field 'mtextview_fusheng'", TextView.class);
    target.mtextview_ygs = Utils.findRequiredViewAsType(source, R.id.yanguishengfangwei_textview, "field 'mtextview_ygs'", TextView.class);
    target.mtextview_yings = Utils.findRequiredViewAsType(source, R.id.yinguishengfangwei_textview, "field 'mtextview_yings'", TextView.class);
    target.mtextview_sm = Utils.findRequiredViewAsType(source, R.id.shengmenfangwei_textview, "field 'mtextview_sm'", TextView.class);
    target.tvTianGan = Utils.findRequiredViewAsType(source, R.id.rizhutiangan_textview, "field 'tvTianGan'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.rizhudizhi_textview, "field 'tvDiZhi'", TextView.class);
    target.tvNaYin = Utils.findRequiredViewAsType(source, R.id.nayingwuxing_title_textview, "field 'tvNaYin'", TextView.class);
    target.tvNaYinContent = Utils.findRequiredViewAsType(source, R.id.nayingwuxing_textview_content, "field 'tvNaYinContent'", TextView.class);
    target.tvXiu = Utils.findRequiredViewAsType(source, R.id.ershibashu_textview_wei, "field 'tvXiu'", TextView.class);
    target.tvXiuContent = Utils.findRequiredViewAsType(source, R.id.erhibasu_content, "field 'tvXiuContent'", TextView.class);
    target.tvShen = Utils.findRequiredViewAsType(source, R.id.jianchushiershen_textview, "field 'tvShen'", TextView.class);
    target.tvShenContent = Utils.findRequiredViewAsType(source, R.id.jianchushiersheng_content, "field 'tvShenContent'", TextView.class);
    target.tvSha = Utils.findRequiredViewAsType(source, R.id.tv_sha, "field 'tvSha'", TextView.class);
    target.tvShaContent = Utils.findRequiredViewAsType(source, R.id.tv_sha_content, "field 'tvShaContent'", TextView.class);
    target.tvChong = Utils.findRequiredViewAsType(source, R.id.tv_chong, "field 'tvChong'", TextView.class);
    target.tvChongContent = Utils.findRequiredViewAsType(source, R.id.tv_chong_content, "field 'tvChongContent'", TextView.class);
    target.tvChongAge = Utils.findRequiredViewAsType(source, R.id.tv_chong_age, "field 'tvChongAge'", TextView.class);
    target.tvChongAgeContent = Utils.findRequiredViewAsType(source, R.id.tv_chong_age_content, "field 'tvChongAgeContent'", TextView.class);
    target.mtextview_fangwei = Utils.findRequiredViewAsType(source, R.id.taishen_fanwei_textview, "field 'mtextview_fangwei'", TextView.class);
    target.mshow_details_textview = Utils.findRequiredViewAsType(source, R.id.show_textview_details, "field 'mshow_details_textview'", TextView.class);
    target.tvTianganTitle = Utils.findRequiredViewAsType(source, R.id.tv_tiangan_title, "field 'tvTianganTitle'", TextView.class);
    target.tvTianganContent = Utils.findRequiredViewAsType(source, R.id.tv_tiangan_content, "field 'tvTianganContent'", TextView.class);
    target.tvDizhiTitle = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_title, "field 'tvDizhiTitle'", TextView.class);
    target.tvDizhiContent = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_content, "field 'tvDizhiContent'", TextView.class);
    target.textview_qinglhd = Utils.findRequiredViewAsType(source, R.id.show_qinglong_huangdao_textview, "field 'textview_qinglhd'", TextView.class);
    target.txtview_content = Utils.findRequiredViewAsType(source, R.id.show_qinglong_huangdao_content, "field 'txtview_content'", TextView.class);
    target.tv_liuyao_title = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_title, "field 'tv_liuyao_title'", TextView.class);
    target.tv_liuyao_content = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_content, "field 'tv_liuyao_content'", TextView.class);
    target.tv_peng_tian_title = Utils.findRequiredViewAsType(source, R.id.tv_peng_tian_title, "field 'tv_peng_tian_title'", TextView.class);
    target.tv_peng_tian_content = Utils.findRequiredViewAsType(source, R.id.tv_peng_tian_content, "field 'tv_peng_tian_content'", TextView.class);
    target.tv_peng_di_title = Utils.findRequiredViewAsType(source, R.id.tv_peng_di_title, "field 'tv_peng_di_title'", TextView.class);
    target.tv_peng_di_content = Utils.findRequiredViewAsType(source, R.id.tv_peng_di_content, "field 'tv_peng_di_content'", TextView.class);
    target.tv_jiu_gong_title = Utils.findRequiredViewAsType(source, R.id.tv_jiu_gong_title, "field 'tv_jiu_gong_title'", TextView.class);
    target.tv_jiu_gong_content = Utils.findRequiredViewAsType(source, R.id.tv_jiu_gong_content, "field 'tv_jiu_gong_content'", TextView.class);
    // iv_jiu_gong is requested as an ImageView, unlike the surrounding TextViews, so its layout
    // element must be an ImageView or a subclass.
    target.iv_jiu_gong = Utils.findRequiredViewAsType(source, R.id.iv_jiu_gong, "field 'iv_jiu_gong'", ImageView.class);
    target.sanheshengxiao_content = Utils.findRequiredViewAsType(source, R.id.sanheshengxiao_content, "field 'sanheshengxiao_content'", TextView.class);
    target.sanheshengxiao_details_textview = Utils.findRequiredViewAsType(source, R.id.sanheshengxiao_details_textview, "field 'sanheshengxiao_details_textview'", TextView.class);
    target.liuheshengxiao_content = Utils.findRequiredViewAsType(source, R.id.liuheshengxiao_content, "field 'liuheshengxiao_content'", TextView.class);
    target.liuheshengxiao_details_textview = Utils.findRequiredViewAsType(source, R.id.liuheshengxiao_details_textview, "field 'liuheshengxiao_details_textview'", TextView.class);
    target.tvNian = Utils.findRequiredViewAsType(source, R.id.tv_nian, "field 'tvNian'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvRi = Utils.findRequiredViewAsType(source, R.id.tv_ri, "field 'tvRi'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.textview_nianzhu = Utils.findRequiredViewAsType(source, R.id.nianzhu_content_textview, "field 'textview_nianzhu'", TextView.class);
    target.textview_yuezhu = Utils.findRequiredViewAsType(source, R.id.yuezhu_content_textview, "field 'textview_yuezhu'", TextView.class);
    target.textview_rizhu = Utils.findRequiredViewAsType(source, R.id.rizhu_content_textview, "field 'textview_rizhu'", TextView.class);
    target.textview_shizhu = Utils.findRequiredViewAsType(source, R.id.shizhu_content_textview, "field 'textview_shizhu'", TextView.class);
    target.tv_yue_ming = Utils.findRequiredViewAsType(source, R.id.tv_yue_ming, "field 'tv_yue_ming'", TextView.class);
    target.yue_ming_title = Utils.findRequiredViewAsType(source, R.id.yue_ming_title, "field 'yue_ming_title'", TextView.class);
    target.yue_xiang_title = Utils.findRequiredViewAsType(source, R.id.yue_xiang_title, "field 'yue_xiang_title'", TextView.class);
    target.ri_yue_cha_zhi = Utils.findRequiredViewAsType(source, R.id.ri_yue_cha_zhi, "field 'ri_yue_cha_zhi'", TextView.class);
    target.rv_list_item = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'rv_list_item'", RecyclerView.class);
    // Cast to the project's StickyScrollView, so the layout must use that class for sv_constell
    // and not a plain ScrollView.
    target.sv_constell = Utils.findRequiredViewAsType(source, R.id.sv_constell, "field 'sv_constell'", StickyScrollView.class);
    // The v_* views are fetched as plain View without a type check, so any widget type in the
    // layout satisfies these fields.
    target.v_yue = Utils.findRequiredView(source, R.id.v_yue, "field 'v_yue'");
    target.v_bazhi = Utils.findRequiredView(source, R.id.v_bazhi, "field 'v_bazhi'");
    target.v_ls = Utils.findRequiredView(source, R.id.v_ls, "field 'v_ls'");
    target.v_jiu = Utils.findRequiredView(source, R.id.v_jiu, "field 'v_jiu'");
    target.v_peng = Utils.findRequiredView(source, R.id.v_peng, "field 'v_peng'");
    target.v_liu = Utils.findRequiredView(source, R.id.v_liu, "field 'v_liu'");
    target.v_zhi = Utils.findRequiredView(source, R.id.v_zhi, "field 'v_zhi'");
    target.v_ri = Utils.findRequiredView(source, R.id.v_ri, "field 'v_ri'");
    target.v_tai = Utils.findRequiredView(source, R.id.v_tai, "field 'v_tai'");
    target.v_chong = Utils.findRequiredView(source, R.id.v_chong, "field 'v_chong'");
    target.v_wu = Utils.findRequiredView(source, R.id.v_wu, "field 'v_wu'");
    target.v_ji = Utils.findRequiredView(source, R.id.v_ji, "field 'v_ji'");
    // Described as a method rather than a field, so a missing iv_back reports that onViewClick
    // needs it. The view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still waiting to be re-enabled on the main thread, so quick repeated taps
    // reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter, not the field that unbind nulls. unbind removes
        // this listener, so it is not called after unbinding.
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and the back button's listener. It must follow a
   * successful constructor call and run only once. The activity stays usable, but every field
   * bound above reads null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so even if a later step
    // threw, a second unbind would still be rejected by the check below.
    AlmnacMonderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null here. A field added to the binding
    // needs a matching line here, or the activity keeps a reference to that view after unbind.
    target.mRvYj = null;
    target.tv_title = null;
    target.mtextview_caisheng = null;
    target.mtextview_xisheng = null;
    target.mtextview_fusheng = null;
    target.mtextview_ygs = null;
    target.mtextview_yings = null;
    target.mtextview_sm = null;
    target.tvTianGan = null;
    target.tvDiZhi = null;
    target.tvNaYin = null;
    target.tvNaYinContent = null;
    target.tvXiu = null;
    target.tvXiuContent = null;
    target.tvShen = null;
    target.tvShenContent = null;
    target.tvSha = null;
    target.tvShaContent = null;
    target.tvChong = null;
    target.tvChongContent = null;
    target.tvChongAge = null;
    target.tvChongAgeContent = null;
    target.mtextview_fangwei = null;
    target.mshow_details_textview = null;
    target.tvTianganTitle = null;
    target.tvTianganContent = null;
    target.tvDizhiTitle = null;
    target.tvDizhiContent = null;
    target.textview_qinglhd = null;
    target.txtview_content = null;
    target.tv_liuyao_title = null;
    target.tv_liuyao_content = null;
    target.tv_peng_tian_title = null;
    target.tv_peng_tian_content = null;
    target.tv_peng_di_title = null;
    target.tv_peng_di_content = null;
    target.tv_jiu_gong_title = null;
    target.tv_jiu_gong_content = null;
    target.iv_jiu_gong = null;
    target.sanheshengxiao_content = null;
    target.sanheshengxiao_details_textview = null;
    target.liuheshengxiao_content = null;
    target.liuheshengxiao_details_textview = null;
    target.tvNian = null;
    target.tvYue = null;
    target.tvRi = null;
    target.tvShi = null;
    target.textview_nianzhu = null;
    target.textview_yuezhu = null;
    target.textview_rizhu = null;
    target.textview_shizhu = null;
    target.tv_yue_ming = null;
    target.yue_ming_title = null;
    target.yue_xiang_title = null;
    target.ri_yue_cha_zhi = null;
    target.rv_list_item = null;
    target.sv_constell = null;
    target.v_yue = null;
    target.v_bazhi = null;
    target.v_ls = null;
    target.v_jiu = null;
    target.v_peng = null;
    target.v_liu = null;
    target.v_zhi = null;
    target.v_ri = null;
    target.v_tai = null;
    target.v_chong = null;
    target.v_wu = null;
    target.v_ji = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity. Nulling backView then drops this object's reference to the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
