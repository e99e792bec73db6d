// Stand-in for Adjust's AdjustAdRevenue. Sends nothing: Adjust.trackAdRevenue writes the revenue,
// its source, network, placement, unit and callback parameters to the log.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustAdRevenue {
    final String source;
    Double revenue;
    String currency, network, placement, unit;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.network = network;
    }

    public void setAdRevenuePlacement(String placement) {
        this.placement = placement;
    }

    public void setAdRevenueUnit(String unit) {
        this.unit = unit;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    @Override
    public String toString() {
        return source + " revenue=" + revenue + " " + currency + " network=" + network
                + " placement=" + placement + " unit=" + unit + " " + callbackParameters;
    }
}
