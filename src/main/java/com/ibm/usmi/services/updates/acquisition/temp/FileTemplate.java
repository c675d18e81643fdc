package com.ibm.usmi.services.updates.acquisition.temp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.acquisition.plugin.AcquisitionActivator;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class that replaces variable fields in a file template.
 * A template is provided in an input file that consists of variable fields marked with 
 * a specific set of special character delimiters, string variables, and regular file text. 
 * Variable fields in the input template are provided with replacement values 
 * via the properties input object. The result values substituted for the variable
 * fields in the input template are then stored in a specified output file.
 * 
 */
@Copyright( "\n\n" + //
"Licensed Materials - Property of Example\n\n" +//
"(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +//
"US Government Users Restricted Rights - Use, duplication or\n" +//
"disclosure restricted by GSA ADP Schedule Contract with\n" +//
"Example Corp.\n\n\n" ) //
public class FileTemplate
{
	/** Required copyright constant. */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; // $NON-NLS-1$

	/** Class name constant for logging. */
	static final String CLASS = FileTemplate.class.getName();

	/**
	 * One lock for the whole class: all execute calls run one at a time, whatever files they use.
	 */
	static final Object SLOCK = new Object(); 
	private static Logger m_logger = UpdateServicesPlugin.getLogger(); 

	/**
	 * Replaces variable fields in input file with replacement values in property file and 
	 * saves the result results output file.
	 * Throws IOException's as part of UpdateServiceException's. 
	 * @param properties The specified property file with replacement values
	 * @param templateFilePath The specified file name for the template file
	 * @param outputFilePath The specified file name for the output file
	 * @param delims The specified delimiters for variable fields in the specified template file
	 * @throws UpdateServiceException Any exception raised while generating the output file
	 * is wrapped in an UpdateServiceException. 
	 */
	public static void execute( Properties properties, File templateFilePath, File outputFilePath,
			String delims )
	throws UpdateServiceException 
	{	
		synchronized(SLOCK) {
			
			String METHOD = "execute";
			OutputStream bout = null;
			
			try  
			{
				// Read the template file into a string
				FileInputStream fin = new FileInputStream(templateFilePath);
				BufferedInputStream bin = new BufferedInputStream(fin);	
				String templateString = FileUtil.getString(bin, templateFilePath);
				
				// Tokenize using the specified delimeter.
				StringTokenizer st = new StringTokenizer(templateString,delims);
				// Each character in delims is a separate delimiter, delimiters are dropped, and
				// empty tokens are skipped. With "{}" and "a{X}b{Y}c", the tokens are a, X, b, Y,
				// c. Because empty tokens are skipped, a template that begins with a delimiter
				// yields its first field name as the first token.
				String token=null;
				
				// get the parsed number of tokens
				int nbrTokens = st.countTokens();
				
				// template has no variable fields, return without writing the output file
				if ( nbrTokens == 1 ) {
					// An empty template gives 0 tokens and passes this check; the first nextToken
					// call below then throws, and that exception is wrapped in the catch block.
					return;
				}
				
				// the first and last tokens are written as-is, 
				// e.g. for token nbr=3 will have 1 replacement. 0=first, 1=second, 2=third
				int nbrReplacements = nbrTokens -2; 		
				// Tokens alternate literal, name, literal, and so on. The first token has already
				// been written, so the loop starts on a name. For a, X, b, Y, c there are 3 loop
				// tokens: X and Y are replaced and b is copied. With an even token count, the last
				// token is written as-is even when it falls in a name position.
				boolean isToken=true;
				
				// Create the output file if it does not already exist
				FileUtil.ensurePath(outputFilePath);
				// Open output file for overwrite (not append)
				
				bout = FileUtil.openFile(outputFilePath, false);
				FileUtil.writeString(st.nextToken(),bout);
				for (int i=0;i<nbrReplacements;i++) {
					token = st.nextToken();
					if (isToken) {
						// A name missing from properties gives null, which is passed to
						// writeString unchanged.
						token = properties.getProperty(token);
						isToken=false;
					}
					else {
						isToken = true;
					}
					FileUtil.writeString(token,bout);
				}
				FileUtil.writeString(st.nextToken(), bout);
			} 
			catch (Exception e) {					
				// Wrap any exception thrown in this try/catch block as an UpdateServiceException. 

				/** Name of the resource bundle that contains globalized strings for this class. */
				final String RESOURCE_BUNDLE_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources";  //$NON-NLS-1$
				// The message is loaded with the activator's class loader, so
				// AcquisitionActivator.getDefault() must be non-null when this runs.
				UpdateServiceException toss = new UpdateServiceException(RESOURCE_BUNDLE_NAME, 
						AcquisitionActivator.getDefault().getClass().getClassLoader(), "ACQ_UNEXPECTED_ERROR", e, new String[]{} ); 
			
				// log and FFDC the unexpected error.
				String msg = "An error occurred while generating output file from template file. Throwable: ";
				m_logger.logp(Level.SEVERE, CLASS,
						METHOD, "An error occurred while generating output file from template file. " + 
						"Throwable: " + e.getMessage(), toss);
				FfdcLogger.log( e, null, 111, //$NON-NLS-1$
						new Object[]{msg,properties, templateFilePath, outputFilePath } );			
				throw toss;
			}
			finally {
				// Close failures are only logged. They never replace the exception thrown from the
				// catch block, and they never fail a write that has already completed.
				try {
					if (bout!=null) {
						bout.close();
					}
				} catch (Throwable e) {
					m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
				}
			}
		}
	}
}
