// Minecraft stand-in: NbtComponent
package net.minecraft;

public class class_9279 {
	private final class_2487 field_49306;

	private class_9279(class_2487 nbt) { field_49306 = nbt; }
	/**
	 * Keeps nbt; Minecraft copies it.
	 */
	public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt); }
}
