package drarera;

import clojure.lang.AFunction;
import clojure.lang.RT;

// "1.10.0-beta1" -> {:major 1 :minor 10 :patch 0}; the qualifier after the patch is dropped.
public final class light_nrepl$parse_version extends AFunction {
	@Override
	public Object invoke(final Object ver) {
		// A nil version yields nil, which valid-clojure? reads as acceptable.
		if (ver == null)
			return null;
		// Splits on dots and hyphens: "1.10.0-beta1" gives ["1", "10", "0", "beta1"], and only
		// three are read.
		final String[] parts = ((String) ver).split("[.-]");
		return RT.map(RT.keyword(null, "major"), Long.valueOf(parts[0]), RT.keyword(null, "minor"),
				Long.valueOf(parts[1]), RT.keyword(null, "patch"), Long.valueOf(parts[2]));
	}
}
