/*
 * Three shader layer options; the constants carry no data or behaviour.
 */
package solvarel.sscary.api.postprocessing;

public enum EnumShaderLayer 
{
	NO_GUI,
	GUI,
	EVERYTHING
}
