/*
 * Declares the deferred block register for the "instantbubblestudio" namespace and queues three
 * field blocks on it. Each supplier builds its block only when the register runs it. ItemRegistry
 * and TileEntityTypeRegistry call get() on these RegistryObjects inside their own suppliers, so
 * those entries depend on the blocks being registered first.
 */
package org.pelvevex.www.instantbubblestudio.registry;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.pelvevex.www.instantbubblestudio.block.GreedField;
import org.pelvevex.www.instantbubblestudio.block.PrideField;
import org.pelvevex.www.instantbubblestudio.block.WrathField;

public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "instantbubblestudio");

    public static RegistryObject<Block> pride_field = BLOCKS.register("pride_field", () -> new PrideField());
    public static RegistryObject<Block> greed_field = BLOCKS.register("greed_field", () -> new GreedField());
    public static RegistryObject<Block> wrath_field = BLOCKS.register("wrath_field", () -> new WrathField());
}
