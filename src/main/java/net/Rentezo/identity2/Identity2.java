package net.Rentezo.identity2;

/**
 * Global switch; a plain static field, so it stays set until cleared.
 */
public class Identity2 {
	// Not 0: nearest-entity searches return a body's owner
	public static int indexOverrideActive;
}
