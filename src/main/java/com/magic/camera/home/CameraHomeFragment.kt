package com.magic.camera.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.newuser.NewUserRecommendDialog
import com.magic.camera.function.config.RecommendViewModel

/** Route /magic/camera/home: offers the new-user dialog until the user closed it twice. */
class CameraHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = "相机" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && RecommendViewModel.instance.value.store.getInt("app:new:user") < 2) {
            NewUserRecommendDialog().show(childFragmentManager, "NewUserRecommendDialog")
        }
    }
}
