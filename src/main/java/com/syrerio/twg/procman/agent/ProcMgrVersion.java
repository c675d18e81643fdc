package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Serializes the version information returned by ProcMgr.
 * @see com.syrerio.twg.procman.agent.ProcMgrParameter
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 2007, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
public class ProcMgrVersion implements ProcMgrParameter
{
    long version = 0x12000;
    int os_type = 0;
    int os_major_version = 0;
    int os_minor_version = 0;
    int os_subversion = 0;
    long flags = 0;
    long num_groups = 1;
    int num_groups_old = 1;
    
    public ProcMgrVersion( int OS, long features, long num_groups )
    {
        os_type = OS;
        this.flags = features;
        this.num_groups = num_groups;
    }
    public void setBaseVersion( long version )
    {
        this.version = version;
    }
    public void setOS( int type, int major, int minor, int sub )
    {
        os_major_version = major;
        os_minor_version = minor;
        os_subversion = sub;
    }
    public void setFeatures( long flags )
    {
        this.flags = flags;
    }
    /**
     * Setting the number of groups
     * 
     * @param count Number of groups
     */
    public void setGroupCount( int count )
    {
        this.num_groups = count;
    }
    /**
     * Setting the number of groups for a given client version.
     * 
     * @param count The number of groups that the client supports
     * @param client_version The version of the client
     */
    public void setGroupCount(int count, int client_version)
    {
        // Check the client version
        if( client_version == 0x12000 )
            num_groups = count;
        else
            num_groups_old = count;
    }

    public byte[] serialize( long serverType )
    {
        IntelByteBuffer buf = new IntelByteBuffer( 16 );

      buf.WriteULONG( version );
      buf.WriteUCHAR( os_type );
      buf.WriteUCHAR( 0 );
      buf.WriteUCHAR( 0 );
      buf.WriteUCHAR( 0 );

      buf.WriteULONG( flags );
      buf.WriteULONG( (serverType == ITD211) ? (long)num_groups_old : num_groups );
        
      return buf.GetBuffer();
    }
}
