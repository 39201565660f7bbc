// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package adscore;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    // Only null-checked by its users; any object serves.
    public final Object clock = new Object();
}
