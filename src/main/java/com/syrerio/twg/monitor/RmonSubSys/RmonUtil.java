/*
 * Static helpers that convert monitor attribute paths to and from strings and vectors, and
 * translate numeric return codes through switch tables. Each xlate method is its own table. The
 * tables share many arms but differ in some cases and in their default result. The class is
 * abstract and keeps no state.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonAttributePath;

import java.util.Vector;

/**
Static utility methods for the RMON sub-system.
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")


public abstract
class RmonUtil
        implements RmonConstants
        , SnmpAdapterConstants {

    // Only the last level is returned: a path with levels a, b, c gives "c", and a path with no
    // levels gives "".
    public static final String pathToString(TWGMonAttributePath aPath)
{
    int levels = aPath.getPathLevels();
    return levels > 0 ? aPath.getPathAtLevel(levels-1) : "";
    }

    /**
    * Copy every level of the path into a vector.
    *
    * @param path the attribute path
    * @return Vector of the path levels
    */
    public static final Vector
    pathToVector(TWGMonAttributePath path)
{
        Vector v = new Vector();

        // Levels are copied in index order, so element 0 of the vector is level 0 of the path.
        for (int i = 0; i < path.getPathLevels(); i++)
            v.addElement(path.getPathAtLevel(i));

        return v;
}
    // The whole string becomes a single level and is not split, so "a.b" stays one level.
    public static final TWGMonAttributePath stringToPath(String path) {
        return new TWGMonAttributePath().addLevelToPath(path);
    }

    // Translate SNMP return codes into monitor return codes.

    public static int xlateSs(int snmpReturnCode) {
        // Raw codes and RmonConstants values share arms: 25 and ELEMENT_NOT_FOUND (1011) both give
        // 17. Any unlisted code gives 1.
        switch (snmpReturnCode) {
        case 0:
            return 0;
        case 20:
            return 13;
        case 25:
        case 26:
        case ELEMENT_NOT_FOUND:
            return 17;
        case 27:
        case HANDLE_INVALID:
            return 4;
        case 28:
            return 15;
        case HANDLE_NOT_KNOWN:
            return 3;
        default:
            return 1;
        }
    }

    // This table matches xlateSs except that 0 maps to 2 instead of 0.
    public static int xlateSsa(int snmpReturnCode) {
        switch (snmpReturnCode) {
        case 0:
            return 2;
        case 20:
            return 13;
        case 25:
        case 26:
        case ELEMENT_NOT_FOUND:
            return 17;
        case 27:
        case HANDLE_INVALID:
            return 4;
        case 28:
            return 15;
        case HANDLE_NOT_KNOWN:
            return 3;
        default:
            return 1;
        }
    }

    // The codes are translated one by one into a new array of the same length, so an empty input
    // gives an empty result.
    public static int[] xlateSs(int[] rc) {
        int[] ssRcs = new int[rc.length];
        for (int i = 0; i < rc.length; i++)
            ssRcs[i] = xlateSs(rc[i]);
        return ssRcs;
    }

    // Unlike xlateSs, 21 joins the 17 group, 27 gives 19, HANDLE_INVALID gives 20 and
    // TYPE_MISMATCH gives 31. HANDLE_NOT_KNOWN falls through to the default 1.
    public static int xlateSst(int snmpReturnCode) {
        switch (snmpReturnCode) {
        case 0:
            return 0;
        case 20:
            return 13;
        case 21:
        case 25:
        case 26:
        case ELEMENT_NOT_FOUND:
            return 17;
        case 27:
            return 19;
        case 28:
            return 15;
        case HANDLE_INVALID:
            return 20;
        case TYPE_MISMATCH:
            return 31;
        default:
            return 1;
        }
    }

    // Here 27 and both handle constants give 16, and 1, 2, 24 and KEY_NOT_FOUND give 14.
    public static int xlateSsr(int snmpReturnCode) {
        switch (snmpReturnCode) {
        case 0:
            return 0;
        case 1:
        case 2:
        case 24:
        case KEY_NOT_FOUND: 
            return 14;
        case 20:
            return 13;
        case 21:
        case 25:
        case 26:
        case ELEMENT_NOT_FOUND:
            return 17;
        case 27:
        case HANDLE_NOT_KNOWN:
        case HANDLE_INVALID:
            return 16;
        case 28:
            return 15;
        default:
            return 1;
      }
}

    // Unlisted codes give 14 here, not 1.
    static int xlateSaRc(int returnCode) {
      switch (returnCode) {
      case 0:
        return 0;
      case 20:
        return 13;
      case 21:
      case 25:
      case 26:
        return 17;
      default:
        return 14;
      }
    }


    static int xlateHtRc(int returnCode) {
      switch (returnCode) {
      case 0:
        return 0;
      case 21:
      case ELEMENT_NOT_FOUND:
        return 17;
      default:
        return 14;
      }
    }

    // Map an SNMP type to a stat type: 0 for unknown types, 1 for numbers, 2 otherwise.
    static byte xlateType(SnmpType aType) {
        // Types 10, 11, 15 and 16 break to the final return of 2. Type 12 gives 1 only when
        // isNumber() is true and 2 otherwise. Types 13 and 14 give 1, and any other type gives 0.
        switch (aType.getType()) {
        case 10:
        case 11:
        case 15:
        case 16:
            break;
        case 12:
            if (aType.isNumber())
                return 1;
            break;
        case 13:
        case 14:
            return 1;
        default:
            return 0;
        }
        return 2;
    }

    public static String
    getId(Object anObj) {
        // A hashCode of 255 gives "ff". Different objects can share an id.
        return Integer.toHexString(anObj.hashCode());
    }
}
