/*
 * Hilt binding that builds RemoteConfigRepository from the application context for the singleton
 * component.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DiModule {
    /**
     * Unscoped, so each injection point gets a new repository instance.
     */
    @Provides
    fun provideRemoteConfigRepository(@ApplicationContext context: Context) = RemoteConfigRepository(context)
}
