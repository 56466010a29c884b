// Minecraft stand-in: ArrowEntity
package net.minecraft;

import java.util.*;

public class class_1667 extends class_1665 {
	/**
	 * Minecraft keeps these in potion contents.
	 */
	public final List<class_1293> effects = new ArrayList<>();

	public class_1667(class_1937 world, class_1297 owner) { super(world, owner); }
	public void method_7463(class_1293 effect) { effects.add(effect); }
}
