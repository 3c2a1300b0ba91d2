/*
 * Runs one step of a three-step questionnaire, where the step is the progress value (0, 1 or 2) of
 * the EduSkillType read from the intent. onBindingReady loads that object and remembers its
 * progress in step. updateProgress then picks the option list and progress image, refreshView
 * fills the grid and button text, and bindListeners wires the clicks. Taps change
 * selectedPositions, which is mirrored into the adapter. "Next" saves the chosen nameCodes into
 * the stored collection param and, before the last step, opens a new instance of this activity
 * with progress raised by one. At progress 2 it posts the param and opens
 * CollectionCompleteActivity, and onRestart puts progress back when the user returns to an earlier
 * screen.
 */
package com.zenvetia.app.ui.main.collection

import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.app.databinding.ActivityCollectionEducationBinding
import com.zenvetia.app.entity.UserInfoCollectionEntity.EduSkillType
import com.zenvetia.app.entity.UserInfoCollectionEntity.Education
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.collection.adapter.CollectionEducationAdapter
import com.zenvetia.app.ui.main.collection.viewmodel.CollectionEducationViewModel
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.event.TrackEventType
import com.zenvetia.core.ui.GridSpacingItemDecoration
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SharedPrefsManager
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.shangxue.youtu.R
import java.util.StringJoiner

class CollectionEducationActivity : BaseBindingActivity<ActivityCollectionEducationBinding>() {
    private var eduSkillType: EduSkillType? = null
    /**
     * The progress this screen was opened with, kept because the next-step click raises
     * eduSkillType.progress in place.
     */
    private var step = 0
    private var education: Education? = null
    private val lastStepLazy = lazy {
        // A missing extra gives false, and a null intent gives null; both leave single-choice
        // mode, since the value is only compared with == true.
        intent?.getBooleanExtra("intent_data_key2", false)
    }
    private val isLastStep by lastStepLazy
    /**
     * Indices into adapter.data. Single-choice steps read only element 0.
     */
    private var selectedPositions: ArrayList<Int> = arrayListOf()
    private val adapterLazy = lazy {
        CollectionEducationAdapter (ArrayList())
    }
    private val adapter by adapterLazy
    lateinit var viewModel: CollectionEducationViewModel

    /**
     * Writes the current step's answers into the loaded param and stores it. At progress 0, an
     * "education" item takes only the first selection, while any other key joins all selections in
     * tap order, so picking positions 2 then 0 gives learnAim "code2,code0". Progress 1 and 2 use
     * element 0 only, and with nothing selected nothing is written. StringJoiner needs API 24,
     * which is why every caller checks SDK_INT first.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun saveSelection() {
        if (selectedPositions.isEmpty()) return

        val param = viewModel.loadUserCollectionParam()
        when(eduSkillType?.progress) {
            0 -> { //高等学历、证书，可多选
                adapter.data[selectedPositions[0]].let {
                    if(it.paramKey == "education")
                        param?.education = it.nameCode
                    else {
                        val sj = StringJoiner(",")
                        for (i in selectedPositions) {
                            sj.add(adapter.data[i].nameCode)
                        }
                        param?.learnAim = sj.toString()
                    }
                }
            }
            1 -> { //目标教育，单选
                adapter.data[selectedPositions[0]].let {
                    if(it.paramKey == "education")
                        param?.education = it.nameCode
                    else
                        param?.learnAim = it.nameCode
                }
            }
            2 -> { //年龄，单选
                adapter.data[selectedPositions[0]].let {
                    param?.ageSlot = it.nameCode
                }
            }
        }
        // The whole param is serialized to JSON under "user_collection_info" after each step.
        SharedPrefsManager.getInstance(this)
            .putString("user_collection_info", JsonUtils.toJson(param))
    }

    private fun updateProgress() {
        // At step 0 highEducation is preferred and certificate is the fallback. A null or
        // out-of-range progress leaves education null and the image unchanged.
        when(eduSkillType?.progress) {
            0 -> {
                education = eduSkillType?.highEducation ?: eduSkillType?.certificate
                binding.currentProgressIv.setImageResource(R.mipmap.icon_user_collection_page_edu_progress_1)
            }
            1 -> {
                education = eduSkillType?.targetEducation
                binding.currentProgressIv.setImageResource(R.mipmap.icon_user_collection_page_edu_progress_2)
            }
            2 -> {
                education = eduSkillType?.ageList
                binding.currentProgressIv.setImageResource(R.mipmap.icon_user_collection_page_edu_progress_3)
            }
        }
    }

    private fun loadIntentData() {
        intent?.let {
            // The safe cast makes a missing or wrongly typed extra a null eduSkillType, which then
            // gives step 0.
            eduSkillType = it.getSerializableExtra("intent_data_key") as? EduSkillType
        }
        step = eduSkillType?.progress ?: 0
        updateProgress()
        refreshView()
    }

    private fun bindListeners() {
        // Tapping a selected item removes that value. On an unselected item, last-step mode adds
        // it while fewer than 3 are chosen and otherwise toasts; other steps replace the list. For
        // example, with [0, 3, 5] chosen, tapping 7 toasts and changes nothing, and tapping 3 then
        // leaves [0, 5] and the counter shows 2/3.
        adapter.setOnItemClickListener { adapter, view, position -> //multi select
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
                // 单选的情况，点击一次选中，再点击一次取消
                // 多选的情况，点击继续选中，取消选中
                if (isLastStep == true) {
                    binding.nextStepTv.text = "我选好了（${selectedPositions.size}/3个）"
                }
            } else {
                if (isLastStep == true) {
                    if(selectedPositions.size < 3) {
                        selectedPositions.add(position)
                        binding.nextStepTv.text = "我选好了（${selectedPositions.size}/3个）"
                    } else {
                        ToastHelper.showToast(this@CollectionEducationActivity,
                            getString(R.string.user_center_do_not_greedy_must_select_three_category_text))
                    }
                }
                else {
                    selectedPositions = arrayListOf(position)
                }
            }
            binding.nextStepTv.isEnabled = selectedPositions.isNotEmpty()
            // The list may have just been replaced, so the adapter's reference is set again before
            // the redraw.
            this@CollectionEducationActivity.adapter.selectedPositions = selectedPositions
            adapter.notifyDataSetChanged()
        }

        binding.nextStepTv.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 24)
                saveSelection()
            // Any state other than progress 2, including a null eduSkillType, goes to another
            // instance of this screen.
            if (eduSkillType == null || eduSkillType?.progress != 2) {
                val intent =
                    Intent(this@CollectionEducationActivity, CollectionEducationActivity::class.java)
                eduSkillType?.let {
                    // progress is incremented in place before the object is put into the intent;
                    // onRestart puts this screen's own step back.
                    it.progress = it.progress!! + 1
                }
                intent.putExtra("intent_data_key", eduSkillType)
                startActivity(intent)
            }
            else {
                // The intent extra chosen here becomes the type in CollectionCompleteActivity. A
                // null certificate or null list gives 0, because only an empty, non-null list
                // compares equal to true.
                viewModel.postEduSkillData(viewModel.loadUserCollectionParam()) {
                    if(it) {
                        val intent = Intent(this, CollectionCompleteActivity::class.java)
                        intent.putExtra("intent_data_key", if(eduSkillType?.certificate?.list?.isEmpty() == true) 1 else 0)
                        startActivity(intent)
                        finish()
                    } else {
                        ToastHelper.showToast(application, getString(R.string.user_center_error_retry_later_text))
                    }
                }
            }
            // 点击下一步/我选好了，做数据收集
            for (i in selectedPositions) {
                val param = adapter.data[i]
                val mobPointParam = UMengMobPointParam()
                mobPointParam.answer_qustion = param.buriedPoint
                UMengEventReporter.sendMobEvent(this,
                    TrackEventType.NEW_USER_INFO_QUESTION_ANSWER.getId(), mobPointParam)
            }
        }
        // saveSelection runs right after the dialog is shown, before the user picks either button.
        binding.closeIv.setOnClickListener { view ->
            val dialog = CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.user_center_goals_no_finish_exit_text))
                .setPositiveText(getString(R.string.course_confirm_quit))
                .setNegativeText(getString(R.string.user_center_stick_to_it_text))
                .setPositiveCallback { d ->
                    viewModel.postEduSkillData(viewModel.loadUserCollectionParam()){
                        // On success only HomeActivity is started, with index 1.
                        if(it) {
                            val intent = Intent(
                                this@CollectionEducationActivity,
                                HomeActivity::class.java
                            )
                            intent.putExtra("goto_home_index", 1)
                            startActivity(intent)
                        } else{
                            ToastHelper.showToast(application, getString(R.string.user_center_error_retry_later_text))
                        }
                    }
                }
                .setNegativeCallback { d ->
                    d?.dismiss()
                }
                .build()
            dialog.show()
            if (Build.VERSION.SDK_INT >= 24)
                saveSelection()
        }
    }

    private fun refreshView() {
        binding.pleaseSelectHighEduTv.text = education?.desc
        // The grid has two columns with 31dp spacing, and data is appended to the shared adapter.
        val layoutManager = GridLayoutManager(this, 2)
        binding.highEduRv.layoutManager = layoutManager
        binding.highEduRv.addItemDecoration(
            GridSpacingItemDecoration(2,
            DensityUtils.dp2px(this, 31f).toInt(), false, false))
        binding.highEduRv.adapter = adapter
        adapter.addData(education?.list ?: ArrayList())
        // The last step shows the finish text. Step 0 with a certificate starts the counter at
        // 0/3, because nothing is selected yet at load.
        if (eduSkillType?.progress == 2) {
            binding.nextStepTv.setText(R.string.user_center_finish_text)
        } else if (eduSkillType?.progress == 0 && eduSkillType?.certificate!= null) {
            binding.nextStepTv.text = "我选好了（${selectedPositions.size}/3个）"
        }
    }

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(CollectionEducationViewModel::class.java)
        loadIntentData()
        bindListeners()
    }
    override fun onRestart() {
        super.onRestart()
        // Back on this screen, the answers go to its own step again.
        eduSkillType?.progress = step
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed, so leaving goes through the close dialog or the next button.
        if(event?.keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_education
    }
}
