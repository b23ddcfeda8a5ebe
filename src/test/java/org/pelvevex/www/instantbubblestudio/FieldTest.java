/*
 * Tests the three field blocks end to end. Each test places fields through TestGame, spawns
 * entities beside them, ticks the world and then reads motion, health or chat. Fields within one
 * test sit 1000 blocks apart on x, so each field's entities are far from the other fields. Config
 * changes go through TestGame.configure before the field they target is placed, because the fields
 * are expected to keep the values read when they were made. TestGame.touched is the usual
 * yes-or-no check; it is true once motion is non-zero or health is below 20.
 */
package org.pelvevex.www.instantbubblestudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.registry.BlockRegistry;

/**
 * The fields at work, each placed at (x, 64, 0) through its block, with the default config unless a test
 * writes another value; at the default period of 10 a field acts on its 11th tick.
 */
class FieldTest {
    /**
     * The order is pride, greed, wrath. The loops use the index both to pick the block and to
     * place it at x = 1000 · i.
     */
    private static final List<RegistryObject<Block>> FIELDS =
            Arrays.asList(BlockRegistry.pride_field, BlockRegistry.greed_field, BlockRegistry.wrath_field);
    /**
     * A server world (false); the client test builds its own world with true. JUnit makes a new
     * test instance per method, so each test starts with an empty world.
     */
    private final World world = new World(false);

    /**
     * Deletes the config file and reloads it, so values set by configure in one test never carry
     * into the next.
     */
    @BeforeEach
    void start() throws Exception {
        TestGame.startWithDefaults();
    }

    /**
     * Places the field at (x, 64, 0) and a MonsterEntity mobDistance blocks east of it, with zero
     * motion and 20 health.
     */
    private MonsterEntity fieldWithMob(RegistryObject<Block> field, int x, int mobDistance) {
        TestGame.place(world, field, x);
        return TestGame.spawn(world, new MonsterEntity(), x + mobDistance, 0);
    }

    @Test
    void prideFieldPushesAHostileMobAway() {
        MonsterEntity mob = fieldWithMob(BlockRegistry.pride_field, 0, 5);
        TestGame.tick(world, 11);
        // The expected x motion is 5 × 2.0 / 5.1 ≈ 1.961. It is positive, so away from the field
        // at x = 0.
        assertEquals(5 * 2.0 / 5.1, mob.func_213322_ci().field_72450_a, 1e-9);
    }

    @Test
    void greedFieldPullsAHostileMobIn() {
        MonsterEntity mob = fieldWithMob(BlockRegistry.greed_field, 0, 5);
        TestGame.tick(world, 11);
        // The expected value is −5 × 1.0 / 5.1 ≈ −0.980. It is negative, so toward the field.
        assertEquals(-5 * 1.0 / 5.1, mob.func_213322_ci().field_72450_a, 1e-9);
    }

    @Test
    void wrathFieldDamagesAHostileMob() {
        MonsterEntity mob = fieldWithMob(BlockRegistry.wrath_field, 0, 5);
        TestGame.tick(world, 11);
        // One hit of 10 takes the starting health of 20 down to 10.
        assertEquals(20.0F - 10.0F, mob.func_110143_aJ());
    }

    @Test
    void noiseSendsAGrayLineOnlyWhenOnAndAfterAScanThatFoundAMob() {
        // This is set before any field is placed, so every field below is made with a rate of 1.0.
        TestGame.configure(Config.NOISY_RATE, 1.0);
        List<PlayerEntity> hearing = new ArrayList<>();
        List<PlayerEntity> silent = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            fieldWithMob(FIELDS.get(i), 1000 * i, 5);
            // This player stands 4 blocks west of the field and 9 blocks from its mob.
            hearing.add(TestGame.spawn(world, new PlayerEntity("near mob " + i), 1000 * i - 4, 0));
            // A second field of the same kind, 100 blocks east, with no mob of its own. The
            // nearest mob is 95 blocks away, so its scan should find none, and the player 4 blocks
            // west of it must hear nothing.
            TestGame.place(world, FIELDS.get(i), 1000 * i + 100);
            silent.add(TestGame.spawn(world, new PlayerEntity("no mob " + i), 1000 * i + 96, 0));
        }
        // Only fields placed after this line read noise as off; the six fields placed above keep
        // it on.
        TestGame.configure(Config.NOISY_MODE, false);
        for (int i = 0; i < 3; i++) {
            fieldWithMob(FIELDS.get(i), 1000 * i + 200, 5);
            silent.add(TestGame.spawn(world, new PlayerEntity("noise off " + i), 1000 * i + 196, 0));
        }

        TestGame.tick(world, 11);
        for (PlayerEntity player : hearing) {
            // Exactly one line in 11 ticks means one scan gave one message, and the mob-less field
            // 100 blocks away added nothing.
            assertEquals(1, player.chat.size());
            StringTextComponent line = player.chat.get(0);
            // The colour is read through the style; the text only has to be non-empty.
            assertEquals(TextFormatting.GRAY, line.func_150256_b().func_150215_a());
            assertFalse(line.func_150261_e().isEmpty());
        }
        for (PlayerEntity player : silent) {
            assertTrue(player.chat.isEmpty());
        }
    }

    @Test
    void positionSurvivesSaveLoadAndClientSync() {
        for (int i = 0; i < 3; i++) {
            TileEntity saved = TestGame.place(world, FIELDS.get(i), 1000 * i + 7);
            // A fresh tile entity of the same type, given nothing but the saved tag through read.
            TileEntity loaded = saved.func_200662_C().func_200968_a();
            loaded.func_145839_a(saved.func_189515_b(new CompoundNBT()));
            // A third instance, given nothing but the update packet through onDataPacket with no
            // connection. Both copies must end at the placed position.
            TileEntity synced = saved.func_200662_C().func_200968_a();
            synced.onDataPacket(null, saved.func_189518_D_());
            assertEquals(saved.func_174877_v(), loaded.func_174877_v());
            assertEquals(saved.func_174877_v(), synced.func_174877_v());
        }
    }

    @Test
    void fieldsActOnTickPeriodPlusOneAndNeverOnTheClient() {
        // Same layout in a client world. Ticking it 11 times, one past the server's first action,
        // must leave its mobs untouched.
        World client = new World(true);
        List<MonsterEntity> onServer = new ArrayList<>();
        List<MonsterEntity> onClient = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            onServer.add(fieldWithMob(FIELDS.get(i), 1000 * i, 5));
            TestGame.place(client, FIELDS.get(i), 1000 * i);
            onClient.add(TestGame.spawn(client, new MonsterEntity(), 1000 * i + 5, 0));
        }
        // After 10 ticks no server field has acted yet; the 11th tick below is the first action,
        // which matches a period of 10 + 1.
        TestGame.tick(world, 10);
        TestGame.tick(client, 11);
        onServer.forEach(mob -> assertFalse(TestGame.touched(mob)));
        TestGame.tick(world, 1);
        onServer.forEach(mob -> assertTrue(TestGame.touched(mob)));
        onClient.forEach(mob -> assertFalse(TestGame.touched(mob)));
    }

    @Test
    void onlyHostileEntitiesAreHitThoughTheyAreNoMonsters() {
        List<LivingEntity> hostile = new ArrayList<>();
        List<LivingEntity> spared = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TestGame.place(world, FIELDS.get(i), 1000 * i);
            // Neither a MonsterEntity nor a player: its only hostile trait is the HOSTILE sound
            // category, so selection has to go by category, not by class.
            hostile.add(TestGame.spawn(world, new LivingEntity() {
                @Override
                public SoundCategory func_184176_by() {
                    return SoundCategory.HOSTILE;
                }
            }, 1000 * i + 5, 0));
            // The player 4 blocks west (PLAYERS category) and a plain LivingEntity 5 blocks south
            // (NEUTRAL) must be spared, even though the neutral one is as close as the hostile
            // one.
            spared.add(TestGame.spawn(world, new PlayerEntity("player " + i), 1000 * i - 4, 0));
            spared.add(TestGame.spawn(world, new LivingEntity(), 1000 * i, 5));
        }
        TestGame.tick(world, 11);
        hostile.forEach(entity -> assertTrue(TestGame.touched(entity)));
        spared.forEach(entity -> assertFalse(TestGame.touched(entity)));
    }

    @Test
    void distanceModesScaleWithDistance() {
        // All three distance modes are switched on before any field is placed.
        TestGame.configure(Config.PF_REPEL_FORCE_DECAY_MODE_BY_DISTANCE, true);
        TestGame.configure(Config.GF_ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE, true);
        TestGame.configure(Config.WF_RAGE_DECAY_MODE_BY_DISTANCE, true);
        MonsterEntity pushed = fieldWithMob(BlockRegistry.pride_field, 0, 4);
        MonsterEntity pulled = fieldWithMob(BlockRegistry.greed_field, 1000, 8);
        MonsterEntity hurt = fieldWithMob(BlockRegistry.wrath_field, 2000, 5);
        TestGame.tick(world, 11);
        // 4 × 8.0 / 4.1 / 4.1 = 32 / 16.81 ≈ 1.904.
        assertEquals(4 * 8.0 / 4.1 / 4.1, pushed.func_213322_ci().field_72450_a, 1e-9);
        // −8 × 0.5 = −4.0, compared with −0.980 for a mob 5 blocks away in constant mode.
        assertEquals(-8 * 0.5, pulled.func_213322_ci().field_72450_a, 1e-9);
        // 20 − 20 / 5.1 ≈ 16.078. It is cast to float and compared with a tolerance of 1e-5,
        // because health is a float.
        assertEquals((float) (20.0F - 20.0 / 5.1), hurt.func_110143_aJ(), 1e-5);
    }

    @Test
    void greedFieldLeavesEntitiesInsideItsDeactivationRangeAlone() {
        MonsterEntity near = fieldWithMob(BlockRegistry.greed_field, 0, 1);
        // This second mob sits 5 blocks from the same greed field at 0. The far mob must be pulled
        // while the mob 1 block away is left alone.
        MonsterEntity far = TestGame.spawn(world, new MonsterEntity(), 5, 0);
        TestGame.tick(world, 11);
        assertFalse(TestGame.touched(near));
        assertTrue(TestGame.touched(far));
    }

    @Test
    void wrathFieldKillsInsideItsKillRangeInBothModesAndAnywhereInInstantKillMode() {
        MonsterEntity constantMode = fieldWithMob(BlockRegistry.wrath_field, 0, 2);
        // Each configure call comes after the previous field is placed. So the field at 0 keeps
        // constant damage, the field at 1000 uses distance mode, and only the field at 2000 has
        // instant kill, which must kill at 10 blocks rather than 2.
        TestGame.configure(Config.WF_RAGE_DECAY_MODE_BY_DISTANCE, true);
        MonsterEntity distanceMode = fieldWithMob(BlockRegistry.wrath_field, 1000, 2);
        TestGame.configure(Config.WF_INSTANT_KILL, true);
        MonsterEntity instantKill = fieldWithMob(BlockRegistry.wrath_field, 2000, 10);
        TestGame.tick(world, 11);
        // The assertion expects exactly 0, not less, because the stub's setHealth clamps at 0.
        assertEquals(0.0F, constantMode.func_110143_aJ());
        assertEquals(0.0F, distanceMode.func_110143_aJ());
        assertEquals(0.0F, instantKill.func_110143_aJ());
    }
}
