/*
 * Pushes hostile entities away from the block on a fixed tick interval, running only on the
 * server. Each tick raises a counter until it reaches the configured timer; then scanningAction
 * finds entities in a box around the block that are MonsterEntity or use the hostile sound
 * category and hands each to expelMonster, which adds velocity pointing away from the block. If at
 * least one was pushed and noisy mode is on, each player in the same box may receive one random
 * grey chat line. Tuning values come from config when the object is constructed, and saved or
 * synced data holds only what the base class writes.
 */
package org.pelvevex.www.instantbubblestudio.tileentity;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.registry.TileEntityTypeRegistry;

public class PrideFieldTileEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Ticks since the last scan; it climbs from 0 to PROCESSING_ACTION_TIMER, returns to 0 after
     * each scan, and is not saved.
     */
    private int counter;

    /**
     * Config-backed fields are read once in the constructor, so a config change only reaches
     * objects built afterwards.
     */
    public final int REPEL_RADIUS = Config.PF_REPEL_RADIUS.get();
    public final int REPEL_VERTICAL_RADIUS = Config.PF_REPEL_VERTICAL_RADIUS.get();
    /**
     * Selects the push formula in expelMonster: true scales the offset by multiplier/d², false by
     * multiplier/d.
     */
    public final boolean REPEL_FORCE_DECAY_MODE_BY_DISTANCE = Config.PF_REPEL_FORCE_DECAY_MODE_BY_DISTANCE.get();
    public final double REPEL_FORCE_MULTIPLIER_BY_DISTANCE_MODE =
            Config.PF_REPEL_FORCE_MULTIPLIER_BY_DISTANCE_MODE.get();
    public final double REPEL_FORCE_MULTIPLIER_BY_CONSTANT_MODE =
            Config.PF_REPEL_FORCE_MULTIPLIER_BY_CONSTANT_MODE.get();
    public final int PROCESSING_ACTION_TIMER = Config.PF_PROCESSING_ACTION_TIMER.get();

    public final boolean NOISY_MODE = Config.NOISY_MODE.get();
    /**
     * Compared against a uniform value in [0, 1) once per player per noisy scan: 0 never sends and
     * 1 or more always sends.
     */
    public final double SHIT_PLAYER_POSSIBILITY = Config.NOISY_RATE.get();
    /**
     * Message pool; sxxtPlayer picks one entry uniformly at random per message.
     */
    private StringTextComponent[] holyEBSwords = new StringTextComponent[] {
            new StringTextComponent("你还是看得不够远呐！"),
            new StringTextComponent("*捂嘴笑 *捂嘴笑 *捂嘴笑"),
            new StringTextComponent("你是被阴风吹来了？"),
            new StringTextComponent("笑死！"),
            new StringTextComponent("就是幼稚加找茬！"),
            new StringTextComponent("幼稚上天了！"),
            new StringTextComponent("宁就是远程控制？"),
            new StringTextComponent("看不起我们就走！"),
            new StringTextComponent("你们这有人？"),
            new StringTextComponent("你们有什么完善的体系？"),
            new StringTextComponent("你们这还能有什么规划？"),
            new StringTextComponent("幼稚！"),
            new StringTextComponent("真以为自己是大牌？"),
            new StringTextComponent("他这有什么用？")
    };

    public PrideFieldTileEntity() {
        super(TileEntityTypeRegistry.pride_field_tileentity.get());
        counter = 0;
    }

    /**
     * Acts once every PROCESSING_ACTION_TIMER + 1 ticks: with a timer of 20, ticks 1 to 20 raise
     * counter from 0 to 20 and tick 21 scans and resets; a timer of 0 or less scans every tick.
     */
    @Override
    public void func_73660_a() {
        // 如果是客户端就直接跳过
        if (field_145850_b.field_72995_K) return;

        if (counter < PROCESSING_ACTION_TIMER) {
            counter++;
        } else {
            // 执行每次都需要做的扫描和和其他操作
            boolean flag = scanningAction(field_145850_b);

            // 扫描到怪物且开启了吵闹模式时给附近的玩家发消息
            if (flag && NOISY_MODE) {
                liangXiIsNoising(field_145850_b);
            }

            // Reset after every scan, found or not, so the wait always restarts.
            counter = 0;
        }
    }

    /**
     * Returns true when at least one matching entity is found, pushing each one as it is met in
     * the list.
     */
    private boolean scanningAction(@Nonnull World world) {
        // 扫描到的话就返回true
        Vec3d vec = new Vec3d(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(),
                field_174879_c.func_177952_p());
        boolean flag = false;
        // Box spans REPEL_RADIUS horizontally and REPEL_VERTICAL_RADIUS vertically around the
        // block's corner coordinates, the same point used as the push origin: radius 8 and
        // vertical 3 at (100, 64, -20) give x 92..108, y 61..67, z -28..-12.
        AxisAlignedBB scanningRange = new AxisAlignedBB(field_174879_c.func_177958_n() - REPEL_RADIUS,
                field_174879_c.func_177956_o() - REPEL_VERTICAL_RADIUS, field_174879_c.func_177952_p() - REPEL_RADIUS,
                field_174879_c.func_177958_n() + REPEL_RADIUS, field_174879_c.func_177956_o() + REPEL_VERTICAL_RADIUS,
                field_174879_c.func_177952_p() + REPEL_RADIUS);
        List<Entity> entities = world.func_217357_a(Entity.class, scanningRange);
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity) {
            }

            // Either test is enough, so hostile-category mobs outside the MonsterEntity hierarchy
            // are pushed too.
            if (entity instanceof MonsterEntity ||
                    entity.func_184176_by() == SoundCategory.HOSTILE) {
                flag = true;
                expelMonster(entity, vec);
            }
        }

        return flag;
    }

    /**
     * Adds to the entity's current motion instead of replacing it, so pushes from successive scans
     * stack with its existing velocity.
     */
    private void expelMonster(Entity entity, Vec3d blockVec3d) {
        // 沿远离方块的方向把怪物推开
        Vec3d entityPos =
                new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        // Points from the block corner to the entity, so scaling it keeps the push outward,
        // including up or down.
        Vec3d offset = new Vec3d(entityPos.field_72450_a - blockVec3d.field_72450_a,
                entityPos.field_72448_b - blockVec3d.field_72448_b, entityPos.field_72449_c - blockVec3d.field_72449_c);
        // The extra 0.1 keeps the divisor above zero when the entity stands exactly on the corner
        // point.
        double distance = blockVec3d.func_72438_d(entityPos) + 0.1;
        if (REPEL_FORCE_DECAY_MODE_BY_DISTANCE) {
            // The offset length is about d, so the push magnitude is near multiplier/d: with
            // offset (3, 0, 4), d = 5.1 and multiplier 2, about (0.23, 0, 0.31) is added.
            entity.func_213317_d(entity.func_213322_ci().func_178787_e(offset.func_186678_a(
                    REPEL_FORCE_MULTIPLIER_BY_DISTANCE_MODE / distance / distance)));
        } else {
            // Here the magnitude stays near the multiplier at any range: the same case gives scale
            // 2/5.1 ≈ 0.39 and adds about (1.18, 0, 1.57).
            entity.func_213317_d(entity.func_213322_ci().func_178787_e(offset.func_186678_a(
                    REPEL_FORCE_MULTIPLIER_BY_CONSTANT_MODE / distance)));
        }
    }

    private void liangXiIsNoising(@Nonnull World world) {
        // Same box as the scan, so only players inside the field's range are messaged, and only on
        // scans that found a hostile.
        AxisAlignedBB scanningRange = new AxisAlignedBB(field_174879_c.func_177958_n() - REPEL_RADIUS,
                field_174879_c.func_177956_o() - REPEL_VERTICAL_RADIUS, field_174879_c.func_177952_p() - REPEL_RADIUS,
                field_174879_c.func_177958_n() + REPEL_RADIUS, field_174879_c.func_177956_o() + REPEL_VERTICAL_RADIUS,
                field_174879_c.func_177952_p() + REPEL_RADIUS);
        List<PlayerEntity> players = world.func_217357_a(PlayerEntity.class, scanningRange);
        for (PlayerEntity playerEntity : players) {
            sxxtPlayer(playerEntity);
        }
    }

    /**
     * Each player rolls independently, with a new Random per call; null entries are skipped.
     */
    private void sxxtPlayer(PlayerEntity player) {
        if (player != null) {
            Random ran = new Random();
            // 按概率给玩家发送一条随机的灰色消息
            if (ran.nextDouble() < SHIT_PLAYER_POSSIBILITY) {
                // Sends a copy of the chosen line styled with a copy of the first entry's style
                // set to grey.
                player.func_145747_a(holyEBSwords[ran.nextInt(holyEBSwords.length)]
                        .func_150259_f().func_150255_a(holyEBSwords[0].func_150259_f().func_150256_b()
                                .func_150238_a(TextFormatting.GRAY)));
            }
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT parentNBTTagCompound) {
        // Nothing beyond the base data is written, so after a reload counter starts again from 0.
        super.func_189515_b(parentNBTTagCompound);
        return parentNBTTagCompound;
    }

    @Override
    public void func_145839_a(CompoundNBT nbtTagCompound) {
        // Mirrors the write side: only base data is read.
        super.func_145839_a(nbtTagCompound);
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the same tag built for initial sync, addressed to this block's
        // position with a fixed constant.
        CompoundNBT updateTagDescribingTileEntityState = func_189517_E_();
        final int METADATA = 42;
        return new SUpdateTileEntityPacket(field_174879_c, METADATA, updateTagDescribingTileEntityState);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        CompoundNBT updateTagDescribingTileEntityState = pkt.func_148857_g();
        // Client end of the packet: the tag goes through handleUpdateTag into the normal read.
        handleUpdateTag(updateTagDescribingTileEntityState);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        // Filled through the save method, so sync and save carry identical data.
        func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    @Override
    public void handleUpdateTag(CompoundNBT tag) {
        // Routes sync data through the same read used for loading.
        this.func_145839_a(tag);
    }
}
