// Stand-in for Google UMP's ConsentRequestParameters (com.google.android.ump). Asks no consent
// server; the app builds it with default settings only.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
