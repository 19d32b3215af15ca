// Stand-in for the ad SDK's banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * The real SDK also defines other sizes, such as RECTANGLE_HEIGHT_250.
     */
    BANNER_HEIGHT_50
}
