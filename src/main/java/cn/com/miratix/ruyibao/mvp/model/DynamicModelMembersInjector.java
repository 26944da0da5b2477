/*
 * Fills the Gson and Application fields of a DynamicModel that has already been constructed.
 * injectMembers takes one value from each provider and writes it through the static setters.
 * DynamicModelFactory reuses those same setters right after it builds a model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DynamicModelMembersInjector implements MembersInjector<DynamicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DynamicModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(DynamicModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The field is assigned directly, replacing any value it already held.
   */
  public static void injectGson(DynamicModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(DynamicModel instance, Application application) {
    instance.mApplication = application;
  }
}
