/*
 * Reads the SMBIOS/DMI table from physical memory and stores the system vendor, model, UUID and
 * enclosure type in static fields, which the getters return. Init drives the work. Inside a Xen
 * domU it takes the UUID from native calls. Otherwise LoadSMBIOSInfo finds the _DMI_ entry point
 * in the F000 ROM copy and loads the structure table, and Init walks that table with getNextStruct
 * and getSMBIOSStrings. Memory is read through the native library when it loaded, else through
 * /dev/mem.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TWGSMBIOSGatherer
{
    private final static int IBM_XENPROBE_TRUE = 1;
    private final static int IBM_XENPROBE_FALSE = 0;
    private final static int IBM_XENPROBE_OK = 0;
    private final static int IBM_XENPROBE_ERROR = -1;
    private final static int IBM_XENPROBE_NOT_DOMU = -3;
    private final static int IBM_XENPROBE_NO_LIBXENSTORE = -4;

    private boolean has_data;
    private byte table[];
    private int num_structs;
    private int revision;
    private int maj_ver;
    private int min_ver;
    private long table_addr;
    private int table_len;

    private final static byte [] DMI_SIG = { '_', 'D', 'M', 'I', '_' };

    private static byte uuid [] = new byte[16];
    private static byte enclosure_type=2;
    private static String sys_vendor = " ";
    private static String sys_model = " ";

    private static byte f000_rom[] = null;
    private static boolean hasInitData = false;

    /* useNative is true when the native library was loaded;
     * memory is then read through native methods, otherwise
     * it is read from /dev/mem.
     */
    private static boolean useNative = false;

    static {
	// The native library is tried only for this OS type; if loading throws, useNative stays false
	// and every memory read goes through /dev/mem.
	if(TWGEnvironment.getOSType() == 6)
	{
	    try
	    {
		useNative = TWGEnvironment.loadLibrary("SMBIOSGatherer");
	    } catch (SecurityException se)
	    {
		System.err.println("Not authorized to loadLibrary 'SMBIOSGatherer'" +
				   se);
	    } catch (UnsatisfiedLinkError ule)
	    {
		System.err.println("Unable to find library 'SMBIOSGatherer'!" +
				   ule);
	    }
	}
    }

    public static byte[] getF000ROM()
    {
	// The ROM copy is cached after a successful read; a failed read resets it to null so the next
	// call tries again.
	if (f000_rom == null)
	{
	    f000_rom = new byte[65536];
	    if (!getPhysMem(f000_rom,0,0xf0000,65536))
		f000_rom = null;
	}
	return f000_rom;
    }

    public static boolean getPhysMem(byte [] buf, int off, long addr, int len)
    {
	boolean good = false;

	if (useNative)
	{
	    good = nativeGetPhysMem(buf,off,addr,len);
	} else
	{
	    FileInputStream fis = null;
	    try
	    {
		fis = new FileInputStream("/dev/mem");
		// The file offset equals the physical address, so skipping addr bytes positions the stream
		// there; any IOException leaves good false.
		fis.skip(addr);

		// When this call returns, we assume all of the data was read.
		fis.read(buf,off,len);
		good = true;
	    } catch (IOException iox)
	    {
	    }
	    finally
	    {
		if (fis != null)
		    try
		    {
			fis.close();
		    } catch (IOException iox)
		    {
			;
		    }
	    }
	}

	return good;
    }

    private native static boolean nativeGetPhysMem(byte [] buf, int off,
						   long addr, int len);

    private native static int nativeIsDomU();

    private native static int nativGetDomUUUID(byte [] uuid);

    private native static boolean nativeXenLibExist();

    public static byte [] getUUID()
    {
	return uuid;
    }

    public static byte getEnclosureType()
    {
	return enclosure_type;
    }

	public static String getSystemVendor()
	{
		return sys_vendor;
	}

	public static String getSystemModel()
	{
		return sys_model;
	}

    public static boolean Init()
    {
			TWGSMBIOSGatherer gatherer = new TWGSMBIOSGatherer();
			int isDumU = useNative ? nativeIsDomU() : IBM_XENPROBE_FALSE;
                    System.out.println("nativeIsDomU return "+isDumU );
			//test if current image is hosted in a domU of a Xen environment.
			if (useNative && isDumU == IBM_XENPROBE_TRUE)
			{
							byte[] DomU_UUID = new byte[40];
							int rc =  nativGetDomUUUID(DomU_UUID);	
							System.out.println("rc = "+rc);	
							System.out.println("UUID is " + new String(DomU_UUID));

							// Dashes are dropped and each pair of hex digits becomes one byte,
							// e.g. "12-ab" becomes "12ab", then bytes 0x12 and 0xAB, stored in
							// uuid in order.
							StringTokenizer tok = new StringTokenizer(new String(DomU_UUID), "-");
							StringBuffer uuid_strbuf = new StringBuffer("");
							while(tok.hasMoreTokens()){
										uuid_strbuf.append(tok.nextToken().trim());
									}

							String uuid_string = uuid_strbuf.toString();
							char[] char_uuid = uuid_string.toCharArray();
							int i = 0, j = 0;
							while(i < (char_uuid.length )){
									uuid[j] = (byte)Integer.parseInt(new String(char_uuid, i, 2), 16);
									i+=2;
									j++;
										}
			}
			else
			{
		gatherer.LoadSMBIOSInfo();

		if (gatherer.has_data)
		{
	    int off = 0;

	    while (off < gatherer.table_len)
	    {
				int type = gatherer.table[off]&0xff;
				switch(type)
				{
					case 1:
							ArrayList strs = gatherer.getSMBIOSStrings(gatherer.table, off);

								 // SMBIOS string numbers are 1-based and 0 means none, so the
								 // number is reduced by one and checked against the strings found;
								 // offset 4 is the manufacturer, offset 5 the product name.
								 if ((gatherer.table[off+4]!=0) && ((gatherer.table[off+4]-1) < strs.size()))
										sys_vendor = (String)strs.get((gatherer.table[off+4]-1));

											if ((gatherer.table[off+5] != 0) && ((gatherer.table[off+5]-1) < strs.size()))
												 sys_model = (String)strs.get((gatherer.table[off+5]-1));
					// The 16-byte UUID occupies offsets 8 to 23, so it is copied only when the
					// formatted length is at least 0x18.
					if ((gatherer.table[off+1]&0xff) >= 0x18)
					{
					for (int i = 0; i < 16; i++)
					uuid[i] = gatherer.table[off+8+i];
								}

				off = gatherer.getNextStruct(off);
				break;

				case 3:
					// Bit 7 of this byte is the chassis lock flag, so it is masked off, leaving
					// only the type.
					enclosure_type = (byte)(gatherer.table[off+5] & 0x7f);
					hasInitData = true;
					// There is only one Enclosure type structure, so we can safely
					// assume that we have gathered all the data we need once we read it.
					off = gatherer.table_len + 1;
					// off now exceeds table_len, so the walk stops; this is the only path that
					// sets hasInitData, which Init returns.
					break;

				default:
					off = gatherer.getNextStruct(off);
					break;
				}
	    }
		}
			}
		return hasInitData;
    }

	public static boolean hasdata()
	{
		return hasInitData;
	}

    public boolean LoadSMBIOSInfo()
    {
	int i;
	byte [] f000 = getF000ROM();

	if (f000 != null)
	{
	    TWGRas.debug(64L,"Got F000 ROM - length=" + f000.length);

	    new String(f000, 0xfff5, 8);

	    // The bound keeps i+4 inside the array; the scan continues after a match, so a later
	    // signature overwrites earlier values.
	    for (i=0; i<(f000.length - 4); i++)
	    {
		if ((f000[i] == DMI_SIG[0]) &&
		    (f000[i+1] == DMI_SIG[1]) &&
		    (f000[i+2] == DMI_SIG[2]) &&
		    (f000[i+3] == DMI_SIG[3]) &&
		    (f000[i+4] == DMI_SIG[4]))
		{
			// In the DMI entry point, offset 6 holds the table length, 8 its 32-bit physical
			// address, 12 the structure count and 14 the BCD revision.
			table_len = IntelByteBuffer.ReadUSHORT(f000, i+6);
			table_addr = IntelByteBuffer.ReadULONG(f000, i+8);
			num_structs = IntelByteBuffer.ReadUSHORT(f000, i+12);
			revision = IntelByteBuffer.ReadUCHAR(f000, i+14);

			if (revision == 0 )
			{
	            // For revision 0 the versions come from the enclosing _SM_ entry point, whose
	            // version bytes lie 10 and 9 bytes before the _DMI_ anchor.
	            maj_ver = IntelByteBuffer.ReadUCHAR(f000, i-10);
	            min_ver = IntelByteBuffer.ReadUCHAR(f000, i-9);
			}

			// Five spare bytes past table_len are never filled by the read, so they stay zero
			// after the data.
			table = new byte[table_len+5];
			if (!getPhysMem(table,0,table_addr,table_len))
				table = null;
			else
				has_data = true;
		}
	    }
	}
	return has_data;
    }

    public int getNextStruct(int off) // Assume gatherer.table[off] is the type of the
    // current struct. Return gatherer.table[n] to be the type
    // of the next struct.
    {
	// Skips the formatted area, then scans for the double zero ending the string set; e.g. a
	// 0x1B-byte structure at 0 followed by "A\0\0" starts at 27, stops at the zeros at 28 and 29,
	// and returns 30.
	off += (table[off+1]&0xff);
	while ((table[off] != 0) || (table[off+1] != 0))
	    off++;
	return off+2;
    }

    public ArrayList getSMBIOSStrings
			(
				byte [] buff,
				int struct_off
			)
    {
			// Strings start right after the formatted area and are added in order, so list index
			// n-1 matches string number n; the loop ends when the next string would start with a
			// zero byte.
			int struct_len = buff[struct_off+1]&0xff;
			int i=0, len=0;
			ArrayList strs = new ArrayList();

			struct_off += struct_len;


			do
		{
			String s = IntelByteBuffer.ReadASCIIZ(buff,struct_off);
			len = IntelByteBuffer.GetASCIIZLength(s);
			struct_off += len;
				strs.add(i,s);
				i++;

		} while (buff[struct_off] != 0);

	return strs;
    }

    public static void main(String [] s)
    {
	Init();
	System.out.println("UUID is " + IntelByteBuffer.BytesToString(getUUID()));
	System.out.println("vendor is " + getSystemVendor());
	System.out.println("enclosure type is " + getEnclosureType());
    }
}
