/*
 * Creates AppInitRepositoryImpl objects from eight injected providers covering schedulers, the
 * effect player manager, file storage, two Amplitude managers, OneSignal, user grouping and
 * preferences. The providers are stored when the factory is constructed, either directly or
 * through create, and nothing is resolved at that point. Each get() resolves every provider once,
 * in declaration order, and passes the results to newInstance, which builds a new repository.
 * Beyond the final provider fields no state is kept, so one factory can serve any number of get()
 * calls.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager;
import com.fenriro.beauty.data.source.onesignal.OneSignalManager;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.user.UserGroupProvider;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitRepositoryImpl_Factory implements Factory<AppInitRepositoryImpl> {
  /**
   * Provider fields are final and assigned only in the constructor, so the set of dependency
   * sources is fixed for the life of the factory.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider;

  public final Provider<OneSignalManager> oneSignalManagerProvider;

  /**
   * This field is named userGroupProvider but typed Provider<UserGroupProvider>, so its get()
   * returns the UserGroupProvider dependency, not the provider field itself.
   */
  public final Provider<UserGroupProvider> userGroupProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public AppInitRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<UserGroupProvider> userGroupProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.amplitudeFenriroManagerProvider = amplitudeFenriroManagerProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.userGroupProvider = userGroupProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AppInitRepositoryImpl get() {
    // If a provider throws, construction stops here and the providers after it in the list are not
    // queried.
    return newInstance(schedulersProvider.get(), effectPlayerManagerProvider.get(), fileManagerProvider.get(), amplitudeManagerProvider.get(), amplitudeFenriroManagerProvider.get(), oneSignalManagerProvider.get(), userGroupProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Does the same as calling the constructor and gives callers a static entry point that needs no
   * new.
   */
  public static AppInitRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<UserGroupProvider> userGroupProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new AppInitRepositoryImpl_Factory(schedulersProvider, effectPlayerManagerProvider, fileManagerProvider, amplitudeManagerProvider, amplitudeFenriroManagerProvider, oneSignalManagerProvider, userGroupProvider, prefsManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. Arguments map to the
   * constructor by position. AmplitudeManager and AmplitudeFenriroManager are different types, so
   * mixing them up fails to compile.
   */
  public static AppInitRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      EffectPlayerManager effectPlayerManager, FileManager fileManager,
      AmplitudeManager amplitudeManager, AmplitudeFenriroManager amplitudeFenriroManager,
      OneSignalManager oneSignalManager, UserGroupProvider userGroupProvider,
      PrefsManager prefsManager) {
    return new AppInitRepositoryImpl(schedulersProvider, effectPlayerManager, fileManager, amplitudeManager, amplitudeFenriroManager, oneSignalManager, userGroupProvider, prefsManager);
  }
}
