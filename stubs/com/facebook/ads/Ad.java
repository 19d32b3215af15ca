// Stand-in for the ad SDK's ad type (the SDK is a service that is not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
