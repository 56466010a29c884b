/*
 * Rewrites the results of two nearest-entity lookups in class_10245 so an identity's owner is
 * returned in place of the identity. Both hooks act only while Identity2.indexOverrideActive is
 * nonzero and the lookup found something. Each reads the owner through
 * EntityAccessor.getIdentityOwner. The static field Identity2.indexOverrideActive is shared state
 * that turns the swap on and off.
 */
package net.Rentezo.identity2.mixin;

import java.util.List;

import net.Rentezo.identity2.Identity2;
import net.Rentezo.identity2.util.EntityAccessor;
import net.minecraft.class_10245;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10245.class)
public interface EntityLookupViewMixin {
    /**
     * Runs after method_64393 has chosen its result from the given list, so the search itself is
     * unchanged and only the returned entity may be replaced.
     */
    @Inject(method = "method_64393(Ljava/util/List;Lnet/minecraft/class_4051;Lnet/minecraft/class_1309;DDD)Lnet/minecraft/class_1309;", at = @At("RETURN"), cancellable = true)
    private static void identity2$redirectNearestIdentityToOwner(List<?> entities, class_4051 targetPredicate, @Nullable class_1309 entity, double x, double y, double z, CallbackInfoReturnable info) {

        try {
            if(Identity2.indexOverrideActive != 0) {
                for (Object element : entities) {
                    if (element instanceof class_1297 listed) {
                        ((EntityAccessor) listed).getCurrentIdentity();
                        ((EntityAccessor) listed).getIdentityOwner();
                    }
                }
            }
        }
        catch(Exception e)
        {
        }

        // Queries the identity of the returned entity; the result is not used
        if (info.getReturnValue() != null) {
            ((EntityAccessor) info.getReturnValue()).getCurrentIdentity();
        }

        // The second if has no braces and is the body of the first, so both conditions must hold
        // before the owner is read.
        if(Identity2.indexOverrideActive != 0)
        if(info.getReturnValue() != null) {
            class_1297 owner = ((EntityAccessor) info.getReturnValue()).getIdentityOwner();
            // A null owner leaves the original result in place, for example an entity with no
            // identity owner.
            if (owner != null)
                info.setReturnValue(owner);
        }
    }

    /**
     * Same swap for the lookup that takes a class type and a class_238 box.
     */
    @Inject(method = "method_64391(Ljava/lang/Class;Lnet/minecraft/class_4051;Lnet/minecraft/class_1309;DDDLnet/minecraft/class_238;)Lnet/minecraft/class_1309;", at = @At("RETURN"), cancellable = true)
    private static void identity2$redirectNearestIdentityToOwnerFromClass(Class<? extends class_1309> type, class_4051 predicate, @Nullable class_1309 target, double x, double y, double z, class_238 box, CallbackInfoReturnable<class_1309> cir) {
        class_1309 result = cir.getReturnValue();
        if (result == null) {
            return;
        }

        // A zero flag returns the lookup's own result untouched.
        if (Identity2.indexOverrideActive == 0) {
            return;
        }

        class_1297 owner = ((EntityAccessor) result).getIdentityOwner();
        // The owner is used only when it is a class_1309, because this callback is typed to return
        // class_1309. Any other owner keeps the original result.
        if (owner instanceof class_1309 livingOwner) {
            cir.setReturnValue(livingOwner);
        }
    }
}
