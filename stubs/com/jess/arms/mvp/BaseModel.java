// Small replacement of MVPArms' BaseModel (library not served): a model over the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Not a LifecycleObserver here, unlike MVPArms' BaseModel.
 */
public class BaseModel implements IModel {
    public IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
