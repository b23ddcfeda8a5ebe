package org.pelvevex.www.instantbubblestudio;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

/**
 * Loads the mod once, as the example does, with target/test-game as the game directory; each test starts
 * from a config file written anew with the defaults.
 */
final class TestGame {
    static final Path GAME_DIR = Paths.get("target", "test-game");
    private static final Path CONFIG_FILE = GAME_DIR.resolve("config").resolve("instantbubblestudio-common.toml");
    private static boolean loaded;

    static void startWithDefaults() throws Exception {
        // Deleted first so the loader writes the file again with defaults, and no test sees
        // another test's settings.
        Files.deleteIfExists(CONFIG_FILE);
        // The mod is loaded only once per JVM, since the flag is static. Later tests only reload
        // the configs.
        if (loaded) {
            ModLoader.loadConfigs(GAME_DIR);
        } else {
            ModLoader.loadMod(InstantBubbleStudio.class, GAME_DIR);
            loaded = true;
        }
    }

    /** Writes the value into the config file and has the loader read the file again. */
    static void configure(ForgeConfigSpec.ConfigValue<?> value, Object setting) {
        // sync() makes save() write the file before the loader reads it. Insertion order keeps the
        // keys where they were.
        CommentedFileConfig file = CommentedFileConfig.builder(CONFIG_FILE).preserveInsertionOrder().sync().build();
        file.load();
        file.set(value.getPath(), setting);
        file.save();
        // Only fields created after this call see the new value.
        ModLoader.loadConfigs(GAME_DIR);
    }

    /** Places the block at (x, 64, 0) and returns the tile entity the block gave it. */
    static TileEntity place(World world, RegistryObject<Block> block, int x) {
        world.func_175656_a(new BlockPos(x, 64, 0), block.get().func_176223_P());
        return world.func_175625_s(new BlockPos(x, 64, 0));
    }

    /** Puts the entity at (x, 64, z). */
    static <E extends Entity> E spawn(World world, E entity, double x, double z) {
        entity.func_70107_b(x, 64, z);
        world.func_217376_c(entity);
        return entity;
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_217391_K();
        }
    }

    /** Whether any field has moved or hurt the entity. */
    static boolean touched(LivingEntity entity) {
        // In the stubs nothing but the fields moves an entity, and health starts at 20, so any
        // motion or lost health counts.
        return entity.func_213322_ci().func_72438_d(new Vec3d(0, 0, 0)) > 0
                || entity.func_110143_aJ() < 20.0F;
    }

    private TestGame() {
    }
}
