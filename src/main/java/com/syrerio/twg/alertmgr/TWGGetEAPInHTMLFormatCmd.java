package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * Use this command to return an event action plan as HTML.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEAPInHTMLFormatCmd
extends Command
{

    /**
     * Constructs a TWGGetEAPInHTMLFormatCmd to retrieve event
     * action plan(s) in HTML format.
     *
     * @param pPlanKeys  The event action plan keys to retrieve.
     * @param pLocale  The Locale of the client; the default locale if null.
     * @param pOutputFile  The file name of the plan
     * @param pWriteToServer  Should the plan be written to the server
     */
    public TWGGetEAPInHTMLFormatCmd(long[] pPlanKeys, Locale pLocale, String pOutputFile, boolean pWriteToServer)
        throws NullPointerException
        {
        super(168428303L);
        SetDestinationAddress("TWGEventServer");

        // A null file name fails here, before any parameter is attached.
        if (pOutputFile == null) throw new NullPointerException();
        byte[] bParm = new byte[IntelByteBuffer.GetCompUnicodeLength(pOutputFile)];
        IntelByteBuffer.WriteCompUnicode(bParm,pOutputFile,0);
        AttachInputParm(bParm);
        // A null locale falls back to the JVM default locale.
        if (pLocale == null) pLocale = Locale.getDefault();
        AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        // Plan keys go out as one parameter of 8 bytes per key. getPlanKeys divides the length by
        // 8 to recover them; for example, 3 keys give 24 bytes.
        bParm = new byte[(pPlanKeys.length)*8];
        IntelByteBuffer.WriteLong64Array(bParm, pPlanKeys, 0);
        AttachInputParm(bParm);
        // The write flag is sent as a 4-byte value: 1 when writing to the server, 0 otherwise.
        int x = 0; if (pWriteToServer) x = 1;
        bParm = new byte[4];
        IntelByteBuffer.WriteLONG(bParm,x,0);
        AttachInputParm(bParm);
        }

    //--------------------------------------------------------------------------
    //      General support functions
    //--------------------------------------------------------------------------


    public String getFileName() {return IntelByteBuffer.ReadCompUnicode(InputParm(0),0);}
    /**
     * The getters read input parameters by index: 0 is the file name, 1 the locale, 2 the keys and
     * 3 the flag. This method is true when parameter 3 is not 1, that is, when the command was
     * built with pWriteToServer false.
     */
    public boolean isThisLocalWrite() {return IntelByteBuffer.ReadLONG(InputParm(3),0)!=1;}
    public long[] getPlanKeys() {
        int length = (InputParmLength(2))/8;
        return IntelByteBuffer.ReadLong64Array(InputParm(2), 0, length); 
    }
    public byte[] getFile() { return OutputParm(0); }
}
