/*
 * Serves three school screens, DongDongStudyActivity, StudyArchivesActivity and StudyListActivity,
 * with one way of making a presenter. presenter() builds a DongDongStudyModel and wraps it and the
 * view in suppliers. It passes method references to the AppComponent's error handler, application,
 * image loader and app manager to DongDongStudyPresenter_Factory, and returns the result of get().
 * The builder requires a non-null AppComponent and DongDongStudyView, both when they are set and
 * at build.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.DongDongStudyView;
import cn.com.miratix.ruyibao.mvp.model.DongDongStudyModel;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyArchivesActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Hand-written component of the school screens: a DongDongStudyPresenter over a
 * DongDongStudyModel, made through its factory.
 */
public final class DaggerStudyComponent {
    private final AppComponent appComponent;
    private final DongDongStudyView view;

    private DaggerStudyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes its own model and factory, so every injected screen gets a separate
     * presenter; the model supplier always returns that single model.
     */
    private DongDongStudyPresenter presenter() {
        DongDongStudyModel model = new DongDongStudyModel(appComponent.repositoryManager(), appComponent.application());
        // The method references bind appComponent now, but call its getters only when the factory
        // asks for them during get().
        return DongDongStudyPresenter_Factory.create(() -> model, () -> view, appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    public void inject(DongDongStudyActivity activity) {
        // All three inject overloads share this path, so changing presenter() changes every school
        // screen at once.
        activity.mPresenter = presenter();
    }

    public void inject(StudyArchivesActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(StudyListActivity activity) {
        activity.mPresenter = presenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DongDongStudyView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(DongDongStudyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerStudyComponent build() {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(view);
            return new DaggerStudyComponent(this);
        }
    }
}
