package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Locale;
import java.util.Properties;

/**
 * <p>Purpose: <code>CLIMODiscoveryProvider</code> is implemented by 
 * those adapters that want to discover using
 * a TWG CLI mo discovery provider.</p>
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface CLIMODiscoveryProvider
{
    /**
     * Returns a DisplayProvider string to the caller in order to describe in the
     * correct language (specified by the Locale), the properties which can be
     * specified for a discovery.
     * 
     * @param locale
     *            The Locale of the desired language of the result.
     * @return DisplayProvider-string.
     */
    public String getDiscoveryPropertiesSpecification(Locale locale);


    /**
     * Returns a Properties object to the caller in order to describe 
     * the properties which can be specified for a discovery/inventory
     * and the valid values which can be specified.
     * 
     * @param moToBeDiscovered
     *           The managed object type requesting discovery/inventory details.
     * @return Properties describing the discovery definition.
     */

    public Properties getDiscoveryDefinition(TWGManagedObject moToBeDiscovered);


    /**
     * Creates the managed object.
     * 
     * @param attributes
     *            The valueSet containing the data associated with targets and
     *            adapters
     * @param locale
     *            The Locale of the caller.
     * @return The result of the creation.
     * 
     */
    public CLIUtilitiesPkg createManagedObject(Properties attributes, Locale locale);

}
