package drarera;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form's loading step: refers clojure.core and requires the Leiningen namespaces used here.
public final class light_nrepl$loading extends AFunction {
	@Override
	public Object invoke() {
		// Binds the loader to this class's loader, so require finds the Leiningen namespaces on
		// its classpath.
		Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
		try {
			// Refer clojure.core before requiring, as the ns form does.
			RT.var("clojure.core", "refer").invoke(Symbol.intern(null, "clojure.core"));
			return RT.var("clojure.core", "require").invoke(Symbol.intern(null, "leiningen.core.project"),
					Symbol.intern(null, "leiningen.repl"));
		} finally {
			Var.popThreadBindings();
		}
	}
}
