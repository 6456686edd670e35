/*
 * Static helpers for calling methods through reflection and for reading an entity's display name.
 * getMethodReflection finds and opens a method, getReflectMethodValue invokes it, and both turn
 * reflection failures into unchecked exceptions.
 */
package xaero.common.misc;

import java.lang.reflect.Method;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Misc {
	/** Tries the Mojang, intermediary and SRG names in turn; the descriptor is for lookups by signature. */
	public static Method getMethodReflection(Class<?> owner, String mojangName, String intermediaryName, String descriptor, String srgName, Class<?>... parameters) {
		// The first name that resolves wins. getDeclaredMethod searches only owner itself, so a
		// method that owner inherits from a superclass is not found.
		for(String name : new String[] {mojangName, intermediaryName, srgName}) {
			try {
				Method method = owner.getDeclaredMethod(name, parameters);
				method.setAccessible(true);
				return method;
			} catch(NoSuchMethodException e) {
			}
		}
		// Reached only when none of the three names exists with these parameter types.
		throw new RuntimeException("No method " + mojangName + " in " + owner.getName());
	}

	public static Object getReflectMethodValue(Object target, Method method, Object... arguments) {
		try {
			return method.invoke(target, arguments);
		} catch(ReflectiveOperationException e) {
			// InvocationTargetException is a ReflectiveOperationException, so an exception thrown
			// by the invoked method itself arrives here as the cause.
			throw new RuntimeException(e);
		}
	}

	public static Component getFixedDisplayName(Entity entity) {
		return entity.getDisplayName();
	}
}
