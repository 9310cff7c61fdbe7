/*
 * Supplies ApiKeyInterceptor objects through one shared factory: create returns the single
 * InstanceHolder copy, and each get call builds a new interceptor with the no-argument
 * constructor.
 */
package com.fenriro.beauty.data.source.api.interceptor;

import dagger.internal.Factory;

public final class ApiKeyInterceptor_Factory implements Factory<ApiKeyInterceptor> {
  @Override
  public ApiKeyInterceptor get() {
    return newInstance();
  }

  public static ApiKeyInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ApiKeyInterceptor newInstance() {
    return new ApiKeyInterceptor();
  }

  /**
   * Java class initialization builds INSTANCE only when the holder is first used, and it does so
   * once.
   */
  public static final class InstanceHolder {
    public static final ApiKeyInterceptor_Factory INSTANCE = new ApiKeyInterceptor_Factory();

    public static ApiKeyInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
