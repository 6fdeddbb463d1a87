/*
 * Stand-in for Audience Network's ad type (its SDK needs play-services-basement, which is not
 * served here, and an ad network is not rebuilt).
 */
package com.facebook.ads;

public interface Ad {
}
