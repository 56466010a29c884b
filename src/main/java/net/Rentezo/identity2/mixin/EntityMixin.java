/*
 * Mixes into class_1297 a current-identity link, a reverse owner link and an NBT component over a
 * fresh empty compound, reached by casting an entity to EntityAccessor; setCurrentIdentity is the
 * only writer of both links.
 */
package net.Rentezo.identity2.mixin;

import net.Rentezo.identity2.util.EntityAccessor;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_9279;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1297.class)
public class EntityMixin implements EntityAccessor {
	private class_1297 identity2$currentIdentity;
	private class_1297 identity2$identityOwner;
	private final class_9279 identity2$customData = class_9279.method_57456(new class_2487());

	public class_1297 getCurrentIdentity() {
		return identity2$currentIdentity;
	}

	public class_1297 getIdentityOwner() {
		return identity2$identityOwner;
	}

	public class_9279 getCustomData() {
		return identity2$customData;
	}

	public void setCurrentIdentity(class_1297 identity) {
		identity2$currentIdentity = identity;
		// On null only this side is cleared, so the previous identity keeps its owner link.
		if (identity != null) {
			((EntityMixin) (Object) identity).identity2$identityOwner = (class_1297) (Object) this;
		}
	}
}
