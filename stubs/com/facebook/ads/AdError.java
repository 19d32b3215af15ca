// Stand-in for the ad SDK's error type; this stand-in reports no errors.
package com.facebook.ads;

public class AdError {
}
