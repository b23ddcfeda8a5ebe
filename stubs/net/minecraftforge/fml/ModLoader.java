// Stand-in of Forge's mod loader, the part that the example and the tests share: constructs the @Mod class,
// posts the registry events on the mod event bus in the game's order, and loads the registered configs.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    public static void loadMod(Class<?> modClass, Path gameDir) throws ReflectiveOperationException {
        ModLoadingContext.get().activeModId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        loadConfigs(gameDir);
    }

    /** Loads each registered config from <game dir>/config; the tests call it again after changing the file. */
    public static void loadConfigs(Path gameDir) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.load(gameDir.resolve("config"));
        }
    }
}
