// Stand-in of Minecraft 1.15's World: keeps its entities, its blocks' tile entities and its side (field_72995_K).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockReader {
    /** isRemote: true on the client side */
    public final boolean field_72995_K;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /** addEntity */
    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    /** getEntitiesWithinAABB: the entities of that class whose position lies inside the box */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Only the entity's position is tested against the box; Minecraft's version tests
            // whether the entity's bounding box meets it.
            if (clazz.isInstance(entity) && box.func_72318_a(
                    new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** setBlockState: a block that has a tile entity gets the one it creates */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        tileEntities.remove(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
            tileEntity.func_226984_a_(this, pos);
            tileEntities.put(pos, tileEntity);
        }
        // This always gives true; Minecraft's gives false when nothing changed.
        return true;
    }

    /** getTileEntity */
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** tickBlockEntities: one game tick of every ticking tile entity */
    public void func_217391_K() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity) {
                ((ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
    }
}
