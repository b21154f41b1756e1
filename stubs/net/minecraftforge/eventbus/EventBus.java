// Stand-in for Forge 47's EventBus, the IEventBus that MinecraftForge and the mod loading context hand out.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** A listener with a null type takes every event that its lambda can be cast to. */
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** A Class: its static @SubscribeEvent methods; any other object: its instance ones. */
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

    /** The lambda's event type is erased, so the lambda's own cast decides which events it takes. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new Listener(null, (Consumer<Event>) listener)); }

    public boolean post(Event event) {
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
