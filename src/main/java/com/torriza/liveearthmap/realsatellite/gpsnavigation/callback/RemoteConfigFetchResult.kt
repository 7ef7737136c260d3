/*
 * Result of a fetch: a singleton success, or a failure holding a Throwable.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.callback

sealed class RemoteConfigFetchResult {
    data class Failure(val error: Throwable) : RemoteConfigFetchResult()
    object Success : RemoteConfigFetchResult()
}
