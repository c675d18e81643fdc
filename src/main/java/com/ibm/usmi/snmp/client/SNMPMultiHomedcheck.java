package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.syrerio.twg.MIBParser.OID;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class finds the IP addresses of all the interfaces on a multi-homed SNMP device. It walks the
 * ipAddrTable (1.3.6.1.2.1.4.20), then the ifTable physical addresses and types, and for non-V3 devices
 * the SNMP engine ID. The walk is done with asynchronous requests; the caller may optionally wait
 * until the walk is complete. The results are handed to an SNMPNewDeviceListener.
 * 
 *  @Audience External
 */

@SuppressWarnings("nls")
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems Inc.\n\n"
	+ "(C) Copyright Acme Systems Inc. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems Inc.\n\n\n"

)

public class SNMPMultiHomedcheck implements Observer
	{


	//
	// Class level variables
	//
	
    /** 
     * logger
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.snmp.client");
    
	/**
	 * Null when SNMPPlugin has not created the stack yet; buildAndSend() then returns false and no
	 * walk starts.
	 */
	private SNMP snmpStack;
	
	/**
	 * device to contact
	 */
	private SNMPDeviceData deviceData;
	
	/**
	 * entity to contact
	 */
	private SNMPEntity 	targetEntity;
	
	/**
	 * SNMP V1/V2 community string
	 */
	private SNMPContext  context;
	
	/**
	 * entity sending the requests
	 */
	private SNMPEntity 	sourceEntity;
	
	/**
	 * results phase of processing
	 */
	private int	searchPhase;
	
	/**
	 * vector of all address blocks found for this device
	 */
	private Vector  addressList = new Vector();
	
	/**
	 * If set to true, the call with wait for SNMP operation to complete
	 */
	private boolean synchronous;

	/**
	 * managed object id
	 */
	private long moid;
	
	/**
	 * Wait until i'm set to true
	 */
	private boolean dontWait;
	
	/**
	 * listener to process result
	 */
	private SNMPNewDeviceListener listener = null;

	/**
	 * tracks the highest ip address OID already processed
	 */
	private OID lastIpAddressOID = new OID("1.3.6.1");
	
	/**
	 * tracks the highest physical address OID already processed
	 */
	private OID lastPhyAddressOID = new OID("1.3.6.1");

	/**
	 * 
	 * Instance of object.  Gets the different interfaces available on the device.
	 *
	 * @param source device running the SNMP client doing the processing
	 * @param deviceData device to connect to
	 * @param synchronous - if true, operation will wait for all responses
	 */
	public SNMPMultiHomedcheck (SNMPEntity source, SNMPDeviceData deviceData, boolean synchronous)
		{
	
		// Gets the SNMP stack - a singleton
		snmpStack = SNMPPlugin.getSNMPStack();
		
		/* Device to connect to - this is primary ip address that we will use
		 * to look for other interfaces on the device via SNMP GETNEXTs.
		 */
		this.deviceData = deviceData;
	
		//entity to connect to
		targetEntity = new SNMPEntity(deviceData.getIpAddress());
		// The device port replaces the 161 default set by the SNMPEntity constructor.
		targetEntity.SetPort(deviceData.getPort());
		
		//context
		context = new SNMPContext(deviceData.getCommunityName());

		this.sourceEntity = source;
		
		this.synchronous = synchronous;
	
	
		// start by walking the ipAddrTable
		if (buildAndSend("1.3.6.1.2.1.4.20.1.1", "1.3.6.1.2.1.4.20.1.2","1.3.6.1.2.1.4.20.1.3") )
			{

			// Waits only when the first request was submitted; otherwise no response would ever
			// reach AllDoneHere() to release the wait.
			if (synchronous)
				{
				synchronized (this)
					{
					// wait for all interfaces to be gathered
					try 
						{
						// Looping on the flag covers spurious wakeups; AllDoneHere() sets it under
						// the same monitor. An interrupt ends the wait before the walk is
						// complete.
						while(!dontWait) 
						 	{
						 	this.wait();
						 	}
						}
					catch (InterruptedException exception) 
						{
						/* do nothing */ 
						}
					}
				}
			}
		}

	
	/**
	 * Same as the three-argument constructor but with a listener; without one, AllDoneHere() hands
	 * the result to nobody.
	 */
	public SNMPMultiHomedcheck (SNMPEntity source, SNMPDeviceData deviceData, boolean synchronous, SNMPNewDeviceListener listener)
	{
		
		// Gets the SNMP stack - a singleton
		snmpStack = SNMPPlugin.getSNMPStack();
		
		/* Device to connect to - this is primary ip address that we will use
		 * to look for other interfaces on the device via SNMP GETNEXTs.
		 */
		this.deviceData = deviceData;
		
		// Assigned before the first request goes out, since a response can finish the walk and
		// reach AllDoneHere().
		this.listener = listener;
	
		//entity to connect to
		targetEntity = new SNMPEntity(deviceData.getIpAddress());
		targetEntity.SetPort(deviceData.getPort());
			
		//context
		context = new SNMPContext(deviceData.getCommunityName());
		
		this.sourceEntity = source;
			
		this.synchronous = synchronous;
		
		
		// start by walking the ipAddrTable
		if (buildAndSend("1.3.6.1.2.1.4.20.1.1", "1.3.6.1.2.1.4.20.1.2","1.3.6.1.2.1.4.20.1.3") )
			{
	
			if (synchronous)
				{
				synchronized (this)
					{
					// wait for all interfaces to be gathered
					try 
						{
						while(!dontWait) 
						 	{
						 	this.wait();
						 	}
						}
					catch (InterruptedException exception) 
						{
						/* do nothing */ 
						}
					}
				}
			}
		}

	/**
	 * Sends the next request of the walk over the ipAddrTable, ifTable or snmpv3 engineID.
	 *
	 * @param VBLOne OID of the first column to request
	 * @param VBLTwo OID of the second column to request, may be null
	 * @param VBLThree OID of the third column to request, may be null
	 * @return true if the request was submitted
	 */	
	private boolean buildAndSend(String VBLOne, String VBLTwo, String VBLThree)
	{
	SNMPPDU requestPDU;

	// This check is passed as the observer; update() casts the Observable it receives back to
	// SNMPPDU.
	requestPDU  = new SNMPPDU (161,this);

	//  set the version
	requestPDU.setVersion(deviceData.getVersion());
	
	// Columns are added in the order update() reads them back, by position 1, 2 and 3. Passing the
	// previous response's names asks for the next row.
	requestPDU.AddVblItem(0, VBLOne);

	// add the second VBL if one is required
	if ( VBLTwo != null )
		{
		requestPDU.AddVblItem(0, VBLTwo);	
		}
	
	// add the third VBL if one is required
	if ( VBLThree != null )
		{
		requestPDU.AddVblItem(0, VBLThree);	
		}
	
	// submit the request
    if (snmpStack != null && snmpStack.SubmitPDU (sourceEntity, targetEntity, context, requestPDU) == 1) return true;
    else return false;

	} // BuildAndSend()

	
	public void update (Observable o, Object arg) {
		boolean GoodResponse = false;
		SNMPPDU Base = (SNMPPDU) o;
		
		 try 
		 	{
   
            // did the agent timeout? Throw to handle it
            if (Base.IsTimedOut()) throw new TWGSNMPException ("SNMPMultiHomedcheck: PDU request timed out");
		  

            // does the response exist
            SNMPPDU Rcv = Base.GetResponsePDU ();
            if (Rcv == null) throw new TWGSNMPException ("SNMPMultiHomedcheck: Rcv is null");
            
            // was there an error indicator
            if (Rcv.GetError () != 0) throw new TWGSNMPException ("SNMPMultiHomedcheck: response PDU error = " + Rcv.GetError());
            
            // Every failure thrown here is caught below and ends the current phase rather than the
            // whole check.
            if (Rcv.GetVblCount() <= 0) throw new TWGSNMPException ("SNMPMultiHomedcheck: Vbl count of response is <= 0");
            
            boolean GoodRsp = false;
            
            // for SNMP v3 take the engine ID from the response if it is not known yet
            if(deviceData.getVersion() ==  3 && deviceData.getEngineID()  == null){
            	// For V3 the engine ID comes from the first response that arrives while none is
            	// known.
            	deviceData.setEngineID(Rcv.getEngineID());
            }
         
            String name1 = Rcv.GetVblItemName(1);
            
            // ipAdEntAddr with an IpAddress value (type 64)
			if (name1.startsWith("1.3.6.1.2.1.4.20.1.1") && (Rcv.GetVblItemType(1) == 64))
				{	
				// get the IP address back	
				String ipAddress = Rcv.GetVblString(1);
					
				// get the index offset - we will use this later
				String name2 = Rcv.GetVblItemName(2);
			
				String name3 = Rcv.GetVblItemName(3);
				
				String netmask = null;
				int ifTableOff = 0;
	
				// ipAdEntIfIndex
				if (name2.startsWith("1.3.6.1.2.1.4.20.1.2"))
					{	
					// INTEGER value (type 2)
					if (Rcv.GetVblItemType(2) == 2)
						{
						// The ifIndex is kept as the block offset and later matched against the
						// index at the end of an ifTable row. It stays 0 if the value is not an
						// INTEGER.
						ifTableOff = Rcv.GetVblInt(2);
						}
				
					GoodRsp = true;
					} // if (adEntIfIndex)

				// ipAdEntNetMask, skipped for the loopback address
				if ( name3.startsWith("1.3.6.1.2.1.4.20.1.3") )
					{
					// Loopback rows keep a null netmask and leave the device mask untouched.
					if ( (Rcv.GetVblItemType(3) == 64) && (ipAddress != null) && !ipAddress.equals("127.0.0.1") )
						{	
						// get the subnet mask
						netmask = Rcv.GetVblString(3);
						
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"SNMPMultiHonedcheck - Subnet Mask = " + netmask);	
						}
						try
						{
							// Each non-loopback row overwrites the device mask, so the last row
							// walked wins.
							deviceData.setMask(IpAddrUtil.getSubnetMask(netmask));
						}
						catch(NumberFormatException ex)
						{
							logger.log(Level.WARNING, "Received PDU from IP address:" + ipAddress +
									" for OID: " + name3 + " with invalid subnet mask : " + netmask);
							// Thrown so the catch below ends the ipAddrTable phase and moves on to
							// the ifTable.
							throw new TWGSNMPException("invalid subnet mask: " + netmask);
						}
						
						
						
						} // if (adEntNetMask)
					GoodRsp = true;
					} // if (adEntNetMask)

				// only continue the walk if the response is valid and still moving forward in the table
				GoodResponse = false;
				// Each row OID must be greater than the last one processed; otherwise GoodResponse
				// stays false with searchPhase unchanged.
				if (GoodRsp && lastIpAddressOID.compareTo(new OID (name1)) < 0)
					{			
					lastIpAddressOID = new OID (name1);
					
					// request the next row
					buildAndSend(name1, name2, name3);
								
					// Built after the next request is sent; ifTableOff is 0 if no ifIndex was
					// returned.
					SNMPAddressBlock thisBlock = new SNMPAddressBlock(ipAddress,null, netmask,null,ifTableOff,1);
				
					// keep the address if it is a valid interface
					if (thisBlock.ValidMultiHomedType()) addressList.addElement(thisBlock);
					
					GoodResponse = true;
					}
		
			} // if ipAdEntAddr
		
			// ifPhysAddress with an OCTET STRING value (type 4)
			else if ( name1.startsWith("1.3.6.1.2.1.2.2.1.6") && (Rcv.GetVblItemType(1) == 4) )
				{	
				byte[] physicalAddress;

				// get the type
				String name2 = Rcv.GetVblItemName(2);

				physicalAddress = Rcv.GetVblOctet(1);
							
				int interfaceType = 0;
			
				int returnedOff = 0;
				// The interface index is the last arc of the OID: "1.3.6.1.2.1.2.2.1.6.3" gives 3.
				// If it cannot be parsed it stays 0 and matches only blocks with offset 0.
				int Len = name1.lastIndexOf(".");
			
				// finds the interface index at the end of the OID
				try
					{
					String end = name1.substring(Len+1);
					returnedOff = Integer.parseInt(end);	
					}
				catch (StringIndexOutOfBoundsException err)
					{
					}
					catch(java.lang.NumberFormatException err2)
					{
					}
			
				// ifType
				if (name2.startsWith("1.3.6.1.2.1.2.2.1.3"))
					{	
					// INTEGER value (type 2)
					if (Rcv.GetVblItemType(2) == 2)
						{
						interfaceType = Rcv.GetVblInt(2);
						}
					GoodRsp = true;
					} // if (ifType)

				// only continue the walk if the response is valid and still moving forward in the table
				if ( GoodRsp && lastPhyAddressOID.compareTo(new OID (name1)) < 0)
					{
					lastPhyAddressOID = new OID(name1);
					
					SNMPAddressBlock thisBlock;
					Enumeration e = addressList.elements();

					while (e.hasMoreElements()) 
						{
						try 
							{
					
							thisBlock = (SNMPAddressBlock) e.nextElement();
							// Only the first block with this interface index is updated, because
							// of the break below.
							if ( thisBlock.GetOffset() == returnedOff )
								{
								// set the type
								thisBlock.SetType(interfaceType);
								thisBlock.SetPhyAddress(physicalAddress);
						
								// drop the address if the interface is not valid
								if (!thisBlock.ValidMultiHomedType()) addressList.removeElement(thisBlock);
								break;
								}
							} // try get element
						
						catch(NoSuchElementException err) 
							{
						
							/* should never get here */
							 continue;
							}
						} // while we have enumeration

					// request the next row
					buildAndSend(name1, name2, null);
					GoodResponse = true;
					}
				} // else if ifPhysAddress
			else if ( name1.equals("1.3.6.1.6.3.10.2.1.1.0") && (Rcv.GetVblItemType(1) == 4) )
				{
				// keep the engine ID except for the listed device types
				if (	!((deviceData.getSystemSubTree().getSysObjectID().equals("1.3.6.1.4.1.6203.14") 
						|| (deviceData.getSystemSubTree().getSysObjectID().equals("1.3.6.1.4.1.1588.2.1.1.1"))
						)) 
					) {	
					// Skipped for the two listed sysObjectID values; for the others, the queried
					// engine ID replaces any earlier one.
					deviceData.setEngineID(Rcv.GetVblOctet(1));
				}
				
				//remember that this is the last phase, the third
				searchPhase=3;
				} // else if snmpEngineID
		
			else throw new TWGSNMPException ("SNMPMultiHomedcheck: Response did not match expect OIDs");
		  
		  
		  Rcv = null;
		  }
	 	catch (TWGSNMPException TWGSNMPe) 
	 		{
		
	 		// Phases run 0 ipAddrTable, 1 ifTable, 2 engine ID; any later value finishes the
	 		// check.
	 		GoodResponse = false;

	 		/* declare the current phase complete and move to the next one */
	 		searchPhase++;
	 		}

		
		Base = null;	

		
		// the current table is done, move on to the next phase
		if (!GoodResponse) 
			{
			
				// walk the ifTable for physical addresses and types
				if (searchPhase == 1)
					{
					// Next phase: ifPhysAddress and ifType, read back as positions 1 and 2.
					buildAndSend("1.3.6.1.2.1.2.2.1.6", "1.3.6.1.2.1.2.2.1.3",null);
					}
           
				// ask for the SNMP engine ID
				else if (searchPhase == 2)
					{
					// only for devices not using SNMP v3
					if (deviceData.getVersion() !=  3)
						{
						// The next instance after this column is the one ending in ".0", which
						// update() matches exactly.
						buildAndSend("1.3.6.1.6.3.10.2.1.1", null, null);
						}
					else {
					AllDoneHere();    
					}      
               
					}	// else if (search phase == 2 )
				else {
					AllDoneHere();              
					} // else no more data
				} // if (!GoodResponse)

	} // update

	private void AllDoneHere ()
	{
		//place the originating entry first
		SNMPAddressBlock thisBlock;
		int matchIndex =  0;
		boolean foundMatch = false;
	
		if (!addressList.isEmpty())
			{
						
			Enumeration e = addressList.elements();
			
			while (e.hasMoreElements()) 
				{
				try 
					{
					thisBlock = (SNMPAddressBlock) e.nextElement();
					
					// the target address is already in the list
					if (thisBlock.GetIPAddress().equals(targetEntity.GetAddress()))
						{
						foundMatch = true;
						break;
						}
					else {
						matchIndex++;
						}
						
					} // try match index and bail
				catch(NoSuchElementException errTwo) 
					{
					matchIndex++;
					}
				} // while there are elements
			
			if (foundMatch)
				{
				thisBlock = (SNMPAddressBlock) addressList.elementAt(matchIndex);
				addressList.removeElementAt(matchIndex);
				addressList.insertElementAt(thisBlock, 0);
				}
			else {
				// the target address was not found, so add it first
				thisBlock = new SNMPAddressBlock(targetEntity.GetAddress(),null,"0.0.0.0",null,0,1);
				addressList.insertElementAt(thisBlock, 0);
				}
			} // if there's something in the list
		else {
			
			// nothing was found, use the target address alone
			thisBlock = new SNMPAddressBlock(targetEntity.GetAddress(),null,"0.0.0.0",null,0,1);
			addressList.insertElementAt(thisBlock, 0);
			}
			
		Enumeration e = addressList.elements();
		

		// get the interfaces which have been found
		
		int orgSize=addressList.size();
		// The list holds at least one block here, so the array is never empty.
		SNMPAddressBlock[] addressBlocks;
		
		addressBlocks= new SNMPAddressBlock[orgSize];
			
		int offset = 0;
		while (e.hasMoreElements()) 
			{
			try 
				{
				thisBlock = (SNMPAddressBlock) e.nextElement();				
				
				thisBlock.Commit();
		        
		        addressBlocks[offset] = thisBlock;
				offset++;
				
				} // try get the data
		
			catch(NoSuchElementException err) 
				{
			
				}
			} // while there are records
		
		// hand the result to the listener
        
        if (addressBlocks.length == 0 || listener == null)
        {
        	// noDevicesDiscovered is only called on listeners that implement
        	// SNMPNewDeviceQueryListener.
        	if (listener instanceof SNMPNewDeviceQueryListener) {
        		((SNMPNewDeviceQueryListener)listener).noDevicesDiscovered();
        	}
        } else {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.log(Level.FINEST, "Ready to update or create SNMP device");	
        	}
			this.listener.deviceDiscovered(addressBlocks, this.deviceData);
        }


		if (synchronous)
			{
			synchronized (this)
				{
				// Set under the monitor the constructor waits on, and notifyAll wakes it. Only
				// synchronous checks wait, so others skip this.
				dontWait = true;
				this.notifyAll();
				}
			}  
		 
	} //AllDoneHere

/**
 * @return Returns the moid.
 */
public long getMoid() {
	return moid;
}

}
