/*
 * Adds no members, so it behaves exactly as StandardPortlet under another class name.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.ui.application.StandardPortlet;

public class SharedStandardPortlet extends StandardPortlet
{
}
