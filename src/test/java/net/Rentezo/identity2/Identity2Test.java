/*
 * Checks identity behaviour on arrows and entity searches: one test fires a player's arrow under a
 * given identity and expects exactly one effect after two ticks, the other expects a
 * nearest-entity search whose only result is the body to answer with the player.
 */
package net.Rentezo.identity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.Rentezo.identity2.util.EntityAccessor;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class Identity2Test {
	class_1937 world = new class_1937(false);
	class_1657 player = new class_1657(world);

	List<class_1293> shootTwoTicks(class_1299 identityType) {
		((EntityAccessor) player).setCurrentIdentity(new class_1309(identityType, world));
		class_1667 arrow = new class_1667(world, player);
		// A second tick makes any effect re-added on each tick show up as an extra list entry.
		arrow.method_5773();
		arrow.method_5773();
		return arrow.effects;
	}

	@Test
	void boggedAndStrayArrowsGetOneEffect() {
		assertEquals(List.of(new class_1293("poison", 100)), shootTwoTicks(class_1299.field_49148));
		assertEquals(List.of(new class_1293("slowness", 600)), shootTwoTicks(class_1299.field_6098));
	}

	@Test
	void searchAnswersWithTheOwner() {
		class_1309 body = new class_1309(null, world);
		((EntityAccessor) player).setCurrentIdentity(body);
		Identity2.indexOverrideActive = 1;
		assertSame(player, ((class_10245) (type, box) -> List.of(body)).method_64391(null, null, null, 0, 0, 0, null));
	}
}
