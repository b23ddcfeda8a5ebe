// Stand-in of Minecraft 1.15's IBlockReader: what a block is handed when it creates its tile entity.
package net.minecraft.world;

public interface IBlockReader {
}
