// Stands for FragmentStateAdapter's FragmentMaxLifecycleEnforcer in androidx.viewpager2, which is
// package-private there: on page changes it lets only the current page's fragment resume. Written
// over public API.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

public class FragmentMaxLifecycleEnforcer {
	public final ViewPager2 viewPager;
	public final FragmentManager fragmentManager;
	public long primaryItemId = -1;

	public FragmentMaxLifecycleEnforcer(ViewPager2 viewPager, FragmentManager fragmentManager) {
		this.viewPager = viewPager;
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Once the pager is idle, the current page's fragment may resume and the other pages' fragments
	 * stop at STARTED. Nothing happens while the primary page is unchanged, unless dataSetChanged.
	 */
	public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
		FragmentStateAdapter adapter = (FragmentStateAdapter) viewPager.getAdapter();
		if (adapter == null || fragmentManager.isStateSaved()
				|| viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
			return;
		}
		int current = viewPager.getCurrentItem();
		if (current >= adapter.getItemCount()) {
			return;
		}
		long currentId = adapter.getItemId(current);
		if (currentId == primaryItemId && !dataSetChanged) {
			return;
		}
		// FragmentStateAdapter adds each page's fragment with the tag "f" + item id.
		Fragment primary = fragmentManager.findFragmentByTag("f" + currentId);
		if (primary == null || !primary.isAdded()) {
			return;
		}
		primaryItemId = currentId;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			Fragment fragment = fragmentManager.findFragmentByTag("f" + adapter.getItemId(i));
			if (fragment == null || !fragment.isAdded()) {
				continue;
			}
			boolean isPrimary = fragment == primary;
			transaction.setMaxLifecycle(fragment, isPrimary ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
			fragment.setMenuVisibility(isPrimary);
		}
		if (!transaction.isEmpty()) {
			transaction.commitNow();
		}
	}
}
