// Plain-JDK build step (run as `java tools/AndroidResources.java ...`, no compile needed):
//  1. unpacks every .aar in --aars (copied there by maven-dependency-plugin):
//     classes.jar + libs/*.jar -> --classes (so they are on javac/kotlinc/surefire classpaths),
//     res/ -> <work>/res/<aar>/ after rewriting aapt2-only syntax so that aapt v1 accepts it;
//  2. runs Debian's aapt (v1) once over app res + all library res, producing
//     R.java for the app package and for every library package (non-namespaced, like Gradle),
//     and a binary resources APK (what Robolectric loads in binary-resources mode).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Every step runs from main in a fixed order, sharing only the static opt map: parse options,
 * unpack AARs, rewrite resources, run aapt once, then rewrite and add the R.java files.
 */
public class AndroidResources {
    /**
     * Holds each option under its flag name without the leading dashes; later reads go through req
     * for required keys or getOrDefault for optional ones.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read in pairs, so "--aars lib --classes out" gives aars=lib and
        // classes=out; an unpaired last argument is dropped, so a flag such as --classes-only is
        // recorded only when some value follows it.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // Both modes need aars and classes; req throws IllegalArgumentException naming the first
        // missing flag.
        Path aars = Paths.get(req("aars")), classes = Paths.get(req("classes"));
        // Returns before any resource work, so work, gen, apk, manifest and res need not be given
        // in this mode.
        if (opt.containsKey("classes-only")) { // test-scope AARs (e.g. androidx.test:monitor for Robolectric)
            Files.createDirectories(classes);
            List<Path> l = new ArrayList<>();
            // A missing aars directory yields an empty list and prints "0 test AARs", whereas the
            // full mode's listing has no such check.
            if (Files.isDirectory(aars)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(l::add); }
            for (Path aar : l) try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries()))
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                        try (InputStream in = zf.getInputStream(e)) { unzipJar(in, classes); }
            }
            System.out.println("[android-resources] " + l.size() + " test AARs -> " + classes);
            return;
        }
        Path work = Paths.get(req("work"));
        Path gen = Paths.get(req("gen")), apk = Paths.get(req("apk")), manifest = Paths.get(req("manifest"));
        Path appRes = Paths.get(req("res"));
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = opt.getOrDefault("aapt", "aapt");

        // The apk's timestamp stands for all outputs: if nothing under the AAR folder, app res,
        // manifest or assets is newer, the classes and R files from the last run are kept. Without
        // --assets, "." is walked, so any newer file under the working directory forces a rebuild.
        if (upToDate(apk, List.of(aars, appRes, manifest, Paths.get(opt.getOrDefault("assets", "."))))) {
            System.out.println("[android-resources] up to date: " + apk);
            return;
        }
        // Clearing work/res first keeps files from a removed AAR or resource out of the aapt
        // input.
        deleteTree(work.resolve("res"));
        Files.createDirectories(work.resolve("res"));
        Files.createDirectories(classes);

        List<Path> aarFiles = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(aarFiles::add); }
        // Sorting fixes the library order of the -S arguments, and so which duplicate resource
        // wins, whatever order the directory listing returns.
        Collections.sort(aarFiles);

        List<Path> resDirs = new ArrayList<>();
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        // Shared by all libraries and the app: a macro defined in one AAR can be used in another,
        // and a later definition of the same name replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path res = work.resolve("res").resolve(name);
            boolean hasRes = false;
            String pkg = null;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zf.getInputStream(e)) { unzipJar(in, classes); }
                    } else if (n.startsWith("res/")) {
                        // The substring drops "res/", so "res/values/strings.xml" lands at
                        // work/res/<aar name>/values/strings.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zf.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                        // Only the first package attribute is taken; a library whose manifest has
                        // none gets no R stub.
                        if (mm.find()) pkg = mm.group(1);
                    }
                }
            }
            // AARs without res contribute only classes, and their package gets no R class.
            if (hasRes) {
                resDirs.add(res);
                if (pkg != null) packages.add(pkg);
                // Macros from every values file must be collected here before rewriteXml replaces
                // any @macro/ reference.
                fixValues(res, macros);
            }
        }
        // the app's own res/ gets the same rewriting (copied, so src/main/res is never touched)
        Path appResCopy = work.resolve("res").resolve("app");
        copyTree(appRes, appResCopy);
        // Runs before fixValues and rewriteXml so the moved graphs get the same rewriting as other
        // xml files.
        Set<String> navNames = moveNavigationToXml(appResCopy);
        fixValues(appResCopy, macros);
        // Index 0 puts the app's res first in the -S list.
        resDirs.add(0, appResCopy);
        // @macro/x references (aapt2-only) -> the macro's value; "@id/x" forward references
        // (aapt2 accepts them, aapt v1 wants "@+id/x") in every library XML file
        for (Path res : resDirs) rewriteXml(res, macros);

        // one aapt run: app res first (takes precedence), then each library's res
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String appPkg = appPackage(manifest);
        // aapt already writes R.java for the manifest's own package, so only other packages need
        // subclass stubs; a library declaring the app package is dropped here.
        packages.remove(appPkg);
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        // The exact command is kept on disk so a failed run can be repeated by hand; the failure
        // message points to it.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so aapt cannot stall on a full pipe; stderr is
        // merged into the same stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            System.err.println("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
            // The build ends with aapt's own exit code.
            System.exit(rc);
        }
        // App R: nested classes made non-final so each library R can extend them. A library's
        // compiled code does getstatic androidx/foo/R$id.bar; the JVM resolves that field in the
        // superclass, so tiny subclasses replace 60+ copies of a multi-MB R.java (what aapt's
        // --extra-packages would write).
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        // Only the nested class declarations change; their int fields stay final.
        r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        // aapt compiled the graphs as R.xml entries, so a navigation class repeating those ids is
        // added for code that refers to R.navigation.
        if (!navNames.isEmpty()) { // R.navigation.* = the ids aapt gave the graphs it compiled as xml
            StringBuilder nav = new StringBuilder("    public static class navigation {\n");
            for (String n : new TreeSet<>(navNames)) {
                // The search starts at the xml class, so the first match is the R.xml field rather
                // than a same-named field in an earlier class; a graph file nav_main.xml is looked
                // up as nav_main.
                Matcher fm = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(
                        r.substring(r.indexOf("public static class xml {")));
                // A moved graph with no R.xml entry stops the build.
                if (!fm.find()) throw new IllegalStateException("no R.xml." + n);
                nav.append("        public static final int ").append(n).append("=").append(fm.group(1)).append(";\n");
            }
            nav.append("    }\n");
            // The new class goes just before the xml class, inside the outer R.
            int at = r.indexOf("    public static class xml {");
            r = r.substring(0, at) + nav + r.substring(at);
        }
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Types are collected after the rewrite, so navigation is among the classes each library R
        // extends.
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: all resources, shared with " + appPkg + ".R */\npublic final class R {\n    private R() {}\n");
            // For package androidx.core and type id this writes "public static final class id
            // extends <app>.R.id { private id() {} }".
            for (String t : types) sb.append("    public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
        // The +1 counts the app package itself.
        System.out.println("[android-resources] " + aarFiles.size() + " AARs, " + resDirs.size() + " res dirs, R for "
                + (packages.size() + 1) + " packages -> " + apk);
    }

    /** True when out is newer than every file under the inputs (skips the unpack and aapt run). */
    static boolean upToDate(Path out, List<Path> inputs) throws IOException {
        if (!Files.exists(out)) return false;
        long t = Files.getLastModifiedTime(out).toMillis();
        for (Path in : inputs) {
            // A missing input is skipped rather than treated as changed.
            if (!Files.exists(in)) continue;
            try (var walk = Files.walk(in)) {
                // A file whose timestamp cannot be read counts as newer and forces a rebuild.
                if (walk.anyMatch(p -> { try { return Files.getLastModifiedTime(p).toMillis() > t; } catch (IOException e) { return true; } })) return false;
            }
        }
        return true;
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Returns "" when no package attribute is found; appR then resolves to gen/R.java.
        return m.find() ? m.group(1) : "";
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Each jar's manifest is skipped; any other entry with the same name as an earlier one
            // overwrites it, since the copy replaces existing files.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dest.resolve(e.getName()).normalize();
            // normalize and startsWith drop entries whose names use ".." to reach outside dest.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Matches the shorthand <id name="x"/>, which fixValues rewrites as <item type="id"
     * name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * DOTALL lets a macro body span lines; the lazy match ends each macro at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches an attr that references an android: attribute with format written before name; the
     * rewrite keeps only the name.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    /**
     * Needs a percent sign: "50%p" or "-12.5%" match, a plain "12" does not.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches an attr either self-closing or with a body, together with its leading white space.
     */
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** Rewrite aapt2-only syntax in values*.xml so aapt v1 accepts it. */
    static void fixValues(Path res, Map<String, String> macros) throws IOException {
        // Only values and qualified values-* directories are read; other resource types are left
        // alone here.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f), o = s;
                        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        Matcher m = MACRO.matcher(s);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        s = MACRO.matcher(s).replaceAll("");
                        s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"$1\"");
                        s = dedupeStyleableAttrs(s);
                        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                        // Files are written only when changed, so unchanged ones keep their
                        // timestamps.
                        if (!s.equals(o)) Files.writeString(f, s);
                    }
                }
            }
        }
    }

    /**
     * Inside each declare-styleable the first attr of a name is kept and any later attr of the
     * same name is removed with its leading white space; the seen set restarts for every
     * styleable.
     */
    static String dedupeStyleableAttrs(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_IN_STYLEABLE.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void rewriteXml(Path res, Map<String, String> macros) throws IOException {
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (var walk = Files.walk(res)) {
            for (Path f : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f), o = s;
                // Five rounds cover macros that name other macros; deeper chains leave @macro/
                // text in place, and an unknown name throws.
                for (int round = 0; round < 5 && s.contains("@macro/"); round++) { // macros may name macros
                    Matcher m = ref.matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String v = macros.get(m.group(1));
                        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1) + " in " + f);
                        m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    }
                    m.appendTail(sb);
                    s = sb.toString();
                }
                // Outside values directories, a quoted "@id/title" becomes "@+id/title"; files in
                // values directories keep @id/.
                if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }
    }

    /** aapt v1 predates res/navigation: compile graphs as res/xml and map @navigation/ to @xml/. */
    static Set<String> moveNavigationToXml(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        List<Path> navDirs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "navigation*")) { ds.forEach(navDirs::add); }
        for (Path d : navDirs) {
            // A qualifier carries over: navigation-v21 becomes xml-v21.
            Path x = res.resolve("xml" + d.getFileName().toString().substring("navigation".length()));
            Files.createDirectories(x);
            try (DirectoryStream<Path> fs = Files.newDirectoryStream(d)) {
                for (Path f : fs) {
                    String n = f.getFileName().toString();
                    // A name clash throws instead of overwriting the res/xml file.
                    if (Files.exists(x.resolve(n))) throw new IllegalStateException("res/xml and res/navigation both have " + n);
                    Files.move(f, x.resolve(n));
                    names.add(n.replaceFirst("\\.xml$", ""));
                }
            }
            // Only succeeds on an empty directory, so a subdirectory inside a navigation folder
            // would make it throw.
            Files.delete(d);
        }
        if (!names.isEmpty()) try (var walk = Files.walk(res)) {
            // References are rewritten in every xml file of the copied app res, such as layouts
            // and menus, not just the graphs.
            for (Path f : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f);
                if (s.contains("@navigation/")) Files.writeString(f, s.replace("@navigation/", "@xml/"));
            }
        }
        return names;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                // Keeps the tree's shape under to; the root itself maps to to.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse order deletes children before their parents, so each directory is empty when
            // removed.
            for (Path x : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
