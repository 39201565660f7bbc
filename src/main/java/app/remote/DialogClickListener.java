/*
 * Answers clicks on list rows and on dialog buttons with one listener whose branch is fixed by
 * kind. What host must be depends on the branch: an ItemListAdapter for the default branch and an
 * ACRemoteControl for kinds 0 and 1. The list branch starts ACRemoteControl with TYPE "list". The
 * dialog branches change preferences or the pager and then dismiss the dialog.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;
import com.BravaTro.Universal.AC.Remote.Control.ListActivityAC;

import androidx.appcompat.app.AlertDialog;

import syromex.ContentCommitter;

/**
 * kind 0 records the rating choice and requests a review. kind 1 moves to the next tab. Any other
 * kind opens ACRemoteControl for the name in extra; ItemListAdapter passes 2. For kinds 0 and 1,
 * extra must be the AlertDialog.
 */
public final class DialogClickListener implements View.OnClickListener {

	public final int kind;
	public final Object host;
	public final Object extra;

	public DialogClickListener(Object host, int kind, Object extra) {
		this.kind = kind;
		this.host = host;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		Object extra = this.extra;
		Object host = this.host;
		switch(kind) {
			default:
				// Reaches the activity through the adapter's ContentCommitter, whose host must be
				// a ListActivityAC or the cast throws.
				ContentCommitter committer = ((ItemListAdapter)host).host;
				Context listActivity = (ListActivityAC)committer.host;
				Intent intent = new Intent(listActivity, ACRemoteControl.class);
				intent.putExtra("AC_NAME", (String)extra);
				intent.putExtra("TYPE", "list");
				listActivity.startActivity(intent);
				break;
				
			case 0:
				ACRemoteControl remoteControl = (ACRemoteControl)host;
				// Writes buffer1 = true into the "haverate" preferences. apply saves
				// asynchronously, so the click does not wait on disk.
				SharedPreferences sharedPefs = remoteControl.getSharedPreferences(""+"have" + "rate", 0);
				SharedPreferences.Editor edit = sharedPefs.edit();
				edit.putBoolean("buffer1", true);
				edit.apply();
				remoteControl.requestReview();
				((AlertDialog)extra).dismiss();
				break;

			case 1:
				ACRemoteControl acRemoteControl = (ACRemoteControl)host;
				// Advances only when there are at least two tabs and the current one is not the
				// last. With 3 fragments, item 1 moves to 2, but item 2 stays put and logs.
				if (acRemoteControl.fragments != null && acRemoteControl.fragments.size() > 1 && acRemoteControl.viewPager.getCurrentItem() < acRemoteControl.fragments.size() - 1) {
					int index = acRemoteControl.viewPager.getCurrentItem() + 1;
					acRemoteControl.viewPager.setCurrentItem(index);
					Log.d("ACRemoteActivity", "Switching to next tab: " + (String)acRemoteControl.fragments.get(index));
				} else {
					Log.d("ACRemoteActivity", "No more fragments available to try.");
				}
				((AlertDialog)extra).dismiss();
				break;
		}
	}

}
