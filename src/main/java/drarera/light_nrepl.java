/*
 * Class whose methods forward to functions in the Clojure namespace drarera.light-nrepl, which its
 * static initializer loads once. Each override reads a private var, and if it holds a function,
 * calls it with this (and the argument), otherwise falling back to the Object behaviour.
 */
package drarera;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class light_nrepl {
	/**
	 * Field initializers run before the static block, so these vars exist even if the loaded
	 * namespace never defines them.
	 */
	private static final Var mainVar = Var.internPrivate("drarera.light-nrepl", "-main");
	private static final Var equalsVar = Var.internPrivate("drarera.light-nrepl", "-equals");
	private static final Var toStringVar = Var.internPrivate("drarera.light-nrepl", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("drarera.light-nrepl", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("drarera.light-nrepl", "-clone");

	// Loads the Clojure namespace that provides the method implementations.
	static {
		RT.var("clojure.core", "load").invoke("/drarera/light_nrepl");
	}

	@Override
	public Object clone() {
		try {
			// An unbound var yields null, which fails instanceof and reaches super.clone.
			return IFn.class.cast(cloneVar.isBound() ? cloneVar.get() : null) instanceof IFn f ? f.invoke(this)
					: super.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public int hashCode() {
		// The result may be any Number, so intValue truncates: a Long 4294967297 gives 1.
		return IFn.class.cast(hashCodeVar.isBound() ? hashCodeVar.get() : null) instanceof IFn f ? Number.class
				.cast(f.invoke(this)).intValue() : super.hashCode();
	}

	@Override
	public String toString() {
		return IFn.class.cast(toStringVar.isBound() ? toStringVar.get() : null) instanceof IFn f ? String.class
				.cast(f.invoke(this)) : super.toString();
	}

	@Override
	public boolean equals(final Object obj) {
		return IFn.class.cast(equalsVar.isBound() ? equalsVar.get() : null) instanceof IFn f ? Boolean.class
				.cast(f.invoke(this, obj)) : super.equals(obj);
	}

	public static void main(final java.lang.String[] args) {
		// RT.seq spreads args so -main receives each string as its own argument.
		if (IFn.class.cast(mainVar.isBound() ? mainVar.get() : null) instanceof IFn f)
			f.applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("drarera.light-nrepl/-main not defined");
	}

	// Throws any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
		// The return type only lets callers write throw rethrow(e).
		throw (T) e;
	}
}
