/*
 * Builds ParallaxRepositoryImpl from six providers: schedulers, orientation, video operations,
 * effect player, preferences and files. All six go straight into the constructor. Unlike the
 * presenter factories here, no member injection follows, so the repository is complete as soon as
 * newInstance returns. create stores the providers, get() resolves all six and builds a new
 * repository on each call, and newInstance is the plain constructor call with the same argument
 * order.
 */
package com.fenriro.beauty.parallax.data;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.system.media.VideoOperationsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.parallax.gyroscope.OrientationManager;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxRepositoryImpl_Factory implements Factory<ParallaxRepositoryImpl> {
    /**
     * The name lacks the usual Provider suffix because the supplied type, SchedulersProvider,
     * already ends in Provider.
     */
    public final Provider<SchedulersProvider> schedulersProvider;

    public final Provider<OrientationManager> orientationManagerProvider;

    public final Provider<VideoOperationsManager> videoOperationsManagerProvider;

    public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

    public final Provider<PrefsManager> prefsManagerProvider;

    public final Provider<FileManager> fileManagerProvider;

    public ParallaxRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
            Provider<OrientationManager> orientationManagerProvider,
            Provider<VideoOperationsManager> videoOperationsManagerProvider,
            Provider<EffectPlayerManager> effectPlayerManagerProvider,
            Provider<PrefsManager> prefsManagerProvider,
            Provider<FileManager> fileManagerProvider) {
        this.schedulersProvider = schedulersProvider;
        this.orientationManagerProvider = orientationManagerProvider;
        this.videoOperationsManagerProvider = videoOperationsManagerProvider;
        this.effectPlayerManagerProvider = effectPlayerManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    @Override
    public ParallaxRepositoryImpl get() {
        // Arguments are fetched left to right, schedulers first and file manager last. If a
        // provider throws, the ones after it are not called and no repository is created.
        return newInstance(
                schedulersProvider.get(),
                orientationManagerProvider.get(),
                videoOperationsManagerProvider.get(),
                effectPlayerManagerProvider.get(),
                prefsManagerProvider.get(),
                fileManagerProvider.get());
    }

    public static ParallaxRepositoryImpl_Factory create(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<OrientationManager> orientationManagerProvider,
            Provider<VideoOperationsManager> videoOperationsManagerProvider,
            Provider<EffectPlayerManager> effectPlayerManagerProvider,
            Provider<PrefsManager> prefsManagerProvider,
            Provider<FileManager> fileManagerProvider) {
        return new ParallaxRepositoryImpl_Factory(
                schedulersProvider,
                orientationManagerProvider,
                videoOperationsManagerProvider,
                effectPlayerManagerProvider,
                prefsManagerProvider,
                fileManagerProvider);
    }

    /**
     * Takes resolved values rather than providers, so a repository can be built directly from
     * existing objects. The parameter order must match the ParallaxRepositoryImpl constructor.
     */
    public static ParallaxRepositoryImpl newInstance(
            SchedulersProvider schedulersProvider,
            OrientationManager orientationManager,
            VideoOperationsManager videoOperationsManager,
            EffectPlayerManager effectPlayerManager,
            PrefsManager prefsManager,
            FileManager fileManager) {
        return new ParallaxRepositoryImpl(
                schedulersProvider,
                orientationManager,
                videoOperationsManager,
                effectPlayerManager,
                prefsManager,
                fileManager);
    }
}
