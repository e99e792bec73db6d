/*
 * Abstract base for the callback given to AppOpenAdLoadTask; it only extends t_2.
 */
package app.ads.load;

import C4.t_2;

public abstract class AdLoaderBase extends t_2 {}
