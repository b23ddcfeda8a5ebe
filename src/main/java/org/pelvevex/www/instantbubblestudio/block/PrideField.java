/*
 * A block that exists only to carry a tile entity. It answers true for every state, and it builds
 * a new PrideFieldTileEntity each time Forge asks for one.
 */
package org.pelvevex.www.instantbubblestudio.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

import org.pelvevex.www.instantbubblestudio.tileentity.PrideFieldTileEntity;

/**
 * The Pride Field block; the field itself is its ticking tile entity.
 */
public class PrideField extends Block {
    public PrideField() {
        super(Block.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // If this returned false, Forge would never call createTileEntity, and the block would
        // have no field behind it.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new PrideFieldTileEntity();
    }
}
