package com.lansara.platform.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansara.core.ScApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static String log(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) return item.msg;
        }
        return null;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    @Test
    public void startInitialisesTopOnAndLogsAppOpen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ScApp);
        assertEquals("init: your_topon_app_id your_topon_app_key", log("ATSDK", "init"));
        assertEquals("setChannel: topon", log("ATSDK", "setChannel"));
        String open = log("FirebaseAnalytics", "app_open");
        assertTrue(open, open.contains("start_date=" + today()) && open.contains("app_version=1.0.0"));
    }
}
