/*
 * Receives, on the main thread, the integer code that the game page sent.
 */
package com.example.egret_sdk;

public interface EGCallBack {
    void run(int _type);
}
