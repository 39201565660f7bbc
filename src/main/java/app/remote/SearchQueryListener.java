/*
 * Passes every change and every submit of a SearchView's text to ListActivityAC.filterList, so the
 * list filters as the user types. Both return false, so the SearchView also runs its default
 * handling.
 */
package app.remote;

import android.widget.SearchView;

import com.BravaTro.Universal.AC.Remote.Control.ListActivityAC;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final ListActivityAC activity;

    public SearchQueryListener(ListActivityAC activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ListActivityAC.filterList(activity, newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        ListActivityAC.filterList(activity, query);
        return false;
    }
}
