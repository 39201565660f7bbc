/*
 * Routes a click on one of RemoteFragment's controls to the matching fragment method, passing the
 * ACRemoteControl given at construction. The action number is fixed per button when RemoteFragment
 * wires its views. The numbers are: 0 fan, 1 swing, 2 fan list, 3 swing list, 4 mode list, 5
 * expand, 6 collapse, 7 temperature down. 8 and any other value run temperature up.
 */
package app.remote;

import android.view.View;

import com.BravaTro.Universal.AC.Remote.Control.ACRemoteControl;

public final class RemoteButtonListener implements View.OnClickListener {

    public final int action;
    public final RemoteFragment fragment;
    public final ACRemoteControl remote;

    public RemoteButtonListener(RemoteFragment fragment, ACRemoteControl remote, int action) {
        this.action = action;
        this.fragment = fragment;
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                fragment.onFanButtonClick(remote);
            }
            case 1 -> {
                fragment.onSwingButtonClick(remote);
            }
            case 2 -> {
                fragment.onFanListButtonClick(remote);
            }
            case 3 -> {
                fragment.onSwingListButtonClick(remote);
            }
            case 4 -> {
                fragment.onModeListButtonClick(remote);
            }
            case 5 -> {
                fragment.onExpandButtonClickClick(remote);
            }
            case 6 -> {
                fragment.onCollapseButtonClick(remote);
            }
            case 7 -> {
                fragment.onDownButtonClick(remote);
            }
            default -> {
                fragment.onUpButtonClick(remote);
            }
        }
    }
}
