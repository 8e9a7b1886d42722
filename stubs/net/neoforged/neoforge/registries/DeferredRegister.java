// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    final String namespace;
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

    DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(String registry, String namespace) {
        // The registry argument is ignored.
        return new DeferredRegister<>(namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(namespace + ":" + name, supplier));
    }

    <H extends DeferredHolder<T, ? extends T>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    public List<DeferredHolder<T, ? extends T>> getEntries() {
        // Returns the live list; NeoForge's view is unmodifiable.
        return entries;
    }

    public void register(IEventBus bus) {
        // Binds every entry on any RegisterEvent, unlike NeoForge, which binds only on its own
        // registry's event.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::bind));
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) {
            super(namespace);
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            String id = namespace + ":" + name;
            return add(new DeferredItem<>(id, () -> factory.apply(new Item.Properties().setId(id))));
        }
    }
}
