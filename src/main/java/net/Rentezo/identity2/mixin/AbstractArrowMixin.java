/*
 * Adds a status effect to arrows shot by a class_1657 whose current identity is one of two entity
 * types. At the start of each method_5773 call on a class_1665, the arrow's owner and that owner's
 * identity are checked. A field_49148 identity adds class_1294.field_5899 with 100, and a
 * field_6098 identity adds field_5909 with 600. A boolean flag in the arrow's custom data stops a
 * second add on later calls.
 */
package net.Rentezo.identity2.mixin;

import net.Rentezo.identity2.util.EntityAccessor;
import net.Rentezo.identity2.util.NbtComponentAccessor;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_9279;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class AbstractArrowMixin {

	/**
	 * The hook runs on every call to method_5773, not once per arrow, so it needs the flags kept
	 * in custom data.
	 */
	@Inject(method = "method_5773()V", at = @At("HEAD"))
	private void identity2$applyIdentityArrowEffects(CallbackInfo ci) {
		class_1665 arrow = (class_1665) (Object) this;

		// When method_8608 on the arrow's world is true, nothing is added and no flag is written.
		if (arrow.method_37908().method_8608()) {
			return;
		}

		// Only class_1667 has method_7463, so other class_1665 subtypes are left alone.
		if (!(arrow instanceof class_1667 tippedArrow)) {
			return;
		}

		class_1297 owner = arrow.method_24921();
		if (!(owner instanceof class_1657 player)) {
			return;
		}

		class_1297 identity = ((EntityAccessor) player).getCurrentIdentity();
		if (identity == null) {
			return;
		}

		// Flags in the arrow's custom data keep each effect from being added more than once
		class_9279 customData = ((EntityAccessor) arrow).getCustomData();
		// The branch returns even after adding its effect, so one identity never gets both effects
		// on the same arrow.
		if (identity.method_5864() == class_1299.field_49148) {
			if (((NbtComponentAccessor) customData).getNbt().method_68566("identity2.bogged_poison_arrow", false)) {
				return;
			}

			tippedArrow.method_7463(new class_1293(class_1294.field_5899, 100));
			((NbtComponentAccessor) customData).getNbt().method_10556("identity2.bogged_poison_arrow", true);
			return;
		}

		if (identity.method_5864() == class_1299.field_6098) {
			// The flag reads false on the first call, so the effect is added and the flag set;
			// each later call reads true and returns.
			if (((NbtComponentAccessor) customData).getNbt().method_68566("identity2.stray_slowness_arrow", false)) {
				return;
			}

			tippedArrow.method_7463(new class_1293(class_1294.field_5909, 600));
			((NbtComponentAccessor) customData).getNbt().method_10556("identity2.stray_slowness_arrow", true);
		}
	}
}
