package app.incognito;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import fj.a_2;

import gj.l_2;
import gj.n_2;

/**
 * Supplies the host activity's ViewModelStore. requireActivity throws IllegalStateException if
 * this is called while the fragment is detached.
 */
public final class ViewModelStoreProvider extends n_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        l_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
