package com.tools.auto.recover.deleted.messages.main.ui.home

import event.ActionEvent

class ResultFlagSetter(private val fragment: HomeFragment) : (ActionEvent) -> Unit {

    override fun invoke(event: ActionEvent) {
        // The event's contents are ignored; any action event requests a list reset.
        fragment.viewModel.resetListEventBus.setResetEvent(true)
    }

}
