package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGDataValue;

import java.util.Locale;

/**
 * TWGGetAllAttributesCommand is used to get all attributes of a managed
 * object.
 * 
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public class TWGGetAllAttributesCommand extends Command {


  /**
   * Create a commen to get all of the attributes in a particular locale 
   *
   * @param objectID the ID of the object we're querying
   * @param loc The locale of the string we want
   */
  public TWGGetAllAttributesCommand(long objectID, Locale loc) {
    super( 0x2015L );	

    SetDestinationAddress( "TWGServer" );

    String lang=loc.getLanguage();
    String country = loc.getCountry();

    // create the locale object for TWGServer to parse
    byte[] localeBytes = new byte[IntelByteBuffer.GetCompUnicodeLength(lang) +
                                  IntelByteBuffer.GetCompUnicodeLength(country)];
    int off = IntelByteBuffer.WriteCompUnicode(localeBytes,lang,0);
    IntelByteBuffer.WriteCompUnicode(localeBytes,country,off);
    // Parameter order matters: locale at index 0, object ID at index 1.
    AttachInputParm(localeBytes);

    byte[] buf = new byte[8];
    // The object ID is written as 8 bytes, so the full long is kept.
    IntelByteBuffer.WriteLong64( buf, objectID, 0 );
    AttachInputParm(buf);

  }

  /**
   * Create a commen to get all of the attributes in default locale 
   * This will use the default locale of this process.  If this isn't
   * the locale you want, use the other TWGGetAllAttributesCommand
   * constructor with the Locale obj you want.
   * 
   * @param objectID the ID of the object we're querying
   */
  public TWGGetAllAttributesCommand(long objectID) {
    this(objectID,Locale.getDefault());
  }

  /**
   * Return the number of attributes returned by the command
   */
  public int getNumAttribsReturned() {
    // Each output parm holds one attribute.
    return NumOutputParms();
  }
 
  /**
   * Return the id of the attribute of the nth returned attribute
   * @param n The attribute number to get the ID of, 0 is first
   * @return The String representation of the attribute ID 
   */
  public String getAttributeID(int n) {
    // Each output parm holds the ID string, the description string, a type byte, then the value. A
    // missing parm gives null.
    final byte[] parm = OutputParm(n);
    if (parm == null) {
      return null;
    }
    
    return IntelByteBuffer.ReadCompUnicode(parm,0);
  }

  /**
   * Return the description of the attribute of the nth returned attribute
   * @param n The attribute number to get the description of, 0 is first
   * @return The description of the attribute 
   */
  public String getAttributeDesc(int n) {
    final byte[] parm = OutputParm(n);
    if (parm == null) {
      return null;
    }
    
    return IntelByteBuffer.ReadCompUnicode(parm,
       IntelByteBuffer.SkipCompUnicode(parm,0));
  }

  /**
    * Return the value of the attribute of the nth returned attribute
    * @param n The attribute number to get the value of, 0 is first
    * @return The DataValue of the attribute 
    */
   public DataValue getAttributeValue(int n) {
	 final byte[] parm = OutputParm(n);
     if (parm == null) {
       return null;
     }
     // skip over the ID and description strings
     int off = IntelByteBuffer.SkipCompUnicode(parm,0);
     off = IntelByteBuffer.SkipCompUnicode(parm,off);
     
     // The mask keeps type codes above 127 from turning negative, giving a range of 0 to 255.
     int type = 0xFF & parm[off]; // convert to unsigned
     ++off;
     final DataValue val = TWGDataValue.makeAndInitInstanceByType(type,
                                        parm,
                                        off);
    return val;
  }
}
