/*
 * Runs as a single-file program in one pass: main lists the runtime and test AARs, compares a
 * stamp of its inputs with the one saved by the last run, and otherwise rebuilds target/android
 * and the generated R sources from scratch. Each runtime AAR is unpacked, its res tree is
 * rewritten by fixResources, and its package joins the aapt --extra-packages list when readsOwnR
 * finds its classes referencing their own R; test-only AARs contribute only classes. A single aapt
 * call then writes the R.java files and resources.apk, and restoreNewAttrs patches those R.java
 * files. The stamp file is written last, so a run that fails leaves no stamp and the next run
 * redoes everything.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The part of an Android build that Maven has no plugin for here. Run by exec-maven-plugin in
 * generate-sources, after copy-dependencies has put the AARs into target/aar/main (runtime) and
 * target/aar/all (with the test ones):
 * - unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
 *   target/test-classes), so javac and Robolectric see them;
 * - unpacks their res/ and rewrites what Debian's aapt v1 can't read;
 * - runs aapt once over src/main/res and the AAR resources: R.java for the app, for
 *   com.a863.core and for each AAR package whose classes read their own R, and the resources
 *   apk that Robolectric loads.
 * Skips the work when nothing it reads has changed since the last run.
 * Usage: java tools/AndroidBuild.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * APP is never added to --extra-packages; CORE always is, and it goes first in that list.
     */
    static final String APP = "com.zenrotec.xumutongapp";
    static final String CORE = "com.a863.core";
    /** Framework attributes newer than the API 29 framework-res.apk that aapt reads, with ids. */
    static final Map<String, Integer> NEW_ATTRS = Map.of("lStar", 0x01010647);

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path framework = Paths.get(args[1]);
        Path base = Paths.get("").toAbsolutePath();
        // Test-only AARs are those in aar/all whose file name is not also in aar/main, so an AAR
        // in both folders is unpacked only into target/classes.
        List<Path> main = aars(target.resolve("aar/main"));
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testOnly = aars(target.resolve("aar/all")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        Path work = target.resolve("android");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path gen = target.resolve("generated-sources/r");
        Path apk = work.resolve("resources.apk");
        String stamp = stamp(base, main, testOnly);
        Path stampFile = work.resolve("stamp");
        // Skips the run only when every output and marker exists and the saved stamp text equals
        // the new one exactly; any missing output forces a full rebuild.
        if (Files.exists(apk) && Files.exists(classes.resolve(".aars")) && Files.exists(testClasses.resolve(".aars"))
                && Files.exists(gen) && Files.exists(stampFile)
                && Files.readString(stampFile).equals(stamp)) {
            return;
        }
        // work and gen are cleared so that resources or R files of an AAR dropped since the last
        // run do not linger; target/classes and target/test-classes are not cleared, and unpacked
        // entries overwrite files of the same name.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);

        List<String> packages = new ArrayList<>();
        packages.add(CORE);
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : main) {
            // The unpack folder takes the AAR file name without its suffix, e.g. foo.aar goes to
            // android/aar/foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            String pkg = unpack(aar, classes, dir);
            Path res = dir.resolve("res");
            // Only res trees that hold at least one regular file are rewritten and passed to aapt
            // as -S.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixResources(res);
                resDirs.add(res);
            }
            // pkg is null when the AAR has no manifest or no package attribute; repeated packages
            // are added once, in the sorted AAR order.
            if (pkg != null && readsOwnR(aar, pkg) && !packages.contains(pkg) && !pkg.equals(APP)) {
                packages.add(pkg);
            }
        }
        // Only the existence of the .aars marker is checked on the next run, not its content.
        Files.writeString(classes.resolve(".aars"), stamp);
        for (Path aar : testOnly) {
            unpack(aar, testClasses, work.resolve("aar-test").resolve(aar.getFileName().toString()));
        }
        // Created here because, with no test-only AARs, nothing else makes target/test-classes
        // before the marker is written.
        Files.createDirectories(testClasses);
        Files.writeString(testClasses.resolve(".aars"), stamp);

        // -m makes package folders under -J, and --auto-add-overlay lets the AAR res trees add
        // resources that src/main/res does not define; src/main/res is always the first -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        // stderr is merged and the whole output is read before waitFor, so aapt cannot stall on a
        // full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // libpng warnings and blank lines are dropped; every other line is printed, even when aapt
        // succeeds.
        for (String line : out.split("\n")) {
            if (!line.contains("libpng warning") && !line.isBlank()) {
                System.out.println(line);
            }
        }
        // Failing here leaves the stamp unwritten, so the next build starts over.
        if (rc != 0) {
            throw new IllegalStateException("aapt failed (" + rc + ")");
        }
        // Every R.java under gen, one for each package aapt generated, goes through
        // restoreNewAttrs.
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path r : files.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Files.writeString(r, restoreNewAttrs(Files.readString(r)));
            }
        }
        Files.writeString(stampFile, stamp);
    }

    /**
     * A missing folder yields an empty list; sorting keeps the AAR order, and with it the stamp
     * text, stable between runs.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** What the outputs depend on: the AARs, the app's resources and manifest, and this file. */
    static String stamp(Path base, List<Path> main, List<Path> test) throws IOException {
        // AARs are keyed by file name and size only, e.g. "m foo.aar 12345"; the manifest, this
        // file and each file under res and assets also carry their path relative to base and their
        // modification time, and inputs that do not exist are left out.
        StringBuilder sb = new StringBuilder();
        for (Path p : main) sb.append("m ").append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        for (Path p : test) sb.append("t ").append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        List<Path> inputs = new ArrayList<>();
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("tools/AndroidBuild.java"));
        for (String d : List.of("src/main/res", "src/main/assets")) {
            if (Files.isDirectory(base.resolve(d))) {
                try (Stream<Path> s = Files.walk(base.resolve(d))) {
                    s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
                }
            }
        }
        for (Path p : inputs) {
            if (Files.exists(p)) {
                sb.append(base.relativize(p)).append(' ').append(Files.size(p)).append(' ')
                        .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    /** Unpacks classes.jar and libs/*.jar into classes, the rest into dir; returns the package. */
    static String unpack(Path aar, Path classes, Path dir) throws IOException {
        // The package is the first package="..." in the AAR manifest; if the manifest lacks that
        // attribute, or the AAR has no manifest, null is returned.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Entries other than the jars, res/ and the manifest are ignored; a same-named
                // class from a later AAR replaces an earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classes);
                    }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out));
                        pkg = m.find() ? m.group(1) : null;
                    }
                }
            }
        }
        return pkg;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors, multi-release copies and the jar manifest and signature files
            // directly under META-INF are skipped, so only the base entries reach the classes
            // folder; META-INF/services files, for example, are still copied.
            if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) {
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry, so the loop continues
            // with the next one.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** True when the AAR's classes name their own package's R. */
    static boolean readsOwnR(Path aar, String pkg) throws IOException {
        // Class files name classes in slash form and inner classes with a dollar sign, so a
        // reference to any R inner class contains e.g. com/example/lib/R$ for package
        // com.example.lib.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry cj = zip.getEntry("classes.jar");
            if (cj == null) {
                return false;
            }
            ZipInputStream jar = new ZipInputStream(zip.getInputStream(cj));
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                // The search stops at the first class file that matches.
                if (e.getName().endsWith(".class") && indexOf(jar.readAllBytes(), needle) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A plain byte-by-byte search; when the needle is longer than the haystack the loop never runs
     * and -1 is returned.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    // ---------------------------------------------------------------- aapt v1 rewrites

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?");

    static void fixResources(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // Resource folders qualified with an API level above 29 are deleted, e.g. values-v31
            // or values-night-v31, while values-v21 stays.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) {
                deleteTree(d);
            }
        }
        // Macros are collected from every file first, since a macro can be used in a file other
        // than the one that defines it.
        Map<String, String> macros = new HashMap<>();
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : xml) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) {
                macros.put(m.group(1), m.group(2));
            }
        }
        // The second pass removes macro definitions and inlines uses written either as element
        // text or as a whole attribute value; other forms are left as they are.
        for (Path f : xml) {
            String s = Files.readString(f);
            String t = s;
            t = macro.matcher(t).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
            // Both the self-closing and the empty-element form of id become item elements of type
            // id.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>");
            // A declare-styleable may only name a framework attribute, not define its format.
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\" format=\"\"")
                    .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>")
                    .replaceAll("(?s)<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*>.*?</attr>", "<attr name=\"$1\"/>");
            // Percentage dimens, e.g. 50%, become fraction items with the same name.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // In layout files every @id/ reference becomes @+id/, so an id that is referenced but
            // declared nowhere else is declared there.
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Each attribute in NEW_ATTRS is stripped in three forms: a styleable entry, an XML
            // attribute and a style item.
            for (String a : NEW_ATTRS.keySet()) {
                t = t.replaceAll("\\s*<attr name=\"android:" + a + "\"\\s*/>", "")
                        .replaceAll("\\s*android:" + a + "=\"[^\"]*\"", "")
                        .replaceAll("\\s*<item name=\"android:" + a + "\">[^<]*</item>", "");
            }
            // Files are rewritten only when something changed.
            if (!t.equals(s)) {
                Files.writeString(f, t);
            }
        }
    }

    /**
     * Puts the framework attributes dropped for aapt back into R.styleable: library code reads
     * e.g. R.styleable.ColorStateListItem_android_lStar. Each such styleable is known by the
     * other framework attributes it holds (ColorStateListItem: color, alpha).
     */
    static String restoreNewAttrs(String r) {
        // Example: if aapt wrote ColorStateListItem = {0x010101a5, 0x0101031f, 0x7f030001} with
        // indices 0, 1 and 2, inserting 0x01010647 and sorting puts it at 2, so the new field
        // _android_lStar = 2 and the old index 2 becomes 3.
        String[][] wanted = {{"ColorStateListItem", "lStar"}};
        for (String[] w : wanted) {
            String name = w[0];
            String field = name + "_android_" + w[1];
            // Styleables that already have the field are left untouched, so running this twice
            // changes nothing more.
            if (r.contains(" " + field + " ")) {
                continue;
            }
            // Only a one-line array declaration of exactly this form is matched; otherwise the
            // styleable is skipped.
            Matcher m = Pattern.compile("public static final int\\[\\] " + name + " = \\{([^}]*)\\};").matcher(r);
            if (!m.find()) {
                continue;
            }
            List<Integer> ids = new ArrayList<>();
            for (String v : m.group(1).split(",")) {
                if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
            }
            int id = NEW_ATTRS.get(w[1]);
            List<Integer> sorted = new ArrayList<>(ids);
            sorted.add(id);
            Collections.sort(sorted);
            int at = sorted.indexOf(id);
            String array = sorted.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
            StringBuilder out = new StringBuilder(r.substring(0, m.start()));
            out.append("public static final int[] ").append(name).append(" = {").append(array).append("};");
            String rest = r.substring(m.end());
            // Only index fields after the array are renumbered; each one at or past the insertion
            // point shifts up by one.
            Matcher idx = Pattern.compile("public static final int " + name + "_(\\w+) = (\\d+);").matcher(rest);
            StringBuffer sb = new StringBuffer();
            while (idx.find()) {
                int i = Integer.parseInt(idx.group(2));
                idx.appendReplacement(sb, "public static final int " + name + "_" + idx.group(1) + " = "
                        + (i >= at ? i + 1 : i) + ";");
            }
            idx.appendTail(sb);
            // The new index field is inserted directly after the rewritten array.
            out.append("\n        public static final int ").append(field).append(" = ").append(at).append(";");
            out.append(sb);
            r = out.toString();
        }
        return r;
    }

    /**
     * Reverse path order puts children before their parents, so files are deleted before their
     * folders; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
