package drarera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

// Calls the namespace's vars as the program loads them, through the gen-class drarera.light_nrepl.
public class LightNreplTest {
	@BeforeClass
	public static void load() throws Exception {
		Class.forName("drarera.light_nrepl");
	}

	static IFn fn(final String name) {
		return RT.var("drarera.light-nrepl", name);
	}

	static Object read(final String clj) {
		return RT.var("clojure.core", "read-string").invoke(clj);
	}

	static Object project(final Path dir, final String body) throws Exception {
		final Path file = Files.writeString(dir.resolve("project.clj"),
				"(defproject sample \"0.1.0\" " + body + ")");
		return RT.var("leiningen.core.project", "read").invoke(file.toString());
	}

	@Test
	public void versionRules() {
		assertEquals(read("{:major 1 :minor 11 :patch 1}"), fn("parse-version").invoke("1.11.1"));
		assertEquals(read("{:major 1 :minor 10 :patch 0}"), fn("parse-version").invoke("1.10.0-beta1"));
		assertNull(fn("parse-version").invoke(null));
		assertEquals("1.6.0", fn("find-clojure-version").invoke(
				read("{:dependencies [[foo \"2.0.0\"] [org.clojure/clojure \"1.6.0\"]]}")));
		assertNull(fn("find-clojure-version").invoke(read("{:dependencies [[foo \"2.0.0\"]]}")));
		assertEquals(true, fn("valid-clojure?").invoke("1.7.0"));
		assertEquals(true, fn("valid-clojure?").invoke("2.0.0"));
		assertEquals(true, fn("valid-clojure?").invoke(null));
		assertEquals(false, fn("valid-clojure?").invoke("1.6.0"));
	}

	@Test
	public void prepAddsTheMiddlewareAndName() throws Exception {
		final Path dir = Files.createTempDirectory("light-nrepl");
		final Object prepped = fn("prep").invoke(project(dir, ":repl-options {:init (def own-init 1)}"), null);
		final Object options = RT.get(prepped, RT.keyword(null, "repl-options"));
		assertTrue(((java.util.List<?>) RT.get(prepped, RT.keyword(null, "dependencies")))
				.contains(read("[lein-light-nrepl/lein-light-nrepl \"0.3.3\"]")));
		assertEquals(read("[lighttable.nrepl.handler/lighttable-ops]"),
				RT.get(options, RT.keyword(null, "nrepl-middleware")));
		assertEquals(read("(do (def own-init 1) (clojure.core/swap! lighttable.nrepl.handler/settings"
				+ " clojure.core/assoc :name \"sample 0.1.0\"))"), RT.get(options, RT.keyword(null, "init")));
	}
}
