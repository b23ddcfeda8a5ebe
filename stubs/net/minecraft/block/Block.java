// Stand-in of Minecraft 1.15's Block, with Forge's tile entity hooks: only what the mod and the example call.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class Block {
    private final BlockState defaultState = new BlockState(this);

    /**
     * Ignores properties, unlike Minecraft's Block, which keeps them.
     */
    public Block(Block.Properties properties) {
    }

    /** getDefaultState */
    public final BlockState func_176223_P() {
        return defaultState;
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    public static class Properties {
        /** create */
        public static Block.Properties func_200945_a(Material material) {
            return new Block.Properties();
        }
    }
}
