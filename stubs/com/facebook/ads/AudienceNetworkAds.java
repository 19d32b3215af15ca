// Stand-in for the ad SDK's start-up; there is no ad network to reach.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
