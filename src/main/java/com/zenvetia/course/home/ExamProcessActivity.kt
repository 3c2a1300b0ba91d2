/*
 * Shows the exam process screen bound to an ExamProcessViewModel. Tapping the province row opens a
 * location picker for a result. The chosen city name and id are stored in provinceField and
 * stageField, which are static fields shared through the view model's class. They are cleared in
 * onDestroy unless the activity is only being recreated for a configuration change. The screen
 * also shows a dialog for each remind message and scrolls to the first stage flagged as selected
 * by default whenever examResult changes.
 */
package com.zenvetia.course.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvetia.core.BbsRouter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ActivityExamProcessBinding

class ExamProcessActivity : BaseActivity() {
    
    private lateinit var binding: ActivityExamProcessBinding
    private lateinit var viewModel: ExamProcessViewModel
    
    /**
     * This request code matches the picker's reply in onActivityResult.
     */
    private val cityRequestCode = 0x209c

    private var examResultCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so the binding exists before the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_process)
        super.onCreate(savedInstanceState)
        
        // ViewModelProvider calls this factory only when no instance is stored yet. After a
        // rotation the stored view model is reused, still holding the context it was first built
        // with.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ExamProcessViewModel(this@ExamProcessActivity) as T
            }

        }).get(ExamProcessViewModel::class.java)
        binding.viewModel = viewModel
        // 点击地区
        binding.layoutProvince.setOnClickListener {
            BbsRouter.courseLocationCard()
                .withString(
                    "currentCityName", ExamProcessViewModel.provinceField.get()
                )
                .navigation(this, cityRequestCode)
        }
        
        // 显示弹窗
        viewModel.remindMessage.observe(this, Observer {
            HomeSubscribeRemindSuccessDialog().also { dialog ->
                val bundle = Bundle()
                bundle.putString("content", it)
                dialog.arguments = bundle
            }.show(supportFragmentManager, "HomeSubscribeRemindSuccessDialog")
        })
        
        // 返回键
        binding.ivBack.setOnClickListener {
            finish()
        }
        viewModel.examResult.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (viewModel.examResult.get() ?: return)
                    .also {
                        // The stages are checked in a fixed order and the first one with
                        // selectedByDefault == 1 wins. For example, if both register and exam are
                        // flagged, the view scrolls to itemRegister's y. If nothing is flagged,
                        // the result is 0, which is the top of the screen.
                        val scrollPosition = when {
                            it.majorSelection?.selectedByDefault == 1 -> binding.itemMajor.y.toInt()
                            it.registerExamination?.selectedByDefault == 1 -> binding.itemRegister.y.toInt()
                            it.admissionTicket?.selectedByDefault == 1 -> binding.itemAdmission.y.toInt()
                            it.examination?.selectedByDefault == 1 -> binding.itemExam.y.toInt()
                            it.scoreChecking?.selectedByDefault == 1 -> binding.itemScore.y.toInt()
                            else -> 0
                        }
                        binding.scrollView.scrollTo(0, scrollPosition)
                    }

            }
        }.also { examResultCallback = it })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cityRequestCode && resultCode == Activity.RESULT_OK) {
            ExamProcessViewModel.provinceField.set(data?.getStringExtra("cityName"))
            // If data is null, both fields are set to null. If the picker omits cityId, the stage
            // becomes 0.
            ExamProcessViewModel.stageField.set(data?.getIntExtra("cityId", 0))

        }
    }
    override fun onDestroy() {
        // The callback is kept in a field so it can be removed here. Otherwise the retained view
        // model would keep a reference to this destroyed activity's binding.
        examResultCallback?.let { viewModel.examResult.removeOnPropertyChangedCallback(it) }
        examResultCallback = null
        if (!isChangingConfigurations) {
            ExamProcessViewModel.provinceField.set(null)
            ExamProcessViewModel.stageField.set(null)
        }
        super.onDestroy()
    }
}
