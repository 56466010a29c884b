// Minecraft stand-in: NbtCompound
package net.minecraft;

import java.util.*;

public class class_2487 {
	/**
	 * Booleans only; Minecraft's holds any tag.
	 */
	private final Map<String, Boolean> values = new HashMap<>();

	public boolean method_68566(String key, boolean fallback) { return values.getOrDefault(key, fallback); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
}
