/*
 * Registers one BlockItem per field block, using the same registry name as its block and placing
 * each in ModGroup.Group. The suppliers call BlockRegistry get() lazily, so block registration
 * must already have run. InstantBubbleStudioGroup reads pride_field_item in its override, so that
 * item must be registered before the group's stack is requested.
 */
package org.pelvevex.www.instantbubblestudio.registry;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.pelvevex.www.instantbubblestudio.group.ModGroup;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "instantbubblestudio");

    public static RegistryObject<Item> pride_field_item = ITEMS.register("pride_field", () -> new BlockItem(BlockRegistry.pride_field.get(), new Item.Properties().func_200916_a(ModGroup.Group)));
    public static RegistryObject<Item> greed_field_item = ITEMS.register("greed_field", () -> new BlockItem(BlockRegistry.greed_field.get(), new Item.Properties().func_200916_a(ModGroup.Group)));
    public static RegistryObject<Item> wrath_field_item = ITEMS.register("wrath_field", () -> new BlockItem(BlockRegistry.wrath_field.get(), new Item.Properties().func_200916_a(ModGroup.Group)));
}
