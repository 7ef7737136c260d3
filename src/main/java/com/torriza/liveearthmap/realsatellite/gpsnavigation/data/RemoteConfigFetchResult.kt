/*
 * Result of a remote config fetch: success, or failure carrying its error.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.data

sealed class RemoteConfigFetchResult {
    object Success : RemoteConfigFetchResult()
    data class Failure(val error: Throwable) : RemoteConfigFetchResult()
}
