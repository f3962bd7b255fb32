// Stand-in for Minecraft 1.21.1: only what sscary calls. (Placeholder by S2; owner S1.)
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public interface ProfilerFiller {
    void push(String name);
    void pop();

    /** Stand-in: a profiler that only keeps the open sections (checks push/pop balance). */
    static ProfilerFiller standInStack() {
        Deque<String> open = new ArrayDeque<>();
        return new ProfilerFiller() {
            @Override public void push(String name) { open.push(name); }
            @Override public void pop() {
                if (open.isEmpty()) throw new IllegalStateException("Profiler pop without push");
                open.pop();
            }
        };
    }
}
