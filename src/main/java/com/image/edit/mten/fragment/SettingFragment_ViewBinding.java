/*
 * Binds SettingFragment's fields to its layout and sends taps on five views to target.viewClick.
 * That method tells them apart by view id.
 */
package com.image.edit.mten.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

   @UiThread
   public SettingFragment_ViewBinding(SettingFragment target, View source) {
      target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
      // qib_user_notice is looked up once and used both as a bound field and as a click source.
      // This is why its error text names both the field and the method.
      View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
      target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
      // Debounced, so a fast double tap on the toggle does not flip the setting twice.
      view.setOnClickListener(new DebouncingOnClickListener(){
         @Override
         public void doClick(View v) {
            target.viewClick(v);
         }

      });
      target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
      // feedback, policy, layoutPrivacy and layoutAbout are click-only views. They are looked up
      // but never stored on the target.
      view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
      view.setOnClickListener(new DebouncingOnClickListener(){
         @Override
         public void doClick(View v) {
            target.viewClick(v);
         }

      });
      view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
      view.setOnClickListener(new DebouncingOnClickListener(){
         @Override
         public void doClick(View v) {
            target.viewClick(v);
         }

      });
      view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
      view.setOnClickListener(new DebouncingOnClickListener(){
         @Override
         public void doClick(View v) {
            target.viewClick(v);
         }

      });
      view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
      view.setOnClickListener(new DebouncingOnClickListener(){
         @Override
         public void doClick(View v) {
            target.viewClick(v);
         }

      });
   }

   /**
    * Empty: the fields and listeners set in the constructor stay in place after unbind.
    */
   @Override
   public void unbind() {
   }

}
