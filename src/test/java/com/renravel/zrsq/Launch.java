/*
 * Drives the app under Robolectric the way a user and the game page would. open launches
 * MainActivity, hands its next started intent to the privacy screen and clicks one dialog button.
 * play agrees and then sends each code through EGMessageCC, just as the page would. The start test
 * prints the URL that was loaded and the last JavaScript sent back to the page.
 */
package com.renravel.zrsq;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.egret_sdk.EGMessageCC;
import com.example.egret_sdk.EGPrivacyActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start, Robolectric hosting the app: mvn -B test -Dtest=Launch [-Dcodes=0,1,2]. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static EGPrivacyActivity open(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EGPrivacyActivity screen = Robolectric.buildActivity(EGPrivacyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs any work the click posted to the main thread before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static WebView page(EGPrivacyActivity screen) {
        // The game WebView is the first child of the content frame; after a refusal there is no
        // child, so this gives null.
        return (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    static WebView play(int... codes) {
        WebView page = page(open(DialogInterface.BUTTON_POSITIVE));
        for (int code : codes) {
            EGMessageCC.ins().run(code);
            // run only posts the callback, so the looper is idled to deliver each code before the
            // next one is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // Codes come from the codes property, 0,1,2 by default; spaces around each are trimmed,
        // and a non-number throws NumberFormatException.
        WebView page = play(Arrays.stream(System.getProperty("codes", "0,1,2").split(","))
                .mapToInt(code -> Integer.parseInt(code.trim())).toArray());
        System.out.println("Game page: " + shadowOf(page).getLastLoadedUrl());
        System.out.println("JavaScript that reached it: " + shadowOf(page).getLastEvaluatedJavascript());
    }
}
