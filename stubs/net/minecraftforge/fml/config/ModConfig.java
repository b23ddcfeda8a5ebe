// Stand-in of Forge's ModConfig: a registered spec and its file, <modid>-<type>.toml, loaded with night-config.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /** Loads the file from the config folder: a missing one is written with the defaults and comments, and what
     * the spec corrects is written back. */
    public void load(Path configDir) {
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(fileName)).preserveInsertionOrder().sync().build();
        file.load();
        spec.setConfig(file);
        file.save();
    }

    public enum Type {
        /**
         * Forge's Type also has CLIENT and SERVER.
         */
        COMMON
    }
}
