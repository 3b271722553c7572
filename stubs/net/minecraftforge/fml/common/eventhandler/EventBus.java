/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
    /** Each handler with the object it is called on (null for a static one), in the order registered. */
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();
    /** The side the Loader started; as FML, no class marked @SideOnly for another side is loaded. */
    public Side side;

    /** A class gives its static @SubscribeEvent methods, an object its non-static ones. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        SideOnly only = type.getAnnotation(SideOnly.class);
        if (only != null && only.value() != side) {
            throw new RuntimeException("Attempted to load class " + type.getName() + " for invalid side " + side);
        }
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new SimpleEntry<>(statics ? null : target, method));
            }
        }
    }

    /** Calls every handler whose parameter takes the event; a registry event only those declared for its type. */
    public void post(Object event) {
        for (Map.Entry<Object, Method> listener : listeners) {
            Method method = listener.getValue();
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            Type declared = method.getGenericParameterTypes()[0];
            if (event instanceof RegistryEvent && declared instanceof ParameterizedType
                    && ((ParameterizedType) declared).getActualTypeArguments()[0] != ((RegistryEvent<?>) event).getGenericType()) {
                continue;
            }
            try {
                method.invoke(listener.getKey(), event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
