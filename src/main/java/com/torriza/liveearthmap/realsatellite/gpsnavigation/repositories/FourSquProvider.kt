/*
 * Builds one shared Retrofit service for the Foursquare API on first use. The companion object
 * holds an OkHttpClient with 15-second connect, read and write timeouts and a non-logging
 * interceptor. The lazily created FourSquareService is built on that client with a Gson converter.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import com.torriza.liveearthmap.realsatellite.gpsnavigation.callback.FourSquareService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class FourSquProvider {
    companion object {
        private const val CONNECT_TIMEOUT: Long = 15
        private const val READ_TIMEOUT: Long = 15
        private const val WRITE_TIMEOUT: Long = 15

        /**
         * NONE level keeps the headers and bodies of every call made through this client out of
         * the device log.
         */
        private val interceptor = HttpLoggingInterceptor()
            .apply {
                this.level = HttpLoggingInterceptor.Level.NONE
            }

        /**
         * Created only when fourSquareService is first read. A call that goes past any of the
         * three 15-second limits fails with a timeout error instead of waiting indefinitely.
         */
        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build()
        }

        private const val BASE_URL =
            "https://api.foursquare.com"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
         * Retrofit instance. Gson maps response bodies to the service's declared return types, and
         * relative paths resolve against BASE_URL.
         */
        val fourSquareService: FourSquareService by lazy {
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build()
                .create(FourSquareService::class.java)
        }

    }

}
