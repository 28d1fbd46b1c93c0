package com.tools.auto.recover.deleted.messages.main.ui.home

import com.afollestad.materialdialogs.MaterialDialog

class ResultFlagSetter(private val fragment: HomeFragment) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        // The dialog's contents are ignored; any action on it requests a list reset.
        fragment.viewModel.resetListEventBus.setResetEvent(true)
    }

}
