package drarera;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.RT;
import clojure.lang.Symbol;

// Merges a profile that adds Light Table's nREPL middleware and, at the server's start, stores the
// connection's name (the project's name and version by default) in its settings.
public final class light_nrepl$prep extends AFunction {
	@Override
	public Object invoke(final Object project, final Object name) {
		// Without :repl-options or :init the do form begins with nil, which only evaluates to nil.
		final Object options = RT.get(project, RT.keyword(null, "repl-options"));
		// The project's own :init runs first, inside this one, which replaces it rather than being
		// concatenated into the same list.
		final Object init = ((IObj) RT.list(Symbol.intern(null, "do"), RT.get(options, RT.keyword(null, "init")),
				RT.list(Symbol.intern("clojure.core", "swap!"), Symbol.intern("lighttable.nrepl.handler", "settings"),
						Symbol.intern("clojure.core", "assoc"), RT.keyword(null, "name"),
						name != null ? name : RT.var("drarera.light-nrepl", "proj->name").invoke(project))))
				.withMeta(RT.map(RT.keyword(null, "replace"), Boolean.TRUE));
		// The unqualified symbol stands for lein-light-nrepl/lein-light-nrepl once the project is
		// merged.
		final Object profile = RT.map(RT.keyword(null, "dependencies"),
				RT.vector(RT.vector(Symbol.intern(null, "lein-light-nrepl"), "0.3.3")),
				RT.keyword(null, "repl-options"),
				RT.map(RT.keyword(null, "nrepl-middleware"),
						RT.vector(Symbol.intern("lighttable.nrepl.handler", "lighttable-ops")),
						RT.keyword(null, "init"), init));
		// The vector holds one literal profile map; the :replace metadata on :init makes this
		// merge replace it.
		return RT.var("leiningen.core.project", "merge-profiles").invoke(project, RT.vector(profile));
	}
}
