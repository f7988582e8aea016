/*
 * Sets up the TopOn ad SDK from the application. It returns early unless it has an Application
 * context and both app_id and app_key from ScApp's platform info. It then separates WebView data
 * for secondary processes and sets network logging by build type. Next it runs the integration
 * check and starts an asynchronous EU-traffic check that may show a GDPR consent prompt. It sets
 * the channel and finally calls ATSDK.init. Only in non-release builds does it log test-device
 * info.
 */
package com.lansara.platform.topon.game;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.core.api.NetTrafficeCallback;
import com.lansara.core.ScApp;
import com.lansara.core.game.inter.BaseGameInit;
import com.lansara.core.utils.JSONUtils;
import com.lansara.core.utils.StringUtils;

public class GameInit implements BaseGameInit {
    private static final String TAG = GameInit.class.getSimpleName();

    @Override
    public void init(final Context context) {
        // Only an Application context is accepted; a call with an Activity or other context does
        // nothing.
        if(!(context instanceof Application))
            return;

        String app_id = JSONUtils.getString(ScApp.getPlatformInfo(), "app_id", "");
        String app_key = JSONUtils.getString(ScApp.getPlatformInfo(), "app_key", "");

        // Both keys are required; if either is missing the SDK is never initialised and only an
        // error is logged.
        if (StringUtils.isEmpty(app_id) || StringUtils.isEmpty(app_key)) {
            Log.e(TAG, "app_id or app_key is not set!!!");
            return;
        }

        // From API 28, WebView does not allow several processes to share one data directory, so
        // any process whose name differs from the package gets its own directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ATSDK.setNetworkLogDebug(!ScApp.isRelease());
        ATSDK.integrationChecking(context.getApplicationContext());

        ATSDK.checkIsEuTraffic(context, new NetTrafficeCallback() {
            @Override
            public void onResultCallback(boolean result) {
                /**
                 * sdk返回的结果
                   true 表示欧盟流量，则需要收集用户询问意见，消除用户的疑虑，加入后续流程
                   false 为非欧盟流量
                 */
                if (result && ATSDK.getGDPRDataLevel(context) == 2) {
                    // The consent prompt appears only for EU traffic when the SDK reports GDPR
                    // data level 2.
                    ATSDK.showGdprAuth(context);
                }
                Log.i(TAG, "checkIsEuTraffic onResultCallback:" + result);
            }

            @Override
            public void onErrorCallback(String msg) {
                Log.i(TAG, "onErrorCallback:" + msg);
            }
        });

       // The channel is set before ATSDK.init, using the same platform name that is sent with ad
       // events.
       ATSDK.setChannel(ScApp.PLATFORM);

        //初始化广告
        ATSDK.init(context, app_id, app_key);

        if (!ScApp.isRelease()) {
            ATSDK.testModeDeviceInfo(context, new DeviceInfoCallback() {
                @Override
                public void deviceInfo(String s) {
                    Log.i(TAG, "deviceInfo: " + s);
                }
            });
        }
    }
}
