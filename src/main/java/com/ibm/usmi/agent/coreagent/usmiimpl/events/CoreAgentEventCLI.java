package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.agent.core.cli.AbstractCLIProvider;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")

/**
 * Class to create CLI options for genevent command.
 *
 */
public class CoreAgentEventCLI extends AbstractCLIProvider {

    static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.events");

    private static final String CLASSNAME = CoreAgentEventCLI.class.getName();
    /**
     * the "coreagent" portion of this command
     */
    public static final String ALIAS = "coreagent";

    /**
     * event type delimiter
     */
    public static final String EVENT_TYPE_DELIMITER = ".";

    /**
     * type of event to create
     */
    public static final String TYPE_VAR = "/TYPE:";

    /**
     * Description of the event to create.
     */
    public static final String TEXT_VAR = "/TEXT:";

    /**
     * The destination server for the event
     */
    public static final String DEST_VAR = "/DEST:";

    /**
     * The severity of the event
     */
    public static final String SEV_VAR = "/SEV:";

    private static final String TEXT_BASE64_PREFIX = "TEXTBASE64";

    private static CoreAgentEventCLI self = null;

    private CoreAgentEventCLI() {
    }

    /**
     * The single instance is created on first use. The method is synchronized so that concurrent
     * first calls still create only one instance.
     */
    public static final synchronized CoreAgentEventCLI getInstance() {
        if (self == null) {
            self = new CoreAgentEventCLI();
        }

        return self;
    }

    public static String getCommandAlias() {
        return ALIAS;
    }

    private static String getUsage()
    {
        return new String("genevent /text:\"event_description\" \n[/string: \"key=value\"] " +
                "[/int: \"key=value\"] \n/compcat:\"category_list\" " +
                "/comptype:\"type\" \n[/compinstance:\"instance\"] " +
                "\n[/type:\"event_type\"] \n[/mode:mode] \n[/sev:severity] " +
                "\n[/condtype:\"condition_type\"] \n[/condvalue:\"condition_value\"] " +
                "\n[/MEID:system_id] \n");
    }

    
    /**
     * Returns the usage text of the genevent command.
     */
    public String[]  handleCLIHelp(final Locale locale) {
    	
    	return new String[] {getUsage()};
    }


    /**
     * Decodes the text using the platform default charset, re-encodes it as UTF-8, then
     * Base64-encodes it and adds the TEXTBASE64 prefix. For example, "Hi" becomes bytes 48 69 and
     * then "TEXTBASE64SGk=". On IOException it returns null, and that null becomes the event text.
     */
    private String convertToUTF8Base64(String val) {
        String result = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(val.getBytes());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            
            BufferedReader r = new BufferedReader(new InputStreamReader(in, Charset.defaultCharset()));
            BufferedWriter w = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            
            char[] buffer = new char[256];
            int len;
            while ((len = r.read(buffer)) != -1) {
                w.write(buffer, 0, len);
            }
            
            r.close();
            w.flush();
            w.close();

            // The writer has been flushed and closed by this point, so the byte array holds every
            // character.
            byte[] utf8Array = out.toByteArray();
            String utf8String = new String(Base64.encodeBase64(utf8Array));
            
            if (utf8String != null) {
                result = TEXT_BASE64_PREFIX + utf8String;
            }
        } catch (IOException ioe) {
            logger.logp(Level.WARNING, "CoreAgentEventCLI", "convertToUTF8Base64", "Error occurred when convert to base64 for UTF-8 String", ioe);
            result = null;
        }
        return result;
    }
    /**
     * handle the genevent commandline. The order of the commandline
     * arguments is unimportant.
     *
     * @param locale
     *                     the locale of the caller
     * @param parms
     *                     an array of the command line arguments
     */
    public String[] _genevent(final Locale locale, final String[] parms) throws IllegalStateException, IOException {

    	ArrayList detailslist = new ArrayList();
    	
        // If the required arguments are missing, nothing is built and the usage text is returned
        // at the end.
        if(checkvalid(parms)) {
        	
        	String compcat = getQuotedArg(parms, "/compcat:");
        	
            String[] categories = null;
            if (compcat != null) {
                categories = makeCategoryArray(compcat);
            }

            String comptype = getQuotedArg(parms, "/comptype:");

            // get type if available
            String family = null;
            String []qualifiers = null;
            if (hasArg(parms,"/type")) {
                String typeParam =  getQuotedArg(parms, "/type:");
                // For example, "os.disk.full" gives the family "os" and the qualifiers
                // {"disk","full"}. A type with only one token is rejected.
                StringTokenizer st = new StringTokenizer(typeParam,".");
                int count = st.countTokens();
                if (count <2)
                    return new String[]{"Type has to be family.qualifier1.qualifier2.... with atleast one qualifier"};
                family = new String(st.nextToken());
                qualifiers = new String[count-1];
                for (int j=0 ; j < count-1;j++)
                     qualifiers[j] = new String(st.nextToken());
            }
            
            // if type is available, override categories
            if (family != null) {
                // A given type replaces /compcat and /comptype. The family plus every qualifier
                // except the last become the categories, and the last qualifier becomes the
                // component type. For example, "os.disk.full" gives categories {"os","disk"} and
                // comptype "full".
                String temp = family;
                for (int i=0 ; i < qualifiers.length - 1 ; i++) {
                    temp = temp + "." + qualifiers[i];
                }
                categories = makeCategoryArray(temp);
                comptype = qualifiers[qualifiers.length-1];
            }
 
            // create the event
            DefaultEvent genevent = new DefaultEvent( categories, comptype, null,(short)0,-1L,0);
            
            if (family != null) {
                genevent.setTypeFamily(family);
                genevent.setTypeQualifiers(qualifiers);
            }
            
            // The range is checked before narrowing to short. A value that is missing or not a
            // number gives the second message.
            if (hasArg(parms,"/sev")) {
                try {
                    int sev = getIntValue(parms, "/sev:");
                    if (sev < 0 || sev > 255)
                        return new String[]{"Severity must be between 0 and 255."};
                    genevent.setSeverity((short)sev);
                } catch(NumberFormatException nfe) {
                    return new String[]{"Severity must be set to a number between 0 and 255."};
                }
            }

            if (hasArg(parms,"/compinstance:")) {
                String instance = getQuotedArg(parms, "/compinstance:");
                genevent.setComponentInstance(instance);
            }
            if (hasArg(parms,"/condtype:")) {
                String condtype = getQuotedArg(parms, "/condtype:");
                genevent.setConditionType(condtype);
            }

            if (hasArg(parms,"/condvalue:")) {
                String condval  = getQuotedArg(parms, "/condvalue:");
                genevent.setConditionValue(condval);
            }

            if (hasArg(parms, "/text:")) {
            	String textval = getQuotedArg(parms, "/text:");
                // The text is stored Base64-encoded with a prefix. See convertToUTF8Base64.
                genevent.setTextTemplate(convertToUTF8Base64(textval));
            }
            
            // The match is case-sensitive: only RESOLUTION or ALERT written exactly that way is
            // accepted.
            if(hasArg(parms,"/mode:")) {
                String mode = getQuotedArg(parms,"/mode:");
                // mode 1 is resolution, mode 0 is alert
                if (mode.equals("RESOLUTION"))
                    genevent.setMode(1);
                else if (mode.equals("ALERT"))
                    genevent.setMode(0);
                else
                    return new String[] {"Invalid mode."};
            }

            // Every /string: argument is used, in order. The id is the first '='-separated token
            // and the value is the second, so "a=b=c" gives id "a" and value "b". A detail with no
            // '=' throws NoSuchElementException out of this method.
            if (hasArg(parms,"/string:")) {
                List stringdetails = getQuotedArgDetail(parms, "/string:");
                
                for(int i=0;i<stringdetails.size();i++) {
                      String detail = (String)stringdetails.get(i);
                      StringTokenizer stdetail  = new StringTokenizer(detail,"=");
                      String id = stdetail.nextToken();
                      String val = stdetail.nextToken();
                      detailslist.add(new USMSEventDetail(id, null,
                                                          Locale.getDefault(),
                                                          null, new String(val)));
                }
            }

            if (hasArg(parms,"/int:")) {
                List stringdetails = getQuotedArgDetail(parms, "/int:");
                for(int i=0;i<stringdetails.size();i++) {
                    String detail = (String)stringdetails.get(i);
                    StringTokenizer stdetail  = new StringTokenizer(detail,"=");
                    String id = stdetail.nextToken();
                    String val = stdetail.nextToken();
                    // A value that is not a number throws NumberFormatException out of this
                    // method. Unlike /sev and /MEID, this case is not turned into a message.
                    Integer ivalue = new Integer(val);
                    detailslist.add(new USMSEventDetail(id, null,
                                                        Locale.getDefault(),
                                                        null, ivalue.intValue()));
                }
            }
            // The details list is set only when at least one /string: or /int: detail was given.
            if(detailslist.size() >  0) {
                genevent.setDetailsList(detailslist);
            }
            if (hasArg(parms,"/MEID:")) {
                try {
                    int meid = getIntValue(parms, "/MEID:");
                    genevent.setMEID(meid);
                } catch(NumberFormatException nfe) {
                    return new String[]{"MEID needs to be a number."};
                }
            }

            // set the date and send the event
            try {
                    // The sender is the local host name. If the lookup fails, the exception text
                    // is returned as the only message.
                    genevent.setGeneratedDate(new Date());
                    InetAddress localmachine = InetAddress.getLocalHost();
                    genevent.setSenderName(localmachine.getHostName());
            } catch (UnknownHostException uhe) {
                return new String[]{uhe.toString()};    
            }
            
            List<String> sentServers = CoreAgentEvent.instance().sendEvent3(genevent);

            // An empty list of server UIDs is reported as a send failure.
            if (!sentServers.isEmpty()) {
                // The first line is the status line, followed by one line per server UID.
                String retMessage[] = new String[sentServers.size()+1];

                retMessage[0] = "Event was sent";

                int i = 1;
                for (String uid : sentServers) {
                    retMessage[i] = "\tReceived Server UID is: " + uid;
                    i++;
                }    
                return retMessage;
            } else {
                // return failure
                return new String[]{"Could not send event"};
            }
        }
            
        return new String[]{getUsage()};
    }

    /**
     * returns true if the indicated argument was on the command line
     *
     * @param args
     *            the command line, starting in position 1
     * @param key
     *            the command to check for
     * @return true if the argument was present in the line
     */
    private boolean hasArg(final String args[], final String key) {
        // return true if it has that arg, false otherwise

        // if the argument is null, all we can do is
        // return false.
        if(args != null) {
            // This is a prefix match, so "/sev" is true for any argument that starts with "/sev".
            for(int i = 0; i < args.length; i++) {
                // each entry holds a whole argument, so the
                // starts of the strings can be compared
                if (args[i].startsWith(key))
                    return true;
            }
        }
        // if we exitted the above, we have no argument, return false
        return false;
    }

    /**
     * collects an argument of the form "/key:val" returning "val" as an int
     *
     * @param args
     *            the command line, starting in position 1
     * @param key
     *            the command to look for
     * @see #getQuotedArg
     * 
     * @exception NumberFormatException
     *                if the argument is missing or not a number
     * @return the value of the parameter given.
     */
    private int getIntValue(final String[] args, final String key)
        throws NumberFormatException {
        // A missing key gives null, which parseInt rejects with NumberFormatException. Callers
        // therefore see the same exception for a missing value and for a malformed one.
        int answer;

        // use the utility method to access the argument, getting
        // the value
        String sval = getQuotedArg(args, key);

        // convert the argument to an int, throw an exception if it's
        // not possible
        answer = Integer.parseInt(sval);

        return answer;
    }

    /**
     * checks that either compcat, comptype and text, or type are
     * passed on the commandline.
     */
    private boolean checkvalid( final String args[] ) {
        boolean compcat = false;
        boolean comptype = false;
        boolean text = false;
        boolean type = false;

        // Fewer than two entries are never valid, so a lone /type: argument is rejected. Otherwise
        // either /type: alone, or all of /compcat:, /comptype: and /text:, is enough.
        if (args != null && args.length >=2) {
            // search existence of required arguments
            for (int i=0; i<args.length; i++) {
                if (args[i].startsWith("/compcat:"))
                    compcat = true;
                if (args[i].startsWith("/comptype:"))
                    comptype = true;
                if (args[i].startsWith("/text:"))
                    text = true;
                if (args[i].startsWith("/type:"))
                    type = true;
            } //for
        }
        if (compcat && comptype && text)
            return true;
        if (type)
            return true;
        else
            return false;
    }

    /**
     * this method deals with arguments of the form "/key:"arg_val""
     *
     * @param args
     *            the command line parameters, starting at position 1
     * @param key
     *            the argument to look for
     *
     * @return the value of the argument, if found, NULL if not found
     */
    private String getQuotedArg(final String[] args, final String key) {
        String answer = null;
    
        // if the argument is null, all we can do is
        // return null
        if(args != null) {
            // The loop does not stop at the first match, so when a key is repeated the last
            // occurrence wins.
            for(int i = 0; i < args.length; i++) {
                if(args[i].startsWith(key)) {
                    // we've found the key, let's get it's value
                    String remainder = args[i].substring(key.length());
                    // An unquoted value is returned unchanged.
                    answer = new String(remainder);
                    // if the remainder starts with a ", strip that quote
		        	
                    if(remainder.startsWith("\"")) {
                        if (remainder.length() > 1 && remainder.endsWith("\""))
                            answer = new String(remainder.substring(1,
                                                                    remainder.length()-1));
                        else
                            answer = new String(remainder.substring(1));
                    
                    }
                }
            }
        }

        return answer;
    }

    /**
     * Collects the value of every argument starting with the key, in command-line order. Only
     * values that begin with a quote are collected; unquoted ones are skipped. The result is an
     * empty list, never null, when nothing matches.
     */
    private List getQuotedArgDetail(final String[] args, final String key) {
        List answer = new ArrayList();
    
        if(args != null) {
            for(int i = 0; i < args.length; i++) {
                if(args[i].startsWith(key)) {
                   // we've found the key, let's get it's value
                   String remainder = args[i].substring(key.length());
                   
                   if(remainder.startsWith("\"")) {
                       // remove both quotes
                       if (remainder.endsWith("\"")) {
                           String ans = new String(remainder.substring(1,
                                                                       remainder.length()-1));
                           answer.add(ans);
                       }
                       else {
                           String ans = new String(remainder.substring(1));
                           answer.add(ans);
                       }

                   }
                        
                }
       
            }
        }
        return answer;
    }
    /**
     * this converts a dot delimited category string into a category array
     * @param compcat
     *               the category string
     * @return the final category array
     */
    private String[] makeCategoryArray(final String compcat) {
        // StringTokenizer drops empty segments, so "a..b" gives {"a","b"}, and an empty string
        // gives an empty array.
        StringTokenizer st = new StringTokenizer(compcat, EVENT_TYPE_DELIMITER);
        String[] cats = new String[st.countTokens()];
        int i =0;

        while(st.hasMoreTokens()) {
            cats[i++] = st.nextToken();
        }

        return cats;
    }

    
}
