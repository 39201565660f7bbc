/*
 * Provides several orderings through one Comparator, chosen by the kind passed to the constructor.
 * Each kind expects its own element type, and a mismatch throws ClassCastException. Kind 0 sorts
 * names by text, then by trailing number. Kind 1 sorts views by top, kind 2 sorts RecyclerItems,
 * kind 3 sorts OrderedEntry by order, and kind 4 sorts views by Z, highest first. Any other kind
 * sorts int arrays by their first element.
 */
package app.remote;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Comparator;

import ordering.OrderedEntry;

import recycler.RecyclerItem;

public final class ItemComparator implements Comparator {
	public final int kind;

	public ItemComparator(int arg) {
		kind = arg;
	}

	@Override
	public final int compare(Object obj1, Object obj2) {
		int ack = 0;
		int bck = 1;
		switch(kind) {
			default:
				// Subtraction of the first elements. Ascending for values whose difference fits in
				// an int.
				return ((int[])obj1)[0] - ((int[])obj2)[0];

			case 0:
				// Compare the text part first, then the trailing number numerically.
				String text1 = ((String)obj1).replaceAll("\\d+$", "");
				String text2 = ((String)obj2).replaceAll("\\d+$", "");
				// The remainders keep only the trailing digits, so "Unit12" splits into "Unit" and
				// "12".
				obj1 = ((String)obj1).substring(text1.length());
				obj2 = ((String)obj2).substring(text2.length());
				int str = text1.compareTo(text2);

				if (str != 0) {
					return str;
				}

				if (((String)obj1).isEmpty() && ((String)obj2).isEmpty()) {
					return 0;
				}

				// A name with no number sorts before the same text with one, so "Unit" comes
				// before "Unit2". Numbers compare as ints, so "Unit9" comes before "Unit10".
				if (((String)obj1).isEmpty()) {
					bck = -1;
				} else {
					if (((String)obj2).isEmpty()) return 1;

					// A digit run beyond int range makes parseInt throw NumberFormatException.
					bck = Integer.compare(Integer.parseInt((String)obj1), Integer.parseInt((String)obj2));
				}
				return bck;

			case 2:
				RecyclerItem recyclerItem = (RecyclerItem)obj1;
				RecyclerItem recyclerItem2 = (RecyclerItem)obj2;
				// Items with a recyclerView come first, then prioritized ones, then higher weight,
				// then lower offset.
				if ((recyclerItem.recyclerView == null) != (recyclerItem2.recyclerView == null)) {
					return recyclerItem.recyclerView != null ? -1 : 1;
				} else if (recyclerItem.prioritized != recyclerItem2.prioritized) {
					return recyclerItem.prioritized ? -1 : 1;
				} else {
					int i = recyclerItem2.weight - recyclerItem.weight;
					if (i == 0) {
						ack = recyclerItem.offset - recyclerItem2.offset;
						return ack != 0 ? ack : 0;
					}
					return i;
				}

			case 3:
				return ((OrderedEntry)obj1).order - ((OrderedEntry)obj2).order;

			case 4:
				View alel1 = (View)obj1;
				View alel2 = (View)obj2;
				float z1 = ViewCompat.getZ(alel1);
				float z2 = ViewCompat.getZ(alel2);
				// Higher Z sorts first. NaN is neither greater nor smaller, so it ties at 0.
				if (z1 > z2) {
					bck = -1;
				} else if (!(z1 < z2)) {
					return 0;
				}
				return bck;

			case 1:
				return ((View)obj1).getTop() - ((View)obj2).getTop();
		}
	}
}
