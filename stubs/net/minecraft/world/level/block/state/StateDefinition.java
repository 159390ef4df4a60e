// Stand-in for Minecraft: the properties a block's states have, by name.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    private final Map<String, Property<?>> properties = new HashMap<>();

    public StateDefinition(Property<?>... properties) {
        for (Property<?> property : properties)
            this.properties.put(property.name, property);
    }

    public Property<?> m_61081_(String name) { return properties.get(name); }
}
