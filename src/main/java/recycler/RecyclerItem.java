/*
 * Sort keys; ItemComparator kind 2 puts prioritized items first, then heavier ones.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItem {
	public RecyclerView recyclerView;
	public boolean prioritized;
	public int weight;
	public int offset;
}
