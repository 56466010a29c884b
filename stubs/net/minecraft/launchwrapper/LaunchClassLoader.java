// LaunchWrapper stand-in: loads the game and its mods, woven by the real Mixin
package net.minecraft.launchwrapper;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Only names starting with net. are read and passed through Mixin here; LaunchWrapper's is a
 * URLClassLoader running registered transformers with its own exclusion lists.
 */
public class LaunchClassLoader extends ClassLoader {
	private static IConsumer<Phase> phase;
	private static IMixinTransformer transformer;

	public LaunchClassLoader(ClassLoader parent) {
		super(parent);
		// LaunchWrapper assigns this in Launch when creating the loader, not here.
		Launch.classLoader = this;
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.") || findLoadedClass(name) != null) {
			return super.loadClass(name, resolve);
		}
		if (transformer == null) {
			// Lazily: Mixin fails while the JVM still makes this loader
			System.setProperty("mixin.service", Service.class.getName());
			MixinBootstrap.init();
			Mixins.addConfiguration("identity2.mixins.json");
			phase.accept(Phase.DEFAULT);
		}
		byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
		return defineClass(name, bytes, 0, bytes.length);
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract {
		public boolean isValid() { return true; }
		public String getName() { return "LaunchWrapper"; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public void wire(Phase initial, IConsumer<Phase> consumer) { phase = consumer; }

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return (IClassBytecodeProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IClassBytecodeProvider.class }, (proxy, method, args) -> {
				ClassNode node = new ClassNode();
				new ClassReader(bytes((String) args[0])).accept(node, 0);
				return node;
			});
		}

		/**
		 * LaunchWrapper's Mixin service returns itself here, not null.
		 */
		public IClassProvider getClassProvider() { return null; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
	}
}
