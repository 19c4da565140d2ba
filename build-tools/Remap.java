// Renames classes inside a jar with ASM: each line of the map is "from=to"; a "from" that ends in '/'
// renames a whole package prefix, any other names one class (and its nested classes).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Reads three arguments in order: the input jar a[0], the output jar a[1] and the map file a[2].
 * Each class entry is rewritten through ASM, and each service file has its text and file name
 * rewritten.
 */
public class Remap {
    public static void main(String[] a) throws Exception {
        // A LinkedHashMap keeps the file's line order, and map() returns on the first matching
        // key, so a specific line placed above a broader package line takes precedence. A repeated
        // key replaces the earlier value but keeps the earlier position.
        Map<String, String> map = new LinkedHashMap<>();
        for (String l : Files.readAllLines(Path.of(a[2]))) {
            l = l.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            // The split limit of 2 lets the target contain '='. A non-comment line with no '='
            // leaves kv with one element, and the next line then throws.
            String[] kv = l.split("=", 2);
            map.put(kv[0].trim(), kv[1].trim());
        }
        Remapper r = new Remapper() {
            @Override public String map(String name) {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    String k = e.getKey();
                    // The ternary binds looser than ||, so a package key needs only the prefix
                    // match. For example, key "com/a/" maps "com/a/b/C" to the value plus "b/C".
                    // Key "com/a/B" matches "com/a/B" and "com/a/B$In" but not "com/a/BB".
                    if (k.endsWith("/") ? name.startsWith(k) : name.equals(k) || name.startsWith(k + "$"))
                        return e.getValue() + name.substring(k.length());
                }
                // Names that match no key, including JDK and library types, pass through
                // unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                String n = e.getName();
                if (n.endsWith(".class")) {
                    ClassReader cr = new ClassReader(b);
                    // Flags 0 make the writer compute neither frames nor max sizes, so the
                    // reader's existing ones are written back with their type names remapped.
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, r), 0);
                    b = cw.toByteArray();
                    // Strips ".class" (6 characters) to get the internal name. For example,
                    // "com/a/B.class" becomes map("com/a/B") + ".class".
                    n = r.map(n.substring(0, n.length() - 6)) + ".class";
                } else if (n.startsWith("META-INF/services/")) {
                    String s = new String(b, "UTF-8");
                    for (Map.Entry<String, String> m : map.entrySet())
                        s = s.replace(m.getKey().replace('/', '.'), m.getValue().replace('/', '.'));
                    b = s.getBytes("UTF-8");
                    // substring(18) drops "META-INF/services/" (18 characters). The interface's
                    // dotted name goes to internal form, is mapped, and goes back to dots.
                    n = r.map(n.substring(18).replace('.', '/')).replace('/', '.');
                    n = "META-INF/services/" + n;
                }
                // Directories are still read before being skipped, so the output jar holds file
                // entries only.
                if (e.isDirectory()) continue;
                // Only the name is carried into the new entry, so other metadata is not copied. If
                // two inputs map to the same name, putNextEntry throws on the duplicate.
                out.putNextEntry(new ZipEntry(n));
                out.write(b);
                out.closeEntry();
            }
        }
    }
}
