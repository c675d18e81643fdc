package com.ibm.usmi.console.widgets.topology.utils;

import com.ibm.usmi.console.widgets.topology.TopologyMRI;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.awt.Color;

/**
 * Helpers of the topology widget: the colours and images that its diagram draws with.
 */
public class TopologyUtils
{
	/** Path of the topology widget's images. */
	public static final String RES_PATH = UsmcUIUtils.resourcePathOf(TopologyMRI.class) + "resources/"; //$NON-NLS-1$

	/** The colour as the diagram's style reads it: six hex digits, e.g. "ff0000"; black for none. */
	public static String colorToSVGString(Color color)
	{
		if (color == null)
			return "000000"; //$NON-NLS-1$
		return String.format("%06x", Integer.valueOf(color.getRGB() & 0xffffff)); //$NON-NLS-1$
	}

	/** The path of one of the widget's images. */
	public static String getImageFileName(String image)
	{
		return RES_PATH + image;
	}
}
