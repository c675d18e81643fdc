/*
 * Adds a job ID and an activation ID to the standard content info object and appends both to its
 * shadow record. setInfo stores the pair, the getters return it, and GetConShadowClass names the
 * console-side class that reads the record.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

/**
 * This class provides the functionality of  ContentInfoObject for Scheduler
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SchedulerJobsContentInfoObject extends TWGContentInfoObject {
    // 
    // holds the console shadow class name
    // 
    private static final String SHADOW_CLASS_NAME = "com.syrerio.twg.engine.SchedulerConContentInfoObject";

    /**
     * Stays 0 until setInfo is called.
     */
    private long jobid = 0;

    private int  actid = 0;

    public SchedulerJobsContentInfoObject(String name, String name_rb,
	    long bean_id, LongValueSet oids) throws InvalidObjectIDException {
	super(name, name_rb, bean_id, oids);
    }

    public long getJobID() {
	return jobid;
    }

    public int getActID() {
	return actid;
    }

    public String GetConShadowClass() {
	return SHADOW_CLASS_NAME;
    }
    
    /**
     * Must be called before GetShadowRecord to get real IDs; otherwise 0 and 0 are written.
     */
    public void setInfo(long job, int act) {
	jobid = job;
	actid = act;
    }

    // parent record followed by the job id (8 bytes) and activation id (4 bytes)
    public byte[] GetShadowRecord(Locale locale) {
        byte[] parent = super.GetShadowRecord(locale);
        // With a 20-byte parent record, the buffer is 32 bytes: the job ID at offsets 20 to 27 and
        // the activation ID at 28 to 31.
        int length = parent.length + 8 + 4;
    	byte[] buffer = new byte[length];
        System.arraycopy(parent, 0, buffer, 0, parent.length);
    	IntelByteBuffer.WriteLong64(buffer, jobid, parent.length);
        IntelByteBuffer.WriteLONG(buffer, actid, parent.length + 8);
        return buffer;
    }
}
