// Stand-in for AppLovin MAX's MaxError. Serves no real ads; the stand-in reports an error only
// when an ad is shown before it has loaded.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
