package com.game.video

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The game's application: the ad module's App starts the ad SDK, this one adds the activity stack
 * and the ad report.
 */
class App : com.qx.toponads.App() {

    override fun onCreate() {
        instance = this
        com.game.video.http.Http.token = com.game.video.utils.MmkvUtils.getString("user.token")
        super.onCreate()
        mActivityStack = ActivityStack().also { registerActivityLifecycleCallbacks(it) }
    }

    /** Reports an ad event ("inner" for the rewarded video) to the server. */
    fun adReport(type: String) = com.game.video.http.adReport(type)

    companion object {
        lateinit var instance: App
        val app: Application get() = instance
        var mActivityStack: ActivityStack? = null
    }
}

/** The activities created and not yet destroyed, oldest first. */
class ActivityStack : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /** A copy, so that finishing them while iterating is safe. */
    val activitiesList: List<Activity> get() = activities.toList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
