// Minecraft stand-in: EntityType
package net.minecraft;

public class class_1299 {
	/**
	 * Unregistered, unlike Minecraft's.
	 */
	public static final class_1299 field_49148 = new class_1299(), field_6098 = new class_1299();
}
