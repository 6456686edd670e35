// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.language.I18n;

public class Component {
	private final String text;
	private final boolean literal;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, boolean literal, Object[] args) {
		this.text = text;
		this.literal = literal;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, true, new Object[0]);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, false, args);
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	public String getString() {
		StringBuilder builder = new StringBuilder(literal ? text : I18n.get(text, args));
		for(Component sibling : siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}

	/**
	 * Gives the plain text here, whereas Minecraft's components print a debug form of their
	 * contents.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
