/*
 * Appends a one-line text record for each event to a named log file, taking the file name, a size
 * limit in kilobytes and an optional comment from the action's three text-box parameters.
 * ProcessEvent builds the record, wraps it in an AccumRec and adds it, under accum_sem, to the
 * shared accum batch. Only the call that starts a new batch enqueues a DoLog on the single static
 * queue. DoLog later takes the whole batch and passes it to processAccumVector, which groups lines
 * per file in cached LogFileObj entries, rotates an oversized file to ".1", writes and flushes,
 * then reports completion for each logged key.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.libs.as400.AS400Exception;
import com.syrerio.twg.libs.as400.AS400Native;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGTextLogEventHandler
    implements TWGEventHandler
{

    
    // an internal class to handle individual log records
    //
    private static class AccumRec {
	/**
	 * Key of the action log entry; zero means no completion is reported for this record.
	 */
	long logEntryKey;
	String logfile_name;
	String log_line;
	/**
	 * Limit in bytes, already multiplied from the kilobyte parameter.
	 */
	long log_maxsize;
    }

    //
    //  an internal data structure class to handle an individual
    //  log file
    //

    private static class LogFileObj {
	File logfile;
	/**
	 * The streams stay open between batches; null means they are reopened just before the next
	 * write.
	 */
	FileOutputStream log_fos;
	OutputStreamWriter log_osw;
    	/**
    	 * Text waiting for the next write; it is emptied each time it is written.
    	 */
    	StringBuffer accum;
	/**
	 * Keys of the records now in accum, reported complete once that text has been written.
	 */
	LongValueSet logEntryKeys;
	/**
	 * Taken from the most recent record for this file, so a later event with a different size
	 * parameter changes the limit for the whole file.
	 */
	long log_maxsize;
    }


    //
    //  the queue element derived class to handle logging in a separate thread
    //

    private static class DoLog
	implements QueueElement
    {

	/**
	 * Swaps the shared batch out under the lock, so that ProcessEvent starts a fresh batch (and
	 * enqueues a new DoLog) while this one is written; the file work itself runs outside the lock.
	 */
	public void process(int qType)
	{
	    Vect v;
	    synchronized(accum_sem) {
		v = accum;
		accum = null;
	    }
	    if (v != null)
		processAccumVector(v);
	}	
    }

    /**
     * Indexes of the parameters declared in GetInfo, used with getParm and in ValidateParm.
     */
    private static final int LOGFILE_NAME = 0;
    private static final int LOGFILE_MAX_SIZE = 1;
    private static final int LOGFILE_COMMENT = 2;

    private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGTextLogBundle";

    /**
     * Current batch of AccumRec objects; null when no DoLog is pending for it. Read and replaced
     * only while holding accum_sem.
     */
    private static Vect accum = null;

    private static Object accum_sem = new Object();

    /**
     * Maps each full log path to its LogFileObj; logfile_list holds the same objects in insertion
     * order for the write loop. Only processAccumVector touches either.
     */
    private static HashTbl logfile_table = new HashTbl();
    private static Vect logfile_list = new Vect();

    /**
     * Created lazily by the first event, under accum_sem.
     */
    private static QueueBatch queue = null;

    private static String UTF8="UTF-8";
    private static Logger mLogger = ActionLogger.logger;
    private static String mClassName = "TWGTextLogEventHandler";
    /**
     * Lower-cased default locale such as "ja_jp"; a value starting with "ja" selects the platform
     * default encoding instead of UTF-8.
     */
    private static String loclocale = Locale.getDefault().toString().toLowerCase();

    public boolean GetInfo(TWGActionInfo info)
    {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "GetInfo", info);
        }
	info.setTitle("TWGTextLogHandlerName", BUNDLE_NAME);

	// Parameters are added in index order 0, 1, 2 to match the constants. The size default "1024"
	// is in kilobytes, which is 1 MB once converted.
	info.addParm(new TWGActionParmTextBox(0, "LogFileNameFieldLabel", BUNDLE_NAME,
					      "LogFileNameFieldSubLabel", BUNDLE_NAME,
					      ""));

	info.addParm(new TWGActionParmTextBox(1, "LogFileMaxSizeFieldLabel", BUNDLE_NAME,
					      "LogFileMaxSizeFieldSubLabel", BUNDLE_NAME,
					      "1024"));

	info.addParm(new TWGActionParmTextBox(2, "LogFileCommentFieldLabel", BUNDLE_NAME,
					      "LogFileCommentFieldSubLabel", BUNDLE_NAME,
					      ""));
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "GetInfo", info);
        }
	return true;
    }

    public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
    {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "ProcessEvent", event);
        }
	TWGActionParmTextBox parmTB = (TWGActionParmTextBox)info.getParm(LOGFILE_NAME);
	String log_fn = parmTB.getValue();
      	if (mLogger.isLoggable(Level.FINEST)) {
       	    mLogger.finest("The default locale is " + loclocale + " and the event text locale is " + event.getTextLocale() + ". The system locale is " + System.getProperty("user.language") + " the event soruce locale is " + event.getSourceLocale());
	}
	// Each missing or bad parameter logs an error and, when a log key exists, reports the action
	// complete with status -2. It then returns false without queuing anything.
	if (log_fn == null)
	{
	    TWGRas.error(128L, "Error: Log filename missing in TWGTextLogEventHandler");
	    if (info.getLogKey() != 0) {
		TWGActionEndInfo endInfo = new TWGActionEndInfo(info.getLogKey(), -2L);
		TWGActionLogManager.actionComplete(endInfo);
	    }
	    return false;
	}

	parmTB = (TWGActionParmTextBox)info.getParm(LOGFILE_MAX_SIZE);
	String log_max = parmTB.getValue();
	if (log_max== null)
	{
	    TWGRas.error(128L, "Error: Log file max size missing in TWGTextLogEventHandler");
	    if (info.getLogKey() != 0) {
		TWGActionEndInfo endInfo = new TWGActionEndInfo(info.getLogKey(), -2L);
		TWGActionLogManager.actionComplete(endInfo);
	    }
	    return false;
	}
	// This default is replaced whenever parsing succeeds. For example "2048" gives 2048 * 1024 =
	// 2097152 bytes; a negative value is not rejected here.
	long max_size = 1024 * 1024;
	try
	{
	    max_size = 1024 * Long.valueOf(log_max).longValue();
	}
	catch( NumberFormatException nfx )
	{
	    TWGRas.error(128L, "Error: Number format for logfile max size bad in TWGTextLogEventHandler");
	    if (info.getLogKey() != 0) {
		TWGActionEndInfo endInfo = new TWGActionEndInfo(info.getLogKey(), -2L);
		TWGActionLogManager.actionComplete(endInfo);
	    }
	    
	    return false;
	}
	
	parmTB = (TWGActionParmTextBox)info.getParm(LOGFILE_COMMENT);

	TimeZone timeZone = info.getTargetTimeZone();
	// The comment parameter is expanded with the event's substitutions in the target's time zone.
	String comment = event.expandString(parmTB.getValue(), timeZone);	

	StringBuffer sb = new StringBuffer();

	// Record layout: TEXT="..." comes first, then the expanded key=value fields, SYSTEM, an
	// optional COMMENT, and finally one SLOT.<id>=value per detail.
	sb.append("TEXT=\"");
	sb.append(event.getText());
	if (mLogger.isLoggable(Level.FINEST)) {
    	    mLogger.finest("The text is " + event.getText());
	}
	sb.append("\" "); 
	sb.append(event.expandString("TIMESTAMP=&timestamp TIME=\"&time\" DATE=\"&date\" SEV=&rawsev CATEGORY=&rawcat SENDER=\"&sender\" GROUP=\"&group\" CORR=\"&corr\" SNDUID=\"&snduid\" SYSUID=\"&sysuid\" TYPE=\"&pgmtype\"", timeZone));

	sb.append(" SYSTEM=\"");
	sb.append(event.getManagedObjectName());
	sb.append("\"");
	
	if ((comment != null) && (comment.length() > 0)) {
	    sb.append(" COMMENT=\"");
	    sb.append(comment);
	    sb.append("\"");
	}

	if (event.getNumDetails() > 0) {
	    List<IEventDetail> det = event.getDetails();
	    for (IEventDetail d : det)
	    {
		sb.append(" SLOT.");
		sb.append(d.getID());
		sb.append('=');

		Object v = d.getData();

		// detail data type decides how the value is written
		switch (d.getDataType()) {
		// Types 1 to 7 and 12 are appended bare, 9 to 11 in double quotes, and 8 as converted
		// bytes. Any other type writes '?' so the slot still appears.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 12:
		    sb.append(v);		    
		    break;
		case 9:
		case 10:
		case 11:
		    sb.append('"');
		    sb.append(v);
		    sb.append('"');
		    break;
		case 8:
		    if (v != null) {
			// The data is expected as a Byte[]; it is unboxed element by element into a primitive
			// array for IntelByteBuffer.BytesToString.
			Byte[] boxedBytes = (Byte[])v;
			byte[] bytes = new byte[boxedBytes.length];
			for (int j=0; j<bytes.length; j++)
			    bytes[j] = boxedBytes[j].byteValue();
			sb.append(IntelByteBuffer.BytesToString(bytes));
		    }
		    else
			sb.append(v);
		    break;
		default:
		    sb.append('?');
		}
	    }	    
	}
	AccumRec ar = new AccumRec();
	ar.logEntryKey = info.getLogKey();
	File file = new File(log_fn.trim());
	String parent = file.getParent();
	// A bare name with no directory goes under the server log path, adding a separator only when
	// the path lacks one. For example "events.log" with "/var/log" becomes "/var/log/events.log";
	// a name with a directory part is kept as given.
	if (parent == null) {
	    String logPath = TWGEventServer.getLogPath();
	    if (logPath.endsWith(File.separator))
		log_fn = logPath + log_fn.trim();
	    else
		log_fn = logPath + File.separator + log_fn.trim();
	}
	ar.logfile_name = log_fn;
	ar.log_line = sb.toString();
	ar.log_maxsize = max_size;
	
	// Only the call that finds accum null creates the batch and enqueues a DoLog. Events arriving
	// before the queue runs just join that batch, so one DoLog writes them all.
	synchronized(accum_sem) {
	    if (queue == null)
		queue = new QueueBatch("Text Log Queue", 1, true, 5000);
	    if (accum != null)
		accum.addElement(ar);
	    else
	    {
		accum = new Vect();
		accum.addElement(ar);
		queue.enqueue(new DoLog());
	    }
	}

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "ProcessEvent", event);
        }
	// Returning true means only that the record was queued; the write result is reported later
	// through the action log key.
	return true;
    }
    
    public boolean PeriodicNote(int i)
    { 
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "PeriodicNote", Integer.valueOf(i));
        }

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "PeriodicNote");
        }
	return true;
    }
    
    public boolean Init()
    {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "Init");
        }
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "Init");
        }
	return true;
    }
    
    public boolean Term()
    {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "Term");
        }
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "Term");
        }
	return true;
    }

    public TWGMessage ValidateParm(TWGActionParm ap)
    {
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "ValidateParm", ap);
        }

	int index = ap.getIndex();

	TWGActionParmTextBox parmTB = null;
	TWGMessage msg = null;
	String value = null;
	File f = null;
	
	// Returns null when the value is acceptable, otherwise the message to show.
	switch(index)
	{
	case LOGFILE_NAME:	    // logfile name
	    parmTB = (TWGActionParmTextBox)ap;
	    value = parmTB.getValue();
	    if ((value == null) || (value.trim().length() == 0))
	    {
		msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
		break;
	    }
	    f = new File(value.trim());
	    String parent = f.getParent();
	    // Only a bare file name is accepted here; a name containing a directory part is reported
	    // as an invalid file name.
	    if (parent == null) {
		String logPath = TWGEventServer.getLogPath();
		if (logPath.endsWith(File.separator))
		    f= new File(logPath + value.trim());
		else
		    f= new File(logPath + File.separator + value.trim());
	    } else {
		msg = new TWGMessage("VALIDATE_INVALID_FILENAME", BUNDLE_NAME);
		break;
	    }

	    // An existing target must be a regular file that can be written.
	    if (f.exists() == true)
	    {
		if ((f.isFile() == false) || (f.canWrite() == false))
		{
		    msg = new TWGMessage("VALIDATE_INVALID_FILENAME", BUNDLE_NAME);
		    break;
		}
	    }
	    try
	    {
		// Opening in append mode and closing at once proves the file can be written to; it also
		// creates the file if it is absent.
		FileOutputStream fos = new FileOutputStream(f.getAbsolutePath(), true);
		try
		{
		    fos.close();
		}
		catch(IOException iox)
		{
		    TWGRas.error(128L, "TWGTextLogEventHandler.ValidateParm: unable to close file " + f.getAbsolutePath(), iox);
		}
	    }
	    catch(IOException iox)
	    {
		TWGRas.error(128L, "TWGTextLogEventHandler.ValidateParm: unable to open file " + f.getAbsolutePath(), iox);
		msg = new TWGMessage("VALIDATE_INVALID_FILENAME", BUNDLE_NAME);
		break;
	    }
	    break;
	case LOGFILE_MAX_SIZE:	    // logfile max size
	    parmTB = (TWGActionParmTextBox)ap;
	    value = parmTB.getValue();
	    if ((value == null) || (value.trim().length() == 0))
	    {
		msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
		break;
	    }
	    try
	    {
		// The value is in kilobytes; zero is accepted and negatives are rejected. Long.parseLong
		// does not trim, so surrounding spaces make it fail as an invalid number.
		long l = Long.parseLong(value);
		if (l < 0)
		{
		    msg = new TWGMessage("VALIDATE_INVALID_NUMBER", BUNDLE_NAME);
		}
	    }
	    catch(NumberFormatException nfx)
	    {
		msg = new TWGMessage("VALIDATE_INVALID_NUMBER", BUNDLE_NAME);
	    }
	    break;
	case LOGFILE_COMMENT:	    // nothing to validate
	    break;
	}
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "ValidateParm", ap);
        }
	return msg;
    }
     

    private static void processAccumVector(Vect acc)
    {
    
	if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, "processAccumVector", acc);
        }
	
        // Works in two passes: the first adds every record's line to its file's LogFileObj, the
        // second writes each file that has pending text.
        int i = 0;
	LogFileObj lfo = null;

        // Always UTF-8; it is used for the OS/400 writer and in the error messages.
        String encodingName = UTF8;
	// An OS type of 2 selects the OS/400 branch, which tags the file and writes UTF-8.
	int envType = TWGEnvironment.getOSType();
	for (i = 0; i < acc.size(); i++)
	{
	    AccumRec ar = (AccumRec)acc.elementAt(i);
	    File tempfile = new File(ar.logfile_name);
	
	    lfo = (LogFileObj)logfile_table.get(ar.logfile_name);
	    // A cached entry whose file has disappeared has its streams closed. They are reopened when
	    // the batch is written, so the file is created again.
	    if ((lfo != null) && !(tempfile.exists())) { 
		try
		{
		    if (lfo.log_osw != null)
			lfo.log_osw.close();
		    if (lfo.log_fos != null)
			lfo.log_fos.close();
		}
		catch(IOException iox)
		{
		    TWGRas.error(128L, "Error closing log: " + lfo.logfile, iox);
		}
		lfo.log_osw = null;
		lfo.log_fos = null;
	    }
	    // On an open failure the record's key is reported complete with -2 and its line is
	    // dropped. Because the entry is not cached, a later batch tries to open the file again.
	    if (lfo == null)
	    {
		lfo = new LogFileObj();
		lfo.logfile = new File(ar.logfile_name);
		lfo.accum = new StringBuffer();
	    	lfo.logEntryKeys = new LongValueSet();
		try
		{
		    lfo.log_fos = new FileOutputStream(lfo.logfile.getAbsolutePath(), true);
                    // OS/400: tag the file with CCSID 1208 (UTF-8)
                    if (envType == 2) {
     		       try {
                         AS400Native.Qp0zSystem("CHGATR OBJ('" + lfo.logfile.getAbsolutePath() + "') ATR(*CCSID) VALUE(1208)");
                        } catch(AS400Exception ase) {
                          TWGRas.debug(128L, "TWGTextLogEWventHandler CHGATR AS400Exception in AS400Native.Qp0zSystem: " + ase.toString());
                        }
                        lfo.log_osw = new OutputStreamWriter(lfo.log_fos, encodingName);
                    } else if (loclocale.startsWith("ja")) {
                        TWGRas.debug(128L, "TWGTextLogEWventHandler - use the default Japanese encoding for the output file.");
                        lfo.log_osw = new OutputStreamWriter(lfo.log_fos);
                    } else {
		      TWGRas.debug(128L, "TWGTextLogEWventHandler - use the default encoding for the output file.");
		      lfo.log_osw = new OutputStreamWriter(lfo.log_fos, UTF8);
                    }
		    
		    logfile_table.put(ar.logfile_name, lfo);
		    logfile_list.addElement(lfo);
		}
		catch(UnsupportedEncodingException eex) {
		    TWGRas.error(128L, "TWGTextLogEventHandler OutputStreamWriter " + encodingName + " not supported ", eex);
		}
		catch(IOException iox)
		{
		    TWGRas.error(128L, "Error opening logfile " + ar.logfile_name + " in TWGTextLogEventHandler", iox);
		    if (ar.logEntryKey != 0) {
			TWGActionEndInfo endInfo = new TWGActionEndInfo(ar.logEntryKey, -2L);
			TWGActionLogManager.actionComplete(endInfo);
		    }
		    lfo = null;
		}
	    }
	    if (lfo != null)
	    {
		// Each line becomes epoch milliseconds, a colon and a space, the record, then a newline.
		lfo.log_maxsize = ar.log_maxsize;
		lfo.accum.append(System.currentTimeMillis());
	    	lfo.accum.append(": ");
		lfo.accum.append(ar.log_line);
		lfo.accum.append("\n");
		if (ar.logEntryKey != 0)
		    lfo.logEntryKeys.InsertValue(ar.logEntryKey);
	    }
	}
	
	// Covers every file seen so far, but only those with pending text are written.
	for (i = 0; i < logfile_list.size(); i++)
	{
	    lfo = (LogFileObj)logfile_list.elementAt(i);
	    if (lfo.accum.length() > 0)
	    {
		// The text and keys are taken and cleared before the write, so a failed write does not
		// send them again with the next batch.
		String buf = lfo.accum.toString(); 
		lfo.accum.setLength(0);
		long[] logEntryKeys = lfo.logEntryKeys.GetValues();
		lfo.logEntryKeys.reset();
		
		File f = new File(lfo.logfile.getAbsolutePath());
		// The size is checked before writing, so a file can exceed its limit by one batch. For
		// example, "/var/log/events.log" over 1048576 bytes has its streams closed, any old
		// "events.log.1" deleted and the current file renamed to "events.log.1". The write below
		// then starts a new file.
		if (f.length() > lfo.log_maxsize)
		{
		    try
		    {
			if (lfo.log_fos != null)
			{			
			    lfo.log_fos.close();
			    lfo.log_fos = null;
			}
			if (lfo.log_osw != null)
			{
			    lfo.log_osw.close();
			    lfo.log_osw = null;
			}
		    }
		    catch(IOException iox)
		    {
			TWGRas.error(128L, "Error closing log: " + lfo.logfile, iox);
		    }
		    
		    File f1 = new File(f.getAbsolutePath() + ".1");
		    f1.delete();
		    File f0 = new File(f.getAbsolutePath());
		    f0.renameTo(f1);
		}
		
		// Every key of this batch gets -1 when the write succeeds and -2 when it throws an
		// IOException.
		long status = -1;
		try
		{

		    // Reopens, in append mode, the streams closed by rotation or by the missing-file case,
		    // choosing the encoding the same way as the first open.
		    if (lfo.log_fos == null)
			lfo.log_fos = new FileOutputStream(lfo.logfile.getAbsolutePath(), true);
		    if (lfo.log_osw == null)
		    if (envType == 2) {
		       try {
			 AS400Native.Qp0zSystem("CHGATR OBJ('" + lfo.logfile.getAbsolutePath() + "') ATR(*CCSID) VALUE(1208)");
 			} catch(AS400Exception ase) {
                          TWGRas.debug(128L, "TWGTextLogEWventHandler processAccumVector CHGATR AS400Exception in AS400Native.Qp0zSystem: " + ase.toString());
			}
     			lfo.log_osw = new OutputStreamWriter(lfo.log_fos, encodingName);
		    } else if (loclocale.startsWith("ja")) {
                        TWGRas.debug(128L, "TWGTextLogEWventHandler - use the default Japanese encoding for the output file on Japanese platform.");
                        lfo.log_osw = new OutputStreamWriter(lfo.log_fos);
                    } else {
                        TWGRas.debug(128L, "TWGTextLogEWventHandler - use the default encoding for the output file.");
                        lfo.log_osw = new OutputStreamWriter(lfo.log_fos, UTF8);
                     }
		    lfo.log_osw.write(buf);
                    lfo.log_osw.flush();
		}
		catch(UnsupportedEncodingException eex) {
                    TWGRas.error(128L, "TWGTextLogEventHandler processAccumVector OutputStreamWriter " + encodingName + " not supported ", eex);
	         }
		catch(IOException iox)
		{
		    TWGRas.error(128L, "Error writing to log: " + lfo.logfile, iox);
		    status = -2L;
		}

		// Completion is reported even when the write failed, so each queued action ends with one
		// status.
		for (int j = 0; j < logEntryKeys.length; j++) {
		    TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKeys[j], status);
		    TWGActionLogManager.actionComplete(endInfo);
		}
	    }
	}

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, "processAccumVector");
        }
    }
}
