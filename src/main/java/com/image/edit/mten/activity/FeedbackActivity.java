/*
 * Collects feedback text and posts it as a form together with the package name. The code in the
 * answer decides which tip shows. The loading view is hidden in onComplete after an answer, or in
 * onError after a failure.
 */
package com.image.edit.mten.activity;

import android.view.View;
import android.widget.EditText;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class FeedbackActivity extends AdActivity {
    private EditText text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        text = findViewById(R.id.feedbackText);
        findViewById(R.id.feedbackSend).setOnClickListener(this::send);
    }

    private void send(View view) {
        // Trimmed, so text of only whitespace counts as empty and is never sent.
        String content = text.getText().toString().trim();
        if (content.isEmpty()) {
            showTip(view, "请输入反馈内容");
            return;
        }
        showLoading("提交中...");
        // The server answers {code}; PolicyInfoModel reads it
        RxHttp.postForm("api/feedback").add("content", content).add("packageName", getPackageName())
                .asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
                    // RxLife.toMain delivers on the main thread and stops delivery once the
                    // activity is gone, so views can be touched here.
                    @Override
                    public void onNext(PolicyInfoModel data) {
                        // Only code 200 counts as success; the field is then cleared.
                        if (data.getCode() == 200) {
                            text.setText("");
                            showTip(view, "提交成功，感谢您的反馈");
                        } else {
                            showTip(view, "提交失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError ends the stream without onComplete, so the loading view must be
                        // hidden here as well.
                        hideLoading();
                        showTip(view, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        // A stream that got an answer ends here after onNext, which hides loading
                        // for both a 200 and any other code.
                        hideLoading();
                    }
                });
    }
}
