package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This class generates CRC-32 check sums for a given buffer of data
 * and for the leading part of a file.
 *
 */
@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor Ltd. 2007, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor Ltd.


""")
public class TWGCRC32 {
	//////////////////////////////////////////////////////////////////////////////////
	//
	//	TWGCRC32 Variables
	//
	//////////////////////////////////////////////////////////////////////////////////
	private static int CHUNK = 65536;
	
    /**
     * Table of 256 entries, one per possible byte value, so gen_CRC can process a whole byte per
     * step.
     */
    final private static int CRC_HEC_TABLE_SIZE = 256;
    /**
     * Generator polynomial without its x^32 term; the shift-and-XOR below is most-significant-bit
     * first, so it is not bit-reversed.
     */
    final private static int CRC_32 = 0x04C11DB7;
    /**
     * Seed for a new check sum. No final XOR is applied, so zero bytes of input leave the result
     * at 0xFFFFFFFF, which is -1.
     */
    private static int CRC_INIT_VAL = 0xFFFFFFFF;

    //////////////////////////////////////////////////////////////////////////////////
	//
	//	TWGCRC32: Class to hold the real CRC32 Algorithm and look up table.
	//
	//////////////////////////////////////////////////////////////////////////////////
    private static class CRC32 {
    	//*****************************************************************************
    	//
    	//	CRC32 Variables
    	//
    	//*****************************************************************************
    	private int crc_32_tab[] = new int[CRC_HEC_TABLE_SIZE];

    	//*****************************************************************************
    	//
    	//	CRC32 Constructor which initializes the Table
    	//
    	//*****************************************************************************
    	CRC32(){
    		// Entry i is the register left after shifting byte i through a zero register, which
    		// lets gen_CRC replace eight bit steps with one lookup.
    		for (int i = 0; i < crc_32_tab.length; i++) {
    			crc_32_tab[i] = crc_32(i, 0);
    		}
    	}
    	
    	//*****************************************************************************
    	//
    	//	CRC32 full algorithm, generates the lookup table.
    	//
    	//*****************************************************************************
    	private int crc_32(int i, int crc) {
    		int x = i;
    		int crc_val = crc;
    		// shift in data 8 bits at a time. M.S. bit first
    		x <<= 24; // top 8 bits only
    		for (int j = 8; j > 0; j--) {
    			if (((x ^ crc_val) & 0x80000000) != 0) {
    				crc_val = (crc_val << 1) ^ CRC_32;
    			} else {
    				crc_val <<= 1;
    			}
    			x <<= 1;
    		}
    		return crc_val;
    	}
    	
    	/**
    	 * Generate a CRC-32 check sum based on the look up table.
    	 * @param data is the data to be processed portion by portion
    	 * @param length is the number of valid bytes in 'data'
    	 * @param crc is the seed value of the check sum; pass the value returned
    	 *            for the previous portion to continue the check sum
    	 * @return the check sum value for the data processed so far
    	 */
    	public int gen_CRC(byte[] data, int length, int crc) {
    		for (int i = 0; i < length; i++) {
    			// The & 0xFF masks both the sign extension from the arithmetic shift and the sign
    			// of data[i], so the index is always 0..255.
    			crc = (crc << 8) ^ crc_32_tab[((crc >> 24) ^ data[i]) & 0xFF];
    		}
    		return crc;
    	}
    }
    
    //////////////////////////////////////////////////////////////////////////////////
	//
	//	TWGTivoliCRC32
	//
	//////////////////////////////////////////////////////////////////////////////////
    /**
     * Function: getPartialFileCRC32
     * Purpose:  Generate CRC-32 check sum (file signature) for a
     *           file starting from the beginning upto the specified
     *           number of bytes. No signature is generated for a
     *           file whose length is less than 'upto'.
     * @param fname is the fully qualified (to the distribution directory)
     *        file name that we are to compute the signature for
     * @param upto is the number of bytes (starting from the beginning)
     *        of fname to compute the signature for. If the file is
     *        shorter than 'upto', then an 'undefined' signature (-1)
     *        is returned.
     * @return the check sum value for the processed portion of the file.
     */
    public static int getPartialFileCRC32(String fname, long upto)
    throws IOException {
		int[] crc = getPartialFileCRC32(fname, upto, 0);
		return crc[0];
    }
    
    /**
     * Function: getPartialFileCRC32
     * Purpose:  Generate CRC-32 check sum (file signature) for a
     *           file starting from the beginning upto the specified
     *           number of bytes. Also, generate the check sum for
     *           the specified file from beginning upto the specified
     *           number of bytes less a 'block size'. No signature
     *           is generated for a file whose length is less
     *           than 'upto'.
     * @param fname is the fully qualified (to the distribution directory)
     *        file name that we are to compute the signature for
     * @param upto is the number of bytes (starting from the beginning)
     *        of fname to compute the signature for. If the file is
     *        shorter than 'upto', then an 'undefined' signature (-1)
     *        is returned.
     * @param blkSize is the number of bytes left out of the first
     *        signature computation
     * @return return an array of 2 ints. The first int is the 'upto - blkSize'
     *         signature; the second is the 'upto' signature
     */
    public static int[] getPartialFileCRC32(String fname, long upto, int blkSize)
    throws IOException {

    	// bufSize never exceeds CHUNK, so the (int) casts on it below cannot overflow.
    	long bufSize = CHUNK, offset = 0;
    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.entry(262144L, "TWGCRC32.getPartialFileCRC32");
    		TWGRas.debug(262144L, (("TWGCRC32.getPartialFileCRC32: "
    				+ "Calculating cksum on " + fname
    				+ " for " + upto + " bytes.")));
    	}
		// The lookup table is rebuilt on every call.
		CRC32 ckSum = new CRC32();
		int crc = CRC_INIT_VAL;
		int[] returnCRC = {
			-1, -1
		};

		File filep = new File(fname);
		long fileLen = filep.length();

		// open the file for reading
		RandomAccessFile fp;
		try {
		fp = new RandomAccessFile(filep, "r");
		} catch(IOException iox) {
			throw iox;
		}

		// if the file's less than the signature length 'upto', then don't
		// generate a signature
		if ( fileLen < upto) {
			fp.close();
			return returnCRC;
		}

		// if we are being asked to compute upto length 'undefined', then
		// just set it to the length of fname
		if ( upto < 0 ) {
			upto = fileLen;
		}

		byte[] buf = new byte[(int)bufSize];

	    // read buffers from the file and generate CRC
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, ("TWGCRC32.getPartialFileCRC32: "
					+ "Entering ckSum.gen_CRC() loop."));
		}

		// From here on, 'upto' is the end of the first signature. Example: upto=100000 and
		// blkSize=4096 gives 95904 bytes, read as 65536 then 30368.
		upto = upto - blkSize;
	    while (offset < upto) {
	    	// if we're within a buffer's length of 'upto', adjust
	    	// the offset and buffer size appropriately
	    	if ( (offset + bufSize) > upto) {
	    		bufSize = upto - offset;
	    	} else {
	    		bufSize = CHUNK;
	    	}

	    	// read in the buffer they wanted, or as much as there is
	    	try {
				fp.read(buf, 0, (int)bufSize);
			} catch (IOException iox) {
				throw iox;
			}

	    	// "accumulate" the buffers
	    	crc = ckSum.gen_CRC(buf, (int)bufSize, crc);
	    	offset += bufSize;

	    } // while (offset < upto)

	    // the signature to be sent.
	    returnCRC[0] = crc;

	    // read the last block for the second signature
	    bufSize = blkSize;
	    try {
			fp.read(buf, 0, (int)bufSize);
		} catch (IOException iox) {
			throw iox;
		}
	    
	    if (blkSize == 0) {
	    	// no block was left out, so both signatures are the same
	    	returnCRC[1] = returnCRC[0];
	    } else {
	    	returnCRC[1] = ckSum.gen_CRC(buf, (int)bufSize, crc);
	    }

	    if (TWGRas.isTraceSW_DIST) {
	    TWGRas.debug(262144L,
	    		("TWGCRC32.getPartialFileCRC32: "
	    				+ ": CRC on " + fname
	    				+ "/n    for " + (upto - blkSize)
	    				+ " bytes = 0x" + Integer.toHexString(returnCRC[0])
	    				+ "/n    for " + upto
	    				+ " bytes = 0x" + Integer.toHexString(returnCRC[1])
	    		)
	    	);
	    }

	    try {
			fp.close();
		} catch (IOException iox) {
			throw iox;
		}
	    if (TWGRas.isTraceSW_DIST) {
	    TWGRas.exit(262144L, "TWGCRC32.getPartialFileCRC32");
	    }
		return returnCRC;
	} // getPartialFileCRC32()
}
