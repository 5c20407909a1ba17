package drarera;

import clojure.lang.AFunction;

import java.io.File;

// The path when a file exists there, else nil.
public final class light_nrepl$check_project extends AFunction {
	@Override
	public Object invoke(final Object path) {
		// A directory at this path also passes, since exists() does not require a regular file.
		return new File((String) path).exists() ? path : null;
	}
}
