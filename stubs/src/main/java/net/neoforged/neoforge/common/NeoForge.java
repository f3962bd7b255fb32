// Stand-in: only what sscary calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NeoForge {
	public static IEventBus EVENT_BUS = newBus();

	public static IEventBus newBus() {
		return BusBuilder.builder().classChecker(type -> {
			if (IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type + " belongs on a mod bus");
		}).build();
	}
}
