// Stand-in for Minecraft: a tag of values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public int[] m_128465_(String key) {
        return tags.get(key) instanceof int[] array ? array : new int[0];
    }

    public void m_128385_(String key, int[] value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return Boolean.TRUE.equals(tags.get(key)); }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }
}
