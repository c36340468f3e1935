package com.bribeza.base.app

import android.app.Application
import android.content.Context

import com.bribeza.base.util.ToastUtils

/**
 * The base of the app's Application: it keeps the process-wide application context for code that
 * has no context of its own.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        ToastUtils.setAppContext(applicationContext)
    }

    companion object {
        lateinit var appContext: Context

        private var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication = instance!!

        fun TreeJumpedRectangular(): Application = instance!!

        /**
         * Null until the application has been created.
         */
        val context: Context?
            get() = instance
    }
}
