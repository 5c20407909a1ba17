package drarera;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

// Registers the namespace in *loaded-libs*, so a later require does not load it again.
public final class light_nrepl$add_loaded_lib extends AFunction {
	@Override
	public Object invoke() {
		// Ref.commute throws outside a running transaction; conj onto the set keeps a repeated
		// name only once.
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"),
				RT.list(Symbol.intern(null, "drarera.light-nrepl")));
	}
}
