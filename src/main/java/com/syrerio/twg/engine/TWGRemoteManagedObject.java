/*
 * Describes one managed object as delivered to remote code: its IDs, state, client statuses,
 * address record, name, flag bits and an optional agent version. It is either decoded field by
 * field from a byte array or built directly from values. Package code updates the three status
 * values, and each flag accessor tests a single bit.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright
(
      "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
)

public class TWGRemoteManagedObject
{
    long moid;
    long mofoid;
    int moState;
    int clientStatus;
    int clientTaskStatus;
    byte[] address = null;
    String name;
    // A bit set tested against the constants below. For example, 0x06 makes licenseGranted and
    // isClientSecureSupported true and the other three false.
    byte flags;
    // Empty means no version, and getAgentVersion turns it into null.
    String agentVersion = "";
    
    static final byte LICENSE_REQUIRED = 0x1;
    static final byte LICENSE_GRANTED = 0x2;
    static final byte SECURE_SUPPORTED = 0x4;
    static final byte CLIENT_UNSECURE = 0x8;
    static final byte ACCESS_DENIED = 0x10;
 
    TWGRemoteManagedObject(byte[] data)
    {
        // The fields must be read in exactly this order: two 64-bit IDs, then three LONG values
        // for the state and statuses, then a single flag byte.
        IntelByteBuffer buf = new IntelByteBuffer(data);
        moid = buf.ReadLong64();
        mofoid = buf.ReadLong64();
        moState = buf.ReadLONG();
        clientStatus = buf.ReadLONG();
        clientTaskStatus = buf.ReadLONG();
        flags = buf.ReadCHAR();
        int addrLength = buf.ReadLONG();
        // Checks the declared length against the bytes that remain before reading. A zero or
        // negative length leaves address null.
        if (addrLength > data.length - buf.GetOffset())
            throw new ArrayIndexOutOfBoundsException(addrLength);
        if (addrLength > 0)
            address = buf.ReadCHARArray(addrLength);
        name = buf.ReadUTF8();
        // The data may end after the name, so running out of bytes here is treated as having no
        // version rather than as an error.
        try
        {
            agentVersion = buf.ReadUTF8();
        }
        
        catch(ArrayIndexOutOfBoundsException aob)
        {
            //data without an agent version field
            agentVersion = "";
        }

    }
    
    // agentVersion keeps its empty default, so getAgentVersion returns null for objects built this
    // way.
    TWGRemoteManagedObject(long moid, long mofoid, int moState,
        int clientStatus, int clientTaskStatus, byte[] address,
        String name, byte flags)
    {
        this.moid = moid;
        this.mofoid = mofoid;
        this.moState = moState;
        this.clientStatus = clientStatus;
        this.clientTaskStatus = clientTaskStatus;
        this.address = address;
        this.name = name;
        this.flags = flags;
    }
    
    public final long getMoid()
    {
        return moid;
    }
    
    public final long getMofoid()
    {
        return mofoid;
    }
    
    public final String getName()
    {
        return name;
    }
    
    public final int getMoState()
    {
        return moState;
    }
    
    final void setMoState(int newState)
    {
        moState = newState;
    }
    
    public final int getClientStatus()
    {
        return clientStatus;
    }
    
    final void setClientStatus(int newStatus)
    {
        clientStatus = newStatus;
    }
    
    public final int getClientTaskStatus()
    {
        return clientTaskStatus;
    }
    
    final void setClientTaskStatus(int newStatus)
    {
        clientTaskStatus = newStatus;
    }
    
    public final byte[] getAddressEntryRecord()
    {
        return address;
    }
    
    public final boolean licenseRequired()
    {
        return (flags & LICENSE_REQUIRED) != 0;
    }

    public final boolean licenseGranted()
    {
        return (flags & LICENSE_GRANTED) != 0;
    }

    public final boolean isClientSecureSupported()
    {
        return (flags & SECURE_SUPPORTED) != 0;
    }
    
    public final boolean isClientUnsecure()
    {
        return (flags & CLIENT_UNSECURE) != 0;
    }
    
    public final boolean isAccessDenied()
    {
        return (flags & ACCESS_DENIED) != 0;
    }
    
    public final String getAgentVersion()
    {
        return agentVersion.equals("") ? null : agentVersion;
    }
}
