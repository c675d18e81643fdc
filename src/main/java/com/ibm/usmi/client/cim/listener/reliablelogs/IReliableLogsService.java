package com.ibm.usmi.client.cim.listener.reliablelogs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.reliablelogs.common.ReliableLogsException;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import javax.cim.CIMInstance;
import javax.cim.UnsignedInteger32;

/**
 * This is a common interface for providing the public API methods to get events for a particular endpoint(managed resource).
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IReliableLogsService
{
   /**
    * Does the given endpoint have a stored sequence number. 
    * @param endpoint
    * @param provider
    * @return True if a log sequence number is stored for the endpoint, else false.
    */
   public boolean sequenceNumberStored(IManageableEndpoint endpoint,
         IReliableLogsProvider provider);

   /**
    * This method enqueues a request to process the given CIMInstance
    * @param type
    * @param endpoint
    * @param indication
    * @param reliableLogsCim
    */
   public boolean enqueueProcessRequest(final int type, final IManageableEndpoint endpoint, final CIMInstance indication, final IReliableLogsProvider reliableLogsCim);

   /**
    * This method enqueues a request to process the given CIMInstance
    * @param type
    * @param meid
    * @param indication
    */
   public boolean enqueueProcessRequest(final int type, long meid, final CIMInstance indication);
   
   /**
    * This method enqueues a request to process the given CIMInstance
    * @param type
    * @param endpoint
    * @param indication
    * @param reliableLogsCim
    * @param source
    */
   public boolean enqueueProcessRequest(final int type, final IManageableEndpoint endpoint, final CIMInstance indication, final IReliableLogsProvider reliableLogsCim, final String source);

   /**
    * Check whether the given indication is a reliable event.
    * @param endpoint
    * @param indication
    * @param provider
    */
   public boolean isReliableEvent(IManageableEndpoint endpoint, CIMInstance indication, IReliableLogsProvider provider);

   /**
    * @param endpoint
    * @param provider
    * @param source
    * @param value
    * @throws ReliableLogsException
    */
   public void finishProcessingHistoricalLogs(IManageableEndpoint endpoint, IReliableLogsProvider provider, final String source, final UnsignedInteger32 value) throws ReliableLogsException;
   /**
    * @param endpoint
    * @param res
    */
   public boolean doneProcessingHistoricalLogs(IManageableEndpoint endpoint, IReliableLogsProvider res) throws ReliableLogsException;   

   /**
    * The purpose of this method is to check if a sequence number is stored in the resource indications object and synchronize the log data.
    * @param endpoint
    * @param res
    */
   public void synchronizeLogs(IManageableEndpoint endpoint, IReliableLogsProvider res) throws ReliableLogsException;

   /**
    * Compare resource sequence number and indication sequence number to determine if any events were missed, and if so, then
    * get missed events.
    * @param endpoint
    * @param provider
    * @param indication
    * @param recordLogId
    * @throws ReliableLogsException 
    */
   public void getMissedEvents(IManageableEndpoint endpoint, IReliableLogsProvider provider, CIMInstance indication, String recordLogId)
            throws ReliableLogsException;

   /**
    * This method will do the actual querying of the device for log events.
    */
   public UnsignedInteger32 createEvents(final IManageableEndpoint endpoint, final String recordLogId, final UnsignedInteger32 currentIndex, final UnsignedInteger32 lastRecord, final boolean getMissingEvents, final IReliableLogsProvider res)
            throws ReliableLogsException;

   /**
    * Method to create the standard part of cim indication from Standard Message Format.
    * 
    * @param endpoint
    * @param recordLogId 
    * @param currentIndex
    * @param lastRecord
    * @param getMissingEvents
    * @param res 
    * @return
    * @throws ReliableLogsException
    */
   public UnsignedInteger32 createStandardMessageFormatEvents(final IManageableEndpoint endpoint, final String recordLogId, final UnsignedInteger32 currentIndex, final UnsignedInteger32 lastRecord, final boolean getMissingEvents,
            final IReliableLogsProvider res) throws ReliableLogsException;

   /**
    * Method to add the record Raw Data.
    * 
    * @param endpoint
    * @param recordLogId
    * @param currentIndex
    * @param lastRecord
    * @param getMissingEvents
    * @param res
    * @return
    * @throws ReliableLogsException 
    */
   public UnsignedInteger32 createRecordDataFormatEvents(final IManageableEndpoint endpoint, final String recordLogId, final UnsignedInteger32 currentIndex, final UnsignedInteger32 lastRecord, final boolean getMissingEvents,
            final IReliableLogsProvider res) throws ReliableLogsException;

   /**
    * Method to add Standard Message Format + Raw Data
    * 
    * @param endpoint
    * @param recordLogId
    * @param currentIndex
    * @param lastRecord
    * @param getMissingEvents
    * @param res
    * @return
    * @throws ReliableLogsException 
    */
   public UnsignedInteger32 createMixedFormatEvents(final IManageableEndpoint endpoint, final String recordLogId, final UnsignedInteger32 currentIndex, final UnsignedInteger32 lastRecord, final boolean getMissingEvents,
            final IReliableLogsProvider res) throws ReliableLogsException;

   /**
    * Send an array of CIM Indications to the CIMListener
    * @param endpoint
    * @param indications
    * @param provider
    * @param recordLogId
    * @param isRawRecordType
    */
   public void sendEventsToCimListener(IManageableEndpoint endpoint, CIMInstance[] indications, final IReliableLogsProvider provider, final String recordLogId, boolean isRawRecordType)
            ;

   /**
    * Find a cim provider for a given MEP
    * @param mep
    * @return CimProvider
    * @throws ReliableLogsException
    */
   public IReliableLogsProvider getProvider(IManageableEndpoint mep) throws ReliableLogsException;

   /**
    * Check if a resource has been marked for processing historical logs. 
    * @param endpoint
    * @param historical 
    * @return
    */
   public boolean markedResourceForHistProcessing(final String endpoint, final boolean historical);

   /**
    * For a given MEP, unmark it for processing historical events.
    * @param mepMEID
    */
   public void unmarkResourceForHistProcessing(final String mepMEID);
   
   /**
      *Method to check the stored sequence number
      * @param endpoint
      * @param res
      * @param sourceKey
      * @return
      */
      public boolean isSequenceNumberStored(IManageableEndpoint endpoint, IReliableLogsProvider res, String sourceKey);
}
