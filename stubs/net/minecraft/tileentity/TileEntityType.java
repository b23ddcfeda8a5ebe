// Stand-in of Minecraft 1.15's TileEntityType: makes its tile entities and knows the blocks they are valid for.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    /** create */
    public T func_200968_a() {
        return factory.get();
    }

    /** isValidBlock */
    public boolean func_223045_a(Block block) {
        return validBlocks.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        /** create */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, new HashSet<>(Arrays.asList(blocks)));
        }

        /** build: the stand-in has no data fixers, so the type passed is not used */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory, blocks);
        }
    }
}
