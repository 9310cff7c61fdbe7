/*
 * Factory for SchedulersProviderImpl, which takes no dependencies, so the factory holds no state
 * and one shared instance serves every caller.
 */
package com.fenriro.beauty.domain.scheduler;

import dagger.internal.Factory;

public final class SchedulersProviderImpl_Factory implements Factory<SchedulersProviderImpl> {
  @Override
  public SchedulersProviderImpl get() {
    return newInstance();
  }

  /**
   * create returns the single INSTANCE from InstanceHolder instead of allocating a factory; each
   * get() still constructs a new SchedulersProviderImpl.
   */
  public static SchedulersProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static SchedulersProviderImpl newInstance() {
    return new SchedulersProviderImpl();
  }

  public static final class InstanceHolder {
    public static final SchedulersProviderImpl_Factory INSTANCE = new SchedulersProviderImpl_Factory();

    public static SchedulersProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
