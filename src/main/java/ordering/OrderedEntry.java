/*
 * Holds one sort key; ItemComparator kind 3 orders entries by ascending order.
 */
package ordering;

public final class OrderedEntry {
	public int order;
}
