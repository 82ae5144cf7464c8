/*
 * Checks the app end to end under Robolectric through the helpers in Launch. It covers the launch
 * intent and its extras, agree and refuse on the privacy screen, and what each page code does
 * through the ad classes. It also covers back and the hiding of the system bars on a focus change.
 * logged searches the captured log for an exact message under a given tag.
 */
package com.renravel.zrsq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.JW99593311.JWQJGamePlaza03.comm.DWUtil;
import com.example.egret_sdk.EGMessageCC;
import com.example.egret_sdk.EGPrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchOpensPrivacyScreenWithTheStrings() {
        Intent intent = shadowOf(main()).getNextStartedActivity();
        assertEquals(EGPrivacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("127.0.0.1", intent.getStringExtra("SERVER_IP"));
        assertEquals("sample-key", intent.getStringExtra("APP_KEY"));
    }

    @Test
    public void secondLauncherStartFinishesAtOnce() {
        // A launcher intent on an activity that is not the task root is expected to finish at
        // once, without starting the privacy screen.
        var second = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(second.get()).setIsTaskRoot(false);
        assertTrue(second.create().get().isFinishing());
        assertNull(shadowOf(second.get()).getNextStartedActivity());
    }

    @Test
    public void agreeLoadsTheGamePageAndRefuseFinishes() {
        WebView page = Launch.play();
        assertEquals("http://127.0.0.1/?is_debug_res_ip=0&game_id=1&app_id=zrsq&app_key=sample-key",
                shadowOf(page).getLastLoadedUrl());
        // The page must see the very singleton that EGMessageCC.ins returns, since that is the
        // object whose WebView was set.
        assertEquals(EGMessageCC.ins(), shadowOf(page).getJavascriptInterface("EGMessageCC"));
        EGPrivacyActivity refused = Launch.open(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(Launch.page(refused));
    }

    @Test
    public void codeZeroInitialisesAds() {
        Launch.play(0);
        // The MobileAds class used here calls back synchronously, so the message is already logged
        // when play returns.
        assertTrue(logged("EGComUtil", "google广告初始化"));
    }

    @Test
    public void rewardReachesThePageOnlyWhenTheAdLoads() {
        // Code 0 then 1 loads a rewarded ad, which shows it and grants the reward at once, so
        // onSpReward reaches the page. With an empty unit id the load fails and no JavaScript is
        // evaluated.
        assertEquals("onSpReward()", shadowOf(Launch.play(0, 1)).getLastEvaluatedJavascript());
        DWUtil.gdtSpId = "";
        assertNull(shadowOf(Launch.play(0, 1)).getLastEvaluatedJavascript());
        assertTrue(logged("AdSpCC----", "Ad unit id is empty"));
    }

    @Test
    public void interstitialShowsOrLogsItsFailure() {
        // A non-empty id leads to onAdLoaded being logged. A blank id makes the load fail, and the
        // error message is appended to onAdFailedToLoad in the log.
        Launch.play(0, 2);
        assertTrue(logged("EGComUtil", "onAdLoaded"));
        DWUtil.gdtCpId = "";
        Launch.play(0, 2);
        assertTrue(logged("EGComUtil", "onAdFailedToLoad   Ad unit id is empty"));
    }

    @Test
    public void otherCodesDoNothing() {
        // Codes outside 0 to 2 are expected to reach neither the page nor the EGComUtil log.
        assertNull(shadowOf(Launch.play(3, 7)).getLastEvaluatedJavascript());
        assertTrue(ShadowLog.getLogsForTag("EGComUtil").isEmpty());
    }

    @Test
    public void backFinishesMainActivity() {
        MainActivity main = main();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void focusChangeHidesBothBars() {
        MainActivity main = main();
        // The bars are made visible first, so the assertion proves that onWindowFocusChanged hid
        // them, even though focus was lost.
        main.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        main.onWindowFocusChanged(false);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, main.getWindow().getDecorView().getSystemUiVisibility());
    }
}
