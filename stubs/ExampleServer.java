// The example that plays the game's part (a stand-in, not the game): loads the mod with run/ as the game
// directory, places the three fields in a server world with mobs around them, ticks it, then saves, loads
// and syncs each field's tile entity.
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.pelvevex.www.instantbubblestudio.InstantBubbleStudio;
import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.group.ModGroup;
import org.pelvevex.www.instantbubblestudio.registry.BlockRegistry;

public class ExampleServer {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.loadMod(InstantBubbleStudio.class, Paths.get("run"));
        ForgeRegistries.BLOCKS.getEntries().forEach(entry -> System.out.println("block " + entry.getKey()));
        ForgeRegistries.ITEMS.getEntries().forEach(entry -> System.out.println("item " + entry.getKey()
                + " in creative tab " + entry.getValue().func_77640_w().func_78013_b()));
        ForgeRegistries.TILE_ENTITIES.getEntries().forEach(entry -> System.out.println("tile entity type " + entry.getKey()));
        System.out.println("creative tab " + ModGroup.Group.func_78013_b() + ", icon "
                + ForgeRegistries.ITEMS.getKey(ModGroup.Group.func_151244_d().func_77973_b()));

        List<RegistryObject<Block>> blocks = Arrays.asList(BlockRegistry.pride_field, BlockRegistry.greed_field, BlockRegistry.wrath_field);
        int[] periods = {Config.PF_PROCESSING_ACTION_TIMER.get() + 1, Config.GF_PROCESSING_ACTION_TIMER.get() + 1,
                Config.WF_PROCESSING_ACTION_TIMER.get() + 1};
        World world = new World(false);
        List<Map<String, Entity>> around = Arrays.asList(new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
        for (int i = 0; i < 3; i++) {
            BlockPos pos = new BlockPos(1000 * i, 64, 0);
            world.func_175656_a(pos, blocks.get(i).get().func_176223_P());
            String name = ForgeRegistries.BLOCKS.getKey(blocks.get(i).get());
            System.out.println("placed " + name + " at " + pos + ", tile entity " + world.func_175625_s(pos).getClass().getSimpleName());
            around.get(i).put("monster in the box", place(world, new MonsterEntity(), pos, 5, 0));
            around.get(i).put("neutral entity in the box", place(world, new LivingEntity(), pos, 0, 5));
            around.get(i).put("player in the box", place(world, new PlayerEntity("player at " + name), pos, -4, 0));
            around.get(i).put("monster outside the box", place(world, new MonsterEntity(), pos, 30, 0));
        }

        int ticks = 2 * Math.max(periods[0], Math.max(periods[1], periods[2]));
        for (int tick = 1; tick <= ticks; tick++) {
            world.func_217391_K();
            for (int i = 0; i < 3; i++) {
                if (tick % periods[i] == 0) {
                    System.out.println("tick " + tick + ": " + ForgeRegistries.BLOCKS.getKey(blocks.get(i).get()) + " acted");
                    around.get(i).forEach((label, entity) -> System.out.println("  " + label + ": " + entity));
                }
            }
        }

        World client = new World(true);
        for (int i = 0; i < 3; i++) {
            BlockPos pos = new BlockPos(1000 * i, 64, 0);
            TileEntity saved = world.func_175625_s(pos);
            CompoundNBT tag = saved.func_189515_b(new CompoundNBT());
            TileEntity loaded = saved.func_200662_C().func_200968_a();
            loaded.func_145839_a(tag);
            client.func_175656_a(pos, blocks.get(i).get().func_176223_P());
            TileEntity copy = client.func_175625_s(pos);
            copy.onDataPacket(null, saved.func_189518_D_());
            System.out.println("saved " + tag + ", loaded at " + loaded.func_174877_v() + "; client copy "
                    + copy.func_189517_E_() + " at " + copy.func_174877_v());
        }
    }

    private static Entity place(World world, Entity entity, BlockPos pos, int dx, int dz) {
        entity.func_70107_b(pos.func_177958_n() + dx, pos.func_177956_o(), pos.func_177952_p() + dz);
        world.func_217376_c(entity);
        return entity;
    }
}
