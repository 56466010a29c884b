// LaunchWrapper stand-in: Mixin's Blackboard keeps its properties here
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static Map<String, Object> blackboard = new HashMap<>();
}
