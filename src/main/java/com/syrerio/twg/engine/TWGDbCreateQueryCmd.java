/*
 * Holds the inputs for a create-query command: a TWGDbQueryParms plus a Locale, and moves them to
 * and from IntelByteBuffer byte buffers. It can be built from a parms object, from a single parms
 * buffer, or from a locale buffer plus a parms buffer. setIntelByteBufferParms adds the locale
 * buffer to the command first and then has the query parms add their own, so the two buffers
 * arrive in the same order the two-buffer constructor takes them.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Locale;

@Copyright(
            "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
/**
 * This is the command parameter object which holds the information
 * to create a query.
 */
public class TWGDbCreateQueryCmd implements Serializable  {
    /** create query command to process to orginate a query (non-run option) */
  public static final int TWG_DB_CREATE_QUERY_CMD = 131076;
    /** create query and run query command to process to orginate a query (run option) */
  public static final int TWG_DB_CREATE_RUN_QUERY_CMD = 131077;
  public static final int TWG_DB_CREATE_QUERY_CMD_INTEL = 262148;
  public static final int TWG_DB_CREATE_RUN_QUERY_CMD_INTEL = 262149;
      /** relative buffer position of items in received header */
  private static final int PREC_HDRLEN_OFF = 0;
  /**
   * Each slot holds a 4-byte offset into the locale buffer where that string starts; zero means
   * the string is absent.
   */
  private static final int PREC_LANGUAGE_OFF = 4;
  private static final int PREC_COUNTRY_OFF = 8;
  private static final int PREC_VARIANT_OFF = 12;
  /**
   * Fixed header size. The language string is written right after it, and a received header length
   * below it is rejected.
   */
  private static final int PREC_HDRLEN = 16;
                       
  private TWGDbQueryParms query_parms = null;
  /**
   * Kept when built from a parms object or a single buffer; only the setters and the two-buffer
   * constructor replace it.
   */
  private Locale queryLocale = Locale.ENGLISH;

    /**
   * Serialization id for this class
   */
  static final long serialVersionUID = 4378284492007584422L;
  
  /**
   * creates this instance w/the specified query parms.
   */                  
  public TWGDbCreateQueryCmd(TWGDbQueryParms query_parms)  {
    this.query_parms = query_parms;
  }

    /**
   * @param buf the byte array with which parms are to be instantiated.
   */
  public TWGDbCreateQueryCmd(byte[] buf) throws TWGDbException {
    // The single-buffer form reads no locale, so the English default stays.
    query_parms = new TWGDbQueryParms(buf);
  }

  public TWGDbCreateQueryCmd(byte[] localeBuf, byte[] parmsBuf) throws TWGDbException {
    // localeBuf must use the header layout that setIntelByteBufferParms writes; parmsBuf goes
    // unchanged to TWGDbQueryParms.
    initParmsByBuf(localeBuf, parmsBuf);
  }
    
  /**
   * @return the contained query parms.
   */
  public TWGDbQueryParms getQueryParms()  {
    return query_parms;
  }

  /** locale operations */
  public void setLocale(Locale queryLocale) {
    this.queryLocale = queryLocale;
  }

  public void setLocale(String language, String country) {
    queryLocale = new Locale(language, country);
  }
                             
  public void setLocale(String language, String country, String variant) {
    queryLocale = new Locale(language, country, variant);
  }

  public Locale getLocale()  {
    return queryLocale;
  }

  private void initParmsByBuf(byte[] localeBuf, byte[] parmsBuf) throws TWGDbException  {
    int hdrlen = IntelByteBuffer.ReadLONG(localeBuf, PREC_HDRLEN_OFF);
    if (hdrlen < PREC_HDRLEN)  {
      throw new TWGDbException(" received header length " + hdrlen + " is less than " + " minimum requirement: " + PREC_HDRLEN);
    }
                        
    // Absent fields fall back to US language and country and an empty variant, so a buffer with
    // all three offsets zero yields Locale.US.
    String language = Locale.US.getLanguage();
    String country  = Locale.US.getCountry();
    String variant  = "";
    int off;

    off = IntelByteBuffer.ReadLONG(localeBuf, PREC_LANGUAGE_OFF);
    if (off != 0) {
      language = IntelByteBuffer.ReadCompUnicode(localeBuf, off);
    }
                        
    off = IntelByteBuffer.ReadLONG(localeBuf, PREC_COUNTRY_OFF);
    if (off != 0) {
      country = IntelByteBuffer.ReadCompUnicode(localeBuf, off);
    }

    off = IntelByteBuffer.ReadLONG(localeBuf, PREC_VARIANT_OFF);
    if (off != 0) {
      variant = IntelByteBuffer.ReadCompUnicode(localeBuf, off);
    }
                        
    queryLocale = new Locale(language, country, variant);
    
    query_parms = new TWGDbQueryParms(parmsBuf);
  }

  public void setIntelByteBufferParms(Command cmd) throws TWGDbException {
    // Sized by getLocaleBufLen, which must cover the header plus all three strings written below.
    byte[] localeBuf = new byte[getLocaleBufLen()];
                  
    IntelByteBuffer.WriteLONG(localeBuf, PREC_HDRLEN, PREC_HDRLEN_OFF);
                
    // Write the locale information
    IntelByteBuffer.WriteLONG(localeBuf, PREC_HDRLEN, PREC_LANGUAGE_OFF);
    // Strings are packed back to back. Each WriteCompUnicode returns the offset just past what it
    // wrote, and that offset is stored in the next slot. All three offsets are always written,
    // even for an empty country or variant.
    int off = IntelByteBuffer.WriteCompUnicode(localeBuf, queryLocale.getLanguage(), PREC_HDRLEN);
    IntelByteBuffer.WriteLONG(localeBuf, off, PREC_COUNTRY_OFF);
    off = IntelByteBuffer.WriteCompUnicode(localeBuf, queryLocale.getCountry(), off);
    IntelByteBuffer.WriteLONG(localeBuf, off, PREC_VARIANT_OFF);
    off = IntelByteBuffer.WriteCompUnicode(localeBuf, queryLocale.getVariant(), off);
    // The locale buffer must be added before the parms buffer so a receiver can pair them in that
    // order.
    cmd.AddInputParm(localeBuf);

    // make sure the query parms set their value
    query_parms.setIntelByteBufferParms(cmd);
  }

  private void setBufferParms(byte[] localeBuf, byte[] parmsBuf) throws TWGDbException {
  }

  private int getLocaleBufLen() {
    // The header plus the encoded length of each locale string. The sum must equal exactly what
    // setIntelByteBufferParms writes.
    int len = PREC_HDRLEN + IntelByteBuffer.GetCompUnicodeLength(queryLocale.getCountry()) + IntelByteBuffer.GetCompUnicodeLength(queryLocale.getLanguage()) + IntelByteBuffer.GetCompUnicodeLength(queryLocale.getVariant());
                    
    return len;
  }
    
  private int getQueryParmBufLen() {
    return query_parms.getQueryParmBufLen();
  }
}
