/*
 * Loads the drarera.light-nrepl Clojure namespace into the runtime. Class initialization first
 * fills the static fields with Vars, symbols, keywords and metadata maps. It then runs load()
 * while the current namespace and class loader are pushed as thread bindings. load() switches into
 * the namespace, runs its loading and registration steps, and gives eight Vars their metadata and
 * then their function objects as root values. The fields are written by __init0() and read by
 * load(), so __init0() must run first.
 */
package drarera;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The fields hold values that are built once during class initialization and read by load().
 */
public class light_nrepl__init {
	/**
	 * The in-ns Var from clojure.core; load() calls its root function with the symbol in const__1.
	 */
	public static Var const__0;
	/**
	 * Unqualified symbol naming this namespace, compared against const__2 in load().
	 */
	public static AFn const__1;
	public static AFn const__2;
	/**
	 * Each Var field is paired with the metadata map declared three or four fields after it, for
	 * example const__3 with const__11 and const__28 with const__32.
	 */
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static Keyword const__9;
	public static Object const__10;
	public static AFn const__11;
	public static Var const__12;
	public static Object const__13;
	public static Object const__14;
	public static AFn const__15;
	public static Var const__16;
	public static Object const__17;
	public static Object const__18;
	public static AFn const__19;
	public static Var const__20;
	public static Object const__21;
	public static Object const__22;
	public static AFn const__23;
	public static Var const__24;
	public static Object const__25;
	public static Object const__26;
	public static AFn const__27;
	public static Var const__28;
	public static Object const__29;
	public static Object const__30;
	public static Keyword const__31;
	public static AFn const__32;
	public static Var const__33;
	public static Object const__34;
	public static Object const__35;
	public static AFn const__36;
	public static Var const__37;
	public static Object const__38;
	public static Object const__39;
	public static AFn const__40;
	static {
		// A failure in __init0(), the binding push or load() all reach the single catch below.
		try {
			__init0();
			// Pushes thread bindings for the current namespace and class loader so that load()
			// resolves and defines names in the right context.
			clojure.lang.Compiler.pushNSandLoader(light_nrepl__init.class.getClassLoader());
			try {
				load();
			} finally {
				// Runs in finally so the pushed bindings are popped even when load() throws;
				// otherwise the thread would keep the namespace and loader bindings.
				Var.popThreadBindings();
			}
		} catch(Throwable t) {
			// rethrow never returns; it is declared to return RuntimeException only so this throw
			// statement compiles. A static initializer that throws anything other than an Error
			// surfaces to the JVM as ExceptionInInitializerError.
			throw rethrow(t);
		}
	}

	/**
	 * Switches to the drarera.light-nrepl namespace, runs its loading step, then binds each Var
	 * to its function; a Var is unbound until its bindRoot line runs.
	 */
	public static void load() throws Exception {
		((IFn)const__0.getRawRoot()).invoke(const__1);
		// The loading step runs before the namespace registration check and before any Var is
		// bound.
		new light_nrepl$loading().invoke();
		// The namespace setup runs in a transaction only when the current namespace symbol is not
		// clojure.core; here it is always drarera.light-nrepl, so it always runs.
		if(!const__1.equals(const__2)) {
			LockingTransaction.runInTransaction(new light_nrepl$add_loaded_lib());
		}
		// Metadata is attached before bindRoot, so each Var already carries its :arglists, :file,
		// :line and :column entries once it has a value.
		Var parseVersion = const__3;
		parseVersion.setMeta((IPersistentMap)const__11);
		parseVersion.bindRoot(new light_nrepl$parse_version());
		Var validClojure = const__12;
		validClojure.setMeta((IPersistentMap)const__15);
		validClojure.bindRoot(new light_nrepl$valid_clojure_QMARK_());
		Var projName = const__16;
		projName.setMeta((IPersistentMap)const__19);
		projName.bindRoot(new light_nrepl$proj__GT_name());
		Var prep = const__20;
		prep.setMeta((IPersistentMap)const__23);
		prep.bindRoot(new light_nrepl$prep());
		Var findClojureVersion = const__24;
		findClojureVersion.setMeta((IPersistentMap)const__27);
		findClojureVersion.bindRoot(new light_nrepl$find_clojure_version());
		// Only this Var's metadata map, const__32, also carries a :doc entry.
		Var light = const__28;
		light.setMeta((IPersistentMap)const__32);
		light.bindRoot(new light_nrepl$light());
		Var checkProject = const__33;
		checkProject.setMeta((IPersistentMap)const__36);
		checkProject.bindRoot(new light_nrepl$check_project());
		// The -main Var is bound last, after all the other Vars in this namespace have their
		// roots.
		Var main = const__37;
		main.setMeta((IPersistentMap)const__40);
		main.bindRoot(new light_nrepl$_main());
	}

	/**
	 * Resolves or creates every Var, symbol, keyword and metadata map that load() reads. RT.var
	 * interns the Var in its namespace, so later lookups by the same name get the same Var object.
	 */
	public static void __init0() {
		const__0 = RT.var("clojure.core", "in-ns");
		// A null namespace argument makes an unqualified symbol, so it can equal the plain
		// namespace name.
		const__1 = (AFn)Symbol.intern((String)null, "drarera.light-nrepl");
		const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
		const__3 = RT.var("drarera.light-nrepl", "parse-version");
		const__4 = RT.keyword((String)null, "file");
		const__5 = RT.keyword((String)null, "column");
		const__6 = Integer.valueOf(1);
		const__7 = RT.keyword((String)null, "line");
		const__8 = Integer.valueOf(9);
		const__9 = RT.keyword((String)null, "arglists");
		const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "ver"))));
		// RT.map takes alternating keys and values, so these eight arguments give a four-entry
		// map: :arglists, :column, :line and :file.
		const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "ver")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__12 = RT.var("drarera.light-nrepl", "valid-clojure?");
		const__13 = Integer.valueOf(17);
		const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "ver"))));
		const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "ver")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__16 = RT.var("drarera.light-nrepl", "proj->name");
		const__17 = Integer.valueOf(28);
		const__18 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "proj"))));
		const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "proj")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__20 = RT.var("drarera.light-nrepl", "prep");
		const__21 = Integer.valueOf(31);
		const__22 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "name"))));
		const__23 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "name")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__24 = RT.var("drarera.light-nrepl", "find-clojure-version");
		const__25 = Integer.valueOf(44);
		const__26 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "proj"))));
		const__27 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "proj")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__28 = RT.var("drarera.light-nrepl", "light");
		const__29 = Integer.valueOf(48);
		// The single arglist is [project & [name]]: one required argument, plus an optional name
		// destructured from the rest arguments.
		const__30 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name")))));
		const__31 = RT.keyword((String)null, "doc");
		// Same shape as the other metadata maps, with a :doc string added, giving five entries
		// from ten arguments.
		const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "project"), Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name"))))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "Start a Light Table client for this project", RT.keyword((String)null, "line"), Integer.valueOf(48), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__33 = RT.var("drarera.light-nrepl", "check-project");
		const__34 = Integer.valueOf(61);
		const__35 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "path"))));
		const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "path")))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
		const__37 = RT.var("drarera.light-nrepl", "-main");
		const__38 = Integer.valueOf(65);
		// The -main arglist has no required arguments; the optional name comes only from the rest
		// arguments.
		const__39 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name")))));
		const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "&"), RT.vector(Symbol.intern((String)null, "name"))))), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "file"), "drarera/light_nrepl.clj");
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so no ClassCastException occurs and even a checked
		// exception leaves here as the same object.
		throw (T)thrown;
	}
}
