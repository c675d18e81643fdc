package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.container.ObservableValue;

/**
A raw statistic is an instance of a SNMP variable, interpreted by TWG.

A raw statistic is an Observable so that it can be observed by MNID objects...

A raw stat is used at the bottom of the tree, and it is used to return more than a value.  It holds a
return code and an enable flag.
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")
@SuppressWarnings ("serial")
public class RawStat
        extends ObservableValue
        implements Cloneable {

/**
The return code associated with the value.
*/
        private byte iReturnCode = 19;

/**
Whether this stat is enabled.
*/
        private boolean iEnabled = true;

/**
* Constructor.
*/
             public RawStat()
   {  };

/**
* Constructor to be commonly called in the correct start up condition. Has the ability to set up return code to something.
*
* @param anObject Object
* @param returnCode byte
*/

     public RawStat(
          Object anObject,
          byte returnCode)
{
     super(anObject);
     // Replaces the field default of 19. The no-argument constructor keeps 19.
     iReturnCode = returnCode;

}
/**
* Get the return code associated with RawStat.
*
* @return byte
*/
     public byte
getReturnCode()
{
     return iReturnCode;
}

/**
* Set the return code associated with RawStat.
*
* @param returnCode byte
*/
public void
setReturnCode(byte returnCode)
{
    iReturnCode = returnCode;
}



/**
* Are we a number?
*
* @return boolean
*/
public boolean
isNumber()
{
        // Always false in this class.
        return false;
}

/**
* Accessor to get the iEnabled boolean and see if this RawStat is enabled.
*
* @return boolean
*/
     public boolean
isEnabled()
{
        return iEnabled;
}

/**
 Set the enabled flag.

	 @param b boolean
 */

public void
isEnabled(boolean b)
{
        // A setter despite its is- name. equals ignores this flag and clone resets it to true.
        iEnabled = b;
}

/**
 Format a description of the object.

	 @return String
 */

@ Override
public String
toString()
{
        String desc = "Value="+ getValue() + " Enabled="+ isEnabled() + " Return code="+ iReturnCode;
        return GpUtil.forToString(this, desc);
}

/**
 Compare with another object.

	 @param that Object
	 @return boolean
 */

@ Override
public boolean
equals(Object that)
{
    if (that instanceof RawStat) {
        RawStat obj = (RawStat)that;
                // The value is compared by the superclass. The enabled flag takes no part.
                return super.equals(obj) &&
                        obj.getReturnCode() == iReturnCode;
        }
        return false;
}
/**
* Make a new RawStat holding the same value and return code.
*
* @return Object this is a clone of this object.
*/
@ Override
public Object
clone()
{
     // Built through the constructor rather than super.clone(), so the copy is always enabled,
     // whatever this one is.
     return new RawStat(getValue(), iReturnCode);
}

@ Override
public int
hashCode()
{
     // Consistent with equals: stats that are equal are also equal at the superclass level, so
     // their hashes match. The return code is not mixed in.
     return super.hashCode();}
}
