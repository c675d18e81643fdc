/*
 * Gives callers one place to create event response plans and filters and to turn display names and
 * IPv4 addresses into object ids, using the plan, filter, group, manageable element and endpoint
 * services from USMIServicesUtil. Each service is fetched on first use and kept on the instance.
 * Each name or address table is built once from the service's full list and then answered from
 * memory, so an instance does not see objects added later, and the locale passed on the first call
 * fixes the display names used. A plan is made by addEventResponsePlan and then bound to group and
 * endpoint ids by applyResponsePlan. checkPlanExist matches a PlanDataBean against the server's
 * plans by name and by the response titles of one filter.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventResponsePlanUtil {
   private static final String DISPLAYNAME = "DisplayName";
   private static final String SINGLE_QUOTE = "'";
   /**
    * Maps group display name to object id. It stays null until getGroupNameSet runs with a group
    * service available.
    */
   private Hashtable<String, Long> mGroupNameIdTable = null;
   /**
    * Maps endpoint display name to object id. getMepNameSet fills it in the same pass as
    * mIdNameTable.
    */
   private Hashtable<String, Long> mMepNameIdTable = null;
   /**
    * Holds the reverse of mMepNameIdTable. It starts empty rather than null, so getMepNameFromId
    * can be called before any load and simply returns null.
    */
   private Hashtable<Long, String> mIdNameTable = new Hashtable();
   /**
    * Maps each IPv4 address string to an endpoint id. getIpAddrNameSet builds it once.
    */
   private Hashtable<String, Long> mIpAddrIdTable = null;
   /**
    * Holds plan names only, cached by getPlanNames. It is separate from mSystemPlanList, which
    * holds the full plans used by checkPlanExist.
    */
   private List<String> mPlansNameList = null;
   /**
    * Maps filter name to filter, cached on first use. createFilter does not add to it, so a filter
    * created after the first load is not found by getFilterByName or filterExist on this instance.
    */
   private Hashtable<String, IEventFilter> mFiltersList = null;
   private Logger mLogger = null;
   private Locale mLocale = null;
   /**
    * The service fields below are null until their getter first succeeds. While a lookup keeps
    * failing the field stays null, so the next getter call tries again.
    */
   private IEventResponsePlanService mEvtRspPlnSvc = null;
   private IManageableElementService mMESvc = null;
   private IManageableEndpointService mMEPSvc = null;
   private IGroupService mGrpSvc = null;
   private IEventFilterService mFltrSvc = null;
   private String mClassName = this.getClass().getName();
   /**
    * Holds the server's plans fetched once for checkPlanExist. It becomes null if getPlans
    * returned null, which makes the next check fetch again.
    */
   private List<IEventResponsePlan> mSystemPlanList = null;

   /**
    * Substitutes an anonymous logger and the default locale for nulls, so later methods use
    * mLogger and mLocale without null checks.
    */
   public EventResponsePlanUtil(Logger logger, Locale locale) {
      if(logger != null) {
         this.mLogger = logger;
      } else {
         this.mLogger = Logger.getAnonymousLogger();
      }

      if(locale != null) {
         this.mLocale = locale;
      } else {
         this.mLocale = Locale.getDefault();
      }

   }

   /**
    * Returns the cached filter service, fetching it on first call. It returns null and logs at
    * SEVERE when the lookup fails. createFilter, getExistingFilter and getFilter call through the
    * result directly, so those calls need the service to be present.
    */
   public IEventFilterService getFilterService() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getManageableElementService");
      }

      if(this.mFltrSvc == null) {
         this.mFltrSvc = USMIServicesUtil.getEventFilterService();
         if(this.mFltrSvc == null) {
            this.mLogger.severe("Can not get IManageableElementService");
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getManageableElementService", this.mFltrSvc);
      }

      return this.mFltrSvc;
   }

   /**
    * Follows the same lazy fetch-and-cache pattern as getFilterService, for the manageable element
    * service used by getIdFromMeName.
    */
   public IManageableElementService getManageableElementService() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getManageableElementService");
      }

      if(this.mMESvc == null) {
         this.mMESvc = USMIServicesUtil.getManageableElementService();
         if(this.mMESvc == null) {
            this.mLogger.severe("Can not get IManageableElementService");
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getManageableElementService", this.mMESvc);
      }

      return this.mMESvc;
   }

   /**
    * Lazily fetches the endpoint service that getMepNameSet and getIpAddrNameSet read. A null
    * result is not cached, so the fetch is retried.
    */
   public IManageableEndpointService getManageableEndpointService() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getManageableEndpointService");
      }

      if(this.mMEPSvc == null) {
         this.mMEPSvc = USMIServicesUtil.getManageableEndpointService();
         if(this.mMEPSvc == null) {
            this.mLogger.severe("Can not get IManageableEndpointService.");
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getManageableEndpointService", this.mMEPSvc);
      }

      return this.mMEPSvc;
   }

   /**
    * Lazily fetches the group service used only by getGroupNameSet.
    */
   public IGroupService getGroupService() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getGroupService");
      }

      if(this.mGrpSvc == null) {
         this.mGrpSvc = USMIServicesUtil.getGroupService();
         if(this.mGrpSvc == null) {
            this.mLogger.severe("Can not get IGroupService.");
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getGroupService", this.mGrpSvc);
      }

      return this.mGrpSvc;
   }

   /**
    * Lazily fetches the plan service used by plan creation, listing and applying. Callers check
    * the result for null themselves.
    */
   public IEventResponsePlanService getEvtRspPlanService() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getEvtRspPlanService");
      }

      if(this.mEvtRspPlnSvc == null) {
         this.mEvtRspPlnSvc = USMIServicesUtil.getEventResponsePlanService();
         if(this.mEvtRspPlnSvc == null) {
            this.mLogger.severe("Can not get the event response plan service.");
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getEvtRspPlanService", this.mEvtRspPlnSvc);
      }

      return this.mEvtRspPlnSvc;
   }

   /**
    * Returns the id chosen by addPlan, or -1 when no plan is sent: an empty response list, a null
    * filter, or no plan service. For example, a filter with two responses and a working service
    * returns whatever addPlan assigns, while a filter with an empty list returns -1 with a SEVERE
    * log. The basic and enabled flags are set on the plan before it is sent.
    */
   public long addEventResponsePlan(String name, String desc, boolean basic, boolean enabled, IEventFilter fltr, List<IEventResponse> rspList) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "addEventResponsePlan", new Object[]{name, desc, Boolean.valueOf(basic), Boolean.valueOf(enabled), fltr, rspList});
      }

      long planId = -1L;
      // rspList.size() is evaluated first, so rspList must be non-null even when fltr is null.
      if(rspList.size() > 0 && fltr != null) {
         EventResponsePlan plan = new EventResponsePlan(name, desc, fltr, rspList);
         plan.setBasic(basic);
         plan.setEnabled(enabled);
         IEventResponsePlanService planSvc = this.getEvtRspPlanService();
         if(planSvc != null) {
            planId = planSvc.addPlan(plan);
         }
      } else {
         this.mLogger.severe("missing required filter or action, plan not created");
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "addEventResponsePlan", Long.valueOf(planId));
      }

      return planId;
   }

   /**
    * Passes the filter straight to the service and returns its code. A negative code means
    * failure, and that failure is logged only at FINEST.
    */
   public long createFilter(IEventFilter filter) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "createFilter");
      }

      long rc = this.getFilterService().addFilter(filter);
      if(rc < 0L) {
         this.mLogger.finest("failed to create the event action " + filter.getName());
      } else if(this.mLogger.isLoggable(Level.FINEST)) {
         this.mLogger.finest("created event filter with name " + filter.getName() + " and the return code is " + rc);
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "createFilter", Long.valueOf(rc));
      }

      return rc;
   }

   /**
    * Builds the name-to-filter table on the first call and then returns that same cached table
    * each time. Any change a caller makes to it affects later lookups. When two filters share a
    * name, the one listed later replaces the earlier.
    */
   public Hashtable<String, IEventFilter> getExistingFilter() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getExistingFilterNames");
      }

      if(this.mFiltersList == null) {
         this.mFiltersList = new Hashtable();
         List<IEventFilter> filters = this.getFilterService().getFilters();
         Iterator filtersIt = filters.iterator();

         while(filtersIt.hasNext()) {
            IEventFilter filter = (IEventFilter)filtersIt.next();
            String name = filter.getName();
            // Hashtable rejects null keys and values, so a filter with a null name would throw
            // here.
            this.mFiltersList.put(name, filter);
            if(this.mLogger.isLoggable(Level.FINEST)) {
               this.mLogger.finest("the existing filter name is " + name + ".");
            }
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getExistingFilterNames");
      }

      return this.mFiltersList;
   }

   public IEventFilter getFilterByName(String name) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getFilterByName", name);
      }

      Hashtable<String, IEventFilter> fltrs = this.getExistingFilter();
      // Hashtable.get throws on a null key, so name must be non-null. filterExist guards against
      // this, but this method does not.
      IEventFilter f = fltrs.get(name);
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getFilterByName", f);
      }

      return f;
   }

   public IEventFilter getFilter(long id) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getFilter", Long.valueOf(id));
      }

      // Goes to the service on every call using the instance locale; the result is not cached.
      IEventFilter filter = this.getFilterService().getFilter(id, this.mLocale);
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getFilter", filter);
      }

      return filter;
   }

   public boolean filterExist(String fltrName) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "filterExist", fltrName);
      }

      Hashtable<String, IEventFilter> fltrs = this.getExistingFilter();
      // The null check comes first because Hashtable.containsKey(null) would throw.
      boolean exist = fltrName != null && fltrs.containsKey(fltrName);
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "filterExist", Boolean.valueOf(exist));
      }

      return exist;
   }

   /**
    * Lists plan names on the first call and caches them, keeping duplicates. If the service or its
    * plan list is missing, an empty list is cached and returned from then on without a retry.
    */
   public List<String> getPlanNames() {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getPlanNames");
      }

      if(this.mPlansNameList == null) {
         this.mPlansNameList = new ArrayList();
         IEventResponsePlanService planSvc = this.getEvtRspPlanService();
         if(planSvc != null) {
            List<IEventResponsePlan> plans = planSvc.getPlans(this.mLocale);
            if(plans != null) {
               Iterator plansIt = plans.iterator();

               while(plansIt.hasNext()) {
                  IEventResponsePlan p = (IEventResponsePlan)plansIt.next();
                  this.mPlansNameList.add(p.getName());
                  if(this.mLogger.isLoggable(Level.FINEST)) {
                     this.mLogger.finest("planName=" + p.getName());
                  }
               }
            }
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getPlanNames");
      }

      return this.mPlansNameList;
   }

   /**
    * Returns -1 for a null bean and -2 when the service returned a null plan list. Otherwise it
    * returns a compareSystemPlanAndBean code. With no service, or with no plans, the empty list
    * leaves the initial 0 in place. So -2 arises only from getPlans returning null.
    */
   public int checkPlanExist(PlanDataBean pdb) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "checkPlanExist");
      }

      int existStatus = 0;
      if(pdb == null) {
         existStatus = -1;
         return existStatus;
      } else {
         if(this.mSystemPlanList == null) {
            this.mSystemPlanList = new ArrayList();
            IEventResponsePlanService planSvc = this.getEvtRspPlanService();
            if(planSvc != null) {
               this.mSystemPlanList = planSvc.getPlans(this.mLocale);
            }
         }

         if(this.mSystemPlanList == null) {
            existStatus = -2;
            return existStatus;
         } else {
            Iterator plansIt = this.mSystemPlanList.iterator();

            while(plansIt.hasNext()) {
               IEventResponsePlan p = (IEventResponsePlan)plansIt.next();
               existStatus = this.compareSystemPlanAndBean(pdb, p);
               // Both 1 and 2 require equal names, so the first server plan named like the bean
               // decides the answer. When no plan shares the name, the loop ends with 0 from the
               // last plan.
               if(existStatus == 1 || existStatus == 2) {
                  break;
               }

               if(this.mLogger.isLoggable(Level.FINEST)) {
                  this.mLogger.finest("planName=" + p.getName() + " and the status is " + existStatus);
               }
            }

            if(this.mLogger.isLoggable(Level.FINER)) {
               this.mLogger.exiting(this.mClassName, "checkPlanExist");
            }

            return existStatus;
         }
      }
   }

   /**
    * Content is compared only after the names match; pdb.getPlanName() must be non-null. For
    * example, a bean named P1 against a server plan P1 gives 1 if their response titles for the
    * shared filter agree, and 2 if they differ. A plan named P2 gives 0 without looking at
    * content.
    */
   public int compareSystemPlanAndBean(PlanDataBean pdb, IEventResponsePlan sysPlan) {
      String mMethod = "compareSystemPlanAndBean";
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, mMethod, "pdb=" + pdb + " sysPlan = " + sysPlan);
      }

      // 0: different name, 1: same plan, 2: same name but different content
      int result = 1;
      if(!pdb.getPlanName().equals(sysPlan.getName())) {
         result = 0;
         return result;
      } else if(!this.sameFilterResponses(pdb, sysPlan)) {
         result = 2;
         return result;
      } else if(!this.sameTargets(pdb, sysPlan)) {
         result = 2;
         return result;
      } else {
         return result;
      }
   }

   /**
    * Finds the first server filter whose name is a key of the bean's map. It then compares that
    * filter's response titles with the bean's title set for the same name and ignores every other
    * filter. It returns false when no server filter name appears among the bean's keys.
    */
   private boolean sameFilterResponses(PlanDataBean pdb, IEventResponsePlan sysPlan) {
      boolean same = false;
      String[] pdbActionNames = null;
      if(this.mLogger.isLoggable(Level.FINEST)) {
         this.mLogger.finest("pdb=" + pdb + " sysPlan=" + sysPlan);
         this.mLogger.finest("The pdb plan name is " + pdb.getPlanName() + " and the system plan is " + sysPlan.getName());
      }

      HashMap<String, Set<String>> pdbFilterResponses = pdb.getFilterResponses();
      Set<String> pdbFilterKeys = pdbFilterResponses.keySet();
      List<IEventFilterResponse> sysFilterResponses = sysPlan.getFilterActions();
      Iterator sysFilterResponsesIt = sysFilterResponses.iterator();

      while(sysFilterResponsesIt.hasNext()) {
         IEventFilterResponse sysFilterResponse = (IEventFilterResponse)sysFilterResponsesIt.next();
         IEventFilter sysFilter = sysFilterResponse.getFilter();
         String sysFilterName = sysFilter.getName();
         if(pdbFilterKeys.contains(sysFilterName)) {
            Set rspNameSet = (Set)pdbFilterResponses.get(sysFilterName);
            // Sorting both arrays makes the comparison independent of set and list order.
            pdbActionNames = ((String[])rspNameSet.toArray(new String[0]));
            Arrays.sort(pdbActionNames);
            List sysResponses = sysFilterResponse.getResponses();
            // A LinkedHashSet drops repeated titles. For example, server responses titled Log,
            // Email, Log become [Email, Log] after sorting, which equals a bean set {Log, Email}.
            LinkedHashSet sysActionNameSet = new LinkedHashSet();
            Iterator sysResponsesIt = sysResponses.iterator();

            while(sysResponsesIt.hasNext()) {
               IEventResponse oneAction = (IEventResponse)sysResponsesIt.next();
               sysActionNameSet.add(oneAction.getTitle());
            }

            String[] sysActionNames = ((String[])sysActionNameSet.toArray(new String[0]));
            Arrays.sort(sysActionNames);
            if(Arrays.equals(sysActionNames, pdbActionNames)) {
               same = true;
            }
            // only the first filter known to the bean is compared
            break;
         }
      }

      return same;
   }

   /**
    * Always returns true, so the compare result rests only on the name and the filter response
    * titles.
    */
   private boolean sameTargets(PlanDataBean pdb, IEventResponsePlan sysPlan) {
      return true;
   }

   /**
    * Note the argument swap: the service's applyPlan takes endpoint ids before group ids. When the
    * plan service is missing nothing is applied, and the only trace is the getter's SEVERE log.
    */
   public void applyResponsePlan(long planKey, long[] grps, long[] meps) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "applyResponsePlan", new Object[]{Long.valueOf(planKey), grps, meps});
      }

      IEventResponsePlanService evtRspPlnSvc = this.getEvtRspPlanService();
      if(evtRspPlnSvc != null) {
         evtRspPlnSvc.applyPlan(planKey, meps, grps);
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "applyResponsePlan");
      }

   }

   /**
    * Returns null when the name is null, the group is unknown, or the group service is missing.
    * The locale matters only on the call that first builds the table.
    */
   public Long getIdFromGroupName(String groupName, Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getIdFromGroupName", new Object[]{groupName, locale});
      }

      Hashtable grpIdTable = this.getGroupNameSet(locale);
      Long groupIdToReturn = null;
      if(grpIdTable != null && groupName != null) {
         groupIdToReturn = (Long)grpIdTable.get(groupName);
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getIdFromGroupName", groupIdToReturn);
      }

      return groupIdToReturn;
   }

   /**
    * Builds the display-name table once, using the locale of the first successful call; later
    * calls with another locale still get the first locale's names. Groups with a null display name
    * are skipped. When two groups share a name, the later one wins. Without a group service the
    * result is null and the build is retried next time.
    */
   public Hashtable<String, Long> getGroupNameSet(Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getGroupNameSet");
      }

      if(this.mGroupNameIdTable == null) {
         IGroupService groupService = this.getGroupService();
         if(groupService != null) {
            this.mGroupNameIdTable = new Hashtable();
            List groups = groupService.getAll();
            Iterator it = groups.iterator();

            while(it.hasNext()) {
               IGroup group = (IGroup)it.next();
               String groupName = group.getProperty("DisplayName", locale).getDisplayValue();
               Long oid = group.getObjectID();
               if(groupName != null) {
                  this.mGroupNameIdTable.put(groupName, oid);
                  if(this.mLogger.isLoggable(Level.FINEST)) {
                     this.mLogger.finest("groupName=" + groupName + " oid=" + oid);
                  }
               }
            }
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getGroupNameSet");
      }

      return this.mGroupNameIdTable;
   }

   /**
    * Queries the element service on every call with no caching. It returns the object id of the
    * first element whose display name matches and whose ElementType is the IManageableElement
    * interface, or null. For srv1 the filter text reads DisplayName == 'srv1' && followed, with no
    * space, by the ElementType equality.
    */
   public Long getIdFromMeName(String meName) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getIdFromMeName", meName);
      }

      Long oid = null;
      IManageableElementService meService = this.getManageableElementService();
      if(meService != null && meName != null) {
         String queryString = new StringBuilder().append("DisplayName == \'").append(meName).append("\' &&").append("ElementType").append(" == \'").append("com.ibm.usmi.services.manageableelement.IManageableElement").append("\'").toString();
         ResourceListCriteria resLC2 = new ResourceListCriteria("System", null, queryString);
         ResourceCollectionCriteria rcc2 = new ResourceCollectionCriteria();
         rcc2.addResourceListCriteria(resLC2);

         try {
            List manageableElementList = meService.getByCriteria(rcc2);
            if(manageableElementList != null && !manageableElementList.isEmpty()) {
               oid = ((IManageableElement)manageableElementList.get(0)).getObjectID();
               if(this.mLogger.isLoggable(Level.FINEST)) {
                  this.mLogger.finest("meName=" + meName + " oid=" + oid);
               }
            } else if(this.mLogger.isLoggable(Level.FINEST)) {
               this.mLogger.finest("meName=" + meName + " oid not found query=" + queryString);
            }
         } catch (MessageException e) {
            String msg = "Error getting by criteria: " + rcc2;
            this.mLogger.logp(Level.SEVERE, this.mClassName, "getMeFromNameId", msg, e);
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getIdFromMeName", oid);
      }

      return oid;
   }

   /**
    * Works like getIdFromGroupName but reads the endpoint table. It returns null for a null name,
    * an unknown name, or a missing service.
    */
   public Long getIdFromMepName(String mepName, Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getIdFromMepName", new Object[]{mepName, locale});
      }

      Hashtable mepIdTable = this.getMepNameSet(locale);
      Long idToReturn = null;
      if(mepIdTable != null && mepName != null) {
         idToReturn = (Long)mepIdTable.get(mepName);
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getIdFromMepName", idToReturn);
      }

      return idToReturn;
   }

   /**
    * Builds the name-to-id table and the reverse id-to-name table in the same pass, using the
    * first call's locale. When two endpoints share a name, the forward table keeps the later id,
    * while the reverse table keeps both ids. If getAll returns null, the table stays null and the
    * next call retries.
    */
   public Hashtable<String, Long> getMepNameSet(Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getMepNameSet", new Object[]{locale});
      }

      if(this.mMepNameIdTable == null) {
         IManageableEndpointService mepService = this.getManageableEndpointService();
         if(mepService != null) {
            List endpoints = mepService.getAll();
            if(endpoints != null) {
               this.mMepNameIdTable = new Hashtable();
               Iterator iterator = endpoints.iterator();

               while(iterator.hasNext()) {
                  IManageableEndpoint endpoint = (IManageableEndpoint)iterator.next();
                  Long oid = endpoint.getObjectID();
                  Property property = endpoint.getProperty("DisplayName", locale);
                  String mepName = property.getDisplayValue();
                  if(mepName != null) {
                     this.mMepNameIdTable.put(mepName, oid);
                     this.mIdNameTable.put(oid, mepName);
                     if(this.mLogger.isLoggable(Level.FINEST)) {
                        this.mLogger.finest("mepName=" + mepName + " oid=" + oid);
                     }
                  }
               }
            }
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getMepNameSet");
      }

      return this.mMepNameIdTable;
   }

   /**
    * Only finds names loaded by an earlier getMepNameSet call and returns null before that. id
    * must be non-null because Hashtable.get rejects null keys.
    */
   public String getMepNameFromId(Long id) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getMepNameFromId", id);
      }

      String name = this.mIdNameTable.get(id);
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getMepNameFromId", name);
      }

      return name;
   }

   /**
    * Maps an IPv4 address string to an endpoint id through the cached address table. It returns
    * null for a null address or one not in the table.
    */
   public Long getIdFromIpAddr(String ipAddr, Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getIdFromIpAddr", new Object[]{ipAddr, locale});
      }

      Hashtable ipIdTable = this.getIpAddrNameSet(locale);
      Long idToReturn = null;
      if(ipIdTable != null && ipAddr != null) {
         idToReturn = (Long)ipIdTable.get(ipAddr);
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getIdFromIpAddr", idToReturn);
      }

      return idToReturn;
   }

   /**
    * Builds the address table once from all endpoints that have an IPv4Address property. Each
    * endpoint may carry several addresses, and each of them is mapped. Example: endpoint A without
    * an OS type and endpoint B with one both list address X; X maps to B whichever comes first.
    * Among endpoints of the same kind, later ones win when an OS type is set, and the first one
    * wins when it is not.
    */
   public Hashtable<String, Long> getIpAddrNameSet(Locale locale) {
      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.entering(this.mClassName, "getIpAddrNameSet", new Object[]{locale});
      }

      if(this.mIpAddrIdTable == null) {
         IManageableEndpointService mepService = this.getManageableEndpointService();
         if(mepService != null) {
            List endpoints = mepService.getAll();
            this.mIpAddrIdTable = new Hashtable();
            Iterator iterator = endpoints.iterator();

            // The outer loop runs the inner iteration once and then leaves through the break below
            // it.
            while(true) {
               while(iterator.hasNext()) {
                  IManageableEndpoint endpoint = (IManageableEndpoint)iterator.next();
                  Long oid = endpoint.getObjectID();
                  Property property = endpoint.getProperty("IPv4Address", locale);
                  if(property != null) {
                     Property os_property = endpoint.getProperty("OSType", locale);
                     String os = "";
                     if(os_property != null) {
                        os = new String(os_property.getDisplayValue());
                     }

                     // The IPv4Address value object is expected to be a String array; the cast
                     // fails for any other type.
                     String[] values = ((String[])property.getValueObject());

                     for(int n = 0; n < values.length; ++n) {
                        String ipAddr = values[n];
                        // an endpoint with a known OS type overrides one without for the same address
                        if(os.equals("")) {
                           if(!this.mIpAddrIdTable.containsKey(ipAddr)) {
                              this.mIpAddrIdTable.put(ipAddr, oid);
                           }
                        } else {
                           this.mIpAddrIdTable.put(ipAddr, oid);
                        }

                        if(this.mLogger.isLoggable(Level.FINEST)) {
                           this.mLogger.finest("ipaddr=" + ipAddr + " oid=" + oid + " os=" + os);
                        }
                     }
                  }
               }
               break;
            }
         }
      }

      if(this.mLogger.isLoggable(Level.FINER)) {
         this.mLogger.exiting(this.mClassName, "getIpAddrNameSet");
      }

      return this.mIpAddrIdTable;
   }
}
