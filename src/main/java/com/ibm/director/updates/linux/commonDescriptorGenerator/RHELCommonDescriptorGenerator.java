/*
 * Implements ICommonDescriptorGenerator as a refusal: acceptFile returns false for any file, and
 * generateDescriptor returns null without creating anything. Both methods only log, with entry and
 * exit traces at FINEST and an explanatory message at INFO.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.generate.ICommonDescriptorGenerator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Common descriptor generator for Update Manager Linux. Common descriptors are not
 * supported here: every file is refused and no descriptor is generated.
 */
@Deprecated
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class RHELCommonDescriptorGenerator implements ICommonDescriptorGenerator {
    /**
     * The logger is named after the package, so it is the same Logger instance that
     * PackageDescriptorGenerator uses.
     */
    private static Logger logger = Logger.getLogger(RHELCommonDescriptorGenerator.class.getPackage().getName());
    static final String CLASS = RHELCommonDescriptorGenerator.class.getName();


	public boolean acceptFile(File sourceFile)
	{
	   final String METHOD = "acceptFile";
	   
	    if (logger.isLoggable(Level.FINEST)) {
	    	logger.entering(CLASS, METHOD);
	    }
	    
	    if (logger.isLoggable(Level.INFO)) {
	    	// The {0} placeholder is filled with the file name. In a message format pattern the
	    	// doubled apostrophe prints as a single one. sourceFile is dereferenced only when INFO
	    	// is loggable.
	    	logger.logp(Level.INFO, CLASS, METHOD, "No matters what file we''re receiving here [ {0} ], the common descriptor generator is not supported for Update Manager Linux", sourceFile.getName());
	    }
	    
	    if (logger.isLoggable(Level.FINEST)) {
	    	logger.exiting(CLASS, METHOD, false);
	    }
		
		// every file is refused
		return false; 
	}
	
	public File generateDescriptor(File targetFolder)
	{
	   final String METHOD = "generateDescriptor";

	   if (logger.isLoggable(Level.FINEST)) {
	    	logger.entering(CLASS, METHOD);
	    }
	    
	    if (logger.isLoggable(Level.INFO)) {
	    	// In Java source the escaped apostrophe is just an apostrophe. No parameters are
	    	// passed, so the text is logged as written.
	    	logger.logp(Level.INFO, CLASS, METHOD, "Not sure how you get in here, but, no matters what file " +
	    					"we\'re receiving here, the common descriptor generator is not supported by Update Manager Linux");
	    }

	   if (logger.isLoggable(Level.FINEST)) {
		   logger.exiting(CLASS, METHOD, null);
	   }

		// Callers get null in place of a descriptor file.
		return null;
	}
	
}
