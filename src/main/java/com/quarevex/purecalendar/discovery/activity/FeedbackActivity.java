/*
 * Collects feedback text and an optional contact, and on submit sends both through
 * NetApi.addFeedbackLog. Empty or whitespace-only content stops at a toast with no request;
 * success shows a thank-you toast and closes the screen, while failure shows an error toast and
 * leaves the inputs in place for another try.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈：内容必填，联系方式选填，提交到 feedbacklog/add
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "意见反馈");
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Submit is the only path that sends anything; back closes without keeping what was
            // typed.
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = getText(etContent).trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请填写反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Contact is optional: an empty field is sent as an empty string rather than left out of
        // the map.
        map.put("contact", getText(etContact).trim());
        // Each tap that passes the empty check sends a new request; the callback alone decides
        // whether the screen closes.
        NetApi.addFeedbackLog(map, new ResultCallback<String>() {
            @Override
            public void onSucc(String data) {
                ToastUtils.showShort("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("提交失败，请稍后再试");
            }
        });
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
