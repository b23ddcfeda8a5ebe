// Stand-in of Forge's DeferredRegister: makes each entry from its supplier, named <modid>:<name>, when the
// registry event of its registry is posted on the bus it was hooked to.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    public DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        String registryName = modid + ":" + name;
        // A repeated name is not refused here; Forge's DeferredRegister throws on it.
        entries.add(() -> registry.register(registryName, supplier.get()));
        return new RegistryObject<>(registryName, registry);
    }

    public void register(IEventBus bus) {
        bus.addListener((Event event) -> {
            if (event instanceof RegistryEvent.Register && ((RegistryEvent.Register<?>) event).getRegistry() == registry) {
                entries.forEach(Runnable::run);
            }
        });
    }
}
