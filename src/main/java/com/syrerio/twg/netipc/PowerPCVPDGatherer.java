package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * This class makes use of VPDParser to gather System VPD from the system.
 * 
 * It provides methods to access various fields from the system VPD.
 */
public class PowerPCVPDGatherer
{
	private static byte UNKNOWN_ENCL = (byte) 0x2;

	// Parser used to look up VPD records
	private VPDParser vpdParser = null;

	/**
     * Constructor for the PowerPCVPDGatherer class.
     */
	public PowerPCVPDGatherer()
	{
		super();
		vpdParser = new VPDParser();
	}

	/**
     * Get the Machine UUID from the system VPD.
	 * First, try to access the UUID keyed under "System VPD".
     * If that fails, get it keyed under "System".
	 * 
	 * @return
	 * The UUID for this node.  If the UUID could not be found, a zeroed
     * 16-byte array is returned; if it could not be converted, null is returned.
     */
	public byte[] getUUID()
	{
		// Returned unchanged, as 16 zero bytes, when no usable MU record is found.
		byte[] uuid = new byte[16];

		// Try to get UUID keyed under "System VPD".
		Vector uuidResult =
			vpdParser.getValue("System VPD", "MU");

		// Try to get UUID keyed under "System".
		if (uuidResult == null)
		{
			// The "System" key is only tried when "System VPD" gives no result at all. A malformed
			// "System VPD" result is not retried.
			uuidResult =
				vpdParser.getValue("System", "MU");
		}

		// Got hits for the UUID, process the results.  The results
		// for the UUID should be a vector of size 3 of the format:  <Key>,<Length>,<UUID String>
		if ((uuidResult != null) && (uuidResult.size() == 3))
		{
			// Results are expected as a Vector of key, length and value.
			try
			{
				String key = (String) uuidResult.get(0);
				int length = ((Integer) uuidResult.get(1)).intValue();
				String uuidString = (String) uuidResult.get(2);

				// 32 hex characters convert to 16 bytes. If the text is not valid hex,
				// stringToBytes returns null and that null is returned.
				if ((key.equals("MU")) && (length == 32))
				{
					uuid = stringToBytes(uuidString);
				}
			}
			catch (IndexOutOfBoundsException iobe)
			{
				TWGRas.error(64L, "PowerPCVPDGatherer.getUUID:  IndexOutOfBoundsException when processing vector = " + uuidResult.toString());
			}
		}

		return uuid;
	}

	/**
	 * Get the Manufacturer ID from the system VPD.  Check to see
	 * if the MN record is present in the System VPD.  If not,
	 * the BR record is used to decide whether the system is IBM.
	 *
     * @return
	 * The manufacturer ID for this system.  If there is none
     * returned from the VPD records, an empty string will be returned.
     */
	public String getMfgID()
	{
		String mfgid = "";

		Vector mfgidResult =
			vpdParser.getValue("System VPD", "MN");

		if (mfgidResult == null)
		{
			mfgidResult =
				vpdParser.getValue("System", "MN");
		}

		if ((mfgidResult != null) && (mfgidResult.size() == 3))
		{
			try
			{
				String key = (String) mfgidResult.get(0);
				int length = ((Integer) mfgidResult.get(1)).intValue();
				String tempMfgid = (String) mfgidResult.get(2);

				// A value longer than 10 leaves mfgid empty, and the remapping below then changes
				// nothing.
				if ((key.equals("MN")) && (length <= 10))
				{
					mfgid = tempMfgid.trim();
				}

				// IBM mfg is reported as "IBM".  1980 comes from the MN values, and
				// it is remapped here also.
				if (mfgid.equals("1980"))
				{
					mfgid = "IBM";
				}
				else if (mfgid.startsWith("IBM"))
				{
					mfgid = "IBM";
				}
			}
			catch (IndexOutOfBoundsException iobe)
			{
				TWGRas.error(64L, "PowerPCVPDGatherer.getMfgID:  IndexOutOfBoundsException when processing vector = " + mfgidResult.toString());
			}
		}
		else
		{
			// MN field was not present in the VPD.  Search the BR value
			Vector brResult =
				vpdParser.getValue("System VPD", "BR");

			if ((brResult != null) && (brResult.size() == 3))
			{
				try
				{
					String key = (String) brResult.get(0);
					int length = ((Integer) brResult.get(1)).intValue();
					String tempbrid = (String) brResult.get(2);

					String brid = "";
					// Only a 2-character BR value is examined; otherwise brid stays empty and no
					// prefix matches.
					if ((key.equals("BR")) && (length == 2))
					{
						brid = tempbrid.trim();
					}

					// If the BR value starts with a 'D', 'I', 'P' or 'X', then
					// the system manufacturer is IBM.  Otherwise it stays unknown.
					if ((brid.startsWith("D")) || (brid.startsWith("I")) || (brid.startsWith("P")) || (brid.startsWith("X")))
					{
						mfgid = "IBM";
					}
				}
				catch (IndexOutOfBoundsException iobe)
				{
					TWGRas.error(64L, "PowerPCVPDGatherer.getMfgID:  IndexOutOfBoundsException when processing vector = " + brResult.toString());
				}
			}
		}

		return mfgid;
	}

	/**
	 * Get the Enclosure type from the system VPD.  If the field
	 * doesn't exist (or can't be obtained), return UNKNOWN_ENCL.
	 *
     * @return
	 * The byte identifying the enclosure type.
     */
	public byte getEnclosure()
	{
		// Stays at this value when ET is absent, malformed, or not valid hex.
		byte enclosure = UNKNOWN_ENCL;

		Vector enclResult =
			vpdParser.getValue("System VPD", "ET");

		if (enclResult == null)
		{
			enclResult =
				vpdParser.getValue("System", "ET");
		}

		if ((enclResult != null) && (enclResult.size() == 3))
		{
			String tempEncl = "";

			try
			{
				String key = (String) enclResult.get(0);
				int length = ((Integer) enclResult.get(1)).intValue();
				tempEncl = (String) enclResult.get(2);

				// Two hex characters give exactly one byte, e.g. "0A" gives 0x0A.
				if ((key.equals("ET")) && (length == 2))
				{
					// An empty ET value converts to a zero-length array, so index 0 throws
					// IndexOutOfBoundsException. That is caught below and the default is kept.
					byte[] encByteArray = stringToBytes(tempEncl);
					if (encByteArray != null)
					{
						enclosure = encByteArray[0];
					}
				}
			}
			catch (NumberFormatException nfe)
			{
				TWGRas.error(64L, "PowerPCVPDGatherer.getEnclosure:  NumberFormatException when processing string = " + tempEncl);
			}
			catch (IndexOutOfBoundsException iobe)
			{
				TWGRas.error(64L, "PowerPCVPDGatherer.getEnclosure:  IndexOutOfBoundsException when processing vector = " + enclResult.toString());
			}
		}

		return enclosure;
	}

	/**
	 * Takes the input raw string representing the VPD info and
	 * converts it to a byte array.
	 *
	 * @param value
	 * The VPD in character format.
	 *
     * @return
	 * The byte[] representing VPD as bytes.  If the VPD in character format
     * is not euivalent to a string of bytes, this method will return null.
     */
	private byte[] stringToBytes(String value)
	{
		byte[] convertedArray = null;

		// If no data was passed in, just return null.
		if (value != null)
		{
			String cstring = value.trim();
			// Rounds up, so the equality check below rejects odd lengths: "ABC" gives 2, and 2 * 2
			// != 3.
			int length = (cstring.length() + 1) / 2;

			if (cstring.length() == (2 * length))
			{

				convertedArray = new byte[length];

				try
				{
					for (int i = 0; i < length; i++)
					{
						// Each pair is parsed in base 16 and narrowed, so "FF" parses to 255 and
						// is stored as (byte) -1.
						convertedArray[i] =
							(byte) Integer.parseInt(cstring.substring(i * 2, i * 2 + 2), 16);
					}
				}
				catch (NumberFormatException nfe)
				{
					TWGRas.error(64L, "PowerPCVPDGatherer.stringToBytes:  NumberFormatException when processing string = " + cstring);
					// A bad pair discards the whole array rather than returning a partial
					// conversion.
					convertedArray = null;
				}
				catch (IndexOutOfBoundsException iobe)
				{
					TWGRas.error(64L, "PowerPCVPDGatherer.stringToBytes:  IndexOutOfBoundsException when processing string = " + cstring);
					convertedArray = null;
				}
			}
			else
			{
				TWGRas.debugH(64L, "PowerPCVPDGatherer.stringToBytes:  string = " + cstring + " must be an even length.");
			}
		}

		return convertedArray;
	}

	/**
	 * Main method of PowerPCVPDGatherer to test that the VPD is retrieved
	 * properly.
	 */
	public static void main(String[] args)
	{
		PowerPCVPDGatherer gatherer = new PowerPCVPDGatherer();
		byte[] uuid = gatherer.getUUID();
		System.out.println("PowerPCVPDGatherer.main:  UUID byte array = " + IntelByteBuffer.BytesToString(uuid, 0, uuid.length));
		System.out.println("PowerPCVPDGatherer.main:  Manufacturer = " + gatherer.getMfgID());
		System.out.println("PowerPCVPDGatherer.main:  Enclosure = " + Integer.toHexString(gatherer.getEnclosure()));
	}

}
