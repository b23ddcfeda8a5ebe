/*
 * Checks what loading the mod leaves behind: each field's block, block item and tile entity type
 * in the registries, the creative tab and its icon, and how config changes reach fields. The three
 * static lists run in step, so index i names the same field in each of them. Every test starts
 * from a deleted config file, which makes the loader write the defaults again.
 */
package org.pelvevex.www.instantbubblestudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.group.ModGroup;
import org.pelvevex.www.instantbubblestudio.registry.BlockRegistry;
import org.pelvevex.www.instantbubblestudio.registry.ItemRegistry;
import org.pelvevex.www.instantbubblestudio.tileentity.GreedFieldTileEntity;
import org.pelvevex.www.instantbubblestudio.tileentity.PrideFieldTileEntity;
import org.pelvevex.www.instantbubblestudio.tileentity.WrathFieldTileEntity;

class ModLoadingTest {
    private static final List<String> NAMES = Arrays.asList("pride_field", "greed_field", "wrath_field");
    private static final List<RegistryObject<Block>> BLOCKS =
            Arrays.asList(BlockRegistry.pride_field, BlockRegistry.greed_field, BlockRegistry.wrath_field);
    private static final List<RegistryObject<Item>> ITEMS =
            Arrays.asList(ItemRegistry.pride_field_item, ItemRegistry.greed_field_item, ItemRegistry.wrath_field_item);
    private static final List<Class<?>> TILE_ENTITIES =
            Arrays.asList(PrideFieldTileEntity.class, GreedFieldTileEntity.class, WrathFieldTileEntity.class);

    @BeforeEach
    void start() throws Exception {
        TestGame.startWithDefaults();
    }

    @Test
    void blocksItemsAndTileEntityTypesStandUnderTheirNames() {
        World world = new World(false);
        for (int i = 0; i < 3; i++) {
            // Blocks and items share the id instantbubblestudio:<name>, while the tile entity type
            // adds the suffix _tileentity.
            String name = "instantbubblestudio:" + NAMES.get(i);
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            assertSame(BLOCKS.get(i).get(), block, name);
            // The item stored under the block's name must be a BlockItem holding that same block
            // instance. A plain Item here fails the cast with a ClassCastException.
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(name)).func_179223_d(), name);
            TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(name + "_tileentity");
            assertTrue(type.func_223045_a(block), name);
            // The class is compared with getClass, so a subclass would fail. The instance must
            // also carry the registered type.
            TileEntity tileEntity = block.createTileEntity(block.func_176223_P(), world);
            assertEquals(TILE_ENTITIES.get(i), tileEntity.getClass());
            assertSame(type, tileEntity.func_200662_C(), name);
        }
    }

    @Test
    void creativeTabHoldsTheThreeItemsWithThePrideFieldAsIcon() {
        for (RegistryObject<Item> item : ITEMS) {
            // Every field item must sit in the mod's one creative tab.
            assertSame(ModGroup.Group, item.get().func_77640_w());
        }
        // The stub builds the tab's icon on its first call, and that icon must hold the pride
        // field item.
        assertSame(ItemRegistry.pride_field_item.get(), ModGroup.Group.func_151244_d().func_77973_b());
    }

    @Test
    void configFileReachesOnlyFieldsCreatedAfterwards() {
        World world = new World(false);
        TestGame.place(world, BlockRegistry.pride_field, 1000);
        MonsterEntity underOldRadius = TestGame.spawn(world, new MonsterEntity(), 1005, 0);
        // The field at 1000 was placed under the default radius; from here on the file says 4.
        // Both fields tick after this reload, so the older field must still reach its mob 5 blocks
        // away, while the newer field must miss a mob one block beyond 4.
        TestGame.configure(Config.PF_REPEL_RADIUS, 4);
        TestGame.place(world, BlockRegistry.pride_field, 0);
        MonsterEntity outOfNewRadius = TestGame.spawn(world, new MonsterEntity(), 5, 0);

        TestGame.tick(world, 11);
        assertTrue(TestGame.touched(underOldRadius));
        assertFalse(TestGame.touched(outOfNewRadius));
    }
}
