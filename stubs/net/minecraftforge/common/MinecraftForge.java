// Stand-in for Forge: the event bus that mods subscribe to and the game posts on.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> subscriber) {
            for (Method method : subscriber.getMethods())
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
                    listeners.add(method);
        }

        /** True when the event ended cancelled. */
        public boolean post(Event event) {
            // Every listener whose parameter type matches runs in registration order, even after
            // cancellation, unlike Forge, which orders by priority and skips cancelled events for
            // listeners not set to receive them.
            for (Method listener : listeners) {
                if (listener.getParameterTypes()[0].isInstance(event)) {
                    try {
                        listener.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return event.isCanceled();
        }
    }
}
