// Small replacement of MVPArms' RepositoryManager (library not served): one instance per service interface.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final RxCache rxCache;
    /**
     * Plain maps kept for the manager's whole life; MVPArms keeps services in a size-limited cache
     * built by its Cache.Factory.
     */
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = retrofitServices.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            retrofitServices.put(service, instance);
        }
        return (T) instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object instance = cacheServices.get(cache);
        if (instance == null) {
            instance = rxCache.using(cache);
            cacheServices.put(cache, instance);
        }
        return (T) instance;
    }
}
