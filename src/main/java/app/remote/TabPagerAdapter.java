package app.remote;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.d_2 {
	public final ArrayList tabs;
	
	public TabPagerAdapter(ACRemoteControl control, ArrayList list) {
		super(control);
		tabs = list;
	}

	/**
	 * Page count is tabs.size(); the list is shared with the caller, not copied.
	 */
	@Override
	public final int a() {
		return tabs.size();
	}

}
