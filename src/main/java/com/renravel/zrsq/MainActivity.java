/*
 * Entry activity that, on launch, registers a callback with EGApi for ad commands and then starts
 * EGPrivacyActivity with server and app settings read from string resources. The callback maps
 * command codes to the two ad helpers: 0 initializes Mobile Ads and hands this activity to both
 * helpers, 1 shows a rewarded ad and 2 an interstitial. Code 0 must arrive before 1 or 2, because
 * the helpers load with the activity stored by their init.
 */
package com.renravel.zrsq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.JW99593311.JWQJGamePlaza03.comm.DWActivityCon;
import com.example.egret_sdk.EGApi;
import com.example.egret_sdk.EGCallBack;
import com.example.egret_sdk.EGPrivacyActivity;
import com.example.egret_sdk.util.EGComUtil;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends Activity {
    private final String TAG="MainActivity";

    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 解决从launch中点击重新启动app的问题
        if (!this.isTaskRoot()) { // 判断当前Activity是否为任务栈的根
            Intent intent = this.getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // A second copy started from the launcher icon while the task already exists
                // closes at once. Returning here skips the registration and the EGApi setup below.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    this.finish();
                    return;
                }
            }
        }

        DWActivityCon.getInstance().addActivity(this);
        // Must be set before getStringXml below and before the callback runs, because both read
        // it.
        instance = this;
        EGApi.init(new EGCallBack() {
            @Override
            public void run(int _type) {
                switch (_type){
                    case 0:
                        //初始化信息
                        MobileAds.initialize(instance, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                EGComUtil.log("google广告初始化");
                            }
                        });
                        AdSpCC.ins().init(instance);
                        AdCpCC.ins().init(instance);
                        break;
                    case 1:
                        AdSpCC.ins().show();
                        break;
                    case 2:
                        AdCpCC.ins().show();

                        break;
                    case 3:
                        break;
                }
            }
        });
        String is_debug_res_ip = getStringXml(R.string.is_debug_res_ip);
        String server_ip = getStringXml(R.string.server_ip);
        String game_id = getStringXml(R.string.game_id);
        String app_id = getStringXml(R.string.app_id);
        String app_key = getStringXml(R.string.app_key);
        Intent mainIntent = new Intent(this, EGPrivacyActivity.class);
        mainIntent.putExtra("IS_DEBUG_RES_IP", is_debug_res_ip);
        mainIntent.putExtra("SERVER_IP", server_ip);
        mainIntent.putExtra("GAME_ID", game_id);
        mainIntent.putExtra("APP_ID", app_id);
        mainIntent.putExtra("APP_KEY", app_key);
        startActivity(mainIntent);
    }

    /**
     * Reads a string resource through the static instance, so it works only after onCreate has set
     * instance.
     */
    public static String getStringXml(int id)
    {
        return instance.getResources().getString(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses go to DWActivityCon first and then still reach the default handling.
            DWActivityCon.getInstance().onKeyDown(this);
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, not just once in onCreate.
        EGComUtil.NavigationBarStatusBar(this, true);  // 隐藏导航按
    }
}
