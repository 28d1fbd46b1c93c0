package com.tools.auto.recover.deleted.messages.features.direct.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.country.CountryRepository
import app.country.loadCountryPlanCoroutine
import app.country.loadCurDialPlanCoroutine
import bg.CountryPlan
import kotlinx.coroutines.launch

/**
 * The dial plan: every country (for the chooser) and the user's own country (the dashboard stores
 * it as the direct chat prefix). Both load once, when the model is made.
 */
class CountryViewModel(application: Application) : AndroidViewModel(application) {
    val repository = CountryRepository()

    val _countryPlan = MutableLiveData<List<CountryPlan>>()
    val countryPlan: LiveData<List<CountryPlan>> = _countryPlan

    val _curDialPlan = MutableLiveData<CountryPlan>()
    val currentDialPlan: LiveData<CountryPlan> = _curDialPlan

    init {
        viewModelScope.launch { loadCountryPlanCoroutine(this@CountryViewModel) }
        viewModelScope.launch { loadCurDialPlanCoroutine(this@CountryViewModel) }
    }
}
