/*
 * Interface entities are cast to for the identity links and custom data EntityMixin adds.
 */
package net.Rentezo.identity2.util;

import net.minecraft.class_1297;
import net.minecraft.class_9279;

public interface EntityAccessor {
	class_1297 getCurrentIdentity();

	class_1297 getIdentityOwner();

	class_9279 getCustomData();

	void setCurrentIdentity(class_1297 identity);
}
