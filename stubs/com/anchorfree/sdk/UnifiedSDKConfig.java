// Stand-in for the VPN SDK's configuration (vendor code that no registry serves); the stand-in has
// no settings of its own.
package com.anchorfree.sdk;

import lib.vpn.sdk.SdkConfigBuilder;

public class UnifiedSDKConfig {

    public UnifiedSDKConfig(SdkConfigBuilder builder) {
    }

    public static SdkConfigBuilder newBuilder() {
        return new SdkConfigBuilder();
    }
}
