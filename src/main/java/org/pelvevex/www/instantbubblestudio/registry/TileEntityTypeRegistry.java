/*
 * Registers one tile entity type per field block, pairing each tile entity's no-argument
 * constructor with the single block it belongs to. Each type is built inside a supplier that calls
 * BlockRegistry get(), so it can only run after the blocks are registered. GreedFieldTileEntity's
 * constructor reads greed_field_tileentity back, so no such tile entity can be created before this
 * type is registered. All three entries use the same builder chain and differ only in name,
 * constructor and block.
 */
package org.pelvevex.www.instantbubblestudio.registry;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.pelvevex.www.instantbubblestudio.tileentity.GreedFieldTileEntity;
import org.pelvevex.www.instantbubblestudio.tileentity.PrideFieldTileEntity;
import org.pelvevex.www.instantbubblestudio.tileentity.WrathFieldTileEntity;

public class TileEntityTypeRegistry {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPE_DEFERRED_REGISTER = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, "instantbubblestudio");

    public static RegistryObject<TileEntityType<PrideFieldTileEntity>> pride_field_tileentity = TILE_ENTITY_TYPE_DEFERRED_REGISTER.register("pride_field_tileentity", ()-> TileEntityType.Builder.func_223042_a(PrideFieldTileEntity::new, BlockRegistry.pride_field.get()).func_206865_a(null));
    public static RegistryObject<TileEntityType<GreedFieldTileEntity>> greed_field_tileentity = TILE_ENTITY_TYPE_DEFERRED_REGISTER.register("greed_field_tileentity", ()-> TileEntityType.Builder.func_223042_a(GreedFieldTileEntity::new, BlockRegistry.greed_field.get()).func_206865_a(null));
    public static RegistryObject<TileEntityType<WrathFieldTileEntity>> wrath_field_tileentity = TILE_ENTITY_TYPE_DEFERRED_REGISTER.register("wrath_field_tileentity", ()-> TileEntityType.Builder.func_223042_a(WrathFieldTileEntity::new, BlockRegistry.wrath_field.get()).func_206865_a(null));
}
