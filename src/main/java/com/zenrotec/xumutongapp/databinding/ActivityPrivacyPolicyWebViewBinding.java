/*
 * Gives typed access to the five views of the activity_privacy_policy_web_view layout, created
 * either by inflating that layout or by binding an inflated root. Every factory method passes
 * R.layout.activity_privacy_policy_web_view to the ViewDataBinding helpers, which build the
 * matching concrete subclass; that subclass assigns each field once.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityPrivacyPolicyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Typed only as View, so callers need a cast to use any subclass method on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views by position, so the parameter order here and its cast list must
   * change together.
   */
  protected ActivityPrivacyPolicyWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout layoutTop, View line, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.line = line;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root; with false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyWebViewBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyWebViewBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_web_view, null, false, component);
  }

  public static ActivityPrivacyPolicyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type. The view must be the
    // root of this layout.
    return (ActivityPrivacyPolicyWebViewBinding)bind(component, view, R.layout.activity_privacy_policy_web_view);
  }
}
