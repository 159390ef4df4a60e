// Stand-in for Minecraft: something in a level, which it joins when made.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public Direction direction = Direction.NORTH;
    public boolean shiftKeyDown;
    private boolean invisible;

    public Entity(Level level) {
        this.level = level;
        // The entity joins the level on construction; in Minecraft, a new entity enters a level
        // only when it is added.
        level.entities.add(this);
    }

    public Level m_9236_() { return level; }

    public CompoundTag getPersistentData() { return persistentData; }

    public boolean m_6144_() { return shiftKeyDown; }

    public Direction m_6350_() { return direction; }

    public boolean m_20145_() { return invisible; }

    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    public void m_6074_() { level.entities.remove(this); }
}
