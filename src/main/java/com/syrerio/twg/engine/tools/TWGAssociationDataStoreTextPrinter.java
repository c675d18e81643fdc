/*
 * Decodes an association record whose header holds its own length at 0, offsets to the name, NLS
 * resource and ID strings, and an inline menu weight. Headers longer than 20 bytes also hold an
 * extension class name offset. The raw offsets are printed next to the strings they point to, and
 * a 0 offset skips its string.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGAssociationDataStoreTextPrinter
        implements DataStoreTextPrinterInterface
{  
  private static final int ASSOC_PERS_HDRLEN_OFF          =  0;
  private static final int ASSOC_PERS_NAMEOFF_OFF         =  4;
  private static final int ASSOC_PERS_NLSRESOFF_OFF       =  8;
  private static final int ASSOC_PERS_WEIGHT_OFF          =  12;
  private static final int ASSOC_PERS_IDSTRINGOFF_OFF     =  16;
  private static final int ASSOC_PERS_EXTCLSNAMEOFF_OFF   =  20;
  
  /**
   * Length of the first header layout, which ends just before the extension class name field at
   * 20.
   */
  private static final int ASSOC_PERS_HDRLEN_V1         =    20;   
  private static final int ASSOC_PERS_HDRLEN            =    24;  
  
  public StringBuffer dataToText(byte[] buf)
  {
    StringBuffer strbuf = new StringBuffer();
    
    int hdrlen = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, 0);
    
    strbuf.append("\n Header Length: " + hdrlen);
    
    // The name offset at 4 is followed with no zero test, so every record is expected to hold a
    // name.
    String name = com.syrerio.twg.libs.IntelByteBuffer
    .ReadCompUnicode(buf, com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_NAMEOFF_OFF));
    strbuf.append("\n Name: "+ name);
    
    int off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, 8);
    strbuf.append("\n Offset to NLS resource: " + off);
    if (off != 0) {
      String nlsbundle = com.syrerio.twg.libs.IntelByteBuffer
        .ReadCompUnicode(buf, off);
      strbuf.append("\n NLSBundle: " + nlsbundle);
    }
    
    
    int menu_weight = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, 12);
    // The int weight is widened to long before hex formatting, so a negative value sign-extends;
    // for example, -1 prints ffffffffffffffff.
    strbuf.append("\n Menu Weight: " + menu_weight + "  "
                  + "Hex: " + Long.toHexString(menu_weight));    
    
    String id_str = null;
    off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, 16);
    strbuf.append("\n Offset to ID String: " + off);
    if (off != 0) {     
        id_str = com.syrerio.twg.libs.IntelByteBuffer
      .ReadCompUnicode(buf, off);
      strbuf.append("\n ID String: " + id_str);
    }
    
    // A header of 20 bytes covers only the fields at 0 to 16, so the field at 20 is read only from
    // longer headers such as the 24-byte layout.
    if(hdrlen > ASSOC_PERS_HDRLEN_V1) {
        off = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf, 20);
        strbuf.append("\n Offset to Extension Class Name: " + off);
        if (off != 0) {     
            String ext_class_name = com.syrerio.twg.libs.IntelByteBuffer
            .ReadCompUnicode(buf, off);
            strbuf.append("\n Extension Class Name: " + ext_class_name);
        }        
    }
    return strbuf;
  }
}
