/*
 * Bus event that carries a list of RandomStructure entries. getStructures returns the list passed
 * to the constructor itself, not a copy.
 */
package solvarel.sscary.api.hooks;

import solvarel.sscary.common.randomstructure.RandomStructure;

import java.util.List;

import net.neoforged.bus.api.Event;

public class GatherRandomStructuresEvent extends Event
{
	private final List<RandomStructure> structures;
	
	public GatherRandomStructuresEvent(List<RandomStructure> structures) 
	{
		this.structures = structures;
	}

	public List<RandomStructure> getStructures() 
	{
		return structures;
	}
}
