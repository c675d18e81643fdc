/*
 * Checks the response plans in a DOM configuration document and turns each plan into a
 * PlanDataBean, recording every problem as an ErrorBean in one ErrorCollection. The constructor
 * stores its inputs and calls initialize, which creates empty error, plan, action and filter
 * collections. For each plan, the action and filter collections are handed to a new
 * ActionXMLSemanticsParser and FilterXMLSemanticsParser, so those parsers add their beans and
 * errors to the same shared state. checkSemantics must run first: it passes every plan element
 * through getPlanData, which reads the plan's fields, actions, filter and targets, and stores the
 * result. checkPlanNames, checkActionNames and checkFilerNames then compare the gathered names
 * with what the server holds, pruning or replacing the collections, and callers read the outcome
 * through the getters and hasErrors.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionXMLSemanticsParser;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterDataBean;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterXMLSemanticsParser;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorBean;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCode;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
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

/**
 * One instance serves one document: the collections built in initialize gather results across all
 * of its plans, and planName is overwritten per plan so that getTextValue can tag its errors with
 * the plan being read.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlanXMLSemanticsParser {

    // XML Document model holding the plans
    private Document dom;

    /**
     * Must not be null: the constructor calls isLoggable on it before anything else, and every
     * method logs through it.
     */
    private Logger mLogger = null;

    private Locale mLocale = null;

    // Helper to deal with messages
    private XMLMessageHelper msgHelper = null;

    // The class name
    private String mClassName = getClass().getName();

    // Keep track of all error beans thrown by sub parsers.
    private ErrorCollection mErrorCollection = null;

    /**
     * Filled by checkSemantics and possibly rebuilt by checkPlanNames; callers read it through
     * getPlanDataCollection.
     */
    private PlanDataCollection mPlanDataCollection = null;

    // Helper object to query services for response plans
    private EventResponsePlanUtil mPlanUtil = null;

    /**
     * Shared with each ActionXMLSemanticsParser created in getPlanData, so actions from all plans
     * accumulate here; checkActionNames replaces it with that parser's result.
     */
    private ActionDataCollection mActionDataCollection = null;

    /**
     * Shared the same way with each FilterXMLSemanticsParser created in getPlanData;
     * checkFilerNames replaces it.
     */
    private FilterDataCollection mFilterDataCollection = null;

    /**
     * Name of the plan getPlanData is reading; getTextValue has no plan argument and reads this
     * field when it records a blacklist error.
     */
    private String planName = "";

    /**
     * 
     * Constructor
     * 
     * @param mDom
     *            Configuration document object model.
     * @param logger
     *            An existing java.util.logging.Logger
     * @param locale
     *            The event processor locale
     * @param msgHelper
     *            The XML messages helper
     */
    public PlanXMLSemanticsParser(final Document mDom, final Logger logger, final Locale locale,
            final XMLMessageHelper msgHelper) {
        // Stored first because the entry trace below and initialize both log through it.
        mLogger = logger;
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "PlanXMLSemanticsParser");
        }
        mLocale = locale;
        this.msgHelper = msgHelper;
        dom = mDom;
        // Created once here and reused by checkPlanNames for every plan existence check.
        mPlanUtil = new EventResponsePlanUtil(mLogger, mLocale);
        // Without this call mErrorCollection would still be null, and the first addSemanticsError
        // would fail.
        initialize();

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "PlanXMLSemanticsParser");
        }
    }

    /**
     * Perform some initialization.
     */
    public void initialize() {
        final String mMethod = "initialize()";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }

        // Every collection is new, so calling initialize again after a check drops all plans,
        // actions, filters, errors and warnings gathered so far. msgHelper must be set beforehand
        // because the error collection is built with it.
        mErrorCollection = new ErrorCollection(msgHelper);
        mActionDataCollection = new ActionDataCollection(mLogger);
        mFilterDataCollection = new FilterDataCollection(mLogger);
        mPlanDataCollection = new PlanDataCollection(mLogger);

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Add the semantics error into the error collection
     * 
     * @param key
     * @param planName
     * @param elementName
     * @param elementValue
     * @param parameter
     */
    private void addSemanticsError(final String key, final String planName, final String elementName,
            final String elementValue, final String parameter) {
        final String mMethod = "addSemanticsError";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, new String[] { key, planName, elementName, elementValue, parameter });
        }
        // The ErrorBean code is looked up in ErrorCode.codeKeyMap with the same key used for the
        // message text, so a key passed here needs an entry there to carry a code.
        final String code = ErrorCode.codeKeyMap.get(key);
        String msg = "";
        // A non-null parameter selects the parameterised message; callers with nothing to insert
        // still pass an empty string, which also takes this branch.
        if (parameter != null) {
            msg = msgHelper.getTString(key, parameter);
        } else {
            msg = msgHelper.getTString(key);
        }
        // Every bean built here is typed as a plan problem, even when the fault was found in a
        // target, a group name or an IP address of that plan.
        final ErrorBean eb = new ErrorBean(code, planName, ErrorBean.TYPE_PLAN, elementName, elementValue, msg);
        mErrorCollection.addSemanticsErr(eb);
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Add the semantics warning into the error collection
     * 
     * @param key
     * @param planName
     * @param elementName
     * @param elementValue
     * @param parameter
     */
    private void addSemanticsWarning(final String key, final String planName, final String elementName,
            final String elementValue, final String parameter) {
        final String mMethod = "addSemanticsWarning";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, new String[] { key, planName, elementName, elementValue, parameter });
        }
        // Same code lookup and message choice as addSemanticsError; the differences are the
        // trailing true on the ErrorBean and storage through addSemanticsWarning instead of
        // addSemanticsErr.
        final String code = ErrorCode.codeKeyMap.get(key);
        String msg = "";
        if (parameter != null) {
            msg = msgHelper.getTString(key, parameter);
        } else {
            msg = msgHelper.getTString(key);
        }
        final ErrorBean eb = new ErrorBean(code, planName, ErrorBean.TYPE_PLAN, elementName, elementValue, msg, true);
        mErrorCollection.addSemanticsWarning(eb);
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Check the plan semantics.
     */
    public void checkSemantics() {
        final String mMethod = "checkSemantics";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }

        // getElementsByTagName returns matching elements at any depth, in document order, not only
        // direct children of the root.
        final Element element = dom.getDocumentElement();
        final NodeList plans = element.getElementsByTagName(AutomationXMLConstants.EVENT_PLAN_KEY);
        final int length = plans.getLength();

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.finest("There are totally " + length + " plans defined in the xml file.");
        }

        for (int i = 0; i < length; i++) {
            final Element oneElement = (Element) plans.item(i);
            // getPlanData returns null only when the plan name is missing or blank, after it has
            // recorded an error; such a plan is skipped and never reaches the collection.
            final PlanDataBean planDB = getPlanData(oneElement);

            if (planDB != null) {
                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.finest("The plan " + planDB.getPlanName() + " was added to the collection");
                }
                // The collection reports how the add went. Only the four codes below produce a
                // message, and any other value, such as 0, adds nothing. A repeated name with the
                // same definition is a warning, while a reused name with a different definition is
                // recorded as an error.
                final int result = mPlanDataCollection.addToPlanDataBeanCollection(planDB);
                String key1, key2, key3, key4;
                switch (result) {
                    // Codes -2 and -1 are handled identically, both as a warning with the same
                    // message key.
                    case (-2) :
                        // when we add null into the collection
                        key4 = "ERR_PLAN_BEAN_WRONG_IN_XML";
                        addSemanticsWarning(key4, planDB.getPlanName(), "", "", planDB.getPlanName());
                        break;
                    case (-1) :
                        // when we add null into the collection
                        key3 = "ERR_PLAN_BEAN_WRONG_IN_XML";
                        addSemanticsWarning(key3, planDB.getPlanName(), "", "", planDB.getPlanName());
                        break;
                    case (1) :
                        // when we add duplicated plan, we give a warning
                        key2 = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
                        addSemanticsWarning(key2, planDB.getPlanName(), "", "", planDB.getPlanName());
                        break;
                    case (2) :
                        // when we add the plan with same plan name but
                        // different definition, we give an error.
                        key1 = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
                        addSemanticsError(key1, planDB.getPlanName(), "", "", planDB.getPlanName());
                        break;
                }
            } else {
                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.finest("The filter is null and it was  not added to the collection");
                }
            }
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Check if the plans exist.
     */
    public void checkPlanNames() {
        final String mMethod = "checkPlanNames";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        // Reads the plans stored by checkSemantics, so that method must have run first for this
        // check to see anything.
        final List<PlanDataBean> plans = mPlanDataCollection.getPlanDataBeanSet();
        final int planNumber = plans.size();

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.finest("After the syntax and semantic checking, there are total " + planNumber + " plans.");
        }
        // The rebuilt list and name set hold only plans with result 0, in their original order,
        // and are used only if some plan matched on the server.
        final Vector<PlanDataBean> updatedPlanList = new Vector<PlanDataBean>();
        final List<String> updatedNameSet = new ArrayList<String>();
        boolean anyExist = false;
        for (final PlanDataBean plan : plans) {
            plan.getPlanName();
            // The result codes of checkPlanExist are handled case by case below; any code outside
            // -2 to 2 is ignored, and the plan is then neither reported nor kept in the rebuilt
            // list.
            final int checkResult = mPlanUtil.checkPlanExist(plan);
            String errKey, wKey;
            switch (checkResult) {
                case (-2) :
                    // when we found the plan service is not available, we give
                    // an error
                    errKey = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
                    addSemanticsError(errKey, plan.getPlanName(), "", "", plan.getPlanName());
                    break;
                case (-1) :
                    // when plan data bean is null
                    errKey = "ERR_PLAN_DATA_BEAN_IS_NULL";
                    addSemanticsError(errKey, plan.getPlanName(), "", "", plan.getPlanName());
                    break;
                case (0) :
                    // the plan with same name does not exist.
                    // we update the collection
                    updatedPlanList.add(plan);
                    updatedNameSet.add(plan.getPlanName());
                    break;
                case (1) :
                    // the same plan exists o the server, we give a warning
                    wKey = "XML_PLAN_NAME_EXIST";
                    addSemanticsWarning(wKey, plan.getPlanName(), "", "", plan.getPlanName());
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("the plan exist and the size of the errors in the collection is "
                                + mErrorCollection.getErrCount()
                                + "and the size of the warnings in the collection is "
                                + mErrorCollection.getWarningCount());
                    }
                    // Only a matching plan on the server (result 1) triggers the rebuild below; a
                    // conflicting definition (result 2) is reported but does not set this flag.
                    anyExist = true;
                    break;
                case (2) :
                    // the plan with same name but different definition was
                    // found on the server.
                    errKey = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
                    addSemanticsError(errKey, plan.getPlanName(), "", "", plan.getPlanName());
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("the plan exist and the size of the errors in the collection is "
                                + mErrorCollection.getErrCount()
                                + "and the size of the warnings in the collection is "
                                + mErrorCollection.getWarningCount());
                    }
                    break;

            }
        }

        // when we have the plan with same name on server, we need to update the
        // collection
        // with the updated bean list and name set

        if (anyExist) {
            // Example: results A=0, B=1, C=2 leave only A in the collection, so C is dropped along
            // with B. With only A=0 and C=2, anyExist stays false and both remain, C carrying its
            // error. The name set and bean list are replaced together so that they stay aligned.
            mPlanDataCollection.setPlanNameSet(updatedNameSet);
            mPlanDataCollection.setPlanDataBeanSet(updatedPlanList);
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
    }

    /**
     * Create a new plan bean with the parsed Document object
     * 
     * @param planEle
     * @return PlanDataBean
     */
    private PlanDataBean getPlanData(final Element planEle) {
        // Returns null only for a missing or blank name; every other problem is recorded, and the
        // plan is still built and returned.
        final String mMethod = "getPlanData";

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, planEle);
        }

        Element actStartPoint = null, filterStartPoint = null;

        // get plan type
        final String planType = planEle.getAttribute(AutomationXMLConstants.TYPE_KEY);
        // DOM getAttribute gives an empty string for an absent attribute, so a missing or
        // unrecognised type passes both tests and leaves the plan as not basic, the same as
        // advanced.
        boolean basic = false;
        if (planType != null) {
            if (planType.equals(AutomationXMLConstants.PLAN_BASIC_VALUE)) {
                basic = true;
            } else if (planType.equals(AutomationXMLConstants.PLAN_ADVANCED_VALUE)) {
                basic = false;
            }
        }

        // Get plan name
        planName = getTextValue(planEle, AutomationXMLConstants.NAME_KEY);
        // getTextValue takes the first NAME_KEY element anywhere under the plan in document order,
        // so this is the plan's own name only if it comes before any nested element with the same
        // tag. A blank name records an error and drops the whole plan; its actions, filter and
        // targets are then never parsed.
        if ((planName == null) || (planName.trim().length() == 0)) {
            final String key = "ERR_PLAN_EMPTY_NAME";
            addSemanticsError(key, "", AutomationXMLConstants.NAME_KEY, "", "");
            return null;
        }

        // Get plan description
        final String planDesc = getTextValue(planEle, AutomationXMLConstants.DESCRIPTION_KEY);

        // Get plan status
        final String planStatus = getTextValue(planEle, AutomationXMLConstants.STATUS_KEY);

        boolean enabled = false;
        // Any status other than the active value, including a missing one, leaves the plan
        // disabled.
        if (AutomationXMLConstants.PLAN_STATUS_ACTIVE_VALUE.equals(planStatus)) {
            enabled = true;
        } else if (AutomationXMLConstants.PLAN_STATUS_INACTIVE_VALUE.equals(planStatus)) {
            enabled = false;
        }

        final PlanDataBean planDB = new PlanDataBean();

        planDB.setPlanName(planName);

        // A missing description element leaves the bean's description as it was rather than
        // setting null.
        if (planDesc != null)
            planDB.setDescription(planDesc);

        planDB.setEnabled(enabled);
        planDB.setBasic(basic);

        actStartPoint = planEle;
        // The action parser starts at the plan element and writes into the shared error and action
        // collections, so its problems are reported alongside this plan's and its beans join those
        // of earlier plans.
        final ActionXMLSemanticsParser actionParser = new ActionXMLSemanticsParser(actStartPoint, mLogger, mLocale,
                mErrorCollection, mActionDataCollection);
        actionParser.setPlanProcessingMode(true);
        actionParser.checkSemantics(); // parse the XML semantics now.

        // These names become the response set for the plan's filter below.
        final Set<String> actionNameSet = actionParser.getActionNameSet();

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.finest("There are " + actionNameSet.size() + " event actions defined for the plan " + planName);
            mLogger.finest("There are totally " + mActionDataCollection.getActionDataBeanSet().size());
        }

        // A plan without actions is an error, but it is still built and returned, so it still
        // reaches the plan collection.
        if ((actionNameSet == null) || (actionNameSet.size() == 0)) {
            final String key = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
            addSemanticsError(key, planName, "", "", planName);
        }

        filterStartPoint = planEle;
        // Like the action parser, this one shares the error and filter collections;
        // checkSemanticsForPlan returns this plan's filter bean or null.
        final FilterXMLSemanticsParser filterParser = new FilterXMLSemanticsParser(filterStartPoint, mLogger, mLocale,
                mErrorCollection, mFilterDataCollection);
        filterParser.setPlanProcessingMode(true);
        final FilterDataBean filterDataBean = filterParser.checkSemanticsForPlan(planName);

        // Without a filter the plan comes back with no filter responses and no targets, because
        // target parsing below is skipped.
        if (filterDataBean == null) {
            return planDB;
        }

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.finest("There are totally " + mFilterDataCollection.getFilterDataBeanSet().size()
                    + " including this filter " + filterDataBean.getFilterName());
        }

        // The map holds one entry keyed by the filter name; for filter F1 with actions A1 and A2
        // it is F1 -> {A1, A2}.
        final HashMap<String, Set<String>> eventFilterResponse = new HashMap<String, Set<String>>();
        eventFilterResponse.put(filterDataBean.getFilterName(), actionNameSet);

        planDB.setFilterResponses(eventFilterResponse);

        // Parse Targets
        final List<TargetDataBean> targets = getTargetsData(planEle, planName);
        // Targets are attached even when the list is empty.
        planDB.setTargetsData(targets);

        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.finest("PlanName:" + planName);
            mLogger.finest("PlanDescription:" + planDesc);
            mLogger.finest("PlanType:" + planType);
            mLogger.finest("PlanStatus:" + planStatus);
            mLogger.finest("Enabled:" + enabled);
            mLogger.finest("Basic:" + basic);
            mLogger.finest("Actions:" + actionNameSet);
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }

        return planDB;
    }

    /**
     * Return the action data collection
     * 
     * @return the action data collection
     */
    public ActionDataCollection getActionDataCollection() {
        return mActionDataCollection;
    }

    /**
     * Return the filter data collection
     * 
     * @return the filter data collection
     */
    public FilterDataCollection getFilterDataCollection() {
        return mFilterDataCollection;
    }

    /**
     * Create a list of TargetDataBean objects with the parsed Document object
     * 
     * @param planEle
     * @param planName
     * @return List<TargetDataBean>
     */
    public List<TargetDataBean> getTargetsData(final Element planEle, final String planName) {
        final String mMethod = "getTargetsData";

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }

        // The returned list is never null; it stays empty when the targets element is missing or
        // holds no recognised target.
        final List<TargetDataBean> targets = new ArrayList<TargetDataBean>();
        // Only the first targets element under the plan is used, found at any depth.
        final Element targetsEle = getElementByTagName(planEle, AutomationXMLConstants.TARGETS_KEY);
        TargetDataBean targetData = null;
        if (targetsEle != null) {
            // we need to go through the target list
            final NodeList anl = targetsEle.getChildNodes();
            Element targetEle = null;
            final int targetSize = anl.getLength();
            for (int i = 0; i < targetSize; i++) {
                final Node ec = anl.item(i);
                final String nodeName = ec.getNodeName();
                if (nodeName != null) {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("the node name is " + nodeName);
                    }
                    if (nodeName.equals(AutomationXMLConstants.TARGET_KEY)) {
                        targetEle = (Element) ec;
                        targetData = getTargetData(targetEle, planName);
                        // A target child with none of the recognised kinds yields null and is left
                        // out silently, with no error recorded.
                        if (targetData != null) {
                            if (mLogger.isLoggable(Level.FINEST)) {
                                mLogger.finest("add TargetDataBean targetName " + targetData.getTargetName());
                            }
                            targets.add(targetData);
                        }
                    }
                }
            }
        } else {
            // A plan without a targets element is only logged; no semantics error is recorded, and
            // an empty list is returned.
            mLogger.severe("the targets element is missing from plan ");
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, targets);
        }
        return targets;
    }

    /**
     * Get a single target data with the parsed Document object
     * 
     * @param targetEle
     * @param planName
     * @return TargetDataBean
     */
    public TargetDataBean getTargetData(final Element targetEle, final String planName) {
        // The kind is decided by the first match in this order: managed endpoint, group, managed
        // element. Each search looks at any depth under the target, and a target with none of them
        // returns null.
        final String mMethod = "getTargetData";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        TargetDataBean targetData = null;

        Element mepEle = getElementByTagName(targetEle, AutomationXMLConstants.MANAGED_ENDPOINT_KEY);
        if (mepEle != null) {
            // It is a managed endpoint
            targetData = new TargetDataBean();
            targetData.setType(TargetDataBean.MANAGED_ENDPOINT);
            // The endpoint name goes through getTextValue, so it gets the blacklist check, and it
            // is null if the name element is missing or empty.
            final String name = getTextValue(mepEle, AutomationXMLConstants.NAME_KEY);
            targetData.setTargetName(name);

            // Addresses are read from the target element, not from the endpoint element, as a
            // comma-separated list.
            final String ipAddrs = getTextValue(targetEle, AutomationXMLConstants.IP_ADDRESS_KEY);
            // Validate the list of target's ip's
            if (ipAddrs != null) {
                // Example: " hostA, ,hostB " yields hostA and hostB once trimmed; the blank middle
                // token is skipped.
                final StringTokenizer stTok = new StringTokenizer(ipAddrs, ",");
                while (stTok.hasMoreTokens()) {
                    final String addr = stTok.nextToken().trim();
                    // Tokens that are blank after trimming are skipped.
                    if (addr.length() == 0) {
                        continue;
                    }
                    // Validate IP address again here
                    validateIPHost(planName, AutomationXMLConstants.IP_ADDRESS_KEY, addr);
                    targetData.addIpAddr(addr);
                }
            }
        } else {
            Element grpEle = getElementByTagName(targetEle, AutomationXMLConstants.GROUP_KEY);
            if (grpEle != null) {
                // It is a group
                targetData = new TargetDataBean();
                targetData.setType(TargetDataBean.GROUP);

                String name = null;
                // Group and managed element names come straight from the first child node and are
                // checked here against the HTML blacklist. The name is null when the
                // element is empty.
                final Node node = grpEle.getFirstChild();
                if (node != null) {
                    name = node.getNodeValue();
                }
                // A name failing the HTML blacklist check is reported but still stored on the
                // bean.
                if ((name != null) && !BlacklistChecker.validateForHTMLBlackList(name,
                        BlacklistChecker.getDefaultBlackListedHtmlTags())) {
                    addSemanticsError("ERR_INVALID_INPUT", planName, AutomationXMLConstants.GROUP_KEY, name,
                            AutomationXMLConstants.GROUP_KEY);
                }
                targetData.setTargetName(name);

            } else {
                // grpEle is reused for the managed element lookup, which runs only when no group
                // was found.
                grpEle = getElementByTagName(targetEle, AutomationXMLConstants.MANAGED_ELEMENT_KEY);
                if (grpEle != null) {
                    // It is a managed element
                    targetData = new TargetDataBean();
                    targetData.setType(TargetDataBean.MANAGED_ELEMENT);

                    String name = null;
                    final Node node = grpEle.getFirstChild();
                    if (node != null) {
                        name = node.getNodeValue();
                    }
                    // Same handling as for a group: a blacklisted name is reported under the
                    // managed element tag but kept on the bean.
                    if ((name != null) && !BlacklistChecker.validateForHTMLBlackList(name,
                            BlacklistChecker.getDefaultBlackListedHtmlTags())) {
                        addSemanticsError("ERR_INVALID_INPUT", planName, AutomationXMLConstants.MANAGED_ELEMENT_KEY,
                                name, AutomationXMLConstants.MANAGED_ELEMENT_KEY);
                    }
                    targetData.setTargetName(name);
                }
            }
        }
        if (mLogger.isLoggable(Level.FINEST)) {
            if (targetData != null) {
                mLogger.finest("TagetName" + targetData.getTargetName());
                mLogger.finest("TargetType" + targetData.getType());
                mLogger.finest("TargetIPAddr" + targetData.getIpAddrList());
            } else {
                mLogger.finest("Error:TargetData is null");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
        return targetData;
    }

    /**
     * Give warning if it is not accessible a error if it is invalid
     * 
     * @param planName
     * @param elementName
     * @param ipHost
     */
    private void validateIPHost(final String planName, final String elementName, final String ipHost) {
        final String mMethod = "validateIPHost";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, "plan name:" + planName + " elementName " + elementName + " ipHost:"
                    + ipHost);
        }
        // isIpHostValid returns true for an invalid value; such a value becomes an error, and no
        // name lookup is tried.
        final boolean err = isIpHostValid(ipHost);
        if (err) {
            final String key = "ERR_ACTION_INVALID_HOST_IP";
            addSemanticsError(key, planName, elementName, ipHost, ipHost);
        } else {
            try {
                // InetAddress.getByName may do a DNS lookup, which can block. A value that does
                // not resolve gives a warning, not an error, so the plan is not marked in error
                // for it. The returned address itself is not used.
                final InetAddress ioAddress = InetAddress.getByName(ipHost);
            } catch (final UnknownHostException uhe) {
                // Set Warning not an Error
                final String key = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
                addSemanticsWarning(key, planName, elementName, ipHost, ipHost);
            }
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }

    }

    /**
     * 
     * @param ipHost
     * @return boolean true for invalid and false for valid.
     */
    private boolean isIpHostValid(final String ipHost) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "isIpHostValid", ipHost);
        }
        boolean err = false;
        // Example: "host.", ".host" and "a..b" are rejected before any further parsing.
        if (ipHost.endsWith(".") || ipHost.startsWith(".") || ipHost.contains("..")) {
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("invalid-start or end with a dot");
            }
            err = true;
        } else {
            // ipHost must not be empty, since charAt(0) is read; getTargetData skips blank tokens
            // before calling here. A value with a leading digit is tried as IPv4 through
            // IpAddrUtil first.
            if (Character.isDigit(ipHost.charAt(0))) {
                try {
                    IpAddrUtil.getIpAddr(ipHost);
                } catch (final NumberFormatException nfe) {
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.finest("Not IPv4 - NumberFormatException:" + nfe.getMessage());
                    }
                    // Only a NumberFormatException from the IPv4 parse leads here. The value is
                    // then wrapped as a bracketed literal in an http URL and counts as valid if
                    // java.net.URL accepts it.
                    String v6Str = "http://[" + ipHost + "]";
                    try {
                        URL myURL = new URL(v6Str);
                    } catch (final MalformedURLException mrl) {
                        err = true;
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.finest("Not IPv6 and not IPv4 MalformedURLException:" + mrl.getMessage());
                        }
                    }
                }
            } else {
                try {
                    if (!ipHost.contains("://")) {
                        String tsmtpServer = "http://" + ipHost;
                        URL myURL = new URL(tsmtpServer);
                    } else {
                        URL myURL = new URL(ipHost);
                    }
                } catch (final MalformedURLException mrl) {
                    if (mLogger.isLoggable(Level.FINER)) {
                        mLogger.finest("not IPv4 MalformedURLException:" + mrl.getMessage());
                    }
                    // if invalid check using V6
                    String v6Str = "http://[" + ipHost + "]";
                    try {
                        URL myV6Url = new URL(v6Str);
                    } catch (final MalformedURLException mrlv6) {
                        // The value is invalid only when both the plain and the bracketed URL
                        // forms fail to parse.
                        err = true;
                        if (mLogger.isLoggable(Level.FINER)) {
                            mLogger.finest("Not IPv6 and not IPv4 MalformedURLException:" + mrlv6.getMessage());
                        }
                    }
                }
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "isIpHostValid", err);
        }
        return err;
    }

    /**
     * Get the single text node value from the specified element.
     * 
     * @param e
     *            The element.
     * @param tagName
     *            The tag name.
     * @return The text node value or null the node does not exist.
     */
    private String getTextValue(final Element e, final String tagName) {
        final String mMethod = "getTextValue";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, "element " + e + "tag name: " + tagName);
        }
        String textValue = null;
        // Searches at any depth and uses only the first match in document order. The value is that
        // of the element's first child, so an empty element gives null.
        final NodeList list = e.getElementsByTagName(tagName);
        if ((list != null) & (list.getLength() > 0)) {
            final Element targetElement = (Element) list.item(0);
            if (targetElement.getFirstChild() != null) {
                textValue = targetElement.getFirstChild().getNodeValue();
                final String nodeName = targetElement.getFirstChild().getNodeName();
                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.finest("The node name is " + nodeName + " and its value is " + textValue);
                }
                final String key = "ERR_INVALID_INPUT";
                // A value failing the HTML blacklist check is recorded as an error against the
                // plan in planName, but it is still returned to the caller.
                final boolean inputValid = BlacklistChecker.validateForHTMLBlackList(textValue,
                        BlacklistChecker.getDefaultBlackListedHtmlTags());
                if (!inputValid) {
                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("The node name is " + nodeName + " and its value has invalid script tags"
                                + textValue);
                    }
                    addSemanticsError(key, planName, tagName, textValue, tagName);
                }
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, textValue);
        }
        return textValue;
    }

    /**
     * Get the element by tag name.
     * 
     * @param ancestor
     *            The enclosing element.
     * @param tagName
     *            The tag to look for.
     * @return the found element or null if it does not exist.
     */
    private Element getElementByTagName(final Element ancestor, final String tagName) {
        final String mMethod = "getElementByTagName";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, "element " + ancestor + "tag name: " + tagName);
        }
        String textValue = null;
        // Returns the first element with the tag at any depth under ancestor, or null when there
        // is none; getTargetData relies on that null to move on to the next target kind.
        final NodeList list = ancestor.getElementsByTagName(tagName);
        Element targetElement = null;
        if ((list != null) & (list.getLength() > 0)) {
            targetElement = (Element) list.item(0);
            if (targetElement.getFirstChild() != null) {
                textValue = targetElement.getFirstChild().getNodeValue();
                final String nodeName = targetElement.getFirstChild().getNodeName();
            }

        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }
        return targetElement;
    }

    /**
     * addSemanticsError and addSemanticsWarning read msgHelper on each call, so messages built
     * after this use the new helper.
     */
    public void setMessageHelper(final XMLMessageHelper msgHelper) {
        final String mMethod = "setMessageHelper";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, msgHelper);
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod);
        }

        this.msgHelper = msgHelper;
    }

    public XMLMessageHelper getMessageHelper() {
        final String mMethod = "getMessageHelper";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, msgHelper);
        }

        return msgHelper;
    }

    /**
     * Release references held by this object.
     */
    @Override
    protected void finalize() throws Throwable {
        // Only the error and plan collection references are cleared here; references already
        // handed to callers stay usable.
        mErrorCollection = null;
        mPlanDataCollection = null;
        super.finalize();
    }

    /**
     * Access to plan data bean after the syntax/semantic checks.
     * 
     * @return The response plan data bean.
     */
    public PlanDataCollection getPlanDataCollection() {
        // Returns the live collection held in the field, whose contents depend on whether
        // checkSemantics and checkPlanNames have run.
        final String mMethod = "getPlanDataCollection";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, mPlanDataCollection);
        }
        return mPlanDataCollection;
    }

    /**
     * Get the error collection.
     * 
     * @return mErrorCollection The error collection.
     */
    public ErrorCollection getErrorCollection() {
        // The same collection is passed to every action and filter parser created here, so it also
        // holds their problems.
        final String mMethod = "getErrorCollection";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, mErrorCollection);
        }
        return mErrorCollection;
    }

    /**
     * Whether the XML Document object has errors or not
     * 
     * 
     * @return true if the XML Document object has errors, otherwise, false.
     */
    public boolean hasErrors() {
        final String mMethod = "hasErrors";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, mErrorCollection.hasErrors());
        }
        // Delegates to the shared error collection, so errors recorded by the action and filter
        // parsers count as well.
        return mErrorCollection.hasErrors();
    }

    /**
     * Check the action names after the service is retrieved.
     */
    public void checkActionNames() {
        final String mMethod = "checkActionNames";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        // No start element is given, because this check works on the actions already gathered in
        // mActionDataCollection; its errors go to the shared collection.
        final ActionXMLSemanticsParser actionParser = new ActionXMLSemanticsParser(null, mLogger, mLocale,
                mErrorCollection, mActionDataCollection);
        actionParser.checkActionNames();
        // The field is replaced with the parser's result, so a collection obtained earlier from
        // getActionDataCollection may no longer be the current one.
        mActionDataCollection = actionParser.getResponseDataBeans();
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, mActionDataCollection);
        }
    }

    /**
     * Check the names of the filter with the filter service.
     */
    public void checkFilerNames() {
        final String mMethod = "checkFilterNames";

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        final FilterXMLSemanticsParser filterParser = new FilterXMLSemanticsParser(null, mLogger, mLocale,
                mErrorCollection, mFilterDataCollection);
        // A separate EventResponsePlanUtil is created here to obtain the filter service, rather
        // than using mPlanUtil.
        final EventResponsePlanUtil util = new EventResponsePlanUtil(mLogger, mLocale);
        filterParser.checkFilterNames(util.getFilterService());
        // As with actions, the filter collection is replaced, so a reference obtained earlier from
        // getFilterDataCollection may be stale.
        mFilterDataCollection = filterParser.getFilterDataCollection();
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, mFilterDataCollection);
        }
    }

}
