/*
 * Holds one named attribute: a typed DataValue plus an ID, resource bundle name, description key
 * and persist/hidden flags, and packs it to and from a little-endian byte record. Descriptions are
 * looked up through the MultiLocaleBundle that is reattached whenever the bundle name is set by
 * the constructor, the setter or a read. The record starts with a fixed 26-byte header of offsets,
 * flags and the type code, followed by the three strings and the value. writeAttributeBuf fills
 * the body first and the header's length slot last, and ReadAttributeBuf uses the stored type code
 * to choose which DataValue subclass to build.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
		+ "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Corp.\n\n\n")
public class TWGAttribute {

  String attribID           = "";
  DataValue value = null               ;
  String bundleName           = "";
  String bundleAttriDescKey   = "";
  boolean persistFlag       = false;
  boolean hiddenFlag        = false;
  boolean validRead         = true;  // States if the read was successful, no longer valid props return false
  /**
   * 0xff marks that no value has been assigned yet; the container also returns 0xff for an unknown
   * ID, and ReadAttributeBuf leaves any code outside 0 to 17 without building a value.
   */
  int type             = 0xff ;
  private final static String NLS_BUNDLE_NAME= "com.syrerio.twg.engine.EngineNLS";
  /**
   * Starts as the shared engine bundle, so an attribute built with the no-arg constructor still
   * has a bundle; the full constructor, setAttributeBundleName and ReadAttributeBuf replace it
   * with the bundle for bundleName.
   */
  MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle(NLS_BUNDLE_NAME);

  /**
   * value must not be null, because the type code is taken from it at once.
   */
  public TWGAttribute( String attribID,
                       DataValue value,
                       String bundleName,
                       String bundleAttributeDescKey,
                       boolean persistFlag,
                       boolean hiddenFlag) {
    this.attribID = attribID;
    this.value = value;
    this.bundleName = bundleName;
    this.bundleAttriDescKey = bundleAttributeDescKey;
    this.persistFlag = persistFlag;
    this.hiddenFlag = hiddenFlag;
    type = value.getDataValueType();
    nls_bundle = MultiLocaleBundle.getSharedBundle(bundleName);
  }
  /**
   * Leaves every field at its default so that ReadAttributeBuf can fill it in from a record.
   */
  public TWGAttribute() {}


 public void setAttributeID(String id) {attribID=id; }
 public void setAttributePersistFlag(boolean flag) { persistFlag=flag; }
 public void setAttributeHiddenFlag(boolean flag) { hiddenFlag=flag; }
 /**
  * Always reports true; the type code follows the new value, so a null value fails on
  * getDataValueType before anything is returned.
  */
 public boolean setAttributeValue(DataValue value) {
   this.value=value;
   type = value.getDataValueType();
   return true;
 }
 public void setAttributeBundleName(String name) {
   bundleName=name;
   nls_bundle = MultiLocaleBundle.getSharedBundle(bundleName);
 }
 public void setAttributeDescKey(String descKey) {bundleAttriDescKey=descKey;}

 /**
  * Passes the key itself as the third argument of getString, so the key also serves as the
  * fallback text when no translation is found.
  */
 public String getAttributeDescription(Locale loc) {
   if (nls_bundle != null && bundleAttriDescKey != null)
      return nls_bundle.getString(loc, bundleAttriDescKey, bundleAttriDescKey);
   return null;
 }

 public String getAttributeValueString(Locale loc) {
   if (value != null)
      return value.toNLSString(loc);
   return null;
 }

 public String getAttributeID() { return attribID; }
 /**
  * The locale is not used; the stored DataValue is returned as it is.
  */
 public DataValue getAttributeValue(Locale loc) { return value; }
 public String getAttributeBundleName() { return bundleName; }
 public String getAttributeDescKey() { return bundleAttriDescKey; }
 public boolean getAttributePersistFlag() { return persistFlag; }
 public boolean getAttributeHiddenFlag() { return hiddenFlag; }
 public int getAttributeType() { return type; }
 public boolean wasAttributeRestoredCorrectly() { return validRead; }

  /**
   * The fixed header is five 4-byte slots (length, ID offset, bundle name offset, description key
   * offset, value offset), then two 1-byte flags, then a 4-byte type code: 4*6+2 = 26 bytes. All
   * offsets stored in it are relative to the start of the record.
   */
  public final static int ATTRIB_LEN = 4*6 + 2;

  private final static int ATTRIB_LENGTH_OFF    = 0;
  private final static int ATTRIB_ATTRIBID_OFF  = 4;
  private final static int ATTRIB_BUNDLENAME_OFF= ATTRIB_ATTRIBID_OFF + 4;
  private final static int ATTRIB_DESCKEY_OFF   = ATTRIB_BUNDLENAME_OFF + 4;
  private final static int ATTRIB_VALUE_OFF     = ATTRIB_DESCKEY_OFF + 4;
  private final static int ATTRIB_PERSISTFLAG_OFF= ATTRIB_VALUE_OFF+4;
  private final static int ATTRIB_HIDDENFLAG_OFF = ATTRIB_PERSISTFLAG_OFF+1;
  private final static int ATTRIB_TYPE_OFF      =  ATTRIB_HIDDENFLAG_OFF+1;


  /**
   * Must equal the number of bytes writeAttributeBuf writes, since callers size their buffers from
   * it. A null value contributes no bytes here, just as it writes none.
   */
  public int getAttributeLength() {
    int len = ATTRIB_LEN
           + IntelByteBuffer.GetCompUnicodeLength(attribID)
           + IntelByteBuffer.GetCompUnicodeLength(bundleName)
           + IntelByteBuffer.GetCompUnicodeLength(bundleAttriDescKey)
           + (value != null ? value.writeDataValueLength() : 0);
    return len;
  }

   /**
    * Lays out the body after the 26-byte header and returns the absolute position just past the
    * record. For example, with start = 100 and an ID that packs into 10 bytes, the ID slot gets
    * 26, the ID fills 126 to 136, and the bundle name slot gets 36.
    */
   public int writeAttributeBuf(byte[] buf, int start) {
     int off = ATTRIB_LEN ;

     // Arguments are (buffer, value, position): the relative body offset is stored in the header
     // slot, and then the string is written at that offset. WriteCompUnicode returns an absolute
     // end position, so subtracting start makes off relative again.
     IntelByteBuffer.WriteLONG(buf,off,start + ATTRIB_ATTRIBID_OFF);
     off = IntelByteBuffer.WriteCompUnicode(buf, attribID, start + off)-start;

     IntelByteBuffer.WriteLONG(buf,off,start + ATTRIB_BUNDLENAME_OFF);
     off = IntelByteBuffer.WriteCompUnicode(buf, bundleName, start + off)-start;

     IntelByteBuffer.WriteLONG(buf,off,start + ATTRIB_DESCKEY_OFF);
     off = IntelByteBuffer.WriteCompUnicode(buf,bundleAttriDescKey ,start + off)-start;

     // With a null value the value slot still points at the current offset, but no value bytes
     // follow it and off does not move.
     IntelByteBuffer.WriteLONG(buf,off,start + ATTRIB_VALUE_OFF);
     if (value!=null)
        off = value.writeDataValue(buf,start+off)-start;
     else if (TWGRas.isTraceENGINE)
          TWGRas.debug(4L, "TWGAttribute.writeAttribute. value is null!");

     if (persistFlag) IntelByteBuffer.WriteUCHAR(buf,1,start + ATTRIB_PERSISTFLAG_OFF);
     else IntelByteBuffer.WriteUCHAR(buf,0,start + ATTRIB_PERSISTFLAG_OFF);

     if (hiddenFlag) IntelByteBuffer.WriteUCHAR(buf,1,start + ATTRIB_HIDDENFLAG_OFF);
     else IntelByteBuffer.WriteUCHAR(buf,0,start + ATTRIB_HIDDENFLAG_OFF);

     // The type code stays 0xff if no value was ever set.
     IntelByteBuffer.WriteLONG(buf,type,start + ATTRIB_TYPE_OFF);
     // The total length is known only after the body is written, so it goes into the first slot
     // last.
     IntelByteBuffer.WriteLONG(buf,off,start + ATTRIB_LENGTH_OFF );

     return start + off;
   }

   /**
    * Reads one record written by writeAttributeBuf at start; header reads go through the
    * IntelByteBuffer view, which takes offsets relative to start.
    */
   public int ReadAttributeBuf(byte[] buf, int start) {
     IntelByteBuffer attrib = new IntelByteBuffer(buf, start);

     int overall_len = attrib.ReadLONG( ATTRIB_LENGTH_OFF);

     attrib.ReadLONG(ATTRIB_BUNDLENAME_OFF);
     attribID = attrib.ReadCompUnicode(attrib.ReadLONG(ATTRIB_ATTRIBID_OFF) );
     bundleName = attrib.ReadCompUnicode(attrib.ReadLONG(ATTRIB_BUNDLENAME_OFF) );
     // An empty bundle name keeps the current bundle. A bundle that cannot be found sets validRead
     // to false, and nothing here sets it back to true, so the container drops this attribute.
     if (bundleName != null && bundleName.length() >0)
        try {nls_bundle = MultiLocaleBundle.getSharedBundle(bundleName); }
        catch(MissingResourceException mre) {validRead = false; }
     bundleAttriDescKey = attrib.ReadCompUnicode(attrib.ReadLONG(ATTRIB_DESCKEY_OFF) );
     if (attrib.ReadUCHAR(ATTRIB_PERSISTFLAG_OFF) != 0) persistFlag=true;
     else persistFlag=false;
     if (attrib.ReadUCHAR(ATTRIB_HIDDENFLAG_OFF) != 0) hiddenFlag=true;
     else hiddenFlag=false;

     type = attrib.ReadLONG( ATTRIB_TYPE_OFF);

     // the stored type code selects the value class to read
     switch (type) {
     // The stored value offset is relative, so start is added before calling readDataValue, which
     // works on absolute positions in buf.
     case 0:value = new TWGString();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 1:value = new TWGStringArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 2:value = new TWGLong();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 3:value = new TWGLongArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 4:value = new TWGInteger();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 5:value = new TWGIntegerArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 6:value = new TWGShort();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 7:value = new TWGShortArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 8:value = new TWGByte();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 9:value = new TWGByteArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 10:value = new TWGBoolean();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 11:value = new TWGBooleanArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 12:value = new TWGDate();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 13:value = new TWGDouble();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 14:value = new TWGDoubleArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 15:value = new TWGFloat();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 16:value = new TWGFloatArray();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     case 17:value = new TWGNLSString();value.readDataValue(buf,start+attrib.ReadLONG(ATTRIB_VALUE_OFF));break;
     // For an unknown code, value is left as it was, which is null for an attribute built with the
     // no-arg constructor.
     default: break;
     }


     // The next position comes from the stored total length, so value readers that stop short of
     // it do not shift later records.
     return start + overall_len;
   }


}
