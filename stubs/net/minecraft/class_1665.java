// Minecraft stand-in: PersistentProjectileEntity
package net.minecraft;

public abstract class class_1665 extends class_1297 {
	private final class_1297 owner;

	public class_1665(class_1937 world, class_1297 owner) { super(new class_1299(), world); this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	/**
	 * Empty; Minecraft's moves the projectile.
	 */
	public void method_5773() {}
}
