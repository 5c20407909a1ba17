/*
 * Resolves project.clj in the working directory. If the file exists, it reads and initializes the
 * project through Leiningen and passes it to light, together with the first extra argument as the
 * connection name. Otherwise it prints the missing path.
 */
package drarera;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Starts the project in the current folder, under the given name, if any.
public final class light_nrepl$_main extends RestFn {
	@Override
	public int getRequiredArity() {
		return 0;
	}

	@Override
	protected Object doInvoke(final Object rest) {
		final String path = System.getProperty("user.dir") + "/project.clj";
		if (RT.booleanCast(RT.var("drarera.light-nrepl", "check-project").invoke(path)))
			return RT.var("drarera.light-nrepl", "light").invoke(RT.var("leiningen.core.project", "init-project")
					.invoke(RT.var("leiningen.core.project", "read").invoke(path)), RT.first(rest));
		// Binds *out* to the current *err*, so println writes the message to standard error. The
		// finally block pops the binding even if println throws.
		Var.pushThreadBindings(RT.map(RT.OUT, RT.ERR.deref()));
		try {
			return RT.var("clojure.core", "println").invoke("No project.clj found at " + path);
		} finally {
			Var.popThreadBindings();
		}
	}
}
