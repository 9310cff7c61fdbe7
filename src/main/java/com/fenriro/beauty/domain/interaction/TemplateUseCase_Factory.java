/*
 * Creates TemplateUseCase objects from a single TemplateRepository provider. The provider is
 * resolved each time get() runs, and the repository is passed to newInstance.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateUseCase_Factory implements Factory<TemplateUseCase> {
  public final Provider<TemplateRepository> templateRepositoryProvider;

  public TemplateUseCase_Factory(Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public TemplateUseCase get() {
    // The factory caches nothing, so two calls give two separate use case objects.
    return newInstance(templateRepositoryProvider.get());
  }

  public static TemplateUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> templateRepositoryProvider) {
    return new TemplateUseCase_Factory(templateRepositoryProvider);
  }

  public static TemplateUseCase newInstance(TemplateRepository templateRepository) {
    return new TemplateUseCase(templateRepository);
  }
}
