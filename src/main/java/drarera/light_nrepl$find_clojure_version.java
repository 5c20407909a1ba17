package drarera;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Symbol;

// The version string of the project's org.clojure/clojure dependency, nil when it has none.
public final class light_nrepl$find_clojure_version extends AFunction {
	@Override
	public Object invoke(final Object proj) {
		// A project without :dependencies gives an empty seq and so nil; the first matching entry
		// wins.
		for (ISeq deps = RT.seq(RT.get(proj, RT.keyword(null, "dependencies"))); deps != null; deps = deps.next())
			if (Symbol.intern("org.clojure", "clojure").equals(RT.first(deps.first())))
				return RT.second(deps.first());
		return null;
	}
}
