package com.fenriro.beauty.data.source.system.media;

import dagger.internal.Factory;

public final class VideoOperationsManagerImpl_Factory implements Factory<VideoOperationsManagerImpl> {
  @Override
  public VideoOperationsManagerImpl get() {
    return newInstance();
  }

  public static VideoOperationsManagerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoOperationsManagerImpl newInstance() {
    return new VideoOperationsManagerImpl();
  }

  /**
   * The constructor takes nothing, so one shared factory serves every caller. The nested holder
   * creates it on the first create().
   */
  public static final class InstanceHolder {
    public static final VideoOperationsManagerImpl_Factory INSTANCE = new VideoOperationsManagerImpl_Factory();

    public static VideoOperationsManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
