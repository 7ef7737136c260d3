// Stand-in for the Firebase Remote Config client (server not reachable): a fetch reads remote_config_template.json
// (beside this file, on the class path), which stands in for the server's template.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var fetched: Map<String, String>? = null
    private var fetchedAt = 0L
    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Within the minimum fetch interval the last fetched values are reused; true when new values were activated.
     *  Listeners added without an executor run on the main thread (Task's default). */
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        val values = fetched?.takeIf { now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000 } ?: fetchTemplate()
        fetched = values
        fetchedAt = now
        val changed = values != active
        active = values
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean = active[key]?.lowercase() in TRUE_VALUES

    private fun fetchTemplate(): Map<String, String> {
        val json = javaClass.getResourceAsStream("remote_config_template.json")!!.bufferedReader().use { JSONObject(it.readText()) }
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
