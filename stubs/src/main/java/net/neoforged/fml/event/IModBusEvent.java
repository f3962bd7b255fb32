// Stand-in: only what sscary calls.
package net.neoforged.fml.event;

public interface IModBusEvent {}
