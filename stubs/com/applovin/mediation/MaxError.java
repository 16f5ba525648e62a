// Stand-in for the ad SDK's error (an ad service that no registry serves).
package com.applovin.mediation;

public class MaxError {
}
