package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.director.security.config.CryptoManagementService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import pagecode.PageCodeBase;

/**
 * 
 * Super class for backing beans used in advanced discovery JSF pages.
 * 
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n\n\n" )
public abstract class DiscoveryBaseBean extends PageCodeBase {
    
    protected static final String INVALID_IP_HOST_KEY = "CONTAINS_INVALID_IP_HOSTNAME";
    protected static final String INVALID_IP_KEY = "CONTAINS_INVALID_IP";
    protected static final String NO_DATA_KEY = "CONTAINS_NO_DATA";
    
    protected static final String NLS =
        "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
    // Shared by all instances and threads. The constructor and each getStringForKey or
    // getModuleNameFromKey call reassign it, so it holds whichever locale was loaded last.
    public static ResourceBundle resBundle = null;
    
    //Logger
    public static Logger logger = 
	            Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    // Captured when the bean is constructed, so a current FacesContext must exist then or the
    // constructor fails.
    FacesContext facesContext = FacesContext.getCurrentInstance();

    //constants for the learn more link task type ids.
    private static final String EUA_PROFILE_TYPE_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.profiletype";
    private static final String EUA_PROTOCOLS_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.protocol";
    public static final String EUA_FILE_IMPORT_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.importip";
    public static final String EUA_UNICAST_MULTICAST_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.umb";
    private static final String EUA_MULTICAST_BCAST_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.umbfull";
    public static final String EUA_DIR_AGENT_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.directoryagents";
    
    /**
     * Constructor
     */
    public DiscoveryBaseBean() {
        // Loads the bundle with the view root's locale, while the static lookups below reload it
        // with the thread context locale.
        resBundle = 
            ResourceBundle.getBundle(DiscoveryBaseBean.NLS, 
                    facesContext.getViewRoot().getLocale());
    }
    
    /**
     * Remove all messages from the portlet session.
     */
    public static void clearDisplayMessages() {
        // Acts on the session of whatever request is active on this thread.
        ErrorMessageHelper.removeAllMessages(getPortletSession());
    }
    
    /**
     * 
     * @return the portlet session of the current request.
     */
    public static PortletSession getPortletSession() {
        // Get the PortletRequest from the context
        PortletRequest request = 
            (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        
        // Requires a current FacesContext whose request is a PortletRequest, or the cast fails.
        return request.getPortletSession();
    }
    
    public static void displayMessage(String key) {
        displayMessage(true, key, null);
    }
        
    public static void displayMessage(boolean display, String key) {
        displayMessage(display, key, null);
    }

    public static void displayMessage(String key, Object[] parameters) {
        displayMessage(true, key, parameters);
    }

    
    public static void displayMessage(boolean display, String key, Object[] parameters) {
        PortletRequest request = 
            (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();

        String localizedMessage = "This is a test";
        ErrorMessageHelper.displayMessage(request, localizedMessage);      
    }    
    
    public static void displayMessage(boolean display, MessageException message) {
        PortletRequest request = 
            (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        
        ErrorMessageHelper.displayMessage(request, message);      
    }
    
    /**
     * 
     * @param attribName the name of the session attribute
     * @return the attribute value from the portlet session.
     */
    public static Object getSessionAttribute(String attribName) {
        // Get the PortletRequest from the context
        PortletRequest request = 
            (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        
        return request.getPortletSession().getAttribute(attribName);
    }

    public static void launchPage(String navElementId, Hashtable contextData) {
        
    }
    
    public static void closePage() {
        
    }
    
    public void doCancel() {
        closePage();
    }

    /**
     * Checks the page's input; a page whose widget holds input checks it in its override.
     * @return VALID here: the base page has no input of its own.
     */
    protected PageStatus validate() {
        return PageStatus.VALID;
    }
    
    // Removing the named bean from the session map makes JSF create a fresh instance on the next
    // lookup of that name.
    public void unloadBean(String bean) {
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove(bean);
    }

    
    /**
     * 
     * Recusively find the child component with the UIComponent.
     * 
     * Started with the base component and search all the children until the
     * component is found.
     * 
     * @param base The starting component, usually the rootComponent.
     * @param id the id of the child to find, can be in any deph.
     * @return the Component with the id.
     */
    public static UIComponent findComponent(UIComponent base, String id) {
        // This is a depth-first search over facets and children. The first match in traversal
        // order wins, so duplicate ids resolve to the earliest one. id and base must be non-null.
        if (id.equals(base.getId())) {
            return base;
        }

        UIComponent kid = null;
        UIComponent result = null;
        Iterator<UIComponent> kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result == null)) {
            kid = kids.next();
            if (id.equals(kid.getId())) {
                result = kid;
                break;
            }
            result = findComponent(kid, id);
            if (result != null) {
                break;
            }
        }
        // null when nothing in the subtree below base has the id.
        return result;
    }

    /**
     * 
     * Convenience method to find the child component with the given UIComponent
     * id in the current view root.
     * 
     * Starting with the root component of the current view, search all the 
     * children until the component is found.
     * 
     * @param id the id of the child to find, can be in any deph.
     * @return the Component with the id.
     */
    public static UIComponent findComponentInRoot(String id) {
        UIComponent ret = null;
        
        FacesContext context = FacesContext.getCurrentInstance();
        // Without a current FacesContext this returns null instead of throwing.
        if (context != null) {
            UIComponent root = context.getViewRoot();
            ret = findComponent(root, id);
        }
        
        return ret;
    }
    
    /**
     * Print the children of the given component recursively.
     * 
     * @param c the component whose children are printed
     */
    protected static void printChildren(UIComponent c) {
        // Writes to standard output rather than the logger.
        Iterator<UIComponent> it = c.getFacetsAndChildren();
        
        while (it.hasNext()) {
            UIComponent c2 = it.next();
            System.out.println("child.getId() = " + c2.getId());
            System.out.println("  child.getFamily() = " + c2.getFamily());
            System.out.println("  child.getRendererType() = " + c2.getRendererType());
            System.out.println("  child.getParent().getId() = " + c2.getParent().getId());
            
            printChildren(c2);
        }
    }
    
    /**
     * 
     * Convenience method to find the child component with the given UIComponent
     * id in the current view root and returns the generated clientID for that
     * component.
     * 
     * Starting with the root component of the current view, search all the 
     * children until the component is found, then return the generated client 
     * id for the found component.
     * 
     * @param id the id of the UIComponent to find, can be in any depth.
     * @return the client ID generated for the component.
     */
    public static String getClientID(String id) {
        return getClientID(id, null);
    }
    
    /**
     * Convenience method to find the child component with the given UIComponent
     * id in another UIComponent tree and returns the generated clientID for that
     * component if found.  If a component is not found with the given ID in
     * the given rootID tree, the passed in id is returned.
     * 
     * <p/>
     * If the rootID paramter is passed in nulls then the method will search the 
     * current view tree.
     * 
     * 
     * @param id the id of the UIComponent to find, can be in the subtree of the rootID.
     * @param rootID the id of the root UIComponent to search for the id, if null is
     *        passed in, then the current view tree is searched.
     * @return the client ID generated for the component or the passed in id 
     */
    public static String getClientID(String id, String rootID) {
        UIComponent component = null;
        
        if (rootID != null) {
            //find the rootID component
            UIComponent rootComp = DiscoveryBaseBean.findComponentInRoot(rootID);
            
            // UIComponent.findComponent resolves id as a JSF search expression relative to
            // rootComp's naming container. It does not walk every descendant the way findComponent
            // above does.
            if (rootComp != null) {
                //now find the component with the passed in id as a child of the rootID component
                component = rootComp.findComponent(id);
            }
            
        } else {
            component = DiscoveryBaseBean.findComponentInRoot(id);
        }
        
        if (component == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, 
                        "DiscoveryBaseBean getClientID unable to find id in root: "+id);
            }
            
            // When nothing is found the raw id is returned, so callers always get a non-null
            // string. For example, an unmatched "name" comes back as "name".
            return id;
        }
        
        return component.getClientId(FacesContext.getCurrentInstance());
    }
    
    /*
     * Get the string from the bundle for the passed in key.
     * 
     * @param key the key to the string in the bundle
     * @return String the string in the bundle for the passed in key.
     */
    public static String getStringForKey(String key) 
    {
        // The bundle is reloaded on every call with the thread context locale, not the view root
        // locale used by the constructor.
        resBundle = ResourceBundle.getBundle(NLS, DiscoveryBaseBean.getLocale());

        if (resBundle != null)
        {
            try
            {
                return resBundle.getString(key);
            } 
            catch (MissingResourceException mre)
            {
                logger.warning("DiscoveryBaseBean.getStringForKey() - MissingResourceException: " + mre);
                // A missing key is returned unchanged, e.g. "foo_bar" yields "foo_bar".
                return key;
            }
        } 
        else
            logger.warning("DiscoveryBaseBean.getStringForKey() - getStringForKey()- null ResourceBundle - returning unknown key");

        return "Unknown key: " + key;
    }
    
    /**
     * Get the string from the bundle for the passed in key and format it with the
     * passed in objects
     * 
     * @param key the key to the string in the bundle
     * @return String the string in the bundle for the passed in key.
     */
    public static String getStringForKey(String key, Object... params) {
        
        // A call with only a key binds to the one-argument overload above, because Java prefers it
        // over varargs. Only calls with parameters reach this method. The key also serves as the
        // default value.
        return BaseLocalizedStringFetcher.getString(DiscoveryBaseBean.class.getClassLoader(),
                key, NLS, 
                getLocale(), params, key);
    }
    
    /**
     * Get the users locale
     * 
     * @return Locale the locale set in the ThreadContextService.
     */
    public static Locale getLocale() {
        //find our current thread
        if (ThreadContextService.getCurrent() != null) {
            // Uses the locale carried by the current thread's context when one exists, otherwise
            // the JVM default.
            return ThreadContextService.getCurrent().getLocale();
        }
        
        //we don't have a thread find the defualt locale
        return Locale.getDefault();
    }

    /**
     * Check if the checkKey passed in contains "_".  If it does, treat this key
     * as a language specific string and return the value for the passed in key.
     * 
     * @param checkKey the key string to check to see if its a localized string.
     * @return String the string that is the module name.
     */
    public static String getModuleNameFromKey(String checkKey) {
        resBundle = ResourceBundle.getBundle(NLS, DiscoveryBaseBean.getLocale());

        if (resBundle != null)
        {
            //determine if the passed in string is a key into the bundle or just a string
            // to be returned.
            if (checkKey.contains("_") == true) {
                //this is a localized string, get it and return it back.
                try
                {
                    String theString = resBundle.getString(checkKey);

                    // An empty bundle value falls back to checkKey.
                    if ((theString.length() >= 1) && (theString != null)) {
                        return theString;
                    }
                    
                    //we didn't get a good key in the bundle, just return the checkKey
                    return checkKey;
                } 
                catch (MissingResourceException mre)
                {
                    logger.warning("DiscoveryBaseBean.getModuleNameFromKey() - MissingResourceException: " + mre);
                    return checkKey;
                } 
 
            } else {
                //didn't find a "_" in the string, just return the string since it isn't a key.
                return checkKey;
            }
        }  
        else
            logger.warning("DiscoveryBaseBean.getModuleNameFromKey() - null ResourceBundle");

        return "Unknown key: " + checkKey;
    }
    
    /**
     * Recursively walks through the child components to disable any UIInput components
     * or UICommand components in the subtree of the passed in root node.
     * 
     * @param root the current component to search for UIInput types.
     */
    protected void disableEditableComponents(UIComponent root) {
        // Only UIInput and UICommand components get "disabled" set. Every other component is left
        // unchanged but still descended into, facets included.
        if (root instanceof UIInput || root instanceof UICommand) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Disabling component: "+root.getId());
            }
            root.getAttributes().put("disabled", Boolean.TRUE);
        }

        Iterator<UIComponent> kids = root.getFacetsAndChildren();
        while (kids.hasNext()) {
            disableEditableComponents(kids.next());
        }
    }
    
    /**
     * getProductName() - get the short version of the product name string
     * 
     * @return productName in the user's locale.
     */
    protected String getProductName() {
        // this.getLocale() is the static thread-context locale.
        String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME",
                this.getLocale());
        return prodName;
    }
    
    /**
     * static method to check if NIST mode is enabled.
     * 
     * @return boolean - true if NIST mode is enabled, false otherwise.
     */
    public static boolean isNistEnabled() {
        //check if NIST is enabled
        int mode = USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode();
        
        // Only strict mode counts as enabled; every other crypto mode returns false. The tracker
        // must supply a crypto management service, or this call fails.
        if (CryptoManagementService.NIST_STRICT_MODE == mode) {
            //NIST is enabled.
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "NIST mode is enabled");
            }

            return true;
        }
        
        return false;
    }
    
    /**
     * Launches the help for the profile type learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreProfile(ActionEvent e) throws AbortProcessingException {
    	this.learnMoreLinkHandler(EUA_PROFILE_TYPE_TASK_ID);
    }
   
    /**
     * Launches the help for the protocols learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreProtocols(ActionEvent e) throws AbortProcessingException {
        this.learnMoreLinkHandler(EUA_PROTOCOLS_TASK_ID);
    }

    /**
     * Launches the help for the import IPs learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreImportIPs(ActionEvent e) throws AbortProcessingException {
        this.learnMoreLinkHandler(EUA_FILE_IMPORT_TASK_ID);
    }
    
    /**
     * Launches the help for the unicast / multicast learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreUnicastMulticast(ActionEvent e) throws AbortProcessingException {
        this.learnMoreLinkHandler(EUA_UNICAST_MULTICAST_TASK_ID);
    }
   
    /**
     * Launches the help for the multicast / broadcast learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreMulticastBroadcast(ActionEvent e) throws AbortProcessingException {
        this.learnMoreLinkHandler(EUA_MULTICAST_BCAST_TASK_ID);
    }
    

    /**
     * Launches the help for the directory agents learn more link.
     * 
     * @param e ActionEvent - the event that trigged this method into action.
     */
    public void learnMoreDirAgent(ActionEvent e) throws AbortProcessingException {
        this.learnMoreLinkHandler(EUA_DIR_AGENT_TASK_ID);
    }
    
    /**
     * Returns the client ID of the JavaScript container.
     * 
     * @return String - the JavaScript container client ID.
     */
    public String getHelpLinkTargetAction() {
        //Return the container client ID 
        return UIUsmcForm.getJavaScriptContainerClientId();
    }
    
    // The current thread context must carry an INavGuiService under that interface's class name.
    // Otherwise launchHelp is reached through a null reference.
    public void learnMoreLinkHandler(String helpID) throws AbortProcessingException {
        INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId(helpID);
       
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
            .getAttribute(INavGuiService.class.getName());
        
        guiService.launchHelp(helpId);
    }
    
    public String getDefaultAjaxRefreshSubmitOnStart() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }

    public String getDefaultAjaxRefreshSubmitOnComplete() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }

    public String getDefaultAjaxRefreshSubmitOnError() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }
    
}
