/*
 * Dagger members injector for TodayBirthdayFragment. injectMembers asks the provider for a
 * customer list on each call and passes it to the static injectCustomers, which writes it into the
 * fragment's customers field. The static method can also be called directly with a list, bypassing
 * the provider.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TodayBirthdayCustomersInjector implements MembersInjector<TodayBirthdayFragment> {
  private final Provider<ArrayList<CustomerResponseDto>> customersProvider;

  public TodayBirthdayCustomersInjector(Provider<ArrayList<CustomerResponseDto>> customersProvider) {
    this.customersProvider = customersProvider;
  }

  @Override
  public void injectMembers(TodayBirthdayFragment instance) {
    // Provider.get runs once per injection, so whether fragments share one list depends on how the
    // provider is bound.
    injectCustomers(instance, customersProvider.get());
  }

  // Sets the injected customer list on the fragment.
  public static void injectCustomers(TodayBirthdayFragment instance,
      ArrayList<CustomerResponseDto> customers) {
    instance.customers = customers;
  }
}
