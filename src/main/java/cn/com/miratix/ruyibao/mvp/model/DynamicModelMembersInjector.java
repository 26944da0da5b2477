package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.j;

import c.b_2;

public final class DynamicModelMembersInjector implements b_2<DynamicModel> {

  /**
   * Assigns fields directly, so mGson and mApplication in DynamicModel must stay visible to this
   * package.
   */
  public static void injectGson(DynamicModel instance, j gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(DynamicModel instance, Application application) {
    instance.mApplication = application;
  }
}
