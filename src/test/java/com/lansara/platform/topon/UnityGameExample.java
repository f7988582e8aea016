/*
 * A walkthrough that prints instead of asserting, showing how a game drives the platform. It
 * initialises GameCenter and checks it, renders a native ad from an anonymous ad object, prints
 * the title and the click-view count, and then logs an ad impression and app exit.
 */
package com.lansara.platform.topon;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lansara.platform.firebase.FirebaseHelper;
import com.lansara.platform.topon.ads.NativeCustomRender;
import com.lansara.platform.topon.game.GameCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GameCenter game = new GameCenter();
        // These callbacks only print each result string, so the run shows what init and
        // checkGameEnable answer.
        game.init(activity, result -> System.out.println("init: " + result));
        game.checkGameEnable(result -> System.out.println("checkGameEnable: " + result));

        NativeCustomRender render = new NativeCustomRender(activity);
        View view = render.createView(activity, 0);
        // Only the title and call-to-action are set; every other getter keeps the stub's empty
        // string or null.
        render.renderAdView(view, new CustomNativeAd() {
            @Override
            public String getTitle() {
                return "Lansara Quest";
            }

            @Override
            public String getCallToActionText() {
                return "Install";
            }
        });
        TextView title = view.findViewById(R.id.native_ad_title);
        // getClickView returns the views the renderer registered as clickable; its size is printed
        // here as a count.
        System.out.println("ad title: " + title.getText() + ", click views: " + render.getClickView().size());

        FirebaseHelper.onAd("native_home", "native");
        FirebaseHelper.onAppExit(activity);
    }
}
