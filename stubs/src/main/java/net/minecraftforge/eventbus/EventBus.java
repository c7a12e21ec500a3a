// Stand-in for Minecraft/Forge: the event bus: @SubscribeEvent static methods of a class, or instance methods of an object.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Predicate<Event> accepts, Consumer<Event> call) { }
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			// Skips, where Forge throws, a method without exactly one parameter.
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1)
				continue;
			Class<?> type = m.getParameterTypes()[0];
			Type g = m.getGenericParameterTypes()[0];
			Type arg = g instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			m.setAccessible(true);
			listeners.add(new Listener(e -> type.isInstance(e) && (!(e instanceof GenericEvent<?> ge) || arg == null || arg.equals(ge.getGenericType())), e -> {
				try {
					m.invoke(statics ? null : target, e);
				} catch (InvocationTargetException x) {
					throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
				} catch (IllegalAccessException x) { throw new RuntimeException(x); }
			}));
		}
	}
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(type::isInstance, e -> listener.accept((T) e))); }
	/**
	 * No priorities, and cancellation stops no listener, unlike Forge.
	 */
	public boolean post(Event event) {
		for (Listener l : listeners)
			if (l.accepts.test(event))
				l.call.accept(event);
		return event.isCanceled();
	}
}
