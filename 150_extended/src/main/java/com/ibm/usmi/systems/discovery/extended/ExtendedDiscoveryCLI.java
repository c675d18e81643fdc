/*
 * Replaces the SystemGUID property of a cached OperatingSystem resource with the GUID that the
 * system's runtime reports. The resource is looked up by the given GUID through the bundle's
 * caching service. A runtime is then opened locally for one argument, or remotely over DCOM with a
 * Subject built from the user and password for four. The runtime's GUID is stored as a new
 * property and written back with changeResource. Handled outcomes return 0; connection failures
 * are rethrown after a message.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.Locale;

import javax.security.auth.Subject;

public class ExtendedDiscoveryCLI implements ICLI {

	public int fixSystemGUID(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		
		out.write("\n");
		
		StringBuffer syntax = new StringBuffer();
		syntax.append("fixSystemGUID <os mep guid> [ipaddress] [userid] [password]\n");
		syntax.append("\tos mep guid - the GUID of the OperatingSystem MEP to fix\n");
		syntax.append("\tipaddress - ip address of remote system\n");
		syntax.append("\tuserid - userid for the remote system\n");
		syntax.append("\tpassword - password for remote system\n");
		syntax.append("NOTE: if this is for the local system only the GUID is required.\n");
		
		// With no arguments only the syntax is printed, and the caching service is never touched.
		if (args.length == 0) {
			out.write(syntax.toString());
			return 0;
		}
				
		String guid = args[0];
		
		ResourceCachingService rcs =
			ExtendedDiscoveryModulesBundle.getResourceCachingService();
		// The reference is keyed only by the GUID and the OperatingSystem type, with its first
		// argument left empty.
		ResourceReference ref = new ResourceReference("", 
				guid,
				"OperatingSystem");
		ResourceInstance osinst = rcs.getResource(ref);
		if (osinst == null) {
			out.write("No instance found for OperatingSystem with GUID " + guid + ".\n");
			return 0;
		}
		
		String newsysguid = null;
		
		try {
			
			SystemRuntime runtime = null;
			
			// The argument count is checked only after the lookup, so an unknown GUID with a wrong
			// count reports "No instance found" rather than the syntax.
			if (args.length == 1) {
				
				out.write("This is being run on the local system.\n");
				
				runtime = SystemRuntime.getRuntime();
				
			} else if (args.length != 4) {
				
				out.write("\nAn invalid number of parameters were specified.\n\n");
				out.write(syntax.toString());
				return 0;
				
			} else {

				out.write("This is being run to a remote system.\n");
				
				String ip = args[1];
				String accessinfo = "http://" + ip;
				
				HashSet userPrincipal = new HashSet();
			    HashSet publicCredentials = new HashSet();
			    HashSet privateCredentials = new HashSet();
			    
			    userPrincipal.add(new UsernamePrincipal(args[2]));
			    
			    privateCredentials.add(args[3]);
			    
			    // Passing true makes the Subject read-only once built.
			    Subject subject = new Subject(true, userPrincipal, 
			    		publicCredentials, privateCredentials);
			    
				runtime = SystemRuntime.getRuntime(accessinfo, "DCOM", subject);
				
			}
		
			SystemEnvironment env = runtime.getEnvironment();
			newsysguid = env.getSystemGUID();
			
		} catch (Exception e) {
			out.write("Unable to establish a connection to the system.\n");
			out.write("Exception: " + e.toString() + "\n");
			out.write("Please see the logs for further information\n");
			// Rethrowing lets the CLI caller see the failure instead of a 0 result.
			throw e;
		}
	
		// An empty GUID counts as undetermined, so the stored property is left unchanged.
		if (newsysguid == null || newsysguid.length() == 0) {
			out.write("SystemGUID was not determined for " + guid + ". Unable to proceed.\n");
			return 0;
		}
		
		Property oldguidP = osinst.getProperty("SystemGUID");
		// A missing property prints as "Old SystemGUID is null".
		String oldsysguid = oldguidP == null ? null : oldguidP.getValue();
		out.write("Old SystemGUID is " + oldsysguid + "\n");
		
		out.write("New SystemGUID is " + newsysguid + "\n");
		
		Property sysguidP = new Property("SystemGUID", 
				newsysguid, 1);
		
		osinst.setProperty(sysguidP);
		
		rcs.changeResource(osinst);
		
		out.write("The SystemGUID was successfully changed.\n" +
				"Please restart your server now.\n");
		
		return 0;
	}
}
