/*
 * Supplies the Eclipse-backed perspective registry. The first call to
 * getUsmiPerspectiveHintRegistry constructs it, which reads the perspective extensions and
 * rebuilds the registry's static perspective map. Every later call on this factory returns that
 * same object.
 */
package com.ibm.usmi.console.navigator.model.ext.perspective;

import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspectiveRegistry;

/**
 * This class is the factory implementation for the Eclipse platform. It
 * provides an Eclipse-specific IUsmiPerspectiveRegistry.
 * 
 */
public class EclipseUsmiPerspectiveHintFactory extends
        UsmiPerspectiveHintRegistryFactory
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
            + "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure"
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Stays null until the first registry request, then holds the one registry this factory hands
     * out.
     */
    private EclipseUsmiPerspectiveHintRegistry m_registry = null;

    @Override
    public IUsmiPerspectiveRegistry getUsmiPerspectiveHintRegistry()
    {
        if (m_registry == null)
        {
            m_registry = new EclipseUsmiPerspectiveHintRegistry();
        }

        return m_registry;
    }

}
