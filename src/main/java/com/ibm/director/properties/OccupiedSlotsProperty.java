/*
 * Builds the OccupiedSlots property from an int array, shows the slots as a comma-separated list,
 * and orders such properties by their first slot. The id and type code come from
 * PropertyConstants. The localised texts come from PropertyUtil's default bundle, which returns
 * the key itself when a text is missing. The array is kept as the value object, and compareTo
 * reads it back from there.
 */
package com.ibm.director.properties;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.Map;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class OccupiedSlotsProperty extends Property 
{
    private static final long  serialVersionUID = -3538947884949895902L;
    
    private static final String PROPID         = PropertyConstants.PROPID_OCCUPIED_SLOTS;
    private static final int    PROPTYPE       = PropertyConstants.PROPTYPE_OCCUPIED_SLOTS;
    
    /**
     * The qualifiers are set after the two-argument constructor has added SORTWEIGHT, the
     * read-only level and the default value.
     */
    public OccupiedSlotsProperty (int[] slots, Locale loc, Map<?,?> qualifiers) throws ResourceCollectionException
    {
        this(slots, loc);
        setQualifiers(qualifiers);
    }
    
    public OccupiedSlotsProperty (int[] slots, Locale loc) throws ResourceCollectionException
    {
        super(PROPID, slots, PROPTYPE);
        
        setDisplayName(PropertyUtil.getString("Prop.OccupiedSlots.DisplayName.Key", loc));
        if (slots != null)
        {
            // For {3, 5, 7} this builds "3, 5, 7". An empty array gives "", while a null array
            // gives a null display value.
            StringBuffer addressListString = new StringBuffer();
            if (slots.length>0) {
                addressListString.append(slots[0]);                 
                for (int i=1; i<slots.length; i++){
                    addressListString.append(", ");
                    addressListString.append(slots[i]);                 
                }
            }
            setDisplayValue(addressListString.toString());
        }
        else
        {
            setDisplayValue(null);
        }
        setDescription(PropertyUtil.getString("Prop.OccupiedSlots.Description.Key", loc));
        setReadOnly(1);
        setHidden(false);
        
        // sort weight of the column
        setQualifier("SORTWEIGHT", "10");
        setDefaultValue(new String[]{});
    }
    
    /**
     * Compares the first element of an int array, which contains the occupied slots for this device.
     */
    public int compareTo(Property obj) 
    {
        // A null argument, a property of another class, or one with no slots returns 1. The other
        // side's emptiness is checked first, so two empty properties also give 1. Otherwise an
        // empty or null array here gives -1. If both have slots, the result is the difference of
        // the first slots, so {4, 9} against {2} gives 2.
        if (obj==null)
            return 1;
        if (!(obj instanceof OccupiedSlotsProperty))
            return 1;
        
        OccupiedSlotsProperty prop = (OccupiedSlotsProperty) obj;
        int otherSlots[] = (int[]) prop.getValueObject();
        if (otherSlots==null || otherSlots.length<1)
            return 1;
        
        int thisSlots[] = (int[]) getValueObject();
        if (thisSlots==null || thisSlots.length<1)
            return -1;
        return thisSlots[0] - otherSlots[0];
    }
}
