/*
 * Immutable pair of a model name and a label; both fields are final.
 */
package app.remote;

public final class DeviceEntry {
    public final String modelName;
    public final String label;
    public DeviceEntry(String modelName, String label) { this.modelName = modelName; this.label = label; }
}
