// Plain stand-in for Minecraft 1.20.1's Language: every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class class_2477 {
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static Map<String, String> translations;

    /** A missing key reads as the key. */
    public static synchronized String translate(String key) {
        return load().getOrDefault(key, key);
    }

    public static synchronized void put(String key, String value) {
        load().put(key, value);
    }

    private static Map<String, String> load() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        try {
            ClassLoader loader = class_2477.class.getClassLoader();
            for (URL root : Collections.list(loader.getResources("assets"))) {
                for (URL file : langFiles(root)) {
                    try (InputStreamReader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        // Stores each value as written, where Minecraft's loader turns %d and %f
                        // style placeholders into %s.
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return translations;
    }

    private static List<URL> langFiles(URL assets) throws IOException, URISyntaxException {
        List<URL> files = new ArrayList<>();
        if (assets.getProtocol().equals("jar")) {
            JarURLConnection jar = (JarURLConnection) assets.openConnection();
            for (String name : jar.getJarFile().stream().map(JarEntry::getName).filter(n -> LANG_FILE.matcher(n).matches()).toList()) {
                files.add(new URL("jar:" + jar.getJarFileURL() + "!/" + name));
            }
        } else {
            Path root = Path.of(assets.toURI()).getParent();
            try (Stream<Path> paths = Files.walk(root.resolve("assets"), 3)) {
                for (Path path : paths.filter(p -> LANG_FILE.matcher(root.relativize(p).toString().replace('\\', '/')).matches()).toList()) {
                    files.add(path.toUri().toURL());
                }
            }
        }
        return files;
    }
}
