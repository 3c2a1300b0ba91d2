package com.zenvetia.course.questionbank.baseview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.utils.AccountUtils

class DayNightModel(application: Application) : AndroidViewModel(application) {
  /**
   * Seeded from AccountUtils at creation only; later setting changes are not read here.
   */
  val nightMode: MutableLiveData<Boolean> =
    MutableLiveData(AccountUtils.isNightMode(application))
}
