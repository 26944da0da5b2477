package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.j;
import com.jess.arms.c.l;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() builds a new DynamicModel; nothing is cached between calls.
 */
public final class DynamicModelFactory implements b_2<DynamicModel> {
  private final a_2<l> repositoryManagerProvider;

  private final a_2<j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public DynamicModelFactory(
          a_2<l> repositoryManagerProvider,
          a_2<j> gsonProvider,
          a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicModel get() {
    // The constructor gets only the repository manager; gson and application are set after it
    // returns, so DynamicModel's constructor must not depend on them.
    DynamicModel instance =
        provideDynamicModel(repositoryManagerProvider.get());
    DynamicModelMembersInjector.injectGson(instance, gsonProvider.get());
    DynamicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DynamicModel provideDynamicModel(l repositoryManager) {
    return new DynamicModel(repositoryManager);
  }

  public static DynamicModelFactory create(
          a_2<l> repositoryManagerProvider,
          a_2<j> gsonProvider,
          a_2<Application> applicationProvider) {
    return new DynamicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
