// Stand-in for Facebook's AppEventsLogger (com.facebook.appevents, facebook-core). Sends nothing to
// Facebook: each purchase or event is written to the log (tag "FacebookAppEvents") with its name,
// value and parameters. The served facebook-core is not used because it needs a Facebook app id
// and client token and contacts graph.facebook.com as it starts.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.TreeSet;

public class AppEventsLogger {
    private static final String TAG = "FacebookAppEvents";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        StringBuilder sb = new StringBuilder(eventName).append(" value=").append(valueToSum).append(" {");
        if (parameters != null) {
            String sep = "";
            for (String key : new TreeSet<>(parameters.keySet())) {
                sb.append(sep).append(key).append('=').append(parameters.get(key));
                sep = ", ";
            }
        }
        Log.i(TAG, sb.append('}').toString());
    }
}
