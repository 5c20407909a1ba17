/*
 * Exercises the namespace's functions directly: version parsing, project preparation and the
 * refusal of old Clojure versions. It also runs the whole program in a child JVM, both with a
 * project, where it connects to the started server over nREPL, and without one.
 */
package drarera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

// Calls the namespace's vars as the program loads them, through the gen-class drarera.light_nrepl.
public class LightNreplTest {
	@BeforeClass
	public static void load() throws Exception {
		// Loading the gen-class loads the namespace, so the vars that fn looks up are bound before
		// any test runs.
		Class.forName("drarera.light_nrepl");
	}

	static IFn fn(final String name) {
		return RT.var("drarera.light-nrepl", name);
	}

	static Object read(final String clj) {
		return RT.var("clojure.core", "read-string").invoke(clj);
	}

	/**
	 * Writes a minimal project named sample at version 0.1.0 and reads it through Leiningen, so
	 * proj->name yields "sample 0.1.0".
	 */
	static Object project(final Path dir, final String body) throws Exception {
		final Path file = Files.writeString(dir.resolve("project.clj"),
				"(defproject sample \"0.1.0\" " + body + ")");
		return RT.var("leiningen.core.project", "read").invoke(file.toString());
	}

	// The program itself, in a child JVM started in dir.
	static ProcessBuilder program(final Path dir, final String... args) {
		// Reuses the running JVM's executable and class path, so the child runs the same code and
		// libraries as the tests.
		final List<String> command = new ArrayList<>(List.of(ProcessHandle.current().info().command().get(), "-cp",
				System.getProperty("java.class.path"), "drarera.light_nrepl"));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).directory(dir.toFile());
	}

	@Test
	public void versionRules() {
		assertEquals(read("{:major 1 :minor 11 :patch 1}"), fn("parse-version").invoke("1.11.1"));
		// The qualifier after the patch number is dropped, giving {:major 1 :minor 10 :patch 0}.
		assertEquals(read("{:major 1 :minor 10 :patch 0}"), fn("parse-version").invoke("1.10.0-beta1"));
		assertNull(fn("parse-version").invoke(null));
		assertEquals("1.6.0", fn("find-clojure-version").invoke(
				read("{:dependencies [[foo \"2.0.0\"] [org.clojure/clojure \"1.6.0\"]]}")));
		assertNull(fn("find-clojure-version").invoke(read("{:dependencies [[foo \"2.0.0\"]]}")));
		assertEquals(true, fn("valid-clojure?").invoke("1.7.0"));
		assertEquals(true, fn("valid-clojure?").invoke("2.0.0"));
		// nil means the project has no Clojure dependency, which is accepted.
		assertEquals(true, fn("valid-clojure?").invoke(null));
		assertEquals(false, fn("valid-clojure?").invoke("1.6.0"));
	}

	@Test
	public void prepAddsTheMiddlewareAndName() throws Exception {
		final Path dir = Files.createTempDirectory("light-nrepl");
		final Object prepped = fn("prep").invoke(project(dir, ":repl-options {:init (def own-init 1)}"), null);
		final Object options = RT.get(prepped, RT.keyword(null, "repl-options"));
		// The merged dependency shows up in its group/artifact form, so the test compares against
		// that.
		assertTrue(((java.util.List<?>) RT.get(prepped, RT.keyword(null, "dependencies")))
				.contains(read("[lein-light-nrepl/lein-light-nrepl \"0.3.3\"]")));
		assertEquals(read("[lighttable.nrepl.handler/lighttable-ops]"),
				RT.get(options, RT.keyword(null, "nrepl-middleware")));
		// Passing a null name falls back to proj->name, and the project's own :init stays first
		// inside the do.
		assertEquals(read("(do (def own-init 1) (clojure.core/swap! lighttable.nrepl.handler/settings"
				+ " clojure.core/assoc :name \"sample 0.1.0\"))"), RT.get(options, RT.keyword(null, "init")));
	}

	@Test(timeout = 600000)
	public void startsTheServerUnderTheGivenName() throws Exception {
		final Path dir = Files.createTempDirectory("light-nrepl");
		project(dir, ":dependencies [[org.clojure/clojure \"1.11.1\"]]"
				+ " :repositories [[\"debian\" {:url \"file:///usr/share/maven-repo\" :checksum :ignore}]]");
		final Process child = program(dir, "Test name").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		try (BufferedReader out = child.inputReader()) {
			String line;
			// Echoes the child's output until the server announces its port.
			while (!(line = out.readLine()).startsWith("nREPL server started on port"))
				System.out.println(line);
			RT.var("clojure.core", "require").invoke(Symbol.intern(null, "nrepl.core"));
			try (Closeable transport = (Closeable) RT.var("nrepl.core", "connect").invoke(RT.keyword(null, "port"),
					Long.valueOf(line.split(" ")[5]))) {
				final Object client = RT.var("nrepl.core", "client").invoke(transport, 60000L);
				// The program argument "Test name" must reach the server's settings as :name.
				assertEquals(RT.list("Test name"), RT.var("nrepl.core", "response-values").invoke(
						RT.var("nrepl.core", "message").invoke(client, RT.map(RT.keyword(null, "op"), "eval",
								RT.keyword(null, "code"), "(:name @lighttable.nrepl.handler/settings)"))));
			}
		} finally {
			// Leiningen may start further processes, so descendants are destroyed as well and none
			// outlive the test.
			child.descendants().forEach(ProcessHandle::destroy);
			child.destroy();
		}
	}

	@Test
	public void endsWithoutProject() throws Exception {
		// toRealPath resolves any symbolic links, so the path matches the user.dir that the child
		// prints.
		final Path dir = Files.createTempDirectory("light-nrepl").toRealPath();
		final Process child = program(dir).start();
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertTrue(new String(child.getErrorStream().readAllBytes()).contains(dir.resolve("project.clj").toString()));
	}

	@Test(timeout = 60000)
	public void refusesClojureBelow17() throws Exception {
		final Object project = project(Files.createTempDirectory("light-nrepl"),
				":dependencies [[org.clojure/clojure \"1.6.0\"]]");
		final StringWriter err = new StringWriter();
		// light rebinds *out* to the current *err*, so binding *err* to this writer captures the
		// refusal message.
		Var.pushThreadBindings(RT.map(RT.ERR, err));
		try {
			// light returns println's nil, because the project's Clojure 1.6.0 is below 1.7.
			assertNull(fn("light").invoke(project, "old"));
		} finally {
			Var.popThreadBindings();
		}
		assertTrue(err.toString(), err.toString().contains("1.6.0") && err.toString().contains("1.7.0"));
	}
}
