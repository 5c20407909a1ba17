package drarera;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The project's name and version, joined by one space.
public final class light_nrepl$proj__GT_name extends AFunction {
	@Override
	public Object invoke(final Object proj) {
		// "sample" and "0.1.0" give "sample 0.1.0"; a missing key prints as "null".
		return RT.get(proj, RT.keyword(null, "name")) + " " + RT.get(proj, RT.keyword(null, "version"));
	}
}
