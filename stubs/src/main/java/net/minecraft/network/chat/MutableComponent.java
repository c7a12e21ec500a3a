// Stand-in for Minecraft/Forge: MutableComponent; translatable text is read from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;

public class MutableComponent implements Component {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();
	private final String text, key;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, String key) { this.text = text; this.key = key; }
	public String getString() {
		StringBuilder sb = new StringBuilder(text != null ? text : translate(key));
		siblings.forEach(c -> sb.append(c.getString()));
		return sb.toString();
	}
	public String toString() { return getString(); }
	/**
	 * The game loads all languages at resource reload; here each namespace's en_us.json is read
	 * once, at the first lookup of a key not yet known.
	 */
	static synchronized String translate(String key) {
		if (!LANG.containsKey(key))
			for (String ns : new ArrayList<>(ResourceLocation.NAMESPACES))
				if (LOADED.add(ns))
					load(ns);
		return LANG.getOrDefault(key, key);
	}
	private static void load(String ns) {
		try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json")) {
			if (in == null)
				return;
			Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				LANG.put(unescape(m.group(1)), unescape(m.group(2)));
		} catch (Exception e) { throw new IllegalStateException(e); }
	}
	private static String unescape(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\\') {
				sb.append(c);
				continue;
			}
			c = s.charAt(++i);
			if (c == 'u') {
				sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
				i += 4;
			} else
				sb.append(c == 'n' ? '\n' : c == 't' ? '\t' : c);
		}
		return sb.toString();
	}
}
