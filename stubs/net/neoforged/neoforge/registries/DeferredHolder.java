// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> {
    private final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(String id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    void bind() {
        value = supplier.get();
    }

    /**
     * Gives a String id; NeoForge returns a ResourceLocation.
     */
    public String getId() {
        return id;
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException(id + " is not registered");
        }
        return value;
    }
}
