// Minecraft stand-in: TargetPredicate
package net.minecraft;

public class class_4051 {}
