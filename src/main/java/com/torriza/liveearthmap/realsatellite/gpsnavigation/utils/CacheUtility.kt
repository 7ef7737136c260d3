package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CacheUtility {
    private var cacheClearJob: Job? = null
    private var cacheClearTimer: Timer? = null

    /**
     * Clears the app's internal cache.
     *
     * @param context The application or activity context.
     */
    fun clearCache(context: Context) {
        // Removes the cache directory itself as well as its contents; the Boolean result is
        // ignored.
        context.cacheDir?.deleteRecursively()
    }

    /**
     * Clears the cache periodically at the specified interval.
     *
     * @param context The application or activity context.
     * @param intervalMillis The interval in milliseconds at which the cache should be cleared.
     */
    fun clearCachePeriodically(context: Context, intervalMillis: Long) {
        // Only the latest job is kept, so calling this again replaces the stored reference.
        cacheClearTimer?.cancel()
        val timer = Timer().also { cacheClearTimer = it }
        cacheClearJob = CoroutineScope(Dispatchers.Default).launch {
            // The first clear runs at once on the Timer's own thread, then repeats every
            // intervalMillis; Timer.schedule throws IllegalArgumentException if the period is zero
            // or negative.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    clearCache(context) // Clear cache
                }
            }, 0, intervalMillis) // Start immediately and repeat every interval
        }
    }

    /**
     * Stops the periodic cache clearing.
     */
    fun stopCacheClearing() {
        cacheClearJob?.cancel()
        cacheClearTimer?.cancel()
        cacheClearTimer = null
    }
}
