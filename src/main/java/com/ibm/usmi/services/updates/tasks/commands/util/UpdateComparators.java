package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.commands.ListUpdatesCL;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.Comparator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class that is responsible for providing <code>Comparator</code>s for every property
 * exposed for update objects such as <code>ElectronicClientUpdate</code> and the like.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public final class UpdateComparators
{
    /**
     * Log records from this class name ListUpdatesCL as their source class.
     */
    static final String CLASS = ListUpdatesCL.class.getName();
    
    /**
     * Named after this package, so this is the same logger CommandProcessor uses.
     */
    private static final Logger m_logger = Logger.getLogger(
        UpdateComparator.class.getPackage().getName());
    
    /**
     * Returns a <code>Comparator</code> object that compares <code>IManageableUpdate</code>
     * objects by the specified {@code propertyID}.
     * 
     * @param propertyID  the ID of the property to search for.
     * @param locale  the locale in which to perform the comparison (the default used if
     *                {@code null}). This value is ignored unless the {@code propertyID}
     *                represents the "DisplayName".
     * @return a <code>Comparator</code> object that compares
     *         <code>IManageableUpdate</code> objects by the given {@code propertyID}.
     */
    public static Comparator<IManageableUpdate> getComparator(String propertyID, Locale locale)
    {
        final String METHOD = "getComparator";
        
        // The guard skips building the parameter array when FINE is off.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "Returning comparator for property ''{0}''.", new String[]{propertyID});
        }
        
        // propertyID must not be null. Matching is exact and case-sensitive, and any other ID
        // falls back to Property.compareTo.
        if (propertyID.equals("Version"))
        {
            return new UpdateComparator("Version",
                                        new VersionPropertyComparator());
        }
        else if (propertyID.equals("DisplayName"))
        {
            // Only DisplayName receives the locale; the other comparators read properties with a
            // null locale.
            return new UpdateComparator("DisplayName", locale,
                                        new DisplayablePropertyComparator());
        }
        return new UpdateComparator(propertyID, new DefaultPropertyComparator());
    }
    

    /**
     * Generic comparator for update objects that delegates the comparisons of the update
     * objects to their property objects.
     */
    private static class UpdateComparator implements Comparator<IManageableUpdate>
    {
        /**
         * The property to use in the comparison.
         */
        private String m_propertyID = null;
        
        /**
         * The locale to use (if needed) when accessing specific fields or a property.
         */
        private Locale m_locale = null;
        
        /**
         * The comparator of the properties. This comparator is delegated to.
         */
        private Comparator<Property> m_propertyComparator = null;
        
        /**
         * Constructs a new <code>UpdateComparator</code> with the specified property values and
         * property comparator.  The locale is used to obtain the specific values for
         * <code>PropertyLocale</code> instances (of which the "DisplayName" property is). 
         * 
         * @param propertyID
         *            the ID of the property to search for.
         * @param locale  the locale in which to perform the comparison (the default used if
         *                {@code null}). This value is ignored unless the {@code propertyID}
         *                represents the "DisplayName".
         * @param propertyComparator  the comparator of the properties.
         */
        public UpdateComparator(String propertyID,
                                Locale locale,
                                Comparator<Property> propertyComparator)
        {
            m_propertyID = propertyID;
            m_locale = locale;
            m_propertyComparator = propertyComparator;
        }
        
        /**
         * Constructs a new <code>UpdateComparator</code> with the specified property values and
         * property comparator.  The locale is assumed to be the default repository locale. 
         * 
         * @param propertyID
         *            the ID of the property to search for.
         * @param propertyComparator  the comparator of the properties.
         */
        public UpdateComparator(String propertyID, Comparator<Property> propertyComparator)
        {
            this(propertyID, null, propertyComparator);
        }
        
        /**
         * Orders updates by their property values; updates without the property sort last.
         */
        @Override
        public int compare(IManageableUpdate o1, IManageableUpdate o2)
        {
            Property property1 = o1.getProperty(m_propertyID, m_locale);
            Property property2 = o2.getProperty(m_propertyID, m_locale);

            // Updates lacking the property sort after all others, and two such updates compare
            // equal. With three updates where only one lacks the property, that one comes last.
            // Reversing this comparator moves such updates to the front.
            if (property1 == null && property2 == null)
            {
                return 0;
            }
            else if (property1 == null)
            {
                return 1;
            }
            else if (property2 == null)
            {
                return -1;
            }
            
            // The delegate is only ever given two non-null properties.
            return m_propertyComparator.compare(property1, property2);
        }
    }
    
    /**
     * A comparator that compares properties that contain <i>displayable</i> values, that is,
     * values that are human readable Strings for the current locale. This comparator will
     * compare the results of {@link Property#getDisplayValue()} results of the properties
     * respectfully.
     */
    private static class DisplayablePropertyComparator implements Comparator<Property>
    {
        @Override
        public int compare(Property property1, Property property2)
        {
            // The locale only chose which value getDisplayValue returns. String.compareTo is
            // case-sensitive and orders by UTF-16 code units, so "Zeta" sorts before "alpha". A
            // null display value throws NullPointerException.
            String value1 = property1.getDisplayValue();
            String value2 = property2.getDisplayValue();
            
            return value1.compareTo(value2);
        }
    }
    
    /**
     * Specialized <code>Comparator</code> for <code>Property</code> objects that
     * contain version information.  Note that this comparator assumes the
     * {@link Property#getValue()} value is parse-able by the <code>UpdateVersion</code>
     * class.
     */
    private static class VersionPropertyComparator implements Comparator<Property>
    {
        @Override
        public int compare(Property property1, Property property2)
        {
            // Both values are parsed again on every comparison, so a sort parses values on the
            // order of n log n times. getValue() must return text that UpdateVersion accepts.
            UpdateVersion updateVersion1 = new UpdateVersion(property1.getValue());
            UpdateVersion updateVersion2 = new UpdateVersion(property2.getValue());

            return updateVersion1.compareTo(updateVersion2);
        }
    }
    
    /**
     * Default comparator for any specified property. This comparator delegates all
     * comparison calls directly to {@link Property#compareTo(Object)}.
     */
    private static class DefaultPropertyComparator implements Comparator<Property>
    {
        @Override
        public int compare(Property property1, Property property2)
        {
            return property1.compareTo(property2);
        }
    }
}
