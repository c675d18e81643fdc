/*
 * Keeps an indexed list of detail definitions as four parallel vectors of ids, labels, type codes
 * and enum values. Both add methods append to all four, so one index names one detail throughout,
 * and getNumDetails reads the size of the type vector. Getters by index use Vector.elementAt and
 * throw ArrayIndexOutOfBoundsException outside 0 to getNumDetails()-1.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventTypeDetail;

import java.util.Locale;
import java.util.Vector;

public class DefaultEventTypeDetail implements IEventTypeDetail
{
    public DefaultEventTypeDetail() {
        ids = new Vector<String>();
        labels = new Vector<String>();
        types = new Vector<Integer>();
        vals = new Vector<Object[]>();
    }

    public DefaultEventTypeDetail(IEventTypeDetail ietd) {
        this();

        if (ietd != null) {
            // copy each detail, using its label for the default locale
            for (int i = 0; i < ietd.getNumDetails(); i++) {
                // The copied label is the source's default-locale label, so labels for other
                // locales are not carried over.
                addEventTypeDetail(ietd.getLabel(i, Locale.getDefault()),
                        ietd.getID(i), ietd.getDataType(i), ietd.getEnumValues(i));
            }
        }
    }

    public void addEventTypeDetail(String id, int type, Object[] val)
    {
        // keep labels aligned with ids; a null label falls back to the id
        labels.add( null);
        ids.add( id);
        types.add( Integer.valueOf( type));
        vals.add( val);
    }

    public void addEventTypeDetail(String label, String id, int type, Object[] val)
    {
        labels.add( label);
        ids.add( id);
        types.add( Integer.valueOf( type));
        vals.add( val);
    }

    public Object[] getEnumValues( int index) 
    {
        return vals.elementAt( index);
    }

    public String getLabel( int index, Locale locale) 
    {
        // The locale is not used. A null label, as stored by the three-argument add method,
        // returns the id instead.
        String lab = labels.elementAt( index);
        if (lab == null)
            lab = ids.elementAt( index);
        return lab;
    }

    
    public String getBundleName( int index) 
    {
        // Returns the same constant for every index: no bundle name.
        return null;
    }

    public int getDataType( int index) 
    {
        return types.elementAt( index).intValue();
    }

    public int getFlags( int index) {
        // Returns zero flags for every index.
        return 0;
    }

    public String getID( int index) 
    {
        return ids.elementAt( index);
    }

    public String getLabel( int index) 
    {
        return ids.elementAt( index);
    }

    public int getNumDetails() 
    {
        return types.size();
    }

    /**
     * These fields are package-private, and adding to one without the others would break the index
     * alignment the getters rely on.
     */
    Vector<String> ids, labels;

    Vector<Integer> types;

    Vector<Object[]> vals;
}
