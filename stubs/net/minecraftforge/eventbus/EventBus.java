// Stand-in for Forge 47's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        Class<?> owner = target instanceof Class<?> c ? c : target.getClass();
        for (Method m : owner.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == (target instanceof Class)) {
                listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                    try { m.invoke(target, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
                }));
            }
        }
    }

    /** The event type is erased: the lambda's own cast decides which events it takes. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new Listener(null, (Consumer<Event>) listener)); }

    public boolean post(Event event) {
        // Unlike Forge, every listener runs even after one cancels the event, in registration
        // order, with no priority or receiveCanceled check.
        for (Listener l : listeners) {
            if (l.type() == null) {
                try { l.call().accept(event); } catch (ClassCastException x) {
                    if (!String.valueOf(x.getMessage()).startsWith("class " + event.getClass().getName() + " cannot be cast")) throw x;
                }
            } else if (l.type().isInstance(event)) l.call().accept(event);
        }
        return event.isCanceled();
    }
}
