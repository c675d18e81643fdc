package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class represents the data contained in a SystemNodeItem
 * and provides methods to access this data.
 **/
public class SystemNodeItemData {
    private String system_name;
    private String protocol_name;
    private String protocol_addr;
    private byte[] id;
    private int status;
    private int[] group_list;
    private byte online_alert_sev;
    private byte offline_alert_sev;
    private int pres_check_time;
    private int attribs;
    private byte[] mac_addr;
    private String[] error_cond;
    private long unique_id;
    private int timezone;
    private int start_time;
    private byte[] uuid;
    private byte enc_id;
    private int enc_version = 0;
    private byte oem_id;
    private byte chg_config_cnt;
    private byte arch_type;
    private int num_mac_addresses;
    private byte[][] mac_addresses;

    public static final int SNID_V11_LEN = 43;
    public static final int SNID_V20_LEN = 53;
    public static final int SNID_V30_LEN = 57;
    public static final int SNID_V41_LEN = 65;
    public static final int SNID_V50_LEN = 66;
    public static final int SNID_DIRV1_LEN = 70;
    public static final int SNID_DIRV2PRE_LEN = 88;
    public static final int SNID_DIRV2_LEN = 89;
    public static final int SNID_DIRV3_LEN = 98;

    public static final byte NOTIFY_SEV_DISABLED = -1;
    public static final byte NOTIFY_SEV_NO_DEFAULT = -2;
    public static final int PRES_CHECK_NO_DEFAULT = 0;
    public static final int PRES_CHECK_DEFAULT = 10*60 * 1000;
    
    public static final long UNKNOWN_UNIQUE_ID = 0;

    private static final int SNID_LENGTH_OFF = 0;
    private static final int SNID_SYSADDR_OFF = 4;
    private static final int SNID_SYSNAME_OFF = 8;
    private static final int SNID_NETNAME_OFF = 12;
    private static final int SNID_ID_OFF = 16;
    private static final int SNID_ID_LEN = 9;
    private static final int SNID_STATUS_OFF = 25;
    private static final int SNID_GRPLISTOFF_OFF = 29;
    private static final int SNID_GRPLISTLEN_OFF = 33;
    private static final int SNID_ONLINESEV_OFF = 37;
    private static final int SNID_OFFLINESEV_OFF = 38;
    private static final int SNID_PRESCHKTIME_OFF = 39;
    private static final int SNID_ATTRIBS_OFF = 43;
    private static final int SNID_MACADDR_OFF = 47;
    private static final int SNID_MACADDR_LEN = 6;
    private static final int SNID_ERRCONDOFF_OFF = 53;
    private static final int SNID_ERRCONDCNT_OFF = 55;
    private static final int SNID_UNIQUEID_OFF = 57;
    private static final int SNID_TIMEZONE_OFF = 65;
    private static final int SNID_STARTTIME_OFF = 66;
    private static final int SNID_UUID_OFF = 70;
    private static final int SNID_OEM_ID_OFF = 86;
    private static final int SNID_ENC_ID_OFF = 87;
    private static final int SNID_CFG_CHANGE_CNT_OFF = 88;
    private static final int SNID_ARCH_TYPE_OFF = 89;
    private static final int SNID_NUMMAC_OFF = 90;
    private static final int SNID_MACADDRS_OFF = 94;

    public static final int STATUS_ONLINE = 0x01;
    public static final int STATUS_UNKNOWN = 0x02;
    public static final int STATUS_KEYS_READY = 0x04;
    public static final int STATUS_KEYS_EXCHANGE = 0x08;

	public static final int PING_ATTR_SERVER = 0x0001;
	public static final int PING_ATTR_MANAGER = 0x0080000;
	public static final int PING_ATTR_WAKE_UP = 0x0800000;
	public static final int PING_ATTR_RESTART_SUP = 0x01000000;
	public static final int PING_ATTR_PWROFF_SUP = 0x02000000;
	public static final int PING_ATTR_SHUTDOWN_SUP = 0x04000000;
	public static final int PING_ATTR_SESSION_SUP = 0x08000000;
    public static final int PING_ATTR_ROVER_SUP = 0x10000000;
    public static final int PING_ATTR_OPEN_SECURITY = 0x20000000;
    public static final int PING_ATTR_ACCESS_REQ_SUP = 0x40000000;
    public static final int PING_ATTR_ENCRYPT_ENABLED = 0x80000000;


	public static final int PING_ATTR_OS_TYPE = 0x07E;
	public static final int PING_ATTR_OS_TYPE_OFF = 1;
	public static final int PING_ATTR_OS_MAJOR_VER = 0x0F80;
	public static final int PING_ATTR_OS_MAJOR_VER_OFF = 7;
	public static final int PING_ATTR_OS_MINOR_VER = 0x07F000;
	public static final int PING_ATTR_OS_MINOR_VER_OFF = 12;

    public static final int OS_TYPE_UNKNOWN       = 0x00;
    public static final int OS_TYPE_OS2           = 0x01;
    public static final int OS_TYPE_WINDOWS       = 0x02;
    public static final int OS_TYPE_NETWARE       = 0x03;
    public static final int OS_TYPE_WINDOWS_NT    = 0x04;
    public static final int OS_TYPE_AIX           = 0x05;
    public static final int OS_TYPE_BANYAN        = 0x06;
    public static final int OS_TYPE_DOS           = 0x07;
    public static final int OS_TYPE_SCO_XENIX     = 0x08;
    public static final int OS_TYPE_UNIX_SYS_V    = 0x09;
    public static final int OS_TYPE_WORKPLACE_OS  = 0x0A;
    public static final int OS_TYPE_WINDOWS_9X    = 0x0B;
    public static final int OS_TYPE_OS400         = 0x0C;
    public static final int OS_TYPE_LINUX		  = 0x0D;
    public static final int OS_TYPE_HPUX		  = 0x0E;
    public static final int OS_TYPE_SOLARIS		  = 0x0F;
    public static final int OS_TYPE_UNIXWARE	  = 0x10;
    public static final int OS_TYPE_DYNIX		  = 0x11;
    public static final int OS_TYPE_WINDOWS_XP64  = 0x12;


    /**
     *
     * Class Constructor
     */
    public SystemNodeItemData() { 
    	online_alert_sev = NOTIFY_SEV_DISABLED;			group_list = new int[0];
    	offline_alert_sev = NOTIFY_SEV_DISABLED;		id = new byte[SNID_ID_LEN];
    	pres_check_time = PRES_CHECK_DEFAULT;			chg_config_cnt = 0;
    	uuid = new byte[16];	enc_id = 0x02;	oem_id = 0;		arch_type = 0;
    }

    /**
     *
     * Class Constructor.
     * Takes a pointer to a buffer containing the SNID and reads it.
     *
     * @param buf    - byte buffer
     * @param snidoff - offset into buffer to the SNID to process
     * @param is_unicode - true if data is encoded in unicode
     */
    public SystemNodeItemData(byte[] buf, int snidoff, boolean is_unicode) {
        ReadSNID(buf, snidoff, is_unicode);
    }
    
    /**
     * Class Copy Constructor.
     * 
     * @param snid	the snid structure to copy.
     */
     public SystemNodeItemData( SystemNodeItemData snid )
     {
    	this.system_name = snid.system_name;
    	this.protocol_name = snid.protocol_name;
    	this.protocol_addr = snid.protocol_addr;
    	this.id = new byte[snid.id.length];
    	System.arraycopy( snid.id, 0, this.id, 0, snid.id.length );
    	this.status = snid.status;
    	this.group_list = new int[snid.group_list.length];
    	System.arraycopy( snid.group_list, 0, this.group_list, 0, snid.group_list.length );
     	this.online_alert_sev = snid.online_alert_sev;
      	this.offline_alert_sev = snid.offline_alert_sev;
      	this.pres_check_time = snid.pres_check_time;
      	this.attribs = snid.attribs;
      	if ( snid.mac_addr != null )
      	{
      		this.mac_addr = new byte[snid.mac_addr.length];
       		System.arraycopy( snid.mac_addr, 0, this.mac_addr, 0, snid.mac_addr.length ); 
      	}
      	else
    		this.mac_addr = null;
     	
      	if ( snid.error_cond != null )
      	{
    		this.error_cond = new String[snid.error_cond.length];
       		System.arraycopy( snid.error_cond, 0, this.error_cond, 0, snid.error_cond.length ); 
      	}
      	else
      		this.error_cond = null;
      	
      	this.unique_id = snid.unique_id;
      	this.timezone = snid.timezone;
      	this.start_time = snid.start_time;
      	this.uuid = new byte[16];
      	System.arraycopy( snid.uuid, 0, this.uuid, 0, 16 );
      	this.enc_id = snid.enc_id;
      	this.oem_id = snid.oem_id;
      	this.chg_config_cnt = snid.chg_config_cnt;
      	this.arch_type = snid.arch_type;
      	this.num_mac_addresses = snid.num_mac_addresses;
    	this.mac_addresses = (snid.mac_addresses == null)? null: new byte[snid.num_mac_addresses][6];
    	if ( snid.num_mac_addresses != 0 )
    		System.arraycopy( snid.mac_addresses, 0, this.mac_addresses, 0, snid.num_mac_addresses );
     }

    /**
     *
     * Read an SNID from buffer at given offset.
     * Assumes VARIABLE_LENGTH format is being used.
     *
     * @param buf    - byte buffer
     * @param snidoff - offset into buffer to the SNID to process
     * @param is_unicode - true if data is encoded in unicode
     * @return the offset just past the SNID in the buffer (offset + snid_length)
     */
    public int ReadSNID(byte[] buf, int snidoff, boolean is_unicode) {
        IntelByteBuffer snid = new IntelByteBuffer(buf, snidoff);
        int overall_len = snid.ReadLONG(SNID_LENGTH_OFF);
        int hdrlen = snid.ReadLONG(SNID_SYSADDR_OFF);

        if (is_unicode) {
            system_name = snid.ReadCompUnicode(snid.ReadLONG(SNID_SYSNAME_OFF));
            protocol_name = snid.ReadCompUnicode(snid.ReadLONG(SNID_NETNAME_OFF));
            protocol_addr = snid.ReadCompUnicode(snid.ReadLONG(SNID_SYSADDR_OFF));
        } else {
            system_name = snid.ReadASCIIZ(snid.ReadLONG(SNID_SYSNAME_OFF));
            protocol_name = snid.ReadASCIIZ(snid.ReadLONG(SNID_NETNAME_OFF));
            protocol_addr = snid.ReadASCIIZ(snid.ReadLONG(SNID_SYSADDR_OFF));
        }

        id = snid.ReadCHARArray(SNID_ID_OFF, SNID_ID_LEN);
        status = snid.ReadLONG(SNID_STATUS_OFF);

        int grpcnt = snid.ReadLONG(SNID_GRPLISTLEN_OFF);
        int grpoff = snid.ReadLONG(SNID_GRPLISTOFF_OFF);
        group_list = snid.ReadLONGArray(grpoff, grpcnt);

        online_alert_sev = snid.ReadCHAR(SNID_ONLINESEV_OFF);
        offline_alert_sev = snid.ReadCHAR(SNID_OFFLINESEV_OFF);
        pres_check_time = snid.ReadLONG(SNID_PRESCHKTIME_OFF);
        if (hdrlen >= SystemNodeItemData.SNID_V20_LEN) {
            attribs = snid.ReadLONG(SNID_ATTRIBS_OFF);
        } else {
            attribs = 0;
        }
        
        if (hdrlen >= SystemNodeItemData.SNID_V20_LEN) {
            mac_addr = snid.ReadCHARArray(SNID_MACADDR_OFF, SNID_MACADDR_LEN);
            if ((mac_addr[0] == 0) && (mac_addr[1] == 0) && (mac_addr[2] == 0) && (mac_addr[3] == 0) && (mac_addr[4] == 0) && (mac_addr[5] == 0))
                mac_addr = null;
        } else {
            mac_addr = null;
        }
        error_cond = null;
        if (hdrlen >= SystemNodeItemData.SNID_V30_LEN) {
            int err_cnt = snid.ReadUSHORT(SNID_ERRCONDCNT_OFF);
            int err_off = snid.ReadUSHORT(SNID_ERRCONDOFF_OFF);
            if (err_cnt > 0) {
                error_cond = new String[err_cnt];
                snid.SetOffset(err_off);
                for (int i = 0; i < err_cnt; i++) {
                    if (is_unicode)
                        error_cond[i] = snid.ReadCompUnicode();
                    else
                        error_cond[i] = snid.ReadASCIIZ();
                }
            }
        }
        if (hdrlen >= SystemNodeItemData.SNID_V41_LEN)
            unique_id = snid.ReadLong64(SNID_UNIQUEID_OFF);
        if (hdrlen >= SystemNodeItemData.SNID_V50_LEN)
            timezone = snid.ReadCHAR(SNID_TIMEZONE_OFF);
        else
            timezone = -1;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV1_LEN)
            start_time = snid.ReadLONG(SNID_STARTTIME_OFF);
        else
            start_time = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2PRE_LEN) {
            uuid = snid.ReadCHARArray(SNID_UUID_OFF, 16);
            enc_id = snid.ReadCHAR(SNID_ENC_ID_OFF);
            oem_id = snid.ReadCHAR(SNID_OEM_ID_OFF);
        } else {
            uuid = new byte[16];
            oem_id = 0;
            enc_id = 2;
        }
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2_LEN) {
            chg_config_cnt = snid.ReadCHAR(SNID_CFG_CHANGE_CNT_OFF);
        } else {
            chg_config_cnt = 0;
        }
        if (hdrlen >= SystemNodeItemData.SNID_DIRV3_LEN) {
            arch_type = snid.ReadCHAR(SNID_ARCH_TYPE_OFF);
            num_mac_addresses = snid.ReadLONG(SNID_NUMMAC_OFF);
            if (num_mac_addresses == 0) {
                mac_addresses = null;
            } else {
                mac_addresses = new byte[num_mac_addresses][SNID_MACADDR_LEN];
                for (int i = 0; i < num_mac_addresses; i++)
                    mac_addresses[i] =
                        snid.ReadCHARArray(snid.ReadLONG(SNID_MACADDRS_OFF)+(i*SNID_MACADDR_LEN), SNID_MACADDR_LEN);
            }
        } else {
            num_mac_addresses = 0;
            mac_addresses = null;
            arch_type = 0;
        }

        return (snidoff + overall_len);
    }

    /**
     *
     * Returns the number of bytes needed in a packet to store this SNID
     *
     * @param is_unicode   set to true to have data stored in unicode
     *
     * @return total packet size needed
     */
    public int GetSNIDLength(boolean is_unicode) {
        int len = SNID_V50_LEN + 32; // standard header plus new fields plus buffer
        if (is_unicode) {
            len += CompUnicodeString.GetEncodedLength(system_name) +
                CompUnicodeString.GetEncodedLength(protocol_name) +
                CompUnicodeString.GetEncodedLength(protocol_addr);
        } else {
            len += IntelByteBuffer.GetASCIIZLength(system_name) +
                IntelByteBuffer.GetASCIIZLength(protocol_name) +
                IntelByteBuffer.GetASCIIZLength(protocol_addr);
        }
        len += (group_list.length)*4;
        if (error_cond != null) {
            if (is_unicode) {
                for (int i = 0; i < error_cond.length; i++)
                    len += (CompUnicodeString.GetEncodedLength(error_cond[i]));
            } else {
                for (int i = 0; i < error_cond.length; i++)
                    len += (IntelByteBuffer.GetASCIIZLength(error_cond[i]));
            }
        }
        len += num_mac_addresses * 6;
        return len;
    }

    /**
     *
     * Write the SNID to the buffer at location.
     *
     * @param buf    - byte buffer to write to
     * @param snidoff - location into buffer to write SNID
     * @param is_unicode - set to true to have data stored unicode
     *
     * @return offset just past the written SNID
     */
    public int WriteSNID(byte[] buf, int snidoff, boolean is_unicode) {
        int off = SNID_V50_LEN + 32; // standard header plus new fields plus buffer
        if (is_unicode) {
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_SYSADDR_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, protocol_addr, snidoff + off) - snidoff;
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_SYSNAME_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, system_name, snidoff + off) - snidoff;
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_NETNAME_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, protocol_name, snidoff + off) - snidoff;
        } else {
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_SYSADDR_OFF);
            off = IntelByteBuffer.WriteASCIIZ(buf, protocol_addr, snidoff + off) - snidoff;
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_SYSNAME_OFF);
            off = IntelByteBuffer.WriteASCIIZ(buf, system_name, snidoff + off) - snidoff;
            IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_NETNAME_OFF);
            off = IntelByteBuffer.WriteASCIIZ(buf, protocol_name, snidoff + off) - snidoff;
        }

        IntelByteBuffer.WriteCHARArray(buf, id, snidoff + SNID_ID_OFF);
        IntelByteBuffer.WriteLONG(buf, status, snidoff + SNID_STATUS_OFF);
        int grpcnt = group_list.length;
        IntelByteBuffer.WriteLONG(buf, grpcnt, snidoff + SNID_GRPLISTLEN_OFF);
        IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_GRPLISTOFF_OFF);
        IntelByteBuffer.WriteLONGArray(buf, group_list, snidoff + off);
        off += (group_list.length * 4);

        IntelByteBuffer.WriteCHAR(buf, online_alert_sev, snidoff + SNID_ONLINESEV_OFF);
        IntelByteBuffer.WriteCHAR(buf, offline_alert_sev, snidoff + SNID_OFFLINESEV_OFF);
        IntelByteBuffer.WriteLONG(buf, pres_check_time, snidoff + SNID_PRESCHKTIME_OFF);

        IntelByteBuffer.WriteLONG(buf, attribs, snidoff + SNID_ATTRIBS_OFF);
        if (mac_addr != null) {
            IntelByteBuffer.WriteCHARArray(buf, mac_addr, snidoff + SNID_MACADDR_OFF);
        } else {
            for (int byteIdx = 0; byteIdx < 6; byteIdx++)
                buf[snidoff + SNID_MACADDR_OFF + byteIdx] = 0;
        }

        if (error_cond != null) {
            IntelByteBuffer.WriteUSHORT(buf, off , snidoff + SNID_ERRCONDOFF_OFF);
            IntelByteBuffer.WriteUSHORT(buf, error_cond.length, snidoff + SNID_ERRCONDCNT_OFF);
            if (is_unicode) {
                for (int errIdx = 0; errIdx < error_cond.length; errIdx++) {
                    off = IntelByteBuffer.WriteCompUnicode(buf, error_cond[errIdx], snidoff + off) - snidoff;
			}
            } else {
                for (int errIdx = 0; errIdx < error_cond.length; errIdx++) {
                    off = IntelByteBuffer.WriteASCIIZ(buf, error_cond[errIdx], snidoff + off) - snidoff;
				}
            }
        } else {
            IntelByteBuffer.WriteUSHORT(buf, 0, snidoff + SNID_ERRCONDOFF_OFF);
            IntelByteBuffer.WriteUSHORT(buf, 0, snidoff + SNID_ERRCONDCNT_OFF);
        }
        
        IntelByteBuffer.WriteLong64(buf, unique_id, snidoff + SNID_UNIQUEID_OFF);
        IntelByteBuffer.WriteCHAR(buf, timezone, snidoff + SNID_TIMEZONE_OFF);
        IntelByteBuffer.WriteLONG(buf, start_time, snidoff + SNID_STARTTIME_OFF);
        for(int idx=0; idx<16;idx++)
          buf[snidoff + SNID_UUID_OFF + idx] = uuid[idx];
        IntelByteBuffer.WriteCHAR(buf, oem_id, snidoff + SNID_OEM_ID_OFF);
        IntelByteBuffer.WriteCHAR(buf, enc_id, snidoff + SNID_ENC_ID_OFF);
        IntelByteBuffer.WriteCHAR(buf, chg_config_cnt, snidoff + SNID_CFG_CHANGE_CNT_OFF);
        IntelByteBuffer.WriteCHAR(buf, arch_type, snidoff + SNID_ARCH_TYPE_OFF);
        IntelByteBuffer.WriteLONG(buf, num_mac_addresses, snidoff + SNID_NUMMAC_OFF);
        IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_MACADDRS_OFF);
        for (int idx=0; idx<num_mac_addresses; idx++)
          off = IntelByteBuffer.WriteCHARArray(buf, mac_addresses[idx], snidoff + off) - snidoff;

        IntelByteBuffer.WriteLONG(buf, off, snidoff + SNID_LENGTH_OFF);
        return (snidoff + off);
    }


    /**
     *
     * Get the system name string.
     *
     * @return system name string
     */
    public final String Name() {
        return system_name;
    }
    /**
     *
     * Set the system name string.
     *
     * @param sysname
     */
    public void SetName(String sysname) {
        system_name = sysname;
    }


    /**
     *
     * Get the protocol name string.
     *
     * @return protocol name string
     */
    public final String ProtocolName() {
        return protocol_name;
    }
    /**
     *
     * Set the protocol name string.
     *
     * @param pname
     */
    public void SetProtocolName(String pname) {
        protocol_name = pname;
    }


    /**
     *
     * Get the protocol address string.
     *
     * @return system protocol address string
     */
    public final String ProtocolAddress() {
        return protocol_addr;
    }
    /**
     *
     * Set the system protocol address string.
     *
     * @param paddr
     */
    public void SetProtocolAddress(String paddr) {
        protocol_addr = paddr;
    }


    /**
     *
     * Get the node ID field byte array.
     *
     * @return node id
     */
    public final byte[] IDField() {
        return id;
    }
    /**
     *
     * Set the system node ID binary array.
     *
     * @param nidfield  node id field
     */
    public void SetIDField(byte[] nidfield) {
        id = nidfield;
    }


    /**
     *
     * Get the node status.
     *
     * @return System status int
     */
    public final int Status() {
        return status;
    }
    /**
     *
     * Quick check for the system online status.
     *
     * @return true if online
     */
    public final boolean IsOnline() {
        if ((status & SystemNodeItemData.STATUS_ONLINE) != 0)
            return true;
        return false;
    }
    /**
     *
     * Quick check for the system known state status.
     *
     * @return true if state is known
     */
    public final boolean IsKnownState() {
        if ((status & SystemNodeItemData.STATUS_UNKNOWN) == 0)
            return true;
        return false;
    }
    /**
     *
     * Quick check to see if secure keys are ready to be used.
     *
     * @return true if secure keys can be used
     */
    public final boolean AreKeysReady() {
        if ((status & SystemNodeItemData.STATUS_KEYS_READY) != 0)
            return true;
        return false;
    }
    

    /**
     *
     * Quick check to see if secure keys are still being exchanged.
     *
     * @return true if secure keys are being exchanged
     */
    public final boolean KeysExchange() {
        if ((status & SystemNodeItemData.STATUS_KEYS_EXCHANGE) != 0)
            return true;
        return false;
    }
    
    /**
     *
     * Set the system status value.
     *
     */
    public void SetStatus(int nstat) {
        status = nstat;
    }


    /**
     *
     * Get the system group ID list.
     *
     * @return system group list
     */
    public final int[] GroupIDs() {
        return group_list;
    }
    /**
     *
     * Set the list of group IDs to which the system belongs.
     *
     * @param ngrplist
     */
    public void SetGroupIDs(int[] ngrplist) {
        group_list = new int[ngrplist.length];
        System.arraycopy(ngrplist, 0,
                         group_list, 0, ngrplist.length);
    }


    /**
     *
     * Get the online alert severity.
     *
     * @return online alert severity
     */
    public final byte OnlineAlertSev() {
        return online_alert_sev;
    }
    /**
     *
     * Set the online alert severity.
     *
     * @param nsev
     */
    public void SetOnlineAlertSev(byte nsev) {
        online_alert_sev = nsev;
    }


    /**
     *
     * Get the offline alert severity.
     *
     * @return offline alert severity
     */
    public final byte OfflineAlertSev() {
        return offline_alert_sev;
    }
    /**
     *
     * Set the offline alert severity.
     *
     * @param nsev
     */
    public void SetOfflineAlertSev(byte nsev) {
        offline_alert_sev = nsev;
    }


    /**
     *
     * Get the node presence check interval time.
     *
     * @return interval
     */
    public final int PresCheckInterval() {
        return pres_check_time;
    }
    /**
     *
     * Set the presence check interval.
     *
     * @param nint
     */
    public void SetPresCheckInterval(int nint) {
        pres_check_time = nint;
    }


    /**
     *
     * Get the protocol node's attributes.
     *
     * @return attributes
     */
    public final int Attribs() {
        return attribs;
    }
    /**
     *
     * Set the attributes value.
     *
     * @param nflags
     */
    public void SetAttribs(int nflags) {
        attribs = nflags;
    }
    
    /**
     * Get the system MAC address bytes
     *
     * @return 6 bytes representing MAC address of system, null if not set
     */
    public final byte[] MACAddress() {
        return mac_addr;
    }

    /**
     * Get the system MAC address as a string: 
     *	The mac_addr value in the sniD is really stored in reverse.
     *	So the low byte is byte 6 not byte 1. For the string
     * 	rep we reverse it back to the form people expect to see.
     *
     * @return 12 digit String representing MAC address of system, null if not set
     */
    public final String getMacAddrAsString()
    {
    	if ( mac_addr == null )
    		return null;
    	byte[] rev_mac = new byte[6];
       	for ( int j = 0; j < 6; ++j )
      		rev_mac[j] = mac_addr[5-j];
   		return( IntelByteBuffer.BytesToString( rev_mac, 0, 6 ) );
    }

    /**
     * Set the system MAC address.
     *
     * @param nmac 6 bytes representing MAC address of system, null if not set 	
     */
    public void SetMACAddress(byte[] nmac) {
        if (nmac != null) {
            mac_addr = new byte[6];
            System.arraycopy(nmac, 0, mac_addr, 0, 6);
        } else {
            mac_addr = null;
        }
    }
    /**
     *
     * Get the system's error conditions (asset ids, etc.)
     *
     * @return error condition array
     */
    public String[] ErrorConditions() {
        return error_cond;
    }

    /**
     *
     * Set the error conditions array
     *
     * @param nerr
     */
    public void SetErrorConditions(String[] nerr) {
        error_cond = new String[nerr.length];
        System.arraycopy(nerr, 0, error_cond, 0, nerr.length);
    }


    /**
     *
     * Get the unique ID
     *
     * @return unique id value
     */
    public long UniqueID() {
        return unique_id;
    }
    
    /**
     *
     * Set the unique ID
     *
     * @param nuid
     */
    public void SetUniqueID(long nuid) {
        unique_id = nuid;
    }


    /**
     *
     * Perform complete comparison of two system node item.
     *
     * @return true if equal
     */
    public boolean equals(SystemNodeItemData snid) {
        if (status != snid.status) return false;
        return equalsExceptStatus(snid);
    }


    /**
     *
     * Perform complete comparison of two system node item - except status.
     *
     * @return true if equal
     */
    public boolean equalsExceptStatus(SystemNodeItemData snid) {
        if (attribs != snid.attribs) {
            return false;
        }
        if (group_list.length != snid.group_list.length) {
            return false;
        }
        if (online_alert_sev != snid.online_alert_sev) {
            return false;
        }
        if (offline_alert_sev != snid.offline_alert_sev) {
            return false;
        }
        if (pres_check_time != snid.pres_check_time) {
            return false;
        }    
        if (unique_id != snid.unique_id) {
            return false;
        }
        if (oem_id != snid.oem_id) {
            return false;
        }
        if (enc_id != snid.enc_id) {
            return false;
        }
        if (chg_config_cnt != snid.chg_config_cnt) {
            return false;
        }
        if (arch_type != snid.arch_type) {
            return false;
        }
        if (num_mac_addresses != snid.num_mac_addresses) {
            return false;
        }
        if (!system_name.equals(snid.system_name)) {
            return false;
        }
        if (!protocol_name.equals(snid.protocol_name)) {
            return false;
        }
        if (!protocol_addr.equals(snid.protocol_addr)) {
            return false;
        }

        for (int i = 0; i < group_list.length; i++) {
            if (group_list[i] != snid.group_list[i]) {
                return false;
            }
        }
        for (int i = 0; i < id.length; i++) {
            if (id[i] != snid.id[i]) {
                return false;
            }
        }
        for (int i = 0; i < uuid.length; i++) {
            if (uuid[i] != snid.uuid[i]) {
                return false;
            }
        }
        if ((mac_addr == null) && (snid.mac_addr != null)) {
            return false;
        }
        if ((mac_addr != null) && (snid.mac_addr == null)) {
            return false;
        }
        for (int i = 0; (mac_addr != null) && (i < mac_addr.length); i++) {
            if (mac_addr[i] != snid.mac_addr[i]) {
                return false;
            }
        }
        if ((error_cond == null) && (snid.error_cond != null)) {
            return false;
        }
        if ((error_cond != null) && (snid.error_cond == null)) {
            return false;
        }
        if ((error_cond != null) && (snid.error_cond != null)) {
            if (error_cond.length != snid.error_cond.length) {
                return false;
            }
            for (int i = 0; i < error_cond.length; i++) {
                if (!error_cond[i].equals(snid.error_cond[i])) {
                    return false;
                }
            }
        }
        if ((snid.mac_addresses == null) &&
            ((mac_addresses != null) || (num_mac_addresses != 0))) {
            return false;
        }
        if (((mac_addresses != null) && (num_mac_addresses != 0)) || (snid.mac_addresses == null)) {
            for (int i = 0; i < num_mac_addresses; i++) {
                if (!SystemNode.ByteArraysMatch(mac_addresses[i], snid.mac_addresses[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     *
     * Read the unique ID directly from SNID in buffer
     *
     * @param buf   buffer
     * @param snidoff  location into buffer of SNID to read
     *
     * @return unique ID
     */
    public static long readUniqueID(byte[] buf, int snidoff) {
        return IntelByteBuffer.ReadLong64(buf, snidoff + SNID_UNIQUEID_OFF);
    }


    /**
     *
     * Read the name directly from SNID in buffer
     *
     * @param buf   buffer
     * @param snidoff  location into buffer of SNID to read
     *
     * @return system name
     */
    public static String readName(byte[] buf, int snidoff) {
        int nameoff = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_SYSNAME_OFF);
        return IntelByteBuffer.ReadCompUnicode(buf, snidoff+nameoff);
    }
    
    /**
     *
     * Read the status directly from SNID in buffer
     *
     * @param buf   buffer
     * @param snidoff  location into buffer of SNID to read
     *
     * @return status
     */
    public static int readStatus(byte[] buf, int snidoff) {
        return IntelByteBuffer.ReadLONG(buf, snidoff + SNID_STATUS_OFF);
    }


    /**
     *
     * Test whether the SNID in buffer lists the given group ID
     *
     * @param buf   buffer of packet with SNID
     * @param snidoff  location into buffer of SNID to read
     * @param grp_id   the group to compare against
     *
     * @return true if the group list in buffer contains grp_id
     */
    public static boolean testGroupIDMembership(byte[] buf, int snidoff, int grp_id)
    {
        int grpcnt = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_GRPLISTLEN_OFF);
        int grpoff = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_GRPLISTOFF_OFF);
        int gid;
        for (int i = 0; i < grpcnt; i++)
        {
        	gid = IntelByteBuffer.ReadLONG(buf,snidoff+grpoff);
        	if ( gid == grp_id )
        		return true;
           grpoff += 4;
        }
        return false;
    }


    /**
     *
     * Perform complete comparison of this SNID with one
     * located at offset in buffer.
     *
     * @param buf   buffer of packet with SNID
     * @param snidoff  location into buffer of SNID to read
     *
     * @return true if equal
     */
    public boolean equals(byte[] buf, int snidoff) {
        if (status != IntelByteBuffer.ReadLONG(buf, snidoff + SNID_STATUS_OFF)) {
            return false;
        }
        return equalsExceptStatus(buf, snidoff);
    }


    /**
     *
     * Perform complete comparison of this SNID with one
     * located at offset in buffer - except status
     *
     * @param buf   buffer of packet with SNID
     * @param snidoff  location into buffer of SNID to read
     *
     * @return true if equal
     */
    public boolean equalsExceptStatus(byte[] buf, int snidoff) {
        if (attribs != IntelByteBuffer.ReadLONG(buf, snidoff + SNID_ATTRIBS_OFF)) {
            return false;
        }
        int grplen = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_GRPLISTLEN_OFF);
        if (group_list.length != grplen) {
            return false;
        }
        if (online_alert_sev != buf[snidoff + SNID_ONLINESEV_OFF]) {
            return false;
        }
        if (offline_alert_sev != buf[snidoff + SNID_OFFLINESEV_OFF]) {
            return false;
        }
        if (pres_check_time != IntelByteBuffer.ReadLONG(buf, snidoff + SNID_PRESCHKTIME_OFF)) {
            return false;
        }    
        if (unique_id != IntelByteBuffer.ReadLong64(buf, snidoff + SNID_UNIQUEID_OFF)) {
            return false;
        }

        if (!CompUnicodeString.isEqual(system_name, buf,
                                       snidoff + IntelByteBuffer.ReadLONG(buf,
                                           snidoff + SNID_SYSNAME_OFF))) {
            return false;
        }
        if (!CompUnicodeString.isEqual(protocol_name, buf,
                                       snidoff + IntelByteBuffer.ReadLONG(buf,
                                           snidoff + SNID_NETNAME_OFF))) {
            return false;
        }
        int hdrlen = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_SYSADDR_OFF);
        int newtm = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV1_LEN) {
            newtm = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_STARTTIME_OFF);
        }
        if (newtm != start_time) {
            return false;
        }
        byte new_oem = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2PRE_LEN) {
            new_oem = IntelByteBuffer.ReadCHAR(buf, snidoff + SNID_OEM_ID_OFF);
        }
        if (new_oem != oem_id) {
            return false;
        }
        byte new_enc = 2;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2PRE_LEN) {
            new_enc = IntelByteBuffer.ReadCHAR(buf, snidoff + SNID_ENC_ID_OFF);
        }
        if (new_enc != enc_id) {
            return false;
        }
        byte new_chg_config_cnt = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2_LEN) {
            new_chg_config_cnt = IntelByteBuffer.ReadCHAR(buf, snidoff + SNID_CFG_CHANGE_CNT_OFF);
        }
        if (new_chg_config_cnt != chg_config_cnt) {
            return false;
        }
        byte new_arch_type = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV3_LEN) {
            new_arch_type = IntelByteBuffer.ReadCHAR(buf, snidoff + SNID_ARCH_TYPE_OFF);
        }
        if (new_arch_type != arch_type) {
            return false;
        }

        if (!CompUnicodeString.isEqual(protocol_addr, buf, snidoff + hdrlen)) {
            return false;
        }
        int grpoff = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_GRPLISTOFF_OFF);
        for (int i = 0; i < grplen; i++) {
            if (group_list[i] != IntelByteBuffer.ReadLONG(buf, snidoff + grpoff)) {
                return false;
            }
            grpoff += 4;
        }
        for (int i = 0; i < SNID_ID_LEN; i++) {
            if (id[i] != buf[snidoff + SNID_ID_OFF + i]) {
                return false;
            }
        }
        int new_num_mac_addresses = 0;
        if (hdrlen >= SystemNodeItemData.SNID_DIRV3_LEN)
          new_num_mac_addresses = IntelByteBuffer.ReadLONG(buf, snidoff + SNID_NUMMAC_OFF);
        if (new_num_mac_addresses != num_mac_addresses) {
            return false;
        }
        if ((mac_addr == null) &&
            ((buf[snidoff + SNID_MACADDR_OFF + 0] != 0) ||
             (buf[snidoff + SNID_MACADDR_OFF + 1] != 0) ||
             (buf[snidoff + SNID_MACADDR_OFF + 2] != 0) ||
             (buf[snidoff + SNID_MACADDR_OFF + 3] != 0) ||
             (buf[snidoff + SNID_MACADDR_OFF + 4] != 0) ||
             (buf[snidoff + SNID_MACADDR_OFF + 5] != 0))) {
            return false;
        }
        if ((mac_addr != null) &&
            ((buf[snidoff + SNID_MACADDR_OFF + 0] != mac_addr[0]) ||
             (buf[snidoff + SNID_MACADDR_OFF + 1] != mac_addr[1]) ||
             (buf[snidoff + SNID_MACADDR_OFF + 2] != mac_addr[2]) ||
             (buf[snidoff + SNID_MACADDR_OFF + 3] != mac_addr[3]) ||
             (buf[snidoff + SNID_MACADDR_OFF + 4] != mac_addr[4]) ||
             (buf[snidoff + SNID_MACADDR_OFF + 5] != mac_addr[5]))) {
            return false;
        }
        if (hdrlen >= SystemNodeItemData.SNID_DIRV2PRE_LEN) {
          for (int i = 0; i < 16; i++)
            if (uuid[i] != buf[snidoff + SNID_UUID_OFF + i])
              return false;
        } else {
          for (int i = 0; i < 16; i++)
            if (uuid[i] != 0)
              return false;
        }
        if ((hdrlen >= SystemNodeItemData.SNID_DIRV3_LEN) && (new_num_mac_addresses > 0)) {
          byte tmp_mac_addresses[][] = new byte[new_num_mac_addresses][6];
          for (int i = 0; i < new_num_mac_addresses; i++) {
            tmp_mac_addresses[i] =
              IntelByteBuffer.ReadCHARArray(buf, IntelByteBuffer.ReadLONG(buf, SNID_MACADDRS_OFF + snidoff) + snidoff + (i * 6), 6);
            if (SystemNode.ByteArraysMatch(tmp_mac_addresses[i], mac_addresses[i]) == false)
              return false;
          }
        }

        return true;
    }


    /**
     *
     * Checks to see if Wake On LAN is supported.  Will return true
     * if the ping attribs have the flag set and if the mac address
     * array is not null.
     *
     * @return boolean true if WOL is supported, false if not.
     */
    public boolean isWakeOnLANSupported()
    {
    	if ( ( (attribs & SystemNodeItemData.PING_ATTR_WAKE_UP) != 0) &&
    		 (mac_addresses != null ) )
    		return true;
    	else
    		return false;
    }
    

    /**
     *
     * Checks to see if powerdown is supported.  Will return true
     * if the ping attribs have the flag set.
     *
     * @return boolean true if powerdown is supported, false if not.
     */
    public boolean isPowerdownSupported()
    {
    	if ( (attribs & SystemNodeItemData.PING_ATTR_PWROFF_SUP) != 0)
    		return true;
    	else
    		return false;
    }

    /**
     *
     * Checks to see if a node supports SA Initiated Access Request
     *
     * @return boolean true if SA Initiated Access Request is supported
     */
    public boolean isAccessRequestSupported()
    {
    	if ( (attribs & SystemNodeItemData.PING_ATTR_ACCESS_REQ_SUP) != 0)
    		return true;
    	else
    		return false;
    }   

    /**
     *
     * Checks to see if a node has the encryption enabled bit set.
     * 
     * @return boolean true if Node has Encryption Enabled
     */
    public boolean isEncryptionEnabled()
    {
    	if( (attribs & SystemNodeItemData.PING_ATTR_ENCRYPT_ENABLED) != 0)
    		return true;
    	else
    		return false;
    }
    

    /**
     *
     * Checks to see if this system is a manager.  Will return true
     * if the ping attribs have the flag set.
     *
     * @return boolean true if the system is a manager, false if not.
     */
    public boolean isManager()
    {
    	if ( (attribs & SystemNodeItemData.PING_ATTR_MANAGER) != 0)
    		return true;
    	else
    		return false;
    }


    /**
     *
     * Checks to see if restart is supported.  Will return true
     * if the ping attribs have the flag set.
     *
     * @return boolean true if restart is supported, false if not.
     */
    public boolean isRestartSupported()
    {
    	if ( (attribs & SystemNodeItemData.PING_ATTR_RESTART_SUP) != 0)
    		return true;
    	else
    		return false;
    }


    /**
     *
     * Checks to see if shutdown is supported.  Will return true
     * if the ping attribs have the flag set.
     *
     * @return boolean true if shutdown is supported, false if not.
     */
    public boolean isShutdownSupported()
    {
    	if ( (attribs & SystemNodeItemData.PING_ATTR_SHUTDOWN_SUP) != 0)
    		return true;
    	else
    		return false;
    }
    
    
	/**
	 *
	 * Get the OS Type field.
	 *
	 * @return At this time, all OS Types can be found
	 *         in SystenNodeItemData class definitions
	 */
	public int getOSType() {
		return ((attribs & PING_ATTR_OS_TYPE)>>PING_ATTR_OS_TYPE_OFF);
	}


	/**
	 *
	 * Get the OS Major Version field.
	 *
	 * @return OS major version
	 */
	public int getOSMajorVersion() {
		return ((attribs & PING_ATTR_OS_MAJOR_VER)>>PING_ATTR_OS_MAJOR_VER_OFF);
	}


	/**
	 *
	 * Get the OS Minor Version field.
	 *
	 * @return OS minor version
	 */
	public int getOSMinorVersion() {
		return ((attribs & PING_ATTR_OS_MINOR_VER)>>PING_ATTR_OS_MINOR_VER_OFF);
	}
	
	
	/**
     *
     * Returns the timezone offset from UTC
     * 
     * @return the timezone
     */
    public int getTimeZone() {
        return timezone * 15;
    }


    /**
     *
     * Sets the timezone offset from UTC, scaled down by 15 to fit a single byte
     * 
     * @param off offset between the timezone and UTC
     */
    public void setTimeZone(int off) {
        timezone = off/15;
    }
    
    
    /**
     *
     * Returns the system start time
     * 
     * @return the start time of the system
     */
    public int getStartTime() {
        return start_time;
    }

    
    /**
     *
     * Sets the system start time
     *
     * @param st start time
     */
    public void setStartTime(int st) {
        start_time = st;
    }

    
    /**
     *
     * Returns the nodes UUID
     * 
     * @return the nodes UUID
     */
    public byte[] getUUID() {
        return uuid;
    }
    
    /**
     *
     * Sets the node's UUID
     *
     * @param uuid
     */
    public void setUUID(byte[] uuid) {
        this.uuid = uuid;
    }
    
    
    /**
     *
     * Returns the enclosure type
     * 
     * @return the enclosure type
     */
    public int getEnclosureID() {
        return 0xff & enc_id;
    }
    
    /**
     *
     * Sets the enclosure type
     *
     * @param enc_id
     */
    public void setEnclosureID(int enc_id) {
        this.enc_id = (byte)(0xff & enc_id);
    }

    /**
     *
     * Returns the OEM ID
     * 
     * @return the OEM ID
     */
    public int getOEMID() {
        return 0xff & oem_id;
    }
    
    
    /**
     *
     * Sets the OEM ID
     *
     * @param oem_id
     */
    public void setOEMID(int oem_id) {
        this.oem_id = (byte)(0xff & oem_id);
    }


    /**
     *
     * Returns the architecture type
     * 
     * @return the architecture type
     */
    public int getArchType() {
        return 0xff & arch_type;
    }

    
    /**
     *
     * Sets the arch_type to the value passed in
     * 
     * @param arch the new architecture type of the node
     */
    public void setArchType(int arch) {
        arch_type = (byte)(0xff & arch);
    }


    /**
     *
     * Returns the number of mac addresses in this node object
     *
     * @return number of MAC addresses
     */
    public int getNumMacAddresses() {
        return num_mac_addresses;
    }

    /**
     *
     * Sets the number of mac addresses
     * 
     * @param num the number of mac addresses
     */
    public void setNumMacAddresses(int num) {
        num_mac_addresses = num;
    }


    /**
     *
     * Returns the mac addresses in this node object
     *
     * @return array of mac addresses
     */
    public byte[][] getMacAddresses() {
        return mac_addresses;
    }

    /**
     * Get the MAC addresses as strings, each reversed back to display order
     *
     * @return one 12 digit String per MAC address
     */
    public String[] getMacAddrsAsStrings()
    {
    	String[] MACStrings = new String[num_mac_addresses];
    	for ( int i = 0; i < num_mac_addresses; ++i )
    	{
        	byte[] rev_mac = new byte[6];
          	for ( int j = 0; j < 6; ++j )
        		rev_mac[j] = mac_addresses[i][5-j];
       		MACStrings[i] = IntelByteBuffer.BytesToString( rev_mac, 0, 6 );
    	}
   		return( MACStrings );
    }
    
    
    /**
     *
     * Sets the mac addresses
     * 
     * @param nmac_addresses	array of mac addresses (array of bytes)
     * @param num    the number of mac addresses to copy in
     */
    public void setMacAddresses(byte[][] nmac_addresses, int num) {
        if (nmac_addresses != null && num >= 1) {
            num = Math.min(nmac_addresses.length, num);
            num_mac_addresses = num;
            mac_addresses = new byte[num][SNID_MACADDR_LEN];
            System.arraycopy(nmac_addresses, 0, mac_addresses, 0, num);
        } else {
            mac_addresses = null;
            num_mac_addresses = 0;
        }
    }


    /**
     *
     * Returns the encryption version for the node
     *
     * @return encryption version
     */
    public int getEncryptVersion() {
        return (0xff & enc_version);
    }

    /**
     *
     * Sets the encryption version
     * 
     * @param version	encryption version needed to decrypt the node
     */
    public void setEncryptVersion(int version) {
        enc_version = version;
    }


    /**
     *
     * Returns the configuration change count
     *
     * @return configuration change count
     */
    public int getChangeConfigCount() {
        return (0xff & chg_config_cnt);
    }
    
    
    /**
     *
     * Increment the change config count
     *
     * @return previous value
     */
    public int UpdateChangeConfigCount() {
    	return chg_config_cnt++;
    }

    /**
     *
     * Returns a string representation of the SystemNode object.
     *
     * @return a string representation of the SystemNode object.
     */
    @Override
    public String toString() {
	    StringBuffer sb = new StringBuffer();

	    sb.append(getClass().getName());
	    sb.append("@");
	    sb.append(Integer.toHexString(hashCode()));
	    sb.append("[");

	    sb.append("system_name=");
	    sb.append(system_name);

	    sb.append(", protocol_name=");
	    sb.append(protocol_name);

	    sb.append(", protocol_addr=");
	    sb.append(protocol_addr);

	    if (id != null) {
	      sb.append(", id=");
			sb.append(IntelByteBuffer.BytesToString(id));
		}

		sb.append(", status=");
		sb.append(status);

	    if (group_list != null)		{
	      sb.append(", group_list=");
	      sb.append("[ ");
	      for(int i=0; i<group_list.length; i++) {
	        sb.append(group_list[i]);
			sb.append(" ");
		  }
		  sb.append("]");
		}

		sb.append(", online_alert_sev=");
		sb.append(online_alert_sev);

		sb.append(", offline_alert_sev=");
		sb.append(offline_alert_sev);

		sb.append(", pres_check_time=");
		sb.append(pres_check_time);

		sb.append(", attribs=0x");
		sb.append(Integer.toHexString(attribs));

		sb.append(", isEncryptionEnabled=");
		sb.append(isEncryptionEnabled());

		sb.append(", IsKnownState=");
		sb.append(IsKnownState());

		sb.append(", IsManager=");
		sb.append(isManager());

		sb.append(", IsOnline=");
		sb.append(IsOnline());

		sb.append(", isPowerdownSupported=");
		sb.append(isPowerdownSupported());

		sb.append(", isRestartSupported=");
		sb.append(isRestartSupported());

		sb.append(", isShutdownSupported=");
		sb.append(isShutdownSupported());

		sb.append(", isAccessRequestSupported=");
		sb.append(isAccessRequestSupported());

		sb.append(", isWakeOnLANSupported=");
		sb.append(isWakeOnLANSupported());

		sb.append(", AreKeysReady=");
		sb.append(AreKeysReady());

		sb.append(", KeysExchange=");
		sb.append(KeysExchange());


	    if (mac_addr != null) {
	      sb.append(", mac_addr=");
			sb.append(IntelByteBuffer.BytesToString(mac_addr));
		}

		if (error_cond != null) {
	      sb.append(", error_cond=");
	      sb.append(Arrays.asList(error_cond));
		}

		sb.append(", unique_id=");
		sb.append(Long.toHexString(unique_id));

	    sb.append(", timezone=");
	    sb.append(timezone);

	    sb.append(", start_time=");
	    sb.append(start_time);

	    if (uuid != null) {
    	  sb.append(", uuid=");
		  sb.append(IntelByteBuffer.BytesToString(uuid));
		}

		sb.append(", enc_id=");
		sb.append(enc_id);
		
		sb.append(", enc_version=");
		sb.append(enc_version);

		sb.append(", oem_id=");
		sb.append(oem_id);

		sb.append(", chg_config_cnt=");
		sb.append(chg_config_cnt);

		sb.append(", arch_type=");
		sb.append(arch_type);

		sb.append(", num_mac_addresses=");
		sb.append(num_mac_addresses);

		if (mac_addresses != null)
		{
			sb.append(", mac_addresses=");

		    List list = new ArrayList(num_mac_addresses);
			for( int i = 0; i < mac_addresses.length; i++ )
			{
			    if( mac_addresses[i] != null )
			    {
				list.add(IntelByteBuffer.BytesToString(mac_addresses[i]));
			    }
			}

			sb.append(list);
		}

		sb.append("]");
	  	return sb.toString();
	}
	
	public SystemNodeItemData Clone() {
		SystemNodeItemData clone = new SystemNodeItemData();
		clone.arch_type = arch_type;
		clone.attribs = attribs;
		clone.chg_config_cnt = chg_config_cnt;
		clone.enc_id = enc_id;
		clone.enc_version = enc_version;
		if (error_cond != null)
	      clone.error_cond = error_cond.clone();
	    else
		  clone.error_cond = null;
		if (group_list != null)
		  clone.group_list = group_list.clone();
		else
		  clone.group_list = null;
		if (id != null)
		  clone.id = id.clone();
	    else
		  clone.id = null;
		if (mac_addr != null)
		  clone.mac_addr = mac_addr.clone();
		else
		  clone.mac_addr = null;
		if (mac_addresses != null) {
		  int firstDimensionalLength = mac_addresses.length;
		  clone.mac_addresses = new byte[firstDimensionalLength][];
		  for (int i = 0; i < firstDimensionalLength; i++)
		    if (mac_addresses[i] == null)
		      clone.mac_addresses[i] = null;
			else
		      clone.mac_addresses[i] = mac_addresses[i].clone();
		  clone.num_mac_addresses = firstDimensionalLength;
		} else {
		  clone.mac_addresses = null;
		  clone.num_mac_addresses = 0;
		}
		clone.oem_id = oem_id;
		clone.offline_alert_sev = offline_alert_sev;
		clone.online_alert_sev = online_alert_sev;
		clone.pres_check_time = pres_check_time;
		clone.protocol_addr = protocol_addr;
		clone.protocol_name = protocol_name;
		clone.start_time = start_time;
		clone.status = status;
		clone.system_name = system_name;
		clone.timezone = timezone;
		clone.unique_id = unique_id;
		if (uuid != null)
		  clone.uuid = uuid.clone();
		else
		  clone.uuid = null;
		return clone;
	}
}
