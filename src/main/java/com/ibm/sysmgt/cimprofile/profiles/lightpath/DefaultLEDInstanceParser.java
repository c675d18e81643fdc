package com.ibm.sysmgt.cimprofile.profiles.lightpath;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.UnsignedInteger16;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class DefaultLEDInstanceParser implements ILEDInstanceParser {

    // Get Logger for this package
    private static final Logger logger= Logger.getLogger(DefaultLEDInstanceParser.class.getPackage().getName());

    private static final String CLASS_NAME= DefaultLEDInstanceParser.class.getName();

    /**
     * Attribute name used to retrieve location information from LEDs represented by CIMInstances.
     * Equivalent to 'IBM:Location'.
     */
    private static final String LED_LOCATION_ATTRIBUTE= "IBM:Location"; //$NON-NLS-1$

    @Override
    public String getLEDIndex(CIMInstance instance) {
        // Never returns null. A null instance or a missing DeviceID gives "".
        String index= ""; //$NON-NLS-1$

        if (instance != null) {
            index= (String) instance.getPropertyValue("DeviceID"); //$NON-NLS-1$
            if (index == null) {
                index= ""; //$NON-NLS-1$
            }
        }

        return index;
    }

    @Override
    public String getLEDDescription(CIMInstance instance) {
        String description= ""; //$NON-NLS-1$

        if (instance != null) {
            // The first non-blank value wins, trimmed, in the order Name, Caption, Description,
            // ElementName. For example, Name "  " and Caption " Fan 1 " give "Fan 1". If all are
            // blank the result is "".
            description= getLEDNameFromCIMInstance(instance,
                    "Name", //$NON-NLS-1$
                    "Caption", "Description", "ElementName"); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        }
        return description;

    }

    /**
     * Tries to get a valid (non-blank) string for the property name by looking in the provided
     * ordered array which keys to look for in the instance
     * 
     * @param instance
     * @param properties
     *            - Array of keys to use in looking for a valid non blank instance field to use as
     *            the name/description of the LED
     * @return String representation of the name of the LED. If no valid string can be found, "" is
     *         set instead.
     */
    private String getLEDNameFromCIMInstance(CIMInstance instance, String... properties) {
        String name= ""; //$NON-NLS-1$

        for (String propertyName : properties) {
            // A property that is present but not a String fails the cast with ClassCastException.
            String value= (String) instance.getPropertyValue(propertyName);
            if (value != null && !"".equals(value.trim())) { //$NON-NLS-1$
                name= value.trim();
                // Found a valid name; we're done here....
                break;
            }
        }

        return name;
    }

    @Override
    public String getLEDLocation(CIMInstance instance) {
        String methodName= "getLEDLocation"; //$NON-NLS-1$

        String location= ""; //$NON-NLS-1$

        if (instance != null) {
            // OtherIdentifyingInfo and IdentifyingDescriptions are read as parallel arrays. For
            // example, descriptions {"Serial", "IBM:Location"} with info {"X", "Slot 3"} give
            // "Slot 3".
            String[] values= (String[]) instance.getPropertyValue("OtherIdentifyingInfo"); //$NON-NLS-1$
            if (values == null) {
                return location;
            }

            int index= getLEDLocationIndex(instance);
            // The arrays may differ in length. An index past the end of OtherIdentifyingInfo gives
            // "" instead of an ArrayIndexOutOfBoundsException.
            if (index != -1 && index < values.length) {
                // A null element at that index is returned as null.
                location= values[index];
            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASS_NAME, methodName, "Invalid location index: " + index); //$NON-NLS-1$
                }
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, methodName, "LED location is: " + location); //$NON-NLS-1$
        }

        return location;
    }

    /**
     * Gets the index of the location attribute in the IdentifyingDescriptions of the
     * {@link CIMInstance}.
     * 
     * @param instance
     *            the CIMInstance object.
     * @return the index of location info, or -1 if not found.
     */
    private int getLEDLocationIndex(CIMInstance instance) {

        String methodName= "getLEDLocationIndex"; //$NON-NLS-1$
        int index= -1;

        if (instance == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, methodName, "CIMInstance is null"); //$NON-NLS-1$
            }
            return index;
        }

        String[] values= (String[]) instance.getPropertyValue("IdentifyingDescriptions"); //$NON-NLS-1$
        if (values == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, methodName, "CIMInstance doesn't contain \"" + LED_LOCATION_ATTRIBUTE //$NON-NLS-1$
                        + "\" property"); //$NON-NLS-1$
            }
            return index;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, methodName, "The values of IdentifyingDescriptions is " //$NON-NLS-1$
                    + Arrays.toString(values));
        }

        for (int i= 0; i < values.length; i++) {
            // Matching ignores case and takes the first occurrence.
            if (LED_LOCATION_ATTRIBUTE.equalsIgnoreCase(values[i])) {
                return i;
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS_NAME, methodName, "LED Location index is: " + index); //$NON-NLS-1$
        }

        return -1;
    }

    @Override
    public int getLEDState(CIMInstance instance) {
        // 0 is returned when the instance or ActivationState is missing.
        int state= 0;

        if (instance != null) {
            UnsignedInteger16 property= (UnsignedInteger16) instance.getPropertyValue("ActivationState"); //$NON-NLS-1$
            if (property != null) {
                state= property.intValue();
            }
        }

        return state;
    }

    @Override
    public int getLEDColor(CIMInstance instance) {
        // 0 is returned when the instance or Color is missing.
        int color= 0;

        if (instance != null) {
            UnsignedInteger16 property= (UnsignedInteger16) instance.getPropertyValue("Color"); //$NON-NLS-1$
            if (property != null) {
                color= property.intValue();
            }
        }

        return color;
    }

    @Override
    public int[] getLEDIndicatedConditions(CIMInstance instance) {
        int[] conditions= null;

        if (instance != null) {
            UnsignedInteger16[] property= (UnsignedInteger16[]) instance.getPropertyValue("IndicatedConditions"); //$NON-NLS-1$
            if (property != null) {
                conditions= new int[property.length];
                for (int i= 0; i < property.length; i++) {
                    conditions[i]= property[i].intValue();
                }
            }
        }

        // Callers always get an array, empty when nothing is indicated, never null.
        if (conditions == null) {
            conditions= new int[0];
        }

        return conditions;
    }

    @Override
    public String getLEDOtherIndicatedConditionDescription(CIMInstance instance) {
        // Unlike the other getters, this requires a non-null instance. It may return null when the
        // property is absent.
        return (String) instance.getPropertyValue("OtherIndicatedConditionDescription"); //$NON-NLS-1$
    }

}
