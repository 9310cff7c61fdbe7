/*
 * Creates ProductIdsRepositoryImpl objects with no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while get() and newInstance build a new repository on each call.
 */
package com.fenriro.beauty.data.repository;

import dagger.internal.Factory;

public final class ProductIdsRepositoryImpl_Factory implements Factory<ProductIdsRepositoryImpl> {
  @Override
  public ProductIdsRepositoryImpl get() {
    return newInstance();
  }

  public static ProductIdsRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ProductIdsRepositoryImpl newInstance() {
    return new ProductIdsRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, under the JVM's class-initialisation
     * rules. After that, every create() returns this same factory.
     */
    public static final ProductIdsRepositoryImpl_Factory INSTANCE = new ProductIdsRepositoryImpl_Factory();

    public static ProductIdsRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
