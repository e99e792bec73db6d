// Stand-in for Adjust's AdjustAttribution. No attribution server is asked; the stand-in reports an
// organic install (no tracker, network "Organic").
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;

    @Override
    public String toString() {
        return "tracker=" + trackerName + " network=" + network + " campaign=" + campaign
                + " adgroup=" + adgroup + " creative=" + creative;
    }
}
