// Stand-in for Forge 47's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;

    RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) { this.name = name; this.registry = registry; }

    @SuppressWarnings("unchecked")
    public T get() {
        T value = (T) registry.getValue(name);
        // Forge throws NullPointerException here; this stub throws IllegalStateException.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + name);
        return value;
    }
}
