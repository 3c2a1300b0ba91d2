/*
 * Shows a dialog that cannot be cancelled and makes the user either set a first password or change
 * an existing one. The int argument "updatePwdPopNumber" picks the mode: -1 means set only, and
 * any other value adds an old-password row and a tip about how many logins are left. Three text
 * watchers copy the trimmed field texts into the password fields on every keystroke and enable
 * confirm only when each required field is valid. Confirm checks that the two new entries match,
 * then posts the old and new passwords to the changePwd endpoint, and the dialog closes only after
 * the server reports success.
 */
package com.zenvetia.app.ui.homepage.setpwd

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.app.ViewIds
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R
import okhttp3.Call
import org.json.JSONObject

class SetPwdDialog : DialogFragment() {

    /**
     * These three fields stay null until the first keystroke and are written only by the watchers,
     * so they always hold the trimmed text seen at the last change to any field.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var confirmPassword: String? = null
    /**
     * -1 selects set mode, 3 or more forces a change, and smaller values leave 3 minus this number
     * logins before the change is forced.
     */
    private var updatePwdPopNumber = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_pwd, container)
    }

    /**
     * Both setup calls use requireView(), so they must run after onCreateView has returned the
     * inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTipText()
        setupListeners()
    }

    private fun setupTipText() {
        isCancelable = false

        // Only a missing arguments Bundle falls back to -1. If the Bundle exists without this key,
        // getInt returns 0, which selects change mode with 3 logins remaining.
        updatePwdPopNumber = arguments?.getInt("updatePwdPopNumber") ?: -1
        
        if (updatePwdPopNumber == -1) {
            // 需要设置新密码
            requireView().findViewById<TextView>(ViewIds.tv_tip).text = "系统监测到您的账户存在安全风险\n请立即设置账号密码。"
            requireView().findViewById<TextView>(ViewIds.tv_after).visibility = View.GONE
        } else {
            // 需要验证旧密码
            requireView().findViewById<LinearLayout>(ViewIds.ll_old).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.line_pwd_old).visibility = View.VISIBLE
            
            // With no "later" link and isCancelable set to false, the only way out in this branch
            // is a successful change.
            if (updatePwdPopNumber >= 3) {
                requireView().findViewById<TextView>(ViewIds.tv_after).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.tv_tip).text = "系统监测到您的账户存在安全风险\n请立即修改账号密码。"
            } else {
                // For example, a value of 1 gives remaining = 2, and the tip reads
                // "请在2次登录内修改账号密码。".
                val remaining = 3 - updatePwdPopNumber
                requireView().findViewById<TextView>(ViewIds.tv_tip).text = "系统监测到您的账户存在安全风险\n" +
                        "请在${remaining}次登录内修改账号密码。"
                requireView().findViewById<TextView>(ViewIds.tv_after).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tv_after link is the only user-driven way to close the dialog, and it is hidden in set
     * mode and once the count reaches 3.
     */
    private fun setupListeners() {
        // 关闭按钮
        requireView().findViewById<TextView>(ViewIds.tv_after).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(ViewIds.btn_confirm).setOnClickListener {
            // 验证两次输入的新密码是否一致
            if (newPassword != confirmPassword) {
                ToastHelper.showToast(context, "两次输入的密码不一致")
                return@setOnClickListener
            }
            // In set mode the old-password row is never shown, so oldPassword carries whatever
            // trimmed text that field holds, normally an empty string.
            changePassword(oldPassword, newPassword)
        }

        // 输入框监听
        requireView().findViewById<EditText>(ViewIds.et_pwd_new).addTextChangedListener(createPasswordWatcher())
        // Each field gets its own watcher instance, but every watcher rereads all three fields, so
        // an edit in any one field refreshes every value and the button state.
        requireView().findViewById<EditText>(ViewIds.et_pwd_old).addTextChangedListener(createPasswordWatcher())
        requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).addTextChangedListener(createPasswordWatcher())

        // 密码可见性切换
        requireView().findViewById<EditText>(ViewIds.et_pwd_old).setOnFocusChangeListener { v, hasFocus ->
            requireView().findViewById<CheckBox>(ViewIds.pwd_visible_old).visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        // The caret position is saved before the transformation method is swapped and restored
        // after it, so toggling visibility leaves the cursor where the user had it.
        requireView().findViewById<CheckBox>(ViewIds.pwd_visible_old).setOnCheckedChangeListener { buttonView, isChecked ->
            val index = requireView().findViewById<EditText>(ViewIds.et_pwd_old).selectionEnd
            if (isChecked) {
                requireView().findViewById<EditText>(ViewIds.et_pwd_old).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().findViewById<EditText>(ViewIds.et_pwd_old).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            requireView().findViewById<EditText>(ViewIds.et_pwd_old).setSelection(index)
        }

        // Same pattern as the old-password field: the eye toggle shows only while the field has
        // focus.
        requireView().findViewById<EditText>(ViewIds.et_pwd_new).setOnFocusChangeListener { v, hasFocus ->
            requireView().findViewById<CheckBox>(ViewIds.pwd_visible_new).visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        requireView().findViewById<CheckBox>(ViewIds.pwd_visible_new).setOnCheckedChangeListener { buttonView, isChecked ->
            val index = requireView().findViewById<EditText>(ViewIds.et_pwd_new).selectionEnd
            if (isChecked) {
                requireView().findViewById<EditText>(ViewIds.et_pwd_new).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().findViewById<EditText>(ViewIds.et_pwd_new).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            requireView().findViewById<EditText>(ViewIds.et_pwd_new).setSelection(index)
        }

        // Same focus-driven toggle and caret-preserving swap, applied to the confirm field.
        requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).setOnFocusChangeListener { v, hasFocus ->
            requireView().findViewById<CheckBox>(ViewIds.pwd_visible_new_confirm).visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        requireView().findViewById<CheckBox>(ViewIds.pwd_visible_new_confirm).setOnCheckedChangeListener { buttonView, isChecked ->
            val index = requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).selectionEnd
            if (isChecked) {
                requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).setSelection(index)
        }
    }

    private fun createPasswordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                oldPassword = requireView().findViewById<EditText>(ViewIds.et_pwd_old).text.toString().trim()
                newPassword = requireView().findViewById<EditText>(ViewIds.et_pwd_new).text.toString().trim()
                confirmPassword = requireView().findViewById<EditText>(ViewIds.et_pwd_new_confirm).text.toString().trim()
                
                // Only the mode decides whether the old password must also pass the length rule,
                // and a single short field keeps the button disabled.
                val flag = if (updatePwdPopNumber == -1) {
                    // 设置密码 - 只检查新密码和确认密码
                    isPasswordValid(newPassword) && isPasswordValid(confirmPassword)
                } else {
                    // 修改密码 - 检查旧密码、新密码和确认密码
                    isPasswordValid(newPassword) && isPasswordValid(confirmPassword) && isPasswordValid(oldPassword)
                }
                requireView().findViewById<Button>(ViewIds.btn_confirm).isEnabled = flag
            }
            
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Valid means non-empty with at least 6 characters. The text arrives already trimmed, so "
     * abcde " counts as 5 characters and fails.
     */
    private fun isPasswordValid(password: String?): Boolean {
        return !TextUtils.isEmpty(password) && password!!.length >= 6
    }
    
    private fun changePassword(oldPwd: String?, newPwd: String?) {
        val builder = Http.newParamBuilder()
        builder.setUrl("login/userManage/changePwd")
        builder.putValue("oldPwd", oldPwd)
        builder.putValue("newPwd", newPwd)
        builder.setDeviceInfo(context)
        // The dialog stays open while the request runs, and confirm stays enabled, so repeated
        // taps can send repeated requests.
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onResponse(json: JSONObject?, code: Int) {
                // If the body is null, rs stays 0 and the failure branch runs.
                var rs = 0
                json?.let {
                    rs = it.optInt("rs")
                }
                val failureMsg = "登录密码设置失败"
                if (rs != 1) {
                    val errMsg = json?.optString("errMsg")
                    // A non-empty server errMsg is shown in place of the generic failure text.
                    val msg = if (!TextUtils.isEmpty(errMsg)) errMsg else failureMsg
                    ToastHelper.showToast(context, msg)
                    return
                }

                val resultMessage = json?.optJSONObject("resultMessage")
                // rs == 1 is not enough on its own: resultMessage.changePwd must also be true
                // before the success toast and dismissal.
                if (resultMessage != null && resultMessage.optBoolean("changePwd")) {
                    ToastHelper.showSuccessToast(context, "登录密码已设置成功")
                    dismissAllowingStateLoss()
                } else {
                    ToastHelper.showToast(context, failureMsg)
                }
            }

            // Network or parse errors show the generic failure toast and leave the fields in
            // place, so the user can retry.
            override fun onError(call: Call?, e: Exception?, code: Int) {
                ToastHelper.showToast(context, "登录密码设置失败")
            }
        })
    }

    /**
     * Showing is skipped when the attached activity is finishing or destroyed. Any exception
     * thrown by super.show is caught and dropped, so a failed show leaves no dialog and gives no
     * signal. A dialog not yet attached has a null activity and passes both checks.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (activity == null || !activity!!.isFinishing){
            if (activity == null || !activity!!.isDestroyed){
                try {
                    super.show(manager, tag)
                }catch (e:Exception){}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
