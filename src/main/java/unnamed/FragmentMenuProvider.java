/*
 * One menu provider for four fragments, chosen by index: 0 is ChatDetailFragment, 1 ChatsFragment,
 * 2 ScheduledCallFragment, and any other value ScheduledCallsFragment. The fragment passed in must
 * match its index, or the casts throw ClassCastException. onCreateMenu inflates the items,
 * onPrepareMenu shows or hides them from fragment state, and onMenuItemSelected runs the fragment
 * action.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.recommended.videocall.R;

import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.models.ScheduledCall;
import sk.talberel.videocall.ui.fragments.ChatDetailFragment;
import sk.talberel.videocall.ui.fragments.ChatsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

public final class FragmentMenuProvider implements MenuProvider {

    /**
     * Selects the branch in all three methods and fixes which fragment type fragment is cast to.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentMenuProvider(int index, Fragment baseFragment) {
        this.index = index;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int index = this.index;
        Fragment fragment = this.fragment;
        // Each branch returns true directly when it handles the item; other items yield false so
        // the host can pass them on.
        boolean handled = true;
        switch (index) {
            case 0:
                menuItem.getClass();
                // The pending FileMessage for the current user is stored in the view model before
                // the dialog is shown.
                if (menuItem.getItemId() == R.id.item_create) {
                    ((ChatViewModel) ((ChatDetailFragment) fragment).chatViewModel.getValue()).pendingFileMessage = new FileMessage(((ChatDetailFragment) fragment).currentUser);
                    new FileMessageDialog().show(((ChatDetailFragment) fragment).getParentFragmentManager(), null);
                    return true;
                }
                handled = false;
                break;
            case 1:
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.item_create) {
                    ((ChatsFragment) fragment).openContactList();
                    return true;
                }
                handled = false;
                break;
            case 2:
                menuItem.getClass();
                // Deletes the stored call entry and leaves the screen; an unset model throws
                // instead of returning false.
                if (menuItem.getItemId() == R.id.item_delete) {
                    ScheduledCallViewModel scheduledViewModel = ((ScheduledCallFragment) fragment).getScheduledViewModel();
                    ScheduledCall scheduledCall = ((ScheduledCallFragment) fragment).model;
                    if (scheduledCall != null) {
                        ScheduledCallEntry record = scheduledCall.getScheduledCall();
                        record.getClass();
                        scheduledViewModel.delete(record);
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return true;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                handled = false;
                break;
            default:
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.item_create) {
                    ((ScheduledCallsFragment) fragment).navigateToScheduledCall(null);
                    return true;
                }
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        int index = this.index;
        menu.getClass();
        menuInflater.getClass();
        // Indexes 1 and the default reuse menu_create with a new title on the create item; index 2
        // uses menu_delete.
        switch (index) {
            case 0:
                menuInflater.inflate(R.menu.menu_create, menu);
                return;
            case 1:
                menuInflater.inflate(R.menu.menu_create, menu);
                MenuItem findItem = menu.findItem(R.id.item_create);
                findItem.setTitle(R.string.new_message);
                return;
            case 2:
                menuInflater.inflate(R.menu.menu_delete, menu);
                return;
            default:
                menuInflater.inflate(R.menu.menu_create, menu);
                MenuItem findItem2 = menu.findItem(R.id.item_create);
                findItem2.setTitle(R.string.new_scheduled_call);
                return;
        }
    }

    // MenuProvider of core 1.7.0 has no onPrepareMenu: the hosts call it from onPrepareOptionsMenu.
    public final void onPrepareMenu(Menu menu) {
        int index = this.index;
        Fragment baseFragment = this.fragment;
        menu.getClass();
        // Each item looked up here must come from the menu inflated for the same index, or
        // findItem returns null and setVisible throws.
        switch (index) {
            case 0:
                menu.findItem(R.id.item_create).setVisible(((ChatDetailFragment) baseFragment).currentUser != null);
                return;
            case 1:
                menu.findItem(R.id.item_create).setVisible(((ChatsFragment) baseFragment).initialized);
                return;
            case 2:
                menu.findItem(R.id.item_delete).setVisible(((ScheduledCallFragment) baseFragment).isSaving());
                return;
            default:
                menu.findItem(R.id.item_create).setVisible(((ScheduledCallsFragment) baseFragment).rewardPending);
                return;
        }
    }
}
