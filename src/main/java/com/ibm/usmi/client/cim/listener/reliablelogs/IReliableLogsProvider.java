package com.ibm.usmi.client.cim.listener.reliablelogs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.reliablelogs.common.ReliableLogsException;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import javax.cim.CIMInstance;
import javax.cim.UnsignedInteger32;

/**
 * Reads an endpoint's record logs: their instance IDs, their record types and the events between
 * two sequence numbers. It also stores the last processed sequence number per endpoint and log,
 * and tracks per log whether historical processing is done. Failures surface as
 * ReliableLogsException.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IReliableLogsProvider
{
   /**
    * Check to see if this provider can handle the queue and dequeue the indications for the given endpoint.
    * @param endpoint The endpoint whose log queue is to be checked.
    * @return true if the provider can handle the endpoint's queue. Else false.
    * @throws ReliableLogsException
    */
   public boolean isProviderSuitable(IManageableEndpoint endpoint) throws ReliableLogsException;

   /**
    * Method to get record log instance ids given MEID
    * 
    * @param meid
    * @return
    * @throws ReliableLogsException
    */
   public String[] getRecordLogInstanceIDs(long meid) throws ReliableLogsException;

   /**
    * Method to get list of SupportedRecordTypes given MEID. The SupportedRecordTypes means for a given Recordlog, the type of events, which the record log will record.
    * 
    * @param meid
    * @param recordLogInstanceID
    * @return
    * @throws ReliableLogsException
    */
   public int[] getSupportedRecordTypes(long meid, String recordLogInstanceID) throws ReliableLogsException;

   /**
    * Method to get the Events
    * 
    * @param meid
    * @param recordLogInstanceId
    * @param start
    * @param end
    * @return
    * @throws ReliableLogsException
    */
   public CIMInstance[] getEvents(final long meid, final String recordLogInstanceId, final UnsignedInteger32 start, final UnsignedInteger32 end) throws ReliableLogsException;

   /**
    * Method to get Events.
    * @param meid
    * @param recordLogInstanceId
    * @param start
    * @param end
    * @param historical Pass true to get all the events in a record.
    * @return An array of CIMInstances containing the event data.
    * @throws ReliableLogsException
    */
   public CIMInstance[] getEvents(final long meid, final String recordLogInstanceId, final UnsignedInteger32 start, final UnsignedInteger32 end, boolean historical) throws ReliableLogsException;

   /**
    * Method to get SequenceNumbers for the recordlog.
    * 
    * @param meid
    * @param recordLogInstanceId
    * @return
    * @throws ReliableLogsException
    */
   public UnsignedInteger32[] getRecordLogSequenceNumbers(final long meid, final String recordLogInstanceId) throws ReliableLogsException;

   /**
    * Method to get the last stored sequence number for a given endpoint and record log.
    * @param endpoint
    * @param recordLogId
    * @return
    * @throws ReliableLogsException
    */
   public UnsignedInteger32 getStoredLastSequenceNumber(IManageableEndpoint endpoint, String recordLogId) throws ReliableLogsException;

   /**
    * Update the endpoint indications resource with the last sequence number processed from that log
    * 
    * @param endpoint
    * @param recordLogId
    * @param sequenceNumber
    * @throws ReliableLogsException
    */
   public void setStoredLastSequenceNumber(IManageableEndpoint endpoint, String recordLogId, UnsignedInteger32 sequenceNumber, UnsignedInteger32 recordNumber, UnsignedInteger32 recordType, String eventKey)
            throws ReliableLogsException;

   /**
    * Check whether a sequence number is stored for the given endpoint.
    * @param endpoint
    * @throws ReliableLogsException
    */
   public boolean isSequenceNumberStored(IManageableEndpoint endpoint) throws ReliableLogsException ;
   
   /**
    *Method to check if all the historical events of the record of a recordlog are processed successfully before.
    * @param endpoint
    * @param recordLogInstanceID
    */
   public boolean isProcessHistoricalLogsDone(IManageableEndpoint endpoint, String recordLogInstanceID) throws ReliableLogsException;
   
   /**
      * Method to get list of sequence numbers for processing historical logs.
      * 
      * @param endpoint
      * @param recordLogInstanceID
      * @return UnsignedInteger32 array of sequence numbers
      * @throws ReliableLogsException
      */ 
     public UnsignedInteger32[] getHistoricalSequenceNumbers(IManageableEndpoint endpoint, String recordLogInstanceID) throws ReliableLogsException;
}
