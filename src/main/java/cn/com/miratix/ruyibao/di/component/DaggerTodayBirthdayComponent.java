/*
 * Prepares TodayBirthdayFragment in two steps. inject first sets a TodayBirthdayPresenter over a
 * CustomerManagerModel built from the repository manager and application. It then runs a
 * TodayBirthdayCustomersInjector on the fragment. The builder takes the AppComponent and a
 * CustomerManagerView, checking each for null when it is set and again at build.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CustomerManagerView;
import cn.com.miratix.ruyibao.mvp.model.CustomerManagerModel;
import cn.com.miratix.ruyibao.mvp.presenter.TodayBirthdayPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayCustomersInjector;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * Hand-written component of today's birthdays: builds the customer model and TodayBirthdayPresenter, and gives the fragment its customer list.
 */
public final class DaggerTodayBirthdayComponent {
    private final AppComponent appComponent;
    private final CustomerManagerView view;

    private DaggerTodayBirthdayComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TodayBirthdayFragment target) {
        target.mPresenter = new TodayBirthdayPresenter(new CustomerManagerModel(appComponent.repositoryManager(), appComponent.application()),
                view, appComponent.rxErrorHandler());
        // The provider ArrayList::new yields a new, empty ArrayList each time it is asked, so no
        // list is shared with other fragments or with earlier calls. The injector itself is also
        // new on every call.
        new TodayBirthdayCustomersInjector(ArrayList::new).injectMembers(target);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomerManagerView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CustomerManagerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerTodayBirthdayComponent build() {
            // Catches a setter that was never called; the setters only reject an explicit null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerTodayBirthdayComponent(this);
        }
    }
}
