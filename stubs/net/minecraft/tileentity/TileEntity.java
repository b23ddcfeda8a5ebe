// Stand-in of Minecraft 1.15's TileEntity, with Forge's sync hooks: saves its type's registry name and position.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    /** world */
    protected World field_145850_b;
    /** pos */
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    /** getType */
    public TileEntityType<?> func_200662_C() {
        return type;
    }

    /** getPos */
    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** setWorldAndPos */
    public void func_226984_a_(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    /** read */
    public void func_145839_a(CompoundNBT compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** write */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // In this stub, an unregistered type writes a null id. Minecraft instead throws a
        // RuntimeException for a tile entity type with a missing mapping.
        compound.func_74778_a("id", ForgeRegistries.TILE_ENTITIES.getKey(type));
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** getUpdatePacket */
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    /** getUpdateTag */
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public void handleUpdateTag(CompoundNBT tag) {
        func_145839_a(tag);
    }
}
