/*
 * Builds one shared Retrofit service for the Geoapify places API on first use. The companion
 * object holds it, and creating the service also creates the OkHttp client it uses. The base URL
 * comes from the "geoapify.baseUrl" system property, with a built-in default.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class GeoapifyApiProvider {
    companion object {

        /**
         * All three timeouts are in seconds.
         */
        private const val CONNECT_TIMEOUT = 15L
        private const val READ_TIMEOUT = 15L
        private const val WRITE_TIMEOUT = 15L

        /**
         * NONE level keeps the URLs, headers and bodies of requests and responses made through
         * this client out of the device log.
         */
        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }



        /**
         * lazy is synchronized by default, so threads that race on first access all get the same
         * instance.
         */
        val geoapifyApiService: GeoapifyApiService by lazy {
            createGeoapifyApiService()
        }

        private val okHttpClient: OkHttpClient by lazy {
            createOkHttpClient()
        }


        private fun createGeoapifyApiService(): GeoapifyApiService {

            // Retrofit rejects a base URL that does not end in "/", so any value given through the
            // property must end with one.
            return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("geoapify.baseUrl", "https://api.geoapify.com/v2/"))
                .build()
                .create(GeoapifyApiService::class.java)
        }

        private fun createOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build()
        }
    }
}
