/*
 * Sets only the AppRouter on an existing VideoRecordingPresenter, asking the stored provider on
 * every injectMembers call. The MainFlowRouter and the other constructor values are left as the
 * presenter was built with them.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class VideoRecordingPresenter_MembersInjector implements MembersInjector<VideoRecordingPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public VideoRecordingPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<VideoRecordingPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new VideoRecordingPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
