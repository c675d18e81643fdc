package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionImportXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.actions.EventResponseUtil;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterImportXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterWarningChecker;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorBean;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCode;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("Copyright Example Corp. All Rights Reserved.")
/**
 * PlanImportXMLCreator is used to import Actions, Filters and Plans
 *  from an ActionDataCollection, FilterDataCollection and PlanDataCollection into the system
 */

public class PlanImportXMLCreator 
{
	private PlanDataCollection pdc = null;
    private Logger mLogger = null;
    private Locale mLocale = null;
    private String mClassName = this.getClass().getName();
    private EventResponsePlanUtil mPlanUtil = null;
    private EventResponseUtil mRspUtil = null;
    private FilterDataCollection fdc = null;
    private ActionDataCollection adc = null;
    private ErrorCollection errCollection = null;
    private boolean mValidateOnlyMode;
    /**
     * These flags are reset at the start of each plan in importPlans and set by processActions and
     * processFilter. Reading them is only meaningful during the plan loop.
     */
    private boolean actionsHaveProblem = false;
    private boolean filtersHaveProblem = false;

    /**
     * Constructor
     * @param fdc    the FilterDataCollection, required to find a matching Filter by name           
     * @param adc    the ActionDataCollection, required to find if Action with given name exists in system     
     * @param pdc    the PlanDataCollection
     * @param errorCollection
     * @param logger
     * @param userLocale
     */
    public PlanImportXMLCreator(PlanDataCollection pdc, FilterDataCollection fdc, ActionDataCollection adc, ErrorCollection errorCollection, 
            Logger logger, Locale userLocale) {
        // Import mode is the default. setValidateOnlyMode must be called before importAll to take
        // effect.
        mValidateOnlyMode = false;
        mLogger = logger;
        mLocale = userLocale;
        this.adc = adc;
        this.pdc = pdc;
        this.fdc = fdc;
        this.errCollection = errorCollection;
        mPlanUtil = new EventResponsePlanUtil(mLogger, mLocale);
        mRspUtil = new EventResponseUtil(mLogger, mLocale);
        
    }
    
    /**
     *  if validate only mode - no import into system will be done
     *  
     */
    public void setValidateOnlyMode(boolean value) {
    	mValidateOnlyMode = value;
    }
     
    /* 
     * this routine retrieves the Actions used by the given Filter in the plan
     * for each Action not in the system a validation semantics error is added
     * 
     * @param planDB         the plan in which the Actions are used
     * @param filterName     the Filter name
     * @return   the list of Actions found in the system
     */
    public List<IEventResponse> processActions(PlanDataBean planDB, String filterName) {
        List<IEventResponse> actions = null;
        // filterName must be a key of getFilterResponses(). Otherwise get returns null and
        // iterator() throws a NullPointerException.
        Set<String> actionNameSet = planDB.getFilterResponses().get(filterName);
        String planName = planDB.getPlanName();
        Iterator<String> itr = actionNameSet.iterator();
        actions = new ArrayList<IEventResponse> ();
       
        while(itr.hasNext()) {
            String actionName = itr.next();
            IEventResponse ier = retrieveActionByName(actionName);
            // Missing actions are left out of the returned list but set actionsHaveProblem, which
            // stops the plan from being created.
            if(ier != null) {           	      
                actions.add(ier);
            }
            else {
            	String key = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
            	addSemanticsError(key, planName, "", "", actionName);
            	actionsHaveProblem = true;
            }
        }
        return actions; 
    }

    /* 
     * this routine checks if the Action with name actName is in the system
     * if is return it.
     * @param actName     the Action name
     * @return   if Action of the given name was found in system, return the Action, null otherwise
     */
    public IEventResponse retrieveActionByName(String actName) {
        IEventResponse ier = null;
        ier = mRspUtil.getActionByName(actName);
        return ier;
    }

    
    /* 
     * this routine checks if the Filter with name filterName is in the system
     * if yes it returns the Filter
     * @param planName      name of the plan in which the filter is being referenced
     * @param filterName    name of the filter
     * @return    IEventFilter  
     */
    public IEventFilter processFilter(String planName, String filterName) {
        // A missing filter is reported against the plan and sets filtersHaveProblem. The caller
        // then skips that filter's actions.
        IEventFilter ief = retrieveFilterByName(filterName);
        if(ief == null) {
        	String key = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
        	addSemanticsError(key, planName, "", "", filterName);
        	filtersHaveProblem = true;
        }
    	return ief;
    }
    
    /* 
     * this routine checks if the Filter with name fltrName is in the system
     * if yes it returns the Filter
     * @param fltrName      name of the filter
     * @return    IEventFilter  
     */
    public IEventFilter retrieveFilterByName(String fltrName) {
    	IEventFilter ief = null;
    	ief = mPlanUtil.getFilterByName(fltrName);
       return ief;
    }

    /*
     * this routine calls the ActionImportXMLCreator importActions method
     * to add the actions that are not in the system
     */
    
    public void importActions() {
        // In validate-only mode actions are neither imported nor checked here.
        if(adc != null && !mValidateOnlyMode) {
            ActionImportXMLCreator actCreator = null;
            actCreator = new ActionImportXMLCreator(adc, mLogger, mLocale, errCollection);  
            actCreator.importActions(); 
        }           
    }
    
    /*
     * this routine calls the FilterImportXMLCreator importFilters method
     * to add the filters that are not in the system
     */
    
    public void importFilters() {
        if(fdc != null) {
            //add for warnings
            XMLMessageHelper msgHelper = errCollection.getMessageHelper(); 
            // The filter warning check runs in both modes. Only the import itself depends on
            // validate-only mode.
            FilterWarningChecker warningChecker = new FilterWarningChecker(errCollection, fdc, msgHelper, mLogger);
            warningChecker.existsWarning();
          if(!mValidateOnlyMode) {
                FilterImportXMLCreator filterCreator = null;
                filterCreator = new FilterImportXMLCreator(fdc, mLogger, mLocale , errCollection);
                // The filter service is taken from a new EventResponsePlanUtil built with the same
                // logger and locale.
                EventResponsePlanUtil planUtil = new EventResponsePlanUtil(mLogger, mLocale);
                IEventFilterService filterService = planUtil.getFilterService();
                filterCreator.importFilters(filterService);
            }
        }
    }
    
    /*
     * this routine calls the Action and Filter import methods to create the Actions and Filters
     * that might be referenced in the Plans to be created
     * 
     */
    
    public void importAll() {
        // Actions and filters are imported before plans so that the plan step can find them in the
        // system by name.
        importActions();
        importFilters();
        importPlans();
    }
    
    /* 
     * this routine verify that Actions and Filters used in the plan exists in the system
     * if yes, then add plan to system, else not.
     */
    public void importPlans() {
        String mMethod = "importPlans";
        if (mLogger.isLoggable(Level.FINER)) 
        {
            mLogger.entering(mClassName, mMethod);
        }
        List<PlanDataBean> planDBSet = pdc.getPlanDataBeanSet();
        Iterator<PlanDataBean> itr = planDBSet.iterator();
        while(itr.hasNext()) {
        	// The two problem flags are per plan, so they are cleared before each plan.
        	// processFilter and processActions set them, and the check further down reads them for
        	// this plan only.
        	actionsHaveProblem = false;  
        	filtersHaveProblem = false;
            PlanDataBean planBean = itr.next();
            // In validate-only mode, filter and action lookups and plan creation are all skipped.
            // Only the target checks run, with plan id 0.
            if(!mValidateOnlyMode) {
                String name = planBean.getPlanName();
                String desc = "";
                // The description is trimmed, and a whitespace-only value becomes "".
                if(planBean.getDescription() != null
                		&& planBean.getDescription().trim().length() != 0) {
                    desc = planBean.getDescription().trim();
                }
                HashMap<String, Set<String>> filterActionsMap = planBean.getFilterResponses();
                Set<String> filterNames = filterActionsMap.keySet();
                Iterator filterItr = filterNames.iterator();
                List<IEventFilterResponse> evtFltrResponses = new ArrayList<IEventFilterResponse>();
                
                while(filterItr.hasNext()) {
                        //retrieve IEventFilter object
                        IEventFilter fltr = processFilter(name, (String) filterItr.next());
                        if(fltr != null) {
                            //retrieve filter's response obj
                        String fltrName = fltr.getName();
                        // The action set is looked up under the name reported by the system
                        // filter, not under the map key used to find it. processActions needs that
                        // name to be a key of the plan's filter map.
                        List<IEventResponse> rspList = processActions(planBean, fltrName);
                        // create IEventFilterResponse obj
                        IEventFilterResponse oneFR = new EventFilterResponse(fltr, rspList);
                        // add to List<IEventFilterResponse>
                        evtFltrResponses.add(oneFR);
                    }
                }
               
                // A plan is created only if every filter it references and every action under
                // those filters was found. Otherwise it is skipped, and the missing names have
                // already been recorded as semantics errors.
                if(actionsHaveProblem == false && filtersHaveProblem == false) {
                    boolean basic = planBean.isBasic();
                    boolean enabled = planBean.isEnabled();
                    // With an empty filter map, no plan is created, no message is added and no
                    // targets are applied.
                    if(evtFltrResponses.size() > 0) {
                        // Only the first filter/response pair in the list goes to
                        // addEventResponsePlan. The list follows the key order of the plan's
                        // HashMap.
                        IEventFilterResponse selectedFR = evtFltrResponses.get(0);
                        long planId = mPlanUtil.addEventResponsePlan(name, desc, basic, enabled, selectedFR.getFilter(), selectedFR.getResponses());
                      
                        // An id below 1 counts as a failed creation. The continue skips
                        // applyTargets, so targets are never applied to a plan that was not
                        // created.
                        if(planId < 1) {
                            String key = "XML_PLAN_CREATION_FAILED";
                            addSemanticsError(key, name, "", "", name);
                            mLogger.finest("failed to create the plan " + name);
                            continue;
                        }
                        else {
                            if ( mLogger.isLoggable ( Level.FINEST ) ) 
                            {
                                mLogger.finest("created plan with name " + name + " and the plan id is "  + planId);
                            }
                            
                            String key = "INFO_CREATED_PLAN";
                            addSemanticsInfo(key, new String[]{name});
                        }
                        
                        applyTargets(planBean, planId);
                        
                    }
                } //action and filter no problems
            } //not validate only mode
            else {
            	// still check targets
            	// if validation mode - planId will be 0
            	mLogger.finest("validation only mode - applyTarget check");
            	applyTargets(planBean, 0);
            }
        } //while itr
        if (mLogger.isLoggable(Level.FINER)) 
        {
            mLogger.exiting(mClassName, mMethod);
        }
    }
    


    /*
     * this routine checks if the Target is valid on system
     * and if yes apply to the plan, else not.
     */
    public void applyTargets(PlanDataBean planBean, long planId){
    	  String mMethod = "applyTargets";
          if (mLogger.isLoggable(Level.FINER)) 
          {
              mLogger.entering(mClassName, mMethod);
          }
    	List<TargetDataBean> targets = planBean.getTargetsData();
    	Iterator<TargetDataBean> targetIt = targets.iterator();
    	List<Long> grpList = new ArrayList<Long>();
    	List<Long> mepList = new ArrayList<Long>();
    	String planName = planBean.getPlanName();
        String targetList = "";

    	while(targetIt.hasNext()) {
    		TargetDataBean targetBean = targetIt.next();

    		
    		// Targets are tested as group, then MEP, then ME. A bean that matches none of these is
    		// ignored without a message.
    		if(targetBean.isTypeGroup()) {
    			String gpName = targetBean.getTargetName();
    			Long id = mPlanUtil.getIdFromGroupName(gpName, mLocale);
    			if(id != null ) {
    				// add name to target list
    				targetList = targetList + "'" + gpName + "', ";
    				grpList.add(id);
    			}
    			else {
    			   mLogger.finest("WARNING_TARGET_NOT_EXIST_IN_SYSTEM -group name not valid");
                   String key = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
                   addSemanticsWarning(key, planName, "", "", new String[]{gpName, planName});
    			}
    		}    	
    		else if(targetBean.isTypeMEP()) {
    			String mepName = targetBean.getTargetName();
    			String ip = "";
    			
    			Long id = mPlanUtil.getIdFromMepName(mepName, mLocale);
    			if(id != null) {
    				// add name to target list
    				targetList = targetList + "'" + mepName + "', ";
    				mepList.add(id);
    			}
    			else {
    				// If the MEP name does not resolve, the bean's IP addresses are tried in list
    				// order and the first that resolves wins. After the loop, ip holds that
    				// address, or the last one tried if none matched.
    				List<String> ipList = targetBean.getIpAddrList();
    				if(ipList != null) {
    					int sz = ipList.size();
    					for(int i = 0; i < sz; i++ ){
    						ip = ipList.get(i);
    						id = mPlanUtil.getIdFromIpAddr(ip, mLocale);
    						if(id != null)
    							break; // exit for i loop
    					} //for int
    					// if mep found from ip,
    					// add to target list and add a message
    					
    					if(id != null) {
    						//add to the target list all targets that will be applied
    						mepList.add(id);
    						// The message uses the name looked up from the resolved id, since the
    						// name given in the bean did not match.
    						String ipMepName = mPlanUtil.getMepNameFromId(id);
    						targetList = targetList + "'" + ipMepName + "', ";
    						// A non-null name that failed means an IP was used instead. A null
    						// name means the bean gave only addresses, and that case uses the INFO
    						// key.
    						if(mepName != null) {
    							mLogger.finest("WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED");
    	                         String key = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
    	                         addSemanticsWarning(key, planName, "", "", new String[]{mepName, planName, ipMepName, ip});
    						}
    						else {
    		    				mLogger.finest("INFO_TARGET_WAS_FOUND_WITH_IP - only ip used,  ip valid");
    	                         String key = "INFO_TARGET_WAS_FOUND_WITH_IP";
    	                         addSemanticsWarning(key, planName, "", "", new String[]{ipMepName, ip, planName});
    						}
    					}
    					else {
    					   mLogger.finest("WARNING_TARGET_NOT_EXIST_IN_SYSTEM -ip and mep name not valid");
                           String key = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
                           addSemanticsWarning(key, planName, "", "", new String[]{mepName, planName});
    					}
    				}
    				else {
    					//mep name not valid and no ip
      					mLogger.finest("WARNING_TARGET_NOT_EXIST_IN_SYSTEM -mep name not valid - no ip");
	                    String key = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
	                    addSemanticsWarning(key, planName, "", "", new String[]{mepName, planName});
    				}
    			}
    		}
    		else if(targetBean.isTypeME()) {
    			// get mepid from me name
    			String meName = targetBean.getTargetName();
    			// An ME target is resolved by the same name lookup as a MEP, and its id goes into
    			// the MEP list.
    			Long id = mPlanUtil.getIdFromMepName(meName, mLocale);
    			if(id != null) {
    				targetList = targetList + "'" + meName + "', ";
    				mepList.add(id);
    			}
    			else {
    			   mLogger.finest("WARNING_TARGET_NOT_EXIST_IN_SYSTEM -me name not valid");
                   String key = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
                   addSemanticsWarning(key, planName, "", "", new String[]{meName, planName});
    			}
    		}
    	}//loop target databean
    	//apply targets to response plan
    	//get the array of mep ids and group ids from list of Longs	
    	int mepSz = mepList.size();
    	long[] meps = null;
    	// The arrays stay null when their lists are empty, so applyResponsePlan gets null rather
    	// than a zero-length array for a missing kind.
    	if(mepSz != 0) {
    	    meps = new long[mepSz];
    	    for(int i = 0; i < mepSz; i++ ){
    	    	meps[i] = mepList.get(i).longValue();
    	    }
    	}

    	int grpSz = grpList.size();
    	long[] grps = null;
    	if(grpSz != 0) {
    	    grps = new long[grpSz];
    	    for(int i = 0; i < grpSz; i++ ){
    	    	grps[i] = grpList.get(i).longValue();
    	    }
    	}
    	// When nothing resolved, nothing is applied and no INFO_TARGETS_APPLIED message is added.
    	if(grps == null && meps == null) {
		    mLogger.finest("No grps or meps to apply to plan");
    	}
    	//if run plan import - params have values
    	//if no params (targets) nothing applied to plan
    	else if(!mValidateOnlyMode){
    		String key = "INFO_TARGETS_APPLIED";
    		addSemanticsInfo(key, new String[]{targetList, planName});
    		mPlanUtil.applyResponsePlan(planId, grps, meps);
    	}
    	else {
	    	mLogger.finest("ValidateOnlyMode targets not applied");
    	}
          if (mLogger.isLoggable(Level.FINER)) 
          {
              mLogger.exiting(mClassName, mMethod);
          }
    }    
    
    /*
     * returns the ErrorCollection
     * 
     * @return ErrorCollection
     */
    
    public ErrorCollection getErrorCollection() {
        return errCollection;
    }
    
    private void addSemanticsError(String key, String planName, 
    		String elementName, String elementValue, String parameter ) {
            String mMethod = "addSemanticsError";
            if (mLogger.isLoggable(Level.FINER)) 
            {
                mLogger.entering(mClassName, mMethod, new String[]{key, planName, elementName,
                    elementValue, parameter});
            }
            // The error code is looked up by the message key, so every key used here needs an
            // entry in ErrorCode.codeKeyMap.
            String code = ErrorCode.codeKeyMap.get(key);
            String msg ="";
            XMLMessageHelper msgHelper = errCollection.getMessageHelper();
            // A null parameter selects the message form without arguments. All callers in this
            // class pass "" for elementName and elementValue.
            if(parameter != null)
                msg = msgHelper.getTString(key, parameter);
            else
                msg = msgHelper.getTString(key);
            ErrorBean eb = new ErrorBean(code, planName, ErrorBean.TYPE_PLAN, elementName, elementValue, msg);
            errCollection.addSemanticsErr(eb);
            if (mLogger.isLoggable(Level.FINER)) 
            {
                mLogger.exiting(mClassName, mMethod);
            }
             
        }
    
    private void addSemanticsWarning(String key, String planName, 
    		String elementName, String elementValue, String[] parameter ) {
            String mMethod = "addSemanticsWarning";
            if (mLogger.isLoggable(Level.FINER)) 
            {
                // The parameter array is not part of the entry log.
                mLogger.entering(mClassName, mMethod, new String[]{key, planName, elementName, elementValue});
            }
            String code = ErrorCode.codeKeyMap.get(key);
            String msg ="";
            XMLMessageHelper msgHelper = errCollection.getMessageHelper();
            if(parameter != null)
                msg = msgHelper.getTString(key, parameter);
            else
                msg = msgHelper.getTString(key);
            // Warnings are built like errors but with the extra true argument, and they go to the
            // warning list of the collection.
            ErrorBean eb = new ErrorBean(code, planName, ErrorBean.TYPE_PLAN, elementName, elementValue, msg, true);
            errCollection.addSemanticsWarning(eb);
            if (mLogger.isLoggable(Level.FINER)) 
            {
                mLogger.exiting(mClassName, mMethod);
            }
             
        }
    
    /**
     * this routine will add the info msg to the errorCollection
     * 
     * @param key          message key, used to retrieve the message text from properties
     * @param parameter    strings used for message
     */
    
    private void addSemanticsInfo(String key,  String[] parameter) {
        String mMethod = "addSemanticsInfo";
        if (mLogger.isLoggable(Level.FINER)) 
        {
            mLogger.entering(mClassName, mMethod, key + " " + parameter);
        }
        // Info messages carry no error code or plan element, only the key and its arguments.
        errCollection.addInfoMsg(key, parameter);
        if (mLogger.isLoggable(Level.FINER)) 
        {
            mLogger.exiting(mClassName, mMethod);
        }
         
    }
  
    
}
