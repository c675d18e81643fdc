package com.syrerio.twg.alertmgr;

import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeModel;

public class TWGEventFilterDialog extends TWGEventFilterGUI
    implements ActionListener, CommandCompleteListener, WindowAttributeListener, ListSelectionListener, ItemListener, KeyListener
{

  IEventType [] _types                                          = null;
  private TWGEventTaskFrame parentFrame                         = null;
  private TWGSimpleEventFilter filter                           = null;
  private boolean renaming                                      = false;
  private JTree typeTree                                        = null;
  private boolean gotTypes                                      = false;
  private boolean modified                                      = false;  
  private Object consoleClosingLock                             = new Object();
  private int ioPendingCnt                                      = 0;
  private boolean consoleClosed                                  = false;

  //Event node
  private JList iEventList                                      = null;
  private StringSortSet iEventListSortSet                       = new StringSortSet();
  private JButton eventadd                                      = null;
  private JButton eventdelete                                   = null;
  private JTextField iEventTextField                            = null;
  private String iIBMprefixKey                                  = "OS/400.msgq";
  private String displayPrefix                                  = family+"."+msgq;
  private JList xiEventList                                     = null;
  private StringSortSet xiEventListSortSet                      = new StringSortSet();
  private JButton xeventadd                                     = null;
  private JButton xeventdelete                                  = null;
  private JTextField xiEventTextField                           = null;
  private Hashtable publishedIBmiEventTypes                     = new Hashtable();
  
  private boolean gotSysVars                                    = false;
  private TWGDetail[] sysVars                                   = null;
  private Vector initTabs                                       = new Vector();
  private HashMap eventTypeDetails                              = new HashMap();
  private TWGEventTypeTreeObj lastCatNode                       = null;
  
  private void buildTree(JTree tree, HashMap treeHash) {
    if (tree == null || _types == null) return;
    TWGEventTypeTreeObj root = (TWGEventTypeTreeObj) tree.getModel().getRoot();
    if (root == null) return;

    boolean showAllTree = false;
 
    for (int i=0; i<_types.length; i++) {
      if (_types[i] == null) continue;
      
      String [] categories = _types[i].getComponentCategory(Locale.getDefault());
      String [] uglyCats = _types[i].getComponentCategory();
      _types[i].getClass().getSimpleName();
      TWGEventTypeTreeObj typeNode = null;
      String [] excludeCategories = _types[i].getComponentCategory();
      
      // remember published OS/400 types by key
      if(categories != null && categories.length > 0 && excludeCategories[0].equals("OS/400")){
        String key = getKey(_types[i]);
        if(key != null) publishedIBmiEventTypes.put(key,_types[i]);
      }
      boolean includeType = true;
      // The include check applies only to types that have categories.
      if(categories != null && categories.length > 0){
        includeType = isIncludeEventType(_types[i]);
        if(showAllTree == true) includeType = true;
      }
      
      if (categories != null && categories.length > 0 && includeType) {
        //check to see if top level - category - exists
        TWGEventTypeTreeObj catNode = (TWGEventTypeTreeObj) treeHash.get(uglyCats[0]);
        if (catNode == null) {
          catNode = new TWGEventTypeTreeObj(categories[0], uglyCats[0], 1);
          ((DefaultTreeModel)tree.getModel()).insertNodeInto(catNode, root, 0);
          addSortedNode (root, catNode, tree, 0);
          treeHash.put(uglyCats[0], catNode);
        }
        // Later lookups of the type node search under the last category node as left by
        // buildCategoryTree.
        lastCatNode = catNode;
        buildCategoryTree(tree,catNode, categories, uglyCats,1);
        //then build type...
        typeNode = null;
        String compType = _types[i].getComponentType(Locale.getDefault());
        String uglyCompType = _types[i].getComponentType();
        
          // get component type node
        for (int x=0; x<lastCatNode.getChildCount(); x++) {
          TWGEventTypeTreeObj obj = (TWGEventTypeTreeObj) lastCatNode.getChildAt(x);
          String uglyName = obj.getUglyName();
          
          // An existing child is reused only if it is a level 2 (type) node with the same
          // unlocalized type name. Levels run 1 category, 2 type, 3 condition, 4 value.
          if (uglyName != null && uglyName.equals(uglyCompType) && obj.getType() == 2) {
            typeNode = obj;
            break;
          }
        }

        // With no localized type name no type node is made, and the type's conditions are skipped.
        if (typeNode == null && compType != null)
        {          
          typeNode = new TWGEventTypeTreeObj(compType, uglyCompType, 2);
          typeNode.setUserObject(_types[i]); // save a ref to the eventType
          addSortedNode (lastCatNode, typeNode, tree, 0);
        }

        _types[i].getDetails();
        //build condition tree
        if (typeNode != null) {
          List l = _types[i].getConditionTypes();

          if (l != null) {
            for (int x=0; x<l.size(); x++) {
              IEventConditionType condType = (IEventConditionType)l.get(x);
              if (condType == null) continue;
              
              String displayName = condType.getLabel(Locale.getDefault());
              TWGEventTypeTreeObj condNode = new TWGEventTypeTreeObj(displayName, condType.getConditionType(), 3);
              condNode.setUserObject(condType); // save a ref to the condition obj
              addSortedNode (typeNode, condNode, tree, 0);

              List<IEventConditionValue> valList = condType.getValues();
              
              if (valList != null) {
                for (int v=0; v<valList.size(); v++) {
                  IEventConditionValue value = valList.get(v);
                  if (value == null) continue;

                  displayName = value.getLabel(Locale.getDefault());
                  TWGEventTypeTreeObj valNode = new TWGEventTypeTreeObj(displayName, value.getConditionValue(), 4);
                  valNode.setUserObject(value); // save a ref to the condition-value obj
                  addSortedNode (condNode, valNode, tree, 0);                  
                }
              }
            }
          }
        }
      }
    }     
  }
 
  private void addSortedNode(TWGEventTypeTreeObj parent, TWGEventTypeTreeObj node, JTree tree, int skip)
  {
    if (parent == null || node == null || tree == null) return;
    TWGEventTypeTreeObj currNode = null;
    String currLabel, ufLabel;
    int cmp, len, bottom, top, mid, bestgt;
    TWGEventTypeTreeObj root = (TWGEventTypeTreeObj)tree.getModel().getRoot();

    // Finds the first child whose name is not less than the new node's and inserts there. Equal
    // names go before the existing ones, and a null name on either side counts as equal. The first
    // skip children are never compared. Example: children A, C, E and new D: mid=1 (C<D) moves
    // bottom to 2, mid=2 (E>=D) sets bestgt=2, so D lands between C and E.
    synchronized(root) {
      len = parent.getChildCount();
      bottom = skip;
      top = len-1;
      mid = 0;
      bestgt = len;

      // binary search for where to add this object
      while (top >= bottom) {
        mid = (top+bottom)/2;
        currNode = (TWGEventTypeTreeObj)parent.getChildAt(mid);
        currLabel = currNode.getName();
        ufLabel = node.getName();
        cmp = 0; 

        if (currLabel != null && ufLabel != null)
          cmp = currLabel.compareTo(ufLabel);

        if (cmp < 0) // mid < object
          bottom = mid+1;

        else {
          bestgt = mid;
          top = mid-1;
        }
      }

      // bestgt stays at len when every compared child sorts lower, so the node is appended.
      if (bestgt >= len)
        parent.add(node);

      else
        parent.insert(node, bestgt);

      ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(parent);
    }
  }
  
  private void getEventTypes()
  {
    // Only return code 4099 counts as failure; any other code sets gotTypes.
    if (sendGetEventSchemasCmd() == 4099L)
    {
      TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending GetAllEventSchemasCommand");
      System.out.println("Send GetEventSchemas failed!");
    }
    else
      gotTypes = true;
  }

  //keeps the details of each event type, by key
  private void createBackupDetails() {
    for(int i = 0; i<_types.length;i++){
      IEventType typeOne = _types[i];
      IEventTypeDetail eventDetail = typeOne.getDetails();
      // Only types with at least one detail and a non-null key are kept.
      if(eventDetail != null)
      {
        int num = eventDetail.getNumDetails();
        if(num>0){
          String key = getKey(typeOne);
          if(key != null) eventTypeDetails.put(key,eventDetail);
        }
      }
    }
  }
  
  //sends the GetEventSchemas command synchronously and stores the returned types
  private long sendGetEventSchemasCmd()
  {
    long rc = -1;
    ServiceNode sn = null;
    try {
      sn = new ServiceNode();
      sn.Create();
      TWGGetEventSchemasCmd cmd = new TWGGetEventSchemasCmd(Locale.getDefault());
      sn.SendCommand(cmd);
      rc = cmd.ReturnCode();
      // _types is replaced only when the reply has children. Otherwise the earlier value stays,
      // and while it is null buildTree does nothing.
      if (cmd.getNumChildren() > 0)
      {
        _types = cmd.getSchemas();
        createBackupDetails();
      }
      sn.Close();
      sn = null;
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendGetEventSchemasCmd: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendGetEventSchemasCmd: exception!", ex); }
    return rc;
  }
 
  //requests the system variables asynchronously
  private void getSysVars()
  {
    TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending TWGGetSysVarsCommand");
    TWGGetSysVarsCommand cmd = new TWGGetSysVarsCommand(TWGEventGUIServiceNode.getLocale());
    cmd.setCommandCompleteListener(this);
    cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
    try {
      parentFrame.conn.SendAsynchCommand(cmd);
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.getSysVars: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.getSysVars: exception!", ex); }
  }
  
  //sends replace filter command for filter modifications. 
  private void sendReplaceFilterCommand(int mode)
  {    
    TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending ReplaceFilterCommand");
    TWGReplaceEventFilterCommand cmd = null;
    //create the right Command based on the server version
    if(TWGEventGUIServiceNode.getServerVersion() >= 211) cmd = new TWGReplaceEventFilterCommand(filter, TWGEventGUIServiceNode.getLocale(), mode);
    else
      cmd = new TWGReplaceEventFilterCommand(new TWGEarlyEventFilter(filter), TWGEventGUIServiceNode.getLocale(), mode);
    cmd.setCommandCompleteListener(this);
    cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
    try {
      parentFrame.conn.SendAsynchCommand(cmd);
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendReplaceFilterCommand: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendReplaceFilterCommand: exception!", ex); }
  }


  /** Handles the callback completion for the commands sent to the Event
    * Server in order to support creating Filters.
    * @param cmd the completed command */
  public void CommandComplete(Command cmd)
  {
    boolean needCleanup = false;

    // Once the console is closed, late callbacks return here without touching the dialog.
    // Otherwise they are counted as in flight until the end of this method.
    synchronized(consoleClosingLock) {
      if (consoleClosed) {
        cmd = null;
        return;
      }

      ioPendingCnt++;
    }

    int cc = (int)cmd.CommandCode();
    TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = " + cmd.CommandCode() + ", rc = " + cmd.ReturnCode());

    switch(cc) {
      // Add-filter completion, as the cast to TWGAddEventFilterCommand below shows. Only return
      // code 0 with a filter hides the dialog and hands the new filter to the listener.
      case 168427779:
        TWGEventGUIServiceNode.debug("AddFilterCommand complete");

        if (cmd.ReturnCode() == 0L)
        {
          TWGSimpleEventFilter newfilter = (TWGSimpleEventFilter)((TWGAddEventFilterCommand)cmd).getFilter();

          if (newfilter == null)
          {
            TWGRas.debug(128L, "TWGEventFilterDialog.CommandComplete: Filter not added");
            break;
          }

          setVisible(false);

          getTWGEventDialogListener().processResult(
              new TWGEventDialogEvent(this, newfilter));
          needCleanup = true;
        }
        else if (cmd.ReturnCode() == 257L)
        {
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorDuplicateFilterAdd"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        }
        else if (cmd.ReturnCode() == 4098L)
          TWGRas.debug(128L, "TWGEventFilterDialog.CommandComplete: ADD_FILTER invalid parms");

        else
          TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
        break;

      case 168427780:
        TWGEventGUIServiceNode.debug("ReplaceFilterCommand complete");

        if (cmd.ReturnCode() == 0L)
        {
          // A rename keeps the dialog open: it clears the flag, retitles with the new name and
          // notifies the listener, but does not clean up.
          if (!renaming)
          {
            setVisible(false);
            if(getTWGEventDialogListener()!=null)
              getTWGEventDialogListener().processResult(
                  new TWGEventDialogEvent(this, filter));

            needCleanup = true;
          }
          else
          {
            renaming = false;
            setTitle(TWGEventGUIServiceNode.getFromBundle("EventmgrFilterDialogTitle") +" : " + filter.getName());
            getTWGEventDialogListener().processResult(
                new TWGEventDialogEvent(this, filter));
          }
        }
        else if (cmd.ReturnCode() == 259L)
        {
          // Return code 259 asks the user to confirm. Only a yes resends the replace, now with
          // mode 1.
          if (TWGOptionPane.showConfirmDialog(this, 
                           TWGEventGUIServiceNode.getFromBundle("EventmgrWarningReplaceFilter1") 
                           + " "+filter.getName()+" "
                           + TWGEventGUIServiceNode.getFromBundle("EventmgrWarningReplaceFilter2"), 
                           TWGEventGUIServiceNode.getFromBundle("EventmgrWarning"), 
                           JOptionPane.YES_NO_OPTION, 
                           JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION)
          {
            sendReplaceFilterCommand(1);
          }
        } 
        else if (cmd.ReturnCode() == 257L)
        {
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorDuplicateFilterReplace"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        }
        else 
          TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
        break;

      case 168428808:
        TWGEventGUIServiceNode.debug("TWGGetSysVarsCommand complete");

        try {
          TWGGetSysVarsCommand svc = (TWGGetSysVarsCommand)cmd;

          // Any status other than OK or not-supported is reported and the variables stay unset.
          // Not-supported still marks them as received, with sysVars left unchanged.
          if (!svc.sysVarsOK() && !svc.sysVarsNotSupported()) {
            TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
            break;
          }

          if (svc.sysVarsOK()) {
            Vect v = svc.getSysVars();

            if (v != null) {
              // Walks backwards so that removing an element does not shift entries not yet
              // visited. Details of data type 10 are dropped.
              for (int i=v.size()-1; i>=0; i--) {
                TWGDetail detail = (TWGDetail)v.elementAt(i);
                if (detail.getDataType() == 10) v.removeElementAt(i);
              }

              sysVars = new TWGDetail[v.size()];
              for (int i=0; i<v.size(); i++)
                sysVars[i] = (TWGDetail)v.elementAt(i);
            } else sysVars = new TWGDetail[0];
          }

          gotSysVars = true;
          // The dialog finishes building only once both the types and the variables have arrived
          // and no tabs exist yet.
          if (gotTypes && initTabs.size() == 0) finishConstructing();
        }
        catch (Exception e) { TWGEventGUIServiceNode.debug("TWGEventFilterDialog.CommandComplete() GET_SYSVARS: exception!", e); }
        break;
    }

    cmd = null;

    // The count never goes below zero. Whoever waits on consoleClosingLock is woken only when the
    // last in-flight callback finishes after the close.
    synchronized(consoleClosingLock) {
      ioPendingCnt = (ioPendingCnt > 0) ? ioPendingCnt-1 : 0;
      if (ioPendingCnt == 0 && consoleClosed) consoleClosingLock.notifyAll();
    }

    // Runs after the in-flight count is released and outside the lock.
    if (needCleanup) cleanup();
  }  
  
  public void deleteSelectedItems(){
    
      int [] eventsInt = this.iEventList.getSelectedIndices();
      int eventIndex = -1;
      DefaultListModel eventModel = (DefaultListModel) iEventList.getModel(); 
      // Removes from the highest selected index down, so earlier removals do not shift the indices
      // still to be removed. The sort set is keyed by the upper-case text.
      for(int i = eventsInt.length-1; i>=0; i--){
        eventIndex = eventsInt[i];
        iEventListSortSet.RemoveValue( ((String)eventModel.elementAt(eventIndex)).toUpperCase() );
        eventModel.remove(eventIndex);
      }
      modified = true;
      eventdelete.setEnabled(false);
      if(eventModel.isEmpty()){
        eventadd.setEnabled(true);
      }
      eventadd.setEnabled(true);
      String input = null;
      if(iEventTextField.getText() != null && iEventTextField.getText().length() >0){
        input = iIBMprefixKey + iEventTextField.getText().toString();
      }
      if(input != null && input.trim().length() >0){

        eventModel = (DefaultListModel) iEventList.getModel();
        String [] names = new String[eventModel.size()];
        for(int i =0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);

        //disable adding when the typed entry is already listed
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) {
          eventadd.setEnabled(false);
        }
      }
      loadDetails(typeTree); 
    
  }
  
  public void xdeleteSelectedItems(){
    
      int [] eventsInt = this.xiEventList.getSelectedIndices();
      int eventIndex = -1;
      DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel(); 
      // Same order as the other list: highest index first, keys upper-cased.
      for(int i = eventsInt.length-1; i>=0; i--){
        eventIndex = eventsInt[i];
        xiEventListSortSet.RemoveValue( ((String)eventModel.elementAt(eventIndex)).toUpperCase() );
        eventModel.remove(eventIndex);
      }
      modified = true;
      xeventdelete.setEnabled(false);
      if(eventModel.isEmpty()){
        xeventadd.setEnabled(true);
      }
      xeventadd.setEnabled(true);
      String input = null;
      if(xiEventTextField.getText() != null && xiEventTextField.getText().length() >0){
        input = iIBMprefixKey + xiEventTextField.getText().toString();
      }
      if(input != null && input.trim().length() >0){

        eventModel = (DefaultListModel) xiEventList.getModel();
        String [] names = new String[eventModel.size()];
        for(int i =0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);

        //disable adding when the typed entry is already listed
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) {
          xeventadd.setEnabled(false);
        }
      }
    
  }
  //Check if message id exists in the published i 5 list....
  public boolean validateIBMEventType(String input){
    if(publishedIBmiEventTypes.size()>0){
      // The display prefix is swapped for the key prefix before the lookup. When no published
      // types were received, only the format check applies.
      input = input.replace(displayPrefix,iIBMprefixKey);
      if(getPublishedIBMiEventType(input)==null){
        TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    else{        
      boolean type = isValidateUnpublishedType(input);
      if (type == false){
        TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }
  
  //Pick user text typed
  public void addToSelectedListItems(){     
    // The text always gets displayPrefix with exactly one dot between. For example, "ABC" and
    // ".ABC" both become displayPrefix + ".ABC".
    String input = displayPrefix;
    if(iEventTextField.getText() != null && iEventTextField.getText().length() >0){
        if(iEventTextField.getText().toString().startsWith(".")){
          input = input + iEventTextField.getText().toString();
        }else{
          input = input + "." + iEventTextField.getText().toString();
        }
    }    
    if(input != null && input.trim().length() >0){   
      //Check for duplicates 
      DefaultListModel eventModel = (DefaultListModel) iEventList.getModel();
      String [] names = new String[eventModel.size()];
      for(int i = 0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);
        // This duplicate check compares the displayed strings exactly, so it is case-sensitive.
        // The sort set keys are upper-case.
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) return;               
        boolean validFormat = isValidateUnpublishedType(input);        
        if(validFormat == false){
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
          return;  
        }else{
          // The set keeps entries ordered by upper-case key. Their position from Find is used as
          // the model index, so the list shows the same order.
          iEventListSortSet.InsertValue(input.trim().toUpperCase(),input.trim());
          eventModel.add(iEventListSortSet.Find(input.trim().toUpperCase()),input.trim());
          modified=true;
          eventadd.setEnabled(false);
          if(iEventList.getSelectedIndex()==-1){
            eventdelete.setEnabled(false);
          }
          else{
            eventdelete.setEnabled(true);
          }
        }
      }
    loadDetails(typeTree);     
  }
  
  public void xaddToSelectedListItems(){        
    // Builds the entry the same way as addToSelectedListItems, but for the second list.
    String input = displayPrefix;
    if(xiEventTextField.getText() != null && xiEventTextField.getText().length() >0){
        if(xiEventTextField.getText().toString().startsWith(".")){
          input = input + xiEventTextField.getText().toString();
        }else{
          input = input + "." + xiEventTextField.getText().toString();
        }
    }    
    if(input != null && input.trim().length() >0){   
      //Check for duplicates 
      DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel();
      String [] names = new String[eventModel.size()];
      for(int i = 0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) return;               
        boolean validFormat = isValidateUnpublishedType(input);        
        if(validFormat == false){
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
          return;  
        }else{
          // Kept in the same order as its sort set, like the first list.
          xiEventListSortSet.InsertValue(input.trim().toUpperCase(),input.trim());
          eventModel.add(xiEventListSortSet.Find(input.trim().toUpperCase()),input.trim());
          modified=true;
          xeventadd.setEnabled(false);
          if(xiEventList.getSelectedIndex()==-1){
            xeventdelete.setEnabled(false);
          }
          else{
            xeventdelete.setEnabled(true);
          }
        }
      } 
    }  
} // Class: TWGEventFilterDialog
