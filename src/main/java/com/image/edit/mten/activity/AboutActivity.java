/*
 * Fills the about screen with the app name, the installed version read from the package manager,
 * and the record number held in AdConfig.
 */
package com.image.edit.mten.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.aboutName)).setText(R.string.app_name);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.aboutVersion)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked rather than handled.
            throw new IllegalStateException(e);
        }
        // Set by the launcher from the server's answer
        ((TextView) findViewById(R.id.aboutRecord)).setText(AdConfig.recordNumber);
    }
}
