/*
 * Runs as a persistence extension in which only Restore does real work, while Save and Reset only
 * report Success. Restore runs three migration steps in a fixed order, and each one reports
 * through the shared messages Writer. The first step checks the legacy auditing XML file and
 * deletes it unless one of its comments holds "version=6.2". The second runs a permission script
 * for the platform, taken from the persistent data root. The third runs only when
 * security.properties selects the LDAP JAAS index: it moves that file aside, feeds it to the
 * cfguserreg script, then deletes it. Restore succeeds only if all three steps succeed.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Properties;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class SecurityFileExt implements IPersistenceExtension {
	
    /**
     * Computed once when the class loads, and upper-cased with Locale.ROOT so that the case
     * folding does not depend on the default locale.
     */
    private static final String OS_NAME = System.getProperty("os.name").toUpperCase(Locale.ROOT);
    /**
     * Read only by reconfigLDAP, where it picks cfguserreg.bat over cfguserreg.sh.
     */
    private static final boolean IS_WINDOWS = OS_NAME.contains("WINDOWS");
    
	/**
	 * Save, Restore and Reset each go to their own method. An IOException from any of them is
	 * written to messages; Save and Restore then return Failure, Reset falls through to Success.
	 * Any other operation also returns Success.
	 */
	@Override
	public IPersistenceExtension.ReturnCode execute(IPersistenceExtension.Operation op, Writer messages, String absPayloadLoc) {

		PersistentDataService.getExtensions();
		
		if (op == IPersistenceExtension.Operation.Save){
			 try {
				 return doSave(messages, absPayloadLoc);
			} catch (IOException e) {
				// An error while writing the message is swallowed, so the caller still receives
				// Failure for the Save.
				try {messages.write("SecurityFileExt: Save operation error: "+e+"\n");} catch (Exception e1){};
				return IPersistenceExtension.ReturnCode.Failure;
			}
		}
		else if (op == IPersistenceExtension.Operation.Restore){
			 try {
				 return doRestore(messages);
			} catch (IOException e) {
				try {messages.write("SecurityFileExt: Restore operation error: "+e+"\n");} catch (Exception e1){};
				return IPersistenceExtension.ReturnCode.Failure;
			}
		}
		else if (op == IPersistenceExtension.Operation.Reset){
			 try {
				 return doReset(messages);
			} catch (IOException e) {
				try {messages.write("SecurityFileExt: Reset operation error: "+e+"\n");} catch (Exception e1){};
			}
		}
		
		// Reached for Reset, whether or not doReset threw, and for any operation other than Save,
		// Restore or Reset.
		return IPersistenceExtension.ReturnCode.Success;
	}
	
	/**
	 * Save has nothing to persist for this extension, so it returns Success without using its
	 * arguments.
	 */
	final ReturnCode doSave(Writer messages, String absPayloadLoc) throws IOException {
		return ReturnCode.Success;
	}
	
	final ReturnCode doRestore(Writer messages) throws IOException {
		
		// The three steps run one after another whatever their results, so the LDAP step is still
		// tried after an auditing or permission failure.
		IPersistenceExtension.ReturnCode auditMigrationResult = processAuditingFile(messages);
		if (IPersistenceExtension.ReturnCode.Success.equals(auditMigrationResult)) {
			messages.write("SecurityFileExt: processAuditingFile Success");
		} else {
			messages.write("SecurityFileExt: processAuditingFile Falied");
		}
		
		IPersistenceExtension.ReturnCode filePermMigration = processFilePermissions(messages);
		if (IPersistenceExtension.ReturnCode.Success.equals(filePermMigration)) {
			messages.write("SecurityFileExt: processFilePermissions Success");
		} else {
			messages.write("SecurityFileExt: processFilePermissions Failed");
		}

		IPersistenceExtension.ReturnCode ldapConfigMigration = migrateLDAPConfiguration(messages);
		if (IPersistenceExtension.ReturnCode.Success.equals(ldapConfigMigration)) {
			messages.write("SecurityFileExt: migrateLDAPConfiguration Success");
		} else {
			messages.write("SecurityFileExt: migrateLDAPConfiguration Failed");
		}

		// Any single Failure fails the whole Restore; for example Success, Failure, Success gives
		// Failure.
		if (IPersistenceExtension.ReturnCode.Success.equals(auditMigrationResult)
				&& IPersistenceExtension.ReturnCode.Success.equals(filePermMigration)
				&& IPersistenceExtension.ReturnCode.Success.equals(ldapConfigMigration)) {
			messages.write("SecurityFileExt: Restore operation Success");
			return ReturnCode.Success;
		} else {
			messages.write("SecurityFileExt: Restore operation Failed");
			return ReturnCode.Failure;
		}

	}
	
	final ReturnCode doReset(Writer messages) throws IOException {
		return ReturnCode.Success;
	}
	
	/**
	 * Picks a script by searching the upper-cased os.name for LINUX, AIX or WINDOWS, in that
	 * order, then runs it and maps its exit code to the result. An unknown platform or a missing
	 * script counts as Success with nothing done.
	 */
	final ReturnCode processFilePermissions(Writer messages){
		String cmdFile=null;
		File cmds;
		String os = System.getProperty("os.name");

		// Without an os.name there is no way to pick a script, so this is treated as having
		// nothing to do.
		if (os == null) {
			try {messages.write("SecurityFileExt: Informational, No permissions to process for this platform\n");} catch (Exception e){};
			return ReturnCode.Success;
		}
		// For example, "Linux" upper-cases to "LINUX" and selects FilePer.linux under the
		// persistent data root.
		if ((os.toUpperCase().indexOf("LINUX") != -1))
			cmdFile = PersistentDataService.get_pDataRoot()+File.separator+"FilePer.linux";
		else if ((os.toUpperCase().indexOf("AIX") != -1))
			cmdFile = PersistentDataService.get_pDataRoot()+File.separator+"FilePer.aix";
		else if ((os.toUpperCase().indexOf("WINDOWS") != -1))
			cmdFile = PersistentDataService.get_pDataRoot()+File.separator+"FilePer.bat";

		// No permission script exists for other platforms
		if (cmdFile == null) {
			try {messages.write("SecurityFileExt: Informational, No permissions to process for "+os+"\n");} catch (Exception e){};
			return ReturnCode.Success;
		}

		cmds = new File(cmdFile);
		if (!cmds.exists()){
			try {messages.write("SecurityFileExt: Informational, No permissions to process for "+os+"\n");} catch (Exception e){};
			return ReturnCode.Success;
		}
		
		try{
			messages.write("SecurityFileExt: " + cmds.getCanonicalPath() + "\n");
			// Merging stderr into stdout leaves a single stream to drain, and draining it fully
			// keeps the script from blocking on a full pipe before waitFor is reached.
			Process proc = new ProcessBuilder(cmds.getCanonicalPath()).redirectErrorStream(true).start();
			InputStream procOut = proc.getInputStream();
			// The script output is discarded; only the exit code decides the result.
			while (procOut.read() != -1) {
			}
			procOut.close();
			// Any nonzero exit, such as 1, gives Failure; an exit of 0 falls through to the
			// Success return below.
			if (proc.waitFor() != 0) {
				messages.write("SecurityFileExt: Error, Permission processing failed\n");
				return ReturnCode.Failure;
			}
			else
			try {messages.write("SecurityFileExt: Informational, Permission processing completed\n");} catch (Exception e){};
			return ReturnCode.Success;
		}
		catch (IOException ioe)
		{
			try {messages.write("SecurityFileExt: Error, Permission processing failed "+ioe+"\n");} catch (Exception e){};
		}
		catch (InterruptedException ie)
		{
			try {messages.write("SecurityFileExt: Error, Permission processing failed "+ie+"\n");} catch (Exception e){};
		}
		// Reached only after a caught IOException or InterruptedException.
		return ReturnCode.Failure;		
	}


    /**
     * Parses the legacy auditing XML and walks every comment node in it. The file is kept only if
     * some comment contains "version=6.2"; otherwise it is deleted. The method returns Failure
     * only when the DOM implementation lacks traversal support; in every other case, including a
     * parse error, it returns Success.
     */
    final ReturnCode processAuditingFile(Writer messages) {
        String auditfilename_securitycat;
        // Starts true, so the file is deleted unless a v6.2 comment is found, and also when
        // parsing throws before one is found.
        boolean del = true;
        auditfilename_securitycat = PersistentDataService.get_DirServerDataRoot()+File.separator+ "ibm-auditcat-actions-security.xml";
        File src = new File(auditfilename_securitycat);
        if (! src.exists()){
        	try {messages.write("SecurityFileExt: Informational, No legacy auditing files found\n");} catch (Exception e){};
        	return ReturnCode.Success;
        }
        FileInputStream auditStream = null;
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            FileInputStream fileInputStream = new FileInputStream(auditfilename_securitycat);                   
            // Keeping the stream in auditStream lets the finally block close it on every path,
            // including the early return when traversal is unsupported.
            auditStream = fileInputStream;
            DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
            DOMImplementation impl = documentBuilder.getDOMImplementation();

            // Checked before parsing, because the cast to DocumentTraversal below depends on this
            // feature.
            if (!impl.hasFeature("traversal", "2.0")) {
                messages.write("SecurityFileExt: Error,  A DOM implementation that supports traversal is required.\n");
                return ReturnCode.Failure;
            } 

            Document doc = documentBuilder.parse(fileInputStream);
            DocumentTraversal traversable = (DocumentTraversal) doc;
            // SHOW_COMMENT limits the iterator to comment nodes, and true expands entity
            // references so that comments inside them are visited too.
            NodeIterator iterator = traversable.createNodeIterator(doc, NodeFilter.SHOW_COMMENT, null,true); 
            Node node;
            while ((node = iterator.nextNode()) != null) {
                String comval = node.getNodeValue();
                // For example, a comment "<!-- version=6.2 -->" sets del to false and the file is
                // kept.
                if (comval.contains("version=6.2")) {
                	messages.write("SecurityFileExt: Informational, Found v6.2 Auditing File\n");
                    del = false;
                }
            }                   
        } catch (ParserConfigurationException e) {
        	try {messages.write("SecurityFileExt: Restore operation error: "+e+"\n");} catch (Exception e1){};
		} catch (SAXException e) {
			try {messages.write("SecurityFileExt: Restore operation error: "+e+"\n");} catch (Exception e1){};
		} catch (IOException e) {
			try {messages.write("SecurityFileExt: Restore operation error: "+e+"\n");} catch (Exception e1){};
		} finally {
			if (auditStream != null) {
				try {auditStream.close();} catch (IOException e1){};
			}
		}		
        
        File auditfile = new File(auditfilename_securitycat);
        
        if (del) {
        	try {messages.write("SecurityFileExt: Informational, Removing legacy auditing file\n");} catch (IOException eio){};
            auditfile.delete();
        }
        
        return ReturnCode.Success;
    }

    /**
     * This method reconfigures LDAP if necessary 
     * 
     * @return Success if nothing had to be done or the reconfiguration ran, Failure otherwise
     */
    ReturnCode migrateLDAPConfiguration(Writer messages) throws IOException {
    	// The file looked up is <dirServerRoot>/lwi/conf/overrides/security.properties.
    	String directorRoot = PersistentDataService.get_dirServerRoot();
    	String securityPropFile = directorRoot + File.separator+ "lwi" + File.separator+ "conf" + File.separator+ "overrides"
    			+ File.separator+ "security.properties";
    	File file = new File(securityPropFile);
    	// With no security.properties there is nothing to migrate, so this counts as Success.
    	if (!file.exists()) {
    		messages.write("SecurityFileExt: security.properties does not exist");
    		return ReturnCode.Success;
    	}
    	
    	boolean isreconfigLDAPrequired = false;
    	
    	Properties propsPresent = new Properties();
    	FileInputStream inStream = new FileInputStream(securityPropFile);
		try {
			propsPresent.load(inStream);
		} finally {
			inStream.close();
		}
    	// If the key is absent, isreconfigLDAPrequired stays false and reconfig stays true, so the
    	// method returns Success without renaming anything.
    	Object value = propsPresent.get("com.ibm.lwi.security.jaas.jaasindex");
    	
    	if (null != value) {
    		String jassIndex = value.toString();
    		// The comparison ignores case, and any other index value ends the method at once with
    		// Success.
    		if (!jassIndex.equalsIgnoreCase("Jaas2.LdapWithHandler")) { // Not configured with LDAP
    			messages.write("SecurityFileExt: Not configured with LDAP, no need to do anything");
        		return ReturnCode.Success;
    		} else {
    			isreconfigLDAPrequired = true; // configured with LDAP
    		}
    	}
    	inStream.close();
    	boolean reconfig = true;
    	
    	if (isreconfigLDAPrequired) {
    		String updatedConfigFile = directorRoot + File.separator+ "lwi" + File.separator+ "conf" + File.separator+ "overrides"
					+ File.separator+ "ldapconfig.properties";
    		File newFile = new File(updatedConfigFile);
    		// After the move, security.properties no longer exists at its old path; its contents
    		// now sit in ldapconfig.properties in the same directory.
    		if (!file.renameTo(newFile)) {
    			messages.write("SecurityFileExt: Unable to rename security.properties");
    			return ReturnCode.Failure;
    		}
    		// reconfigLDAP only returns true, so reconfig stays true unless it throws, and an
    		// IOException thrown there passes through doRestore to execute, which reports Failure.
    		reconfig = reconfigLDAP(updatedConfigFile, messages);
    		File configFile = new File(updatedConfigFile);
    		// Removes the temporary ldapconfig.properties once the script has run.
    		configFile.delete();
    	}
    	messages.write("SecurityFileExt: Reconfiguring LDAP complete");
    	return reconfig ? ReturnCode.Success : ReturnCode.Failure;
    }
    
    /**
     * This executes cfguserreg script with given properties file and logs its output.
     * 
     * @param updatedConfigFile
     * A temporary properties file that was created from old security.properties for re-configuring LDAP
     * 
     * @param messages
     * Writer receiving the script output
     * 
     * @return true once the script output has been read
     * 
     * @throws IOException
     */
    private boolean reconfigLDAP(String updatedConfigFile, Writer messages) throws IOException {
    	// Builds the script path as <dirServerRoot>/bin/cfguserreg.bat or .sh, depending on
    	// IS_WINDOWS.
    	String directorRoot = PersistentDataService.get_dirServerRoot();
    	
    	String cmd = null;
    	if (IS_WINDOWS) {
    		cmd = directorRoot + File.separator + "bin" + File.separator+ "cfguserreg.bat";
    	} else {
    		cmd = directorRoot + File.separator + "bin" + File.separator+ "cfguserreg.sh";
    	}
    	// The script, -ldap, -f and the file path are passed to exec as separate arguments.
    	Process proc = Runtime.getRuntime().exec(new String[] {cmd, "-ldap", "-f", updatedConfigFile});
		InputStream in = proc.getInputStream();
		String cmdOutput = "";
		int aByte;
		// The loop ends only when the script closes its stdout, and each byte becomes one char of
		// cmdOutput; stderr is not captured.
		while ((aByte = in.read()) != -1) {
			cmdOutput += (char) aByte;
		}
		in.close();
    	messages.write("SecurityFileExt: Reconfiguring LDAP cfguserreg output: " + cmdOutput);
    	// The result does not depend on the script's exit code or output, only on reading reaching
    	// the end of the stream.
    	return true;
    }

}
