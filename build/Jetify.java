/*
 * Rewrites, in place, every .class file under the folder given as the first argument. Type names
 * that start with a listed support-library prefix are moved to the matching AndroidX or Material
 * package. Files.walk first collects the class files. Each file is then read by ASM, passed
 * through a ClassRemapper that applies the prefix table to every internal name, and written back
 * over itself.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the support-library names that SmartRefreshLayout's classes were built against at their
 * AndroidX classes (what Android's Jetifier does), in place. Usage: Jetify <folder of classes>.
 */
public class Jetify {
    /**
     * Keys are internal names with slashes. Map.of has no fixed iteration order, so the two keys
     * that start with a shorter key (AppBarLayout and ViewPager) are checked on their own before
     * this map is searched.
     */
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/", "androidx/coordinatorlayout/widget/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Example: android/support/v4/view/ViewPager$OnPageChangeListener matches the
                // ViewPager key here and becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener. Left to the loop
                // below, it could match android/support/v4/view/ and become
                // androidx/core/view/ViewPager$OnPageChangeListener.
                for (String prefix : List.of("android/support/design/widget/AppBarLayout", "android/support/v4/view/ViewPager")) {
                    if (name.startsWith(prefix)) {
                        return PACKAGES.get(prefix) + name.substring(prefix.length());
                    }
                }
                for (Map.Entry<String, String> entry : PACKAGES.entrySet()) {
                    if (name.startsWith(entry.getKey())) {
                        return entry.getValue() + name.substring(entry.getKey().length());
                    }
                }
                // Names under no listed prefix, such as java/lang/String, pass through unchanged.
                return name;
            }
        };
        List<Path> classes;
        // The walk stream holds directory handles, so it is closed before any file is rewritten.
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            // With flags 0, the frames and maximum stack sizes are kept as read, with their names
            // remapped, rather than recomputed, so ASM never has to resolve the referenced
            // classes.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
            // Overwrites the original file with the remapped bytes.
            Files.write(file, writer.toByteArray());
        }
    }
}
