/*
 * Follows the same pattern for InternetConnectionInterceptor. The factory needs no dependencies,
 * so create hands back one shared instance, while get and newInstance construct a new interceptor
 * each time.
 */
package com.fenriro.beauty.data.source.api.interceptor;

import dagger.internal.Factory;

public final class InternetConnectionInterceptor_Factory implements Factory<InternetConnectionInterceptor> {
  @Override
  public InternetConnectionInterceptor get() {
    return newInstance();
  }

  public static InternetConnectionInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InternetConnectionInterceptor newInstance() {
    return new InternetConnectionInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this static final field once, on first access to InstanceHolder, so every
     * create call returns the same factory object without explicit locking.
     */
    public static final InternetConnectionInterceptor_Factory INSTANCE = new InternetConnectionInterceptor_Factory();

    public static InternetConnectionInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
