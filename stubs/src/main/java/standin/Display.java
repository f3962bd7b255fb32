// Stand-in: only what sscary calls.
package standin;

import java.util.*;

public final class Display {
	static final List<String> LINES = new ArrayList<>();
	public static boolean echo;
	public static synchronized void show(String line) {
		LINES.add(line);
		if (echo) System.out.println("  | " + line);
	}
	public static synchronized List<String> lines() { return new ArrayList<>(LINES); }
	public static synchronized void clear() { LINES.clear(); }
}
