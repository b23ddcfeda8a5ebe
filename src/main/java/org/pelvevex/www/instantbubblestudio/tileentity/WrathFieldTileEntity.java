/*
 * Damages or kills hostile entities near the block on a fixed tick interval, running only on the
 * server. The tick counter climbs to the configured timer, then scanningAction collects entities
 * in a box that are MonsterEntity or use the hostile sound category and passes each to
 * feelMy1000YearsOfWrath. That method either sets health to zero outright, or measures distance
 * from the block corner, killing inside an absolute distance and dealing distance-scaled or
 * constant damage beyond it. When something was hit and noisy mode is on, players in the same box
 * may each get a random grey message. Tuning is read from config at construction, and saved or
 * synced data holds only base-class data.
 */
package org.pelvevex.www.instantbubblestudio.tileentity;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.pelvevex.www.instantbubblestudio.config.Config;
import org.pelvevex.www.instantbubblestudio.registry.TileEntityTypeRegistry;

public class WrathFieldTileEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Ticks since the last scan; reset to 0 after each scan and not saved, so a reloaded block
     * waits a full interval again.
     */
    private int counter;

    /**
     * Read once when the object is constructed; later config changes only affect newly created
     * instances.
     */
    public final int RAGE_RADIUS = Config.WF_RAGE_RADIUS.get();
    public final int RAGE_VERTICAL_RADIUS = Config.WF_RAGE_VERTICAL_RADIUS.get();
    /**
     * When true, every matched entity is killed and the distance and damage settings below are
     * ignored.
     */
    public final boolean INSTANT_KILL = Config.WF_INSTANT_KILL.get();
    /**
     * Chooses between the two distance-based branches of feelMy1000YearsOfWrath when INSTANT_KILL
     * is off.
     */
    public final boolean RAGE_DECAY_MODE_BY_DISTANCE = Config.WF_RAGE_DECAY_MODE_BY_DISTANCE.get();
    public final double RAGE_MULTIPLIER_BY_DISTANCE_MODE =
            Config.WF_RAGE_MULTIPLIER_BY_DISTANCE_MODE.get();
    public final double RAGE_MULTIPLIER_BY_CONSTANT_MODE =
            Config.WF_RAGE_MULTIPLIER_BY_CONSTANT_MODE.get();
    /**
     * Kill radii: an entity whose distance plus 0.1 is below the active mode's value has its
     * health set to 0 instead of taking damage.
     */
    public final double ABSOLUTE_RAGE_DISTANCE_BY_DISTANCE_MODE =
            Config.WF_ABSOLUTE_RAGE_DISTANCE_BY_DISTANCE_MODE.get();
    public final double ABSOLUTE_RAGE_DISTANCE_BY_CONSTANT_MODE =
            Config.WF_ABSOLUTE_RAGE_DISTANCE_BY_CONSTANT_MODE.get();
    public final int PROCESSING_ACTION_TIMER = Config.WF_PROCESSING_ACTION_TIMER.get();

    /**
     * Gates only the messages; the damage scan runs either way.
     */
    public boolean NOISY_MODE = Config.NOISY_MODE.get();
    /**
     * Per-player chance for each noisy scan, compared with a uniform value in [0, 1).
     */
    public final double SHIT_PLAYER_POSSIBILITY = Config.NOISY_RATE.get();
    /**
     * Message pool; one entry is picked uniformly at random each time a message is sent.
     */
    private StringTextComponent[] holyEBSwords = new StringTextComponent[] {
            new StringTextComponent("*翻白眼"),
            new StringTextComponent("你是被阴风吹来了？"),
            new StringTextComponent("回答我的问题！"),
            new StringTextComponent("就是幼稚加找茬！"),
            new StringTextComponent("就这样的合作伙伴不要也罢！"),
            new StringTextComponent("只会挑刺！"),
            new StringTextComponent("发我们官网，是想D？"),
            new StringTextComponent("不知道又在什么群里吐槽我们！"),
            new StringTextComponent("你管得好宽！"),
            new StringTextComponent("我并没有什么错！"),
            new StringTextComponent("难道我有什么错吗？"),
            new StringTextComponent("又不止我一个人找茬！"),
            new StringTextComponent("看不起我们就走！"),
            new StringTextComponent("我还没跟你们要精神损失费呢！"),
            new StringTextComponent("还故意不回消息！"),
            new StringTextComponent("一个下午都没回复，顶多一个表情包！"),
            new StringTextComponent("呵呵，人上人！"),
            new StringTextComponent("无语子！"),
            new StringTextComponent("神经病！")
    };

    public WrathFieldTileEntity() {
        super(TileEntityTypeRegistry.wrath_field_tileentity.get());
        counter = 0;
    }

    @Override
    public void func_73660_a() {
        // 如果是客户端就直接跳过
        if (field_145850_b.field_72995_K) return;

        // With a timer of 40, counter rises from 0 to 40 over 40 ticks and the 41st tick scans; a
        // timer of 0 or less scans every tick.
        if (counter < PROCESSING_ACTION_TIMER) {
            counter++;
        } else {
            // 执行每次都需要做的扫描和和其他操作
            boolean flag = scanningAction(field_145850_b);

            // 扫描到怪物且开启了吵闹模式时给附近的玩家发消息
            if (flag && NOISY_MODE) {
                liangXiIsNoising(field_145850_b);
            }

            // Reset whether or not anything was hit, so scans keep a steady rhythm.
            counter = 0;
        }
    }

    /**
     * Returns true if any entity was handed to feelMy1000YearsOfWrath in this scan.
     */
    private boolean scanningAction(@Nonnull World world) {
        // 扫描到的话就返回true
        Vec3d vec = new Vec3d(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(),
                field_174879_c.func_177952_p());
        boolean flag = false;
        // Box is centred on the block's corner coordinates: RAGE_RADIUS 5 and vertical 2 at (0,
        // 70, 0) cover x -5..5, y 68..72, z -5..5.
        AxisAlignedBB scanningRange = new AxisAlignedBB(field_174879_c.func_177958_n() - RAGE_RADIUS,
                field_174879_c.func_177956_o() - RAGE_VERTICAL_RADIUS, field_174879_c.func_177952_p() - RAGE_RADIUS,
                field_174879_c.func_177958_n() + RAGE_RADIUS, field_174879_c.func_177956_o() + RAGE_VERTICAL_RADIUS,
                field_174879_c.func_177952_p() + RAGE_RADIUS);
        List<Entity> entities = world.func_217357_a(Entity.class, scanningRange);
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity) {
            }

            // Either test admits the entity, so hostile-sounding mobs outside MonsterEntity are
            // included.
            if (entity instanceof MonsterEntity ||
                    entity.func_184176_by() == SoundCategory.HOSTILE) {
                flag = true;
                feelMy1000YearsOfWrath(entity, vec);
            }
        }

        return flag;
    }

    /**
     * Each matched entity gets exactly one outcome per scan, a kill or one damage hit, so total
     * damage rate follows the timer.
     */
    private void feelMy1000YearsOfWrath(Entity entity, Vec3d blockVec3d) {
        // 秒杀怪物，或在绝对距离外按模式造成伤害
        if (INSTANT_KILL) {
            ((LivingEntity)entity).func_70606_j(0.0F);
        }else if (RAGE_DECAY_MODE_BY_DISTANCE) {
            Vec3d entityPos =
                    new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            // Distance runs from the block corner to the entity position; the 0.1 keeps the
            // divisor nonzero when they coincide.
            double distance = blockVec3d.func_72438_d(entityPos) + 0.1;
            // With an absolute distance of 3, an entity 2 away (2.1) is killed; one 9.9 away
            // (10.0) with multiplier 20 takes 20/10 = 2 damage.
            if (distance < ABSOLUTE_RAGE_DISTANCE_BY_DISTANCE_MODE) {
                ((LivingEntity)entity).func_70606_j(0.0F);
            } else {
                ((LivingEntity)entity).func_70097_a(DamageSource.field_76377_j,
                        (float)(RAGE_MULTIPLIER_BY_DISTANCE_MODE / distance));
            }
        }else {
            Vec3d entityPos =
                    new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            // Distance matters only for the kill threshold here; beyond it every scan deals the
            // full multiplier, cast to float.
            double distance = blockVec3d.func_72438_d(entityPos) + 0.1;
            // With threshold 4 and multiplier 6, an entity 3 away (3.1) dies and one 10 away takes
            // 6 damage.
            if (distance < ABSOLUTE_RAGE_DISTANCE_BY_CONSTANT_MODE) {
                ((LivingEntity)entity).func_70606_j(0.0F);
            } else {
                ((LivingEntity)entity).func_70097_a(DamageSource.field_76377_j, (float)RAGE_MULTIPLIER_BY_CONSTANT_MODE);
            }
        }
    }

    private void liangXiIsNoising(@Nonnull World world) {
        // Same box as the scan, so only players within range are messaged, and only after a scan
        // that hit something.
        AxisAlignedBB scanningRange = new AxisAlignedBB(field_174879_c.func_177958_n() - RAGE_RADIUS,
                field_174879_c.func_177956_o() - RAGE_VERTICAL_RADIUS, field_174879_c.func_177952_p() - RAGE_RADIUS,
                field_174879_c.func_177958_n() + RAGE_RADIUS, field_174879_c.func_177956_o() + RAGE_VERTICAL_RADIUS,
                field_174879_c.func_177952_p() + RAGE_RADIUS);
        List<PlayerEntity> players = world.func_217357_a(PlayerEntity.class, scanningRange);
        for (PlayerEntity playerEntity : players) {
            sxxtPlayer(playerEntity);
        }
    }

    private void sxxtPlayer(PlayerEntity player) {
        // Each player rolls independently with a new Random; null entries are skipped.
        if (player != null) {
            Random ran = new Random();
            // 按概率给玩家发送一条随机的灰色消息
            if (ran.nextDouble() < SHIT_PLAYER_POSSIBILITY) {
                // Sends a copy of the chosen line whose style is a copy of the first entry's style
                // set to grey.
                player.func_145747_a(holyEBSwords[ran.nextInt(holyEBSwords.length)]
                        .func_150259_f().func_150255_a(holyEBSwords[0].func_150259_f().func_150256_b()
                                .func_150238_a(TextFormatting.GRAY)));
            }
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT parentNBTTagCompound) {
        // Only base data is written; counter and config values are not stored.
        super.func_189515_b(parentNBTTagCompound);
        return parentNBTTagCompound;
    }

    @Override
    public void func_145839_a(CompoundNBT nbtTagCompound) {
        // Reads back just the base data, matching the write side.
        super.func_145839_a(nbtTagCompound);
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Sync packet reuses the update tag, addressed by block position with a fixed constant.
        CompoundNBT updateTagDescribingTileEntityState = func_189517_E_();
        final int METADATA = 42;
        return new SUpdateTileEntityPacket(field_174879_c, METADATA, updateTagDescribingTileEntityState);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        CompoundNBT updateTagDescribingTileEntityState = pkt.func_148857_g();
        // Client receipt goes through handleUpdateTag and ends in the normal read.
        handleUpdateTag(updateTagDescribingTileEntityState);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        // Built by the save method, so synced and saved data stay identical.
        func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    @Override
    public void handleUpdateTag(CompoundNBT tag) {
        // Sync data takes the same read path as loading.
        this.func_145839_a(tag);
    }
}
