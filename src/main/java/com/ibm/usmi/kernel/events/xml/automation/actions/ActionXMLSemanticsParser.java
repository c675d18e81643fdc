/*
 * Validates event-action definitions held in an XML DOM. Each action element becomes an
 * ActionDataBean, and every semantic error or warning is recorded in an ErrorCollection. A caller
 * builds the parser over either a whole Document or a plan's root Element and then calls
 * checkSemantics, which sends each action element through getActionData, getActionDataBean,
 * setupParameters, setIndividualParm and finally checkParameters; each bean that is built is
 * offered to the shared ActionDataCollection. checkActionNames is a later pass that compares the
 * collected beans with ones already known to the system and may replace the collection's bean
 * list. Findings pass through addSemanticsError or addSemanticsWarning, which format text with the
 * message helper, so that helper must be in place before any check runs.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.events.xml.automation.plans.EventResponsePlanUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorBean;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCode;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.HostUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.ibm.usmi.services.security.IUser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n"
)
public class ActionXMLSemanticsParser
{
    /**
     * This field is static, so every constructor call replaces it for all instances. The plan
     * constructor sets it to null. checkSemantics reads the instance's own document instead.
     */
    static Document dom;
    /**
     * checkSemantics reads its root from here whenever planRoot is null. The plan constructor
     * never assigns it, so a parser built that way depends on planRoot staying non-null.
     */
    private Document mDocument = null;
    /**
     * getParameterType matches this by substring, so any child whose node name merely contains
     * this text is taken as the action type element, not only a child whose name equals it.
     */
    private final static String ACTION_TYPE_KEY = "ActionType";

    /**
     * Both constructors and nearly every method call isLoggable on this without a null check, so a
     * non-null logger is a precondition of construction.
     */
    private Logger mLogger = null;
    private Locale mLocale = null;
    /**
     * Formats the text of every error and warning. The document constructor receives it directly;
     * the plan constructor takes it from the supplied ErrorCollection.
     */
    private XMLMessageHelper msgHelper = null;
    private String mClassName = getClass().getName();
    /**
     * Receives every semantic error and warning. When the plan constructor supplies it, findings
     * land in the caller's collection; otherwise initialize creates a new one around msgHelper.
     */
    private ErrorCollection errorCollection = null;
    /**
     * Holds the beans accepted by checkSemantics and is rewritten by checkActionNames. It is
     * created in initialize only when no collection was supplied.
     */
    private ActionDataCollection actionDataCollection = null;
    /**
     * Written to the bean's language and locale when an action has no Language element or only
     * whitespace in it. Because the default is applied after the validity check, it is never
     * itself checked against the allowed languages.
     */
    private String defaultLanguage = "English";
    /**
     * Written as the bean's time zone ID when the TimeZone element is absent or blank, under the
     * same rule as defaultLanguage.
     */
    private String defaultTimeZone = "America/Chicago";
    /**
     * When non-null, checkSemantics searches for action elements beneath this element instead of
     * beneath the document root.
     */
    private Element planRoot = null;
    /**
     * A LinkedHashSet, so names keep their first-seen order and a repeated name is stored once. It
     * is refilled from scratch whenever initialize runs.
     */
    private Set<String> actionNameSet = null;
    /**
     * When true, checkSemantics logs duplicate-action warnings instead of adding them to the error
     * collection; it has no other effect.
     */
    private boolean mPlanProcessing = false;
    /**
     * getActionData sets this to the name of the action being parsed. getTextValue reads it so
     * that blacklist errors are tagged with that name; methods that take an actionName parameter
     * shadow it.
     */
    private String actionName = "";
    
    /**
     * Created in initialize. getActionDataBean uses it only to test whether a class name resolves
     * to a response type; setTypeClass builds its own instance instead.
     */
    private EventResponseUtil responseUtils;

    /**
     * Builds a parser over a whole DOM document. Unlike the plan constructor, it gets a fresh
     * error collection and a fresh bean collection, both created inside initialize.
     */
    public ActionXMLSemanticsParser(Document mDom, Logger mLogger, Locale mLocale, XMLMessageHelper msgHelper)
    {
        this.mLogger = mLogger;
        this.mLocale = mLocale;
        this.msgHelper = msgHelper;
        // These are cleared so that initialize, which creates a collection only when the field is
        // null, gives this instance its own new collections.
        planRoot = null;
        actionDataCollection = null;
        errorCollection = null;
        ActionXMLSemanticsParser.dom = mDom;
        this.mDocument = mDom;
        if(mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "ActionXMLSemanticsParser");
        }
        // Must come after msgHelper is assigned, because the ErrorCollection created inside
        // initialize is built from that helper.
        initialize();
        if(mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "ActionXMLSemanticsParser");
        }
    }

    /**
     * Builds a parser for one plan element that reports into the caller's error collection and
     * adds beans to the caller's bean collection. Because initialize keeps non-null collections,
     * several parsers given the same objects accumulate into them.
     */
    public ActionXMLSemanticsParser(Element planRoot, Logger mLogger, Locale mLocale, ErrorCollection errorCollection, ActionDataCollection adc)
    {

        if(mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "ActionXMLSemanticsParser");
        }
        this.mLogger = mLogger;
        this.mLocale = mLocale;
        this.errorCollection = errorCollection;
        this.actionDataCollection = adc;
        // The supplied collection is dereferenced here, so a null errorCollection fails at this
        // point instead of being replaced by a new one, as happens in the document constructor.
        this.msgHelper = errorCollection.getMessageHelper();
        ActionXMLSemanticsParser.dom  = null;
        this.planRoot = planRoot;
        // Here initialize sees both collections already set and keeps them; only responseUtils and
        // the name set are created anew.
        initialize();
        if(mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "ActionXMLSemanticsParser");
        }
    }

    /**
     * Call this before checkSemantics. It only changes how the duplicate-action result is
     * reported; it does not change which beans are accepted.
     */
    public void setPlanProcessingMode(boolean value)
    {
        mPlanProcessing = value;
    }

    /**
     * Public and repeatable. A second call replaces responseUtils and empties actionNameSet, but
     * it keeps any existing error and bean collections because those are created only when null.
     */
    public void initialize()
    {
	String mMethod = "initialize()";
        if(mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, mMethod);
        }

        // Built before any check, since getActionDataBean probes class names through it.
        responseUtils = new EventResponseUtil(mLogger, mLocale);
        if(errorCollection == null)
            errorCollection = new ErrorCollection(this.msgHelper);
        if(actionDataCollection == null)
            actionDataCollection = new ActionDataCollection(mLogger);
       
        actionNameSet = new LinkedHashSet<String>();
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Walks every action element under the chosen root and turns each into a bean. It adds the
     * bean to actionDataCollection and converts the collection's return code into an error, a
     * warning or nothing. Problems inside an action are reported by getActionData and its helpers,
     * not here.
     */
    public void checkSemantics()
    {
	String mMethod = "checkSemantics";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}

        Element element = null;

        if(this.planRoot == null)
        {
            element = this.mDocument.getDocumentElement();
        }
        else
        {
            element = planRoot;
        }

        // getElementsByTagName returns matching descendants at any depth, in document order, so
        // action elements nested deeper than direct children are included as well.
        NodeList actions = element.getElementsByTagName(AutomationXMLConstants.EVENT_ACTION_KEY);
        int length = actions.getLength();
        if(this.mLogger.isLoggable(Level.FINEST)){
            this.mLogger.finest("There are totally " + length + " actions defined in the xml file.");
        }

        for(int i = 0; i < length; i++)
        {
            Element oneElement = (Element) actions.item(i);
            // Returns null when the action has no usable name, no parameter-type child, or a class
            // that could not be resolved or was refused; the reason has already been recorded by
            // then.
            ActionDataBean actionDB = getActionData(oneElement);
            // The name goes into the set before the collection decides on the bean, so even a name
            // whose bean is later rejected or reported as a duplicate is listed here, once.
            if(actionDB != null && actionDB.getActionName() != null){
                actionNameSet.add(actionDB.getActionName());
            }
            if(actionDB != null)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){
                    mLogger.finest("The action " + actionDB.getActionName() + " was added to the collection");
                }
                // The code returned here selects the report. Minus two and minus one use the
                // wrong-bean error, zero means added, one is the duplicate warning and two is the
                // duplicate-name error. Any other value falls through the switch with no report.
                int result = actionDataCollection.addToActionDataBeanCollection(actionDB);

                switch(result)
                {
                    case -2:
                    case -1:
                        String key3 = "ERR_ACTION_BEAN_WRONG_IN_XML";
                        addSemanticsError(key3, actionDB.getActionName(), "", "", actionDB.getActionName());
                    break;
                    case 0:
                        //actionDB is added.
                        break;
                    case 1:
                        String key2 = "WARNING_DUPLICATE_ACTION_IN_XML";
                        // In plan mode the warning goes only to the FINEST log. The logger call
                        // itself is not guarded by isLoggable here.
                        if (!this.mPlanProcessing) {
                            addSemanticsWarning(key2, actionDB.getActionName(), "", "", actionDB.getActionName());
                        }
                        else {
                            this.mLogger.finest("plan processing suppress WARNING_DUPLICATE_ACTION_IN_XML");
                        }
                        break;
                    case 2:
                        String key1 = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
                        addSemanticsError(key1, actionDB.getActionName(), "", "", actionDB.getActionName());
                    break;
                }
            }
            else //the action had an error and its data bean is null
            {
                if(this.mLogger.isLoggable(Level.FINEST)){
                    mLogger.finest("The action is null and it was  not hadded to the collection");
                }
            }
        }

	if(mLogger.isLoggable(Level.FINER)){
	    this.mLogger.exiting(mClassName, mMethod);
	}
    }

    /**
     * Returns the live set, not a copy, so callers see names added by later checkSemantics calls
     * and can change the set themselves.
     */
    public Set getActionNameSet(){
        return this.actionNameSet;
    }

    /**
     * A second pass, meant to run after checkSemantics, that asks SystemResponseBeans whether each
     * collected bean already exists. Status zero keeps the bean, status one gives a warning and
     * drops it, status two gives an error. The collection is rewritten only if at least one
     * status-one bean was found.
     */
    public void checkActionNames()
    {
	String mMethod = "checkActionNames";
        if(this.mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod);
        }
        // A null list means there is nothing to compare, so the method returns without logging its
        // exit; an empty list simply runs the loop zero times.
        List<ActionDataBean> actions = actionDataCollection.getActionDataBeanSet();
	if (actions == null) {
	  return; //nothing to check for action names
	}
	int actionNumber = actions.size();
	if(mLogger.isLoggable(Level.FINEST)){
	    mLogger.finest("After the syntax and semantic checking, there are total " + actionNumber + " actions.");
	}
        SystemResponseBeans sysRsps = new SystemResponseBeans(mLogger, mLocale);
        // This list and the name list collect only status-zero beans. When a rewrite happens,
        // status-two beans and any unhandled status are therefore left out as well.
        Vector<ActionDataBean> updatedActions = new Vector<ActionDataBean>();
        List<String> updatedActionNames = new ArrayList<String>();
        boolean changed = false;
        for(int i = 0; i < actionNumber; i++){
            ActionDataBean adb = actions.get(i);
            int status = sysRsps.dataBeanExist(adb);
            switch(status){
                case 0:
                    updatedActions.add(adb);
                    updatedActionNames.add(adb.getActionName());
                    break;
                case 1:
                    String key2 = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
                    // Warnings and errors in this pass identify the bean by getTitle rather than
                    // getActionName.
                    addSemanticsWarning(key2, adb.getTitle(), "", "", adb.getTitle());
                    changed = true;
                    break;
                case 2:
                    String key = "ERR_ACTION_NAME_EXIST";
                    addSemanticsError(key, adb.getTitle(), "", "", adb.getTitle());
                    if(this.mLogger.isLoggable(Level.FINEST)){
                        mLogger.finest("the event action exist and the size of the error collection is "+errorCollection.getErrCount());
                    }
                    break;
            }
         }//for
        // Example: with beans A (status 0), B (status 1) and C (status 2), the collection becomes
        // just A. With A (status 0) and C (status 2) only, changed stays false and both remain.
        if(changed){
            this.actionDataCollection.setActionDataBeanSet(updatedActions);
            this.actionDataCollection.setActionNameSet(updatedActionNames);
        }

        if(this.mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Reads the general elements of one action (name, description, history, language and time
     * zone), validates the three enumerated ones, then builds the bean from the parameter-type
     * child. A blank name stops processing immediately. Invalid history, language or time zone
     * values are reported but processing goes on.
     */
    public ActionDataBean getActionData(Element element)
    {
	String mMethod = "getActionData";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, element);
	}

        // Stored in the field, so getTextValue calls that follow tag their blacklist findings with
        // this action's name.
        actionName = getTextValue(element, AutomationXMLConstants.NAME_KEY);
        // A whitespace-only name counts as empty. The action is abandoned at once, so none of its
        // other elements are checked.
        if(actionName == null || actionName.trim().length() == 0)
        {
            String key = "ERR_ACTION_EMPTY_NAME";
            addSemanticsError(key, "", AutomationXMLConstants.EVENT_ACTION_KEY, "", "");
            return null;
        }
        String actionDesc = this.getTextValue(element, AutomationXMLConstants.DESCRIPTION_KEY);
        String actionHistory = this.getTextValue(element, AutomationXMLConstants.HISTORY_KEY);
        if(actionHistory != null){
            // A value outside HistoryStatus is reported, but it is still passed to setHistory
            // below, since that call only tests for null.
            if(!AutomationXMLConstants.HistoryStatus.contains(actionHistory)){
               String key = "XML_ACTION_WRONG_HISTORY";
               addSemanticsError(key, actionName, AutomationXMLConstants.HISTORY_KEY, "", actionHistory);
            }
        }

        String actionLanguage = this.getTextValue(element, AutomationXMLConstants.LANGUAGE_KEY);
        if(actionLanguage != null){
            // As with history, an unknown language is reported and then still written to the bean
            // as both target language and locale.
            if(!AutomationXMLConstants.Languages.contains(actionLanguage)){
                String key = "XML_ACTION_WRONG_LANGUAGE";
                addSemanticsError(key, actionName, AutomationXMLConstants.LANGUAGE_KEY, actionLanguage, actionLanguage);
            }
        }

        String actionTimeZone = this.getTextValue(element, AutomationXMLConstants.TIMEZONE_KEY);
        if(actionTimeZone != null){
            // An unknown time zone is reported and still used as the bean's time zone ID.
            if(!AutomationXMLConstants.TimeZones.contains(actionTimeZone)){
                String key = "XML_ACTION_WRONG_TIMEZONE";
                addSemanticsError(key, actionName, AutomationXMLConstants.TIMEZONE_KEY, actionTimeZone, actionTimeZone);
            }
        }

        //finish the general elements check

	Element actionParameterType = getParameterType(element);
        // Only the parameter-type child decides whether a bean is built; every earlier error
        // leaves this path open.
        ActionDataBean actionDB = null;
	if(actionParameterType != null)
	{
            // getActionDataBean resolves the class, applies the permission rules and fills the
            // parameters, or returns null after reporting why.
            actionDB = getActionDataBean(actionParameterType, actionName);
            if(actionDB != null){
                actionDB.setActionName(actionName);
                if(actionDesc != null){
                    actionDB.setDescription(actionDesc);
                }

                // Example: with no Language element, actionLanguage is null and the bean gets the
                // default for both setTargetLang and setTargetLocale.
                if(actionLanguage == null || actionLanguage.trim().length() == 0){
                    actionLanguage = this.defaultLanguage;
                }

                actionDB.setTargetLang(actionLanguage);
                actionDB.setTargetLocale(actionLanguage);
                if(actionTimeZone == null || actionTimeZone.trim().length() == 0){
                    actionTimeZone = this.defaultTimeZone;
                }
                actionDB.setTargetTimeZoneID(actionTimeZone);
                // Called only after name, description, language and time zone have been set on the
                // bean.
                actionDB.setupResponse();
                if(actionHistory != null)
                actionDB.setHistory(actionHistory);
            }

            if(mLogger.isLoggable(Level.FINER)){
	        mLogger.exiting(mClassName, mMethod);
	    }
            // This is the only return path that can yield a bean; it returns null when
            // getActionDataBean refused or failed.
            return actionDB;
        }
	else
	{
            // Reached when no child's node name contains the action type key; text nodes never
            // match, so an action with only text content ends here.
            String key = "XML_ACTION_NO_PARAMETERS_ELEMENT";
            addSemanticsError(key, actionName, "", "", null);
	}
        return null;
    }

    /**
     * Resolves the class for an action type element and decides whether the current user may
     * create it. It then builds the bean and fills its parameters. The class comes from the
     * built-in element-to-class map, or otherwise from the element's class attribute. Permission
     * depends on whether the user is a super user, on two substring lists of class keys, and on
     * isCSDAEnv.
     */
    private ActionDataBean getActionDataBean(Element actionType, String actionName){
	String mMethod = "getActionDataBean";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, actionType + " action name:"+actionName);
	}

        ActionDataBean adb = null;
        boolean customized = false;
        String nodeName = actionType.getNodeName();
        // Known action type element names map to built-in class names; any other name leads to the
        // class attribute below.
        String className = AutomationXMLConstants.actionClassElementTypeMap.get(nodeName);
        if(mLogger.isLoggable(Level.FINEST)){
            mLogger.finest("The action type class name is " + className);
        }

        if(className == null || className.trim().length() == 0){
            // Under the DOM API a missing attribute comes back as an empty string, so the blank
            // test below is what catches both an absent and an empty attribute.
            className = actionType.getAttribute(AutomationXMLConstants.CLASS_NAME_ATTRIBUTE_KEY);
            customized = true;
            if(mLogger.isLoggable(Level.FINEST)){
                mLogger.finest("This is a customized event action type");
            }
            if(className == null || className.trim().length() == 0)
            {
                String key = "XML_ACTION_NO_CLASS_NAME";
                addSemanticsError(key, actionName, AutomationXMLConstants.CLASS_NAME_ATTRIBUTE_KEY, "", null);
                return null;
            }
        }

	// Trimmed once here so the contains and equals tests below, and the lookups, see the class
	// name without padding.
	className = className.trim();
        String dir_user = SecurityContext.getCurrent();
        // Looks up the user of the current security context. isSuperUser on that user decides
        // access to admin-only classes.
        IUser user = USMIServicesUtil.getAuthorizationService().getUserByName(dir_user);
        boolean isadmin = user.isSuperUser();
        if(mLogger.isLoggable(Level.FINEST)){
            mLogger.finest("dir_user:"+dir_user+" isadmin:"+isadmin);
        }
	//check if in CSDA environment
	boolean isCSDAEnv = false;
        // isCSDAEnv is true whenever responseUtils cannot turn this class name into a response
        // type, so an unresolvable class name also counts as this environment.
        IEventResponse rsp = responseUtils.getResponseType(className);
	if( rsp == null) {
	    isCSDAEnv = true;
	}

	if(mLogger.isLoggable(Level.FINEST)){
	    mLogger.finest("isCSDAEnv:"+isCSDAEnv);
	}
	//adminOnlyAction
	boolean adminOnlyAction = false;
	// Substring tests, so any class name that contains one of these six keys is admin-only, even
	// if it has a prefix or suffix.
	if (className.contains(AutomationXMLConstants.START_TASK_SYS_CLASS_KEY)
			|| className.contains(AutomationXMLConstants.START_TASK_EVT_SYS_CLASS_KEY)
	       || className.contains(AutomationXMLConstants.START_PRGM_EVT_SYS_CLASS_KEY)
	       || className.contains(AutomationXMLConstants.START_PRGM_MGT_SRV_CLASS_KEY)
	       || className.contains(AutomationXMLConstants.START_PRGM_SYS_CLASS_KEY)
	       || className.contains(AutomationXMLConstants.TIMED_ALARM_START_PRGM_CLASS_KEY)) {
	    adminOnlyAction = true;
	}
	//nonCSDAOnlyAction
	boolean nonCSDAOnlyAction = false;
        // Four of the six admin-only keys are also non-CSDA-only. The two start-task keys are
        // admin-only but allowed in either environment.
        if (className.contains(AutomationXMLConstants.START_PRGM_EVT_SYS_CLASS_KEY)
	   || className.contains(AutomationXMLConstants.START_PRGM_MGT_SRV_CLASS_KEY)
	   || className.contains(AutomationXMLConstants.START_PRGM_SYS_CLASS_KEY)
	   || className.contains(AutomationXMLConstants.TIMED_ALARM_START_PRGM_CLASS_KEY)) 
	{
	    nonCSDAOnlyAction = true;
	}
	if(mLogger.isLoggable(Level.FINEST)){
	    mLogger.finest("isadmin:"+isadmin+" adminOnlyActio:"+adminOnlyAction+" actionClass:"+className);
	}
	// Decision table: a class that is not admin-only is built for any user; an admin-only class is
	// refused for a user who is not a super user; a non-CSDA-only class is refused when isCSDAEnv
	// is true; every other case is built.
	if(adminOnlyAction) {
       	    if(isadmin) {
		if (nonCSDAOnlyAction) {
		    //start action for non CSDA only.
		    if(isCSDAEnv) {
			//CSDA environment, forbid this type of action.
			if(mLogger.isLoggable(Level.FINEST)){
			    mLogger.finest("CSDA env dis-allow actionClass:"+ className);
			}
			String key = "ERR_CREATE_ACTION_NOT_ALLOWED";
			addSemanticsError(key, actionName, "", "", null);
		    } else {
			//non CSDA env, add admin type.
			if(mLogger.isLoggable(Level.FINEST)){
			    mLogger.finest("add admin only and nonCSDAOnly action type node for actionClass:"+ className);
			}
			// setTypeClass reports its own error and returns null when the class cannot be
			// resolved, leaving adb null.
			IEventResponse ies = setTypeClass(className, actionName);
			if (ies != null) {
			    adb = new ActionDataBean(ies, mLogger, mLocale, className, actionName);
			    // getActionDetails runs before setupParameters, which reads and writes the bean's
			    // details by index.
			    adb.getActionDetails();
			    // This is an exact match, unlike the substring tests above; only the event logger
			    // class skips parameter filling, so its bean keeps the details getActionDetails
			    // produced.
			    if(!className.equals(AutomationXMLConstants.EVENT_LOGGER_CLASS_KEY))
				setupParameters(adb, actionType);
			}
		    }
		} else {
		    //start action for CSDA or non CSDA, add admin type.
		    IEventResponse ies = setTypeClass(className, actionName);
		    if (ies != null) {
			adb = new ActionDataBean(ies, mLogger, mLocale, className, actionName);
			adb.getActionDetails();
			if(!className.equals(AutomationXMLConstants.EVENT_LOGGER_CLASS_KEY))
			    setupParameters(adb, actionType);
		    }
		}
	    } else {
		//forbidden to create
		String key = "ERR_NOT_AUTH_CREATE_ACTION";
		// The user name is the message parameter, so the text names who was refused.
		addSemanticsError(key, actionName, "", "", dir_user);
	    }
	} else {
	    //not adminOnlyAction, add supervisor type.
	    IEventResponse ies = setTypeClass(className, actionName);
	    if (ies != null) {
		adb = new ActionDataBean(ies, mLogger, mLocale, className, actionName);
		adb.getActionDetails();
		if(!className.equals(AutomationXMLConstants.EVENT_LOGGER_CLASS_KEY))
		    setupParameters(adb, actionType);
	    }
	}

        if(mLogger.isLoggable(Level.FINEST)){
            mLogger.finest("The action type " + nodeName + " has the class name " + className);
        }


	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, "adb=" + adb);
	}
        // Null when the class name was blank, the user was refused, the environment forbade the
        // class, or the response type could not be resolved.
        return adb;
    }

    ////////////////////////////////////////
    //Get parameters
    ////////////////////////////////////////

    private void setupParameters(ActionDataBean bean, Element actionType)
    {
	// Picks the single parameter element out of the action type element and hands it to
	// setIndividualParm.
	String mMethod = "setupParameters";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}

        NodeList nl = actionType.getChildNodes();
        Node parameterNode = null;
        int length = nl.getLength();

	if(mLogger.isLoggable(Level.FINEST)){
	    mLogger.finest("There are " + length + " parameters.");
	}

        // The child count includes whitespace text nodes. In pretty-printed XML a type element
        // holding one parameter element has three children: text, element, text. A compact element
        // with a single child has one child node and is reported as having no parameters.
        if(length < 3)
        {
            String key = "XML_ACTION_NO_PARAMETERS_ELEMENT";
            addSemanticsError(key, bean.getActionName(), actionType.getNodeName(), "", null);
            return;
        }

        // Takes the second child node, which is the parameter element only when formatting
        // whitespace comes first; any further parameter elements are ignored.
        parameterNode = nl.item(1);
	if(mLogger.isLoggable(Level.FINEST)){
	    mLogger.finest("parameter node name is 2  " + parameterNode.getNodeName());
	}

        setIndividualParm(bean, parameterNode);

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}
    }

    /**
     * Cross-checks parameters that depend on each other: the secondary syslog
     * destination elements and the SNMP credentials, which differ between
     * SNMP v3 and older versions. Clear text SNMP v3 passwords are encoded
     * into the action details.
     */
    private void checkParameters(ActionDataBean bean, Node parameterNode, String paramName, String actionName)
    {
    	String mMethod = "checkParameters";
		if(mLogger.isLoggable(Level.FINER)){
		    mLogger.entering(mClassName, mMethod, "paramName="+ paramName + " actionName=" + actionName);
		}

		// tagNameExist searches descendants at any depth and only tests presence, so an empty
		// secondary element still counts as given.
		if(paramName.equals(AutomationXMLConstants.SEND_EVENT_TO_SYSLOG_SERVER_PARAMETERS_KEY))
		{
		    //the secondary destination address, port and protocol must be given all together or not at all.
		    boolean seconday_addr = this.tagNameExist((Element)parameterNode, AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY);
		    boolean seconday_port = this.tagNameExist((Element)parameterNode, AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY);
		    boolean seconday_proto= this.tagNameExist((Element)parameterNode, AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY);
		    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
		    // Example: with the address and port present but no protocol, the address branch and
		    // the port branch each report the missing protocol, so the same error is recorded
		    // twice.
		    if (seconday_addr) {
				if(!seconday_port)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY);

				if(!seconday_proto)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY);
		    }

		    if (seconday_port) {
				if (!seconday_addr)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY);
				if (!seconday_proto)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY);
		    }

		    if(seconday_proto) {
				if(!seconday_addr)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY);
				if(!seconday_port)
					addSemanticsError(key, actionName, AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY, "", AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY);
		    }

		    if(mLogger.isLoggable(Level.FINEST)){
				mLogger.finest("parameter: "+AutomationXMLConstants.SEND_EVENT_TO_SYSLOG_SERVER_PARAMETERS_KEY+" sec_addr"+seconday_addr+"sec_port="+seconday_port+"sec_proto="+seconday_proto);
		    }

    	}

	//check privacypasswd
        String authPassword = null; //clear text
        String authPasswordEncrypted = null;
        String privacyPassword = null; //clear text
        String privacyPasswordEncrypted = null;

        String privacyProto = null;
        String authProto = null;


	// The SNMP cross-checks apply only to the trap and inform-request parameter sets; other
	// parameter names skip straight to the exit.
	if(paramName.equals(AutomationXMLConstants.SEND_SNMP_TRAP_IP_HOST_PARAMETERS_KEY) ||
	       paramName.equals(AutomationXMLConstants.SEND_SNMP_INFORM_REQUEST_IP_HOST_PARAMETERS_KEY)) {
	    String snmpVersion = getTextValue((Element)parameterNode, AutomationXMLConstants.SNMP_VERSION_KEY);
	    String snmpVersion23 = getTextValue((Element)parameterNode, AutomationXMLConstants.SNMP_VERSION23_KEY);
	    // Treated as v3 when either version element equals the exact text snmpVersion3; both
	    // elements are read because either may be present.
	    if((snmpVersion != null && snmpVersion.equals("snmpVersion3")) || (snmpVersion23 != null && snmpVersion23.equals("snmpVersion3"))) {
			//check community name
			String commName = getTextValue((Element)parameterNode, AutomationXMLConstants.COMMUNITY_NAME_KEY);
			// A community name is not used for v3, so a non-empty one only draws a warning. The
			// warning names the first version element if present, otherwise the second.
			if (commName != null && !commName.isEmpty()) {
			    String key =  "WARNING_UNNEEDED_ELEMENT_IGNORED";
			    if (snmpVersion != null)
				addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.COMMUNITY_NAME_KEY);
			    else
				addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.COMMUNITY_NAME_KEY);
			}
			//snmpver3
			//check user Id exists
			String userId = getTextValue((Element)parameterNode, AutomationXMLConstants.USER_ID_KEY);
			// A v3 action must name a user; an empty element counts as missing.
			if (userId == null || userId.isEmpty()){
			    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
			    addSemanticsError(key, actionName, AutomationXMLConstants.USER_ID_KEY, "", AutomationXMLConstants.USER_ID_KEY);
			}
			//snmpV3Profile
			//check profile
			if(tagNameExist((Element)parameterNode, AutomationXMLConstants.SNMPV3_PROFILE_KEY))
			{
			    authProto = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PROTOCOL_KEY);
		
			    // A null auth protocol is handled like None and goes to the else branch, which
			    // warns about any secrets given.
			    if (authProto!=null && !authProto.equals("None")) {
				authPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
				authPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_KEY);
				// The encrypted value takes precedence. With both forms present, only a warning
				// says the clear one is ignored; with neither present, an error is reported.
				if (authPasswordEncrypted !=null && !authPasswordEncrypted.isEmpty()) {
				    if (authPassword != null && !authPassword.isEmpty()) {
					String key =  "WARNING_UNNEEDED_ELEMENT_IGNORED";
					addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY, authPasswordEncrypted, AutomationXMLConstants.AUTH_PASSWORD_KEY);
				    }
				} else if (authPassword==null || authPassword.isEmpty()) {
				    if(mLogger.isLoggable(Level.FINEST)){
					mLogger.finest("authPassword = missing error");
				    }
				    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
				    addSemanticsError(key, actionName, AutomationXMLConstants.AUTH_PASSWORD_KEY, "", AutomationXMLConstants.AUTH_PASSWORD_KEY);
				}
				privacyProto = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
				//check privacy passwd
				//privacy passwords are not needed if privacyProto is null or None.
				if (privacyProto!=null && !privacyProto.equals("None")) {
				    privacyPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
				    privacyPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
				    if (privacyPasswordEncrypted !=null && !privacyPasswordEncrypted.isEmpty()) {
					if (privacyPassword != null && !privacyPassword.isEmpty()) {
					    String key =  "WARNING_UNNEEDED_ELEMENT_IGNORED";
					    addSemanticsWarning(key, actionName, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY, privacyPasswordEncrypted, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
					}
				    } else if (privacyPassword==null || privacyPassword.isEmpty()) {
					if(mLogger.isLoggable(Level.FINEST)){
					    mLogger.finest("privacyPassword = missing error");
					}
					String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
					addSemanticsError(key, actionName, AutomationXMLConstants.PRIVACY_PASSWORD_KEY, "", AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
				    }
				} else { //privacyProto == None or null
				    // With no privacy protocol, or None, each privacy password form that is
				    // present draws a warning naming the privacy protocol element.
				    privacyPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
				    privacyPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
				    String key = "WARNING_UNNEEDED_ELEMENT_IGNORED";
				    if (privacyPassword != null)
					addSemanticsWarning(key, actionName, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY, privacyProto, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
				    if (privacyPasswordEncrypted != null)
					addSemanticsWarning(key, actionName, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY, privacyProto, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
				}
			    } else { //authProto = None or null
				// With no auth protocol, or None, every secret present and any privacy protocol
				// other than None draws a warning. Unlike the branch above, privacy protocol None
				// is not warned about.
				privacyProto = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
				authPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
				authPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_KEY);
				privacyPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
				privacyPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
			
				String key = "WARNING_UNNEEDED_ELEMENT_IGNORED";
				if (authPassword != null)
				    addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto, AutomationXMLConstants.AUTH_PASSWORD_KEY);
				if (authPasswordEncrypted != null)
				    addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
				if (privacyProto != null && !privacyProto.equals("None"))
				    addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
				if (privacyPassword != null)
				    addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
				if (privacyPasswordEncrypted != null)
				    addSemanticsWarning(key, actionName, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
			    }
			} else { //no SNMP v3 profile
			    // Without a profile, authProto stays null, so the password step below takes its
			    // not-None path. With no passwords read, it writes nothing.
			    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
			    addSemanticsError(key, actionName, AutomationXMLConstants.SNMPV3_PROFILE_KEY, "", AutomationXMLConstants.SNMPV3_PROFILE_KEY);
			}
			//check password
			if (authProto!=null && authProto.equals("None")) {
			    bean.setDetailsValue(null, 5);
			    bean.setDetailsValue("None", 6);
			    bean.setDetailsValue(null, 7);
			} else { //authProto not None
			    String ev;
			    // A clear password is encoded only when no encrypted value was given, so a
			    // supplied encrypted value is never overwritten here.
			    if ((authPasswordEncrypted == null || authPasswordEncrypted.isEmpty()) && (authPassword!=null && !authPassword.isEmpty())) {
				// A null result from passwordEncode is treated as failure: an error is recorded
				// and detail five is left as it was.
				ev = PasswordUtil.passwordEncode(authPassword);
				if (mLogger.isLoggable(Level.FINEST)) {
				    mLogger.finest("authPassword encoded=" + (ev != null));
				}
				if (ev==null) {
				    String key = "ERR_ACTION_INVALID_PASSWORD";
				    addSemanticsError(key, actionName, AutomationXMLConstants.AUTH_PASSWORD_KEY, authPassword, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
				} else {
				    bean.setDetailsValue(ev, 5);
				}
			    }
			    //priv
			    if (privacyProto!=null && privacyProto.equals("None")) {
				bean.setDetailsValue(null, 7);
			    } else if ((privacyPasswordEncrypted == null || privacyPasswordEncrypted.isEmpty()) && (privacyPassword!=null && !privacyPassword.isEmpty())) {
				ev = PasswordUtil.passwordEncode(privacyPassword);
				if (mLogger.isLoggable(Level.FINEST)) {
				    mLogger.finest("privacyPassword encoded=" + (ev != null));
				}
				if (ev==null) {
				    String key = "ERR_ACTION_INVALID_PASSWORD";
				    addSemanticsError(key, actionName, AutomationXMLConstants.PRIVACY_PASSWORD_KEY, privacyPassword, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
				} else {
				    bean.setDetailsValue(ev, 7);
				}
			    }
			}


	    } else { //not v3
		//check password and priv
		String commName = getTextValue((Element)parameterNode, AutomationXMLConstants.COMMUNITY_NAME_KEY);
		// Versions below v3 need a community name; a missing or empty one is an error.
		if (commName == null || commName.isEmpty()) {
		    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
		    addSemanticsError(key, actionName, AutomationXMLConstants.COMMUNITY_NAME_KEY, "", AutomationXMLConstants.COMMUNITY_NAME_KEY);
		}
		String key =  "WARNING_UNNEEDED_ELEMENT_IGNORED";
		// check exist
		String userId = getTextValue((Element)parameterNode, AutomationXMLConstants.USER_ID_KEY);
		// From here on, each v3-only element present in a non-v3 action draws one warning, naming
		// whichever version element exists, the first one preferred. Example: a v2 action with a
		// user ID and an auth protocol gets two warnings.
		if (userId != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.USER_ID_KEY);
		    else
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.USER_ID_KEY);
		}
		authProto = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PROTOCOL_KEY);
		if (authProto != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.AUTH_PROTOCOL_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.AUTH_PROTOCOL_KEY);
		}
		authPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
		if (authPasswordEncrypted != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY);
		}
		authPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.AUTH_PASSWORD_KEY);
		if (authPassword != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.AUTH_PASSWORD_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.AUTH_PASSWORD_KEY);
		}
		privacyProto = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
		if (privacyProto != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY);
		}
		privacyPasswordEncrypted = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
		if (privacyPasswordEncrypted != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY);
		}
		privacyPassword = getTextValue((Element)parameterNode, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
		if (privacyPassword != null) {
		    if (snmpVersion != null)
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
		    else 
			addSemanticsWarning(key, actionName, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion23, AutomationXMLConstants.PRIVACY_PASSWORD_KEY);
		}
		//Override - clear the SNMP v3 user, password and privacy details
		bean.setDetailsValue(null, 3);
		// These writes run after setIndividualParm has filled the details, so they replace any v3
		// values copied from the XML; details four and six get the literal None rather than null.
		bean.setDetailsValue("None", 4);
		bean.setDetailsValue(null, 5);
		bean.setDetailsValue("None", 6);
		bean.setDetailsValue(null, 7);
	    }//not v3

	}

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}
    }

    /**
     * Copies the parameter element's children into the bean's response details by index, then
     * calls checkParameters. The list of child element names comes from parmElements keyed by the
     * parameter element's name, and each detail's type decides whether a value is required, how it
     * is validated and how it is stored.
     */
    private void setIndividualParm(ActionDataBean bean, Node parameterNode){
	String mMethod = "setupIndividualParm";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, "parameter node:"+parameterNode);
	}

        // The number of response details drives the loop; the element-name list is consulted
        // through its own cursor.
        List<IEventResponseDetail> details = bean.getParentResponse().getResponseDetails();

        int detailSize = details.size();
        String actionName = bean.getActionName();
        String paramName = parameterNode.getNodeName().trim();

        // The element names come back in the order matching the details. An unknown parameter
        // element name yields null and is reported just below.
        ArrayList<String> parms = (ArrayList)AutomationXMLConstants.parmElements.get(paramName);
        // Returning here also skips checkParameters, so an unrecognised parameter element gets no
        // cross-checks.
        if(parms == null || parms.size() == 0){
            String key = "XML_ACTION_NO_PARAMETERS_ELEMENT";
            addSemanticsError(key, actionName, parameterNode.getNodeName(), "", null);
            return;
        }

        if(this.mLogger.isLoggable(Level.FINEST)){
            this.mLogger.finest("The detail size is " + detailSize + " and the parms size is " + parms.size());
        }

        // A size mismatch is only logged at SEVERE and is not reported as an error; the loop still
        // runs over all details.
        if(detailSize != parms.size())
        {
            this.mLogger.severe("some optional parameters do not have values in the xml");
        }
        // Two cursors are kept: i walks the details and parmsIdx walks the element names. A
        // host-and-OID entry fills two details from one element, and a protocol-host entry reads
        // two elements into one detail, so after either one the cursors differ.
        int parmsIdx = 0;
        for(int i = 0; i< detailSize; i++)
        {
            int type = bean.getDetailsType(i);
            String value = null;
            String parm = parms.get(parmsIdx);
            // A null entry in the name list leaves value null, which the optional types below
            // treat as not given.
            if(parm != null){
                value = this.getTextValue((Element)parameterNode, parm);
            }

            if(this.mLogger.isLoggable(Level.FINEST)){
                mLogger.finest("parmsIdx="+ parmsIdx + " the value for the element "+parm +" is "+ value + " and the type is " + type);
            }

            if(type == ActionDataBean.ACTION_PARM_TEXTBOX)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX:"+type);}
                // Optional text: a missing element leaves the detail as getActionDetails set it,
                // while an empty element yields null, so it is left alone too.
                if(value != null){
                    bean.setDetailsValue(value, i);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_SUB_VAR)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_SUB_VAR:"+type);}
                if(value != null){
                    bean.setDetailsValue(value, i);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_EMAIL_ADDR)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_EMAIL_ADDR:"+type);}
                if(value != null){
                    bean.setDetailsValue(value, i);
                    // The address is stored before validation, so an invalid address stays in the
                    // bean alongside its error.
                    validateEmailAddress(actionName, parm, value, false);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_IP_HOST)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_IP_HOST:"+type);}
                if(value != null){
                    // The optional host value is trimmed before it is stored; the required
                    // single-host type below stores the value as read.
                    value = value.trim();
                    bean.setDetailsValue(value, i);
                    validateIPHost(actionName, parm, value, false);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_MULT_IP_HOST_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_MULT_IP_HOST:"+type);}
                // For the required types an empty string counts as missing, and the missing-value
                // error names the element.
                if(value != null && !value.isEmpty()){
                    value = value.trim();
                    bean.setDetailsValue(value, i);
                    validateMultIPHost(actionName, parm, value, false);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_REQ:"+type);}
                if(value != null && !value.isEmpty()){
                    bean.setDetailsValue(value, i);
                    this.validateText(actionName, parm, value);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_SUB_VAR_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_SUB_VAR_REQ:"+type);}
                if(value != null && !value.isEmpty()){
                    bean.setDetailsValue(value, i);
                    this.validateText(actionName, parm, value);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_EMAIL_ADDR_REQ:"+type);}
                if(value != null && !value.isEmpty()){
                    bean.setDetailsValue(value, i);
                    validateEmailAddress(actionName, parm, value, true);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_IP_HOST_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_IP_HOST_REQ:"+type);}
                if(value != null && !value.isEmpty()){
                    bean.setDetailsValue(value, i);
                    validateIPHost(actionName, parm, value, true);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_IP_HOST_AND_OID_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_IP_HOST_AND_OID_REQ:"+type);}
                if(value != null && !value.isEmpty())
                {
                    // A host that fails validation is still looked up, so a bad host may give both
                    // an error and a not-found warning.
                    validateIPHost(actionName, parm, value, true);
                    String systemName = value;
                    // Example: if the lookup finds system name S with ID 17, detail i becomes the
                    // text 17 and detail i+1 becomes S. If nothing is found, only a warning is
                    // recorded and both details keep their values.
                    String oid = getSystemOID(systemName);
                    if(oid != null)
                    {
                        bean.setDetailsValue(oid, i);
                        bean.setDetailsValue(systemName, i + 1);
                    }
                    else{
                        String key = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
                        addSemanticsWarning(key, actionName, parm, systemName, systemName);
                    }
                }
                else
                {
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
                // This extra step skips detail i+1, which was just filled with the system name;
                // parmsIdx advances only once, at the bottom of the loop.
                i++;
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTBOX_PROTOCOL_IP_HOST_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTBOX_PROTOCOL_IP_HOST_REQ:"+type);}
                // A missing protocol is reported but does not stop the host lookup below.
                if(value == null || value.isEmpty())
                {
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }

                //the protocol and the host come from two elements but fill one detail
                String proto = value;
                String host = null;
                // Advances to the host element name; together with the increment at the end of the
                // loop, this consumes two names for one detail.
                parmsIdx++;
                if(parms.get(parmsIdx) != null){
                    host = this.getTextValue((Element)parameterNode, parms.get(parmsIdx));
                }
                if(this.mLogger.isLoggable(Level.FINEST)){
                    mLogger.finest("parmsIdx="+ parmsIdx + " the value for the element "+parms.get(parmsIdx) +" is "+ value + " and the type is " + type);
                }

                if(host == null)
                {
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parms.get(parmsIdx), "", parms.get(parmsIdx));
                }
                else
                {
                    // Example: protocol udp and host hostA are stored as udp::hostA, and only the
                    // host part is validated.
                    bean.setDetailsValue(proto + "::" + host, i);
                    validateIPHost(actionName, parms.get(parmsIdx), host, true);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTAREA)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTAREA:"+type);}
                // Unlike the other text types, a plain text area stores the value even when it is
                // null, replacing whatever the detail held.
                bean.setDetailsValue(value, i);
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTAREA_SUB_VAR)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTAREA_SUB_VAR:"+type);}
                if(value != null)
                {
                    bean.setDetailsValue(value, i);
                    this.validateText(actionName, parm, value);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTAREA_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i + "_ACTION_PARM_TEXTAREA_REQ:"+type);}
                if(value != null && !value.isEmpty())
                {
                    bean.setDetailsValue(value, i);
                    this.validateText(actionName, parm, value);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if(type == ActionDataBean.ACTION_PARM_TEXTAREA_SUB_VAR_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_TEXTAREA_SUB_VAR_REQ:"+ type);}
                if(value != null && !value.isEmpty())
                {
                    bean.setDetailsValue(value, i);
                    this.validateText(actionName, parm, value);
                }
                else{
                    String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                    addSemanticsError(key, actionName, parm, "", parm);
                }
            }
            else if (type == ActionDataBean.ACTION_PARM_DROPDOWN)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_DROPDOWN:"+ type+" value="+value);}
                // A plain drop-down stores the index of the matching menu item, not its text; a
                // value that does not match leaves the detail unchanged and is reported inside
                // getDropDownMenuItem.
                if(value != null)
                {
                    // This reads the name by parmsIdx, which stays on the element names even after
                    // an earlier host-and-oid or protocol-host entry has shifted it from i.
                    String parmNodeName = parms.get(parmsIdx);
                    int itemIndex = getDropDownMenuItem(parmNodeName, value, actionName);
                    if(itemIndex != -1)
                        bean.setDetailsSelectValue(itemIndex, i);
                }
            }
            else if (type == ActionDataBean.ACTION_PARM_KEYED_DROPDOWN)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_KEYED_DROPDOWN:"+ type+" value="+value);}
                // A keyed drop-down checks membership the same way but stores the text itself.
                if(value != null)
                {
                    String parmNodeName = parms.get(parmsIdx);
                    int itemIndex = getDropDownMenuItem(parmNodeName, value, actionName);
                    if(itemIndex != -1)
                        bean.setDetailsValue(value, i);
                }
            }
            else if (type == ActionDataBean.ACTION_PARM_DROPDOWN_EMPTY)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_DROPDOWN_EMPTY:"+ type+" value="+value);}
                // This drop-down type has no menu to check against, so any value is stored as
                // given.
                if(value != null)
                {
                    bean.setDetailsValue(value, i);
                }
            }
            else if (type == ActionDataBean.ACTION_PARM_MULTI_SEL_LIST)
            {
                // The multi-select list types only trace the type; nothing is read into the bean,
                // so their XML values are ignored.
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_MULTI_SEL_LIST:"+ type);}

            }
            else if (type == ActionDataBean.ACTION_PARM_KEYED_MULTI_SEL_LIST)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_KEYEDMULTI_SEL_LIST:"+ type);}
            }
            else if (type == ActionDataBean.ACTION_PARM_MULTI_SEL_LIST_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_MULTI_SEL_LIST_REQ:"+ type);}
            }
            else if (type == ActionDataBean.ACTION_PARM_KEYED_MULTI_SEL_LIST_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_KEYEDMULTI_SEL_LIST_REQ:"+ type);}
            }
            else if (type == ActionDataBean.ACTION_PARM_LONG_SPINNER)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_LONG_SPINNER:"+ type);}
                if(value != null){
                    // Example: 42 is stored, while 4x is rejected with the invalid-integer error
                    // and the detail keeps its old value.
                    boolean checkResult = validateLongSpinner(value);
                    if(checkResult)
                       bean.setDetailsValue(value, i);
                    else{
                       String key = "ERR_INTEGER_VALUE_INVALID";
                       addSemanticsError(key, actionName, parm, value, value);
                    }
                }
            }
            else if (type == ActionDataBean.ACTION_PARM_LONG_SPINNER_REQ)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_LONG_SPINNER_REQ:"+ type);}
                // An absent element is a missing-value error, while an empty element reaches the
                // parse, fails it, and is reported as an invalid integer instead.
                if(value != null)
                {
                    boolean checkResult = validateLongSpinner(value);
                    if(checkResult)
                       bean.setDetailsValue(value, i);
                    else{
                       String key = "ERR_INTEGER_VALUE_INVALID";
                       addSemanticsError(key, actionName, parm, value, value);
                    }
                }
                else{
                   String key = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
                   addSemanticsError(key, actionName, parm, "", parm);
                }

            }
            else if (type == ActionDataBean.ACTION_PARM_STRING_SPINNER)
            {
                // String spinners and string trees are traced only; no value is stored.
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_STRING_SPINNER_REQ:"+ type);}

            }
            else if (type == ActionDataBean.ACTION_PARM_STRING_TREE)
            {
                if(this.mLogger.isLoggable(Level.FINEST)){mLogger.finest(i +"_ACTION_PARM_STRING_TREE:"+ type);}
            }

            //move on to the next parameter element
            parmsIdx++;
        }

        // Runs after every detail is filled, so the SNMP overrides it writes take precedence over
        // the values copied above.
        checkParameters(bean, parameterNode, paramName, actionName);

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}
    }

   ////////////////////////////////////
    //look up the id of a system by its name or ip address
   private String getSystemOID(String ipHost){
       // Tries three planUtil lookups in turn, by MEP name, by ME name and by IP address, and
       // returns the first ID found as decimal text, or null if none matches.
       String mMethod = "getSystemOID";
       if(mLogger.isLoggable(Level.FINER)){
          mLogger.entering(mClassName, mMethod, "ipHost="+ipHost);
       }
       String oid = null;
       EventResponsePlanUtil planUtil = new EventResponsePlanUtil(mLogger, mLocale);
       Long id = planUtil.getIdFromMepName(ipHost, mLocale);
       if(id == null){
           id = planUtil.getIdFromMeName(ipHost);
           if(id == null){
                id = planUtil.getIdFromIpAddr(ipHost, mLocale);
            }
       }
       if(id != null){
           oid = id.toString();
       }

       if(mLogger.isLoggable(Level.FINER)){
          mLogger.exiting(mClassName, mMethod, oid);
       }
       return oid;
    }

    /**
     * Parses with Integer.parseInt, so only values in int range pass: 2147483647 is accepted,
     * 3000000000 is rejected, and surrounding spaces make the parse fail.
     */
    private boolean validateLongSpinner(String value){
        boolean result = true;
        try{
            long intV = Integer.parseInt(value);
        }catch(NumberFormatException e){
            result = false;
        }

        return result;
    }

    private void validateText(String actionName, String elementName, String value){
        String mMethod = "validateText";
	if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "action name:"+actionName+" elementName "+ elementName+" value:"+value);
	}



       if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
	}
    }

    private void validateEmailAddress(String actionName, String elementName, String email, boolean required){
        String mMethod = "validateEmailAddress";
	if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "action name:"+actionName+" elementName "+ elementName+" email:"+email+" required"+ required);
	}

        // A null address returns with no report; callers pass only non-null values.
        if(email == null)
            return;

        boolean result = true;
        String[] tokens = email.split("@");
        if(tokens != null && tokens.length == 2){
            if(tokens[0] == null || tokens[0].trim().length() == 0){
                result = false;
            }
            if(tokens[1] == null || tokens[1].trim().length() == 0){
                result = false;
            }
        }
        else
            result = false;

        if(!result){
            String key = "ERR_ACTION_INVALID_EMAIL";
            addSemanticsError(key, actionName, elementName, email, email);
        }

       if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
	}

    }

    /**
     * Checks a comma-separated host list one host at a time. A host that fails the syntax check is
     * an error; a valid host that does not resolve is only a warning. A value without commas is
     * checked as a single host.
     */
    private void validateMultIPHost(String actionName, String elementName, String ipHost, boolean required){
        String mMethod = "validateMultIPHost";
	if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "action name:"+actionName+" elementName "+ elementName+" ipHost:"+ipHost+" required"+ required);
	}

        boolean valid = true;

        if(ipHost.contains(",")){
            // StringTokenizer skips empty tokens, so a,,b checks only a and b. The loop stops at
            // the first invalid host, leaving any later hosts unchecked.
            StringTokenizer stk2 = new StringTokenizer(ipHost, ",");
            while(stk2.hasMoreTokens() && valid){
                String host = stk2.nextToken().trim();
                if(mLogger.isLoggable(Level.FINEST)){  mLogger.finest("check host: >" + host+"<");}
                valid = isIpHostValid(host);
                if(!valid){
                    String key = "ERR_ACTION_INVALID_HOST_IP";
                    addSemanticsError(key, actionName, elementName, host, host);
                }
                else{
                    try{
                        // A DNS lookup, which can block, made only to see whether the name
                        // resolves; the returned address is discarded.
                        InetAddress.getByName(host);
                    }catch(UnknownHostException uhe){
                        String key = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
                        //unresolvable but not invalid
                        addSemanticsWarning(key, actionName, elementName, host, host);
                    }
                }
            }//while
        }
        else{
            valid = isIpHostValid(ipHost);
            if(!valid){
                String key = "ERR_ACTION_INVALID_HOST_IP";
                addSemanticsError(key, actionName, elementName, ipHost, ipHost);
            }
            else{
                try{
                    InetAddress.getByName(ipHost);
                }catch(UnknownHostException uhe){
                    String key = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
                    //unresolvable but not invalid
                    addSemanticsWarning(key, actionName, elementName, ipHost, ipHost);
                }
            }
        }

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Runs the syntax check through HostUtil, then tries name resolution. An unresolvable host
     * becomes a warning rather than an error, and no host text is trimmed here.
     */
    private void validateIPHost(String actionName, String elementName, String ipHost, boolean required){
        String mMethod = "validateIPHost";
	if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "action name:"+actionName+" elementName "+ elementName+" ipHost:"+ipHost+" required"+ required);
	}

        boolean valid = isIpHostValid(ipHost);
        if(!valid){
            String key = "ERR_ACTION_INVALID_HOST_IP";
            addSemanticsError(key, actionName, elementName, ipHost, ipHost);
        }
        else{
            try{
                InetAddress.getByName(ipHost);
            }catch(UnknownHostException uhe){
                String key = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
                //unresolvable but not invalid
                addSemanticsWarning(key, actionName, elementName, ipHost, ipHost);
            }
        }

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Returns HostUtil's result unchanged; callers treat true as valid, despite the local
     * variable's name.
     */
    private boolean isIpHostValid(String ipHost){
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, "isIpHostValid");
        }

        boolean err = false;

        err = HostUtil.isHostValid(ipHost, this.mLogger);

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, "isIpHostValid", Boolean.valueOf(err));
        }
        return err;
    }

    //find the action type element among the children.
    private Element getParameterType(Element e){
	// Scans only the direct children and returns the first one whose node name contains the action
	// type key, or null. Text and comment nodes have names that start with a hash sign and so
	// never match, which keeps the cast to Element sound.
	String mMethod = "getParameterType";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, "parameter node:"+ e);
	}

        Element ptype = null;
        NodeList nl = e.getChildNodes();
        int length = nl.getLength();

        for(int i = 0; i < length; i++)
        {
            Node ec = nl.item(i);
            String nodeName = ec.getNodeName();
            if(nodeName != null){
                if(this.mLogger.isLoggable(Level.FINEST)){
                    this.mLogger.finest("the node name is "+ nodeName);
                }

                if(nodeName.contains(ACTION_TYPE_KEY))
                {
                    ptype = (Element)ec;
                    if(this.mLogger.isLoggable(Level.FINEST)){
                        this.mLogger.finest("Found the node: " + nodeName);
                    }
                break;
                }
            }
        }

        if(this.mLogger.isLoggable(Level.FINEST)){
            this.mLogger.finest("element children list length is "+ nl.getLength());
        }

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}

        return ptype;
    }

    /**
     * True when at least one descendant with the tag exists, at any depth, whatever its content;
     * an empty element counts as present.
     */
    private boolean tagNameExist(Element e, String tagName){
    	String mMethod = "getTextValue";
      	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, "element "+e+"tag name: "+ tagName);
	}
	boolean exist = false;

	NodeList list = e.getElementsByTagName(tagName);
	    if(list != null && list.getLength() > 0)
	    {
	    	exist = true;
	    }

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, Boolean.valueOf(exist));
	}

	return exist;
    }


    /**
     * Returns the value of the first child node of the first descendant with the tag, in document
     * order. An absent element and an empty element both give null, the text is not trimmed, and a
     * first child that is itself an element also gives null.
     */
    private String getTextValue(Element e, String tagName)
    {
	String mMethod = "getTextValue";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, "element "+e+"tag name: "+ tagName);
	}

	String textValue = null;
	NodeList list = e.getElementsByTagName(tagName);
        if(list != null && list.getLength() > 0)
        {
        Element targetElement = (Element)list.item(0);
            if(targetElement.getFirstChild() != null){
                textValue = targetElement.getFirstChild().getNodeValue();
                String nodeName = targetElement.getFirstChild().getNodeName();
                if(this.mLogger.isLoggable(Level.FINEST)){
                    this.mLogger.finest("The node name is " + nodeName + " and its value is " + textValue);
                }

                //validate
                String key = "ERR_INVALID_INPUT";
                // Every non-null value is screened against the default HTML blacklist. A value
                // that fails is reported against the current action name, but it is still returned
                // to the caller.
                boolean inputValid = BlacklistChecker.validateForHTMLBlackList(textValue, BlacklistChecker.getDefaultBlackListedHtmlTags());
                if(!inputValid){
            if(this.mLogger.isLoggable(Level.FINEST)){
                        this.mLogger.finest("The node name is " + nodeName + " and its value has invalid script tags" + textValue);
                    }
                    addSemanticsError(key, actionName, tagName, textValue, tagName);
                }
            }
        }

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}

	return textValue;
    }

    /**
     * Looks the value up in the menu for the element name, using exact and case-sensitive
     * equality, and returns the first matching index. Example: with items Low and High, High gives
     * 1, while high gives -1 and an error. An element name with no menu also gives -1, with a
     * different error.
     */
    public int getDropDownMenuItem(String nodeName, String value, String actionName){
	String mMethod = "getDropDownMenuItem";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "node name:"+nodeName + " node value:"+ value + " action name:"+actionName);
	}

        int idx = -1;

        List<String> items = AutomationXMLConstants.DropDownMenus.get(nodeName);
        if(items != null)
        {
            int size = items.size();
            for(int i = 0; i< size; i++)
            {
                if(items.get(i).equals(value))
                {
                    idx = i;
                    if(this.mLogger.isLoggable(Level.FINEST)){
                        this.mLogger.finest("Found the menu item " + value + " in the dropdown menu " + items);
                    }
                    break;
                }
            }
            if(idx == -1)
            {
                String key = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
                addSemanticsError(key, actionName, nodeName, "", value);
            }
        }
        else{
            String key = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
            addSemanticsError(key, actionName, nodeName, "", nodeName);
        }

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethod, "found the item in the dropdown men? "+ idx);
	}

        return idx;
    }

    /**
     * Affects only messages this parser formats after the call; an ErrorCollection created earlier
     * in initialize was built with the previous helper.
     */
    public void setMessageHelper(XMLMessageHelper msgHelper)
    {
	String mMethod = "setMessageHelper";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, msgHelper);
	}

        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}

        this.msgHelper = msgHelper;
    }

    public XMLMessageHelper getMessageHelper()
    {
	String mMethod = "getMessageHelper";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}

        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, this.msgHelper);
	}

        return msgHelper;
    }

    /**
     * Looks up the numeric code for the message key and formats the text. A null parameter selects
     * the form of the message with no argument, while an empty string still uses the form with one
     * argument. The element name and value are stored in the bean apart from the text.
     */
    private void addSemanticsError(String key, String actionName, String elementName, String elementValue, String parameter)
    {
	String mMethod = "addSemanticsError";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, new String[]{key, actionName, elementName, elementValue, parameter});
	}

        String code = ErrorCode.codeKeyMap.get(key);
        String msg = "";
        if(parameter != null){
            msg = this.msgHelper.getTString(key, parameter);
        }
        else{
            msg = this.msgHelper.getTString(key);
        }
        ErrorBean eb = new ErrorBean(code, actionName, ErrorBean.TYPE_ACTION, elementName, elementValue, msg);
        errorCollection.addSemanticsErr(eb);

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}
    }

    /**
     * Mirrors addSemanticsError, but builds the ErrorBean with the extra true argument and adds it
     * through addSemanticsWarning, so warnings are kept apart from errors.
     */
    private void addSemanticsWarning(String key, String actionName, String elementName, String elementValue, String parameter)
    {
	String mMethod = "addSemanticsWarning";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, new String[]{key, actionName, elementName, elementValue, parameter});
	}

        String code = ErrorCode.codeKeyMap.get(key);
        String msg = "";
        if(parameter != null){
            msg = this.msgHelper.getTString(key, parameter);
        }
        else{
            msg = this.msgHelper.getTString(key);
        }
        ErrorBean eb = new ErrorBean(code, actionName, ErrorBean.TYPE_ACTION, elementName, elementValue, msg, true);
        errorCollection.addSemanticsWarning(eb);

	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod);
	}
    }


    /**
     * Drops this parser's references to both collections when it is finalized; a collection shared
     * with the caller stays reachable through the caller.
     */
    @Override
    protected void finalize() throws Throwable{
        this.errorCollection = null;
        this.actionDataCollection = null;
        super.finalize();
    }

    //setup a event action type.
    public IEventResponse setTypeClass(String rspTypeClassName, String actionName)
    {
	// Resolves a class name to a response type through a new EventResponseUtil, not the shared
	// responseUtils. A null result records the no-class-name error with the class name as its
	// value, and the SEVERE log line is written only when FINEST logging is enabled.
	String mMethod = "setTypeClass";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod, new String[]{rspTypeClassName, actionName});
	}

	EventResponseUtil rspUtil = new EventResponseUtil(this.mLogger, this.mLocale);
	IEventResponse rspType = rspUtil.getResponseType(rspTypeClassName);

	if(mLogger.isLoggable(Level.FINEST)){
	    if (rspType != null)
	    {
		mLogger.finest("The event response for the event action type " + rspTypeClassName + " was created successfully");
	    }
	    else{
		mLogger.severe("Unable to get response type for: "+ rspTypeClassName);
	    }
	}

	if (rspType == null) {
	    String key = "XML_ACTION_NO_CLASS_NAME";
	    addSemanticsError(key, actionName, AutomationXMLConstants.CLASS_NAME_ATTRIBUTE_KEY, rspTypeClassName, null);
	}

        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, rspType);
	}

        return rspType;
    }
    ////////////////////////////////////
    //getters and setters
    ////////////////////////////////////
    public ActionDataCollection getResponseDataBeans(){
	// Returns the live collection, so callers see beans that later checkSemantics or
	// checkActionNames calls add or replace.
	String mMethod = "getResponseDataBeans";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}
        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, actionDataCollection);
	}
        return actionDataCollection;
    }

    /**
     * Returns the collection that receives every error and warning; under the plan constructor
     * this is the caller's own object.
     */
    public ErrorCollection getErrorCollection(){
	String mMethod = "getErrorCollection";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}
        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, errorCollection);
	}
        return errorCollection;
    }

    /**
     * Delegates entirely to the error collection, so the answer also covers findings that other
     * parsers added to a shared collection.
     */
    public boolean hasErrors(){
	String mMethod = "hasErrors";
	if(mLogger.isLoggable(Level.FINER)){
	    mLogger.entering(mClassName, mMethod);
	}
        if(mLogger.isLoggable(Level.FINER)){
	    mLogger.exiting(mClassName, mMethod, Boolean.valueOf(errorCollection.hasErrors()));
	}

        return errorCollection.hasErrors();
    }
}
