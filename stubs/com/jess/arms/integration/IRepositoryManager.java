// Small replacement of MVPArms' IRepositoryManager (library not served): hands out Retrofit and cache services.
package com.jess.arms.integration;

/**
 * MVPArms' interface also declares clearAllCache and getContext.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
