// Stand-in for Minecraft: a server level whose blocks live in the chunks of its chunk map.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerChunkCache m_7726_() { return chunkSource; }

    private LevelChunk chunk(BlockPos pos) {
        // Chunk x goes in the high 32 bits and z in the low 32, the reverse of Minecraft's
        // ChunkPos packing.
        long column = (long) (pos.m_123341_() >> 4) << 32 | (pos.m_123343_() >> 4 & 0xFFFFFFFFL);
        return chunkSource.f_8325_.holders.computeIfAbsent(column, c -> new ChunkHolder()).chunk;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return chunk(pos).states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return chunk(pos).m_62954_().get(pos); }

    @Override
    public void setBlock(BlockPos pos, BlockState state) {
        LevelChunk chunk = chunk(pos);
        chunk.states.put(pos, state);
        // Only campfires get a block entity here, unlike Minecraft.
        if (state.m_60734_() instanceof CampfireBlock)
            chunk.m_62954_().putIfAbsent(pos, new CampfireBlockEntity(this, pos));
        else
            chunk.m_62954_().remove(pos);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (ChunkHolder holder : chunkSource.f_8325_.m_140416_())
            for (BlockEntity blockEntity : holder.m_140085_().m_62954_().values())
                if (blockEntity instanceof CampfireBlockEntity campfire)
                    campfire.cookTick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
