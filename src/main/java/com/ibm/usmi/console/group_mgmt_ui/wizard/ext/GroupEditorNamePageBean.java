package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.group.IGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Name page of the group editor wizard.
 *
 * See {@link com.ibm.usmi.console.faces.model.IWizardPage}.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Corp.\n\n\n")
public class GroupEditorNamePageBean extends GroupMgmtBaseBean
  implements IWizardPage
{

  /**
   * The unique name of this page.
   */
  public static final String PAGE_NAME = "NamePage";

  /**resource bundle keys*/
  private static final String NAMEPAGE_TITLE = "namePageTitle";
  private static final String NAMEPAGE_HEADING = "namePageHeading";

  /**the set of "reserved" names (avoids duplicates of names in edit grp wiz)*/
  private static NavigableSet<String> s_reservedNames = new ConcurrentSkipListSet<String>();

  /**the name of the group*/
  private String name = "";

  /**is the 'Name' field readonly?*/
  private boolean nameReadonly = false;

  /**the description of the group*/
  private String description = "";

  /**is the 'Description' field readonly?*/
  private boolean descriptionReadonly = false;

  /**are we editing a group?*/
  private boolean editing = false;

  /**we've never been here before- reassures checking for 'editing'*/
  private boolean firstLoad = true;

  /**editing only: old name*/
  private String oldName = null;

  //logging statics
  private static final String CLASS = GroupEditorNamePageBean.class.getName();
  private static final String PKG = GroupEditorNamePageBean.class.getPackage().getName();
  private static final Logger logger = Logger.getLogger(PKG);


  /**
   * Initializes the fields on the first call.
   */
  public void init(){
    // updateFields runs once per wizard run; reset sets firstLoad back to true so the next run
    // reloads from the state machine.
    if(firstLoad){
      updateFields();
      firstLoad = false;
    }
  }

  /**
   * Removes this bean's name from the reserved names.
   */
  public void cleanUp(){

    //remove the entry from the reserved names set
    if(name != null)
      s_reservedNames.remove(name);
  }

  /**
   * Returns the name of the defined group.
   *
   * @return groupName
   */
  public String getName(){

    //initialize the fields on first render
    init();

    return name;
  }

  /**
   * Sets the name of the defined group.
   *
   * @param name - the group's name
   */
  public void setName(String name){
    this.name = name;
  }

  /**
   * Returns true if the name field is readOnly.
   *
   * @return nameReadonly
   */
  public boolean isNameReadonly(){

    //initialize the fields on first render
    init();

    return nameReadonly;
  }

  /**
   * Denotes if the name field is readOnly.
   *
   * @param readonly - is the field readonly?
   */
  public void setNameReadonly(boolean readonly){
    nameReadonly = readonly;
  }

  /**
   * Returns the description of the defined group.
   *
   * @return groupDescription
   */
  public String getDescription(){
    return description;
  }

  /**
   * Sets the description of the defined group.
   *
   * @param description - the group's description
   */
  public void setDescription(String description){
    this.description = description;
  }

  /**
   * Returns true if the description field is readOnly.
   *
   * @return descriptionReadonly
   */
  public boolean isDescriptionReadonly(){

    //initialize the fields on first render
    init();

    return descriptionReadonly;
  }

  /**
   * Denotes if the description field is readOnly.
   *
   * @param readonly - is the field readonly?
   */
  public void setDescriptionReadonly(boolean readonly){
    descriptionReadonly = readonly;
  }

  /**
   * Checks to see if a duplicate group already exists with
   *  the name defined.
   *
   * @return isDuplicateName
   */
  private boolean isDuplicateName(boolean considerReservedNames){

    String METHOD = "isDuplicateName";

    //check if we're being considered
    if(considerReservedNames && s_reservedNames.contains(name))
      return true;

    //make sure we have the group service
    if(UsmiService.Group == null){
      if(logger.isLoggable(Level.SEVERE))
        logger.logp(Level.SEVERE, CLASS, "isDuplicateName", "Group service is null.");

      // A missing group service counts as no duplicate, so the name is accepted.
      return false;
    }

    //loop through all the groups in the datastore and check for duplicates
    List<IGroup> allGroups = UsmiService.Group.getAll();

    if(allGroups != null){

      Iterator<IGroup> it = allGroups.iterator();
      while(it.hasNext()){

        IGroup group = it.next();

        // The datastore comparison ignores case, so "Lab" matches "LAB". The reserved-name check
        // above uses the set's exact string match.
        if(group.getName().equalsIgnoreCase(name)){
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Updates our page's fields according to the state machine.
   */
  private void updateFields(){

    //grab an instance of the state machine
    GroupEditorStateMachine stateMachine = GroupEditorStateMachine.getInstance();

    if(stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.editGroup")){

      //grab the properties off the group
      Property nameProp = stateMachine.getTargetGroup().getProperty("DisplayName", NavLocale.current());
      Property descProp = stateMachine.getTargetGroup().getProperty("Description", NavLocale.current());

      //update the first render fields with group values
      editing = true;
      name = nameProp.getDisplayValue();
      // The property reports read-only as an int; only 1 means read-only.
      nameReadonly = (nameProp.isReadOnly() == 1) ? true : false;
      oldName = name; //editing only

      description = descProp.getDisplayValue();
      descriptionReadonly = (descProp.isReadOnly() == 1) ? true : false;

      // A description that is null or the literal text "null" is shown as empty.
      if(description == null || description.equals("null"))
        description = "";

    }
    else{
      editing = false;
      oldName = null; //if it was set before, it's needed to null here
    }
  }

  /**
   * Checks if the name of the group can be accepted to the namespace.
   *
   * @return the valid status of this page
   */
  public PageStatus validate(boolean displayMessages){
    String METHOD = "validate";

    logger.entering(CLASS, "validate");

    //check dupes
    boolean nameValid = isNameValid(true);

    if(!nameValid){
      //log and display a message
      if(logger.isLoggable(Level.SEVERE))
        logger.logp(Level.SEVERE, CLASS, "validate", "Group name already exists");
      displayMessage("duplicateGroupNameMessage");
    }

    logger.exiting(CLASS, "validate");

    //reserve the name and return a valid status
    if(nameValid){
      // The set is static, so a reserved name is seen by every instance of this bean in the class
      // loader. Another wizard validating the same name with reserved names considered then fails.
      // The entry is removed again by performPreProcessing, reset and cleanUp.
      s_reservedNames.add(name);
      return PageStatus.VALID;
    }
    else{
      return PageStatus.ERROR;
    }
  }

  /**
   * Returns true if the name of this group is valid.
   *
   * @return isNameValid
   */
  protected boolean isNameValid(boolean considerReservedNames){

    //trim the name
    name = name.trim();
    // The name is trimmed in place, so the stored and reserved value is the trimmed one.
    if(editing){
      // An unchanged name, compared ignoring case, skips the duplicate check, so renaming "Lab" to
      // "LAB" is accepted.
      if(!oldName.equalsIgnoreCase(name) && isDuplicateName(considerReservedNames))
        return false;
    }
    else{
      if(isDuplicateName(considerReservedNames))
        return false;
    }

    return true;
  }


  //----------------------------
  // implement methods of IWizardPage
  //----------------------------
  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
   */
  public String getWizardTOCTitle(){
    return getString(NAMEPAGE_TITLE);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
   */
  public String getWizardTitle(){
    return getString(NAMEPAGE_TITLE);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
   */
  public String getWizardDescription(){
    return getString(NAMEPAGE_HEADING);
  }
  /**
   * Return the name of this page.
   *
   * @return pageName
   */
  public String getPageName(){
    return PAGE_NAME;
  }

  /**
   * This page is never hidden.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
   */
  public boolean isHidden(){
    return false;
  }

  /**
   * Perform any processing necessary before rendering the page. This method
   *  is invoked before any faces processing is done.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
   */
  public void performPreProcessing(){

    //remove this bean's entry (we're going next or previously, so we're not current "reserved")
    if(name != null)
      s_reservedNames.remove(name);

  }

  /**
   * Perform any processing necessary before validating the page. This method
   *  is invoked after the faces processing of the page is complete.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
   */
  public void performPostProcessing(){

    //clear all messages
    ErrorMessageHelper.removeAllMessages(getPortletSession());

  }

  /**
   * Reset the values defined in this page and return them to their initial state.
   *  This method is invoked when a wizard is cancelled.
   *
   * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
   */
  public void reset(){
    //remove ourselves from the reserved names list
    if(name != null)
      s_reservedNames.remove(name);

    // name is null after reset; cleanUp, performPreProcessing and reset guard on null before using
    // the set.
    name = null;
    description = null;
    editing = false;  //either way we'll reset this
    firstLoad = true; //reset this bean to first load status
    oldName = null;
  }

  /*
   * PUBLIC METHODS
   */

  /**
   * Returns the instance of this bean from the faces context.
   *
   * @return an instance of the bean
   */
  public static GroupEditorNamePageBean getInstance(){
    FacesContext fc = FacesContext.getCurrentInstance();
    // Looks up the managed bean named groupEditorNameBean.
    return (GroupEditorNamePageBean)
      fc.getApplication().createValueBinding("#{groupEditorNameBean}").getValue(fc);
  }

}
