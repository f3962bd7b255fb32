// Stand-in: only what sscary calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
	void push(String name);
	void pop();

	static ProfilerFiller standInStack() {
		return new ProfilerFiller() {
			@Override public void push(String name) {}
			@Override public void pop() {}
		};
	}
}
