/*
 * Offers a command that corrects the SystemGUID property of an OperatingSystem resource held by
 * the resource caching service. It looks the resource up by the GUID given as the first argument.
 * It then opens a system runtime, locally with one argument or remotely with address, user id and
 * password, and reads the system GUID that runtime reports. That value is written back to the
 * cached instance. Usage and problems are written to the output writer and give a return of 0,
 * while a failure during connection is reported and then rethrown.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.Locale;

import javax.security.auth.Subject;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class ExtendedDiscoveryCLI implements ICLI {

	public ExtendedDiscoveryCLI() {}

	/**
	 * args[0] is the OperatingSystem resource GUID, and args 1 to 3 are the optional address, user
	 * id and password. Every path that ends normally returns 0, including the usage and not-found
	 * cases.
	 */
	public int fixSystemGUID(Locale locale, String[] args, String[] commandLines, Writer out, Writer err, Reader in) throws Exception {
		out.write("\n");
		StringBuffer syntax = new StringBuffer();
		syntax.append("fixSystemGUID <os mep guid> [ipaddress] [userid] [password]\n");
		syntax.append("\tos mep guid - the GUID of the OperatingSystem MEP to fix\n");
		syntax.append("\tipaddress - ip address of remote system\n");
		syntax.append("\tuserid - userid for the remote system\n");
		syntax.append("\tpassword - password for remote system\n");
		syntax.append("NOTE: if this is for the local system only the GUID is required.\n");

		// With no arguments only the usage text is printed and nothing is looked up.
		if (args.length == 0) {
			out.write(syntax.toString());
			return(0);
		}

		String guid = args[0];

		//	get resource caching
		ResourceCachingService rcs = MgrDiscoveryServerBundleActivator.getResourceCachingService();

		// get operating system instance
		ResourceReference ref = new ResourceReference("", guid, "OperatingSystem");
		ResourceInstance osinst = rcs.getResource(ref);

		// A missing cached instance ends the command before any connection to the system is tried.
		if (osinst == null) {
			out.write("No instance found for OperatingSystem with GUID " + guid + ".\n");
			return(0);
		}

		// connect to system
		String newsysguid = null;
		try {
			SystemRuntime runtime = null;

			// get runtime (depending on if local or remote)
			if (args.length == 1) {
				// local
				out.write("This is being run on the local system.\n");
				runtime = SystemRuntime.getRuntime();
			} else if (args.length == 4) {
				out.write("This is being run to a remote system.\n");
				// remote
				String ip = args[1];
				String accessinfo = "http://" + ip;
				HashSet userPrincipal = new HashSet();
				HashSet publicCredentials = new HashSet();
				HashSet privateCredentials = new HashSet();
				userPrincipal.add(new UsernamePrincipal(args[2]));
				privateCredentials.add(args[3]);
				Subject subject = new Subject(true, userPrincipal, publicCredentials, privateCredentials);
				runtime = SystemRuntime.getRuntime(accessinfo, "DCOM", subject);
			} else {
				out.write("\nAn invalid number of parameters were specified.\n\n");
				out.write(syntax.toString());
				return(0);
			}

			SystemEnvironment env = runtime.getEnvironment();
			newsysguid = env.getSystemGUID();
		} catch (Exception e) {
			out.write("Unable to establish a connection to the system.\n");
			out.write("Exception: " + e.toString() + "\n");
			out.write("Please see the logs for further information\n");
			// Any failure here, including from getEnvironment, is printed and then rethrown to the
			// caller rather than turned into a return code.
			throw e;
		}

		// A null or empty GUID from the runtime leaves the cached instance untouched.
		if ((newsysguid == null) || (newsysguid.length() == 0)) {
			out.write("SystemGUID was not determined for " + guid + ". Unable to proceed.\n");
			return(0);
		}

		// get the instance property
		Property oldguidP = osinst.getProperty("SystemGUID");
		// When the instance has no SystemGUID property, the old value prints as null.
		String oldsysguid = oldguidP == null ? null : oldguidP.getValue();

		// log info for posterity
		out.write("Old SystemGUID is " + oldsysguid + "\n");
		out.write("New SystemGUID is " + newsysguid + "\n");

		// set the instance property to the correct guid
		Property sysguidP = new Property("SystemGUID", newsysguid, 1);
		// The new property replaces the old one on the instance, and changeResource then hands the
		// altered instance back to the caching service.
		osinst.setProperty(sysguidP);
		rcs.changeResource(osinst);

		// done
		out.write("The SystemGUID was successfully changed.\n" +
				"Please restart your server now.\n");

		return(0);
	}
}
