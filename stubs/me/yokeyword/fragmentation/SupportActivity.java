// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx): root fragments shown and hidden in one container.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportActivity extends AppCompatActivity {
    private int rootContainerId;

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        rootContainerId = containerId;
        Fragment f = (Fragment) toFragment;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, f, f.getClass().getName())
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        rootContainerId = containerId;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName() + i);
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /** Shows the given fragment and hides every other fragment of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        List<Fragment> all = fm.getFragments();
        for (Fragment f : all) {
            // Only visible fragments in the same container are hidden here, while the library
            // hides every other active fragment of the manager.
            if (f != show && f.getId() == show.getId() && !f.isHidden()) ft.hide(f);
        }
        ft.show(show).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (hideFragment != null && hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.show((Fragment) showFragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /** Replaces the fragment in the root container, optionally keeping the old one on the back stack. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment f = (Fragment) toFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .replace(rootContainerId, f, f.getClass().getName());
        if (addToBackStack) ft.addToBackStack(f.getClass().getName());
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** A visible fragment may consume back; else the back stack pops, else the activity finishes. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden()
                    && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        // Pops at one entry and finishes at none, since the root was never put on the back stack;
        // the library keeps its root there and pops only above one entry.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
