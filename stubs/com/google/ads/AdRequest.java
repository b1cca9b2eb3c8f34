/*
 * Stand-in for the AdMob banner SDK's AdRequest: an empty request.
 */
package com.google.ads;

public class AdRequest {
}
