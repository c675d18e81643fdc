/*
 * Holds the form state for the SNMPv3 credential profile editor as a JSF bean. It keeps the fields
 * of the profile being entered, the saved SNMPV3Profile objects, and a parallel list of SelectItem
 * entries shown by name. A page bean loads profiles through reset, then setSNMPV3Profiles, and
 * registers itself with setPageBean. addProfile, editSelectedProfile and removeTableEntry then
 * change both lists together, keeping entry i of items matched with entry i of profObjects, and
 * push the changed list back to the page bean. editingProfileName carries an editSelectedProfile
 * call over to the next addProfile, which then replaces the entry instead of appending one.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.wizard.SNMPV3Profile;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscSNMPv3Bean
{
   private static final String CLASSNAME = DiscSNMPv3Bean.class.getName();
   public static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

   /**
    * Managed-bean name that getInstance resolves as the expression #{discSNMPv3Config}.
    */
   public static final String SNMP_V3_CONFIG_BEAN_ALIAS = "discSNMPv3Config";
   /**
    * One entry per profile, with value and label both set to the trimmed profile name, at the same
    * index as its profile in profObjects; removeTableEntry and addProfile depend on that index
    * match.
    */
   private List<SelectItem>          items;
   /**
    * Stays null until reset or setSNMPV3Profiles supplies a list, so one of them must run before a
    * profile is added or removed. The same list object is handed to the page bean by
    * updatePageBeanProfiles.
    */
   private List<SNMPV3Profile>       profObjects;
   /**
    * Empty while a new profile is being entered; otherwise the name of the profile loaded by
    * editSelectedProfile, which addProfile looks up to replace.
    */
   private String                    editingProfileName = "";
   /**
    * Names chosen in the list; removeTableEntry handles all of them, editSelectedProfile only the
    * first.
    */
   private String[]                  selectedItems;
   private String                    buttonTypePressed = "";
   
   String  profileName;
   String  userID;
   String  authenProtocol;
   String  authenPassword;
   String  confirmAuthenPassword;
   String  privacyProtocol;
   String  privacyPassword;
   String  confirmPrivacyPassword;
   private String contextEngineName;
   private String contextEngineId;
   
   public  boolean                   preLoadCompleted = false;
   /**
    * Set by addProfile: true when isValidProfile rejected the dialog input, false after a profile
    * was stored.
    */
   private boolean                   inputError;
   // Indicate whether this bean is in the context of editing the default discovery profile
   private boolean                   editingDefaultProfile = false;
   
   /**
    * Shown by editSelectedProfile when a stored profile has a null or empty authentication
    * protocol.
    */
   public  static final String AUTH_PROTOCOL_NONE_VALUE         = "None";
   public  static final String AUTH_PROTOCOL_MD5_VALUE          = "MD5";
   public  static final String AUTH_PROTOCOL_SHA_VALUE          = "SHA";
   
   /**
    * Shown by editSelectedProfile when a stored profile has a null or empty privacy protocol.
    */
   public  static final String PRIV_PROTOCOL_NONE_VALUE         = "None";
   public  static final String PRIV_PROTOCOL_AES_VALUE          = "AES";
   public  static final String PRIV_PROTOCOL_DES_VALUE          = "DES";

   /**
    * Receives the profile list after each change; null after reset until setPageBean is called
    * again.
    */
   private DiscSNMPv3AbstractPageBean pageBean;

   /**
    * Only items is created here; profObjects remains null until a list is supplied.
    */
   public DiscSNMPv3Bean()
   {
      final String METHOD_NAME = "DiscSNMPv3Bean";
      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.entering( CLASSNAME, METHOD_NAME );
      }

      items = new ArrayList<SelectItem>();
   }

   /**
    * Looks the bean up through the current FacesContext by evaluating the alias expression, so it
    * needs an active JSF request.
    */
   public static DiscSNMPv3Bean getInstance()
   {
      FacesContext fc = FacesContext.getCurrentInstance();
      return (DiscSNMPv3Bean)fc.getApplication().createValueBinding( "#{" + SNMP_V3_CONFIG_BEAN_ALIAS + "}" ).getValue( fc );
   }

   public void setPageBean(DiscSNMPv3AbstractPageBean pageBean)
   {
      this.pageBean = pageBean;
   }
   
   /**
    * Clears both lists and detaches the page bean, so later changes are only logged until
    * setPageBean runs again. selectedItems is emptied only if it was set; a null stays null.
    */
   public void reset()
   {
      profObjects = new ArrayList<SNMPV3Profile>();
      items = new ArrayList<SelectItem>();
      if( selectedItems != null ) {
         selectedItems = new String[0];
      }
      pageBean = null;
   }

   public List<SNMPV3Profile> getSNMPV3Profiles()
   {
      return profObjects;
   }

   /**
    * Appends one SelectItem per profile to the existing items without clearing them, so it should
    * follow reset; otherwise a second call lists each name twice. The caller's list is kept by
    * reference, so later adds and removes here change it too.
    */
   public void setSNMPV3Profiles(List<SNMPV3Profile> profObjects)
   {
      this.profObjects = profObjects;
      
      for(SNMPV3Profile profile: this.profObjects){
    	  SelectItem item = new SelectItem( profile.getProfileName(), profile.getProfileName());
          items.add(item);
      }
   }

   public String getButtonTypePressed()
   {
      return buttonTypePressed;
   }

   public void setButtonTypePressed(String buttonTypePressed)
   {
      this.buttonTypePressed = buttonTypePressed;
   }
   

   public String getAuthenPassword()
   {
      return authenPassword;
   }

   public void setAuthenPassword(String authenPassword)
   {
      this.authenPassword = authenPassword;
   }

   public String getAuthenProtocol()
   {
      return authenProtocol;
   }

   public void setAuthenProtocol(String authenProtocol)
   {
      this.authenProtocol = authenProtocol;
   }



   public String getPrivacyPassword()
   {
      return privacyPassword;
   }

   public void setPrivacyPassword(String privacyPassword)
   {
      this.privacyPassword = privacyPassword;
   }

   public String getPrivacyProtocol()
   {
      return privacyProtocol;
   }

   public void setPrivacyProtocol(String privacyProtocol)
   {
      this.privacyProtocol = privacyProtocol;
   }



   public String getProfileName()
   {
      return profileName;
   }

   public void setProfileName(String profileName)
   {
      this.profileName = profileName;
   }

   public String getUserID()
   {
      return userID;
   }

   public void setUserID(String userID)
   {
      this.userID = userID;
   }

   public String getConfirmAuthenPassword()
   {
      return confirmAuthenPassword;
   }

   public void setConfirmAuthenPassword(String confirmAuthenPassword)
   {
      this.confirmAuthenPassword = confirmAuthenPassword;
   }

   public String getConfirmPrivacyPassword()
   {
      return confirmPrivacyPassword;
   }

   public void setConfirmPrivacyPassword(String confirmPrivacyPassword)
   {
      this.confirmPrivacyPassword = confirmPrivacyPassword;
   }

   public String getContextEngineId() {
	return contextEngineId;
   }

   public void setContextEngineId(String contextEngineId) {
	this.contextEngineId = contextEngineId;
   }

   public String getContextEngineName() {
	return contextEngineName;
   }

   public void setContextEngineName(String contextEngineName) {
	this.contextEngineName = contextEngineName;
   }

   public String getDditingProfileName()
   {
      return editingProfileName;
   }

   public void setEditingProfileName(String editingProfileName)
   { 
      this.editingProfileName = editingProfileName;
   }


   public void setInputError( boolean inputError )
   {
      this.inputError = inputError;
   }

   public boolean isInputError()
   {
      return inputError;
   }


   public void setItems(List<SelectItem> items)
   {
      this.items = items;

   }

   public List<SelectItem> getItems()
   {
      return items;
   }

   public void setSelectedItems(String[] items)
   {
      selectedItems = items;

   }

   public String[] getSelectedItems()
   {
      return selectedItems;
   }



   /**
    * Clearing the edited name makes the next addProfile append a new profile instead of replacing
    * one.
    */
   public void addButtonPressed()
   {
      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "addButtonPressed" );
      }

      // A new SNMP v3 profile is being created, so the profile name is not
      // being edited.
      editingProfileName = "";

      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "addButtonPressed" );
      }
   }

   /**
    * For each selected name, removes the first item whose value equals it, removes the profile at
    * the same index, and pushes the list to the page bean. Example: items A, B, C with B and C
    * selected leave only A. A name with no match is skipped, and selectedItems must not be null.
    */
   public void removeTableEntry() {

      for(int i=0; i<selectedItems.length; i++){
         String selectedItem = selectedItems[i];
         for(int j=0; j<items.size(); j++){
            SelectItem item = items.get(j);
            if(selectedItem.equals(item.getValue())){
               items.remove(j);
               profObjects.remove(j);
               updatePageBeanProfiles();               
               // At most one entry is removed per selected name; leaving the inner loop also stops
               // the scan once removal has shifted the remaining indexes.
               break;
            }
         }
      }
   }
   
   public void addProfile() {

      final String METHOD_NAME = "addProfile";
      
      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.entering( CLASSNAME, "addProfile" );
      }

      // On failure isValidProfile has already shown the error message, and the lists stay
      // unchanged.
      if (isValidProfile()) {
         SelectItem item = null;
         // Name and user ID are stored trimmed, so both must be non-null; the passwords are stored
         // exactly as typed.
         SNMPV3Profile prof = new SNMPV3Profile(false, getProfileName().trim(), getUserID().trim(), getAuthenProtocol(), getAuthenPassword(), getConfirmAuthenPassword(), getPrivacyProtocol(), getPrivacyPassword(), getConfirmPrivacyPassword(), getContextEngineName(), getContextEngineId());
         boolean createNewProfile = true;
         // A non-empty edited name means this save follows editSelectedProfile and should replace
         // that entry.
         if (editingProfileName.length() > 0) {
            if( LOGGER.isLoggable( Level.FINEST ) ) {
               LOGGER.log( Level.FINEST, "Finished editing profile: "+editingProfileName );
            }
            for (int i=0; i < items.size(); i++) {
               item = items.get(i);
               if (editingProfileName.equals(item.getValue())) {
                  // We found a match; remove the old select item and put in the new one.
                  items.remove(i);
                  // Removing at the same index from both lists and then appending to both keeps
                  // them aligned, but the edited profile moves to the end. Example: A, B, C with B
                  // saved under the new name D becomes A, C, D.
                  profObjects.remove(i);
                  profObjects.add(prof);
                  item = new SelectItem(getProfileName().trim(), getProfileName().trim());
                  items.add(item);
                  createNewProfile = false;
                  break;
               }
            }
         }
         // Reached when adding, or when the edited name no longer matches any item; either way the
         // profile is appended.
         if (createNewProfile) {
            if( LOGGER.isLoggable( Level.FINEST ) && editingProfileName.length() > 0 ) {
               LOGGER.log( Level.FINEST, "Edited profile "+editingProfileName+" was not found in the profile list" );
            }
            // We did not find a profile with this name; create a new one.
            if( LOGGER.isLoggable( Level.FINEST ) ) {
               LOGGER.logp( Level.FINEST,
                            CLASSNAME,
                            "addProfile",
                            "Creating a new profile" );
            }
            
            profObjects.add(prof);
            item = new SelectItem(getProfileName().trim(), getProfileName().trim());            

            items.add(item);
         }
         // Reset the saved name of the profile being edited.
         editingProfileName = "";

         // On success the whole list is pushed to the page bean so it sees the new or replaced
         // profile.
         setInputError(false);
         updatePageBeanProfiles();
      } else {
         setInputError(true);
      }

      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "addProfile" );
      }
   }

   /**
    * Hands over the live profObjects list, not a copy; with no page bean registered, only a
    * warning is logged.
    */
   private void updatePageBeanProfiles() {
      if (pageBean != null) {
         if( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.log( Level.FINER, "Calling setSNMPV3Profiles() on page bean: "+pageBean );
         }
         pageBean.setSNMPV3Profiles(profObjects);
      } else {
         if( LOGGER.isLoggable( Level.WARNING ) ) {
            LOGGER.log( Level.WARNING, "pageBean is null, cannot call setSNMPV3Profiles()" );
         }
      }
   }

   
   /**
    * Clears earlier messages, then fails on the first problem found: an empty trimmed name, then
    * mismatched authentication passwords, then mismatched privacy passwords. Each failure shows
    * its message and returns false; true means all checks passed.
    */
   private boolean isValidProfile() {
      boolean isValid = false;

      FacesContext fc = FacesContext.getCurrentInstance();
      ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().getRequest() );


      // Ensure that at least the profile name was supplied.
      if (getProfileName().trim().length() > 0) {
         isValid = true;
      } else {
         ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(),                               
                DiscoveryBaseBean.getStringForKey( "SNMPV3_PROFILE_NAME_REQUIRED" ) );
         return false;
      }
      
      // The password comparison is skipped when no protocol is set or it equals Value0; otherwise
      // the password must be non-null and equal its confirmation.
      if (getAuthenProtocol() != null && !getAuthenProtocol().equals("Value0")) {
          if (!getAuthenPassword().equals(getConfirmAuthenPassword())) {
              isValid = false;
              ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(),                               
                      DiscoveryBaseBean.getStringForKey( "SNMPV3_AUTH_PWD_NOT_MATCH" ) );
              return false;
          }
          // Nested inside the authentication check, so privacy passwords are compared only when
          // that check also applied.
          if (getPrivacyProtocol() != null && !getPrivacyProtocol().equals("Value0")) {
                if (!getPrivacyPassword().equals(getConfirmPrivacyPassword())) {
            
                  isValid = false;
                  ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(),                              
                      DiscoveryBaseBean.getStringForKey( "SNMPV3_PRIV_PWD_NOT_MATCH" ) );
                  return false;
                }
            
          }
              
      }
      
      return isValid;
   }   
   
   
   /**
    * Clearing the edited name makes a later addProfile treat its input as a new profile.
    */
   public void cancelProfile() {
      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "cancelProfile" );
      }

      // Reset the edited profile name.
      editingProfileName = "";

      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "cancelProfile" );
      }
   }

   /**
    * Copies the first selected profile into the form fields and records its name so that the next
    * addProfile replaces it.
    */
   public void editSelectedProfile() {
      final String METHOD_NAME = "editSelectedProfile";
      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.entering( CLASSNAME, "editSelectedProfile" );
      }

      String[] selectedRows = getSelectedItems();
      // With nothing selected the form is left as it was; selectedItems itself must not be null.
      if (selectedRows.length < 1) {
         return;
      }
      String selectedProfileName = selectedRows[0];
      SNMPV3Profile aSingleProfile = null;
      // Matching ignores case and the last match wins, so profiles named alpha and Alpha resolve
      // to the later one. The selected name must match a stored profile for the copying below to
      // work.
      for(Iterator <SNMPV3Profile> iter = profObjects.iterator(); iter.hasNext();) {
         SNMPV3Profile element = iter.next();
         String profileName = element.getProfileName();
         if (profileName.equalsIgnoreCase(selectedProfileName)) {
            aSingleProfile = element;
         }

      }

      setProfileName(aSingleProfile.getProfileName());
      editingProfileName = aSingleProfile.getProfileName();
      setUserID(aSingleProfile.getUserID());
      String authenProtocol = aSingleProfile.getAuthenProtocol();
      // A null or empty stored protocol is shown as None, so the form always has a protocol value.
      if (authenProtocol != null && authenProtocol.length() > 0) {
         setAuthenProtocol(authenProtocol);
      } else {
         setAuthenProtocol(AUTH_PROTOCOL_NONE_VALUE);
      }
      
      String privProtocol = aSingleProfile.getPrivacyProtocol();
      if (privProtocol != null && privProtocol.length() > 0) {
         setPrivacyProtocol(privProtocol);
      } else {
         setPrivacyProtocol(PRIV_PROTOCOL_NONE_VALUE);
      }
      
      // The confirmation fields are copied too, so saving without retyping passes the match checks
      // in isValidProfile.
      setAuthenPassword(aSingleProfile.getAuthenPassword());
      setConfirmAuthenPassword(aSingleProfile.getConfirmAuthenPassword());
      setPrivacyPassword(aSingleProfile.getPrivacyPassword());
      setConfirmPrivacyPassword(aSingleProfile.getConfirmPrivacyPassword());  
      setContextEngineName(aSingleProfile.getcontextEngineName());
      setContextEngineId(aSingleProfile.getContextEngineId());  

      if( LOGGER.isLoggable( Level.FINER ) ) {
         LOGGER.exiting( CLASSNAME, "editSelectedProfile" );
      }
   }

   /**
    * @return true if this bean is used while editing the default discovery profile
    */
   public boolean getEditingDefaultProfile()
   {
      return editingDefaultProfile;
   }
   
   public void setEditingDefaultProfile(boolean editingDefaultProfile)
   {
      this.editingDefaultProfile = editingDefaultProfile;
   }
   
   

}
