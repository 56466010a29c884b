// Minecraft stand-in: EntityLookupView; positions are not modelled
package net.minecraft;

import java.util.List;

public interface class_10245 {
	List<class_1309> query(Class<? extends class_1309> type, class_238 box);

	default class_1309 method_64391(Class<? extends class_1309> type, class_4051 predicate, class_1309 target, double x, double y, double z, class_238 box) {
		return method_64393(query(type, box), predicate, target, x, y, z);
	}

	default class_1309 method_64393(List<? extends class_1309> entities, class_4051 predicate, class_1309 target, double x, double y, double z) {
		// Gives the first entity; Minecraft gives the nearest accepted.
		return entities.isEmpty() ? null : entities.get(0);
	}
}
