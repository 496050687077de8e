package app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.work.Configuration
import app.base.lib.core.di.component.DaggerBaseAppComponent
import app.base.lib.core.di.holder.ComponentHolder
import app.ui.main.PhotoPreviewActivity
import app.ui.main.WallpaperFragment
import app.ui.notify.NotifyScheduler
import app.wifi.network.task.NetworkData
import app.wifi.network.task.WifiInfoListLoader
import app.wifi.network.task.WifiSpeedNotifier
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.magic.camera.home.CameraHomeFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking

/** Joins the app's parts at start; WorkManager initialises on demand from this provider. */
class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        ComponentHolder.baseAppComponent = DaggerBaseAppComponent(this)
        MMKV.initialize(this)
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup { atlas ->
            for ((path, type, page) in listOf(
                Triple("/magic/camera/home", RouteType.FRAGMENT, CameraHomeFragment::class.java),
                Triple("/wallpaper/main", RouteType.FRAGMENT, WallpaperFragment::class.java),
                Triple("/photo/preview", RouteType.ACTIVITY, PhotoPreviewActivity::class.java),
            )) atlas[path] = RouteMeta.build(type, page, path, path.split('/')[1], -1, Int.MIN_VALUE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannel("wifi", "WiFi", NotificationManager.IMPORTANCE_LOW))
        }
        NotifyScheduler.scheduleNotifyUpdate(0)
        val networkData = NetworkData()
        runBlocking {
            WifiInfoListLoader(networkData).loadWifiInfoList()
            WifiSpeedNotifier(networkData).showWifiSpeed()
        }
    }

    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
