package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

/**
 * The TWGMonBsmnServiceNode extends the ServiceNode class
 * to provide Threshold Alarm handling for multiple thresholds.
 * It receives the threshold events of the several different sizes.
 * This class is used to parse the received commands and forward
 * then to the appropriate methods in the TWGMonBsmnSubSys.
 **/

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonBsmnServiceNode extends ServiceNode
{

	/**
	 * Bsmn sybsys object whose methods we call to handle thresholds.
	 */
	TWGMonBsmnSubSys bsmnSubSys = null;
	
	/**
	 * name of this service node
	 */
	private String serviceNodeName = null;

	/**
	 * Constuctor which just calls it's base ServiceNode
	 * constructor and sets the bsmnSubSys data member.
	 */
	public TWGMonBsmnServiceNode(String sn_name, TWGMonBsmnSubSys subSystem)
		throws BadServiceNodeImplException,
			ServiceNodeClosedException,
			ServiceNodeException
	{
		// The given name is stored separately so that getName() can return it.
		super(sn_name, true);
		serviceNodeName = sn_name;
		TWGRas.entry (512,
			"Entering TWGMonBsmnServiceNode.ctor: Constructing Nativce Client Service Node /w name");
		bsmnSubSys = subSystem;
		TWGRas.exit (512,
			"Exiting TWGMonBsmnServiceNode.ctor: Constructing Nativce Client Service Node /w name");
	}

	/**
	 * Used when no name is given. getName() then returns the same default name that is passed to
	 * the base constructor.
	 */
	public TWGMonBsmnServiceNode(TWGMonBsmnSubSys subSystem)
		throws 		BadServiceNodeImplException,
                ServiceNodeClosedException,
                ServiceNodeException
    {
        super("TWGMonitorServerNC", true);
        TWGRas.entry (512,
            "Entering TWGMonBsmnServiceNode.ctor: Constructing Nativce Client Service Node /wo name");
        bsmnSubSys = subSystem;
		serviceNodeName = "TWGMonitorServerNC";
        TWGRas.exit (512,
            "Exiting TWGMonBsmnServiceNode.ctor: Constructing Nativce Client Service Node /wo name");
    }


	/**
	 * This function gets called by ServiceNode when a command
	 * is received. It parses the commands and calls the
	 * corresponding bsmn sybsys method which handles the
	 * call and updates the threshold lists.
	 */
	public boolean CommandReceived( Command cmd )
	{
		// Holds the handler's result, which becomes the command's return code.
		int rc = 0;
		// start with a good return code; it is replaced below with
		// the result of handling the command.
		cmd.SetReturnCode(0L);
		if (TWGRas.isDebugEnabledH (512))
			TWGRas.debugH (512,
				"TWGMonBsmnServiceNode.CommandReceived:  received command from "
			 	+ cmd.DestinationAddress());

		// Command codes 511, 510 and 509 select the three event kinds. Any other code gives rc 1.
		switch ((int) cmd.CommandCode())	{
		// threshold events
		case 511:
			rc = forwardThresholdEvent( cmd );
			break;
		// Not Found threshold events
		case 510:
			rc = forwardNFThresholdEvent( cmd );
			break;
		// independent threshold events
		case 509:
			rc = forwardIndepThresholdEvent( cmd );
			break;
		// bad command code received
		default:
			rc = 1;
			TWGOutput.println("TWGMonBsmnServiceNode: CommandRecieved - Bad Command Code Recieved - " + cmd.CommandCode());
		}
		if (TWGRas.isDebugEnabled(512))
			TWGRas.debug (512,
				"TWGMonBsmnServiceNode.CommandReceived:  return rc =" + rc);
		// Overwrites the 0 set at the start with the handler's result.
		cmd.SetReturnCode(rc);
		// True for every command, unknown codes included. A failure is visible only through the
		// return code set above.
		return true;
	}


	/**
	 * This function converts the command's parms into
	 * a threshold event that it then sends via the call
	 * to thresholdEvent in bsmnSubSys.
	 */
	public int forwardThresholdEvent( Command cmd ) {
		// Must have exactly one parm lest we are confused
		if( cmd.NumInputParms() == 1 ) {
			// The single parm holds the whole event.
			IntelByteBuffer parm = new IntelByteBuffer( cmd.InputParm(0) );
			TWGMonBsmnThresholdEvent ncEvent = new TWGMonBsmnThresholdEvent( parm );
			return bsmnSubSys.thresholdEvent( ncEvent );
		}	else
			TWGRas.error (512,
				"TWGMonBsmnServiceNode.forwardThresholdEvent: Received an invalid number of parameters ");
		// Returned for a wrong parm count, so the sender sees 2 rather than the result of an event
		// handler.
		return 2;
	}

	/**
	 * This function converts the command's parms into
	 * a NF threshold event that it then sends via the call
	 * to nfThresholdEvent in bsmnSubSys.
	 */
	public int forwardNFThresholdEvent( Command cmd ) {
		// must have exactly 3 parms lest we are confused
		if( cmd.NumInputParms() == 3 ) {
			// The three parms go to the event constructor in the order they were received.
			IntelByteBuffer parm0 = new IntelByteBuffer( cmd.InputParm(0) );
			IntelByteBuffer parm1 = new IntelByteBuffer( cmd.InputParm(1) );
            IntelByteBuffer parm2 = new IntelByteBuffer( cmd.InputParm(2) );
			TWGMonBsmnNFThresholdEvent nfEvent =
				new TWGMonBsmnNFThresholdEvent(parm0, parm1, parm2);
			return bsmnSubSys.nfThresholdEvent( nfEvent );
		}	else
			TWGRas.error (512,
				"TWGMonBsmnServiceNode.forwardNFThresholdEvent: Received an invalid number of parameters ");
		return 2;
	}

	/**
	 * This function converts the command's parms into
	 * an independent threshold event that it then sends via the call
	 * to indepThresholdEvent in bsmnSubSys.
	 */
	public int forwardIndepThresholdEvent( Command cmd ) {
		// Like the Not Found event, this one needs exactly three parms. Any other count gives rc
		// 2.
		if( cmd.NumInputParms() == 3 ) {
			IntelByteBuffer parm0 = new IntelByteBuffer( cmd.InputParm(0) );
			IntelByteBuffer parm1 = new IntelByteBuffer( cmd.InputParm(1) );
            IntelByteBuffer parm2 = new IntelByteBuffer( cmd.InputParm(2) );
			TWGMonBsmnIndepThresholdEvent indepEvent =
				new TWGMonBsmnIndepThresholdEvent(parm0, parm1, parm2);
			return bsmnSubSys.indepThresholdEvent( indepEvent );
		}	else
			TWGRas.error (512,
				"TWGMonBsmnServiceNode.forwardIndepThresholdEvent: Received an invalid number of parameters ");
		return 2;
	}

    /**
     * Returns the name this service node was constructed with.
     */
    public String getName() {
        // Null is never returned here, because both constructors set the name.
        return serviceNodeName;
    }
}
