import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * RToPublic R.java resDir          -> prints res/values/public.xml pinning every id of the shipped R.java
 * RToPublic --check shipped.java aapt.java -> fails if aapt gave any shipped field another value
 */
public class RToPublic {
    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    static final Pattern FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    static Map<String, Long> parse(Path r) throws IOException {
        Map<String, Long> out = new LinkedHashMap<>();
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = CLASS.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = FIELD.matcher(line);
            if (f.find() && type != null) {
                String v = f.group(2);
                out.put(type + "/" + f.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
            }
        }
        return out;
    }

    public static void main(String[] a) throws IOException {
        if (a[0].equals("--check")) {
            Map<String, Long> shipped = parse(Paths.get(a[1])), gen = parse(Paths.get(a[2]));
            int bad = 0;
            for (var e : shipped.entrySet()) {
                Long g = gen.get(e.getKey());
                if (!e.getValue().equals(g)) {
                    System.err.printf("R id mismatch %s: shipped 0x%08x, aapt %s%n", e.getKey(), e.getValue(), g == null ? "missing" : String.format("0x%08x", g));
                    bad++;
                }
            }
            System.out.printf("RToPublic: %d shipped ids checked, %d mismatches%n", shipped.size(), bad);
            System.exit(bad == 0 ? 0 : 1);
        }
        Map<String, Long> ids = parse(Paths.get(a[0]));
        // R field names replace '.' by '_': find the real (dotted) names declared in the app's values
        Map<String, String> dotted = new HashMap<>();
        Pattern name = Pattern.compile("name=\"([^\"]+\\.[^\"]+)\"");
        try (Stream<Path> s = Files.walk(Paths.get(a[1]))) {
            for (Path p : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = name.matcher(Files.readString(p));
                while (m.find()) dotted.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the shipped R.java: do not edit -->\n<resources>\n");
        for (var e : ids.entrySet()) {
            String[] tn = e.getKey().split("/");
            if (tn[0].equals("styleable")) continue;
            String n = dotted.getOrDefault(tn[1], tn[1]);
            // aapt v1 wants a definition for a public id even when a layout creates it with @+id
            if (tn[0].equals("id")) sb.append(String.format("    <item type=\"id\" name=\"%s\" />%n", n));
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0], n, e.getValue()));
        }
        System.out.print(sb.append("</resources>\n"));
    }
}
