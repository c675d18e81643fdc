package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command used to add or remove multiple keys to TWG Server.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddRemoveMultipleKeysCmd extends Command implements KeyCmdConstants    
{
	/**
	 * Bits of the leading flags byte. isAdd and isForce read these same bits back from input parm
	 * 0.
	 */
	private static final byte ADD_FLAG = 0x1;
	private static final byte FORCE_FLAG = 0x2;
	private String[] keys = null;
	private long[] rcs = null;

	/**
	 * Constructs an <code>AddRemoveMultipleKeysCmd</code> command object.
	 * @param keys           the key strings in format "attribute name=value".
	 * @param isAdd boolean that indicates whether the keys are to be
	 * added (true) or removed (false).
	 * @param force boolean that indicates whether the keys are to be forced.
	 */
    public AddRemoveMultipleKeysCmd(String[] keys, boolean isAdd, boolean force)
    {
        super(8237L);
        SetDestinationAddress("TWGServer");
        this.keys = keys;
        
        //compute the length of the params
        int len = 1 + 4; //flags + keys length
        // Each key adds its encoded length to the 5-byte header; zero keys give a 5-byte buffer.
        for (int i = 0; i < keys.length; i++) {
        	len += IntelByteBuffer.GetCompUnicodeLength(keys[i]);
        }
        
        byte[] buf = new byte[len];
        
        //out flags
        byte flags = 0;
        
        // Remove without force gives flags 0; add with force gives 0x1 | 0x2 = 0x3.
        if (isAdd) {
        	flags = ADD_FLAG;
        }
        
        if (force) {
        	flags |= FORCE_FLAG;
        }
        
        //pack up the buffer
        //adds flag and number of keys
        int off = IntelByteBuffer.WriteUCHAR(buf, flags, 0);
        // The key count goes before the keys; getInputKeys reads it to size its array.
        off = IntelByteBuffer.WriteULONG(buf, keys.length, off);
        
        for (int i = 0; i < keys.length; i++) {
        	off = IntelByteBuffer.WriteCompUnicode(buf, keys[i], off);
        }
        
        AttachInputParm(buf);
    }
    
    /**
     * Returns an array of key strings in format "attribute name=value".
     * The return code for individual keys can be checked via the
     * getKeyRC() and getKeyRCs() methods.
     * @return an array of key strings in format "attribute name=value".
     */
    public String[] getKeys()
	{
	    return keys;
	}
    
    /**
     * Returns the return code of the key at indx.
     * 
     * @param indx the index of the key to check.
	 * @return the return code of the key, or 256 if none is available.
	 */
    public long getKeyRC(int indx)
	{
    	// 256 is returned when no output is available or indx is outside the range of keys sent.
    	long rc = 256L;
    	if (rcs == null) {
    		getKeyRCs(); 
    	}
        if ((rcs != null) && (0 <= indx) && (indx < rcs.length)) {
        	rc = rcs[indx];
        }
        return rc;
	}
    
    /**
     * Returns an array of return codes for each of the keys.
     * 
     * @return an array of return codes, or null if no output is available.
     */
    public long[] getKeyRCs() {
    	// Parsed once and cached. It stays null until exactly one output parm exists; the array is
    	// sized from the keys sent.
    	if ((rcs == null) && (NumOutputParms() == 1)) {
    		rcs = new long[keys.length];
    		// skip over the clientsRevoked flag
    		IntelByteBuffer ib = new IntelByteBuffer(OutputParm(0), 1);
    		// Get the return code for each of the keys
    		for (int i = 0; i < keys.length; i++) {
    			rcs[i] = ib.ReadULONG();
			}
    	}
    	return rcs;
    }
    
    //static method to determine if this is was an add or remove
    // true if it was an add
    static boolean isAdd(Command cmd) {
    	boolean rc = false;
    	// The length check makes sure the flags byte is present; otherwise it returns false.
    	if ((cmd.NumInputParms() == 1) && (cmd.InputParmLength(0) > 1)) {
    		rc = ((IntelByteBuffer.ReadUCHAR(cmd.InputParm(0), 0) & ADD_FLAG) == ADD_FLAG);
    	}
    	return rc;
    }
    
    //static method to determine if the keys are to be forced
    //true if keys are to be forced in
    static boolean isForce(Command cmd) {
    	boolean rc = false;
    	if ((cmd.NumInputParms() == 1) && (cmd.InputParmLength(0) > 1)) {
    		rc = ((IntelByteBuffer.ReadUCHAR(cmd.InputParm(0), 0) & FORCE_FLAG) == FORCE_FLAG);
    	}
    	return rc;
    }
    
    //utility method to get the key values in byte[] format
    static byte[][] getInputKeys(Command cmd) {
    	//skip over the flags byte and start reading the keys
		IntelByteBuffer ib = new IntelByteBuffer(cmd.InputParm(0), 1);
		// Reads the constructor's layout: flags byte, key count, then each key.
		byte[][] keys = new byte[(int)ib.ReadULONG()][];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = License.keyStringToBytes(ib.ReadCompUnicode());
		}
		return keys;
    }
    
    //utility method to attach the return codes
    //for the keys and an indicator that clients were revoked 
    static void attachKeyRCs(Command cmd, long[] rcs, boolean clientsRevoked) {
    	//4 bytes per return code plus 1 byte for the clientsRevoked flag
    	byte[] buf = new byte[rcs.length*4 + 1];
    	// The revoked flag goes first, as getKeyRCs skips one byte; three codes give 3*4 + 1 = 13
    	// bytes.
    	int off = IntelByteBuffer.WriteUCHAR(buf, (clientsRevoked) ? 1: 0, 0);
    	for (int i = 0; i < rcs.length; i++) {
    		off = IntelByteBuffer.WriteULONG(buf, rcs[i], off);
    	}
    	cmd.AttachOutputParm(buf);
    }
    
    /**
     * @return true unless the command returned 258.
     */
    public boolean areAllKeysOK() { 
    	// 258 is the only return code treated as a key failure; per-key codes come from getKeyRCs.
    	return (ReturnCode() != 258L);
    }
    
    /**
     * Returns whether or not TWG Server had to revoke the client.
     * 
     * @return true if the client was revoked.
     */
    public boolean wereClientsRevoked() { 
    	// Reads the flag byte that attachKeyRCs writes first; any non-zero value counts as
    	// revoked.
    	return ((NumOutputParms() == 1) && (OutputParm(0)[0] != 0)); 
    }
    	
}
