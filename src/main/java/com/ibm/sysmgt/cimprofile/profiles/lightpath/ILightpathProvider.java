package com.ibm.sysmgt.cimprofile.profiles.lightpath;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;

import java.util.List;

/**
 * Light Path provider interface. Light Path Provider interface provide functions to represent
 * actual LED lights on the server and provide functions to control these LEDs.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public interface ILightpathProvider extends IProfileProvider {

    /** Profile name. */
    public static final String PROFILE_NAME= "Indicator LED";             //$NON-NLS-1$

    /**
     * Get a list of all available Light Path based LED. Only LEDs that are found on server that
     * supports the Indicator LED profile will be returned.
     * 
     * @return a list (contains 0 or more items) of all available Light Path based LED represent as
     *         IIndicatorLED objects. Or an empty list if no LED found.
     * @throws CIMProfileException
     *             throws if any error occurs retrieving the LEDs
     */
    public List<IIndicatorLED> getAllLEDs() throws CIMProfileException;

    /**
     * Get a list of Light Path based LED that is turned on. Only LEDs that are found on server that
     * supports the Indicator LED profile will be returned.
     * 
     * @return a list (contains 0 or more items) of Light Path based LEDs that is turned on
     *         represent as IIndicatorLED objects. Or an empty list if no LED found.
     * @throws CIMProfileException
     *             throws if any error occurs retrieving turned on LEDs.
     */
    public List<IIndicatorLED> getTurnedOnLEDs() throws CIMProfileException;

    /**
     * Turn the LED on.
     * 
     * @param LEDIndex
     *            index of the LED.
     * @throws CIMProfileException
     *             throws if any error occurs.
     */
    public void turnOnLED(String LEDIndex) throws CIMProfileException;

    /**
     * Turn the LED off.
     * 
     * @param LEDIndex
     *            index of the LED.
     * @throws CIMProfileException
     *             throws if any error occurs.
     */
    public void turnOffLED(String LEDIndex) throws CIMProfileException;

    /**
     * Blink the LED.
     * 
     * @param LEDIndex
     *            index of the LED.
     * @throws CIMProfileException
     *             throws if any error occurs.
     */
    public void blinkLED(String LEDIndex) throws CIMProfileException;

    /**
     * Set the specific LED instance parser to be used by the provider to handle the data from the
     * instance
     * related to the Light Path LEDs
     * 
     * @param parser
     *            - {@link ILEDInstanceParser}
     */
    public void setLEDInstanceParser(ILEDInstanceParser parser);

}
