package app.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Route /wallpaper/main: the wallpaper page, its title alone. */
class WallpaperFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = "壁纸" }
}
