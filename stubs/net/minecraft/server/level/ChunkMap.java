// Stand-in for Minecraft: the loaded chunks, by chunk column.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

public class ChunkMap {
    final Map<Long, ChunkHolder> holders = new HashMap<>();

    Iterable<ChunkHolder> m_140416_() { return holders.values(); }
}
