// Small replacement of RxCache's EvictDynamicKeyGroup (library not served): when true, only the entry of the call's key
// and group is dropped before the call.
package io.rx_cache2;

public class EvictDynamicKeyGroup extends EvictProvider {

    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
