/*
 * Builds an XML export of event response plans and writes it to a file. The constructor turns each
 * IEventResponsePlan into an EventResponsePlanXMLData, or into two fixed sample plans when the
 * list is null, and then creates the document. createXMLFile fills that document with one plan
 * element per entry, under a root that carries namespace and schema attributes, and passes it to
 * printToFile. Each plan element gets its id and type as attributes; name, description and status
 * as child elements; a targets element; and filter and actions content built by FilterXMLCreator
 * and ActionXMLCreator in the same document. Plan data is copied into mPlanData only at
 * construction, so later changes to the plan list do not reach the output.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.filters.EventFilterXMLData;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.BasicXMLCreator;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generate a export XML document for a list of event response plans and dump to a XML file.
 * <p>
 * Usage:
 * String errMsg;
 * PlanXMLCreator xce = new PlanXMLCreator(list_of_plans, logger);
 * errMsg = xce.createXMLFile(file_obj);
 * if (errMsg != null) {
 *     // print error message in error message area 
 * }
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlanXMLCreator extends BasicXMLCreator {
  
  /**
   * Class name passed to the logger's entering and exiting trace calls.
   */
  private static final String mClassName = PlanXMLCreator.class.getName();
    
  /**
   * Handed to each EventResponsePlanXMLData built in loadData; it starts as the JVM default
   * locale.
   */
  protected Locale      mLocale             = Locale.getDefault();
  
  /**
   * Export-ready plan data, filled once by loadData and read again by createDOMTree on every
   * createXMLFile call.
   */
  protected List<EventResponsePlanXMLData> mPlanData;
  
  /**
   * Plans as given to the constructor; null makes loadData use its two sample plans instead.
   */
  protected List<IEventResponsePlan>       mPlans;
  
  /**
   * @param plans  List<IEventResponsePlan> list.
   */
  public PlanXMLCreator( List<IEventResponsePlan> plans, Logger logger ) {
    
    // The inherited mLogger must be set first, because loadData and every later method log through
    // it.
    if (logger != null) {
      mLogger = logger;
    } else {
      mLogger = Logger.getAnonymousLogger();
    }
    // This is a static call, so the logger is set at class level for EventResponsePlanXMLData
    // before loadData builds any of them.
    EventResponsePlanXMLData.setLogger( mLogger );
    mPlanData = new ArrayList<EventResponsePlanXMLData>();
    mPlans = plans;
    // loadData needs mPlanData to exist already, so the list is created above before this call.
    loadData();
    mDom = createDocument();
    
  } // Constructor
  
  
  /**
   * Create XML file on a file.
   * @param file File objct.
   * @return String  error message if error occurs.
   */
  public String createXMLFile( File file ) {
    
    // The trace call is only made when FINER is enabled, so the arguments are not handed to the
    // logger otherwise.
    if (mLogger.isLoggable( Level.FINER )) {
      mLogger.entering( mClassName, "createXMLFile" ,file );
    }
    
    String errMsg = null;
    // The null check only guards the log line; the file is still passed unchanged to printToFile.
    if (file != null) {
      mLogger.finest("createXMLFile Started .. " + file.getName() );
    }
    // The tree is built into mDom here. A second call replaces the root left by the first, since
    // DOM allows only one root element in a document.
    createDOMTree( mDom );
    // The javadoc states that printToFile's result is null on success or an error message, and it
    // is returned as is.
    errMsg = printToFile( file, mDom );
    
    if (mLogger.isLoggable( Level.FINER )) {
      mLogger.exiting( mClassName, "createXMLFile", errMsg );
    }
    
    return errMsg;
  } // createXMLFile()
  
  
  /**
   * Load data from the calling program. Use this method for testing.
   *
   */
  private void loadData() {
    
    if (mLogger.isLoggable( Level.FINER )) {
      mLogger.entering( mClassName, "loadData" );
    }
    
    // A null list selects the sample data, but an empty list adds no plans and yields a root
    // element with no children.
    if (mPlans != null) {
      
      // The filter data logger is set here because createPlanElement later wraps each plan's
      // filter in an EventFilterXMLData.
      EventFilterXMLData.setLogger(mLogger);
      
      ListIterator<IEventResponsePlan> it = mPlans.listIterator();
      IEventResponsePlan plan;
      while (it.hasNext()) {
        plan = it.next();
        if (mLogger.isLoggable(Level.FINEST)) {
          mLogger.finest("loadData:" + plan.getKey() + ", " + plan.getName() );
        }
        // Plans are wrapped in list order, and createDOMTree writes them in that same order.
        mPlanData.add( new EventResponsePlanXMLData( plan, mLocale ));
      }
    } else {
      // test data only
      
      mPlanData.add( new EventResponsePlanXMLData( 
          "Plan1",
          "100",
          "plan1 desc",
          AutomationXMLConstants.PLAN_STATUS_ACTIVE_VALUE,
          AutomationXMLConstants.PLAN_BASIC_VALUE ) );
      
      // The second sample plan differs from the first in both status and plan type, so both
      // constant values show up in a test file.
      mPlanData.add( new EventResponsePlanXMLData(
          "Plan2",
          "101", 
          "plan2 desc",
          AutomationXMLConstants.PLAN_STATUS_INACTIVE_VALUE,
          AutomationXMLConstants.PLAN_ADVANCED_VALUE ));
    }
  }// loadData
  
  
  /**
   * Create DOM tree for output XML report.
   * @param dom Document object.
   */
  private void createDOMTree( Document dom ) {
    
    //create the root element and add it to the document
    Element rootEle = dom.createElement( AutomationXMLConstants.EVENT_PLANS_KEY );
    // The default namespace, the schema-instance namespace and the schema location are set as
    // plain attributes on the root.
    rootEle.setAttribute(AutomationXMLConstants.XMLNS_TAG, AutomationXMLConstants.PLAN_NAMESPACE);
    rootEle.setAttribute(AutomationXMLConstants.XMLNS_XSI_TAG, AutomationXMLConstants.XML_SCHEMA_INSTANCE);
    rootEle.setAttribute(AutomationXMLConstants.XSI_SCHEMA_LOCATION_TAG, AutomationXMLConstants.PLAN_SCHEMA_LOCATION);
    if (dom.getDocumentElement() != null) {
      dom.removeChild( dom.getDocumentElement() );
    }
    dom.appendChild( rootEle );
    
    // One plan element is appended to the root for each entry, in mPlanData order.
    Iterator<EventResponsePlanXMLData> it = mPlanData.iterator();
    EventResponsePlanXMLData p;
    
    while (it.hasNext()) {
      
      p = it.next();
      
      Element planEle = createPlanElement( dom, p );
      
      rootEle.appendChild( planEle );
      
    }
    
  } // createDOMTree()
  
  
  /**
   * Create a plan element.
   * @param dom Document object.
   * @param p EventResponsePlanXMLData object.
   * @return Element;
   */
  public Element createPlanElement( Document dom, EventResponsePlanXMLData p) {
          
    Element planEle = dom.createElement( AutomationXMLConstants.EVENT_PLAN_KEY );
    
    String id = p.getId();
    // The id and type attributes are left out entirely when their values are null, rather than
    // being written as empty.
    if (id != null) {
      planEle.setAttribute( AutomationXMLConstants.ID_KEY, id );
    }
    String type = p.getPlanType();
    if (type != null) {
      planEle.setAttribute( AutomationXMLConstants.TYPE_KEY, type );
    }
    
    // The name, description and status children are written in this order, before the targets,
    // filter and actions.
    createElementWithText( dom, planEle, AutomationXMLConstants.NAME_KEY, p.getName() );
    createElementWithText( dom, planEle, AutomationXMLConstants.DESCRIPTION_KEY, p.getDescription() );
    createElementWithText( dom, planEle, AutomationXMLConstants.STATUS_KEY, p.getStatus() );
    
    // A targets element is added to every plan, even when all three lists are null, because
    // createTargetsElement creates it without conditions.
    createTargetsElement( 
        dom, planEle, p.getTargetMepList(), p.getTargetMeList(), p.getTargetGrpList() );
    
    // FilterXMLCreator takes a list, so the single filter is wrapped in a one-element list; only
    // createFilterElement is used, and its result is appended here.
    IEventFilter filter = p.getFilter();
    if (filter != null) {
      
      List<IEventFilter> filterList = new ArrayList<IEventFilter>();
      
      filterList.add( filter );
      FilterXMLCreator filter_xce = new FilterXMLCreator( filterList, mLogger );
      Element filterEle = filter_xce.createFilterElement(dom,
          new EventFilterXMLData(filter) );
      planEle.appendChild( filterEle );
    }
    
    // ActionXMLCreator is given planEle as the parent, and no element is appended to it at this
    // point.
    List<IEventResponse> actions = p.getActionsList();
    if (actions != null) {
      ActionXMLCreator action_xce = new ActionXMLCreator(actions, mLogger);
      action_xce.createActionsElement( dom, planEle );
    }
    
    return planEle;
    
  } // createPlanElement()
  
    
  /**
   * Create a Event Targets element.
   * @param dom Document object.
   * @param parentEle parent element if exists.
   * @param mepList target mep list.
   * @param meList target me list.
   * @param grpList target group list.
   * @return Element;
   */
  public Element createTargetsElement( 
      Document dom, 
      Element parentEle,
      List<String> mepList, 
      List<String> meList, 
      List<String> grpList ) {
          
    if (mLogger.isLoggable( Level.FINER )) {
      mLogger.entering( mClassName, "createTargetsElement" );
    }
    // The element is attached only when a parent is given; with a null parent, the caller must
    // attach the returned element.
    Element targetsEle = dom.createElement( AutomationXMLConstants.TARGETS_KEY );
    if (parentEle != null) {
      parentEle.appendChild( targetsEle );
    }
    
    // Each entry has the form id»name»ip. For example, "7»hostA" gives id 7, name hostA and a null
    // ip. StringTokenizer skips empty tokens, so "»hostA»x" shifts the fields and gives id hostA
    // and name x.
    if (mepList != null) {
      
      Iterator<String> it = mepList.iterator();
      
      while (it.hasNext()) {
        String mepInfo = it.next();
        StringTokenizer tk = new StringTokenizer( mepInfo, "\u00bb" );
        String mepId = null;
        String mepName = null;
        String mepIp = null;
        if (tk.hasMoreTokens()) {
          mepId = tk.nextToken();
        }
        if (tk.hasMoreTokens()) {
          mepName = tk.nextToken();
        }
        if (tk.hasMoreTokens()) {
          mepIp = tk.nextToken();
        }
        // Every entry gets its own target element under targetsEle, even when the string holds no
        // tokens and so has no id.
        Element targetEle = createElement( dom, targetsEle, AutomationXMLConstants.TARGET_KEY );
        if (mepId != null) {
          targetEle.setAttribute( AutomationXMLConstants.ID_KEY, mepId);
        }
        // Endpoint targets nest a managed endpoint element that holds the name and the IP address.
        // Group and managed element targets hold their name directly.
        Element mepEle = createElement( dom, targetEle, AutomationXMLConstants.MANAGED_ENDPOINT_KEY );
        createElementWithText( dom, mepEle, AutomationXMLConstants.NAME_KEY, mepName );
        createElementWithText( dom, mepEle, AutomationXMLConstants.IP_ADDRESS_KEY, mepIp );
      } // while .. mepList
    }
    
    // Groups are written after endpoints and before managed elements, which is not the order of
    // the parameters.
    if (grpList != null) {
      
      Iterator<String> it = grpList.iterator();
      
      while (it.hasNext()) {
        String grpInfo = it.next();
        // Group entries are id»name; any third token is ignored.
        StringTokenizer tk = new StringTokenizer( grpInfo, "\u00bb" );
        String grpId = null;
        String grpName = null;
        if (tk.hasMoreTokens()) {
          grpId = tk.nextToken();
        }
        if (tk.hasMoreTokens()) {
          grpName = tk.nextToken();
        }
        Element targetEle = createElement( dom, targetsEle, AutomationXMLConstants.TARGET_KEY );
        if (grpId != null) {
          targetEle.setAttribute( AutomationXMLConstants.ID_KEY, grpId );
        }
        createElementWithText( dom, targetEle, AutomationXMLConstants.GROUP_KEY, grpName );
      } // while .. grp list
    } 
    
    if (meList != null) {
      
      Iterator<String> it = meList.iterator();
      
      while (it.hasNext()) {
        String meInfo = it.next();
        // Managed element entries are id»name, and they are parsed the same way as groups.
        StringTokenizer tk = new StringTokenizer( meInfo, "\u00bb" );
        String meId = null;
        String meName = null;
        if (tk.hasMoreTokens()) {
          meId = tk.nextToken();
        }
        if (tk.hasMoreTokens()) {
          meName = tk.nextToken();
        }
        Element targetEle = createElement( dom, targetsEle, AutomationXMLConstants.TARGET_KEY );
        if (meId != null) {
          targetEle.setAttribute( AutomationXMLConstants.ID_KEY, meId );
        }
        createElementWithText( dom, targetEle, AutomationXMLConstants.MANAGED_ELEMENT_KEY, meName );
      } // while .. me list
    } 
    
    if (mLogger.isLoggable( Level.FINER )) {
      mLogger.exiting( mClassName, "createTargetsElement" );
    }
    
    // The same element is returned whether or not it was attached to a parent.
    return targetsEle;
    
  } // createTargetsElement()
  
  
  /**
   * Only new plan data uses this locale. Data is loaded in the constructor, so a call made after
   * construction does not change the already loaded plans.
   */
  public void setLocale( Locale locale ) {
    mLocale = locale;
  }
  
  
  public static void main(String[] args) {

    // Null plans and a null logger select the sample plans and an anonymous logger.
    PlanXMLCreator xce = new PlanXMLCreator(null, null);
    
    File file = new File("C:\\testplans.xml");
    // Shows the file's write, read and exists flags and its path before export, to help explain a
    // failed write.
    System.out.println( "w=" + file.canWrite() + " r=" + file.canRead() +
        " e=" + file.exists() + " path=" + file.getPath() );
    String errMsg  = xce.createXMLFile( file );
    System.out.println("err=" + errMsg );
    
    
  } // main()
	
}
