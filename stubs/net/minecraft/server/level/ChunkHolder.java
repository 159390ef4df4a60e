// Stand-in for Minecraft: holds one loaded chunk, always ticking.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkHolder {
    final LevelChunk chunk = new LevelChunk();

    /**
     * Never null here; Minecraft's method returns null for a chunk that is not ticking.
     */
    public LevelChunk m_140085_() { return chunk; }
}
