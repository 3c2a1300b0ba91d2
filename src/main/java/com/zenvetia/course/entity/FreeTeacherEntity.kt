/*
 * Observable teacher model for Android data binding. Each property starts at 0 or an empty string.
 * Its setter stores the new value, then calls notifyPropertyChanged with a generated
 * BindingVariables id so that bound views and other registered callbacks re-read the property.
 * Changes reach listeners only when a value is assigned through these setters.
 */
package com.zenvetia.course.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.course.BindingVariables

class FreeTeacherEntity : BaseObservable() {
    /**
     * Reads 0 until assigned, so a binding evaluated before data arrives sees 0 rather than null.
     */
    @Bindable
    var id: Int = 0
        set(value) {
            // The field is assigned before notifying because listeners call the getter during the
            // callback, and swapping these two lines would hand them the old value.
            field = value
            notifyPropertyChanged(BindingVariables.id)
        }

    @Bindable
    var moduleType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.moduleType)
        }

    @Bindable
    var avatar: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.OnCheckStateChangeListener)
        }

    @Bindable
    var bodyPicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.attachments)
        }

    @Bindable
    var appBodyPicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.downloadDao)
        }

    @Bindable
    var coursePicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.coursePicUrl)
        }

    @Bindable
    var introduction: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.introduction)
        }

    @Bindable
    var joinGroupUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.joinGroupUrl)
        }

    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.name)
        }

    @Bindable
    var picUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.picUrl)
        }

    @Bindable
    var preCoursePicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.preCoursePicUrl)
        }

}
