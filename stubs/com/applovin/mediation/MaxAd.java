// Stand-in for the ad SDK's ad (an ad service that no registry serves).
package com.applovin.mediation;

public class MaxAd {
}
