// Stand-in of Minecraft 1.15's BlockState: a block in place, with no properties.
package net.minecraft.block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block func_177230_c() {
        return block;
    }
}
