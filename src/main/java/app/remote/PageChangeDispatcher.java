/*
 * Adapts ViewPager2 page events for three uses chosen by kind. It can record the selected tab on
 * the activity, re-run lifecycle limits on a FragmentMaxLifecycleEnforcer, or fan events out to a
 * list of callbacks. In the fan-out form the list is iterated in order for each event. A callback
 * that changes the list during dispatch ends in IllegalStateException. Which events each kind
 * handles differs per method, so check each switch before adding a kind.
 */
package app.remote;

import android.util.Log;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import androidx.viewpager2.widget.ViewPager2;

/**
 * kind 0 stores the selected position on an ACRemoteControl. kind 1 calls updateFragmentMaxLifecycle(false) on its target.
 * kind 2, built by the no-arg constructor, forwards every event to a list of PageCallbacks.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

	public final int kind;
	public final Object target;

	public PageChangeDispatcher() {
		kind = 2;
		// The 3 is only the initial capacity. The list starts empty, so events reach nobody until
		// callbacks are added to target.
		target = new ArrayList(3);
	}

	public PageChangeDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public  void onPageScrollStateChanged(int newState) {
		// Kind 0 ignores scroll state changes. Kind 1 re-applies lifecycle limits on every state
		// change.
		switch(kind) {
			default:
				break;

			case 1:
				androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer enforcer = (androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer)target;
				enforcer.updateFragmentMaxLifecycle(false);
				break;

			case 2:
				try {
					// The for-each iterator notices a list change made by a callback and throws
					// ConcurrentModificationException, which is rethrown below with a clearer
					// message.
					for(ViewPager2.OnPageChangeCallback i : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
						i.onPageScrollStateChanged(newState);
					}
				} catch (ConcurrentModificationException ex) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
				}
				break;
			}
	}

	@Override
	public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
		switch(kind) {
			// Kinds 0 and 1 ignore scroll progress.
			default:
				break;

			case 2:
				try {
					for (ViewPager2.OnPageChangeCallback i : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
						i.onPageScrolled(pos, posOffset, posOffsetPixels);
					}
				} catch (ConcurrentModificationException ex) {
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
				}
				break;
		}
	}

	@Override
	public final void onPageSelected(int position) {
		StringBuilder chage = null;
		switch(kind) {
			// In onPageSelected the fan-out is the default branch, so kind 2 and any unknown kind both
			// dispatch to the list.
			default:
				try {
					for(ViewPager2.OnPageChangeCallback i : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
						i.onPageSelected(position);
					}
				} catch (ConcurrentModificationException ex) {
				throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
				}
				break;

			case 0:
				ACRemoteControl me = (ACRemoteControl)target;
				// The new position is stored before logging. chage is built only for that log
				// line.
				me.fragmentIndex = position;
				chage = new StringBuilder();
				chage.append("Current tab position: ");
				chage.append(me.fragmentIndex);
				Log.d("ACRemoteActivity", chage.toString());
				break;

			case 1:
				androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer enforcer = (androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer)target;
				// Kind 1 re-applies lifecycle limits on selection as well as on scroll state
				// changes.
				enforcer.updateFragmentMaxLifecycle(false);
				break;
		}
	}
}
