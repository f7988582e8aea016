/*
 * Robolectric tests of the game and ad jobs. They cover GameCenter's callbacks and the activity it
 * records, NativeCustomRender's self-rendered and express layouts, and the analytics events
 * FirebaseHelper logs for an ad impression and for app exit. Each test gets fresh fields: an
 * Activity, a renderer bound to it, and a view that renderer created for network type 0.
 */
package com.lansara.platform.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lansara.core.ScApp;
import com.lansara.platform.firebase.FirebaseHelper;
import com.lansara.platform.topon.ads.NativeCustomRender;
import com.lansara.platform.topon.game.GameCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    Activity activity = Robolectric.setupActivity(Activity.class);
    NativeCustomRender render = new NativeCustomRender(activity);
    View view = render.createView(activity, 0);

    /**
     * Reads the text of a TextView inside the rendered ad view by its resource id.
     */
    String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void gameCenterAnswersOkAndKeepsActivity() {
        List<String> answers = new ArrayList<>();
        GameCenter game = new GameCenter();
        // Both callbacks add to the same list, so the list shows each call answered with ok, in
        // call order.
        game.init(activity, answers::add);
        game.checkGameEnable(answers::add);
        assertEquals(List.of("ok", "ok"), answers);
        // init is expected to store the given activity as ScApp's main activity.
        assertSame(activity, ScApp.getMainActivity());
    }

    @Test
    public void rendersSelfRenderedAd() {
        // Only the self-render getters are overridden; isNativeExpress keeps the stub's false, so
        // the renderer must fill each view itself.
        render.renderAdView(view, new CustomNativeAd() {
            public String getTitle() { return "T"; }
            public String getDescriptionText() { return "D"; }
            public String getCallToActionText() { return "Go"; }
            public String getIconImageUrl() { return "icon"; }
            public String getMainImageUrl() { return "main"; }
        });
        // The image view in stubs keeps its URL as its tag, so each tag shows which URL reached
        // the first child of which container.
        View icon = ((ViewGroup) view.findViewById(R.id.native_ad_image)).getChildAt(0);
        View main = ((ViewGroup) view.findViewById(R.id.native_ad_content_image_area)).getChildAt(0);
        assertEquals("T D Go icon main", text(R.id.native_ad_title) + " " + text(R.id.native_ad_desc) + " "
                + text(R.id.native_ad_install_btn) + " " + icon.getTag() + " " + main.getTag());
        // The click views are expected in this exact order: icon, main image, title, description,
        // install button.
        assertEquals(List.of(icon, main, view.findViewById(R.id.native_ad_title), view.findViewById(R.id.native_ad_desc),
                view.findViewById(R.id.native_ad_install_btn)), render.getClickView());
        // With getAdFrom left as the stub's empty string, the source label is expected to be
        // hidden.
        assertEquals(View.GONE, view.findViewById(R.id.native_ad_from).getVisibility());
    }

    @Test
    public void rendersExpressAdInReusedView() {
        // Gives the view a parent, so the next lines can check that createView returns the same
        // view and detaches it from that parent.
        new FrameLayout(activity).addView(view);
        assertSame(view, render.createView(activity, 0));
        assertNull(view.getParent());
        View media = new View(activity);
        // An express ad supplies its own media view; the renderer is expected to hide every
        // self-render field and put that view inside the content image area.
        render.renderAdView(view, new CustomNativeAd() {
            public boolean isNativeExpress() { return true; }
            public View getAdMediaView(Object... args) { return media; }
        });
        for (int id : new int[] {R.id.native_ad_title, R.id.native_ad_desc, R.id.native_ad_install_btn, R.id.native_ad_logo, R.id.native_ad_image}) {
            assertEquals(View.GONE, view.findViewById(id).getVisibility());
        }
        assertSame(view.findViewById(R.id.native_ad_content_image_area), media.getParent());
    }

    @Test
    public void logsAdImpressionAndAppExit() {
        // The impression is expected to carry platform topon, format native, unit u1, value 1.0 in
        // USD, and the app version added to every event.
        FirebaseHelper.onAd("u1", "native");
        FirebaseHelper.onAppExit(activity);
        String ad = AppStartTest.log("FirebaseAnalytics", "ad_impression");
        for (String p : new String[] {"ad_platform=topon", "ad_format=native", "ad_unit_name=u1", "value=1.0", "currency=USD", "app_version=1.0.0"}) {
            assertTrue(ad, ad.contains(p));
        }
        // The app_exit line is found by its end_date; startsWith then checks the event name,
        // because the log line begins with the name.
        assertTrue(AppStartTest.log("FirebaseAnalytics", "end_date=" + AppStartTest.today()).startsWith("app_exit"));
    }
}
