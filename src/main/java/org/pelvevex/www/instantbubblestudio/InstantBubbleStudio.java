/*
 * Mod entry point, built by the loader from the @Mod id. All of its work happens in the
 * constructor, so that it is in place before the loader fires registry and config events.
 */
package org.pelvevex.www.instantbubblestudio;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.registry.BlockRegistry;
import org.pelvevex.www.instantbubblestudio.registry.ItemRegistry;
import org.pelvevex.www.instantbubblestudio.registry.TileEntityTypeRegistry;

/**
 * The mod's start: hooks the deferred registers to the mod event bus and registers the common config.
 */
@Mod("instantbubblestudio")
public class InstantBubbleStudio {
    public InstantBubbleStudio() {
        // Registry events for deferred registers arrive on the mod event bus, not on the game's
        // main bus.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.BLOCKS.register(bus);
        ItemRegistry.ITEMS.register(bus);
        TileEntityTypeRegistry.TILE_ENTITY_TYPE_DEFERRED_REGISTER.register(bus);
        // COMMON makes the loader keep this spec in config/instantbubblestudio-common.toml under
        // the game directory, which is the file TestGame deletes and rewrites.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_CONFIG);
    }
}
