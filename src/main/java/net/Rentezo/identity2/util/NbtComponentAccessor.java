package net.Rentezo.identity2.util;

import net.minecraft.class_2487;

/**
 * A component implements this through the mixin; cast one to reach its compound.
 */
public interface NbtComponentAccessor {
	// The component's own compound, not a copy
	class_2487 getNbt();
}
