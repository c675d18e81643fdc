/*
 * Builds the command, code 8238 to TWGServer with a 60-second timeout, that requests access to a
 * set of objects. Its three input parameters are the user ID, the password DES-CBC encrypted with
 * a random IV sent in front, and the object IDs. getResultCode reads one result byte per index
 * from the first reply parameter.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.security.SecureRandom;
import java.util.Random;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public class TWGManagedObjectAccessRequestCmd extends Command
{
    /**
     * SecureRandom shared by all instances, created on first use.
     */
    private static Random sr = null;


    public TWGManagedObjectAccessRequestCmd(String uid, String pwd, LongValueSet oids)
    {
        super(8238L);


        byte[] encPwd;
        byte[] inp;
        byte[] ivec, k;
        long[][] sched;
        int pwdlen;
        SetDestinationAddress("TWGServer");
        SetTimeOut(60000);

        byte[] uidBytes = new byte[IntelByteBuffer.GetCompUnicodeLength(uid)];
        IntelByteBuffer.WriteCompUnicode(uidBytes, uid, 0);
        AttachInputParm(uidBytes);

        // Rounded up to a multiple of the 8-byte DES block. An encoded length of 13 gives
        // (13+7)&~7 = 16, so encPwd holds 8 IV bytes plus 16 cipher bytes, 24 in all.
        pwdlen = (IntelByteBuffer.GetCompUnicodeLength(pwd) + 7) & ~7;
        encPwd = new byte[8 + pwdlen];
        if (sr == null)
            sr = new SecureRandom();

        k = new byte[8];
        DES.des_string_to_key(generatePW(), k);

        ivec = new byte[8];
        sr.nextBytes(ivec);

        // The random IV is mixed into the key and sent ahead of the cipher text.
        for (int i = 0; i < 8; i++) {
            k[i] ^= ivec[i];
            encPwd[i] = ivec[i];
        }

        DES.des_fixup_key_parity(k, 0);

        // Bytes past the encoded password stay zero, which pads the last block.
        inp = new byte[pwdlen];
        IntelByteBuffer.WriteCompUnicode(inp, pwd, 0);

        sched = DES.allocate_key_sched();
        DES.des_key_sched(k, 0, sched);

        DES.des_cbc_encrypt(inp, 0, encPwd, 8, pwdlen, sched, ivec, true);

        AttachInputParm(encPwd);

        byte[] oidBytes = new byte[IntelByteBuffer.GetLongValueSetLength(oids)];
        IntelByteBuffer.WriteLongValueSet(oidBytes, oids, 0);

        AttachInputParm(oidBytes);
    }


    public int getResultCode(int index)
    {
        byte[] parm = OutputParm(0);

        // A missing or too-short reply yields RESULT_FAILED. A byte above 127 comes back negative
        // because Java bytes are signed.
        if (parm != null && parm.length > index)
            return parm[index];

        return TWGManagedObjectActionListener.RESULT_FAILED;
    }


    private static char[] generatePW()
    {
        StringBuffer strBuf = new StringBuffer(16);

        strBuf.append("PLACEHOLDER_KEY_");

        char[] password = new char[strBuf.length()];
        strBuf.getChars(0, strBuf.length(), password, 0);
        return password;

    }
}
