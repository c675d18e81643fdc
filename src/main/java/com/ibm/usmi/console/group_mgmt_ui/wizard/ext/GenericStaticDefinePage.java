package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.model.MemberForStaticGroupValidator;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * DefineGroup page of the group editor wizard, where manageable elements are related to this group as members.
 *
 * See {@link com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage}.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Corp.\n\n\n")
public class GenericStaticDefinePage extends GroupMgmtBaseBean
  implements IStaticDefinePage
{

  /**
   * The unique name of this page.
   */
  public static final String PAGE_NAME = "GenericStaticDefinePage";

  private static final String GENERIC_DEFINE_TITLE = "definePageTitle";
  private static final String GENERIC_STATIC_DEFINE_HEADING = "defineStaticPageHeading";

  /**
   * Oid of the location chosen on the type page; validate rejects any chosen element with this
   * oid, or any group that contains it at any depth.
   */
  private long m_parentGroupOid;

  /**the selected elements*/
  private List<IManageableElement> m_selectedElements = null;

  /**the value of our context chooser*/
  private List<INavNode> m_chooserValue = null;

  /**a list of selected elements' oids*/
  private List<Long> m_selectedOIDs = null;

  /**a list of original group members' oids (editing only)*/
  private List<Long> m_originalOIDs = null;

  /**oids newly added to the chooser while editing, kept when orphans were re-added*/
  private List<Long> m_newOIDs = null;

  /**the names of the groups which were re-added because removing them would orphan them*/
  private List<String> m_orphanNames = null;

  /**the selected member type (pre-filter items in chooser for convenience)*/
  private String m_memberType = null;
  /**
   * Member type before the last setMemberType call; performPreProcessing compares it with
   * m_memberType to decide whether to rebuild the chooser.
   */
  private String m_oldMemberType = null;

  /**the panel containing our context chooser and the message box*/
  private HtmlPanelBox m_panelBox = null;

  /**user selects members from here*/
  private UIContextChooser m_memberChooser = null;

  /**the hidden flag*/
  protected boolean m_hidden = false;

  /**are we editing a group? (if so, then we need this for validation)*/
  private boolean m_editing = false;

  /**the visited flag*/
  private boolean m_visited = false;

  /**the target (member) validator, used for task validation*/
  private MemberForStaticGroupValidator m_validatorTask = null;

  //logging statics
  private static final String CLASS = GenericStaticDefinePage.class.getName();
  private static final String PKG = GenericStaticDefinePage.class.getPackage().getName();
  private static final Logger logger = Logger.getLogger(PKG);


  /**
   * This page really has no type associated with it, so this does nothing.
   */
  @Override
  public void setGroupType(String groupType){
    //do nothing
  }

  /**
   * @param newMemberType - the new member type
   */
  @Override
  public void setMemberType(String newMemberType){
    // The old value must be captured before it is overwritten. Setting the same type twice makes
    // old and new equal, so the second call causes no rebuild.
    m_oldMemberType = m_memberType;
    m_memberType = newMemberType;
  }

  /**
   * Builds the page
   */
  private void buildPage(){

    FacesContext context = FacesContext.getCurrentInstance();

    //build the panel box
    m_panelBox = new HtmlPanelBox();
    m_panelBox.setId("staticDefinePanelBox");
    m_panelBox.setLayout("pageDirection");

    //build the message box
    m_panelBox.getChildren().add(createMessageBox(context));

    //build the chooser
    buildChooser(context);
    // Added after the message box, so the message box is the panel's first child and the chooser
    // its second.
    m_panelBox.getChildren().add(m_memberChooser);

  }

  /**
   * Builds the context chooser from which the user selects the list of group
   *  membership/target elements.
   *
   * @param context - the current faces context
   */
  private void buildChooser(FacesContext context){
    m_memberChooser = new UIContextChooser();
    m_memberChooser.setId("genericDefineMemberChooser");
    m_memberChooser.setAllResourcesDisabled(false);
    m_memberChooser.setModelID("USMI");

    // A binding rather than a fixed value, so the chooser reads and writes through getChooserValue
    // and setChooserValue on the managed bean named genericStaticDefinePage. A rebuilt chooser
    // therefore sees the same bean state.
    ValueBinding vb = context.getApplication()
      .createValueBinding("#{genericStaticDefinePage.chooserValue}");
    m_memberChooser.setValueBinding("value", vb);

    // Bound rather than set because performPreProcessing replaces m_validatorTask; the binding
    // resolves whichever validator is current.
    ValueBinding vbTask = context.getApplication()
      .createValueBinding("#{genericStaticDefinePage.validatorTask}");
    m_memberChooser.setValueBinding("task", vbTask);
  }

  /**
   * Creates the htmlMessageBox and returns it to the calling method.
   *
   * @param context - the FacesContext to build our message box from
   * @return panelGrid
   */
  private UIPanel createMessageBox(FacesContext context){

    //create the message box items
    NavHtmlPanelGrid mBoxGrid = new NavHtmlPanelGrid();
    mBoxGrid.setStyleClass("staticDefineMboxPanelGrid");
    mBoxGrid.setId("staticDefineMessageBoxGrid");
    mBoxGrid.setColumns(1);
    mBoxGrid.setWidth("100%");
    mBoxGrid.setRowClasses("centeredRow");
    mBoxGrid.setCellpadding("0");
    mBoxGrid.setCellspacing("0");
    UIFacesUtils.addAjaxRefreshSubmit(context, mBoxGrid);

    HtmlMessageBox messageBox = new HtmlMessageBox();
    messageBox.setId("staticDefineMessagebox");

    ValueBinding messageColBinding = context.getApplication().createValueBinding("#{messageBoxBean.messages}");
    messageBox.setValueBinding("messageCollection", messageColBinding);

    Class[] rArgs = new Class[1];
    rArgs[0] = ResponseEvent.class;
    // The listener signature takes exactly one ResponseEvent argument, matching rArgs.
    MethodBinding responseListenerBinding = context.getApplication().createMethodBinding("#{messageBoxBean.handleResponse}", rArgs);
    messageBox.setResponseListener(responseListenerBinding);

    messageBox.setStyleClass("taskInfo");
    // Immediate, so the message box's events are handled in the apply-request-values phase, before
    // the page's values are validated.
    messageBox.setImmediate(true);
    messageBox.setCloseLinkVisible(true);

    mBoxGrid.getChildren().add(messageBox);

    return mBoxGrid;
  }

  /**
   * The selected items from the chooser.
   *
   * @return selected items (in chooser)
   */
  public List<INavNode> getChooserValue(){
    return m_chooserValue;
  }

  /**
   * Sets the chooser value. When editing, groups which would be orphaned by
   *  the new selection are added back and their names are recorded.
   *
   * @param value - the value
   */
  public void setChooserValue(List<INavNode> value){
    String METHOD = "setChooserValue";
    //only for editing purposes will we use this to control user's actions.
    if(m_editing){

      //keep the names of those items which were re-added.
      m_orphanNames = null;

      //get the list of selected OIDs
      List<Long> selOids = getOids(value);

      //are we orphaning any groups here?
      List<IGroup> orphans = getOrphans(m_originalOIDs, selOids);

      //has orphaning occured?
      if(orphans != null){

        //log this
        if(logger.isLoggable(Level.WARNING))
          logger.logp(Level.WARNING, CLASS, "setChooserValue", "User attempted" +
            " to orphan one or more groups.");

        //add the orphans back and remember their names
        if(m_orphanNames == null)
          m_orphanNames = new ArrayList<String>();

        // Orphans are appended to the caller's list itself, and their names are recorded in the
        // same order. Example: original members {10, 20}, user submits {20, 30}, group 10 would be
        // orphaned, so the value becomes {20, 30, 10}.
        Iterator<IGroup> it = orphans.iterator();
        while(it.hasNext()){
          IGroup orphan = it.next();
          value.add(new UsmiGroupNode(orphan));
          m_orphanNames.add(orphan.getName());
        }

        //now set the value
        m_chooserValue = value;

        // Skips the plain assignment below; both paths store the same list.
        return;
      }
      else
        m_orphanNames = null;
    }

    //just set the value
    m_chooserValue = value;
  }


  /**
   * @return the target validator task
   */
  public MemberForStaticGroupValidator getValidatorTask(){
    return m_validatorTask;
  }

  /**
   * @return the orphan names (if any)
   */
  public List<String> getOrphanNames(){
    return m_orphanNames;
  }


  /**
   * Iterates through the list of uinavnodes from the context chooser,
   *  and compiles a list of their oids.
   *
   * @return a list of longs (oids)
   */
  private List<Long> getOids(List<INavNode> navNodes){
    List<Long> oids = new ArrayList<Long>();
    if(navNodes != null){
      Iterator<INavNode> it = navNodes.iterator();
      while(it.hasNext()){
        INavNode n = it.next();
        // A null list gives an empty list, not null. Order follows the chooser, and duplicates are
        // kept.
        oids.add(Long.valueOf(n.getNodeId().getUniqueId()));
      }
    }
    return oids;
  }

  /*
   * WIZARD METHODS
   */

  /**
   * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage#isVisited()
   */
  @Override
  public boolean isVisited(){
    return m_visited;
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
   */
  public String getWizardTOCTitle(){
    return getString(GENERIC_DEFINE_TITLE);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
   */
  public String getWizardTitle(){
    return getString(GENERIC_DEFINE_TITLE);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
   */
  public String getWizardDescription(){
    return getString(GENERIC_STATIC_DEFINE_HEADING);
  }

  //--------------------------------------------
  // implement methods of IWizardPage
  //--------------------------------------------

  /**
   * Return the name of this page.
   *
   * @return pageName
   */
  @Override
  public String getPageName(){
    return PAGE_NAME;
  }

  /**
   * Sets the hidden property.
   *
   * @param hidden - the hidden flag
   */
  @Override
  public void setHidden(boolean hidden){
    m_hidden = hidden;
  }

  /**
   * Gets the hidden property.
   *
   * @return isHidden
   */
  public boolean isHidden(){
    return m_hidden;
  }

  /**
   * Perform any processing necessary before validating the page. This method
   *  is invoked after the faces processing of the page is complete.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
   */
  public void performPostProcessing(){

    //set the orphans flag in the group editor summary
    GroupEditorSummaryPage.getInstance().setHasOrphans((m_orphanNames != null && !m_orphanNames.isEmpty()));

    //when orphans were re-added while editing, remember the oids newly added to the chooser
    //so they are added again when the chooser value is rebuilt in performPreProcessing.
    if(m_editing && (m_orphanNames != null && !m_orphanNames.isEmpty())){

      //init our new oids list
      m_newOIDs = new ArrayList<Long>();

      //get the oids in the chooser
      List<Long> chooserOids = getOids(m_chooserValue);

      //get the new oids (not in origin list)
      for(Long oid : chooserOids){
        // m_originalOIDs is assigned in the same branch that sets m_editing to true. Continuing
        // the example above: chooser oids {20, 30, 10} against original {10, 20} leave m_newOIDs =
        // {30}. Re-added orphans were original members, so they never count as new.
        if(!m_originalOIDs.contains(oid))
          m_newOIDs.add(oid);
      }
    }

    //clear all messages
    ErrorMessageHelper.removeAllMessages(getPortletSession());
  }

  /**
   * Perform any processing necessary before rendering the page. This method
   *  is invoked before any faces processing is done.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
   */
  public void performPreProcessing(){

    //log the fact we're here
    String METHOD = "performPreProcessing";
    if(logger.isLoggable(Level.FINER))
      logger.entering(CLASS, "performPreProcessing");

    //grab an instance of the state machine and the type bean
    GroupEditorStateMachine stateMachine = GroupEditorStateMachine.getInstance();
    GroupEditorTypePageBean typeBean = GroupEditorTypePageBean.getInstance();

    //clear our list of selected elements
    if(stateMachine.backWasPressed() && m_orphanNames == null){
      // Going back with no orphans drops the cached selections, so getSelectedOIDs and
      // getSelectedElements recompute them on their next call. When orphans were recorded, the
      // caches are kept.
      m_selectedElements = null;
      m_selectedOIDs = null;
    }
    else{
      //rebuild the chooser if we have to
      FacesContext context = FacesContext.getCurrentInstance();
      // Rebuild when the type changed, or when it was set for the first time. Example: null to "X"
      // rebuilds, "X" to "X" does not, "X" to null rebuilds, and null to null does not.
      if(m_oldMemberType != null && !m_oldMemberType.equals(m_memberType)
          || m_oldMemberType == null && m_memberType != null){

        //null check on chooser
        if(m_memberChooser != null){
          // The old chooser is removed and destroyed before the new one is added. Both use the id
          // "genericDefineMemberChooser", so keeping both would give two children of the panel the
          // same id.
          if(m_panelBox != null)
            m_panelBox.getChildren().remove(m_memberChooser);
          m_memberChooser.destroy(context);
        }
        buildChooser(context);
        if(m_panelBox != null)
          m_panelBox.getChildren().add(m_memberChooser);
      }

      //build our validator task
      IGroup targetGroup = null;
      // For any task other than edit, targetGroup stays null when passed to the validator.
      if(stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.editGroup"))
        targetGroup = stateMachine.getTargetGroup();
      m_parentGroupOid = typeBean.getLocation().getObjectID();
      m_validatorTask = new MemberForStaticGroupValidator(targetGroup, typeBean.getGroupMemberTypeObject());
    }

    //if we're editing then initialize members list and the last selected elements list
    if(stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.editGroup")){

      m_editing = true;

      // When editing, the chooser value is rebuilt from the stored members on every visit. Unsaved
      // additions survive only through m_newOIDs.
      List<Long> oids = stateMachine.getTargetGroup().getGroupMemberIdentifiers();
      m_originalOIDs = oids;
      m_chooserValue = new ArrayList<INavNode>();

      IManageableElementService meSvc = UsmiService.ManageableElement;
      // Without the element service, the chooser value stays an empty list.
      if(meSvc != null){
        List<IManageableElement> mes = meSvc.getByID(oids);
        for(IManageableElement me : mes)
          m_chooserValue.add(new UsmiMeNode(me));

        //add the newly selected elements again
        if(m_newOIDs != null && !m_newOIDs.isEmpty()){

          List<IManageableElement> newMEs = meSvc.getByID(m_newOIDs);
          for(IManageableElement newME : newMEs)
            m_chooserValue.add(new UsmiMeNode(newME));

          //clear this
          m_newOIDs.clear();
        }
      }
    }
    else if(stateMachine.isCreateWithTargets()){
      //this is an in place create with targets
      m_editing = false;
      m_originalOIDs = null;
      m_chooserValue = new ArrayList<INavNode>();

      List<IManageableElement> targets = stateMachine.getCreateTargets();
      for(IManageableElement target : targets)
        m_chooserValue.add(new UsmiMeNode(target));

      //show the message that a directed create was initiated
      if(!stateMachine.isCreateLaunchedFromHS())
        displayMessage("targetedModeStaticMsg");
    }
    else{
      //creating a new static group
      m_editing = false;
      m_originalOIDs = null;
      // For a plain create the chooser value is null, so getSelectedOIDs logs a severe message and
      // returns an empty list.
      m_chooserValue = null;
    }

    //log that we're exiting
    if(logger.isLoggable(Level.FINER))
      logger.exiting(CLASS, "performPreProcessing");

  }

  /**
   * Reset the values defined in this page and return them to their initial state.
   *  This method is invoked when a wizard is cancelled.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
   */
  public void reset(){
    m_originalOIDs = null;
    m_selectedOIDs = null;
    m_newOIDs = null;
    m_editing = false;
    m_selectedElements = null;
    // Nulling the panel and chooser makes the next getPage call build the page from scratch.
    m_memberChooser = null;
    m_chooserValue = null;
    m_memberType = null;
    m_oldMemberType = null;
    // Reset leaves the page hidden; a page set constructor decides visibility again.
    m_hidden = true;
    m_panelBox = null;
    m_orphanNames = null;
    m_visited = false;
  }

  /**
   * Validate the values defined in this page.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
   */
  public PageStatus validate(boolean displayMessages){
    boolean valid = true;

    //compile a list of members whose types are invalid, and parents (if any)
    StringBuffer invalidTargetList = new StringBuffer();
    StringBuffer parentTargetList = new StringBuffer();

    //loop through each element in our defined chooser value
    for(INavNode oneSelectedItem : m_chooserValue){

      // Type check and loop check run independently in one pass, so one item can appear in both
      // error lists. Labels are joined as "A, B".
      if(!m_validatorTask.validateTarget(oneSelectedItem)){
        valid = false;
        if(invalidTargetList.length() > 0)
          invalidTargetList.append(", ");
        invalidTargetList.append(oneSelectedItem.getLabel());
      }

      //elements cannot be their own parents (circular structures (loops)), or have parents as children
      if(oneSelectedItem instanceof UsmiMeNode){
        //check if the element is the current group
        UsmiMeNode meNode = (UsmiMeNode)oneSelectedItem;
        IManageableElement me = meNode.getManageableElement();

        //loop check (only iff groups)
        if(me.getObjectID() == m_parentGroupOid || isParent(me)){
          valid = false;
          if(parentTargetList.length() > 0)
            parentTargetList.append(", ");
          parentTargetList.append(oneSelectedItem.getLabel());
        }
      }
    }

    //display the message if we have at least one element for the various error messages
    if(invalidTargetList.length() > 0)
      displayMessage("invalidMETypeError", m_memberType, invalidTargetList.toString());
    if(parentTargetList.length() > 0)
      displayMessage("parentError", parentTargetList.toString());

    //returns the valid status of this page
    if(valid)
      return PageStatus.VALID;
    else
      return PageStatus.ERROR;
  }

  /**
   * Returns true if the given IManageableElement is a parent (or parent has
   *  parent...) of this group, which is not allowed.
   *
   * @param elem - check if this element has this group as a child/subchild of any order.
   * @return isParent
   */
  private boolean isParent(IManageableElement elem){

    // Depth-first walk over group members. Non-groups give false, null members are skipped, and
    // the walk returns on the first match.
    if(elem instanceof IGroup){

      IGroup group = (IGroup)elem;
      IGroupMemberIterator groupIt = group.getGroupMemberIterator();
      while(groupIt.hasNext()){

        IManageableElement member = groupIt.next();
        if(member != null){

          //check down this path
          if(member.getObjectID() == m_parentGroupOid
              || isParent(member))
            return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the widget which will be displayed on this page,
   *  in this case, a panelbox containing the message box
   *  and the context chooser.
   *
   * @return the page to display
   */
  public UIComponent getPage(){

    //build the page if necessary
    if(m_panelBox == null)
      buildPage();

    // Built once and reused until reset clears m_panelBox.
    return m_panelBox;
  }

  /*
   * PUBLIC METHODS
   */

  /**
   * Returns the selected element IDs. This method will initialize
   *  the selected members list from the context chooser value
   *  on the first call.
   *
   * @return a list of the selected elements' oids
   */
  @Override
  public List<Long> getSelectedOIDs(){

    String METHOD = "getSelectedOIDs";
    if(logger.isLoggable(Level.FINER))
      logger.entering(CLASS, "getSelectedOIDs");

    // Computed once and cached; later chooser changes are not reflected until back is pressed with
    // no orphans, or the page is reset. A null chooser value caches an empty list.
    if(m_selectedOIDs == null){

      m_selectedOIDs = new ArrayList<Long>();

      if(m_chooserValue != null){

        Iterator<INavNode> it = m_chooserValue.iterator();
        while(it.hasNext()){
          INavNode n = it.next();
          m_selectedOIDs.add(Long.valueOf(n.getNodeId().getUniqueId()));
        }
      }
      else{
        if(logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE, CLASS, "getSelectedOIDs", "Value from chooser is null.");
      }
    }

    if(logger.isLoggable(Level.FINER))
      logger.exiting(CLASS, "getSelectedOIDs");

    return m_selectedOIDs;
  }

  /**
   * Returns the manageable elements selected on this page.
   *
   * @return a list of the selected elements
   */
  public List<IManageableElement> getSelectedElements(){

    if(m_selectedElements == null){

      IManageableElementService elementService = UsmiService.ManageableElement;
      List<Long> elementOIDs = getSelectedOIDs();
      // Built from the cached oids, so it goes stale together with getSelectedOIDs.
      m_selectedElements = elementService.getByID(elementOIDs);
    }

    return m_selectedElements;
  }

  /**
   * Returns the instance of this bean from the faces context.
   *
   * @return an instance of the bean
   */
  public static GenericStaticDefinePage getInstance(){
    FacesContext fc = FacesContext.getCurrentInstance();
    // Resolves the same managed bean name the chooser bindings use, so this returns the instance
    // they read and write.
    GenericStaticDefinePage instance = (GenericStaticDefinePage)
      fc.getApplication().createValueBinding("#{genericStaticDefinePage}").getValue(fc);
    return instance;
  }

  /**
   * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage#setVisited(boolean)
   */
  @Override
  public void setVisited(boolean visited){
    m_visited = visited;
  }

  /**
   * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage#setGroup(com.ibm.usmi.services.group.IGroup, boolean)
   */
  @Override
  public boolean setGroup(IGroup group, boolean newGroup){
    //nothing to set for static groups
    return true;
  }

}
