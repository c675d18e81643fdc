package com.syrerio.twg.snmp;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmputils.EmptyVbl;

import java.util.Hashtable;

/**
 *
 * The SNMPRemoteRequest provides the capability to send
 * the following requests to the SNMP task.
 *
 * 1) SetRequest
 * 2) GetRequest
 * 3) GetNextRequest
 * 4) GetBulkRequest
 * 5) InformRequest
 * <br><br>
 * This class also provides a means of sending v1 traps using the
 * sendTrap method and v2 traps using the sendV2Trap method.
 *
 * <br><br>
 * Responses to requests are delivered asynchronously to the
 * SNMPRemoteResponse class given with the request.
 * <br>
 *
 * @see com.syrerio.twg.snmp.SNMPRemoteResponse
 */
public class SNMPRemoteRequest extends ServiceNode implements
    com.syrerio.twg.libs.CommandReceivedListener
{
	//******************************************************
	// Constants
	//******************************************************
	/**
	 * This constant is used when doing SNMPRemoteRequests.
	 * It indicates that the class uses the default version.
	 * <br><br>
	 */
	public static final int DEFAULT = 0;

	/**
	 * This constant is used when doing SNMPRemoteRequests.
	 * It indicates that the class uses the v1 protocol.
	 */
	public static final int SNMP_V1 = 1;

	/**
	 * This constant is used when doing SNMPRemoteRequests.
	 * It indicates that the class uses the v2 protocol.
	 * <br>
	 */
	public static final int SNMP_V2 = 2;

	public static final int SNMP_V3 = 3;

    //******************************************************
    // Instance variables
    //******************************************************
    private com.syrerio.twg.snmp.SNMPRemoteRequest.QueueHandler queue;
	private boolean closed;
	private int version;
	/**
	 * retries and timeout are passed to the task unchanged, so -1 and 0 go out unless a setter is
	 * called. This class attaches no meaning to them.
	 */
	private int retries = -1;
	private int timeout;

	//******************************************************
	// Constructors
	//******************************************************
	/**
	 * The default Constructor.
	 * All attributes are set to their defaults.
	 */
	public SNMPRemoteRequest() throws com.syrerio.twg.libs.BadServiceNodeImplException,
		com.syrerio.twg.libs.ServiceNodeClosedException,
		com.syrerio.twg.libs.ServiceNodeException
	{
        //Set the version field.
        version = DEFAULT;

        //Register for commands on the caller
        RegisterDefaultCommandListener((CommandReceivedListener)this);

        //Create the queue
        queue = new QueueHandler();
	}

	/**
	 * The constructor to use if version is specified.
	 * Note that if the value is not SNMP_V1, SNMP_V2 or SNMP_V3
	 * version will be set to DEFAULT.
	 */
	public SNMPRemoteRequest(int version)  throws com.syrerio.twg.libs.BadServiceNodeImplException,
		com.syrerio.twg.libs.ServiceNodeClosedException,
		com.syrerio.twg.libs.ServiceNodeException
	{
		//Set the version field.
		if(version != SNMP_V2 && version != SNMP_V1 && version != SNMP_V3)
		{
			// DEFAULT passes every version check below. Those checks refuse only SNMP_V1 or only
			// SNMP_V2, so a DEFAULT object can send get-bulk, inform, v1 traps and v2 traps.
			this.version = DEFAULT;
		}
		else
			this.version = version;

        //Register for commands on the caller
        RegisterDefaultCommandListener((CommandReceivedListener)this);

        //Create the queue
        queue = new QueueHandler();
	}

	//******************************************************
	// Methods
	//******************************************************
	//******************************************************
    /**
     * Sends a Get Request for the given OIDs.
     * The response goes back to the SNMPRemoteResponse
     * class specified by the application.  This response class
     * must implement the class SNMPRemoteResponse
     * (package: com.syrerio.twg.snmp).
     *
     * @return A long indicating the status of the request.
     * If the returned value is a negative number,
     * the request failed.  A positive number
     * indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
     *
     * @param targetMoid	The target Moid.
     * @param oids		The object identifiers of the objects in the request.
     * @param responseClass	The class that will receive the response when it comes back.
     *
     */
 	public long sendGetRequest(long targetMoid, String[] oids, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{
		// A closed object returns -102 before a correlator is created or any command is built.
		if (closed)
			return -102L;

		return sendPDU(23, targetMoid, responseClass, oids, 0, 0, null, null);
	}

    /**
     * A Get Request is issued based on a single OID.
     * <br><br>
     * @return A long indicating the status of the request.
     * If the returned value is a negative number,
     * the request failed.  A positive number
     * indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
     * <br>
	 * @param targetMoid	The target Moid.
    * @param oid		The object identifier.
	 * @param responseClass	The class that will receive the response when it comes back.
	 *
	 */
 	public long sendGetRequest(long targetMoid, String oid, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{

        // This wraps the single OID so both overloads share one path and the same closed check.
        String[] oidArray = new String[1];
        oidArray[0] = oid;

        return sendGetRequest(targetMoid, oidArray, responseClass);
	}

    /**
     * Sends a Get Next Request for the given OIDs.
     * The response goes back to the SNMPRemoteResponse
     * class specified by the application.  This response class
     * must implement the class SNMPRemoteResponse
     * (package: com.syrerio.twg.snmp).
     *
     * @return A long indicating the status of the request.  If the returned value is a negative number, the request
     * failed.  A positive number indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
	 * @param targetMoid	The target Moid.
     * @param oids 		    The object identifiers of the objects in the request.
     * @param responseClass The class that will receive the response when it comes back
     *
     */
 	public long sendGetNextRequest(long targetMoid, String[] oids, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{
		if (closed)
            return -102L;

		return sendPDU(24, targetMoid, responseClass, oids, 0, 0, null, null);
	}

    /**
     * A Get Next Request is issued based on a single OID.
     * <br><br>
     * @return A long indicating the status of the request.  If the returned value is a negative number, the request
     * failed.  A positive number indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
     *
	 * @param targetMoid The target Moid.
     * @param oid		 The object identifier.
	 * @param responseClass The class that will receive the response when it comes back.
	 *
	 */
 	public long sendGetNextRequest(long targetMoid, String oid, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{
        String[] oidArray = new String[1];
        oidArray[0] = oid;

        return sendGetNextRequest(targetMoid, oidArray, responseClass);
	}

    /**
     * Sends a Set Request with the given variable bindings.
     * The response goes back to the SNMPRemoteResponse
     * class specified by the application.  This response class
     * must implement the class SNMPRemoteResponse
     * (package: com.syrerio.twg.snmp).
     *
     * @return A long indicating the status of the request.  If the returned value is a negative number, the request
     * failed.  A positive number indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
	 * @param targetMoid The target Moid.
     * @param vbl		 The variable bindings.
     * @param responseClass The class that will receive the response when it comes back
     *
     */
 	public long sendSetRequest(long targetMoid, com.syrerio.twg.snmputils.VariableBinding[] vbl, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{
		if (closed)
            return -102L;

		return sendPDU(26, targetMoid, responseClass, null, 0, 0, vbl, null);
	}

    /**
     * Sends a Get Bulk Request for the given OIDs.  Not available for SNMP_V1.
     * The response goes back to the SNMPRemoteResponse
     * class specified by the application.  This response class
     * must implement the class SNMPRemoteResponse
     * (package: com.syrerio.twg.snmp).
     *
     * @return A long indicating the status of the request.  If the returned value is a negative number, the request
     * failed.  A positive number indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
     *
	 * @param targetMoid	 The target Moid.
     * @param oids		 The object identifiers.
     * @param maxRepetitions The maximum amount of repetitions.
     * @param nonRepeaters	 The number of non-repeaters allowed.
     * @param responseClass  The class that will receive the response when it comes back
     *
     */
 	public long sendGetBulkRequest(long targetMoid, String[] oids, int maxRepetitions, int nonRepeaters, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass ) throws com.syrerio.twg.libs.ServiceNodeException
	{
		if (closed)
            return -102L;

			// The -200 return does not go through sendPDU, so no correlator is created for a
			// refused request.
			if (version != SNMP_V1)
				return sendPDU(25, targetMoid, responseClass, oids, maxRepetitions, nonRepeaters, null, null);
			else
				return -200L;
	}

    /**
     * Sends an Inform Request with the given variable bindings.  Not available for SNMP_V1.
     * The response goes back to the SNMPRemoteResponse
     * class specified by the application.  This response class
     * must implement the class SNMPRemoteResponse
     * (package: com.syrerio.twg.snmp).
     *
     * @return A long indicating the status of the request.  If the returned value is a negative number, the request
     * failed.  A positive number indicates the ID of the request.  The ID may
     * be used for the purpose of correlating responses.
	 * @param targetMoid The target Moid.
     * @param vbl		 The variable bindings.
     * @param responseClass The class that will receive the response when it comes back
     *
     */
 	public long sendInformRequest(long targetMoid, com.syrerio.twg.snmputils.VariableBinding[] vbl, com.syrerio.twg.snmp.SNMPRemoteResponse responseClass) throws com.syrerio.twg.libs.ServiceNodeException
	{
		if (closed)
            return -102L;

			if (version != SNMP_V1)
				return sendPDU(27, targetMoid, responseClass, null, 0, 0, vbl, null);
			else
                return -200L;
	}

    /**
     * This method will send an SNMP Version 1 Trap PDU on the fly.
     * Not available for SNMP_V2.
     * <br>
     *
     * @param targetMoid The target Agent.
     *
     * @param agentAddress The agent address sent on the trap.
     *
     * @param vbl 	     VariableBindings to be sent on the trap.
     *
     *
     * @return A long indicating the status of the request.
     * If the returned value is a negative number,
     * then the request failed and the value is a TWGSNMPErrorCode.
     * <br>
     * Otherwise the PDU was handed to the SNMP task and the
     * ID assigned to the request is returned.
     *
     * @see com.syrerio.twg.snmputils.VariableBinding
     * @see com.syrerio.twg.snmputils.TWGSNMPErrorCodes
     */
     public long sendTrap( long targetMoid, String agentAddress,
						   com.syrerio.twg.snmputils.VariableBinding[] vbl ) throws com.syrerio.twg.libs.ServiceNodeException
     {
        if (closed)
            return -102L;

			// Only SNMP_V2 is refused here, so SNMP_V3 and DEFAULT objects can also send v1 traps.
			if (version != SNMP_V2)
				return sendPDU(28, targetMoid, null, null, 0, 0, vbl, agentAddress);
			else
                return -200L;
     }

    /**
     * This method will send an SNMP Version 2 Trap PDU on the fly.
     * Not available for SNMP_V1.
     * <br>
     *
     * @param targetMoid The target Agent.
     *
     * @param vbl 	     VariableBindings to be sent on the trap.
     *
     *
     * @return A long indicating the status of the request.
     * If the returned value is a negative number,
     * then the request failed and the value is a TWGSNMPErrorCode.
     * <br>
     * Otherwise the PDU was handed to the SNMP task and the
     * ID assigned to the request is returned.
     *
     * @see com.syrerio.twg.snmputils.VariableBinding
     * @see com.syrerio.twg.snmputils.TWGSNMPErrorCodes
     */
     public long sendV2Trap( long targetMoid, com.syrerio.twg.snmputils.VariableBinding[] vbl ) throws com.syrerio.twg.libs.ServiceNodeException
     {
        if (closed)
            return -102L;

			if (version != SNMP_V1)
				return sendPDU(29, targetMoid, null, null, 0, 0, vbl, null);
			else
				return -200L;

     }

	/**
	 * Get the version of this object
	 * @return int the version
	 */
	public int getVersion()
	{
		return version;
	}

	/**
	 * Set the version of this object.
	 * Values other than SNMP_V2 and SNMP_V3 set SNMP_V1.
	 * @param version the version
	 */
	public void setVersion(int version)
	{
		// Unlike the constructor, an unknown value here gives SNMP_V1, not DEFAULT, so DEFAULT
		// cannot be restored through this setter.
		if(version != SNMP_V3 && version != SNMP_V2)
			this.version = SNMP_V1;
		else
			this.version = version;
	}

	/**
	 * Get the retries set for this object
	 * @return int retries
	 */
	public int getRetries()
	{
		return retries;
	}

	/**
	 * Set the retries for this object
	 * @param retries
	 */
	public void setRetries(int retries)
	{
		this.retries = retries;
	}

	/**
	 * Get the timeout value for this object
	 * @return int timeout
	 */
	public int getTimeout()
	{
		return timeout;
	}

	/**
	 * Set the timeout value for this object
	 * @param timeout
	 */
	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	/**
	 * Is this object closed
	 * @return boolean The closed value
	 */
	public boolean isClosed()
	{
		return closed;
	}

	/**
	 * Close this object
	 */
	public void close()
	{
		if (!closed)
		{
            // Stopping the queue thread drops any responses still queued. Afterwards every send
            // method returns -102 without creating a correlator.
            queue.done();
			closed = true;
		}
	}

	public boolean CommandReceived(ServiceNode CallBackSN, Command cmd)
	{
        // Enqueue the received command to be processed -- this will free up the caller
        queue.enqueue(new RemoteRequestQItem(this, cmd));
        // The command is only queued here, and the return is immediate. Parsing and the
        // SNMPRemoteResponse callback run later on the "Remote SNMP Thread", not on the caller's
        // thread.
        return true;
	}

	//******************************************************
	// Private methods
	//******************************************************
	private long sendPDU(int pduType,
				 long targetMoid,
				 com.syrerio.twg.snmp.SNMPRemoteResponse responseClass,
				 String[] oids,
                 int  maxRepetitions,
                 int  nonRepeaters,
                 com.syrerio.twg.snmputils.VariableBinding[] vbl,
                 String agentAddress ) throws com.syrerio.twg.libs.ServiceNodeException
	{
		long rc = 0;

        PDUCorrelator correlator = null;
    	int i;

        if (pduType != 28 || pduType != 29)
        {
            //Create the correlator and get its id
            correlator = new PDUCorrelator(targetMoid, this, responseClass);
        }

        //Create a new command to task.
        com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(pduType);
        // Commands are addressed to the SNMP task by name, and responses come back through
        // CommandReceived.
        cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");

        try
        {
             // Add the necessaries
             cmd.AddObjectAsInputParm(new Long(correlator.getID()));
             cmd.AddObjectAsInputParm(new Long(targetMoid));
             cmd.AddObjectAsInputParm(new Integer(version));
             cmd.AddObjectAsInputParm(new Integer(retries));
             cmd.AddObjectAsInputParm(new Integer(timeout));

             // Set, inform and trap requests carry variable bindings
             if (pduType == 26 ||
                 pduType == 27 ||
                 pduType == 28 ||
                 pduType == 29)
             {

                 // Add the agent address if this is a v1 trap.
                 if(pduType == 28)
                    cmd.AddObjectAsInputParm(agentAddress);

                 for (i = 0; i < vbl.length; i++)
                 {

                   // Null bindings are skipped, so the command may carry fewer triples than
                   // vbl.length.
                   if ( vbl[i] != null )
                   {
                         // Add the oid, type and value of the binding to the command
                         String oid = null;
                         int type = 0;
                         Object value = null;

                         if(vbl[i] instanceof com.syrerio.twg.snmputils.GaugeVbl)
                         {
                             oid = ((com.syrerio.twg.snmputils.GaugeVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.GaugeVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.GaugeVbl)vbl[i]).getValueAsObject();
                         }
                         else if(vbl[i] instanceof com.syrerio.twg.snmputils.IntegerVbl)
                         {
                             oid = ((com.syrerio.twg.snmputils.IntegerVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.IntegerVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.IntegerVbl)vbl[i]).getValueAsObject();
                         }
                         else if(vbl[i] instanceof com.syrerio.twg.snmputils.IpAddressVbl)
                         {
                             oid = ((com.syrerio.twg.snmputils.IpAddressVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.IpAddressVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.IpAddressVbl)vbl[i]).getValueAsObject();
                         }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.CounterVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.CounterVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.CounterVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.CounterVbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.Counter64Vbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.Counter64Vbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.Counter64Vbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.Counter64Vbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.OidVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.OidVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.OidVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.OidVbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.OpaqueVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.OpaqueVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.OpaqueVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.OpaqueVbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.StringVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.StringVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.StringVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.StringVbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.TimeticksVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.TimeticksVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.TimeticksVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.TimeticksVbl)vbl[i]).getValueAsObject();
                        }
                        else if(vbl[i] instanceof com.syrerio.twg.snmputils.UnsignedVbl)
                        {
                             oid = ((com.syrerio.twg.snmputils.UnsignedVbl)vbl[i]).getOid();
                             type = ((com.syrerio.twg.snmputils.UnsignedVbl)vbl[i]).getType();
                             value =((com.syrerio.twg.snmputils.UnsignedVbl)vbl[i]).getValueAsObject();
                        }

                     // Add the parms to the input
                     cmd.AddObjectAsInputParm(oid);
                     cmd.AddObjectAsInputParm(new Integer(type));
                     cmd.AddObjectAsInputParm(value);
                }
             }
            }
            // Adding the oids.
            else
            {
                 if(pduType == 25)
                 {
                    cmd.AddObjectAsInputParm(new Integer(maxRepetitions));
                    cmd.AddObjectAsInputParm(new Integer(nonRepeaters));
                 }

                 // Null OIDs are skipped, so a single-OID request made with a null OID goes out
                 // with no OIDs at all.
                 for (i = 0; i < oids.length; i++)
                 {
                   if ( oids[i] != null)
                    cmd.AddObjectAsInputParm(oids[i]);
                 }
            }

            //Send out the command
            try
	        {
    		    if (SendCommand(cmd) )
    		    {
	    	        // Only a single Boolean output is examined. A false or null value gives -5. Any other
	    	        // output leaves rc at 0, so the caller receives the request ID.
	    	        if(cmd.NumOutputParms() == 1)
                    {
	                    try
	                    {
          		            Boolean temp = (Boolean)cmd.GetObjectFromOutputParm(0);

                            if (!temp.booleanValue())
    		     		       rc = -5L;
		      		        else
		      		           rc = 0;
		     	        }
		     	        catch(java.io.ObjectStreamException exception)
		     	        {
		     	           //Do Nothing
		     	        }
		     	        catch(ClassNotFoundException exception)
		     	        {
		     	           //Do Nothing
		     	        }

		         }

    	        }
    	        else
    	            rc = -5L;
            }
	        catch( ServiceNodeClosedException snceexc )
	        {
	            rc = -5L;
	        }
	        catch(java.lang.InterruptedException ieexeption )
            {
                rc = -5L;
            }
            catch(ServiceNodeException SNE)
            {
                rc = -5L;
            }
            catch(java.lang.NullPointerException exception)
            {
                rc = -5L;
            }

        }

        catch(java.io.NotSerializableException exception)
        {
            rc = -5L;
        }

        // On failure the correlator is removed from the shared table, so a response that arrives
        // later for this ID is dropped. The value returned by findItem is not needed here.
        if( rc != 0 )
		{
		   if( correlator != null )
           {
             long deleteID=correlator.getID();
             correlator.findItem(deleteID);
           }

		   return rc;
		}
		else
        {
           if(correlator != null)
           {
             // Traps get no response, so their correlator is not kept in the shared table.
             if (pduType == 28 || pduType == 29)
               correlator.findItem(correlator.getID());
             return correlator.getID();
           }
           else
		     return rc;
        }
	}

    /**
     * @param cmd The command the service node is receiving.
     * @see com.syrerio.twg.snmp.SNMPRemoteRequest
     */
    public void iCommandReceived(com.syrerio.twg.libs.Command cmd)
 	{
 		boolean called = false;
 		long correlatorID = 0;

 		//Get the command code
 		int commandCode = (int)cmd.CommandCode();

 		//Switch to the correct processing
 		if( (commandCode == 23) ||
 		    (commandCode == 24) ||
 		    (commandCode == 26)  ||
 		    (commandCode == 25) ||
 		    (commandCode == 27))
 		{
 			PDUCorrelator correlator = null;

 			// Get the number of input parameters
 			int count = cmd.NumInputParms();

 			try
 			{

 				// First get the correlator id associated with this response.
 			    correlatorID = ((Long)cmd.GetObjectFromInputParm(0)).longValue();
 				// findItem is static, so the null local is never dereferenced. It also removes the
 				// entry, so a second response carrying the same ID finds nothing and is dropped
 				// without a callback.
 				correlator = correlator.findItem(correlatorID);

 				// Only respond if the correlator is known
 				if (correlator != null) {
 					int numOfVBLs;
 					int rc;
 					int type;
 					Object value;

 					switch (commandCode)
					{
						case 23:
						case 24:
						case 25:
 							if (count >= 5)
							{
                                int i;

 								// Each binding in a get, get-next or get-bulk response takes four
 								// parameters after the correlator ID at index 0: OID, status, type
 								// and value. For example, count 9 gives (9 - 1) / 4 = 2 bindings,
 								// read from indices 1 to 4 and 5 to 8. Leftover parameters that do
 								// not fill a group of four are ignored.
 								numOfVBLs = (count - 1) / 4;
 								com.syrerio.twg.snmputils.VariableBinding vbl[] = new com.syrerio.twg.snmputils.VariableBinding[numOfVBLs];

  								// Construct the varbinds from the objects in the command
 								rc = 0;
 								String[] oids = new String[numOfVBLs];

 								for (i = 0 ; i < numOfVBLs; i++) {
 									oids[i] = (String) cmd.GetObjectFromInputParm(i * 4 + 1);
 									// This assigns the negated status rather than accumulating it,
 									// so the rc passed to the callback is the negated status of
 									// the last binding.
 									rc =- ((Integer)(cmd.GetObjectFromInputParm(i * 4 + 2))).intValue();
          							type = ((Integer) cmd.GetObjectFromInputParm(i * 4 + 3)).intValue();
     								value = cmd.GetObjectFromInputParm(i * 4 + 4);
          							// A type code not listed below leaves vbl[i] null, so the
          							// callback can receive an array with null entries.
          							switch(type)
 									{
  									 	case 71:
  									 		try {
  									 			vbl[i] = new com.syrerio.twg.snmputils.UnsignedVbl(oids[i], (Long) value);
  									 		}
  									 		catch (NumberFormatException exception) {
  									 			TWGRas.error(4096L, "UnsignedVbl: Value out of bounds, setting to 0");
  									 			vbl[i] = new com.syrerio.twg.snmputils.UnsignedVbl(oids[i], new Long(0L));
  									 		}
  									 		break;

  									 	case 68:
  									 		byte tempVal[];

   									 		// An opaque value may arrive either as a String or as
   									 		// a byte array. A String is converted with the
   									 		// platform default charset.
   									 		if( value instanceof String) {
 												tempVal = ((String)value).getBytes();
  									 			vbl[i] = new com.syrerio.twg.snmputils.OpaqueVbl(oids[i], tempVal);
 											}
 											else {
 												tempVal =(byte[]) value;
  									 			vbl[i] = new com.syrerio.twg.snmputils.OpaqueVbl(oids[i], tempVal);
 											}

  									 		break;

  									 	case 67:
  									 		try {
  									 			// A value the Vbl rejects is logged and replaced by
  									 			// 0, so the response is still delivered.
  									 			vbl[i] = new com.syrerio.twg.snmputils.TimeticksVbl(oids[i], ((Long) value).longValue());
  									 		}
  									 		catch (NumberFormatException exception) {
  									 			TWGRas.error(4096L, "TimeticksVbl: Value out of bounds, setting to 0");
  									 			vbl[i] = new com.syrerio.twg.snmputils.TimeticksVbl(oids[i], 0L);
  									 		}
  									 		break;

  									 	case 65:
  									 		try {
  									 			vbl[i] = new com.syrerio.twg.snmputils.CounterVbl(oids[i], ((Long) value));
  									 		}
  									 		catch (NumberFormatException exception) {
  									 			TWGRas.error(4096L, "CounterVbl: Value out of bounds, setting to 0");
  									 			vbl[i] = new com.syrerio.twg.snmputils.CounterVbl(oids[i], new Long(0L));
  									 		}
  									 		break;

  										case 70:
  									 		try {
  									 			vbl[i] = new com.syrerio.twg.snmputils.Counter64Vbl(oids[i], ((String) value));
  									 		}
  									 		catch (NumberFormatException exception) {
  									 			TWGRas.error(4096L, "Counter64Vbl: Value out of bounds, setting to 0");
  									 			vbl[i] = new com.syrerio.twg.snmputils.Counter64Vbl(oids[i], "0");
  									 		}
  									 		break;

  									 	case 6:
 											vbl[i] = new com.syrerio.twg.snmputils.OidVbl(oids[i], (String) value);
  									 		break;

   									 	case 5:
   									 	// Both codes produce an EmptyVbl that carries only the
   									 	// OID.
   									 	case 65535:
  									 		vbl[i] = new com.syrerio.twg.snmputils.EmptyVbl(oids[i]);
  									 		break;

  									 	case -128:
  									 		vbl[i] = new com.syrerio.twg.snmputils.NoSuchObjectVbl(oids[i]);
  									 		break;

  									 	case -127:
  									 		vbl[i] = new com.syrerio.twg.snmputils.NoSuchInstanceVbl(oids[i]);
  									 		break;

  									 	case -126:
  									 		vbl[i] = new com.syrerio.twg.snmputils.EndOfMibViewVbl(oids[i]);
 											break;

 										case 66:
 											try {
 												vbl[i] = new com.syrerio.twg.snmputils.GaugeVbl(oids[i], (Long) value);
 											}
 											catch (NumberFormatException exception) {
 												TWGRas.error(4096L, "GaugeVbl: Value out of bounds, setting to 0");
 												vbl[i] = new com.syrerio.twg.snmputils.GaugeVbl(oids[i], new Long(0L));
 											}
 											break;

 										case 2:
 											vbl[i] = new com.syrerio.twg.snmputils.IntegerVbl(oids[i], (Integer) value);
 											break;

 										case 64:
 											vbl[i] = new com.syrerio.twg.snmputils.IpAddressVbl(oids[i], (String) value);
 											break;

 										case 4:
 										case 3:
 											// Both type codes build a StringVbl, and the value may
 											// be either a String or a byte array.
 											if(value instanceof String)
 												vbl[i] = new com.syrerio.twg.snmputils.StringVbl(oids[i], (String) value);
 											else
 												vbl[i] = new com.syrerio.twg.snmputils.StringVbl(oids[i], (byte[])value);
 											break;
 									}
 								}
 								// The callback receives the correlator's caller and MOID, not
 								// values from the response. The correlator ID it receives matches
 								// the value sendPDU returned for the request.
 								correlator.getCallBack().response(correlator.getCaller(), correlator.getMOID(), getRequestType(commandCode), correlatorID, vbl, rc);
 								called = true;
 							}

 							break;

 						case 26:
 						case 27:
 							if (count >= 3)
							{
                                // A set or inform response holds the correlator ID at index 0, one
                                // OID per binding at indices 1 to count-2, and a status at
                                // count-1. For example, count 4 gives two EmptyVbls from indices 1
                                // and 2 and the status from index 3.
                                EmptyVbl[] emptyVbls = new EmptyVbl[count-2];
                                int i;

								for (i = 0; i < count-2; i++) {
									emptyVbls[i] = new EmptyVbl((String)cmd.GetObjectFromInputParm(i + 1));
								}
								// The status is stored negated, the same way as for the get-type
								// responses above.
								rc = -((Integer)(cmd.GetObjectFromInputParm(count - 1))).intValue();
 								correlator.getCallBack().response(correlator.getCaller(), correlator.getMOID(), getRequestType(commandCode), correlatorID, emptyVbls, rc);
 								called = true;
 							}
 							break;

 					} // end of switch

 					if (!called)
					{
						// This covers a response with too few parameters for its request type. The
						// callback still fires, with no bindings and -5.
						correlator.getCallBack().response(correlator.getCaller(), correlator.getMOID(), getRequestType(commandCode), correlatorID, null, -5L);
						TWGRas.error(4096L, "SNMPRemoteRequest: called == false");
					}

 				}
			}
 			catch (ClassNotFoundException e)
			{
 				// If reading the ID itself fails, correlator is still null and nothing is
 				// delivered. Otherwise the correlator has already been removed, so this is the
 				// only callback for the ID.
 				if (correlator != null && !called)
 				{
 					correlator.getCallBack().response(correlator.getCaller(), correlator.getMOID(), getRequestType(commandCode), correlatorID, null, -5L);
 					TWGRas.error(4096L, "SNMPRemoteRequest: ClassNotFoundException", e);
				}
  			}
 			catch (java.io.ObjectStreamException e)
 			{
 				if (correlator != null && !called)
 				{
 					correlator.getCallBack().response(correlator.getCaller(), correlator.getMOID(), getRequestType(commandCode), correlatorID, null, -5L);
 					TWGRas.error(4096L, "SNMPRemoteRequest: ObjectStreamException", e);
 				}
 			}
 		}
	}

    /**
     * This maps command codes to the request-type values passed to the callback. The mapping is
     * not in numeric order: for example 25 gives 3 and 26 gives 2. Any other code gives 0.
     */
    private int getRequestType(int commandCode)
 	{
 		int pduType=0;

 		switch (commandCode)
 		{
 			case 23:
 				pduType = 0;
 				break;

 			case 24:
 				pduType = 1;
 				break;

 			case 25:
 				pduType = 3;
 				break;

 			case 26:
 				pduType = 2;
 				break;

 			case 27:
 				pduType = 4;
 				break;

 		}

 		return pduType;
 	}

    //******************************************************
	// Inner classes
	//******************************************************
	private static class QueueHandler extends Thread
    {
        private ObjectQueue objectQueue = null;
	    boolean finished = false;

        public QueueHandler()
        {
		   // This thread is started from its own constructor, so each SNMPRemoteRequest owns one
		   // running queue thread from construction until close().
		   super("Remote SNMP Thread");

           objectQueue = new ObjectQueue();

           // When running web-based, register this thread with the StaticFieldHandler
           // so that static fields are handled per thread group.
           if (StaticFieldHandler.isWeb()) {
              // A thread registered here must also be removed when run() ends, which happens after
              // the loop below.
              StaticFieldHandler.addThread(this);
           }

	  	   // Do not keep the VM alive because of this thread
           setDaemon(true);

           // Start the thread
           start();
        }

        protected void enqueue(RemoteRequestQItem remoteQItem)
        {
           objectQueue.enqueue(remoteQItem);
        }
        /**
         * The interrupt wakes run() if it is blocked in dequeue, which surfaces as the
         * InterruptedException caught there.
         */
        protected void done()
        {
          finished = true;
          interrupt();
        }
        public void run()
        {
           Object qItem = null;

           // Check the finished variable as well to ensure that we have been properly
           // signaled by the userObject
           while(!finished)
           {
             try {
                  qItem = objectQueue.dequeue();

                  // Check finished again just in case we were interrupted while waiting on the queue
                  if (!finished)
                  {
                      if (qItem instanceof RemoteRequestQItem)
                      {
                         // Send the received command over
                         ((RemoteRequestQItem)qItem).owner.iCommandReceived(((RemoteRequestQItem)qItem).cmd);
                      }
                  }
             }
             catch(InterruptedException exception) {}
           }

           // must remove thread from running Thread list in StaticFieldHandler before exiting
           if (StaticFieldHandler.isWeb()) {
              StaticFieldHandler.removeThread(this);
           }

         }
    }

	private static class RemoteRequestQItem
    {
        public SNMPRemoteRequest owner;
        public Command cmd;

        RemoteRequestQItem(SNMPRemoteRequest owner, Command cmd)
        {
           this.owner = owner;
           this.cmd   = cmd;
        }
	}

	/**
	 * This inner class will handle correlating pdu requests to their responses.
	 *
	 */
    private static class PDUCorrelator
    {
          // Static fields for handling PDUCorrelator members
         private static class StaticFields
          {
              // PDUCorrelator members
              private long correlatorID = 0;
              private Hashtable list = new Hashtable();
          }

          // Static fields used when not running web-based
          private static PDUCorrelator.StaticFields staticFields = null;

          /**
           * When running web-based, each context gets its own StaticFields from
           * StaticFieldHandler. Otherwise one instance is shared by all requests in the VM. The
           * synchronization keeps two threads from each creating a separate table.
           */
          private static synchronized PDUCorrelator.StaticFields getStaticFields() {
            if (StaticFieldHandler.isWeb()) {
               // When running web-based, the static fields are kept in the
               // StaticFieldHandler under the key "PDUCorrelator"
                  PDUCorrelator.StaticFields sf = (PDUCorrelator.StaticFields) StaticFieldHandler.getStaticFields("PDUCorrelator");

                  if (sf == null) {
                      sf = new PDUCorrelator.StaticFields();
                      StaticFieldHandler.putStaticFields("PDUCorrelator", sf);
                  }

                  return sf;

            } else {
               // Otherwise a single shared instance is used
               if (staticFields == null) {
                  staticFields = new PDUCorrelator.StaticFields();
              }

              return staticFields;
           }
        }

        private long moid;
        private long id;
        private SNMPRemoteRequest caller;
        private SNMPRemoteResponse responseClass;


        /**
         * The correlator is registered under its new ID before the command is sent. This lets a
         * response that arrives quickly on the queue thread find it.
         */
        PDUCorrelator(long targetMoid, SNMPRemoteRequest caller, SNMPRemoteResponse responseClass)
        {
       	   PDUCorrelator.StaticFields sf = getStaticFields();

             this.moid = targetMoid;
             this.caller = caller;
             this.responseClass = responseClass;

             // Assign an ID by requesting a new one.
             this.id = getNewID();

             // Add the object to the hashtable keyed by the ID.
             sf.list.put(new Long(this.id),this);
        }


         /**
          * Both static synchronized methods lock PDUCorrelator.class, so the increment cannot
          * interleave. IDs start at 1 and only grow, which keeps every returned ID positive, apart
          * from the negative error codes.
          */
         private static final synchronized long getNewID()
         {
        		PDUCorrelator.StaticFields sf = getStaticFields();
        		return ++sf.correlatorID;
  		  }


        public long getID()
        {
          return id;
        }

        public SNMPRemoteRequest getCaller()
        {
          return caller;
        }

        public SNMPRemoteResponse getCallBack()
        {
         return responseClass;
        }

        public long getMOID()
        {
         return moid;
       }

       // Removes the correlator with the given ID and returns it
       public static PDUCorrelator findItem(long id)
  		{
 			PDUCorrelator.StaticFields sf = getStaticFields();
 			// This removes as well as finds, so each ID can be matched at most once.
 			return (PDUCorrelator) sf.list.remove(new Long(id));
 		}
    }
}
