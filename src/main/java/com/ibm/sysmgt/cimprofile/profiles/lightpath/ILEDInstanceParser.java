package com.ibm.sysmgt.cimprofile.profiles.lightpath;

import com.ibm.sysmgmt.utils.Copyright;

import javax.cim.CIMInstance;

/**
 * Interface used to parse Light Path LED instances. Implementation should handle the way the data
 * is stored in the instance in order to return the requested information.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public interface ILEDInstanceParser {

    /**
     * Gets the index of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>String</code> index of the LED represented by the instance
     */
    public String getLEDIndex(CIMInstance instance);

    /**
     * Gets the description of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>String</code> description to be set on the LED represented by the instance
     */
    public String getLEDDescription(CIMInstance instance);

    /**
     * Gets the location of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>String</code> location to be set on the LED represented by the instance
     */
    public String getLEDLocation(CIMInstance instance);

    /**
     * Gets the state of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>int</code> value representing state to be set on the LED represented by the
     *         instance (possible values are found as constants in
     *         {@link LightPathProviderUtil} with the prefix ACTIVATION_STATE_*)
     */
    public int getLEDState(CIMInstance instance);

    /**
     * Gets the color of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>int</code> value representing color to be set on the LED represented by the
     *         instance (possible values are found as constants in
     *         {@link LightPathProviderUtil} with the prefix COLOR_*)
     */
    public int getLEDColor(CIMInstance instance);

    /**
     * Gets the indicated conditions of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>int[]</code> value(s) representing the indicated conditions to be set on the
     *         LED represented by the instance (possible values are found as constants in
     *         {@link LightPathProviderUtil} with the prefix CONDITION_*)
     */
    public int[] getLEDIndicatedConditions(CIMInstance instance);

    /**
     * Gets the OtherIndicatedConditionDescription of the LED from the provided instance
     * 
     * @param instance
     *            - {@link CIMInstance} representing a single Light Path LED
     * @return <code>String</code> value representing the other indicated condition description to
     *         be set on the LED represented by the instance
     */
    public String getLEDOtherIndicatedConditionDescription(CIMInstance instance);
}
