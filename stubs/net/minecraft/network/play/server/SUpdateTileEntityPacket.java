// Stand-in of Minecraft 1.15's SUpdateTileEntityPacket: carries a tile entity's tag to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final CompoundNBT nbt;

    /** the position and the type number are not used by the stand-in, which hands the tag on directly */
    public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) {
        this.nbt = nbt;
    }

    /** getNbtCompound */
    public CompoundNBT func_148857_g() {
        return nbt;
    }
}
