/*
 * Sends key strings to the server for checking and reads back one result code per key. On the
 * caller's side, the constructor encodes the input: a 4-byte count, then each key as compact
 * Unicode. On the server side, getInputKeys decodes that input and attachKeyRCs writes the output:
 * a flag byte, then one 4-byte code per key. The getters parse that output lazily and cache it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class VerifyKeyCmd extends Command implements KeyCmdConstants {
	
	// keys: the string representations of the keys from the input parm 
	private String keys[];
	// rcs: the individual "return codes" for the verification of each of the keys
	private long rcs[];
	
	/**
	 * Buffer size is 4 bytes for the count plus each key's encoded length; for two keys that is 4
	 * + len(k0) + len(k1).
	 */
	public VerifyKeyCmd(String[] keys) {
		super(8236L);
		SetDestinationAddress("TWGServer");
		this.keys = keys;
		int len = 4;
		for (int i=0; i < keys.length; i++) {
			len += IntelByteBuffer.GetCompUnicodeLength(keys[i]);
		}
		byte[] buf = new byte[len];
		int off = IntelByteBuffer.WriteULONG(buf,keys.length,0);
		for (int i=0; i < keys.length; i++) {
			off = IntelByteBuffer.WriteCompUnicode(buf,keys[i],off);
		}
		AttachInputParm(buf);
	}
	
	public String[] getKeys() {
		return keys;
	}
	
	/**
	 * Returns 256 when there is no output or i is out of range, and parses the output on first
	 * use.
	 */
	public long getKeyRC(int i) {
		long rc = 256L;
		if (rcs == null) {
			getKeyRCs();
		}
		if (rcs != null && 0 <= i && i < rcs.length) {
			rc = rcs[i];
		}
		return rc;
	}
	
	/**
	 * Parses only when there is exactly one output parameter, then caches the result; otherwise it
	 * returns null. It reads keys.length codes, so the reply must hold one code per key.
	 */
	public long[] getKeyRCs() {
		if (rcs == null && NumOutputParms() == 1) {
			rcs = new long[keys.length];
			// skip the leading "all keys OK" flag byte
			IntelByteBuffer ib = new IntelByteBuffer(OutputParm(0),1);
			for (int i = 0; i < keys.length; i++) {
				rcs[i] = ib.ReadULONG();
			}
		}
		return rcs;
	}
	
	public boolean areAllKeysOK() {
		boolean rc = false;
		// With no single output parameter this returns false.
		if (NumOutputParms() == 1) {
  		    rc = OutputParm(0)[0] != 0;
		}
		return rc;
	}
	
	static byte[][] getInputKeys(Command cmd) {
		byte[] input = cmd.InputParm(0);
		IntelByteBuffer ib = new IntelByteBuffer(input);
		long count = ib.ReadULONG();
		// Rejects a count larger than the input's byte length before the array is allocated.
		if (count < 0 || count > input.length) {
			throw new IllegalArgumentException("Invalid key count: " + count);
		}
		byte[][] keys = new byte[(int) count][];
		for (int i=0; i < keys.length; i++) {
			String l = ib.ReadCompUnicode();
			keys[i] = License.keyStringToBytes(l);
		}
		return keys;
	}
	
	static void attachKeyRCs(Command cmd, long[] rcs, boolean allOk) {
		// One flag byte plus four bytes per code; three codes give 13 bytes.
		byte[] buf = new byte[1+4*rcs.length];
		int off = 0;
		off = IntelByteBuffer.WriteUCHAR(buf, (allOk ? 1 : 0), off);
		for (int i=0; i < rcs.length; i++) {
			off = IntelByteBuffer.WriteULONG(buf, rcs[i], off);
		}
		cmd.AttachOutputParm(buf);
	}

}
