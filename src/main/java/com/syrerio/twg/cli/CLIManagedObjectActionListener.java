package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener that collects managed object action results, reports failures
 * and keeps the highest return code.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CLIManagedObjectActionListener implements TWGManagedObjectActionListener {

	/**
	 * The package name is used in conjunction with getLogger static method.
	 * The logger object is used to print debug entry.
	 */
	private static final Package PACKAGE_NAME = CLIManagedObjectActionListener.class.getPackage();

	/**
	 * The classname
	 */
	private static final String CLASS_NAME = CLIManagedObjectActionListener.class.getName();

	/**
	 * Initialize the logger object for this class.
	 */
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

	/**
	 * All these fields are guarded by this. complete counts accepted results, returnCode holds the
	 * highest code so far, and receivedLast is set once waitForCompletion starts waiting.
	 */
	int complete = 0;
	int returnCode = 0;
	boolean receivedLast = false;
	HashSet oidList = null;
	ResourceBundle nlsBundle = null;
	Locale locale = null;
	Writer clientOut = null;
    Writer clientErr = null;
    CLIGetOpts usage = null;

	/**
	 * Constructor with a Writer
	 */
	public CLIManagedObjectActionListener(Writer out, Locale cmdlocale){
		final String METHOD_NAME = "CLIManagedObjectActionListener(Writer out, Locale cmdlocale)";

		oidList = new HashSet();
		clientOut = out;
		locale = cmdlocale;
		try {
			// If the bundle for the locale cannot be loaded, the US bundle is used. A failure of
			// that fallback propagates out of the constructor.
			nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", locale);
		} catch (Exception e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"Exception while trying to read nls file, load default nlsBundle", e);
			}
			nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
		}
	}
	
	/**
	 * @param out Writer for printing results.
	 * @param err Writer for errors.
	 * @param cmdlocale Locale for which messages need to be translated.
	 * @param cmdusage CLIGetOpts object used to check for the verbose option.
	 */
	public CLIManagedObjectActionListener(Writer out, Writer err, Locale cmdlocale, CLIGetOpts cmdusage){
		final String METHOD_NAME = "CLIManagedObjectActionListener(Writer out, Writer err, Locale cmdlocale, CLIGetOpts cmdusage)";

		oidList = new HashSet();
		clientOut = out;
		clientErr = err;
		locale = cmdlocale;
		usage = cmdusage;
		try {
		nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", locale);
		} catch (Exception e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"Exception while trying to read nls file, load default nlsBundle", e);
			}
			nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
		}
	}

	/**
	 * Adds an oid to the list.
	 * 
	 * @param oid  The oid.
	 */
	public void add (long oid){
        synchronized (this) {
    		if(!receivedLast){	// ignore oids added once waiting has begun
    			// oids are held in a HashSet, so adding the same oid twice counts once toward
    			// completion.
    			oidList.add(new Long(oid));
    		}
        }
	}
	
	/**
	 * actionResultNofication
	 * 
	 * Calling this method indicates that an action initially submitted with 
	 * the TWGManagedObject[] version of the action method has
	 * completed on the specified TWGManagedObject with the given result.
	 * 
	 * @param managedObject the managed object instance to which the TWGManagedObject
	 * action was submitted.
	 * @param requestIdentifier the object supplied on the initial 
	 * <code>submit(TWGManagedObject[], Object)</code> 
	 * that registered the listener methods the will result in this method being called.
	 * @param result the action result code
	 */
	@Override
	public void actionResultNofication(TWGManagedObject managedObject, Object requestIdentifier, int result){
		final String METHOD_NAME = "actionResultNofication";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME);
        }
		
		// Only Long identifiers of added oids are counted. Any other result is ignored and does
		// not advance completion.
		if (!(requestIdentifier instanceof Long)){
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "Invalid request identifier object class: " + requestIdentifier);
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 fail");
            }
			
			return;
		}
		synchronized (this) {
			Long oid = (Long) requestIdentifier;
			
			if (! oidList.contains(oid)) {    	
	            if (logger.isLoggable(Level.FINER)) {
	                logger.logp(Level.FINER,CLASS_NAME,METHOD_NAME, "Received notification for nonProcessed object " + oid);
					logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 fail");
	            }
				
				
				return;
			}
			
			String moName = CLIUtilities.getStandardMOIdentifier(managedObject);
				
            // pCode starts at the current returnCode, so a success leaves it unchanged. Mapping:
            // 1→60, 2→61, 3→62, 4→63, 6→65, and any other non-zero value, 5 included, →64. Only
            // the highest code is kept, so results 2 and 4 give 63.
            int pCode = returnCode;
			String resultString = "";

			try {
				switch(result){
                case 0: // action successful
                	String LanguageBundle = "com.syrerio.twg.cli.nls.CLIManagedObjectBundleNLS";
	               // The success line is written only when a usage object was given and -v is
	               // present. The first constructor leaves usage null, so success is then silent.
	               if(usage != null && usage.argumentGiven("v")){
	            		clientOut.write(CLIUtilities.getString(LanguageBundle, "msg.verbose.ACCESSMOAccessGranted", new String[] {moName}, locale));	            			
	            	}
	                break;
                case 1: // action not supported
                    pCode = 60;
                    clientOut.write(nlsBundle.getString("ERROR.RESULT_UNSUPPORTED") + " " + moName + "\n");
               	break;
                case 2: // object not available
                    pCode = 61;
                    clientOut.write(nlsBundle.getString("ERROR.RESULT_NOT_AVAIL") + " " + moName + "\n");                        		
                   	break;
                case 3: // object not accessible
                    pCode = 62;
                    clientOut.write(nlsBundle.getString("ERROR.RESULT_NOT_ACCESSABLE") + " " + moName + "\n");
                	break;
                case 4: // not authorized
                    pCode = 63;
                    clientOut.write(nlsBundle.getString("ERROR.RESULT_NOT_AUTHORIZED") + " " + moName + "\n");
               		break;
                case 6: // encryption failed
                    pCode = 65;
                	clientOut.write(nlsBundle.getString("ERROR.RESULT_ENCRYPT_FAILED") + " " + moName + "\n");
                	break;
	                default:
	                    pCode = 64;
	                    clientOut.write(nlsBundle.getString("ERROR.RESULT_FAILED") + " " + moName + "\n");
				}
			} catch (IOException e) {
				// A failed write is only logged. The return code is still recorded and the result
				// still counts toward completion.
				logger.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,"Error occured while printing result", e);
			} catch (CLIOptionNotInUsageException e) {
				logger.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,"Error occured while printing result", e);
			}
			
			/* Compare current return code with the one calculated so far,
			 * if the current return code is larger than set returnCode to it. 
			 */
			if (pCode > returnCode) {
				returnCode = pCode;
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,CLASS_NAME,METHOD_NAME, "Value of member variables at this stage, returnCode: " + returnCode + " complete: " + complete + " receivedLast: " + receivedLast);
			}
			
			
			// complete is incremented on every accepted result, including repeats for one oid. The
			// waiter is woken only after it has started waiting and the count reaches the number
			// of added oids.
			if ( (++complete == oidList.size()) && receivedLast ) {
				notifyAll();
			}
		}			
		
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
		}
	}
	
	/**
	 * Waits for the completion of all the nodes in the list.
	 * 
	 * @return the highest return code, or -1 if interrupted.
	 */
	public int waitForCompletion(){
		final String METHOD_NAME = "waitForCompletion";
		
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME,METHOD_NAME);
        }
		
		synchronized (this) {
			// If every result has already arrived, the method returns at once without waiting.
			if( complete < oidList.size() ){       
				try {
					// Set before waiting so that later add calls are ignored and the last result
					// wakes this thread.
					receivedLast = true;
					// A single wait of at most 120000 ms, two minutes. On timeout the highest code
					// seen so far is returned, just as on completion.
					wait(120000);
				} catch (java.lang.InterruptedException e) {
					logger.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,"Error occured while waiting for command completion", e);
					
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASS_NAME, METHOD_NAME, "return -1");
                    }
					
					// -1 sets an interrupted wait apart from the non-negative result codes.
					return -1;
				}
			}			
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, "returnCode: " + returnCode);
		}
		
		return returnCode;
	}
}
