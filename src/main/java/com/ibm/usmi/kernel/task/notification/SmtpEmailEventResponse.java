/*
 * Builds an e-mail event response that stands in for the SMTP action handler's response, found
 * through the OSGi event response service. The constructor looks up that parent response. Callers
 * then fill the address, reply-to, server, port, title, message and description through the
 * setters before reading the details. getResponseDetails copies each parameter the superclass
 * returns and writes the stored values into the first six copies, so the values are written into
 * new objects rather than into the ones the superclass handed back. The class name and parent key
 * come from the parent, or are "" and 0 when no parent was found.
 */
package com.ibm.usmi.kernel.task.notification;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.itech.TWGSMTPActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * E-mail event response based on the TWGSMTPActionHandler response; the
 * address, reply-to, server, port, title and message come from the setters.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n" +
"\n")
public class SmtpEmailEventResponse extends DefaultEventResponse{

    /**
     * The matched parent response. It stays null when the bundle context, the service or a
     * matching response is missing, and getClassName and getParentKey check for that.
     */
    private IEventResponse mParentRsp = null;
    /**
     * Returned by getTitle. The constructor replaces this default with its name argument.
     */
    private String mName = "Default";
    private Locale mLocale;

    /**
     * Written into the response's parameters by getResponseDetails. Each value is an empty string
     * until its setter is called.
     */
    private String mEmailAddr = "";
    private String mEmailTitle = "";
    private String mEmailReplyTo = "";
    private String mEmailMsg = "";
    private String mEmailServer = "";
    /**
     * Kept as text because it is passed in a text field like the other values. It is "25" unless
     * setEmailServerPort replaces it.
     */
    private String mEmailServerPort = "25";
    private String mDesc = "";
    
    
    /**
     * Taken once from TaskNotificationLogger when this class is initialized.
     */
    private static Logger mLogger = TaskNotificationLogger.logger;
    
    private static String mClassName = SmtpEmailEventResponse.class.getName();
    
    /**
     * Keeps the name and locale, then scans the registered responses for the given locale to pick
     * a parent. The lookup happens only if CoreKernelBundleActivator has a bundle context, and
     * then only if the service reference and service are both available.
     */
    public SmtpEmailEventResponse(Locale locale, String name ) {
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "SmtpEmailEventResponse", new Object[]{locale, name});
        mName = name;
        mLocale = locale;
        IEventResponseService svc = null;
        BundleContext context = CoreKernelBundleActivator.bundleContext;
        ServiceReference rspServiceRef=null;
        if(context != null){
            rspServiceRef = context.getServiceReference(IEventResponseService.class.getName());
            if(rspServiceRef != null){
                svc = (IEventResponseService) context.getService(rspServiceRef);
            }
            if(svc !=null){
                List<IEventResponse> responses = svc.getResponses(locale);
                if(responses !=null){
                    // use the SMTP action handler response as the parent
                    for(int i=0;i<responses.size();i++){
                        // Matches on the class name of TWGSMTPActionHandler. The first match wins
                        // and the loop stops.
                        if(responses.get(i).getClassName().equals(TWGSMTPActionHandler.class.getName())){
                            mParentRsp = responses.get(i);
                            // Registers the match with DefaultEventResponse as well as keeping it
                            // in mParentRsp.
                            setParentResponse(mParentRsp);
                            break;
                        }
                    }
                }
                // Releases the service after the list has been scanned, whether or not a match was
                // found. This line is reached only when the service itself was obtained.
                context.ungetService(rspServiceRef);
            }
        }
        
        if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("parent response=" + mParentRsp);

        
        // A missing parent is logged as severe rather than thrown, so the object is still built
        // and later answers "" and 0.
        if(mParentRsp == null){
            mLogger.severe("unable to get " + TWGSMTPActionHandler.class.getName());
        }
        if (mLogger.isLoggable(Level.FINER))  mLogger.exiting(mClassName, "SmtpEmailEventResponse");
    }
    
    @Override
    public String getClassName() {
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "getClassName");
        String className = "";
        if(mParentRsp != null){
            className = mParentRsp.getClassName();
        }
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "getClassName", className);
        return className;
    }

    @Override
    public List<IEventResponseDetail> getResponseDetails() {

        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "getResponseDetails");
        List<IEventResponseDetail> parentDetails = super.getResponseDetails();
        
        // Sized to the superclass list and filled with copies from AutoActionParm.copy. A detail
        // of any type other than 1 or 8 makes copy throw IllegalArgumentException out of this
        // method.
        List<IEventResponseDetail> details = new ArrayList<IEventResponseDetail>(parentDetails.size());
        for(IEventResponseDetail ied: parentDetails){
            TWGActionParm parm = (TWGActionParm) ied;
            TWGActionParm newParm = AutoActionParm.copy(parm);
            mLogger.finest("newParm="+ newParm + " parentParm=" + parm);
            details.add(newParm);
        }
        
        if (details == null) {
            return details;
        }
        

        // fill the copied parameters in order: address, reply-to, server, port, title, message
        JTextField tf = new JTextField();
        tf.setText(mEmailAddr);
        // Each value reaches saveValues wrapped in a fresh JTextField. The list must hold at least
        // six entries in this order, or get throws IndexOutOfBoundsException.
        details.get(0).saveValues(tf);
        tf = new JTextField();
        tf.setText(mEmailReplyTo);
        details.get(1).saveValues(tf);
        tf = new JTextField();
        tf.setText(mEmailServer);
        details.get(2).saveValues(tf);
        tf = new JTextField();
        tf.setText(mEmailServerPort);
        details.get(3).saveValues(tf);
        tf = new JTextField();
        tf.setText(mEmailTitle);
        details.get(4).saveValues(tf);
        // The message alone is passed in a JTextArea rather than a text field; copy builds a
        // TWGActionParmTextArea for type 8.
        JTextArea ta = new JTextArea();
        ta.setText(mEmailMsg);
        details.get(5).saveValues(ta);
        

        // Used only for tracing: each detail is cast back to TWGActionParm so its label and
        // current value can be logged.
        for(IEventResponseDetail ied: details){
            TWGActionParm newParm = (TWGActionParm) ied;
            mLogger.finest("newParm="+ newParm +
                                        " parmLabel=" + newParm.getLabel() +
                     " value=" + newParm.getComponentValue() );
        }
        
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "getResponseDetails", details);
        return details;
    }

    @Override
    public String getTitle() {
        if (mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, "getTitle");
            mLogger.exiting(mClassName, "getTitle", mName);
        }
        return mName;
    }

    @Override
    public String getDescription() {
        if (mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, "getDescription");
            mLogger.exiting(mClassName, "getDescription", mDesc);
        }
        return mDesc;
    }
    
    @Override
    public long getParentKey(){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "getParentKey");
        // Stays 0 when no parent response was found in the constructor.
        long parentKey  = 0;
        if(mParentRsp != null){
            parentKey = mParentRsp.getKey();
        }
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "getParentKey", parentKey);
        return parentKey;
    }
    
    @Override
    public Locale getTargetLocale() {
        if (mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, "getTargetLocale");
            mLogger.exiting(mClassName, "getTargetLocale", mLocale);
        }
        return mLocale;
    }    

    public void setDescription(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setDescription", value);
        mDesc = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setDescription");
    }

    public void setEmailAddr(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailAddr", value);
        mEmailAddr = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailAddr");
    }
    
    public void setEmailReplyTo(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailReplyTo", value);
        mEmailReplyTo = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailReplyTo");
    }

    public void setEmailServer(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailServer", value);
        mEmailServer = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailServer");
    }

    public void setEmailServerPort(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailServerPort", value);
        mEmailServerPort = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailServerPort");
    }

    public void setEmailTitle(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailTitle", value);
        mEmailTitle = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailTitle");
    }
    
    public void setEmailMsg(String value){
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setEmailMsg", value);
        mEmailMsg = value;
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setEmailMsg");
    }
    
    
    
    /**
     * Abstract, so it is used through its static copy method rather than instantiated.
     */
    public static abstract class AutoActionParm extends TWGActionParm {
        
        public AutoActionParm (TWGActionParm ap) { super (ap); }
        
        /**
         * Copies a text box or text area parameter; other types are rejected.
         */
        public static TWGActionParm copy (TWGActionParm ap) throws IllegalArgumentException {
            // Chooses a copy constructor by the parameter's type code. Type 1 is cast to
            // TWGActionParmTextBox and type 8 to TWGActionParmTextArea; any other code throws.
            switch (ap.getType ()) {
                case 1:
                    return new TWGActionParmTextBox ((TWGActionParmTextBox) ap);
                case 8:
                    return new TWGActionParmTextArea ((TWGActionParmTextArea) ap);
                default:
                    throw new IllegalArgumentException("Please add the needed type to the switch statement in AutomationEventResponse.AutoActionParm");
            }
        }
        
    }
}
