/*
 * Shows a bottom-anchored dialog with the text passed in its arguments under the key content, and
 * dismisses it when the close icon is tapped. The window is set to full width and content height
 * once the hosting activity is created, when the dialog window already exists.
 */
package com.zenvetia.course.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvetia.course.R
import com.zenvetia.course.databinding.DialogSubscribeRemindSuccessBinding

class HomeSubscribeRemindSuccessDialog : DialogFragment() {

	/**
	 * Emptied each time the view is destroyed.
	 */
	val viewCache: MutableMap<Int, View> = LinkedHashMap()
	private lateinit var binding: DialogSubscribeRemindSuccessBinding

	// 设置窗口
	private fun setupWindow() {
		// The window is null until the dialog exists, so the settings are applied only when it is
		// present.
		val window = dialog?.window
		window?.apply {
			setGravity(Gravity.BOTTOM)
			setBackgroundDrawableResource(R.color.transparent)
			attributes = attributes.apply {
				width = WindowManager.LayoutParams.MATCH_PARENT
				height = WindowManager.LayoutParams.WRAP_CONTENT
			}
		}
	}

	// 关闭弹窗
	private fun closeDialog(view: View) {
		dismiss()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupWindow()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The binding is created here and read again in onViewCreated, so it must not be touched
		// before onCreateView runs; a missing content argument binds null.
		binding = DialogSubscribeRemindSuccessBinding.inflate(inflater, container, false)
		binding.apply {
			content = arguments?.getString("content")
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {
			// closeDialog takes a View so that its function reference fits the click listener.
			ivClose.setOnClickListener(::closeDialog)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearViewCache()
	}

	fun clearViewCache() {
		viewCache.clear()
	}
}
