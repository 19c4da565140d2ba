// Stand-in for the TopOn ad SDK (com.anythink.*, not served): the ad that was shown.
package com.anythink.core.api;

public class ATAdInfo {
    private final String adNetworkType;
    private final double ecpm;

    public ATAdInfo(String adNetworkType, double ecpm) {
        this.adNetworkType = adNetworkType;
        this.ecpm = ecpm;
    }

    public String getAdNetworkType() {
        return adNetworkType;
    }

    public double getEcpm() {
        return ecpm;
    }
}
