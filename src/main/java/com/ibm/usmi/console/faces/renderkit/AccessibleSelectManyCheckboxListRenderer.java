package com.ibm.usmi.console.faces.renderkit;

import com.sun.faces.renderkit.html_basic.SelectManyCheckboxListRenderer;

/**
 * The renderer of the accessible check box list: each box with its own label, as the JSF
 * reference implementation's check box list writes them.
 */
public class AccessibleSelectManyCheckboxListRenderer extends SelectManyCheckboxListRenderer
{
   public static final String RENDERER_TYPE = AccessibleSelectManyCheckboxListRenderer.class.getName();
}
