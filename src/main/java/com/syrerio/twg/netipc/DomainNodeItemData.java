package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The data of a domain node item (a domain of system nodes, such as the
 * "$$TWG$$" domain): its name and the default presence check interval of its
 * systems, read from and written to the engine's update records.
 * Layout: total length at 0, name offset at 4, interval (ms) at 8, name from 12.
 */
public class DomainNodeItemData {
    private static final int DNID_LENGTH_OFF = 0;
    private static final int DNID_NAME_OFF = 4;
    private static final int DNID_PRESCHKTIME_OFF = 8;
    private static final int DNID_HDR_LEN = 12;

    private String name = "";
    private int def_pres_check_time = 10 * 60 * 1000;

    public DomainNodeItemData() {
    }

    public DomainNodeItemData(byte[] buf, int dnidoff, boolean is_unicode) {
        ReadDNID(buf, dnidoff, is_unicode);
    }

    /** Reads the DNID at dnidoff; returns the offset just past it. */
    public int ReadDNID(byte[] buf, int dnidoff, boolean is_unicode) {
        IntelByteBuffer dnid = new IntelByteBuffer(buf, dnidoff);
        int nameoff = dnid.ReadLONG(DNID_NAME_OFF);
        name = is_unicode ? dnid.ReadCompUnicode(nameoff) : dnid.ReadASCIIZ(nameoff);
        def_pres_check_time = dnid.ReadLONG(DNID_PRESCHKTIME_OFF);
        return dnidoff + dnid.ReadLONG(DNID_LENGTH_OFF);
    }

    public int GetDNIDLength(boolean is_unicode) {
        return DNID_HDR_LEN + (is_unicode ? CompUnicodeString.GetEncodedLength(name)
                                          : IntelByteBuffer.GetASCIIZLength(name));
    }

    /** Writes the DNID at dnidoff; returns the offset just past it. */
    public int WriteDNID(byte[] buf, int dnidoff, boolean is_unicode) {
        int end = is_unicode ? IntelByteBuffer.WriteCompUnicode(buf, name, dnidoff + DNID_HDR_LEN)
                             : IntelByteBuffer.WriteASCIIZ(buf, name, dnidoff + DNID_HDR_LEN);
        IntelByteBuffer.WriteLONG(buf, end - dnidoff, dnidoff + DNID_LENGTH_OFF);
        IntelByteBuffer.WriteLONG(buf, DNID_HDR_LEN, dnidoff + DNID_NAME_OFF);
        IntelByteBuffer.WriteLONG(buf, def_pres_check_time, dnidoff + DNID_PRESCHKTIME_OFF);
        return end;
    }

    public final String Name() {
        return name;
    }

    public void SetName(String name) {
        this.name = name;
    }

    public final int DefPresenceCheckInterval() {
        return def_pres_check_time;
    }

    public void SetDefPresenceCheckInterval(int interval) {
        def_pres_check_time = interval;
    }
}
