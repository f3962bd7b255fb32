/*
 * Bus event carrying a list of text Components. getTips returns the constructor's list itself, not
 * a copy.
 */
package solvarel.sscary.api.hooks;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;

public class LoadingTipsEvent extends Event
{
	private final List<Component> tips;
	
	public LoadingTipsEvent(List<Component> tips) 
	{
		this.tips = tips;
	}
	
	public List<Component> getTips() 
	{
		return tips;
	}
}
