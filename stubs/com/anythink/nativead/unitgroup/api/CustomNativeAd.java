// Stand-in for the TopOn (AnyThink) ad SDK's native ad: an ad network's subclass fills the getters.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public abstract class CustomNativeAd {
    ExtraInfo mExtraInfo;

    public void setExtraInfo(ExtraInfo extraInfo) {
        mExtraInfo = extraInfo;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public String getAdChoiceIconUrl() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getAdFrom() {
        return "";
    }

    public static class ExtraInfo {
        View mCloseView;

        public static class Builder {
            ExtraInfo mInfo = new ExtraInfo();

            public Builder setCloseView(View view) {
                mInfo.mCloseView = view;
                return this;
            }

            public ExtraInfo build() {
                return mInfo;
            }
        }
    }
}
