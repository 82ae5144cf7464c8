/*
 * Asks the user to accept a privacy notice before the game starts: agreeing replaces the screen
 * with a WebView that loads the game page, and refusing finishes the activity. The page address is
 * built from the launching intent's string extras. The same WebView becomes EGMessageCC's target
 * and is exposed to the page as its EGMessageCC JavaScript object.
 */
package com.example.egret_sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

public class EGPrivacyActivity extends Activity implements DialogInterface.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancelable, so back or a touch outside cannot dismiss it without an
        // answer, and the screen always ends in either the game or finish.
        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage("Agree to the privacy policy? The game uses the network and shows ads.")
                .setPositiveButton("Agree", this).setNegativeButton("Refuse", this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            openGame(getIntent());
        } else {
            finish();
        }
    }

    private void openGame(Intent intent)
    {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // This must come before loadUrl: the page can call run as soon as it starts, and run needs
        // the WebView already set.
        EGMessageCC.ins().init(webView);
        webView.addJavascriptInterface(EGMessageCC.ins(), "EGMessageCC");
        setContentView(webView);
        webView.loadUrl(Uri.parse("http://" + intent.getStringExtra("SERVER_IP") + "/").buildUpon()
                .appendQueryParameter("is_debug_res_ip", intent.getStringExtra("IS_DEBUG_RES_IP"))
                .appendQueryParameter("game_id", intent.getStringExtra("GAME_ID"))
                .appendQueryParameter("app_id", intent.getStringExtra("APP_ID"))
                .appendQueryParameter("app_key", intent.getStringExtra("APP_KEY")).toString());
    }
}
