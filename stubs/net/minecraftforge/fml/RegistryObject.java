// Stand-in of Forge's RegistryObject: the entry registered under its name, once there is one.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraftforge.registries.ForgeRegistry;

public final class RegistryObject<T> {
    private final String name;
    private final ForgeRegistry<? super T> registry;

    public RegistryObject(String name, ForgeRegistry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.getValue(name), () -> "Registry Object not present: " + name);
    }
}
