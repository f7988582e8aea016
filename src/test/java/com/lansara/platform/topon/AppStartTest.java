/*
 * Robolectric tests of app startup. They check that ScApp is the application, that ATSDK received
 * its init and channel calls, and that GDPR consent appears only under an EU locale. They also
 * check that an app_open analytics event carries today's date and the app version. Every assertion
 * reads messages that the ATSDK and FirebaseAnalytics classes in stubs write to the log, which
 * ShadowLog captures.
 */
package com.lansara.platform.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lansara.core.ScApp;
import com.lansara.platform.topon.game.GameInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Returns the first message under tag that contains part, or null when none does; GameJobsTest
     * reuses it.
     */
    static String log(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) return item.msg;
        }
        return null;
    }

    /**
     * Uses the same yyyy-MM-dd shape that the start_date and end_date event values are expected to
     * have.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    @Test
    public void startInitialisesTopOnAndLogsAppOpen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ScApp);
        assertEquals("init: your_topon_app_id your_topon_app_key", log("ATSDK", "init:"));
        assertEquals("setChannel: topon", log("ATSDK", "setChannel"));
        // The default test locale's country is not in ATSDK's EU list, so no consent prompt should
        // be logged.
        assertNull(log("ATSDK", "showGdprAuth"));
        String open = log("FirebaseAnalytics", "app_open");
        assertTrue(open, open.contains("start_date=" + today()) && open.contains("app_version=1.0.0"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void startInEuShowsGdprConsent() {
        // Under de-rDE the country is DE, which the EU check in ATSDK matches.
        assertNotNull(log("ATSDK", "showGdprAuth"));
    }

    @Test
    public void initNeedsApplicationAndKey() throws Exception {
        // Clears the logs from app startup so that only the two calls below count.
        ShadowLog.clear();
        // Neither call may reach ATSDK: this one passes an Activity rather than the Application,
        // and the next has an empty app_key.
        new GameInit().init(Robolectric.setupActivity(Activity.class));
        ScApp.getPlatformInfo().put("app_key", "");
        new GameInit().init(RuntimeEnvironment.getApplication());
        assertEquals("app_id or app_key is not set!!!", log("GameInit", "app_id"));
        assertTrue(ShadowLog.getLogsForTag("ATSDK").isEmpty());
    }
}
