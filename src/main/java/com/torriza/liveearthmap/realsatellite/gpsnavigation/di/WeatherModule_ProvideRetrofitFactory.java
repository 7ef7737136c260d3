/*
 * Produces the WeatherRetrofit-qualified Retrofit by delegating to
 * WeatherModule.INSTANCE.provideRetrofit, which takes no inputs. Because the factory holds no
 * state, create hands back one shared instance instead of allocating a new one.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torriza.liveearthmap.realsatellite.gpsnavigation.di.WeatherRetrofit")
@DaggerGenerated
public final class WeatherModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static WeatherModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideRetrofit());
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time create
     * touches InstanceHolder.
     */
    static final WeatherModule_ProvideRetrofitFactory INSTANCE = new WeatherModule_ProvideRetrofitFactory();

    private InstanceHolder() {}
  }
}
