package com.tools.auto.recover.deleted.messages.main.ui.home

import com.afollestad.materialdialogs.MaterialDialog

class ResultFlagSetter(private val fragment: HomeFragment) : (MaterialDialog) -> Unit {

    override fun invoke(event: MaterialDialog) {
        // The event's contents are ignored; any action event requests a list reset.
        fragment.viewModel.resetListEventBus.setResetEvent(true)
    }

}
