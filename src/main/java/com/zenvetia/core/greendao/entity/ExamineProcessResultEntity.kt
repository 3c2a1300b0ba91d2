/*
 * Groups the per-stage entities of an exam process with a countdown and an exam month that is
 * formatted as it is read.
 */
package com.zenvetia.core.greendao.entity

import android.text.TextUtils
import com.zenvetia.core.IKeepEntity

class ExamineProcessResultEntity :IKeepEntity {
    var countDownTime: Int = 0
    var examYearmonth: String=""
        get() {
            if (field == null) {
                return ""
            }
            val index = field!!.indexOf("-")
            return if (!TextUtils.isEmpty(field) && index >= 0) {
                field!!.replace("-", "年") + "月"
            } else {
                field!!
            }
        }


    var examination: ExaminationEntity? = null
    var majorSelection: MajorSelectionEntity? = null
    var registerExamination: RegisterExaminationEntity? = null
    var scoreChecking: ScoreCheckingEntity? = null
    var admissionTicket: AdmissionTicketEntity? = null
}
