/*
 * A Hashtable whose String lookup falls back to the nearest enclosing dotted key, for example an
 * OID prefix, when there is no exact entry. The get(String) overload is chosen only when the
 * argument's static type is String; a call through an Object-typed key goes to Hashtable.get and
 * does the exact lookup alone.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Hashtable;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class HeirarchicalHash extends Hashtable
{
    public HeirarchicalHash()
    {
        super();
    }

    public HeirarchicalHash(int anInt)
    {
        super(anInt);
    }


    public HeirarchicalHash(int anInt, float aFloat)
    {
        super(anInt,aFloat);
    }


    /**
     * Looks up the key; if there is no exact match, falls back to the
     * longest stored key that is a dotted prefix of it.
     **/
    public Object get(String key)
    {
        String oldKey = null;
        // Hashtable stores no null values, so a null here means the key itself is absent and the
        // prefix scan is needed.
        if(super.get(key) == null)
        {
            Enumeration myKeys = keys();


            while(myKeys.hasMoreElements())
            {
                // The cast assumes every stored key is a String; any other key type throws
                // ClassCastException during the scan.
                String aKey = (String) myKeys.nextElement();


                // A key qualifies only if it is a prefix that ends at a dot boundary, and the
                // longest one wins. With keys "1.3.6" and "1.3.6.1.4", looking up "1.3.6.1.4.1.2"
                // returns the value for "1.3.6.1.4", while "1.3.61" does not match "1.3.6" because
                // its next character is '1'.
                if
                (
                        (key.startsWith(aKey))
                        &&
                        (   (oldKey == null) ||(oldKey.length() < aKey.length())   )
                        &&
                        (       key.charAt(aKey.length()) == '.'       )
                        )
                {
                    oldKey = aKey;
                }


            }


            // No stored key encloses the lookup key, so the lookup reports no value.
            if (oldKey == null)
            {
                return(null);
            }


            return(super.get(oldKey));
        }
        else
        {
            if (key == null)
            {
                return(null);
            }
            else
            {
                return(super.get(key));
            }
        }
    }
}
