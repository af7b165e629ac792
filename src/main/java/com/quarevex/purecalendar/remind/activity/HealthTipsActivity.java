/*
 * Lists twelve monthly health tips. initData inflates one item per entry in monthImages, fills it
 * with that image plus the title and subhead at the same index of two string arrays, and adds it
 * to llContent. Tapping an item opens HealthTipsDetailActivity with the item's position as the
 * INDEX extra, which the detail screen uses to pick the matching entries. iv_back closes the
 * screen.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.wealthcalendar.R;

/**
 * describe : 健康提醒
 */

public class HealthTipsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    LayoutInflater inflater;
    /**
     * 12个月用的12张图片
     */
    private int[] monthImages = {R.drawable.healthpreservation_january,
            R.drawable.healthpreservation_february, R.drawable.healthpreservation_march,
            R.drawable.healthpreservation_april, R.drawable.healthpreservation_may,
            R.drawable.healthpreservation_june, R.drawable.healthpreservation_july,
            R.drawable.healthpreservation_august, R.drawable.healthpreservation_september,
            R.drawable.healthpreservation_october, R.drawable.healthpreservation_november,
            R.drawable.healthpreservation_december};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_tips;
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("养生小贴士");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The loop bound comes from monthImages, so health_tips_title and health_tips_subhead need
        // at least twelve entries, or the array lookups below throw.
        for (int i = 0; i < monthImages.length; i++) {
            View tipsView = inflater.inflate(R.layout.item_health_tips, null);
            ImageView img = (ImageView) tipsView.findViewById(R.id.iv_tips);
            TextView title = (TextView) tipsView.findViewById(R.id.tv_tips_title);
            TextView subhead = (TextView) tipsView.findViewById(R.id.tv_tips_subhead);
            // Copied to a final local because the lambda below can't capture the changing loop
            // variable; the first item gets 0 and the last gets 11.
            final int index = i;
            img.setImageDrawable(getResources().getDrawable(monthImages[i]));
            // Title and subhead use the same index i as the image, which keeps each item's text
            // and picture in step.
            title.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_title)[i].toString()));
            subhead.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_subhead)[i].toString()));
            tipsView.setOnClickListener(v -> openDetail(index, v));
            llContent.addView(tipsView);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * INDEX is the key that HealthTipsDetailActivity reads back with getIntExtra.
     */
    private void openDetail(int index, View v) {
        Intent intent = new Intent(this, HealthTipsDetailActivity.class);
        intent.putExtra("INDEX", index);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
