/*
 * Rewrites raw XML text with regular expressions, not an XML parser, in two separate runs. A plain
 * run deletes resource directories whose -vN qualifier exceeds 29 and collects macro definitions
 * from every XML file. It then passes each file through a fixed chain of rewrites: macro inlining,
 * attr and id fixes, styleable cleanup, and finally removal of unknown android: items and
 * attributes. Styleable attrs it drops build up in removedStyleable and are written to a list in
 * the root's parent directory. A later --patch-r run reads that list and adds the matching fields
 * to each generated R.java.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * FilterRes framework-attrs.txt resRoot
 * Makes AAR resources compilable by Debian's aapt v10 (API 29 framework):
 *  - deletes resource directories qualified -v30 and above,
 *  - removes android:X attributes and <item name="android:X"> whose attr the API 29 framework lacks (e.g. android:lStar),
 *  - rewrites aapt2-only syntax: <id name=".."/> to <item type="id" ../>, inlines <macro> (@macro/x references),
 *    turns @id/ into @+id/ outside values, strips format= from redeclared android: attrs, and drops repeated <attr name=".."/> inside one <declare-styleable>.
 */
public class FilterRes {
    /**
     * Shared by every file's styleable pass; the TreeSet keeps each 'styleable attr' pair once,
     * sorted, in the form patchR splits on the space.
     */
    static final Set<String> removedStyleable = new TreeSet<>();

    public static void main(String[] a) throws IOException {
        if (a[0].equals("--patch-r")) { patchR(Paths.get(a[1]), Paths.get(a[2])); return; }
        // Bare attr names, one per line, compared with the part after android:, e.g. lStar rather
        // than android:lStar.
        Set<String> known = new HashSet<>(Files.readAllLines(Paths.get(a[0])));
        Path root = Paths.get(a[1]);
        Pattern ver = Pattern.compile("-v(\\d+)(?:-|$)");
        List<Path> dirs;
        try (Stream<Path> s = Files.walk(root, 2)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        int removedDirs = 0, removedAttrs = 0, removedItems = 0;
        for (Path d : dirs) {
            Matcher m = ver.matcher(d.getFileName().toString());
            // Only directories exactly two levels below root count, such as root/x/values-v31;
            // values-night-v30 goes (30 > 29) and values-v29 stays.
            if (d.getParent() != null && d.getParent().getParent() != null && d.getParent().getParent().equals(root) && m.find() && Integer.parseInt(m.group(1)) > 29) {
                // Reverse order puts the deepest paths first, so each directory is already empty
                // when its turn comes.
                try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
                removedDirs++;
            }
        }
        Pattern attr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern item = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // aapt2 resource macros: collect them all, then inline every @macro/name reference
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        Map<String, String> macros = new HashMap<>();
        // All macros are read before any file is rewritten, so a reference may use a macro from
        // another file; a repeated name keeps the last one read.
        for (Path f : files) {
            Matcher mm = macro.matcher(Files.readString(f));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attrRef = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");
        for (Path f : files) {
            String in = Files.readString(f);
            String orig = in;
            in = macro.matcher(in).replaceAll("");
            // Each round expands one level of nesting; unknown names stay as they are, so the
            // five-round cap ends the loop when some @macro/ text can never go.
            for (int i = 0; i < 5 && in.contains("@macro/"); i++) {
                in = macroRef.matcher(in).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            in = in.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>")
                   .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
            // aapt2 accepts @id/x before the @+id/x that creates it; aapt v1 does not
            if (!f.getParent().getFileName().toString().startsWith("values")) in = in.replace("\"@id/", "\"@+id/");
            // <dimen>30%</dimen> (a fraction) is aapt2-only
            in = in.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            in = idTag.matcher(in).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher sm = styleable.matcher(in);
            StringBuilder sbs = new StringBuilder();
            while (sm.find()) {
                Set<String> seen = new HashSet<>();
                // The opening tag reduced to its name value; the greedy .* means the last name= in
                // the tag wins.
                String sname = sm.group(1).replaceAll(".*name=\"([^\"]+)\".*", "$1");
                // Only self-closing attr references carrying just a name match, together with
                // their leading whitespace so a dropped one leaves no empty line; an attr with
                // format or child values stays even when repeated.
                String body = attrRef.matcher(sm.group(2)).replaceAll(r -> {
                    String an = r.group(1);
                    // An android: attr the framework lacks is dropped and recorded, e.g.
                    // android:lStar in styleable Foo gives 'Foo lStar'.
                    if (an.startsWith("android:") && !known.contains(an.substring(8))) {
                        removedStyleable.add(sname + " " + an.substring(8));
                        return "";
                    }
                    // Within one styleable the first reference to a name stays and later copies
                    // become empty; seen starts fresh for each block.
                    return seen.add(an) ? Matcher.quoteReplacement(r.group()) : "";
                });
                sm.appendReplacement(sbs, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
            }
            sm.appendTail(sbs);
            in = sbs.toString();
            StringBuilder out = new StringBuilder();
            Matcher m = item.matcher(in);
            int last = 0;
            while (m.find()) {
                // Unknown items are cut out whole, body included, by copying only the text between
                // them.
                if (!known.contains(m.group(1))) { out.append(in, last, m.start()); last = m.end(); removedItems++; }
            }
            out.append(in.substring(last));
            String s2 = out.toString();
            out = new StringBuilder(); last = 0;
            m = attr.matcher(s2);
            // Same cut for android: attributes; the pattern needs whitespace right before
            // android:, which keeps xmlns:android out.
            while (m.find()) {
                if (!known.contains(m.group(1))) { out.append(s2, last, m.start()); last = m.end(); removedAttrs++; }
            }
            out.append(s2.substring(last));
            // Comparing with the text as read means a file no step changed is not written, so it
            // keeps its modification time.
            if (!out.toString().equals(orig)) Files.writeString(f, out.toString());
        }
        // Written even when empty; patchR returns without touching anything for an empty list.
        Files.write(root.resolve("../removed-styleable-attrs.txt"), removedStyleable);
        System.out.printf("FilterRes: styleable attrs unknown to API 29 removed: %s%n", removedStyleable);
        System.out.printf("FilterRes: removed %d -v30+ dirs, %d android: attributes, %d style items unknown to API 29; inlined %d macros%n", removedDirs, removedAttrs, removedItems, macros.size());
    }

    /** Library classes read R.styleable.S_android_X: give each removed one the index of its app-namespace twin S_X. */
    static void patchR(Path removed, Path gen) throws IOException {
        List<String> lines = Files.readAllLines(removed);
        if (lines.isEmpty()) return;
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            String src = Files.readString(r);
            StringBuilder add = new StringBuilder();
            for (String l : lines) {
                String[] sx = l.split(" ");
                // Only a non-final int field named S_X counts as a twin: for the line 'Foo bar'
                // and Foo_bar = 3 it adds Foo_android_bar = 3.
                Matcher m = Pattern.compile("public static int " + sx[0] + "_" + sx[1] + "\\s*=\\s*(\\d+);").matcher(src);
                if (m.find()) add.append("        public static int ").append(sx[0]).append("_android_").append(sx[1]).append(" = ").append(m.group(1)).append(";\n");
                else System.err.println("FilterRes: no twin for " + l + " in " + r);
            }
            int at = src.indexOf("public static final class styleable {");
            if (at < 0 || add.length() == 0) continue;
            // Fields go on the line after the styleable class opening; an R.java without that
            // class, or with no twin found, is left unchanged.
            at = src.indexOf('\n', at) + 1;
            Files.writeString(r, src.substring(0, at) + add + src.substring(at));
        }
    }
}
