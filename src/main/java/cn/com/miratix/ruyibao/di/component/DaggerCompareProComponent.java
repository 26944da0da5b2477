/*
 * Gives CompareProActivity a presenter built from the view alone: the Builder keeps only the
 * CompareProView, and inject wraps it in a new CompareProPresenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CompareProView;
import cn.com.miratix.ruyibao.mvp.presenter.CompareProPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Compare page graph, written by hand: the CompareProPresenter of CompareProActivity.
 */
public final class DaggerCompareProComponent {
    private final CompareProView view;

    /**
     * Only the view is carried over from the Builder.
     */
    private DaggerCompareProComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CompareProActivity activity) {
        // The presenter receives no model and no RxJava error handler, only the view.
        activity.mPresenter = new CompareProPresenter(view);
    }

    public static final class Builder {
        private CompareProView view;

        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        /**
         * Stored as given and handed to the presenter at inject time.
         */
        public Builder view(CompareProView view) {
            this.view = view;
            return this;
        }

        public DaggerCompareProComponent build() {
            return new DaggerCompareProComponent(this);
        }
    }
}
