/*
 * Renders a TopOn native ad into one reusable layout. createView inflates that layout once and
 * detaches it from any previous parent so the SDK can attach it again. renderAdView wipes the
 * previous ad's content and fills the layout. For an express ad it shows only the SDK's media
 * view; otherwise it shows title, description, button, icon, AdChoices logo and main media. The
 * views that should take clicks are gathered in mClickView, which getClickView exposes after
 * rendering. setCloseView must come before renderAdView for the close view to reach the ad's
 * ExtraInfo.
 */
package com.lansara.platform.topon.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lansara.platform.topon.R;

import java.util.ArrayList;
import java.util.List;

public class NativeCustomRender implements ATNativeAdRenderer<CustomNativeAd> {

    Context mContext;
    View mDevelopView;
    int mNetworkType;
    View mCloseView;

    /**
     * Rebuilt on every render; callers hold the same list object, so its contents change with the
     * next ad.
     */
    List<View> mClickView = new ArrayList<>();

    public NativeCustomRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        // Inflated only on the first call and reused for every later ad; the null root means no
        // parent layout params are applied at inflation.
        if (mDevelopView == null) {
            mDevelopView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        mNetworkType = networkType;

        // An Android view can have only one parent, so the cached view is removed from its old
        // container before it is returned for reattachment.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup) mDevelopView.getParent()).removeView(mDevelopView);
        }

        return mDevelopView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {

        // Dropped first so views registered for the previous ad are not clickable for this one.
        mClickView.clear();

        TextView titleView = view.findViewById(R.id.native_ad_title);
        TextView descView = view.findViewById(R.id.native_ad_desc);
        TextView installButton = view.findViewById(R.id.native_ad_install_btn);
        TextView fromView = view.findViewById(R.id.native_ad_from);
        FrameLayout adMediaView = view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout adIconLayout = view.findViewById(R.id.native_ad_image);
        ATNativeImageView logoView = view.findViewById(R.id.native_ad_logo);

        // Hands the close view to the SDK; it is null unless setCloseView was called earlier.
        CustomNativeAd.ExtraInfo extraInfo = new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(mCloseView)
                .build();
        customNativeAd.setExtraInfo(extraInfo);

        // Every field is cleared before filling because the layout is reused, so a field missing
        // from this ad must not show the last ad's value.
        titleView.setText("");
        descView.setText("");
        installButton.setText("");
        fromView.setText("");
        titleView.setText("");
        adMediaView.removeAllViews();
        adIconLayout.removeAllViews();
        logoView.setImageDrawable(null);
        // The media view is requested at the container's current width.
        View mediaView = customNativeAd.getAdMediaView(adMediaView, adMediaView.getWidth());
        // Express ads bring their own rendered content, so the text, button, logo and icon views
        // are hidden and only the media view is attached, with its height left to wrap its
        // content.
        if (customNativeAd.isNativeExpress()) {
            titleView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            adIconLayout.setVisibility(View.GONE);
            if (mCloseView != null) mCloseView.setVisibility(View.VISIBLE);
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            adMediaView.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        // Visibility is restored explicitly because an earlier express ad may have hidden these
        // views in the same layout.
        titleView.setVisibility(View.VISIBLE);
        descView.setVisibility(View.VISIBLE);
        installButton.setVisibility(View.VISIBLE);
        logoView.setVisibility(View.VISIBLE);
        adIconLayout.setVisibility(View.VISIBLE);
        if (mCloseView != null) mCloseView.setVisibility(View.VISIBLE);

        View iconView = customNativeAd.getAdIconView();

        ATNativeImageView imageView = new ATNativeImageView(mContext);
        // With no ready-made icon view, the icon URL is loaded into a new image view and
        // registered as clickable; an icon view supplied by the SDK is added but not put in the
        // click list.
        if (iconView == null) {
            adIconLayout.addView(imageView);
            imageView.setImage(customNativeAd.getIconImageUrl());
            mClickView.add(imageView);
        } else {
            adIconLayout.addView(iconView);
        }

        // Without an AdChoices URL the logo stays empty from the earlier reset.
        if (!TextUtils.isEmpty(customNativeAd.getAdChoiceIconUrl())) {
            logoView.setImage(customNativeAd.getAdChoiceIconUrl());
        }

        // The SDK's media view is preferred and fills the container; if it is absent, the main
        // image URL is loaded into a new clickable image view instead.
        if (mediaView != null) {
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            adMediaView.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            ATNativeImageView mainImageView = new ATNativeImageView(mContext);
            mainImageView.setImage(customNativeAd.getMainImageUrl());
            FrameLayout.LayoutParams mainImageParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mainImageView.setLayoutParams(mainImageParam);
            adMediaView.addView(mainImageView, mainImageParam);
            mClickView.add(mainImageView);
        }

        titleView.setText(customNativeAd.getTitle());
        descView.setText(customNativeAd.getDescriptionText());
        installButton.setText(customNativeAd.getCallToActionText());

        // The source label is shown only when the ad supplies non-empty text and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(customNativeAd.getAdFrom())) {
            fromView.setText(customNativeAd.getAdFrom() != null ? customNativeAd.getAdFrom() : "");
            fromView.setVisibility(View.VISIBLE);
        } else {
            fromView.setVisibility(View.GONE);
        }

        // Title, description and call-to-action are always clickable, added after any icon or
        // image views.
        mClickView.add(titleView);
        mClickView.add(descView);
        mClickView.add(installButton);
    }

    public List<View> getClickView() {
        return mClickView;
    }

    public void setCloseView(ImageView view) {
        mCloseView = view;
    }
}
