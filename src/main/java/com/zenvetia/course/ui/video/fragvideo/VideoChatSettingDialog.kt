/*
 * Side panel that edits the chat alpha and line count held in a FragmentVideoViewModel, using two
 * seek bars. setViewModel may come before or after onCreateView. If it comes before, onCreateView
 * wires the binding and listeners from the stored field. If it comes after, setViewModel wires the
 * existing binding itself. Without a view model the seek bars get no listeners. The window is
 * placed at the end edge, full height and 375dp wide, with the color_value_b3000000 color as its
 * background.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.databinding.DialogVideoChatSettingBinding

/**
 *
 * 视频聊天设置弹窗
 * */
class VideoChatSettingDialog : DialogFragment() {
    /**
     * Null until onCreateView runs. It is kept so that a later setViewModel call can reach the
     * views.
     */
    private var binding: DialogVideoChatSettingBinding? = null
    private var viewModel: FragmentVideoViewModel? = null

    companion object {
        @JvmStatic
        private fun onCloseClicked(dialog: VideoChatSettingDialog, view: View) {
            dialog.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog's window exists at this point, so its gravity, background and size can be set
        // here. The 375dp width is converted to pixels.
        dialog?.apply {
            this.window?.let { win ->
                val params = win.attributes
                win.setGravity(Gravity.END)
                win.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(),ColorRes.color_value_b3000000))
                )
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = DensityUtils.dpToPx(this@VideoChatSettingDialog.context, 375f).toInt()
                win.attributes = params
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CourseStyles.videoChatSettingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 获取视图绑定
        binding = DialogVideoChatSettingBinding.inflate(inflater, container, false)
        // 设置绑定
        if (viewModel != null) {
            binding!!.setViewModel(viewModel)
            // 捆绑监听
            binding!!.seekbarAlpha.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress is divided by 100 to give the alpha, so progress 75 sets 0.75.
                    // LandVideoChatLayout applies this value through its speed callback.
                    this@VideoChatSettingDialog.viewModel!!.danmakuSpeed.set(progress / 100f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            binding!!.seekbarLine.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // One is added, so progress 0 means one line and progress 2 sets 3 lines.
                    this@VideoChatSettingDialog.viewModel!!.danmakuCount.set(progress + 1)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 关闭图标
        binding?.ivClose?.setOnClickListener {
            onCloseClicked(this@VideoChatSettingDialog, it)
        }
    }

    fun setViewModel(viewModel: FragmentVideoViewModel) {
        this.viewModel = viewModel

        // Only wires the seek bars when the view already exists. Otherwise onCreateView does it
        // later from the stored viewModel.
        binding?.let { binding ->
            // 设置绑定内容
            binding.setViewModel(viewModel)
            // 捆绑监听
            binding.seekbarAlpha.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    viewModel.danmakuSpeed.set(progress / 100f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            binding.seekbarLine.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    viewModel.danmakuCount.set(progress + 1)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
        }

    }


}
