package com.ibm.usmi.console.faces.utils;

import com.ibm.faces.renderkit.html_extended.LinkRenderer;

/**
 * The renderer of the Ajax links that {@link UIFacesUtils} builds: the link with its text and
 * behavior children written in place.
 */
public class UIFacesUtilsOutputLinkRenderer extends LinkRenderer
{
   public static final String RENDERER_TYPE = UIFacesUtilsOutputLinkRenderer.class.getName();
}
