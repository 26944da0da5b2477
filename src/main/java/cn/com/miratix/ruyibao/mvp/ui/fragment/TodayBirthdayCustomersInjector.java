package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import java.util.ArrayList;

public final class TodayBirthdayCustomersInjector implements c.b_2<TodayBirthdayFragment> {
  // Sets the injected customer list on the fragment.
  public static void injectCustomers(TodayBirthdayFragment instance,
      ArrayList<CustomerResponseDto> customers) {
    // The list reference is stored as given, with no null check or copy. Later changes to the list
    // show up in the fragment.
    instance.customers = customers;
  }
}
