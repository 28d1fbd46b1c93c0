package app.incognito;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import fj.a_2;

import gj.l_2;
import gj.n_2;

/**
 * Supplies the activity's default ViewModel factory, so the model is built as the activity would
 * build it. It throws if the fragment is detached.
 */
public final class ViewModelFactoryProvider extends n_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        l_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
