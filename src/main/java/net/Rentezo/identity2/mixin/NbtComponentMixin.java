/*
 * Exposes a class_9279's stored compound through a Mixin accessor, reached by casting the
 * component to NbtComponentAccessor.
 */
package net.Rentezo.identity2.mixin;

import net.Rentezo.identity2.util.NbtComponentAccessor;
import net.minecraft.class_2487;
import net.minecraft.class_9279;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9279.class)
public interface NbtComponentMixin extends NbtComponentAccessor {
	@Accessor("field_49306")
	class_2487 getNbt();
}
