/*
 * Holds one remote name for display by ItemListAdapter.
 */
package app.remote;

public final class NameItem {

	public final String name;

	public NameItem(String string) {
		name = string;
	}
}
