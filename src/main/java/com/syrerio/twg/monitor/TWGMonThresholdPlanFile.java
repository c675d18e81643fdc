package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * <p>Title: TWGMonThresholdPlanFile </p>
 *
 * <p>Description: utility class for saving/loading plans</p>
 *
 */
@Copyright(
           "\n\n" + "Licensed Materials - Property of Sample Vendor\n\n" +
           "(C) Copyright Sample Vendor Ltd. 1999, 2011" + " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nSample Vendor Ltd.\n\n\n")
public class TWGMonThresholdPlanFile
{
  // current version of bytestream
  private static final int CURRENT_BYTESTREAM_VERSION = 1;

  /**
   * version of the record
   */
  private int version = CURRENT_BYTESTREAM_VERSION;

  /**
   * server from which threshold plan was created
   */
  private String serverName = null;

  /**
   * date file was created
   */
  private java.util.Date fileCreatedDate = null;

  /**
   * plan data
   */
  private TWGMonThresholdPlanTaskData taskData = null;

  /**
   * set of threshold -- the filtered view
   */
  private java.util.Vector selectedThreshSet = null;

  /**
   * policy set
   */
  private java.util.Vector selectedPolicySet = null;

  /**
   *
   * <p>constructor for saves
   *
   * @param serverName String -- name of server
   * @param taskData TWGMonThresholdPlanTaskData
   * @param selectedThreshSet Vector
   * @param selectedPolicySet Vector
   */
  public TWGMonThresholdPlanFile(String serverName,
                                 TWGMonThresholdPlanTaskData taskData,
                                 java.util.Vector selectedThreshSet,
                                 java.util.Vector selectedPolicySet)
  {
    // Save path. The vectors are kept by reference and must be index-aligned: policy i belongs to
    // threshold i, and writeData reads one policy per threshold.
    this.serverName = serverName;
    this.fileCreatedDate = new java.util.Date();

    this.taskData = taskData;
    this.selectedThreshSet = selectedThreshSet;
    this.selectedPolicySet = selectedPolicySet;
  } //CONSTRUCTOR


  /**
   *
   * <p>constructor for loads
   *
   * @param fileHandle RandomAccessFile
   * @throws IOException
   */
  public TWGMonThresholdPlanFile(java.io.RandomAccessFile fileHandle)
      throws java.io.IOException, TWGMonThresholdManagerException
  {
    // Reads from the current file pointer to the end of the file, so a record may follow other
    // data.
    long dataLength = fileHandle.length() - fileHandle.getFilePointer();
    long len = fileHandle.length();
    long idx = fileHandle.getFilePointer();

    byte[] byteArray = new byte[(int) dataLength];

    // read in the entire file starting from the position where the file pointer is
    // nb after this call the file's position pointer will be at the end
    // of the file
    fileHandle.readFully(byteArray);

    // manage the byte buffer
    IntelByteBuffer iBuf = new IntelByteBuffer(byteArray);

    // read the length of the data structure
    int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

    // move the file pointer to the end of this record
    fileHandle.seek(idx + finalOffset);


    // Layout after the length: version, server name, created date (64-bit), task data, threshold
    // count, then threshold/policy pairs. It must match writeData.
    version = iBuf.ReadLONG();

    // Any version at or above the current one is read with the current layout. Older versions only
    // log an error; no exception is thrown and all fields stay null.
    if (version >= CURRENT_BYTESTREAM_VERSION)
    {
      serverName = iBuf.ReadCompUnicode();
      fileCreatedDate = new java.util.Date(iBuf.ReadLong64()); // file created date

      taskData = new TWGMonThresholdPlanTaskData(iBuf);

      // read the number of thresholds
      int setSize = iBuf.ReadLONG();

      // A cheap bound that rejects negative or absurd counts before the vectors are sized from
      // them. For example, with 20 bytes left, a count of 500 is refused.
      if (setSize < 0 || setSize > byteArray.length - iBuf.GetOffset())
      {
        throw new java.io.IOException(
            "TWGMonThresholdPlanFile:  Invalid threshold count = " + setSize);
      } //if

      selectedThreshSet = new java.util.Vector(setSize);
      selectedPolicySet = new java.util.Vector(setSize);

      // Each threshold is followed by its own policy, the same order in which writeData writes
      // them.
      for (int index = 0; index < setSize; index++)
      {
        TWGMonThreshold tempThreshRec = new TWGMonThreshold(iBuf);
        selectedThreshSet.addElement(tempThreshRec);

        TWGMonThresholdTargetPolicy policy =
            TWGMonThresholdTargetPolicy.buildFromByteBuffer(iBuf, null);
        selectedPolicySet.addElement(policy);
      } //for



    } //if, version
    else
    {
      String message = "TWGMonThresholdPlanFile:  Unsupported version = " +
          version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;

      TWGRas.error(512L, message);
    } //else

  } //CONSTRUCTOR

  /**
   *
   * <p> getServerName
   *
   * @return String
   */
  public String getServerName()
  {
    return serverName;
  } //METHOD getServerName

  /**
   *
   * <p> getFileCreatedDate
   *
   * @return Date
   */
  public java.util.Date getFileCreatedDate()
  {
    return fileCreatedDate;
  } // METHOD getFileCreatedDate

  /**
   *
   * <p> getTaskData
   *
   * @return TWGMonThresholdPlanTaskData
   */
  public TWGMonThresholdPlanTaskData getTaskData()
  {
    return taskData;
  } //METHOD getTaskData

  /**
   *
   * <p>getSelectedThreshSet
   *
   * @return Vector
   */
  public java.util.Vector getSelectedThreshSet()
  {
    return selectedThreshSet;
  } //METHOD getSelectedThreshSet

  /**
   *
   * <p>getSelectedpolicySet
   *
   * @return Vector
   */
  public java.util.Vector getSelectedpolicySet()
  {
    return selectedPolicySet;
  } // METHOD getSelectedpolicySet

  /**
   *
   * <p>write the plan to the file
   *
   * @param fileHandle RandomAccessFile
   */
  public void writeData(java.io.RandomAccessFile fileHandle)
      throws java.io.IOException
  {
    // The size must be exact because the buffer is allocated with it and its first field records
    // it. Fixed part: 4 length + 4 version + 8 date + 4 count = 20 bytes, plus name, task data and
    // each pair.
    int bufSize = 0;

    // determine the length of the buffer
    bufSize += 4; // size of the entire record
    bufSize += 4; // version
    bufSize += IntelByteBuffer.GetCompUnicodeLength(this.serverName); // server name
    bufSize += 8; // file created date

    bufSize += taskData.getIntelByteBufferSize(); // size of task data rec

    bufSize += 4; // size of selectedThreshSet

    // Assumes selectedPolicySet has at least as many elements as selectedThreshSet.
    for (int index = 0; index < selectedThreshSet.size(); index++)
    {
      TWGMonThreshold tempThreshRec =
          (TWGMonThreshold) selectedThreshSet.elementAt(index);

      bufSize += tempThreshRec.getIntelByteBufferSize();

      TWGMonThresholdTargetPolicy policy =
          (TWGMonThresholdTargetPolicy) selectedPolicySet.elementAt(index);

      bufSize +=
          TWGMonThresholdTargetPolicy.getIntelByteBufferSize(policy);
    } //for

    IntelByteBuffer iBuf = new IntelByteBuffer(bufSize);

    // write the record
    iBuf.WriteLONG(bufSize); // size of the entire record
    iBuf.WriteLONG(version); // version
    iBuf.WriteCompUnicode(serverName); // server name
    // fileCreatedDate is set by the save constructor or by a successful load of a current-version
    // record.
    iBuf.WriteLong64(fileCreatedDate.getTime()); // file created date

    taskData.writeIntelByteBuffer(iBuf); // task data

    // Written before the pairs so the loader knows how many threshold/policy pairs follow.
    iBuf.WriteLONG(selectedThreshSet.size());	// size of the selectedThreshSet

    for (int index = 0; index < selectedThreshSet.size(); index++)
    {
      TWGMonThreshold tempThreshRec =
          (TWGMonThreshold) selectedThreshSet.elementAt(index);

      tempThreshRec.writeIntelByteBuffer(iBuf);

      TWGMonThresholdTargetPolicy policy =
          (TWGMonThresholdTargetPolicy) selectedPolicySet.elementAt(index);

      TWGMonThresholdTargetPolicy.writeIntelByteBuffer(iBuf, policy);
    } //for

    // write the data
    fileHandle.write(iBuf.GetBuffer());

  } //METHOD writeData

}
