package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")

/**
 * This is the command parameter object which holds the information
 * to copy a query.
 */

public class TWGDbCopyQueryCmd implements Serializable {

  /** command codes */
  public static final int TWG_DB_COPY_QUERY_CMD = 131080;
  public static final int TWG_DB_COPY_QUERY_CMD_INTEL = 262152;

  /** relative buffer position of items in received header */
  private static final int PREC_HDRLEN_OFF = 0;
  private static final int PREC_QUERYID = 4;
  private static final int PREC_QUERY_DISNAME_OFF = 12;
  private static final int PREC_QUERY_FORMAT = 16;
  private static final int PREC_QUERY_GRAPHIC_OFF = 18;
  private static final int PREC_HDRLEN = 22;

  private Long queryId;
  private String queryDisplayName = null;
  private int queryFormat = 1;
  private String queryGraphic = null;
    
  /**
   * Serialization id for this class
   */
  static final long serialVersionUID = 1966445603443336877L;
   
  /**
   * To initialize the query id.
   * @param qId the query id.
   */
  public TWGDbCopyQueryCmd(long qId) {
    queryId = new Long(qId);
  }
    
  /**
   * To initialize the query id.
   * @param qId the query id as a long object
   */
  public TWGDbCopyQueryCmd(Long qId) {
    queryId = qId;
  }

  /**
   * the constructor.
   */                                 
  public TWGDbCopyQueryCmd(byte[] buf) throws TWGDbException {
    initParmsByBuf(buf);
  }

  /**
   * @return the query id.
   */
  public Long getQueryId()  {
    return queryId;
  }

  /**
   * set the query display name
   */
  public void setQueryDisplayName(String queryName) {
    queryDisplayName = queryName;
  }

  /**
   * @return the query display name
   */
  public String getQueryDisplayName()  {
    return queryDisplayName;
  }

  /**
   * set the query format
   */
  public void setFormat(int format) {
    queryFormat = format;
  }

  /**
   * @return the query format
   */
  public int getFormat()  {
    return queryFormat;
  }

  /**
   * set the query graphic
   */
  public void setQueryGraphic(String queryGraphic) {
    this.queryGraphic = queryGraphic;
  }

  /**
   * @return the query graphic.
   */
  public String getQueryGraphic()  {
    return queryGraphic;
  }

  private void initParmsByBuf(byte[] buf) throws TWGDbException  {    
    int hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);
    if (hdrlen < PREC_HDRLEN)  {
      throw new TWGDbException(" received header length " + hdrlen + " is less than " + " minimum requirement: " + PREC_HDRLEN);
    }

    long query_id = IntelByteBuffer.ReadLong64(buf, PREC_QUERYID);
    if (query_id != 0) {
      queryId = new Long(query_id);
    } else  {
      throw new TWGDbException(" no query id received to run query!");
    }
    
    int off;
    off = IntelByteBuffer.ReadLONG(buf, PREC_QUERY_DISNAME_OFF);
    if (off != 0) {
      queryDisplayName = IntelByteBuffer.ReadCompUnicode(buf, off);
    }
      
    // only formats 1 and 2 are accepted; anything else falls back to 1
    queryFormat = IntelByteBuffer.ReadSHORT(buf, PREC_QUERY_FORMAT);
    if(queryFormat != 1 && queryFormat != 2) {
      queryFormat = 1;
    }

    off = IntelByteBuffer.ReadLONG(buf, PREC_QUERY_GRAPHIC_OFF);
    if (off != 0) {
      queryGraphic = IntelByteBuffer.ReadCompUnicode(buf, off);
    }
  }

  private byte[] getBufferParms() {
    int qdnLen = 0;
                  
    if (queryDisplayName != null) {
      qdnLen += IntelByteBuffer.GetCompUnicodeLength(queryDisplayName);
    }
    
    if (queryGraphic != null) {
      qdnLen += IntelByteBuffer.GetCompUnicodeLength(queryGraphic);
    }

    int len = PREC_HDRLEN + qdnLen;
    int off = PREC_HDRLEN;
                                          
    byte[] buf = new byte[len];
                    
    IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);
    IntelByteBuffer.WriteLong64(buf, queryId.longValue(), PREC_QUERYID);
                    
    if (queryDisplayName != null) {
      IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_QUERY_DISNAME_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, queryDisplayName, PREC_HDRLEN);
    }

    IntelByteBuffer.WriteSHORT(buf, queryFormat, PREC_QUERY_FORMAT);

    if (queryGraphic != null) {
      IntelByteBuffer.WriteLONG(buf, off, PREC_QUERY_GRAPHIC_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, queryGraphic, off);
    }

    return buf;
  }

  public void setIntelByteBufferParms(Command cmd) {
    byte[]  buf = getBufferParms();
    cmd.AddInputParm(buf);
  }
}
