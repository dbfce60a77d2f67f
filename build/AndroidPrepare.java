/*
 * Prepares an Android app module for a plain Maven build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin as a single-file Java program (JDK 11+):
 *
 *   java build/AndroidPrepare.java --basedir=DIR --target=DIR
 *        [--aapt=aapt] [--framework-res=/usr/share/android-framework-res/framework-res.apk]
 *        [--res-first="prefix ..."] [--res-skip="prefix ..."] [--res-isolate="prefix ..."]
 *
 * Prefixes are matched against AAR file names as written by
 * maven-dependency-plugin:copy-dependencies with prependGroupId=true
 * (e.g. "com.android.support.appcompat-v7-28.0.0.aar").
 *
 * Steps (skipped as a whole when no input changed: target/android-prepare.fingerprint):
 *  1. unzip every AAR of target/aar-files/main (compile/runtime scope) into target/aars/NAME and
 *     copy its classes.jar + libs/*.jar content into target/classes; AARs only in
 *     target/aar-files/test (test scope, e.g. androidx.test:monitor) go to target/test-classes.
 *  2. resource sets, highest priority first (aapt: the left-most -S wins): src/main/res,
 *     --res-first AARs, the other AARs, --res-isolate AARs; --res-skip AARs are left out.
 *     Where aapt 1 would stop, a fixed copy goes to target/res-fixed/NAME/res:
 *     - an <attr> that a higher-priority set already defines is dropped from the lower set
 *       ("Attribute X already defined with incompatible format"); an android:X attr given a
 *       format inside a declare-styleable becomes a plain reference ("already been defined");
 *     - in layouts, @id/x becomes @+id/x (aapt 1 wants @+id for an id declared further down);
 *     - in values, <id name="x"/> becomes <item type="id" name="x"/> (aapt 1 knows no <id> tag);
 *     - in an --res-isolate AAR, every layout whose name a higher-priority set also has is
 *       renamed to "<package>__<name>" (and @layout/ references inside that AAR follow), so
 *       both versions end up in the APK.
 *  3. aapt package -> target/app-resources.ap_ (resources APK), target/R.txt (the merged
 *     table) and the app package's R.java (all symbols, final ids: usable in annotations).
 *     Each library package that has an R.txt gets an R.java with the symbols of its R.txt and
 *     the ids of the merged table; in an --res-isolate package, R.layout.X points at the
 *     renamed copy: support-library code inflates support layouts, androidx code androidx ones.
 *  4. target/test-classes/com/android/tools/test_config.properties: Robolectric (binary
 *     resources mode) reads android_merged_manifest, android_resource_apk and
 *     android_custom_package from it.
 */

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AndroidPrepare {
  /**
   * The whitespace before "package" keeps this from matching inside a longer attribute name;
   * manifestPackage takes the first match in the raw text.
   */
  static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");
  static final Pattern LAYOUT_REF = Pattern.compile("@layout/([A-Za-z0-9_.]+)");
  static final Pattern FORWARD_ID = Pattern.compile("(=\\s*\")@id/");
  /**
   * A whitespace is required after the tag name, so `<id name="x"/>` becomes `<item type="id"
   * name="x"/>` while `<idx` or `<id>` are left alone.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s)");

  /** One resource set that goes into aapt. */
  static class ResSet {
    final String name; // AAR file name without .aar, or "app"
    final String pkg; // package from its AndroidManifest.xml (may be null)
    /**
     * Not final: fixConflicts points it at the copy under res-fixed, and the aapt command is built
     * from it afterwards.
     */
    Path res; // the res/ folder aapt reads (a fixed copy when something had to change)
    /**
     * Set when the AAR name matches an --res-isolate prefix; such sets go after all others and may
     * have layouts renamed.
     */
    final boolean isolate;

    ResSet(String name, String pkg, Path res, boolean isolate) {
      this.name = name;
      this.pkg = pkg;
      this.res = res;
      this.isolate = isolate;
    }
  }

  public static void main(String[] argv) throws Exception {
    // A repeated key keeps its last value.
    Map<String, String> a = new HashMap<>(); // --key=value (an empty value is fine)
    for (String arg : argv) {
      int eq = arg.indexOf('=');
      // die exits the JVM, so a bad argument never reaches the parsing below.
      if (!arg.startsWith("--") || eq < 0) die("arguments are --key=value, not " + arg);
      a.put(arg.substring(0, eq), arg.substring(eq + 1));
    }
    Path base = Paths.get(req(a, "--basedir")).toAbsolutePath().normalize();
    Path target = Paths.get(req(a, "--target")).toAbsolutePath().normalize();
    String aapt = a.getOrDefault("--aapt", "aapt");
    Path frameworkRes = Paths.get(a.getOrDefault("--framework-res",
        "/usr/share/android-framework-res/framework-res.apk"));
    // words returns an empty list for an absent or blank option, so every prefix list is safe to
    // loop over.
    List<String> first = words(a.get("--res-first"));
    List<String> skip = words(a.get("--res-skip"));
    List<String> isolate = words(a.get("--res-isolate"));
    long t0 = System.currentTimeMillis();

    // Checked before the up-to-date test, so a missing framework APK fails even when nothing else
    // changed.
    if (!Files.isRegularFile(frameworkRes)) {
      die(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");
    }
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");
    Path aars = target.resolve("aars");
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    Path gen = target.resolve("generated-sources/aapt");
    Path apk = target.resolve("app-resources.ap_");
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // list returns names in sorted order and an empty list for a missing folder; this order later
    // decides the priority among ordinary AARs.
    List<Path> mainAars = list(target.resolve("aar-files/main"), ".aar");
    List<Path> testAars = list(target.resolve("aar-files/test"), ".aar");

    // ---- 0. up to date? (same inputs, outputs still there) --------------------------------
    StringBuilder fp = new StringBuilder(String.join(" ", argv)).append('\n');
    // The script's own source is fingerprinted as a single file, so editing it forces a full
    // rerun; --self can point at another path.
    fingerprint(fp, base.resolve(a.getOrDefault("--self", "build/AndroidPrepare.java")), false);
    // These are walked as trees, so any added, removed or touched resource file changes the
    // fingerprint; a missing path is recorded as "path -".
    for (Path p : Arrays.asList(manifest, appRes, appAssets)) fingerprint(fp, p, true);
    for (Path p : mainAars) fingerprint(fp, p, false);
    for (Path p : testAars) fingerprint(fp, p, false);
    Path fpFile = target.resolve("android-prepare.fingerprint");
    Path classesStamp = classes.resolve(".aar-classes");
    Path testClassesStamp = testClasses.resolve(".aar-classes");
    // Equal inputs are not enough: every output, including both stamps from step 1, must still
    // exist, since a clean of target/classes alone would otherwise leave the class path without
    // AAR classes.
    if (Files.isRegularFile(fpFile) && Files.readString(fpFile).equals(fp.toString())
        && Files.exists(apk) && Files.exists(cfg) && Files.isDirectory(gen)
        && Files.exists(classesStamp) && Files.exists(testClassesStamp)) {
      System.out.println("android-prepare: up to date");
      return;
    }
    // Removed before any work, and written back only after the last step, so a run that dies
    // midway is never taken as up to date.
    Files.deleteIfExists(fpFile);
    Files.createDirectories(aars);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // ---- 1. unpack AARs, classes onto the class path --------------------------------------
    Set<String> mainNames = new HashSet<>();
    for (Path aar : mainAars) {
      mainNames.add(aar.getFileName().toString());
      extractClasses(explode(aar, aars), classes);
    }
    int testOnly = 0;
    for (Path aar : testAars) {
      // An AAR in both scopes is already unpacked into target/classes, so only test-only ones are
      // copied here and counted.
      if (mainNames.contains(aar.getFileName().toString())) continue;
      extractClasses(explode(aar, aars), testClasses);
      testOnly++;
    }
    // The stamps are written only after every jar has been unpacked, so an interrupted step 1 is
    // redone next time.
    Files.write(classesStamp, new byte[0]);
    Files.write(testClassesStamp, new byte[0]);

    // ---- 2. resource sets in priority order ---------------------------------------------
    String appPkg = manifestPackage(manifest);
    if (appPkg == null) die("no package=\"...\" in " + manifest);
    // A TreeMap keeps the library R.java files in package order; each value holds keys such as
    // "layout abc_foo".
    Map<String, Set<String>> rSymbols = new TreeMap<>(); // library package -> "type name" it needs
    Set<String> isolatedPkgs = new TreeSet<>();
    List<ResSet> firsts = new ArrayList<>(), normal = new ArrayList<>(), last = new ArrayList<>();
    List<String> firstNames = new ArrayList<>(); // in the order the prefixes were given
    // Outer loop over prefixes, so firstNames follows the order the prefixes were given; an AAR
    // matching two prefixes is listed once, at its first match.
    for (String prefix : first) {
      for (Path aar : mainAars) {
        if (name(aar).startsWith(prefix) && !firstNames.contains(name(aar))) firstNames.add(name(aar));
      }
    }
    Map<String, ResSet> byName = new LinkedHashMap<>();
    for (Path aar : mainAars) {
      String n = name(aar);
      Path dir = aars.resolve(n);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      boolean iso = matches(n, isolate);
      Path rtxt = dir.resolve("R.txt");
      // the library's code reads <package>.R: it gets the symbols of its R.txt
      // (also when its res/ is skipped)
      if (pkg != null && !pkg.equals(appPkg) && Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
        Set<String> syms = rSymbols.computeIfAbsent(pkg, k -> new HashSet<>());
        for (String line : Files.readAllLines(rtxt)) {
          // A line "int layout abc_foo 0x7f0b0001" yields the key "layout abc_foo"; the limit of 4
          // keeps an int[] value with spaces in one field.
          String[] f = line.split(" ", 4);
          if (f.length >= 3) syms.add(f[1] + " " + f[2]);
        }
        if (iso) isolatedPkgs.add(pkg);
      }
      if (matches(n, skip)) continue;
      Path res = dir.resolve("res");
      // A missing or empty res folder gives no set at all, so it is never passed to aapt or
      // fixConflicts.
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      byName.put(n, new ResSet(n, pkg, res, iso));
    }
    // Removing them from byName keeps --res-first AARs out of the normal and isolated lists.
    for (String n : firstNames) if (byName.containsKey(n)) firsts.add(byName.remove(n));
    for (ResSet s : byName.values()) (s.isolate ? last : normal).add(s);
    List<ResSet> sets = new ArrayList<>();
    // The app is first and so has the highest priority, since aapt lets the left-most -S win.
    sets.add(new ResSet("app", appPkg, appRes, false));
    sets.addAll(firsts);
    sets.addAll(normal);
    sets.addAll(last);

    Path fixedRoot = target.resolve("res-fixed");
    // Cleared each run because copyTree only adds and overwrites; files from an earlier run would
    // otherwise stay in the copies.
    deleteTree(fixedRoot);
    Map<String, String> renamedLayouts = new TreeMap<>(); // old name -> new name (isolated sets)
    int droppedAttrs = fixConflicts(sets, fixedRoot, renamedLayouts);

    // ---- 3. aapt: resources APK, R.txt and the app's R.java ------------------------------
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "-M", manifest.toString()));
    for (ResSet s : sets) {
      // The app's res folder may not exist; only existing folders are passed with -S.
      if (Files.isDirectory(s.res)) {
        cmd.add("-S");
        cmd.add(s.res.toString());
      }
    }
    if (Files.isDirectory(appAssets)) {
      cmd.add("-A");
      cmd.add(appAssets.toString());
    }
    // --output-text-symbols makes aapt write target/R.txt, which the library R classes below are
    // built from.
    cmd.addAll(Arrays.asList("-I", frameworkRes.toString(), "-J", gen.toString(),
        "--output-text-symbols", target.toString(), "-F", apk.toString()));
    // Saved before running so a failing command can be rerun by hand.
    Files.write(target.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    Process p;
    try {
      // stderr is merged into stdout so one read drains everything; reading all output before
      // waitFor keeps a full pipe from blocking aapt.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      die("cannot run " + aapt + " (apt-get install -y aapt android-framework-res): " + e.getMessage());
      // Never reached because die exits, but it tells the compiler p is assigned below.
      return;
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.print(out);
      die("aapt failed (exit " + rc + "); command in " + target.resolve("aapt-command.txt"));
    }

    // ---- R classes of the libraries, from the merged table (target/R.txt) ------------------
    Map<String, String> table = new LinkedHashMap<>(); // "type name" -> full R.txt line
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Only lines with a value field are kept; the key has the same "type name" form as rSymbols.
      if (f.length >= 4) table.put(f[1] + " " + f[2], line);
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : rSymbols.entrySet()) {
      // Only isolated packages get the rename map, so in every other library R.layout.X keeps the
      // id of the highest-priority layout X.
      missing += writeR(gen, e.getKey(), e.getValue(), table,
          isolatedPkgs.contains(e.getKey()) ? renamedLayouts : Map.of());
    }

    // ---- R classes for packages the code names whose library is a stand-in (--extra-r):
    //      the app's own R under that package name, so that their R.id.x are the app's ids
    String appR = Files.readString(gen.resolve(appPkg.replace('.', '/') + "/R.java"));
    for (String pkg : words(a.get("--extra-r"))) {
      Path extraR = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(extraR.getParent());
      Files.writeString(extraR, appR.replace("package " + appPkg + ";", "package " + pkg + ";"));
    }

    // ---- 4. Robolectric: resources APK + manifest ---------------------------------------
    Files.createDirectories(cfg.getParent());
    String props = "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPkg + "\n";
    Files.write(cfg, props.getBytes(StandardCharsets.UTF_8));
    // Written last: its presence with matching content is what marks a complete run.
    Files.writeString(fpFile, fp.toString());

    System.out.printf("android-prepare: %d AARs (+%d test-only), %d resource sets, R for %s + %d library"
            + " packages, %d duplicate attrs dropped, %d layouts isolated, %d ms%n",
        mainAars.size(), testOnly, sets.size(), appPkg, rSymbols.size(), droppedAttrs,
        renamedLayouts.size(), System.currentTimeMillis() - t0);
    // The count comes from writeR and covers symbols a library's R.txt lists that the merged table
    // lacks, such as those of a skipped res folder.
    if (missing > 0) {
      System.out.println("android-prepare: WARNING " + missing + " library R symbols are in no resource"
          + " set (see the R.java comments); code that reads them fails with NoSuchFieldError");
    }
  }

  /** Adds path, size and modification time of a file, or of every file under a folder. */
  static void fingerprint(StringBuilder fp, Path p, boolean tree) throws IOException {
    if (!Files.exists(p)) {
      fp.append(p).append(" -\n");
      return;
    }
    List<Path> files;
    if (tree && Files.isDirectory(p)) {
      try (Stream<Path> s = Files.walk(p)) {
        files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
      }
    } else {
      files = List.of(p);
    }
    for (Path f : files) {
      fp.append(f).append(' ').append(Files.size(f)).append(' ')
          .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    }
  }

  /**
   * Writes R.java of a library package with the symbols its AAR's R.txt lists, with the ids of
   * the merged table; in an isolated package, R.layout.X points at the renamed copy of X.
   */
  static int writeR(Path gen, String pkg, Set<String> wanted, Map<String, String> table,
      Map<String, String> renamedLayouts) throws IOException {
    // A TreeMap for the inner classes and a TreeSet for the keys make the generated source the
    // same for the same input.
    Map<String, List<String>> byType = new TreeMap<>();
    List<String> missing = new ArrayList<>();
    for (String key : new TreeSet<>(wanted)) {
      String line = table.get(key);
      String[] k = key.split(" ");
      // With a rename "abc_foo" to "androidx_appcompat__abc_foo", the table line "int layout
      // androidx_appcompat__abc_foo 0x7f0b0042" becomes "int layout abc_foo 0x7f0b0042", so the
      // library's R.layout.abc_foo inflates its own copy.
      if (k[0].equals("layout") && renamedLayouts.containsKey(k[1])) {
        String renamed = table.get("layout " + renamedLayouts.get(k[1]));
        // Spaces around the name match the name field only; if the renamed entry is not in the
        // table, the original line is kept.
        if (renamed != null) line = renamed.replace(" " + renamedLayouts.get(k[1]) + " ", " " + k[1] + " ");
      }
      // A symbol absent from the merged table gets no field; it is listed as a comment and counted
      // in the return value.
      if (line == null) {
        missing.add(key);
        continue;
      }
      String[] f = line.split(" ", 4); // int|int[] type name value
      // An int[] value is the brace initializer from R.txt, copied unchanged into the declaration.
      String decl = f[0].equals("int[]")
          ? "public static final int[] " + f[2] + " = " + f[3] + ";"
          : "public static final int " + f[2] + " = " + f[3] + ";";
      byType.computeIfAbsent(f[1], t -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by build/AndroidPrepare.java from the merged resource table. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("\n  public static final class ").append(e.getKey()).append(" {\n");
      sb.append("    private ").append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
      sb.append("  }\n");
    }
    for (String m : missing) sb.append("  // missing from every resource set: ").append(m).append('\n');
    sb.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
    return missing.size();
  }

  // ------------------------------------------------------------------------------------------
  // conflicts between resource sets

  static int fixConflicts(List<ResSet> sets, Path fixedRoot, Map<String, String> renamedLayouts)
      throws Exception {
    // Both sets grow as the loop walks sets in priority order, so each set is compared with
    // everything defined by sets above it.
    Set<String> definedAttrs = new HashSet<>();
    Set<String> seenLayouts = new HashSet<>();
    int dropped = 0;
    for (ResSet s : sets) {
      // Only the app set can lack a folder here, because library sets without res were never
      // created.
      if (!Files.isDirectory(s.res)) continue;
      Map<String, String> rewritten = new LinkedHashMap<>(); // relative path -> new text
      Set<String> removed = new HashSet<>(); // relative paths of renamed layout files

      // layouts of an isolated set whose names a higher-priority set already has
      Map<String, String> rename = new HashMap<>();
      // Collected from the original files before any renaming, so the names match those of the
      // higher-priority sets.
      Set<String> myLayouts = layoutNames(s.res);
      if (s.isolate) {
        // "androidx.appcompat" becomes the prefix "androidx_appcompat__", so layout
        // "abc_action_bar" becomes "androidx_appcompat__abc_action_bar"; without a package the set
        // name is used.
        String prefix = (s.pkg == null ? s.name : s.pkg).replaceAll("[^A-Za-z0-9]", "_").toLowerCase() + "__";
        for (String l : myLayouts) if (seenLayouts.contains(l)) rename.put(l, prefix + l);
      }

      // values: attrs already defined by a higher-priority set; android:* attrs given a format
      Set<String> mine = new HashSet<>();
      for (Path f : valuesFiles(s.res)) {
        Document doc = parse(f);
        boolean changed = false;
        for (Element attr : attrDefinitions(doc)) {
          String n = attr.getAttribute("name");
          Node parent = attr.getParentNode();
          boolean inStyleable = parent instanceof Element
              && ((Element) parent).getTagName().equals("declare-styleable");
          // An android: definition is always rewritten; any other attr only when a higher-priority
          // set already defined it.
          if (n.startsWith("android:") || definedAttrs.contains(n)) {
            changed = true;
            dropped++;
            // A bare attr with the same name keeps the styleable entry while no longer defining a
            // format.
            if (inStyleable) { // keep the styleable entry, as a reference
              Element ref = doc.createElement("attr");
              ref.setAttribute("name", n);
              parent.replaceChild(ref, attr);
            } else {
              parent.removeChild(attr);
            }
          } else {
            mine.add(n);
          }
        }
        String rel = s.res.relativize(f).toString();
        // The DOM is serialized only when changed; otherwise the original text is kept as written.
        String text = changed ? serialize(doc) : Files.readString(f);
        // The id-tag rewrite and layout-reference renames run on every values file, even where the
        // DOM was left unchanged.
        String fixed = renameLayoutRefs(ID_TAG.matcher(text).replaceAll("<item type=\"id\"$1"), rename);
        if (changed || !fixed.equals(text)) rewritten.put(rel, fixed);
      }
      definedAttrs.addAll(mine);
      // Added after the rename map was built, so an isolated set never matches its own layouts.
      seenLayouts.addAll(myLayouts);

      // layouts: aapt 1 wants @+id/ for an id used before it is declared
      for (Path d : subdirs(s.res, "layout")) {
        for (Path f : list(d, ".xml")) {
          String rel = s.res.relativize(f).toString();
          String text = Files.readString(f);
          // Layout references are renamed inside layouts too, so an include of a renamed layout
          // points at the copy.
          String fixed = renameLayoutRefs(FORWARD_ID.matcher(text).replaceAll("$1@+id/"), rename);
          String ln = f.getFileName().toString().replaceFirst("\\.xml$", "");
          // A renamed layout is written under its new name in the same qualifier folder, and its
          // old path is removed from the copy.
          if (rename.containsKey(ln)) {
            removed.add(rel);
            rewritten.put(s.res.relativize(d.resolve(rename.get(ln) + ".xml")).toString(), fixed);
          } else if (!fixed.equals(text)) {
            rewritten.put(rel, fixed);
          }
        }
      }
      // A set with nothing to change keeps its original res path, and aapt reads the unpacked AAR
      // directly.
      if (rewritten.isEmpty()) continue;

      // aapt reads a fixed copy of this set
      Path copy = fixedRoot.resolve(s.name).resolve("res");
      // The whole set is copied first so untouched files are present; then renamed originals are
      // deleted and rewritten texts overwrite their copies.
      copyTree(s.res, copy);
      for (String rel : removed) Files.delete(copy.resolve(rel));
      for (Map.Entry<String, String> e : rewritten.entrySet()) {
        Files.writeString(copy.resolve(e.getKey()), e.getValue());
      }
      // Keys are original layout names; this map is only filled for sets whose copy was actually
      // written.
      renamedLayouts.putAll(rename);
      s.res = copy;
    }
    return dropped;
  }

  static String renameLayoutRefs(String text, Map<String, String> rename) {
    // With nothing to rename the text is returned as is.
    if (rename.isEmpty()) return text;
    Matcher m = LAYOUT_REF.matcher(text);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String to = rename.get(m.group(1));
      // quoteReplacement keeps $ or \ in a name from being read as group syntax; unmatched names
      // are written back unchanged.
      m.appendReplacement(sb, Matcher.quoteReplacement(to == null ? m.group() : "@layout/" + to));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> subdirs(Path res, String type) throws IOException {
    List<Path> out = new ArrayList<>();
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs) {
        String dn = d.getFileName().toString();
        // Matches "layout" and qualifier folders such as "layout-land", but not a name like
        // "layouts".
        if (Files.isDirectory(d) && (dn.equals(type) || dn.startsWith(type + "-"))) out.add(d);
      }
    }
    // Sorted so folders are handled in a stable order.
    out.sort(null);
    return out;
  }

  /** attr elements that define an attribute (have a format or enum/flag values), not references. */
  static List<Element> attrDefinitions(Document doc) {
    List<Element> out = new ArrayList<>();
    Element root = doc.getDocumentElement();
    // A file whose root is not resources yields no definitions.
    if (root == null || !root.getTagName().equals("resources")) return out;
    for (Element e : children(root)) {
      if (e.getTagName().equals("attr")) {
        String n = e.getAttribute("name");
        // A top-level attr without the android: prefix always counts, even with no format; an
        // android: one only with a format or enum/flag children.
        if (!n.startsWith("android:") || e.hasAttribute("format") || !children(e).isEmpty()) out.add(e);
      } else if (e.getTagName().equals("declare-styleable")) {
        for (Element c : children(e)) {
          if (!c.getTagName().equals("attr")) continue;
          // Inside a styleable only an attr with a format or children is a definition; a bare attr
          // is a reference.
          if (c.hasAttribute("format") || !children(c).isEmpty()) out.add(c);
        }
      }
    }
    return out;
  }

  // ------------------------------------------------------------------------------------------
  // AARs

  static Path explode(Path aar, Path aars) throws IOException {
    Path dir = aars.resolve(name(aar));
    Path stamp = dir.resolve(".stamp");
    // A stamp at least as new as the AAR means the folder is current; equal times count as
    // current.
    if (Files.isRegularFile(stamp)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
      return dir;
    }
    // The old folder is removed first so files of an earlier AAR version do not linger.
    deleteTree(dir);
    try (InputStream in = Files.newInputStream(aar)) {
      unzip(in, dir, false);
    }
    // The stamp is written only after a complete unzip, so an interrupted one is redone next time.
    Files.write(stamp, new byte[0]);
    return dir;
  }

  static void extractClasses(Path aarDir, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>();
    // classes.jar goes first and libs jars follow in sorted order; a later jar overwrites an entry
    // of the same name.
    if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    jars.addAll(list(aarDir.resolve("libs"), ".jar"));
    for (Path j : jars) {
      try (InputStream in = Files.newInputStream(j)) {
        // Each jar's own MANIFEST.MF is skipped so they do not overwrite each other in the shared
        // classes folder.
        unzip(in, classes, true);
      }
    }
  }

  static void unzip(InputStream in, Path dest, boolean skipManifest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        // Directory entries are skipped because parent folders are created for each file.
        if (e.isDirectory()) continue;
        if (skipManifest && e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest stops the whole extraction with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ------------------------------------------------------------------------------------------
  // helpers

  static String manifestPackage(Path manifest) throws IOException {
    // Null for a missing file or when no package attribute is found; callers decide whether that
    // is fatal.
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = PACKAGE.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static Set<String> layoutNames(Path res) throws IOException {
    Set<String> out = new HashSet<>();
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs) {
        String dn = d.getFileName().toString();
        if (!(dn.equals("layout") || dn.startsWith("layout-"))) continue;
        // Names without ".xml" from every layout qualifier, so a layout in both layout and
        // layout-land counts once.
        for (Path f : list(d, ".xml")) out.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
      }
    }
    return out;
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    List<Path> out = new ArrayList<>();
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs) {
        String dn = d.getFileName().toString();
        // Files from values and every values-* qualifier folder; each folder's files are sorted by
        // list.
        if (dn.equals("values") || dn.startsWith("values-")) out.addAll(list(d, ".xml"));
      }
    }
    return out;
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    NodeList nl = e.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      // Only element children are kept; text, whitespace and comments are skipped.
      if (nl.item(i) instanceof Element) out.add((Element) nl.item(i));
    }
    return out;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Without namespace awareness "android:foo" is a plain name, which the startsWith("android:")
    // tests rely on.
    dbf.setNamespaceAware(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static String serialize(Document doc) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    java.io.StringWriter w = new java.io.StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    // A missing folder gives an empty mutable list, so callers can add to it.
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes attrs) throws IOException {
        // The relative path goes through a string so it resolves against the target's file system.
        Files.createDirectories(to.resolve(from.relativize(d).toString()));
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult visitFile(Path f, BasicFileAttributes attrs) throws IOException {
        Files.copy(f, to.resolve(from.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Deeper paths sort first, so files and subfolders are deleted before the folders holding
      // them, and the root last.
      for (Path x : s.sorted((x, y) -> y.getNameCount() - x.getNameCount()).collect(Collectors.toList())) {
        Files.delete(x);
      }
    }
  }

  static String name(Path aar) {
    return aar.getFileName().toString().replaceFirst("\\.aar$", "");
  }

  static boolean matches(String name, List<String> prefixes) {
    // Plain prefix test; an empty prefix list matches nothing.
    for (String p : prefixes) if (name.startsWith(p)) return true;
    return false;
  }

  static List<String> words(String s) {
    if (s == null || s.isBlank()) return new ArrayList<>();
    // Splits on runs of spaces or commas after trimming, so "a, b  c" gives [a, b, c] with no
    // empty first word.
    return Arrays.stream(s.trim().split("[\\s,]+")).collect(Collectors.toList());
  }

  static String req(Map<String, String> a, String k) {
    String v = a.get(k);
    // die exits, so the return is only reached with a non-null value.
    if (v == null) die("missing " + k);
    return v;
  }

  static void die(String msg) {
    System.err.println("android-prepare: " + msg);
    // The non-zero exit status is what makes the calling build step fail.
    System.exit(1);
  }
}
