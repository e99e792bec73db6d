// Stand-in for Adjust's OnAttributionChangedListener; Adjust.initSdk calls it once with the
// stand-in's organic attribution.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
