/*
 * Runs the service node that receives events from other nodes, ties each event to a managed object
 * and hands it to TWGEventRouter. initialize builds one shared instance, whose constructor loads
 * the receive-rate limits into static fields, and makes its name public; terminate closes that
 * instance and clears the reference. CommandReceived switches on the command code: one code goes
 * to handleRequestToSend, a sliding-window rate limiter over the static timesGranted list, and
 * COMMAND_EVENT decodes each input parameter as a separate TWGBaseEvent. For each event it fills
 * in the event id, sender path and sender name, then tries several managed-object lookups in turn
 * and, when auto-add is enabled and the other checks pass, creates a new native managed object.
 * UUIDparse, strip and the two isUUIDValid methods turn hexadecimal UUID strings from event
 * details into checked 16-byte arrays.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.EventServerProperties;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The event service node.
 *
 * @nohierarchy
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGEventServiceNode extends ServiceNode
{
    // the event command code
    public static final int		COMMAND_EVENT = 5514155;

    public static final int 	CMD_RC_INVALID_INPUT = 0x0101;

    // the event service node name
    public static final String SERVICE_NODE_NAME = "TWGEvent";

    // the protocol delimiter
    private static final String PROTOCOL_DELIMITER = "::";

    /**
     * Set at the start of every CommandReceived call, so a command keeps this code unless a later
     * step replaces it.
     */
    public static final int RC_SUCCESS = 0;
    /**
     * Set when an input parameter cannot be decoded as an event; later parameters in the same
     * command never reset it.
     */
    public static final int RC_INVALID_INPUT_PARM = 0x0102;

    /**
     * Millisecond timestamps, as Long, of rate-limited requests granted within the last
     * receiveInterval. The list is static, so every request handled by the class counts toward one
     * shared window.
     */
    private static java.util.Vector timesGranted = new Vector();

    // by default, allow 10 events within a second.
    private static int allowableMaximum = 10;
    /**
     * Window length in milliseconds for the rate limit. The constructor replaces it, and
     * allowableMaximum, only with positive property values.
     */
    private static long receiveInterval = 1000;

    /**
     * A parsed UUID must have exactly this many bytes, which is 32 hex digits, or isUUIDValid
     * rejects it.
     */
    private static final int UUID_LENGTH = 16;


    // the singleton event service node
    private static TWGEventServiceNode serviceNode = null;

    /**
     * Initializes this class.
     *
     * @exception TWGEventServiceNodeInitException if an error occurs during initialization.
     */
    static void initialize() throws TWGEventServiceNodeInitException
    {
        // Entry and exit are traced only on the normal path; the failure paths below throw before
        // reaching the exit trace.
        TWGRas.entry(4L, "TWGEventServiceNode.initialize");

        try
        {
            // The constructor also overwrites the static rate-limit fields, so they come from the
            // event server properties from this point on.
            serviceNode = new TWGEventServiceNode();

            try
            {
                // register the service node
                Command command = new TWGSetSvcNodePublicCmd(SERVICE_NODE_NAME);
                // Registration is sent asynchronously and any failure is only logged, so
                // initialize still succeeds and keeps the node even if it never becomes public.
                serviceNode.SendAsynchCommand(command);
            }
            catch (Exception exception)
            {
                TWGRas.error(4L, "TWGEventServiceNode.initialize: exception!",exception);
            }
        }
        catch (BadServiceNodeImplException e)
        {
            // Each construction failure is logged and wrapped in TWGEventServiceNodeInitException,
            // with a message naming the kind of failure and the cause kept.
            TWGRas.error(4L, "TWGEventServiceNode.initialize: exception!", e);
            throw new TWGEventServiceNodeInitException("bad service node implementation", e);
        }
        catch (ServiceNodeClosedException e)
        {
            TWGRas.error(4L, "TWGEventServiceNode.initialize: exception!", e);
            throw new TWGEventServiceNodeInitException("service node closed", e);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(4L, "TWGEventServiceNode.initialize: exception!", e);
            throw new TWGEventServiceNodeInitException("service node exception", e);
        }

        TWGRas.exit(4L, "TWGEventServiceNode.initialize");
    }

    /**
     * Terminates this class.
     */
    static void terminate()
    {
        TWGRas.entry(4L, "TWGEventServiceNode.terminate");

        try
        {
            // The null check lets terminate run before initialize, or twice, without error.
            if (serviceNode != null) serviceNode.Close();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(4L, "TWGEventServiceNode.terminate: exception!", e);
        }
        finally
        {
            // Cleared in finally, so a failed Close still drops the reference and a later
            // initialize builds a new node.
            serviceNode = null;
        }

        TWGRas.exit(4L, "TWGEventServiceNode.terminate");
    }

    /**
     * Creates the event service node.
     *
     * @exception ServiceNodeException if a service node failure has occured.
     * @exception BadServiceNodeImplException if this is a bad service node implementation.
     * @exception ServiceNodeClosedException  if Close() has been invoked on this service node.
     */
    public TWGEventServiceNode()
        throws BadServiceNodeImplException, ServiceNodeException, ServiceNodeClosedException
    {
        // the service node name
        super(SERVICE_NODE_NAME);

        // retrieves event server properties
        EventServerProperties eventServerProperties = new EventServerProperties();
        if (eventServerProperties != null)
        {
            // Only positive counts are used. Zero or a negative value keeps the current limit, 10
            // by default.
            int rc = eventServerProperties.getEventReceiveCount();
            if (rc > 0)
                allowableMaximum = rc;
            // Same rule for the interval: a non-positive value keeps the current window, 1000 ms
            // by default.
            int ri = eventServerProperties.getEventReceiveInterval();
            if (ri > 0)
                receiveInterval = ri;

            // release the event server properties
            eventServerProperties = null;
        }
    }

    /**
     * Handles a received command.
     *
     * @param command the received command.
     */
    public boolean CommandReceived(Command command)
    {
        // Locals are declared once for the whole command. Inside the loop only event and
        // managedObject are reset per parameter; the others keep the last value assigned.
        String address = null;
        IntelByteBuffer buffer = null;
        TWGBaseEvent event = null;
        byte[] identifier = null;
        int index = 0;
        TWGManagedObject managedObject = null;
        long managedObjectIdentifier = 0;
        String managedObjectName = null;
        int parameters = 0;
        TWGPublish publish = null;
        String protocol = null;
        byte[] senderIdentifier = null;
        String senderName = null;
        String senderPath = null;
        long senderUniqueIdentifier = 0;
        long uniqueIdentifier = 0;

        // return a good return code unless a case below sets another
        command.SetReturnCode(RC_SUCCESS);

        // The code is narrowed to int for the switch. Codes not listed fall to default and leave
        // RC_SUCCESS.
        switch ((int) command.CommandCode())
        {
        // For this code the rate limiter sets the return code, replacing RC_SUCCESS with either 0
        // or 272.
        case 5505024:
            // request to send: apply the receive rate limit
            handleRequestToSend(command);
            break;

        case COMMAND_EVENT:
            // With zero input parameters the loop does not run and the command returns RC_SUCCESS.
            parameters = command.NumInputParms();

            for (int i=0; i<parameters; i++)
            {
                // each input parameter is a separate event
                event = null;
                managedObject = null;

                // Each parameter is the raw byte encoding of one event.
                buffer = new IntelByteBuffer(command.InputParm(i));

                // Only ArrayIndexOutOfBoundsException is caught, the case where the buffer runs
                // out while decoding. The event then stays null, this parameter is skipped and the
                // loop goes on with the next one.
                try
                {
                    // decode the event
                    event = new TWGBaseEvent(buffer);
                }
                catch (ArrayIndexOutOfBoundsException exception)
                {
                    TWGRas.error(128L, "TWGEventServiceNode.CommandReceived: unable to decode event from " + command.DestinationAddress() + "; buffer = X'" + IntelByteBuffer.BytesToString(command.InputParm(i)) + "'", exception);

                    // return a bad return code
                    command.SetReturnCode(RC_INVALID_INPUT_PARM);
                }

                // Each decoded event reaches TWGEventRouter.enqueueEvent at the end of this block,
                // even when no managed object was found; managedObject is then null.
                if (event != null)
                {
                    // A forwarded event has its managed object id cleared to 0, so it carries
                    // either the id resolved below or 0.
                    if(event.isaForwardedEvent())
                    {
                        event.setManagedObjectId(0L);
                    }

                    // An id of 0 means none was set, so a new id is generated.
                    if (event.getEventId() == 0L)
                        event.setEventId(TWGBaseEvent.generateEventId());

                    // set the sender path (i.e., the event's origin)
                    senderPath = command.DestinationAddress();

                    if (senderPath != null)
                    {
                        // remove the destination node, in essence resulting in the event's origin
                        index = senderPath.lastIndexOf(PROTOCOL_DELIMITER);

                        if (index > 0)
                        {
                            // remove the destination portion of the original destination path
                            senderPath = senderPath.substring(0, index);
                            event.setSenderPath(senderPath);
                        }
                    }

                    // Out-of-band events skip the sender-name lookup and keep whatever sender name
                    // they were decoded with.
                    if(!event.isanOutOfBandEvent())
                    {
                        // look for the sender's name
                        senderIdentifier = event.getSenderUniqueId();

                        if (senderIdentifier != null)
                        {
                            // The sender unique id bytes are read as one 64-bit value from offset
                            // 0, the form stored in the NativeMO.uniqueid attribute.
                            senderUniqueIdentifier = IntelByteBuffer.ReadLong64(senderIdentifier,0);

                            // find the managed object associated with the sender's unique identifier
                            List moList = TWGManagedObject.FindByAttributeValue("com.syrerio.twg.engine.TWGNativeManagedObject","NativeMO.uniqueid", new TWGLong(senderUniqueIdentifier));

                            // The first match supplies the name. With no match the decoded sender
                            // name stays, though the SENDERUUID step below may still replace it.
                            if (moList != null && moList.size() > 0)
                            {
                                senderName = ((TWGManagedObject)moList.get(0)).getName();

                                // set the sender's name in the event
                                event.setSenderName(senderName);
                            }
                        }

                    }

                    // look for the managed object's name
                    identifier = event.getManagedObjectUniqueId();

                    // Without a managed object unique id none of the lookups or auto-add run, and
                    // the event is enqueued with a null managed object.
                    if (identifier != null)
                    {
                        uniqueIdentifier = IntelByteBuffer.ReadLong64(identifier,0);

                        System.out.println("UID is : " + uniqueIdentifier);

                        if ( managedObject == null) {

                            long moid = 0L;

                            String []  attrArr  = new String[1];
                            DataValue [] dataArr = new DataValue[1];
                            FindObjectByAttribCmd fobac = null;

                            String findMOType = null;
                            LongValueSet lvs = null;
                            boolean isFound = false;

                            // First lookup: the tiered managed object type is searched on
                            // NativeMO.uniqueid, using the 64-bit id read above.
                            findMOType = "com.syrerio.twg.tier.TieredManagedObject";

                            attrArr[0] = "NativeMO.uniqueid";

                            TWGLong tl = new TWGLong( uniqueIdentifier );

                            dataArr[0] = tl;


                            fobac = new FindObjectByAttribCmd( findMOType, attrArr, dataArr );

                            try {

                                // The matching ids are read right after SendCommand returns, so
                                // this relies on the call running the command to completion.
                                TWGServerServiceNode.GetServiceNode().SendCommand(fobac);

                                lvs = fobac.getMatchingIDs();

                                if ((lvs != null) && (lvs.Length() > 0)) {
                                    isFound = true;
                                    // Only the first matching id is used. An id of 0 counts as no
                                    // object, and the value is narrowed to int for the lookup.
                                    moid = lvs.GetValue(0);

                                    if (moid != 0) {
                                        managedObject = TWGManagedObject.getManagedObjectByID((int)moid);
                                    }

                                    TWGRas.debug(4L, "MOID found: " + moid + " for uid: " + uniqueIdentifier);

                                } else {
                                    TWGRas.debug(4L, "Failed to find MOID for uid: " + uniqueIdentifier);
                                }

                            } catch (BadServiceNodeImplException bsnie) {
                                // Send failures are logged at debug level only. managedObject
                                // stays null, so the next lookup runs.
                                TWGRas.debug(4L, "BadServiceNodeImplException Sending Alert", bsnie);
                            } catch (ServiceNodeException sne) {
                                TWGRas.debug(4L, "ServiceNodeException Sending Alert", sne);
                            } catch (InterruptedException ie) {
                                TWGRas.debug(4L, "InterruptedException Sending Alert", ie);
                            }

                        }

                        // Second lookup: match an HMC managed object by the hardware details
                        // carried in the event. The counter is set to the number of values that
                        // were found usable among TYPE with MODEL, UUID, SERIALNUMBER and LPARID.
                        // MODEL is used only together with TYPE.
                        if (managedObject == null)
                        {
                            //if we failed to get a match based on the UID then we will try using the following HMC pmo attrs
                            //MachineTypeModel,uuid,SerialNumber and LPARID
                            //If none of the attributes is present, fall back to the unique identifier lookup below
                            int numberofattributes = 4;

                            // Each value stays null unless its event detail exists and has a
                            // usable type, and only non-null values become search attributes.
                            TWGString machinetypemodelvalue =null;
                            TWGByteArray uuidvalue=null;
                            TWGString serialnumbervalue=null;
                            TWGString lparidvalue=null;


                            //First for machine type
                            TWGEventDetail machinetype = event.getEventDetail("TYPE");
                            if (machinetype==null)
                                numberofattributes--;

                            //Second for model
                            TWGEventDetail machinemodel = event.getEventDetail("MODEL");
                            // Both details must be Strings, and they are joined without a
                            // separator: TYPE "ABC" and MODEL "123" give "ABC123".
                            if ((machinetype != null) && (machinemodel != null))
                            {
                                Object ov1 = machinetype.getData();
                                Object ov2 = machinemodel.getData();

                                if ((ov1 instanceof String) && (ov2 instanceof String))
                                {
                                    String val1 = (String) ov1;
                                    String val2 = (String) ov2;
                                    machinetypemodelvalue = new TWGString(val1.toString()+val2.toString());

                                }
                            }

                            // Third for uuid
                            TWGEventDetail uuid = event.getEventDetail("UUID");
                            if(uuid ==null)
                                numberofattributes--;
                            else
                            {
                                Object ouidvalue = uuid.getData();
                                // A String UUID must pass isUUIDValid before it is parsed; a
                                // TWGByteArray value is used as it is, and any other type leaves
                                // uuidvalue null.
                                if(ouidvalue instanceof String)
                                {

                                    //Convert UUID coming as a string into byte[].
                                    String struuidvalue = (String) ouidvalue;
                                    if (isUUIDValid(struuidvalue)) {
                                        try
                                        {
                                            // The length is half the raw string length, so parsing
                                            // works only when strip removes nothing: a bare
                                            // 32-digit hex string gives 16 bytes.
                                            byte[] ba = UUIDparse(struuidvalue, (struuidvalue.length() / 2));
                                            uuidvalue = new TWGByteArray(ba);
                                        }
                                        catch (IllegalArgumentException iae) {
                                            TWGRas.error(4L, "Invalid UUID in event. Illegal argument exception " + iae);
                                            numberofattributes--;
                                        }
                                    }
                                    else {
                                        TWGRas.error(4L, "Invalid UUID in event");
                                        numberofattributes--;
                                    }
                                }
                                if(ouidvalue  instanceof TWGByteArray)
                                    uuidvalue = (TWGByteArray)ouidvalue;

                            }

                            //Fourth for serial number
                            TWGEventDetail serialnumber = event.getEventDetail("SERIALNUMBER");
                            if(serialnumber==null)
                                numberofattributes--;
                            else
                            {
                                Object oserialnumber  = serialnumber.getData();
                                // Only a String serial number is used; any other data type leaves
                                // serialnumbervalue null and it is not searched on.
                                if(oserialnumber  instanceof String)
                                    serialnumbervalue=new TWGString((String) oserialnumber);

                            }

                            //Fifth for lpar id
                            TWGEventDetail lparid = event.getEventDetail("LPARID");
                            if(lparid==null)
                                numberofattributes--;
                            else
                            {
                                Object olparidvalue  = lparid.getData();
                                // Same rule for the LPAR id: only a String value becomes a search
                                // attribute.
                                if(olparidvalue  instanceof String)
                                    lparidvalue=new TWGString((String) olparidvalue);
                            }



                            // The count comes only from the values actually built. Example: TYPE
                            // and MODEL Strings plus a TWGByteArray UUID, with no serial number or
                            // LPAR id, give 2.
                            numberofattributes = (machinetypemodelvalue!=null?1:0)+(uuidvalue!=null?1:0)+(serialnumbervalue!=null?1:0)+(lparidvalue!=null?1:0);

                            //Now try to find a matching  HMC pmo using the attributes present
                            //If no attribute is present then don't send the FindObjectByAttribCmd.
                            if(numberofattributes>0)
                            {
                                long moid = 0L;

                                // The arrays are sized to the count, and the four checks below
                                // fill them in a fixed order (MachineTypeModel, UUID,
                                // SerialNumber, LparID), so arrindex ends equal to their length.
                                String []  attrArr  = new String[numberofattributes];
                                DataValue [] dataArr = new DataValue[numberofattributes];
                                FindObjectByAttribCmd fobac = null;

                                String findMOType = null;
                                LongValueSet lvs = null;
                                boolean isFound = false;

                                // Second lookup: the base managed object type is searched with all
                                // the attributes collected.
                                findMOType = "com.syrerio.twg.engine.TWGManagedObject";

                                int arrindex = 0;
                                if(machinetypemodelvalue!=null)
                                {
                                    attrArr[arrindex] = "MO.MachineTypeModel";
                                    dataArr[arrindex] = machinetypemodelvalue;
                                    arrindex++;

                                }
                                if(uuidvalue!=null)
                                {
                                    attrArr[arrindex] = "MO.UUID";
                                    dataArr[arrindex] = uuidvalue;
                                    arrindex++;
                                }
                                if(serialnumbervalue!=null)
                                {
                                    attrArr[arrindex] = "MO.SerialNumber";
                                    dataArr[arrindex] = serialnumbervalue;
                                    arrindex++;

                                }
                                if(lparidvalue!=null)
                                {
                                    attrArr[arrindex] = "MO.LparID";
                                    dataArr[arrindex] = lparidvalue;
                                    arrindex++;
                                }

                                fobac = new FindObjectByAttribCmd( findMOType, attrArr, dataArr );
                                try {

                                    TWGServerServiceNode.GetServiceNode().SendCommand(fobac);
                                    lvs = fobac.getMatchingIDs();

                                    if ((lvs != null) && (lvs.Length() > 0)) {
                                        isFound = true;
                                        moid = lvs.GetValue(0);

                                        if (moid != 0) {
                                            managedObject = TWGManagedObject.getManagedObjectByID((int)moid);
                                        }

                                        TWGRas.debug(4L, "MOID found: " + moid + " for HMC/PMO" );

                                    } else {
                                        TWGRas.debug(4L, "Failed to find MOID for HMC/PMO");
                                    }

                                    //Look up the sender's managed object by its UUID to set the sender name

                                    uuid = event.getEventDetail("SENDERUUID");

                                    // The sender lookup runs only inside this branch, that is,
                                    // only when the hardware lookup ran, and it reuses the uuid
                                    // and uuidvalue variables.
                                    if(uuid!=null)
                                    {
                                        // The count is reset to 1 and lowered when a String UUID
                                        // fails validation or parsing, which stops the search at
                                        // the check below.
                                        numberofattributes = 1;
                                        Object ouidvalue = uuid.getData();
                                        if(ouidvalue instanceof String)
                                        {	//Convert UUID coming as a string into byte[].
                                            String struuidvalue = (String) ouidvalue;
                                            if (isUUIDValid(struuidvalue)) {
                                                try
                                                {
                                                    byte[] ba = UUIDparse(struuidvalue, (struuidvalue.length() / 2));
                                                    uuidvalue = new TWGByteArray(ba);
                                                }
                                                catch (IllegalArgumentException iae) {
                                                    TWGRas.error(4L, "Invalid UUID in event. Illegal argument exception " + iae);
                                                    numberofattributes--;
                                                }
                                            }
                                            else {
                                                TWGRas.error(4L, "Invalid UUID in event");
                                                numberofattributes--;
                                            }
                                        }
                                        if(ouidvalue  instanceof TWGByteArray)
                                            uuidvalue = (TWGByteArray)ouidvalue;

                                        // The search runs when a String UUID was accepted, or when
                                        // the value was not a String.
                                        if(numberofattributes == 1)
                                        {


                                            attrArr = new String[1];
                                            dataArr = new DataValue[1];

                                            attrArr[0] = "MO.UUID";
                                            dataArr[0] = uuidvalue;

                                            fobac = new FindObjectByAttribCmd( findMOType, attrArr, dataArr );

                                            // Failures of this send are caught by the same
                                            // handlers as the hardware lookup above, and are
                                            // logged at debug level only.
                                            TWGServerServiceNode.GetServiceNode().SendCommand(fobac);
                                            lvs = fobac.getMatchingIDs();


                                            // A found sender replaces the sender name set from the
                                            // native managed object earlier; a null object or an
                                            // id of 0 leaves the name unchanged.
                                            if ((lvs != null) && (lvs.Length() > 0)) {
                                                isFound = true;
                                                moid = lvs.GetValue(0);

                                                TWGManagedObject sendermanagedObject;
                                                if (moid != 0) {
                                                    sendermanagedObject= TWGManagedObject.getManagedObjectByID((int)moid);
                                                    if(sendermanagedObject!=null)
                                                        event.setSenderName(sendermanagedObject.getName());
                                                    else
                                                        TWGRas.debug(4L, "Found mo for sendername is null: " + moid + " for HMC/PMO" );
                                                }

                                                TWGRas.debug(4L, "MOID found for sendername: " + moid + " for HMC/PMO" );
                                            }

                                        }

                                    }//sender uuid != null

                                    else
                                    {
                                        //There is no SENDERUUID in the event detail
                                        TWGRas.debug(4L,"There is no SENDERUUID in the event detail");
                                    }


                                } catch (BadServiceNodeImplException bsnie) {
                                    TWGRas.debug(4L, "BadServiceNodeImplException Sending Alert", bsnie);
                                } catch (ServiceNodeException sne) {
                                    TWGRas.debug(4L, "ServiceNodeException Sending Alert", sne);
                                } catch (InterruptedException ie) {
                                    TWGRas.debug(4L, "InterruptedException Sending Alert", ie);
                                }
                            }// numberofattributes > 0

                        }//managedObject==null

                        // The first match is used; with none, managedObject stays null for the
                        // auto-add step.
                        if (managedObject == null)
                        {
                            //fall back to matching the native managed object by its unique identifier

                            List moList = TWGManagedObject.FindByAttributeValue("com.syrerio.twg.engine.TWGNativeManagedObject","NativeMO.uniqueid", new TWGLong( uniqueIdentifier ));

                            if (moList != null && moList.size() > 0)
                            {
                                managedObject = (TWGManagedObject)moList.get(0);
                            }

                        }//managedObject == null Second check

                        // The native managed object factory controls auto-add: with no factory, or
                        // with auto-add disabled, no object is created.
                        TWGManagedObjectFactory nmoFactory = TWGManagedObjectFactory.GetFactoryForManagedObject("com.syrerio.twg.engine.TWGNativeManagedObject");

                        // Auto-add needs all of: no object found yet, a sender path, an enabled
                        // factory, and an event that is neither forwarded nor out of band.
                        if (managedObject == null && senderPath != null && nmoFactory != null && nmoFactory.getAutoAddEnabled() && !event.isaForwardedEvent() && !event.isanOutOfBandEvent())
                        {

                            // Use the sender's destination path to determine, how we would connect to the sender.
                            // Now loop through the tokenizer and gather the protocol and address information
                            StringTokenizer stringTokenizer = new StringTokenizer(senderPath, PROTOCOL_DELIMITER);
                            int tokens = 0;
                            String token = null;

                            while (stringTokenizer.hasMoreTokens())
                            {
                                token = stringTokenizer.nextToken();

                                // safeguard: determine which token we are dealing with
                                switch (tokens % 2)
                                {
                                case 0:
                                    protocol = token;
                                    break;

                                case 1:
                                    address = token;
                                    break;

                                default:
                                    break;
                                }

                                tokens++;
                            }


                            // When true, the tier server found the object and native managed
                            // object creation is skipped.
                            boolean foundTieredMO = false;
                            // The tier task server is asked only for protocols that begin with
                            // "TCPIP".
                            if (protocol.startsWith("TCPIP"))  {
                                // Every failure in the tier queries is swallowed without logging.
                                // foundTieredMO then stays false, so a native managed object is
                                // created instead.
                                try {

                                    // Command codes and destination for the tier task server
                                    // queries, used only inside this block.
                                    final int FIND_BY_UID = 6;
                                    final int FIND_BY_ADDRESS_INFO = 8;
                                    final String TIER_SERVER = "com.syrerio.twg.tier.TierTaskServer";


                                    // The unique identifier is sent boxed as a Long, and the reply
                                    // carries the object id as a Long in output parameter 0.
                                    Command findByUIDCmd = new Command(FIND_BY_UID);
                                    findByUIDCmd.AddObjectAsInputParm(new Long(uniqueIdentifier));
                                    findByUIDCmd.SetDestinationAddress(TIER_SERVER);
                                    TWGServerServiceNode.GetServiceNode().SendCommand(findByUIDCmd);

                                    // A non-zero return code skips both the id and the address
                                    // search, leaving creation of a native object.
                                    if (findByUIDCmd.ReturnCode() == 0L) {
                                        long moid = ((Long)findByUIDCmd.GetObjectFromOutputParm( 0 )).longValue();
                                        if (moid != 0) {
                                            // The returned id is converted with toPersistID before
                                            // the lookup by id.
                                            managedObject = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
                                            if (managedObject != null) {
                                                // Pinging starts on any object the tier server
                                                // finds, and the flag stops a duplicate native
                                                // object from being created.
                                                managedObject.startPing();
                                                foundTieredMO = true;
                                            }
                                        } else {
                                            // Reached only when the unique id search returned 0.
                                            // The search then uses the address taken from the
                                            // sender path.
                                            Command findByAddressCmd = new Command(FIND_BY_ADDRESS_INFO);
                                            findByAddressCmd.SetDestinationAddress(TIER_SERVER);
                                            // Three parallel lists go in as IP addresses, host
                                            // names and MAC addresses. The first holds the
                                            // address, the second its resolved host name if any,
                                            // and the third stays empty.
                                            TWGStringArray ipStringArray = new TWGStringArray();
                                            ipStringArray.appendValue(address);
                                            TWGStringArray hostStringArray = new TWGStringArray();
                                            try {
                                                // getByName may do a name-service lookup. If it
                                                // fails, the host list is sent empty.
                                                InetAddress inetAddress = InetAddress.getByName(address);
                                                if (inetAddress != null) {
                                                    hostStringArray.appendValue(inetAddress.getHostName());
                                                }
                                            } catch (UnknownHostException uhe) {
                                                // no host name available
                                            }

                                            TWGStringArray macStringArray = new TWGStringArray();
                                            findByAddressCmd.AddObjectAsInputParm(ipStringArray);
                                            findByAddressCmd.AddObjectAsInputParm(hostStringArray);
                                            findByAddressCmd.AddObjectAsInputParm(macStringArray);

                                            TWGServerServiceNode.GetServiceNode().SendCommand(findByAddressCmd);
                                            // Same handling as the unique id search: a 0 return
                                            // code and a non-zero id give the object, which then
                                            // starts pinging.
                                            if (findByAddressCmd.ReturnCode() == 0L) {
                                                moid = ((Long)findByAddressCmd.GetObjectFromOutputParm( 0 )).longValue();
                                                if (moid != 0) {
                                                    managedObject = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
                                                    if (managedObject != null) {
                                                        managedObject.startPing();
                                                        foundTieredMO = true;
                                                    }
                                                }
                                            }
                                        }

                                    }

                                } catch (ServiceNodeClosedException snce) {
                                } catch (ServiceNodeException sne) {
                                } catch (InterruptedException ie) {
                                } catch (NotSerializableException nse) {
                                } catch (ObjectStreamException ose) {
                                } catch (ClassNotFoundException cnf) {
                                }
                            }

                            try {
                                // Created only when the tier server did not return an object.
                                if (!foundTieredMO && nmoFactory != null )  {

                                    Class nmoClass = null;
                                    try {
                                        // The native managed object is built by reflection through
                                        // its public no-argument constructor.
                                        nmoClass = Class.forName("com.syrerio.twg.engine.TWGNativeManagedObject");
                                        Constructor nmoConstructor = nmoClass.getConstructor(null);

                                        TWGManagedObject nativeManagedObject = (TWGManagedObject)nmoConstructor.newInstance(null);

                                        // Name fallback order: the event's managed object name,
                                        // then the sender name, then the address, then the
                                        // identifier bytes written out as a string.
                                        String name = event.getManagedObjectName();

                                        if (name == null)
                                            name = event.getSenderName();

                                        if (name == null)
                                            name = address;

                                        if (name == null)
                                            name = IntelByteBuffer.BytesToString(identifier);

                                        nativeManagedObject.setName(name);

                                        // set the managed object's unique identifier attribute
                                        nativeManagedObject.setAttributeValue("NativeMO.uniqueid", new TWGLong(uniqueIdentifier));

                                        // always set save required
                                        nativeManagedObject.setSaveRequired();

                                        // save the managed object
                                        nativeManagedObject.saveAndUpdateIfNeeded();

                                        // The add command goes out asynchronously after the save.
                                        // A send failure is only logged, and the saved object is
                                        // still used for the event.
                                        NativeManagedObjectAddObject addObjectCommand = new NativeManagedObjectAddObject(name, protocol, address, uniqueIdentifier);

                                        try
                                        {
                                            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(addObjectCommand);
                                        }
                                        catch (ServiceNodeException snce)
                                        {
                                            TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: send exception!", snce);
                                        }
                                        catch (InterruptedException ie)
                                        {
                                            TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: send exception!", ie);
                                        }

                                        // From here the new object is treated like a found one, so
                                        // its id and name are copied into the event below.
                                        managedObject = nativeManagedObject;

                                    } catch (ClassNotFoundException cnfe) {
                                        // Any reflection failure is logged and leaves
                                        // managedObject null, so the event is enqueued without
                                        // one.
                                        TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: create NMO exception!", cnfe);
                                    } catch (NoSuchMethodException nsme) {
                                        TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: create NMO exception!", nsme);
                                    } catch (InstantiationException ie) {
                                        TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: create NMO exception!", ie);
                                    } catch (IllegalAccessException iae) {
                                        TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: create NMO exception!", iae);
                                    } catch (java.lang.reflect.InvocationTargetException ite) {
                                        TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: create NMO exception!", ite);
                                    }


                                }
                            } catch (TWGPersistentObjectSaveException posel) {
                                // If saving fails, the add command and assignment are skipped and
                                // managedObject stays null.
                                TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: save exception!", posel);
                            }

                        }

                        // Copies the object's id and name into the event. If the id cannot be
                        // read, the event keeps its earlier id but still gets the name.
                        if (managedObject != null)
                        {
                            try
                            {
                                // retrieve the managed object's identifier
                                managedObjectIdentifier = managedObject.ObjectID();

                                // set the managed object identifier in the event
                                event.setManagedObjectId(managedObjectIdentifier);
                            }
                            catch (InvalidObjectIDException ioie)
                            {
                                TWGRas.error(4L, "TWGEventServiceNode.CommandReceived: exception!", ioie);
                            }

                            // retrieve the managed object's name
                            managedObjectName = managedObject.getName();

                            // set the managed object name in the event
                            event.setManagedObjectName(managedObjectName);

                        }//if (managedObject != null)

                    }//if (identifier != null)


                    // publish the event
                    TWGEventRouter.enqueueEvent(managedObject, event);
                }
            }
            // The return code from a failed decode, if any, stays on the command for the caller.
            break;

        default:
            break;
        }

        // Always true, whatever happened; the outcome is reported only through the command's
        // return code.
        return true;
    }

    /**
     * Sliding-window limit: allows at most allowableMaximum grants in any receiveInterval. Example
     * with 10 and 1000 ms: at t=5000, entries from 4000 onward are kept, and if 10 remain the
     * eleventh request gets 272.
     */
    private static void handleRequestToSend(Command cmd) {

        long curTime = System.currentTimeMillis();

        // remove old times
        for (Iterator e=timesGranted.iterator(); e.hasNext(); ) {
            Long entry = (Long) e.next();
            // The removal test is strict, so an entry exactly receiveInterval old still counts
            // against the window.
            if (entry < (curTime - receiveInterval)) {
                e.remove();
            }
        }

        // A denied request is not recorded, so only granted requests fill the window.
        if ((timesGranted.size() +1) > allowableMaximum) {
            cmd.SetReturnCode(272L);
        } else {
            // A granted request records its time, and the return code 0 overrides the earlier
            // RC_SUCCESS set by the caller.
            timesGranted.addElement(new Long(curTime));
            cmd.SetReturnCode(0L);
        }
    }

    /**
     * Adds up the unsigned byte values. Null or wrong-length input leaves the sum at 0 and is
     * rejected.
     */
    private boolean isUUIDValid(byte[] id) {
        int sum = 0;
        if (id != null && id.length==UUID_LENGTH) {
            for (int i=0; i<UUID_LENGTH; i++) {
                sum += (id[i]  & 0xff);
            }
        }
        // A sum of 0 means every byte is 0, and 0xff0 (16 × 255) means every byte is 0xFF; both
        // are rejected.
        return !(sum == 0x0 || sum == 0xff0);
    }

    private boolean isUUIDValid(String str) {
        try {
            // Any failure, including a null string or an odd length, gives false: 33 characters
            // ask for 16 bytes, yet 33 ≠ 32 makes UUIDparse throw.
            byte[] ba = UUIDparse(str, (str.length() / 2));
            return isUUIDValid(ba);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parse a String representing a UUID and convert it into a byte array
     */
    private byte[] UUIDparse(String idString, int length) throws IllegalArgumentException {

        // Works on a copy, so strip can delete characters without affecting the caller's string.
        StringBuffer temp = new StringBuffer(idString);

        strip(temp);

        // Checked after stripping: the remaining text must be exactly two hex digits per requested
        // byte.
        if (temp.length() != 2*length) {
            throw new IllegalArgumentException();
        }

        byte[] id = new byte[length];

        try {
            for (int i=0; i<length; i++)
                id[i] = (byte) Integer.parseInt(temp.substring(i*2, i*2+2), 16);
            return id;
        } catch (Exception e) {
            // Any parse failure, such as a non-hex character, is reported as
            // IllegalArgumentException, the only exception callers catch.
            throw new IllegalArgumentException();
        }

    }

    /**
     * Strip a uuid string of non-essential characters
     */
    private void strip(StringBuffer s) {

        // Deletes braces, hyphens, colons and spaces in place. Example: "{ab-cd}" becomes "abcd".
        for (int i=0; i<s.length(); i++) {
            // A while rather than an if, because after a deletion the next character moves into
            // position i and must be checked too, so runs like "--" are fully removed.
            while ( (i<s.length()) &&
                    (s.charAt(i)=='{' ||
                            s.charAt(i)=='}' ||
                            s.charAt(i)=='-' ||
                            s.charAt(i)==':' ||
                            s.charAt(i)==' ')) {
                s.deleteCharAt(i);
            }
        }

    }


}
