package app.wifi.context

import android.content.Context
import app.base.lib.core.di.component.DaggerBaseAppComponent
import app.base.lib.core.di.holder.ComponentHolder

object AppContext {
    fun get(): Context = (ComponentHolder.baseAppComponent as DaggerBaseAppComponent).applicationProvider.get()
}
