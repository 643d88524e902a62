/*
 * Runs the settings tab. It shows a sized ad in fl and a toggle icon for personalized
 * recommendations, and routes taps to the privacy, policy, about and feedback screens. The
 * toggle's icon always mirrors AdSdkManager.isPersonalized(): initViews sets it from the flag, and
 * viewClick flips the flag and the icon together.
 */
package com.image.edit.mten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.AboutActivity;
import com.image.edit.mten.activity.FeedbackActivity;
import com.image.edit.mten.activity.PrivacyActivity;
import com.image.edit.mten.ad.AdFragment;
import com.image.edit.mten.ad.AdSdkManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Converts fl's pixel width to dp for loadSizedAd. It must run after layout, which is why
     * initViews posts it.
     */
    private void adjustFlHeight() {
        loadSizedAd(fl, QMUIDisplayHelper.pxToDp(fl.getWidth()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        fl.post(() -> {
            adjustFlHeight();
        });
        topBar.setTitle("我的");
        // Shows the icon for the stored state, so the toggle matches the flag each time the view
        // is built.
        qib_user_notice.setImageResource(AdSdkManager.isPersonalized() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is visible only when the channel string resource equals one of three fixed
        // values. For any other channel it is GONE, so it takes no space.
        qib_user_notice.setVisibility(getString(R.string.channel).equals("vivo") || getString(R.string.channel).equals("xiaomi") || getString(R.string.channel).equals("baidu") ? View.VISIBLE : View.GONE);
    }

    @OnClick({
            R.id.feedback,
            R.id.layoutPrivacy,
            R.id.layoutAbout,
            R.id.qib_user_notice,
            R.id.policy
    })
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Flips the stored flag, updates the icon to match and confirms with a short
                // toast. Both branches keep the icon and the flag in step.
                if (AdSdkManager.isPersonalized()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setPersonalized(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else{
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setPersonalized(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }

                break;
            // Privacy and policy share one activity and are told apart by the second argument, 0
            // or 1. They start it themselves and leave intent null.
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
        }
        // Only the about and feedback cases build an intent. The toggle and the two
        // PrivacyActivity cases start nothing here.
        if (intent != null) {
            startActivity(intent);
        }
    }

}
