package app.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.main.databinding.ActivityMainBinding
import app.ui.tab.CameraTabItem
import app.ui.tab.WallpaperTabItem
import com.aandroidyr.exctsfun.ki.R
import com.google.android.material.tabs.TabLayout

/** The main page: one pager page and one bottom tab per tab item. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val tabs = listOf(CameraTabItem(), WallpaperTabItem())
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].let { it.fragment ?: it.createFragment().get() }
            override fun getPageTitle(position: Int) = tabs[position].title
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        tabs.forEachIndexed { i, tab -> binding.tabLayout.getTabAt(i)!!.setIcon(tab.iconRes) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = tabs[tab.position].trackClick()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
