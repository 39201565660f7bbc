/*
 * Supplies ViewPager2 pages for an ACRemoteControl, one per entry in a list of remote names. The
 * page count follows the list's size, and each page is built on demand with its name and index
 * passed as arguments.
 */
package app.remote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
	/**
	 * Shared by reference. After changing it, the adapter must be notified before the pager shows
	 * the change.
	 */
	public final ArrayList tabs;
	
	public TabPagerAdapter(ACRemoteControl control, ArrayList list) {
		super(control);
		tabs = list;
	}

	@Override
	public final int getItemCount() {
		return tabs.size();
	}

	/**
	 * Each page is a RemoteFragment for the tab's remote name and position.
	 */
	@Override
	public final Fragment createFragment(int position) {
		Bundle args = new Bundle();
		// Arguments, unlike constructor fields, are restored when the FragmentManager re-creates
		// the fragment.
		args.putString("fragment_name", (String) tabs.get(position));
		args.putInt("fragment_index", position);
		RemoteFragment fragment = new RemoteFragment();
		fragment.setArguments(args);
		return fragment;
	}

}
