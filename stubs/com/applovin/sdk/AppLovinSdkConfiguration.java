// Stand-in for the ad SDK's configuration (an ad service that no registry serves).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
