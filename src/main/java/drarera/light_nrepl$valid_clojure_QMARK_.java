package drarera;

import clojure.lang.AFunction;
import clojure.lang.RT;

// True for no version at all and for 1.7.0 or later, the oldest that Leiningen's repl task serves.
public final class light_nrepl$valid_clojure_QMARK_ extends AFunction {
	@Override
	public Object invoke(final Object ver) {
		final Object parsed = RT.var("drarera.light-nrepl", "parse-version").invoke(ver);
		if (parsed == null)
			return Boolean.TRUE;
		final long major = (Long) RT.get(parsed, RT.keyword(null, "major"));
		final long minor = (Long) RT.get(parsed, RT.keyword(null, "minor"));
		// The patch is ignored: 1.6.9 fails, while 1.7.0, 1.10.0 and 2.0.0 pass.
		return major > 1 || major == 1 && minor >= 7;
	}
}
