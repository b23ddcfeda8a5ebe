/*
 * Ticking tile entity that, when the check on field_72995_K lets it through, periodically nudges
 * nearby hostile non-player entities along the offset toward its block. When any matched and
 * NOISY_MODE is on, it may send each player in the same box a random gray chat line. Each tick
 * advances counter up to PROCESSING_ACTION_TIMER. Then scanningAction runs attractMonster per
 * match and reports whether anything matched, which gates liangXiIsNoising and its per-player roll
 * in sxxtPlayer. Tuning is read from Config once per instance, and saving and syncing carry only
 * superclass data.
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

public class GreedFieldTileEntity extends TileEntity implements ITickableTileEntity {
    //统计器
    private int counter;
    //参数设置
    public final int ATTRACT_RADIUS = Config.GF_ATTRACT_RADIUS.get();
    /**
     * ATTRACT_RADIUS spans x and z and this spans y, so radius 8 and vertical 4 give a 16 by 8 by
     * 16 box centred on the block's coordinates.
     */
    public final int ATTRACT_VERTICAL_RADIUS = Config.GF_ATTRACT_VERTICAL_RADIUS.get();
    /**
     * When true, attractMonster scales the raw offset by the distance-mode multiplier, so the
     * change grows with distance. When false, it divides the constant-mode multiplier by distance,
     * so the change keeps a length near that multiplier.
     */
    public final boolean ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE = Config.GF_ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE.get();
    public final double ATTRACT_FORCE_MULTIPLIER_BY_DISTANCE_MODE = Config.GF_ATTRACT_FORCE_MULTIPLIER_BY_DISTANCE_MODE.get();
    public final double ATTRACT_FORCE_MULTIPLIER_BY_CONSTANT_MODE = Config.GF_ATTRACT_FORCE_MULTIPLIER_BY_CONSTANT_MODE.get();
    /**
     * With value N, counter climbs from 0 to N before a scan and then resets, so a scan runs on
     * every (N+1)th tick.
     */
    public final int PROCESSING_ACTION_TIMER = Config.GF_PROCESSING_ACTION_TIMER.get();
    public final double ATTRACT_FORCE_DEACTIVATION_RANGE = Config.GF_ATTRACT_FORCE_DEACTIVATION_RANGE.get();
    public boolean NOISY_MODE = Config.NOISY_MODE.get();
    /**
     * A player roll succeeds when nextDouble() is below this, so 0 never sends and 1 or more
     * always sends.
     */
    public final double SHIT_PLAYER_POSSIBILITY = Config.NOISY_RATE.get();

    /**
     * The array must stay non-empty: element 0 is read directly, and nextInt throws on a bound of
     * 0.
     */
    private StringTextComponent[] holyEBSwords = {
            new StringTextComponent("你加不加我们工作室？"),
            new StringTextComponent("要不要和我们合作？"),
            new StringTextComponent("*捂嘴笑"),
            new StringTextComponent("那你会什么?"),
            new StringTextComponent("你是？"),
            new StringTextComponent("要交换友链嘛？"),
            new StringTextComponent("要不要换友链？"),
            new StringTextComponent("来不来我们工作室？"),
            new StringTextComponent("你看下部门？"),
            new StringTextComponent("看看哪个适合你？"),
            new StringTextComponent("考不考虑加入我们工作室？"),
            new StringTextComponent("友链加上去了吗？"),
            new StringTextComponent("给我一个头衔at我们工作室？"),
            new StringTextComponent("发个我们合作的公告吗？"),
    };

    /**
     * counter starts at 0, so the first scan comes PROCESSING_ACTION_TIMER + 1 ticks after
     * creation, and it restarts there after each reload.
     */
    public GreedFieldTileEntity() {
        super(TileEntityTypeRegistry.greed_field_tileentity.get());
        counter = 0;
    }

    public void func_73660_a() {//tick

        if (this.field_145850_b.field_72995_K) return;//仅服务端处理

        //每PROCESSING_ACTION_TIMER次循环扫描一次
        if (counter < PROCESSING_ACTION_TIMER) {
            counter++;
            return;
        }

        // scanningAction is always evaluated first, so monsters move whether or not NOISY_MODE is
        // on. Messages need both a match on this scan and NOISY_MODE.
        if (scanningAction(field_145850_b) && NOISY_MODE) {
            liangXiIsNoising(field_145850_b);
        }

        counter = 0;
    }

    private boolean scanningAction(@Nonnull World world) {
        // Integer block coordinates are used, so the target is the block's lower corner rather
        // than its centre.
        Vec3d vec = new Vec3d(this. field_174879_c.func_177958_n(), this. field_174879_c.func_177956_o(), this. field_174879_c.func_177952_p());

        boolean flag = false;

        //这里决定考虑的实体
        AxisAlignedBB scanningRange = new AxisAlignedBB(this.field_174879_c.func_177958_n() - ATTRACT_RADIUS, this.field_174879_c.func_177956_o() - ATTRACT_VERTICAL_RADIUS, this.field_174879_c.func_177952_p() - ATTRACT_RADIUS, this.field_174879_c.func_177958_n() + ATTRACT_RADIUS, this.field_174879_c.func_177956_o() + ATTRACT_VERTICAL_RADIUS, this.field_174879_c.func_177952_p() + ATTRACT_RADIUS);
        List<Entity> entities = world.func_217357_a(Entity.class, scanningRange);
        for (Entity entity : entities) {
            // Players are skipped before the hostile check, so they are never moved even if their
            // category is HOSTILE.
            if (entity instanceof PlayerEntity) continue;

            // Entities that are not MonsterEntity also qualify when func_184176_by reports
            // SoundCategory.HOSTILE.
            if (entity instanceof MonsterEntity || entity.func_184176_by() == SoundCategory.HOSTILE) {
                // flag is set even if attractMonster returns early for being too close, so
                // messages can follow a scan that moved nothing.
                flag = true;
                attractMonster(entity, vec);
            }
        }

        return flag;
    }

    private void attractMonster(Entity entity, Vec3d blockVec3d) {
        Vec3d entityPos = new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

        // The offset points from the entity to the block, so adding a positive multiple of it
        // moves the entity's value toward the block.
        Vec3d offset = new Vec3d(
                blockVec3d.field_72450_a - entityPos.field_72450_a,
                blockVec3d.field_72448_b - entityPos.field_72448_b,
                blockVec3d.field_72449_c - entityPos.field_72449_c
        );

        // Adding 0.1 keeps distance above zero, so the constant-mode division can never divide by
        // zero.
        double distance = blockVec3d.func_72438_d(entityPos) + 0.1;

        // A deactivation range of 0.1 or less never triggers, since distance is at least 0.1.
        if (distance < ATTRACT_FORCE_DEACTIVATION_RANGE) return;

        if (ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE) {
            // With multiplier 0.05 and offset (3, 0, 4), the stored value gains (0.15, 0, 0.2).
            entity.func_213317_d(entity.func_213322_ci().func_178787_e(offset.func_186678_a(ATTRACT_FORCE_MULTIPLIER_BY_DISTANCE_MODE)));
        } else {
            // With multiplier C and offset (3, 0, 4), distance is 5.1 and the added vector has
            // length 5 * C / 5.1, about 0.98 C.
            entity.func_213317_d(entity.func_213322_ci().func_178787_e(offset.func_186678_a(ATTRACT_FORCE_MULTIPLIER_BY_CONSTANT_MODE / distance)));
        }
    }

    private void liangXiIsNoising(@Nonnull World world) {
        //这里决定考虑的实体s
        AxisAlignedBB scanningRange = new AxisAlignedBB(this.field_174879_c.func_177958_n() - ATTRACT_RADIUS, this.field_174879_c.func_177956_o() - ATTRACT_VERTICAL_RADIUS, this.field_174879_c.func_177952_p() - ATTRACT_RADIUS, this.field_174879_c.func_177958_n() + ATTRACT_RADIUS, this.field_174879_c.func_177956_o() + ATTRACT_VERTICAL_RADIUS, this.field_174879_c.func_177952_p() + ATTRACT_RADIUS);
        // Uses the same box as scanningAction but keeps only players, and each one gets its own
        // roll.
        List<PlayerEntity> players = world.func_217357_a(PlayerEntity.class, scanningRange);
        for (PlayerEntity playerEntity : players) {
            sxxtPlayer(playerEntity);
        }
    }

    private void sxxtPlayer(PlayerEntity player) {
        if (player != null) {
            // A new Random per call supplies both the probability roll and the line index.
            Random ran = new Random();//随机数
            if (ran.nextDouble() < SHIT_PLAYER_POSSIBILITY) {
                // The index runs from 0 to length - 1, which is 0 to 13 for the 14 lines shown.
                // The chosen line takes a style built from element 0 with TextFormatting.GRAY
                // before being sent.
                player.func_145747_a(holyEBSwords[ran.nextInt(holyEBSwords.length)].func_150259_f().func_150255_a(holyEBSwords[0].func_150259_f().func_150256_b().func_150238_a(TextFormatting.GRAY)));
            }
        }
    }

    /**
     * Writes a tile entity to nbt.
     *
     * @param parentNBTTagCompound
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT parentNBTTagCompound) {
        super.func_189515_b(parentNBTTagCompound);//The super call is required to save and load the tiles location
        // Nothing of this class is written, so counter and config values are not saved.
        return parentNBTTagCompound;
    }

    /**
     * Reads a tile entity from NBT.
     *
     * @param nbtTagCompound
     */
    @Override
    public void func_145839_a(CompoundNBT nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
    }

    /* Creates a tag containing the TileEntity information, used by vanilla to transmit from server to client
     */
    @Override
    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet reuses the save-format tag, so the client gets exactly what saving writes.
        CompoundNBT updateTagDescribingTileEntityState = func_189517_E_();
        final int METADATA = 42; // arbitrary.
        return new SUpdateTileEntityPacket(field_174879_c, METADATA, updateTagDescribingTileEntityState);
    }

    /* Populates this TileEntity with information from the tag, used by vanilla to transmit from server to client
     */
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        CompoundNBT updateTagDescribingTileEntityState = pkt.func_148857_g();
        // Packet data goes through handleUpdateTag, so both sync routes end in the same reader.
        handleUpdateTag(updateTagDescribingTileEntityState);
    }

    /* Creates a tag containing the TileEntity information, used by vanilla to transmit from server to client
       Warning - although our getUpdatePacket() uses this method, vanilla also calls it directly, so don't remove it.
     */
    @Override
    public CompoundNBT func_189517_E_() {
        // Each call uses a fresh compound, filled by the same writer used for saving.
        CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    /* Populates this TileEntity with information from the tag, used by vanilla to transmit from server to client
       Warning - although our onDataPacket() uses this method, vanilla also calls it directly, so don't remove it.
     */
    @Override
    public void handleUpdateTag(CompoundNBT tag) {
        // Delegating to the reader means the client loads exactly what func_189515_b wrote, which
        // is only superclass data.
        this.func_145839_a(tag);
    }

}
