package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
/**
 * Launches a dialog to ignore selected node(s)
 */
public class NextGenActiveAlertsIgnoreDialogTask extends NavTaskAdapter {

    /* Result code for the OK button. */
    private static final int OK_ID = 0;

    private String m_title = null;

    private static final String classname = "ActiveAlertsIgnoreDialogTask";
    
    private NextGenActiveAlertsCollection m_collection = null;
    
    private Locale m_locale = null;
    
    private String m_label = null;

    /**
     * Construct and initialize the task object.
     * 
     * @param id the task id.
     * @param collection the collection to notify after ignoring
     */
    public NextGenActiveAlertsIgnoreDialogTask(String id, NextGenActiveAlertsCollection collection){
        super(id);

        /* Get the title. */
        m_title = ActiveAlertsBean.getString("ConfirmIgnore");
        m_collection = collection;

        /*
         * Get the dialog properties description to pass to the JavaScript to be evaluated to instantiate the dialog
         * object.
         */
        	
        	String msg = ActiveAlertsBean.getString("IgnoreQuestion");
            // The dialog description is built as object literal text and handed over under the key
            // "javascript". The localized question and title are placed between double quotes,
            // with their backslashes and double quotes escaped.
            StringBuilder js = new StringBuilder();
            js.append("{");
            js.append("\"topic\":\"DefaultDialogLaunch\",");
            js.append("\"dijit\":\"ActiveAlertsIgnoretDialogTask\",");
            js.append("\"modulePath\":\"ibm.usmi.activealerts\",");
            js.append("\"confirmationText\":\"" + JSONMarshaller.escapeString(msg) + "\",");
            js.append("\"dialogTitle\":\"" + JSONMarshaller.escapeString(m_title) + "\"");
            js.append("}");
            Map<String, String> js2BRun = new HashMap<String, String>();
            js2BRun.put("javascript", js.toString());
            setLaunchParameters(js2BRun);
    }
    
    /**
     * Uses the locale of the current thread context when one is set. Otherwise it falls back to
     * the JVM default locale.
     */
    public static Locale getLocale() {
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        } else {
            return Locale.getDefault();
        }
    }
    
    /**
     * Returns the String resource for the given resource key
     * @param key
     *            The string key in the resource bundle .
     * @param locale
     *             The current locale.
     * @return
     *        The string associated with the key.
     */
    public static String getString(String key, Locale locale) {
        ResourceBundle bundle = null;
        // getBundle throws MissingResourceException rather than returning null when the bundle is
        // absent. That exception is not caught here, so it reaches the caller.
        bundle = ResourceBundle.getBundle("com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource", locale);
        
        if(bundle != null) {
            try {
                return bundle.getString(key);
            } catch (MissingResourceException mre)  {
                if (Log.logger.isLoggable(Level.FINE)) {
                    Log.logger.fine(mre.toString());
                }
                // A missing key returns the key itself, so the caller still gets displayable text.
                return key;
            }
        }
        return null;
    }

    protected String getTitle(){
        return m_title;
    }

    public int getUIWeight(){
        return 75;
    }

    public int getTaskType(){
        /* Launch in an inline modal dialog. */
        return 13;
    }

    /**
     * "All" sets the ignore flag on the node's whole status set, while "CheckedOnly" calls
     * ignoreStatus on the node. Any other value changes nothing. Every target is cast to
     * ActiveAlertsNode, so other node types throw ClassCastException.
     */
    private void ignoreNodes(String ignoreChoice) {

        List<INavNode> targets = getTargets();
        boolean error = false;
        if(targets!=null){
            if(Log.logger.isLoggable(Level.FINER))
	        Log.logger.finer(classname+": ignoreNodes(), target size: "+targets.size());
            for(int i=0; i<targets.size(); i++){
                ActiveAlertsNode node = (ActiveAlertsNode)targets.get(i);

                // A null entry only marks the error; the remaining targets are still processed.
                if(node == null){
                    error = true;
                } else {

                    if(Log.logger.isLoggable(Level.FINER))
	                Log.logger.finer(classname+": ignoreNodes(), chose..."+ignoreChoice);
                    if(ignoreChoice.equals("All"))
                    {
                        node.getStatusSet().setIgnore(true);
                    }
                    else
                        if(ignoreChoice.equals("CheckedOnly"))
                        {
                          node.ignoreStatus();
                        }

                    if(Log.logger.isLoggable(Level.FINER))
	                Log.logger.finer(classname+": ignoreNodes(), adding target");

                }

            }
            if(Log.logger.isLoggable(Level.FINER))
		    Log.logger.finer(classname+": ignoring nodes");
        } else {
            error = true;
        }
        // Null targets or any null entry lead to one error message, shown once after the loop, on
        // the current portlet request.
        if(error){
        	PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
            ErrorMessageHelper.displayMessage(request, ActiveAlertsBean.getString("IGNORE_FAILED"));

        }
    }
    
    
    @Override
    public void run(Map map) throws NavException{
        getTargets();
        // The map must hold a Boolean under "resourceOnly", because a missing value fails on
        // unboxing. True maps to "CheckedOnly" and false to "All".
        boolean checked = (Boolean)map.get("resourceOnly");
        String ignoreChoice = checked ? "CheckedOnly" : "All";

       
        ignoreNodes(ignoreChoice);

        // The collection is notified after all targets are handled, including when an error
        // message was shown.
        m_collection.fireCollectionChanged();
    }
    

}
