/*
 * Stand-in for Audience Network's error type. The stand-in InterstitialAd never reports one.
 */
package com.facebook.ads;

public class AdError {
}
