// Small replacement of RxCache (library not served): serves a provider interface whose methods take
// (Observable<T> loader, key objects..., EvictProvider) and return Observable<Reply<T>>. The loader's result is
// kept in memory per method, dynamic key and group for the method's @LifeCache time; an evicting EvictProvider drops
// the provider's entries (an EvictDynamicKeyGroup only the call's own entry) before loading again.
package io.rx_cache2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class RxCache {
    private final Map<String, Entry> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        EvictProvider evictProvider = null;
        List<Object> keys = new ArrayList<>();
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = castObservable(arg);
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            } else if (arg instanceof DynamicKeyGroup) {
                keys.add(((DynamicKeyGroup) arg).getDynamicKey());
                keys.add(((DynamicKeyGroup) arg).getGroup());
            } else if (arg != null) {
                keys.add(arg);
            }
        }
        final String providerKey = method.getDeclaringClass().getName() + "#" + method.getName();
        final String entryKey = providerKey + "$" + keys;
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());

        synchronized (entries) {
            if (evictProvider != null && evictProvider.evict()) {
                if (evictProvider instanceof EvictDynamicKeyGroup) {
                    entries.remove(entryKey);
                } else {
                    for (Iterator<String> it = entries.keySet().iterator(); it.hasNext(); ) {
                        if (it.next().startsWith(providerKey + "$")) {
                            it.remove();
                        }
                    }
                }
            }
            Entry cached = entries.get(entryKey);
            if (cached != null && (lifeMillis == 0 || System.currentTimeMillis() - cached.savedAt < lifeMillis)) {
                return Observable.just(new Reply<>(cached.data));
            }
        }
        if (loader == null) {
            return Observable.error(new IllegalArgumentException(providerKey + " has no loader Observable"));
        }
        return loader.map(data -> {
            synchronized (entries) {
                entries.put(entryKey, new Entry(data, System.currentTimeMillis()));
            }
            return new Reply<>(data);
        });
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> castObservable(Object observable) {
        return (Observable<Object>) observable;
    }

    private static final class Entry {
        final Object data;
        final long savedAt;

        Entry(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }
}
