package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.QueueElement;

/**
 * For batch processing of subtable entries.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class HandleQueueElement implements QueueElement
{
  // members
  private String iHandle;
  /**
   * One array is shared by every element of a batch; each element writes only its own iIndex slot.
   */
  private int[] iResults;
  private int iIndex;
  private HandleTable iHt;

  /**
   * Instantiates a queue element for handle verification.
   * @param handle to verify
   * @param aResults returned results
   * @param index referring to a particular column
   * @param aHt Main handle table.
   */
  HandleQueueElement(String handle,int[] aResults,int index,HandleTable aHt)
  {
    iHandle=handle;
    iResults=aResults;
    iIndex=index;
    iHt=aHt;
  } // of

  /**
   * qType is not used; the slot receives the return code of HandleTable.add, where 0 means
   * success.
   */
  public void process(int qType)
  {
    iResults[iIndex]=iHt.add(iHandle);
  } // of

} // of class
