/*
 * Turns raw CIM values into display values and renders an object path's keys as a comma-separated
 * name=value string. string2CIMData dispatches on the numeric type code and recurses over array
 * elements. toWmiObjectPath filters keys through acceptKey and writes each one with addkey, which
 * escapes string values through quote and recurses back into toWmiObjectPath for path-valued keys.
 * All methods are static and share no state.
 */
package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Vector;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMDateTimeInterval;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger64;

/**
 * CimUtil is a collection of static Cim-related functions
 */
public class CimUtil
{
    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Example Corp\n\n"
            + "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Corp.\n\n\n";

    /**
     * Convert a CIM value of the given type into a display value:
     * numbers become Doubles, everything else a String.
     */
    public static final Object string2CIMData(Object val, CIMDataType type)
    {
        if (val == null)
        {
            return null;
        }
        
        int itype = type.getType();
        // Array values must arrive as a Vector; each element is converted with the element type
        // code, and the result is the Vector's own text form, such as "[1.0, 2.0]", not a Vector.
        if (type.isArray())
        {
            Vector v = (Vector) val;
            Vector rv = new Vector();
            for (int i = 0; i < v.size(); i++)
            {
                rv.addElement(string2CIMData(v.elementAt(i), new CIMDataType(
                        itype, -1)));
            }
            return ""+rv;
        }
        
        // Empty values of non-string types become null
        if (itype != 8 && (""+val).equals(""))
        {
            return null;
        }

        // Codes without a case fall to default, which parses the text as a Double. For example,
        // "42" becomes 42.0, while "abc" is logged and returned as "abc".
        switch (itype)
        {
        case 6:{
            // The value must be an UnsignedInteger64; doubleValue loses exactness above 2^53.
            return new Double(((UnsignedInteger64) val).doubleValue());}
        case 8:{
            return "" + val;}
        case 9:{
             // Boolean(String) is true only for "true" in any letter case, so any other text
             // yields "false".
             return "" + new Boolean(val.toString());}
        case 12:{
            // Absolute form is tried first and interval second, because each constructor throws
            // IllegalArgumentException on text it rejects; if both reject it, the raw text is
            // returned.
            try
            {
                return "" + new CIMDateTimeAbsolute(val.toString());
            }
            catch (java.lang.IllegalArgumentException ia)
            {
                try
                {
                    return ""+new CIMDateTimeInterval(val.toString());
                }
                catch (java.lang.IllegalArgumentException ie)
                {
                    return val.toString();
                }
            }
        }
        case 13:
            {
                return ""+val;
            }
        case 14:{
            return ""+val;}
        default:
        {
            try
            {
                return new Double(val.toString());
            }
            catch (java.lang.NumberFormatException ne)
            {
                TWGRas
                        .error(
                                512L,
                                "CimAdapter.string2CIMData() unable to convert value="
                                        + val + " type=" + type
                                        + " defaulting to string.");
                return "" + val;
            }
        }
        }
    }

    /**
     * Builds a WMI-style key string (name=value pairs separated by commas)
     * from the keys of the given object path; a path without keys yields "@".
     */
    public static String toWmiObjectPath(CIMObjectPath cop, String systemName)
    {
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.entry(512L, "CimUtil.toWmiObjectpath(CIMObjectPath)");
        }
        
        StringBuffer sb = new StringBuffer();
        // The keys are copied into a Vector only for indexed access; cop must not be null.
        Vector keys = new Vector(Arrays.asList(cop.getKeys()));
        int len = keys.size();
        
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.entry(512L, "CimUtil.toWmiObjectpath(CIMObjectPath) keys=" + len);
        }
        
        int accepted = 0; // the last key is taken if no other key was accepted
        if (len > 0)
        {
            for (int i = 0; i < len; i++)
            {
                CIMProperty key = (CIMProperty)keys.elementAt(i);
                // && binds tighter than ||, so a key is taken if acceptKey passes it, or if it is
                // the last key and none was taken before. For example, with keys CreationClassName
                // and Name whose value contains systemName, both are rejected and the last (Name)
                // is still written, so the result is never empty.
                if (accepted == 0 && (i == len -1) || acceptKey(key, systemName))
                {
                    addkey(sb, key, systemName);
                    sb.append(',');
                    accepted++;
                }
            }
            // len > 0 guarantees at least one key and comma were appended, so this removes only
            // the trailing comma.
            sb.setLength(sb.length() - 1);
        }
        else
        {
            // A path with no keys is written as the single marker "@".
            sb.append("@");  
        }
        
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.exit(512L, "CimUtil.toWmiObjectpath(CIMObjectPath): " +sb.toString());
        }
        
        return sb.toString ();
    }

    /**
     * Weed out stuff that isn't important to human readability. 
     */
    private static boolean acceptKey(CIMProperty key, String systemName)
    {
        String name = key.getName();
        Object rawValue = key.getValue();
        // A null value skips the system-name test and is judged only by its name.
        String value = rawValue == null ? null : rawValue.toString();
        
        // lose names with your system name in them
        if (value != null && systemName != null &&
            -1 !=  value.indexOf(systemName))
        {
            return false;
        }
        
        // lose creator name
        if (-1 !=  name.indexOf("CreationClassName"))
        {
            return false;
        }
        return true;
    }

    /**
     * Convert one property key into its mswindows path keyform
     */
    static void addkey(StringBuffer sb, CIMProperty key, String systemName)
    {
        sb.append(key.getName());
        sb.append('=');
        Object pobj = key.getValue();
        // A null key value is written as an empty quoted string, giving Name="".
        if (pobj == null)
        {
            sb.append("\"\"");
            return; 
        }
        CIMDataType ptype = key.getDataType();
        if (ptype == null)
        {
            if (ptype == null)
            {
                sb.append('"'); // oops - let them see anyway
                sb.append(pobj.toString());
                sb.append('"');
                return;
            }
        }
        // Codes 6, 7 and 12 are quoted without escaping, code 8 is quoted and escaped, and any
        // other code is written bare.
        switch (ptype.getType())
        {
        case 6:
        case 7:
        case 12:
        {
            sb.append('"');
            sb.append(pobj.toString());
            sb.append('"');
            break;
        } 
        case 8:
        {
            sb.append('"');
            sb.append(quote(pobj.toString()));
            sb.append('"');
            break;
        } 
        case 13:
        {
        	// the character is written as its numeric value
            sb.append(Integer.toString(((Character) pobj).charValue())); 
            break;
        } 
        case 14:
        {
         	// nested path is quoted and escaped so it stays one value
            sb.append('"');
            sb.append(quote(toWmiObjectPath((CIMObjectPath) pobj, systemName)));
            sb.append('"');
            if (TWGRas.isDebugEnabledH( 512L))
            {
                TWGRas.debugH(512L, "CimUtil.addkey just built reference " + sb);
            }
            break;
        } 
        default:
        {
            sb.append(pobj.toString());
        }
        }
    }

    /**
     * Puts a backslash before every double quote and backslash. For example, a"b\c becomes
     * a\"b\\c; text containing neither is returned unchanged without copying.
     */
    private static String quote(String in)
    {
        int qi =
            in.indexOf('\"');
        int bi =
            in.indexOf('\\');
        if (qi < 0 && bi < 0)
        {
            return in;
        }
        int len =
            in.length();
        StringBuffer out =
            new StringBuffer();
        // si marks the start of text not yet copied; each pass copies up to whichever special
        // character comes first, escapes it, and moves si past it.
        int si = 0;
        do
        {
            int ni;
            if (qi == -1)
            {
                ni = bi;
            }
            else if (bi == -1)
            {
                ni = qi;
            }
            else if (bi < qi)
            {
                ni = bi;
            }
            else
            {
                ni = qi;
            }
            out.append(in.substring(si, ni));
            out.append('\\');
            out.append(in.charAt(ni));
            si = ni + 1;
            // From the second pass on si is at least 1, so indexOf returns either -1 or a position
            // of at least 1, and the "> 0" loop test acts as "found".
            qi =
                in.indexOf('\"', si);
            bi =
                in.indexOf('\\', si);
        }
        while (qi > 0 || bi > 0);
        // Copies any text after the last escaped character; it is skipped when that character
        // ended the string.
        if (si < len)
        {
            out.append(in.substring(si));
        }
        return out.toString();
    }


}
