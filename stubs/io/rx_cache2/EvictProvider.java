// Small replacement of RxCache's EvictProvider (library not served): when true, every entry of the provider is dropped
// before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
