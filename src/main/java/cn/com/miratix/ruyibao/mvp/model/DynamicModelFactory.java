/*
 * Builds a DynamicModel for Dagger. get() first constructs the model from the repository manager,
 * then sets its Gson and Application fields through DynamicModelMembersInjector's static setters,
 * so each instance it returns has all three dependencies set. Each provider is asked for one value
 * per get() call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicModelFactory implements Factory<DynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DynamicModelFactory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicModel get() {
    // Construction must come first because the two setters write into an existing instance.
    DynamicModel instance =
        provideDynamicModel(repositoryManagerProvider.get());
    DynamicModelMembersInjector.injectGson(instance, gsonProvider.get());
    DynamicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * The model returned here has only the repository manager set. mGson and mApplication stay
   * unassigned until the injector setters run.
   */
  public static DynamicModel provideDynamicModel(IRepositoryManager repositoryManager) {
    return new DynamicModel(repositoryManager);
  }

  public static DynamicModelFactory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> gsonProvider,
          Provider<Application> applicationProvider) {
    return new DynamicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
