/*
 * Exposes one shared DiscoveryFragment constant, created once at class initialization.
 */
package app.constants;

import discovery.DiscoveryFragment;

public abstract class AppConstants {
    public static final DiscoveryFragment DEFAULT_CAPACITY = new DiscoveryFragment(11);
}
