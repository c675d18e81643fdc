/*
 * Builds a command with code CommandCode that sends a serialized event to the event service at one
 * address from a list. It remembers the list and the current position so a caller can move on to
 * later addresses. The event travels as input parameter 0, and getEvent rebuilds a fresh
 * TWGBaseEvent from those bytes on each call. The key, the expiration and the reply
 * ForwardEventObject are only stored and returned for the caller.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ForwardEventToServerCmd extends Command implements Serializable {
	private static final long serialVersionUID = -1238035930444483899L;
	public static final int CommandCode = 5514155;
    
    private long key = 0;
    private long expiration = 0;
    private String[] serverAddresses = null;
    private int serverIndex = 0;
    private ForwardEventObject replyObj = null;
    
    
    public ForwardEventToServerCmd(TWGBaseEvent event, String[] serverAddresses, long expTime) {
        super(CommandCode);
        
        // The service name is appended to the address: 'TCPIP::srv1' becomes
        // 'TCPIP::srv1::TWGEvent', while a null or empty entry gives just 'TWGEvent'. serverIndex
        // is still 0 here, so the first address is always used.
        String serverAddress = serverAddresses[serverIndex];
        //Append the service name.
        if(serverAddress != null && serverAddress.length() != 0)
        	serverAddress += "::" + "TWGEvent";
        else
        	serverAddress = "TWGEvent";            
        
        SetDestinationAddress(serverAddress);
        
        setServerAddresses(serverAddresses);
        
        expiration = expTime;
        
        // This zeroes the managed object id on the caller's own event object before it is
        // serialized into the input parameter.
        event.setManagedObjectId(0);
        AttachInputParm(event.toIntelByteBuffer().GetBuffer()); 
        
        SetTimeOut(300000);   // Set timeout period to 5 minutes
    }
    
    public ForwardEventToServerCmd(TWGBaseEvent event, String[] serverAddresses, long expTime, long key) {
    	this(event, serverAddresses, expTime);    	
    	setKey(key);
    }
    
    /**
     * Runs the base constructor, which targets address 0, then replaces the destination with the
     * address at index. The index must lie within the array.
     */
    public ForwardEventToServerCmd(TWGBaseEvent event, String[] serverAddresses, int index, long expTime, long key) {
    	this(event, serverAddresses, expTime);    	
    	setServerIndex(index);
        String serverAddress = serverAddresses[index];
        //Append the service name.
        if(serverAddress != null && serverAddress.length() != 0)
        	serverAddress += "::" + "TWGEvent";
        else
        	serverAddress = "TWGEvent";                    
        SetDestinationAddress(serverAddress);
        setKey(key);
    }
    
    public long getKey() {
        return key;
    }
    
    public void setKey(long key) {
        this.key = key;
    }
    
    public int getServerIndex() {
        return serverIndex;
    }
    
    public void setServerIndex(int index) {
        this.serverIndex = index;
    }
    
    public long getExpiration() {
        return expiration;
    }
    
    public void setExpiration(long expTime) {
        this.expiration = expTime;
    }
    
    public TWGBaseEvent getEvent() {
        TWGBaseEvent event = null;
        
        event = new TWGBaseEvent(new IntelByteBuffer(InputParm(0)));
        
        return event;
    }
    
    public String getServerAddress() {
        return serverAddresses[serverIndex];
    }
    
    public String getPrimaryServerAddress() {
        return serverAddresses[0];
    }
    
    private void setServerAddresses(String[] addresses) {
    	this.serverAddresses = addresses;
    }
    
    public String[] getServerAddresses() {
    	return serverAddresses;
    }
    
    /**
     * Advances to the next address; once past the end it resets the index to 0 and returns null.
     * With two addresses and index 0, the first call returns the second address and the next call
     * returns null.
     */
    public String getNextServerAddress() {
        serverIndex += 1;
        if (serverIndex >= serverAddresses.length) {
            serverIndex = 0;
            return null;
        }
        
        return serverAddresses[serverIndex];
    }
    
    public void setReplyObj(ForwardEventObject obj) {
        replyObj = obj;
    }
    
    public ForwardEventObject getReplyObj() {
        return replyObj;
    }

}
