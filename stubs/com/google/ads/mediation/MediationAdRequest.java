/*
 * Stand-in for the AdMob mediation SDK's MediationAdRequest: an empty request.
 */
package com.google.ads.mediation;

public class MediationAdRequest {
}
