package app.incognito;

import androidx.fragment.app.Fragment;

import fj.a_2;

import gj.n_2;

/**
 * Supplies the activity's default creation extras. It throws if the fragment is detached.
 */
public final class CreationExtrasProvider extends n_2 implements a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
