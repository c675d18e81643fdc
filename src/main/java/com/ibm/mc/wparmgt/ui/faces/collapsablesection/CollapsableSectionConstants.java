package com.ibm.mc.wparmgt.ui.faces.collapsablesection;

/**
 * Declares no members; the private constructor keeps it from being instantiated.
 */
public class CollapsableSectionConstants
{
	/**
	 * No one would want an instance of this...
	 */
	private CollapsableSectionConstants()
	{
		
	}
}
