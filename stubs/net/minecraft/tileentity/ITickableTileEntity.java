// Stand-in of Minecraft 1.15's ITickableTileEntity: a tile entity the world ticks.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    /** tick */
    void func_73660_a();
}
