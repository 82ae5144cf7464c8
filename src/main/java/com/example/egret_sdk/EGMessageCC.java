/*
 * Bridges the game page and native code in both directions. The page calls run with a code, which
 * is posted to the main thread and handed to EGApi's callback. onSpReward calls the page's own
 * onSpReward function. init must set the WebView before either is used, and EGApi.init must set
 * the callback before the first posted code runs, or each throws NullPointerException.
 */
package com.example.egret_sdk;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class EGMessageCC {
    public static EGMessageCC instance = null;
    private WebView webView;
    public static EGMessageCC ins()
    {
        if(instance==null)
        {
            instance = new EGMessageCC();
        }
        return instance;
    }

    public void init(WebView _webView)
    {
        webView=_webView;
    }

    @JavascriptInterface
    public void run(final int _type)
    {
        // The page calls from its own thread; the callback runs on the main thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                EGApi.callBack.run(_type);
            }
        });
    }

    public void onSpReward()
    {
        webView.evaluateJavascript("onSpReward()", null);
    }
}
