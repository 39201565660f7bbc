// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package adutil;

public class VersionInfo {
}
