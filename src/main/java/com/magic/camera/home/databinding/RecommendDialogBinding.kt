package com.magic.camera.home.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aandroidyr.exctsfun.ki.R

/** Binding of magic_dialog_new_user_recommand: its views, no variables. */
class RecommendDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField
    val magicCameraList: RecyclerView = root.findViewById(R.id.magic_camera_list)!!

    @JvmField
    val cameraRecommendClose: ImageView = root.findViewById(R.id.camera_recommend_close)!!

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun executeBindings() {}
}
