/*
 * Starts Light Table's headless nREPL server for a project, after checking its Clojure dependency.
 * A version from 1.7 on, or no Clojure dependency at all, runs Leiningen's repl task on the
 * project as prep merges it. Any older version only prints a refusal.
 */
package drarera;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Start a Light Table client for this project: a headless nREPL server, when its Clojure is recent enough.
public final class light_nrepl$light extends RestFn {
	@Override
	public int getRequiredArity() {
		return 1;
	}

	@Override
	protected Object doInvoke(final Object project, final Object rest) {
		final Object name = RT.first(rest);
		final Object version = RT.var("drarera.light-nrepl", "find-clojure-version").invoke(project);
		// A missing version counts as valid here, because parse-version returns nil and
		// valid-clojure? treats nil as true.
		if (RT.booleanCast(RT.var("drarera.light-nrepl", "valid-clojure?").invoke(version)))
			return RT.var("leiningen.repl", "repl").invoke(
					RT.var("drarera.light-nrepl", "prep").invoke(project, name), ":headless");
		// The refusal goes to standard error, and the method returns println's nil.
		Var.pushThreadBindings(RT.map(RT.OUT, RT.ERR.deref()));
		try {
			return RT.var("clojure.core", "println").invoke("Clojure " + version
					+ " is too old for Light Table's nREPL server: 1.7.0 or later is needed.");
		} finally {
			Var.popThreadBindings();
		}
	}
}
