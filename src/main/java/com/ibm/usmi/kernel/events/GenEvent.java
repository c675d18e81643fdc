/*
 * Implements the smcli genevent command. genevent first gets the event router service, then checks
 * that /compcat:, /comptype: and /text: are present. It builds a DefaultEvent from /key:value
 * arguments and sets the generation date. It uses the /MEID: value if one parsed, otherwise the
 * local endpoint's object id, and then queues the event on the router. Option values are found by
 * prefix match, with one layer of surrounding double quotes removed. Each OSGi service is looked
 * up again whenever it is needed, and the result is cached in static fields shared by all
 * instances.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Provides the genevent command for the smcli to generate an event
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class GenEvent implements ICLI {
	
	/**
	 * Holds the last router service obtained. It is not cleared when a later lookup finds no
	 * reference, so getEventRouterService can return a service from an earlier call.
	 */
	private static IEventRouterService mIServiceAgentEventRouter = null;
	private static ILocalSystemService mILocalSystemService = null;

	/**
	 * Kept so that the next lookup can pass this reference to ungetService after it has obtained a
	 * fresh one.
	 */
	private static ServiceReference mServiceRefEventRouter = null;
	private static ServiceReference mServiceRefIME = null;

	/**
	 * Ignores its arguments, writes the same usage text as sendEventUsage and reports success with
	 * 0.
	 */
	public int help(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		out.write("\nUsage: smcli genevent [/text:message] [/compcat:categories] [/comptype:types] { [/compinstance:instance] [/mode:mode] [/sev:severity]\n");
		out.write("       [condtype:conditiontype] [/condvalue:conditionvalue] [/MEID:meid] } \n\n");
		out.write("       -h | -? | --help\n");
		out.write("          Displays the syntax of genevent command and a description of the options and operands.\n\n");
		out.write("       /text:\"text of event\"\n");
		out.write("          Text of the generated event. This option is mandatory.\n\n");
		out.write("       /compcat:\"Category1.Category2...\"\n");
		out.write("          Component category of the generated event. This option is mandatory.\n\n");
		out.write("       /comptype:\"type\"\n");
		out.write("          Component type of the generated event. This option is mandatory.\n\n");
		out.write("       /compinstance:\"instance\"\n");
		out.write("          Component instance of the generated event. This option is optional.\n\n");
		out.write("       /mode:mode\n");
		out.write("          Mode of the generated event. The possible values are ALERT or RESOLUTION. This option is optional.\n\n");
		out.write("       /sev:severity\n");
		out.write("          Severity of the generated event. The possible values are 0 through 5:\n\n");
		out.write("               0 - Fatal\n");
		out.write("               1 - Critical\n");
		out.write("               2 - Minor\n");
		out.write("               3 - Warning\n");
		out.write("               4 - Harmless\n");
		out.write("               5 - Unknown\n");
		out.write("          This option is optional.\n\n");
		out.write("       /condtype:\"condition type\"\n");
		out.write("          Condition type of the generated event. This field is optional\n\n");
		out.write("       /condvalue:\"condition value\"\n");
		out.write("          Condition value of the generated event. This field is optional\n\n");
		out.write("       /MEID:meid\n");
		out.write("          MEID of the generated event. This option can be used to simulate event for any ME. This option is optional. \n\n");
		return 0;
	}
	
	/**
	 * Return codes: 125 when there is no event router service, 1 when a required option is missing
	 * or the mode is not recognised, 25 when severity is not a number or out of range, and 0 once the event is
	 * queued.
	 */
	public int genevent(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		// The lookup happens before the arguments are validated, so a missing router gives 125
		// even when the arguments are also invalid.
		IEventRouterService eventRouterSvc = getEventRouterService();
		boolean meidset = false;
		
		if ((eventRouterSvc == null)) {
			return 125;
		}
		// Invalid arguments skip this block, print the usage text and return 1.
		if(checkvalid(args)){
			String compcat = getQuotedArg(args, "/compcat:");
			// compcat cannot be null here, because checkvalid has already seen an argument
			// starting with "/compcat:". For example, "/compcat:A.B" gives {"A","B"}.
			String [] categories = makeCategoryArray(compcat);
			String comptype = getQuotedArg(args,"/comptype:");
			DefaultEvent genevent = new DefaultEvent(categories, comptype, null, (short)0, -1L, 0);
			// The test has no colon, so an argument such as "/sevX" passes it. getQuotedArg then
			// finds no "/sev:" value, Integer.parseInt(null) throws NumberFormatException, and the
			// method returns 25.
			if (hasArg(args,"/sev")) {
				try {
					int sev = getIntValue(args,"/sev:");
					// Accepts 0 to 255 inclusive, the range that fits the unsigned byte span the
					// cast below keeps exact. /sev:300 returns 25, while /sev:3 is stored as
					// (short) 3.
					if (sev < 0 || sev > 255) {
						err.write("Severity must be between 0 and 255.");
						return 25;
					}
					genevent.setSeverity((short) sev);
				}
				catch (NumberFormatException nfe) {
					err.write("Severity must be set to a number between 0 and 255.");
					return 25;
				}
			}
			if (hasArg(args,"/compinstance:")) {
				String instance = getQuotedArg(args, "/compinstance:");
				genevent.setComponentInstance(instance);
			}
			if (hasArg(args,"/condtype:")) {
				String condtype = getQuotedArg(args, "/condtype:");
				genevent.setConditionType(condtype);
			}
			if (hasArg(args,"/condvalue:")) {
				String condval = getQuotedArg(args, "/condvalue:");
				genevent.setConditionValue(condval);
			}
			if (hasArg(args,"/text:")) {
				String textval = getQuotedArg(args, "/text:");
				genevent.setTextTemplate(textval);
			}	
			if (hasArg(args,"/mode:")) {
				String mode = getQuotedArg(args, "/mode:");
				// The comparison is case-sensitive, so "/mode:alert" falls to the else branch and
				// returns 1 with the usage text. RESOLUTION sets flags to 1 and ALERT sets them to
				// 0.
				if (mode.equals("RESOLUTION")) {
					genevent.setFlags(1);
				}
				else if (mode.equals("ALERT")) {
					genevent.setFlags(0);
				}
				else {
					sendEventUsage(out);
					return 1;
				}
			}
			if (hasArg(args, "/MEID:")) {				
				try {
					int meid = getIntValue(args,"/MEID:");
					genevent.setMEID(meid);
					meidset = true;	
				}catch (NumberFormatException nfe) {
					err.write("MEID must be set to a number. ");
				}
			}
						
			try {				
				// The date is set before getMEID can throw, so it is kept even when the endpoint
				// lookup fails.
				genevent.setGeneratedDate(new Date());
			
				if (!meidset) {
					genevent.setMEID(getMEID());
				}
			}catch (ResourceCollectionException rce) {
				err.write(rce.toString());
			}
				
			eventRouterSvc.queueEvent( genevent);
			return 0;
		}
			
		sendEventUsage(out);
		return 1;		
	}
	
	/**
	 * Returns the object id of the local endpoint, or 0 if it is not available.
	 * @throws ResourceCollectionException
	 */
	private long getMEID()throws ResourceCollectionException {
		
		// Stays 0 when the local system service or its endpoint is unavailable.
		long meid = 0L;
		// The endpoint is fetched twice, once for the null test and once for the id.
		ILocalSystemService imes = getLocalSystemService();
		if (imes != null && imes.getEndpoint() != null)
			meid = imes.getEndpoint().getObjectID();
		
		return meid;
	}
	
	/**
	 * Returns true if an argument starts with the given key
	 */	
	private boolean hasArg(String [] args, String key) {
		// Null args give false. Matching is by prefix only, so the first argument starting with
		// the key is enough.
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].startsWith(key))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Splits a dot separated category string.
	 * @return Array of category strings
	 */
	private String [] makeCategoryArray(String compcat) {
		// StringTokenizer skips empty tokens, so "A..B." yields {"A","B"} and an empty string
		// yields an empty array.
		StringTokenizer st = new StringTokenizer(compcat, ".");
	
		// countTokens is taken before any tokens are consumed, so the array size matches the loop
		// exactly.
		String [] cats = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) {
			cats[i++] = st.nextToken();
		}
		return cats;
	}
	
	/**
	 * Returns the text after the key for the last argument that starts with it, or null when none
	 * does or args is null.
	 */
	private String getQuotedArg(String[] args, String key) {
		String answer = null;
	
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].startsWith(key)) {
					String remainder = args[i].substring(key.length());
					answer = remainder;
					// Quote handling works like this. "/text:\"disk full\"" gives disk full,
					// "/text:\"abc" gives abc, and a lone quote gives an empty string. Unquoted
					// values are returned unchanged.
					if (remainder.startsWith("\"")) {
						if (remainder.length() > 1 && remainder.endsWith("\"")) 
							answer = remainder.substring(1,  remainder.length() - 1);
						else 
							answer = remainder.substring(1);
					}
				}
			}
		}
		return answer;
	}

	private int getIntValue(String [] args, String key) throws NumberFormatException {	
		// A missing key yields null, which Integer.parseInt rejects with NumberFormatException,
		// the same as a non-numeric value.
		String sval = getQuotedArg(args, key);
		return  Integer.parseInt(sval);
	}
	
	
	/**
	 * Writes the same text as help and is used on the paths that return 1.
	 */
	private void sendEventUsage(Writer out) throws IOException {
		out.write("\nUsage: smcli genevent [/text:message] [/compcat:categories] [/comptype:types] { [/compinstance:instance] [/mode:mode] [/sev:severity]\n");
		out.write("       [condtype:conditiontype] [/condvalue:conditionvalue] [/MEID:meid] } \n\n");
		out.write("       -h | -? | --help\n");
		out.write("          Displays the syntax of genevent command and a description of the options and operands.\n\n");
		out.write("       /text:\"text of event\"\n");
		out.write("          Text of the generated event. This option is mandatory.\n\n");
		out.write("       /compcat:\"Category1.Category2...\"\n");
		out.write("          Component category of the generated event. This option is mandatory.\n\n");
		out.write("       /comptype:\"type\"\n");
		out.write("          Component type of the generated event. This option is mandatory.\n\n");
		out.write("       /compinstance:\"instance\"\n");
		out.write("          Component instance of the generated event. This option is optional.\n\n");
		out.write("       /mode:mode\n");
		out.write("          Mode of the generated event. The possible values are ALERT or RESOLUTION. This option is optional.\n\n");
		out.write("       /sev:severity\n");
		out.write("          Severity of the generated event. The possible values are 0 through 5:\n\n");
		out.write("               0 - Fatal\n");
		out.write("               1 - Critical\n");
		out.write("               2 - Minor\n");
		out.write("               3 - Warning\n");
		out.write("               4 - Harmless\n");
		out.write("               5 - Unknown\n");
		out.write("          This option is optional.\n\n");
		out.write("       /condtype:\"condition type\"\n");
		out.write("          Condition type of the generated event. This field is optional\n\n");
		out.write("       /condvalue:\"condition value\"\n");
		out.write("          Condition value of the generated event. This field is optional\n\n");
		out.write("       /MEID:meid\n");
		out.write("          MEID of the generated event. This option can be used to simulate event for any ME. This option is optional. \n\n");
	
    }
	
  private boolean checkvalid(String[] args)
  {
    boolean compcat = false;
    boolean comptype = false;
    boolean text = false;

    // Null args fail. Since three distinct options are needed, fewer than three arguments can
    // never pass.
    if ((args != null) && (args.length >= 2))
    {
      for (int i = 0; i < args.length; i++)
      {
        if (args[i].startsWith("/compcat:")) {
          compcat = true;
        }

        if (args[i].startsWith("/comptype:")) {
          comptype = true;
        }

        if (args[i].startsWith("/text:")) {
          text = true;
        }

      }

    }

    // Only presence is checked, so an empty value such as "/text:" still counts as supplied.
    return (compcat) && (comptype) && (text);
  }
	
	/**
	 * Get the Event Router service
	 */
	private static IEventRouterService getEventRouterService(){
        // With no bundle context, nothing is looked up and the cached service, possibly null, is
        // returned.
        BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
        if (ctx != null) {
            ServiceReference oldRef = mServiceRefEventRouter;
            mServiceRefEventRouter =
                    ctx.getServiceReference(IEventRouterService.class.getName());
            
            //agent event router service
            if (mServiceRefEventRouter != null)
                mIServiceAgentEventRouter = (IEventRouterService) ctx.getService(mServiceRefEventRouter);           
            // The old reference is released only after getService on the new one. When both refer
            // to the same service, its use count therefore never drops to zero in between.
            if (oldRef != null)
                ctx.ungetService(oldRef);
        }
        return mIServiceAgentEventRouter;
    }
	
	/**
	 * Follows the same lookup, cache and release pattern as getEventRouterService. It is reached
	 * only from getMEID, when no usable /MEID: was given.
	 */
	private static ILocalSystemService getLocalSystemService(){
        BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
        if (ctx != null) {
            
            ServiceReference oldRef = mServiceRefIME;
            mServiceRefIME =
                    ctx.getServiceReference(ILocalSystemService.class.getName());
            
            //local system service
            if (mServiceRefIME != null)
            	mILocalSystemService= 
            			(ILocalSystemService) ctx.getService(mServiceRefIME);           
            // Releases the reference from the previous call so that repeated lookups do not keep
            // extra references through this field.
            if (oldRef != null)
            	ctx.ungetService(oldRef);
        }
        return mILocalSystemService;
    }

}
