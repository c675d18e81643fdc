package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGOutput;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Central License and Functionality Class.
 * <BR><BR>
 * <code>TWGConLicenses</code> holds the license keys and product license
 * counts read from the license shadow record and provides a printable
 * output of them. Further, it also gathers information about the functional
 * limits (disabled extensions, tasks, subtasks and associations) of the
 * primary product. Older, shorter record formats are still supported.
 */


@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n" +
  "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Acme Systems.\n\n\n"
)


public 
class TWGConLicenses extends TWGConObject
{


  // An internal class grouping all our static data together.


  private static class StaticFields
  {
    /**
     * These fields are shared across instances, and every call to UpdateUsingShadowRecord
     * overwrites them, so the record read last decides them.
     */
    private boolean have_base_prod_info = false;
      // Have we seen the extensible product information in the record?

    private boolean is_pri_eval = false;
      // Is the current primary product in an evaluation mode?

    private boolean is_pri_nfr = false;
      // Is the current primary product in a not-for-resale mode?

    private boolean has_pri_dup_server = false;
      // Does the primary product have a duplicate server key?
    
    private int pri_prod_id = 0;
      // ID of the primary product (server by definition)
      
    private int pri_prod_oem_id = 0;
      // OEM ID of the primary product.
      
    private int pri_prod_func_level = 0;
      // Functionality level of the primary product.
    
    private Properties pri_prod_func_props = new Properties();
      // Properties read from the extensible license area.
      
    private boolean primary_prod_hide_disabled = false;
      // Hide disabled elements?
    
    private boolean disable_discover_all_systems = false;
      // disable "All Systems and Devices" profile?
    
    private TWGConLicenses main_lic_inst = null;
      // Main Instance
    
    // Internal sets to verify disabled elements.
    
    private StringValueSet disabled_tasks = new StringValueSet();
    private StringValueSet disabled_assoc = new StringValueSet();
    private StringValueSet disabled_extensions = new StringValueSet();
    private StringValueSet disabled_subtasks = new StringValueSet();
  }


  // Static fields for the local (non-web) mode.


  private static StaticFields staticFields = null;


  // A couple of static Constants.


  public static final 
  int UNLIMITED_LICENSE_MAX = 0x7FFFFFFF;
    // Magic value expressing a license without a limit.

  
  // Real Fields: Private Data.


  // These values are read from the license shadow record.
  
  private String keystr[];
  // These arrays run parallel to keystr and are indexed by key number; the arrays from prod_ids to
  // license_max run parallel and are indexed by product number.
  private int keyclicnt[];
  private int keyflags[];
  private int keyprodid[];
  private int keyscalelim[];
  private String keyprodnames[];
  private int prod_ids[];
  private int license_cnt[];
  private int used_licenses[];
  private String prodnames[];
  private int license_max[];


  // Offsets and header lengths within the license shadow record.
  
  private static final int SREC_HDRLEN_OFF       = 0;   // Header length
  // Header fields are 4-byte LONG values, except bytes 48..51, which are single bytes.
  private static final int SREC_KEYCNT_OFF       = 4;   // Key count
  private static final int SREC_OFFKEYSTR_OFF    = 8;   // Offset keys
  private static final int SREC_OFFCLICNT_OFF    = 12;  // Offset clcnt
  private static final int SREC_OFFFLAGS_OFF     = 16;  // Offset flgs
  private static final int SREC_OFFPROD_OFF      = 20;  // Offset prod
  private static final int SREC_PRODCNT_OFF      = 24;  // Product cnt
  private static final int SREC_OFFPRODIDS_OFF   = 28;  // Offset prods
  private static final int SREC_OFFLICENSE_OFF   = 32;  // Offset licc
  private static final int SREC_OFFUSED_OFF      = 36;  // Offset used
  private static final int SREC_OFFPRODNAME_OFF  = 40;  // Offset names
  private static final int SREC_OFFMAX_OFF       = 44;  // Offset max
  private static final int SREC_PRIPRODID_OFF    = 48;  // Pri. Prod ID
  private static final int SREC_PRIPRODOEMID_OFF = 49;  // OEM ID
  private static final int SREC_PRIPRODFUNCLVL_OFF
                                                 = 50;  // Functionality Level
  private static final int SREC_PRIPRODFLAGS_OFF = 51;  // Flags for primary
  private static final int SREC_OFFPRODLIMITS_OFF= 52;  // Extensible Prop. Ofs
  private static final int SREC_LENPRODLIMITS_OFF= 56;  // Extensible Prop. Len
  private static final int SREC_OFFSCALELIMITS_OFF
                                                 = 60;  // Offset scale limits
  private static final int SREC_OFFKEYPRODNAMES_OFF
                                                 = 64;  // Offset key prodnames
  // A header of each version length ends just before the field the next version adds: 40 ends
  // before the product name offset at 40, 44 before the maximum offset at 44, 48 before the
  // primary product bytes at 48, 60 before the scale limit offset at 60 and 64 before the key
  // product name offset at 64. The reader therefore tests hdrlen > version length.
  private static final int SREC_HDRLEN_V1        = 40;  // Header length v1
  private static final int SREC_HDRLEN_V2        = 44;  // Header length v2
  private static final int SREC_HDRLEN_V3        = 48;  // Header length v3
  private static final int SREC_HDRLEN_V4        = 60;  // Header length v4
  private static final int SREC_HDRLEN_V5        = 64;  // Header length v5
  private static final int SREC_HDRLEN           = 68;  // Header length v6


  /**
   * Normal access to the static fields. This here is a bit more complex,
   * because we need to check if we're operating in a web-server mode or not.
   *
   * @return
   *   Static field container to use.
   */ 


  private static
  StaticFields getStaticFields()
  {
    // In web mode one container is kept by StaticFieldHandler under "TWGConLicenses"; in local
    // mode one static instance is shared. Either way the primary product data and the disabled
    // sets are shared by all TWGConLicenses objects, while the key and product arrays belong to
    // each instance.
    if (StaticFieldHandler.isWeb())
    {
      // Web Server Mode access static fields. See StaticFieldHandler
      // for a detailed description.
      
      StaticFields sf = (StaticFields)
        StaticFieldHandler.getStaticFields("TWGConLicenses");
    
      if (sf == null)
      { 
        sf = new StaticFields();
        StaticFieldHandler.putStaticFields("TWGConLicenses",sf);
      }

      return sf;
      }
    else
    {
      // Local Mode: Manage via local static reference.
        
      if (staticFields == null)
        staticFields = new StaticFields();
    
      return staticFields;
    }
  }
  

  /**
   * License Instance Constructor.
   *
   * This sets up an instance of <CODE>TWGConLicenses</CODE> and an underlying 
   * <CODE>TWGConObject</CODE>.
   *
   * @param oid
   *   Oid of the instance to create.
   *
   * @exception DuplicateObjectIDException
   *   When the object ID is already in use.
   */


  public 
  TWGConLicenses(long oid)
  throws com.syrerio.twg.engine.DuplicateObjectIDException
  {
    super(oid);
  }


  /**
   * Updates internal shadow record.
   *
   * <BR><BR>This method reads the license shadow record. Fields missing
   * from older, shorter header versions get default values.
   *
   * @param buf
   *   Buffer with the information.
   * @param off
   *   Offset of the record in the buffer.
   * @param rec_len
   *   Length of the shadow record.
   */


  @Override
  public 
  void UpdateUsingShadowRecord (byte[] buf,int off,int rec_len)
  {
    
    // The shared fields are written from this record, so reading one instance's record changes the
    // primary product answers for every instance.
    StaticFields sf = getStaticFields();

    // Get Licences
    
    int keycnt = IntelByteBuffer.ReadLONG(buf, off + SREC_KEYCNT_OFF);
    keystr = new String [keycnt];
    keyprodid = new int[keycnt];

    // Every section offset in the header is relative to the start of the record, so each read adds
    // off.
    int curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFKEYSTR_OFF);

    for (int i = 0; i < keycnt; i++)
    {
      // Strings are packed back to back with variable length, so the next one starts after the
      // encoded length of the current one.
      keystr[i] = IntelByteBuffer.ReadCompUnicode(buf, off + curoff);
      curoff += IntelByteBuffer.GetCompUnicodeLength(keystr[i]);
    }

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFCLICNT_OFF);
      keyclicnt = IntelByteBuffer.ReadLONGArray(buf, off + curoff, keycnt);

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFFLAGS_OFF);
      keyflags = IntelByteBuffer.ReadLONGArray(buf, off + curoff, keycnt);

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFPROD_OFF);
    
    for(int i = 0; i < keycnt; i++)
    {
      // Product IDs are stored as one byte per entry, one after another.
      keyprodid[i] = IntelByteBuffer.ReadCHAR(buf,off + curoff + i);
    }

    int hdrlen = IntelByteBuffer.ReadLONG(buf,off + SREC_HDRLEN_OFF);
    // Scale limit offsets sit at bytes 60..63, so they exist only for headers longer than 60.
    if (hdrlen > SREC_HDRLEN_V4)
    {
      curoff = IntelByteBuffer.ReadLONG(buf,off + SREC_OFFSCALELIMITS_OFF);
      keyscalelim = IntelByteBuffer.ReadLONGArray (buf,
                                                   off + curoff,
                                                   keycnt );
    }
    else
    {
      // Headers without scale limits give every key the limit 1200.
      keyscalelim = new int[keycnt];
      for (int i=0; i<keycnt; i++)
        keyscalelim[i] = 1200;
    }

    // Get Products

    int prodcnt = IntelByteBuffer.ReadLONG(buf, off + SREC_PRODCNT_OFF);

    prodnames = new String [prodcnt];
    prod_ids = new int [prodcnt];

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFPRODIDS_OFF);

    for (int i = 0; i < prodcnt; i++)
    {
      prod_ids[i] = IntelByteBuffer.ReadCHAR (buf, off + curoff + i);
    }

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFLICENSE_OFF);
      license_cnt = IntelByteBuffer.ReadLONGArray(buf, off + curoff, prodcnt);

    curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFUSED_OFF);
      used_licenses = IntelByteBuffer.ReadLONGArray(buf, off + curoff, prodcnt);

    // Version 1 headers carry no product names; products then get empty names, which the key
    // product names below may copy.
    if (hdrlen > SREC_HDRLEN_V1)
    {
      curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFPRODNAME_OFF);
    
      for (int i = 0; i < prodcnt; i++)
      {
        prodnames[i] = IntelByteBuffer.ReadCompUnicode(buf, off + curoff);
        curoff += IntelByteBuffer.GetCompUnicodeLength(prodnames[i]);
      }
    }
    else
    {
      for (int i = 0; i < prodcnt; i++)
        prodnames[i] = "";
    }

    if (hdrlen > SREC_HDRLEN_V2)
    {
      curoff = IntelByteBuffer.ReadLONG(buf, off + SREC_OFFMAX_OFF);
      license_max = IntelByteBuffer.ReadLONGArray(buf, off + curoff, prodcnt);
    }
    else
    {
      // Without a maximum field every product is unlimited: Integer.MAX_VALUE equals
      // UNLIMITED_LICENSE_MAX (0x7FFFFFFF = 2147483647).
      license_max = new int[prodcnt];
      for(int i=0; i<prodcnt; i++)
        license_max[i] = Integer.MAX_VALUE;
    }

    // Primary Product information
    
    if (hdrlen > SREC_HDRLEN_V3)
    {
      // Primary product fields are single unsigned bytes, so each lies in 0..255.
      sf.pri_prod_id = IntelByteBuffer.ReadUCHAR(buf,off+SREC_PRIPRODID_OFF);
      sf.pri_prod_oem_id = IntelByteBuffer.ReadUCHAR(buf,
                                                  off+SREC_PRIPRODOEMID_OFF);
      sf.pri_prod_func_level = IntelByteBuffer.ReadUCHAR(buf,
                                           off+SREC_PRIPRODFUNCLVL_OFF);
      int flags = IntelByteBuffer.ReadUCHAR(buf,off+SREC_PRIPRODFLAGS_OFF);
      
      // The evaluation (2) and NFR (8) bits match the key flag bits, but 0x10 here marks a
      // duplicate server, while in the key flags it marks a key not in use. Example: flags 0x12
      // give evaluation mode and a duplicate server.
      sf.is_pri_eval = (flags&2) == 2;
      sf.is_pri_nfr = (flags&8) == 8;
      sf.has_pri_dup_server = (flags&0x10) == 0x10;

      curoff = IntelByteBuffer.ReadLONG (buf, off + SREC_OFFPRODLIMITS_OFF);
      
      // An offset of 0 means the record has no extensible area; the functionality properties and
      // the disabled sets are then left as they were.
      if (curoff != 0)
      {
        int prod_lim_len = IntelByteBuffer.ReadLONG (buf,off+ 
                                                   SREC_LENPRODLIMITS_OFF );
        byte[] prod_limits = IntelByteBuffer.ReadCHARArray (buf,
                                                          off+curoff,
                                                          prod_lim_len );
        ByteArrayInputStream bais = new ByteArrayInputStream (prod_limits);
        
        try
        {
          // Properties.load reads the bytes as ISO 8859-1 key=value lines. On failure the error is
          // only logged and the limits are still rebuilt from whatever was loaded.
          sf.pri_prod_func_props.load(bais);
        }
        catch(IOException ioexc)
        {
          TWGOutput.println("Error loading product properties");
        }
          
        // Must follow the load and the read of pri_prod_func_level, because keys are selected by
        // the "func.<level>." prefix.
        updateLimitsInformation();
      }
    }
    else
    {
      // Old record without primary product information: set some
      // defaults first.

      sf.pri_prod_id = 1;
      sf.pri_prod_oem_id = 0;
      sf.pri_prod_func_level = 0;
      sf.is_pri_eval = false;
      sf.is_pri_nfr = false;
      
      // Derive the evaluation and NFR modes from the server keys
      // of product 1.
     
      for (int i=0; i<numKeys(); i++)
      {
        // This relies on keystr and keyflags having been read above. Each server key of product 1
        // overwrites the evaluation mode, so the last such key wins; NFR mode is only ever
        // switched on here, by a key whose string equals that constant.
        if (isServerKey(i))
        {
          if (getKeyProductID(i) == 1)
          {
            sf.is_pri_eval = isEvaluationKey(i);
            if (getKeyString(i).equals("NFR_LICENSE_KEY_PLACEHOLDER"))
              sf.is_pri_nfr = true;
          }   
        }
      }
    }

    // Product names per key.
    
    keyprodnames = new String [keycnt];

    // Only a header longer than 64 (version 6) holds per-key product names.
    if (hdrlen > SREC_HDRLEN_V5)
    {
      // Yes, we can actually read the information from the shadow...
  
      curoff = IntelByteBuffer.ReadLONG(buf,off+SREC_OFFKEYPRODNAMES_OFF);

      for (int i = 0; i < keycnt; i++)
      {
        keyprodnames[i] = IntelByteBuffer.ReadCompUnicode(buf, off + curoff);
        curoff += IntelByteBuffer.GetCompUnicodeLength(keyprodnames[i]);
      }
    }
    else
    {
      // No, guess it from the key product IDs...
      
      for (int i=0; i<keycnt; i++)
      { 
        // The key product ID is used directly as an index into prodnames, not looked up in
        // prod_ids; an ID at or past the product count gives an empty name.
        if (keyprodid[i] < prodnames.length)
          keyprodnames[i] = prodnames[keyprodid[i]];
        else
          keyprodnames[i] = "";
      }
    }
    
    // We have the base product information.

    sf.have_base_prod_info = true;
    
  }


  /**
   * Convenience Method: Return a printable representation.
   *
   * This function returns a printable form of the local information.
   *
   * @return
   *   Nicely printable form.
   */


  @Override
  public
  String toString()
  {
    // Each loop is bounded by the length of keystr or prod_ids, matching the parallel array it
    // prints.
    StringBuffer sb = new StringBuffer();
    sb.append (super.toString());

    sb.append (", keys={ ");
    for (int i=0; i<keystr.length; i++)
    {
      sb.append(keystr[i]);
      sb.append(" ");
    }
    sb.append ("}, counts={ ");
    for (int i=0; i<keystr.length; i++)
    {
      sb.append(keyclicnt[i]);
      sb.append(" ");
    }
    sb.append ("}, flags={ ");
    for (int i=0; i<keystr.length; i++)
    {
      sb.append(keyflags[i]);
      sb.append(" ");
    }
    sb.append ("}, keyprods={ ");
    for (int i=0; i<keystr.length; i++)
    {
      sb.append(keyprodid[i]);
      sb.append(" ");
    }
    sb.append ("}, products={ ");
    for (int i=0; i<prod_ids.length; i++)
    {
      sb.append(prod_ids[i]);
      sb.append(" ");
    }
    sb.append ("}, licenses={ ");
    for(int i=0; i<prod_ids.length; i++)
    {
      sb.append(license_cnt[i]);
      sb.append(" ");
    }
    sb.append ("}, used={ ");
    for(int i=0; i<prod_ids.length; i++)
    {
      sb.append(used_licenses[i]);
      sb.append(" ");
    }
    sb.append("}, prodnames={ ");
    for(int i=0; i<prod_ids.length; i++)
    {
      sb.append("'");
      sb.append(prodnames[i]);
      sb.append("' ");
    }
    sb.append("}, prodlimits={ ");
    for(int i=0; i<prod_ids.length; i++)
    {
      sb.append("");
      sb.append(license_max[i]);
      sb.append(" ");
    }
    sb.append("}, keyscalelim={ ");
    for(int i=0; i<keystr.length; i++)
    {
      sb.append(keyscalelim[i]);
      sb.append(" ");
    }
    sb.append("}");   
    
    return(sb.toString());
  }


    // Here starts the various accessor retrieving the key information


    /**
     * The number of keys stored in this license.
     * 
     * @return
     *   Number of keys present.
     */ 


    public
    int numKeys()
    {
      // Valid only after UpdateUsingShadowRecord; before that the arrays are null, and the
      // accessors below throw NullPointerException, which their catch blocks do not handle.
      return (keystr.length);
    }


    /**
     * The license key string.
     * 
     * @param n
     *   Number of the key to get the string from.
     *
     * @return
     *   License String, or null for an invalid index.
     */ 


    public
    String getKeyString (int n)
    {
      try
      {
        return (keystr[n]);
      } 
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (null);
      }
    }


    /**
     * The License count.
     * 
     * @param n
     *   Number of the key to get the count information from.
     *
     * @return
     *   Number of licenses made available using this key, or -1 for an
     *   invalid index.
     */ 


    public
    int getKeyLicenseCount(int n)
    {
      try
      {
        return (keyclicnt[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * The Scalability Limit
     *
     * <BR><BR> This will retrieve the scalability limit of the given key.
     * 
     * @param n
     *   Number of the key to get the count information from.
     *
     * @return
     *   Scalability limit, or -1 for an invalid index.
     */
    
    
    public
    int getScalabilityLimit(int n)
    {
      
      try
      {
        return (keyscalelim[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }
    
    
    /**
     * Returns the combined flags.
     * 
     * @param n
     *   Number of the key to get the flags for.
     *
     * @return
     *   Flags found in there, or -1 for an invalid index.
     */ 


    private
    int getKeyFlags (int n)
    {
      try
      {
        return (keyflags[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        // The -1 has every bit set, so for an index outside the keys each flag test below answers
        // true (for example -1 & 4 = 4), and isKeyInUse answers false.
        return (-1);
      }
    }


    /**
     * Is the key valid?
     * 
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key is valid;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean isKeyValid(int n)
    {
      return ((getKeyFlags(n) & 4) != 0);
    }


    /**
     * Is it a server key?
     *
     * <BR><BR> This function tells you if the key is a server key
     * or not.
     * 
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key is a server key;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean isServerKey(int n)
    {
      return ((getKeyFlags(n)&1) !=0);
    }


    /**
     * Is it a evaluation key?
     *
     * <BR><BR> This function tells you if the key is in an 
     * evaluation mode.
     * 
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key has an evaluation mode;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean isEvaluationKey (int n)
    {
      return ((getKeyFlags(n) & 2) != 0);
    }


    /**
     * Is the key not for resale mode?
     *
     * <BR><BR> This function will detect an NFR key.
     * 
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the product key is in NFR mode;
     *   <CODE>false</CODE>, if it is a regular product key.
     */ 
    
    public
    boolean isNotForResaleKey (int n)
    {
      return ((getKeyFlags(n) & 8) != 0);
    }
          

    /**
     * Is the key in use?
     *
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key is in use;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean isKeyInUse(int n)
    {
      // This bit is inverted: a set 0x10 means the key is not in use, so a key with no flags set
      // counts as in use.
      return ((getKeyFlags(n) & 0x10) == 0);
    }


    /**
     * Is the key an upgrade key?
     *
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key is an upgrade key;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean isUpgradeKey(int n)
    {
      return ((getKeyFlags(n) & 0x20) != 0);
    }
    
    
    /**
     * Is the key a scalability upgrade key?
     *
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   <CODE>true</CODE>, if the key is a scalability upgrade key;
     *   <CODE>false</CODE> otherwise.
     */ 
    
    
    public
    boolean isScalabilityUpgradeKey (int n)
    {
      return ((getKeyFlags(n) & 0x40) != 0);
    }


    /**
     * Getting the Product ID
     *
     * <BR><BR> This will retrieve the product ID of a product associated
     * with the given key.
     *
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   Product ID in case of success;
     *   -1 otherwise.
     */ 


    public
    int getKeyProductID(int n)
    {
      try
      {
        return (keyprodid[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * Checks for duplicate server.
     *
     * <BR><BR> Only server keys of the primary product can report a
     * duplicate server.
     * 
     * @param n
     *   Number of the key to check for duplicate servers.
     *
     * @return
     *   <CODE>true</CODE> if it is a duplicate server key;
     *   <CODE>false</CODE> otherwise.
     */ 


    public
    boolean keyHasDuplicate(int n)
    {
      StaticFields     sf       = getStaticFields();
      // The duplicate server flag belongs to the primary product, so only server keys whose
      // product ID equals the primary product ID report it; all other keys report false.
      if (getKeyProductID(n) == sf.pri_prod_id && isServerKey(n))
        return (sf.has_pri_dup_server);
      else
        return (false);
    }


    /**
     * Retrieve the key product name.
     *
     * @param n
     *   Number of the key to check.
     *
     * @return
     *   Product name of the key, or "?" for an invalid index.
     */
    
    public
    String getKeyProductName (int n)
    {
      try
      {
        return (keyprodnames[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return ("?");
      }
    }


    /**
     * The number of products in existence.
     * 
     * @return
     *   Number of products present.
     */ 


    public
    int numProducts()
    {
      return (prod_ids.length);
    }


    /**
     * Retrieves a product ID.
     * 
     * @param n
     *   Index of the product to get the ID for.
     *
     * @return
     *   The product ID in question, or -1 for an invalid index.
     */ 


    public 
    int getProductID(int n)
    {
      try
      {
        return (prod_ids[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * The total number of product licenses.
     * 
     * @param n
     *   Index of the product to check.
     *
     * @return
     *   Number of licenses made available, or
     *   -1 if an invalid index is used.
     */ 


    public
    int getTotalProductLicenses(int n)
    {
      try
      {
        return (license_cnt[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * The number of currently used licenses.
     * 
     * @param n
     *   Index of the product to check.
     *
     * @return
     *   Number of licenses already in use. Or:
     *   -1 if an invalid index is used.
     */ 


    public
    int getUsedProductLicenses(int n)
    {
      try
      {
        return (used_licenses[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * The number of available licenses.
     *
     * <BR><BR> Returns the number of available, but not yet used licenses. 
     * 
     * @param n
     *   Index of the product to check.
     *
     * @return
     *   Number of licenses not yet in use. Or:
     *   -1 if an invalid index is used.
     */ 


    public
    int getAvailableProductLicenses(int n)
    {
      try
      {
        // Count minus used, not clamped: 5 licenses with 7 used give -2.
        return (license_cnt[n]-used_licenses[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * The product name.
     * 
     * @param n
     *   Number of the product to check.
     *
     * @return
     *   Product name, or null if an invalid index is used.
     */ 


    public
    String getProductName(int n)
    {
      try
      {
        return (prodnames[n]);
      }        
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (null);
      }
    }


    /**
     * The Product License Limit.
     * 
     * @param n
     *   Number of the product to check.
     *
     * @return
     *   Product license limit, or -1 if an invalid index is used.
     */

    public
    int getProductLicenseLimit (int n)
    {
      try
      {
        return (license_max[n]);
      }
      catch (ArrayIndexOutOfBoundsException aioobx)
      {
        return (-1);
      }
    }


    /**
     * Retrieve the primary product ID.
     *
     * <BR><BR> This function will return the ID of the primary product.
     *
     * @return
     *   Primary product ID.
     */
    
    
    public static
    int getPrimaryProductID()
    {
      StaticFields sf = getStaticFields();
      return (sf.pri_prod_id);
    }
    
    
    /**
     * Retrieves if a product is in evaluation mode.
     *
     * <BR><BR> This function will detect this mode without having to loop
     * over the keys.
     *
     * @return
     *   Evaluation Mode?
     */
    
    
    public static 
    boolean isPrimaryProductEvalMode()
    {
      StaticFields sf = getStaticFields();
      return (sf.is_pri_eval);
    }


    /**
     * Retrieves if a product is in not-for-resale mode.
     *
     * <BR><BR> Similar to isPrimaryProductEvalMode(), this function
     * will detect if the primary product is in a not for resale mode.
     *
     * @return
     *   NFR Mode in force?
     */


    public static
    boolean isPrimaryProductNotForResaleMode()
    {
      StaticFields sf = getStaticFields();
      return (sf.is_pri_nfr);
    }


    /**
     * Did we receive primary product information?
     *
     * @return
     *   <CODE>true</CODE> if we've got that;
     *   <CODE>false</CODE>, if not.
     */
    
    
    public static
    boolean receivedPrimaryProductInfo()
    {
      StaticFields sf = getStaticFields();
      return (sf.have_base_prod_info);
    }


    /**
     * Retrieve the OEM ID of the primary product.
     *
     * @return
     *   ID of the OEM.
     */


    public static
    int getPrimaryProductOEMID()
    {
      StaticFields sf = getStaticFields();
      return (sf.pri_prod_oem_id);
    }


    /**
     * Get the current functionality level of the product used.
     *
     * @return
     *   Functionality level of the product used.
     */


    public static
    int getPrimaryProductFunctionalityLevel()
    {
      StaticFields sf = getStaticFields();
      return (sf.pri_prod_func_level);
    }


    /**
     * Get a Product Functionality Attribute.
     *
     * <BR><BR>The attribute is looked up for the current functionality
     * level of the primary product.
     *
     * @param attrname
     *   Name of the property to look up.
     *
     * @return
     *   Its value, or null if it could not be found.
     */


    public static
    String getProductFunctionalityAttribute(String attrname)
    {
      StaticFields sf = getStaticFields();
      // The key is "func.<level>.<attrname>"; at level 3 the name "x" is looked up as "func.3.x".
      return (sf.pri_prod_func_props.getProperty
                ("func."+sf.pri_prod_func_level+"."+attrname));
    }


    /**
     * Get a Product Functionality Attribute.
     *
     * <BR><BR>The attribute is looked up for the current functionality
     * level of the primary product.
     *
     * @param attrname
     *   Name of the property to look up.
     * @param def
     *   Default value to return if the attribute is not found.
     *
     * @return
     *   Its value, or specified def if it could not be found.
     */


    public static
    String getProductFunctionalityAttribute(String attrname,String def)
    {
      StaticFields sf = getStaticFields();
      return (sf.pri_prod_func_props.getProperty
                ("func."+sf.pri_prod_func_level+"."+attrname, def));
    }


    /**
     * Rebuilds the lists of prohibited operations.
     *
     * The disabled extensions, tasks, subtasks and associations as well
     * as the hide and discovery flags are taken from the functionality
     * properties of the current level.
     */


    private static
    void updateLimitsInformation()
    {
      StaticFields sf = getStaticFields();
      // For level 2 the prefixes are "func.2.", "func.2.ext_disable." and so on. Only the property
      // value is stored; the rest of the key just keeps entries distinct, so
      // "func.2.task_disable.a=T1" disables task T1.
      String    base_hdr     = "func."+sf.pri_prod_func_level+".",
                ext_dis_hdr  = base_hdr + "ext_disable.",
                task_dis_hdr = base_hdr + "task_disable.",
                subtask_dis_hdr = base_hdr + "subtask_disable.",
                assoc_dis_hdr= base_hdr + "assoc_disable.";
      Enumeration enumeration = sf.pri_prod_func_props.keys();
      
      // The sets are emptied first, so a level without disable entries ends with nothing disabled.
      sf.disabled_extensions.reset();
      sf.disabled_tasks.reset();
      sf.disabled_subtasks.reset();
      sf.disabled_assoc.reset();
      
      while (enumeration.hasMoreElements())
      {
        String k = (String)enumeration.nextElement();
        
        // Keys of other functionality levels are ignored.
        if (!k.startsWith(base_hdr))
          continue;
        
        if (k.startsWith(ext_dis_hdr))
        {
          // Values are trimmed before insertion to match the trimmed lookups in the is...Disabled
          // methods; the log line shows the untrimmed value.
          sf.disabled_extensions.InsertValue
                  ( sf.pri_prod_func_props.getProperty(k).trim() );
          TWGOutput.println("Disabling ext='"+
                    sf.pri_prod_func_props.getProperty(k)+"'");
        }
        else
        if (k.startsWith(task_dis_hdr))
        {
          sf.disabled_tasks.InsertValue
                    ( sf.pri_prod_func_props.getProperty(k).trim() );
          TWGOutput.println("Disabling task='"+
                  sf.pri_prod_func_props.getProperty(k)+"'");
        }
        else
        if (k.startsWith(subtask_dis_hdr))
        {
          sf.disabled_subtasks.InsertValue
                  ( sf.pri_prod_func_props.getProperty(k).trim() );
          TWGOutput.println("Disabling subtask='"+
                  sf.pri_prod_func_props.getProperty(k)+"'");
        }
        else
        if (k.startsWith(assoc_dis_hdr))
        {
          sf.disabled_assoc.InsertValue
                  ( sf.pri_prod_func_props.getProperty(k).trim() );
          TWGOutput.println("Disabling assoc='"+
                  sf.pri_prod_func_props.getProperty(k)+"'");
        }
      }
      
      // Are we to hide or just to disable it?
      
      if (sf.pri_prod_func_props.getProperty
               (base_hdr + "hide_disabled","false").equals("true"))
      {
        // Reached only for the exact value "true"; "TRUE" or " true" leave hiding off, as does a
        // missing property.
        sf.primary_prod_hide_disabled = true;
      }
      else
        sf.primary_prod_hide_disabled = false;
        
      TWGOutput.println("Hide disabled functions="+
                      sf.primary_prod_hide_disabled);
      
     
      
       // Disable "All Systems and Devices" profile?
       
       if (sf.pri_prod_func_props.getProperty( base_hdr + "disable_discover_all_systems","false")
                               .equals("true"))
       {
         // Same exact "true" comparison; without the property discovery of all systems stays
         // enabled.
         sf.disable_discover_all_systems = true;		  
       }
       else
         sf.disable_discover_all_systems = false;
         
       TWGOutput.println("Disable discover all systems and devices=" + sf.disable_discover_all_systems);
      
    }
    
    
    /**
     * Checks for disabled association IDs.
     *
     * This function will return true if given assoc ID is disabled by
     * using the extensible license field.
     *
     * @param assoc_idstring
     *   ID of the association to check.
     *
     * @return
     *   <CODE>true</CODE> when the given association is disabled;
     *   <CODE>false</CODE> otherwise.
     */
    
    
    public static
    boolean isAssociationDisabled(String assoc_idstring)
    { 
      StaticFields sf = getStaticFields();
      // The ID is trimmed before the lookup; a null ID throws NullPointerException rather than
      // answering false.
      return (sf.disabled_assoc.Find(assoc_idstring.trim()) != -1);
    }


    /**
     * Checks for disabled task IDs.
     *
     * This function will return true if given task ID is disabled by
     * using the extensible license fields.
     *
     * @param task_idstring
     *   ID of the task to check.
     *
     * @return
     *   <CODE>true</CODE> when the given task is disabled;
     *   <CODE>false</CODE> otherwise.
     */ 
    public static
    boolean isTaskDisabled(String task_idstring)
    { 
      StaticFields sf = getStaticFields();
      return (sf.disabled_tasks.Find(task_idstring.trim()) != -1);
    }
    
    
    /**
     * Checks for disabled sub-task IDs.
     *
     * This function will return true if given sub task ID is disabled by
     * using the extensible license fields or if the task of
     * which the given sub task is a part of is disabled.
     *
     * @param task_idstring
     *   ID of the task to check for the given sub-task.
     * @param subtask_id
     *   ID of the sub-task to check.
     *
     * @return
     *   <CODE>true</CODE> when the given sub-task is disabled;
     *   <CODE>false</CODE> otherwise.
     */ 
    
    public static
    boolean isSubTaskDisabled(String task_idstring, String subtask_id)
    { 
      StaticFields sf = getStaticFields();
      // A disabled task disables all its subtasks; otherwise the subtask is looked up as
      // "task|subtask", for example "T1|S2". Both IDs are trimmed, so a null ID throws
      // NullPointerException.
      boolean      is_dis = (sf.disabled_tasks.Find(task_idstring.trim()) != -1);
      if (!is_dis)
         is_dis = (sf.disabled_subtasks.Find(task_idstring.trim() + "|" + 
                                             subtask_id.trim()) != -1);
      return(is_dis);
    }


    /**
     * Checks for disabled extensions.
     *
     * This function will return true if given extension name is disabled by
     * using the extensible license fields.
     *
     * @param ext_classname
     *   Class name of the extension we're looking for.
     *
     * @return
     *   <CODE>true</CODE> when the given extension is disabled;
     *   <CODE>false</CODE> otherwise.
     */ 


    public static
    boolean isExtensionDisabled (String ext_classname)
    {
      StaticFields sf = getStaticFields();
      return (sf.disabled_extensions.Find(ext_classname.trim()) != -1);
    }

    
    /**
     * Checks for hidden elements.
     *
     * <BR><BR>Tells whether disabled elements should be hidden from the
     * user or not.
     *
     * @return
     *   <CODE>true</CODE> if disabled elements should be hidden;
     *   <CODE>false</CODE> otherwise.
     */


    public static
    boolean isDisabledFuncsHidden()
    {
      StaticFields sf = getStaticFields();
      return (sf.primary_prod_hide_disabled);
    }
    
    /**
     * Checks if discover all systems and devices is disabled.
     *
     * <BR><BR>Returns true if disabled by the license extension functionality.
     *
     * @return
     *   <CODE>true</CODE> if disabled;
     *   <CODE>false</CODE> otherwise.
     */


    public static
    boolean isAllSystemsDiscoveryDisabled()
    {
      StaticFields sf = getStaticFields();
      return (sf.disable_discover_all_systems);
    }


}
