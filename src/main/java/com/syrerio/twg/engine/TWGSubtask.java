/*
 * Models one subtask of a task: it is built either by parsing pipe-separated spec strings (menu
 * locations, contexts, actions, privileges) or by restoring it from a byte stream, and flatten
 * writes it back in the same field order. Most boolean properties live as bits in the single int
 * flags, and every flag setter goes through setFlags, which also marks an owning TWGTask as
 * needing a save and updates its shadow version. The owner, a TWGTask or a TWGConTask, is held as
 * a plain Object and drives disabled state, authorization, client support, and the resource bundle
 * used for localized titles and descriptions.
 */
package com.syrerio.twg.engine;

import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class TWGSubtask implements ITaskDisplayInfo {
   public static final String COPYRIGHT = "\n\nCopyright Example Vendor. All Rights Reserved.\n\n";
   
   /**
    * Key passed to the owner's isDisabledSubtask, and the first item written by flatten.
    */
   private String id;
   /**
    * Nested menu keys; the last key is the subtask name (getName), and getTitle looks each key up
    * in the task's bundle.
    */
   private TWGTaskMenuList menu;
   /**
    * Bit field built from the constants below; a fresh subtask has 0, which counts as scheduled
    * because SCHEDULE_BYPASS uses an inverted sense.
    */
   private int flags;
   /**
    * Zero means not on the toolbar (see isToolbar); set only by a "toolbar,N" action token.
    */
   private int toolbarWeight = 0;
   /**
    * setTask stores either type, and later instanceof checks pick the behaviour; getTask and
    * getConTask cast blindly, so calling the one that does not match the stored type throws
    * ClassCastException.
    */
   private Object task;									// TWGTask for Desktop Hierarchical and TWGConTask for Control Hierarchical
   /**
    * Zero means no job; update resets it to 0 after removing the subtask from the job table.
    */
   private long jobID = 0;
   /**
    * Opaque bytes; null is persisted as length 0 and a length of 0 restores as null, so an empty
    * array comes back as null after a round trip.
    */
   private byte[] subtaskData;
   /**
    * An empty set means no privilege is required (see checkPrivileges).
    */
   private StringValueSet privileges = new StringValueSet(2);	// Subtask privileges
   /**
    * Used as a resource key by getDescription, not shown as-is.
    */
   private String description; 							// Detailed description of what the subtask does

   // flags for the subtask
   static final int NONTARGETED =      0x0000;  	// NO object/objectlist requirements defined
   static final int SINGLETARGETED =   0x0001;	// can be targeted at a single object
   static final int MULTITARGETED =    0x0002;	// can be targeted at more than one object
   static final int CONSOLE =          0x0004;
   /**
    * Inverted flag: isScheduled is true when this bit is clear, and setScheduled(true) clears it.
    */
   static final int SCHEDULE_BYPASS =  0x0008;	// set when the subtask is not scheduled
   static final int INTERACTIVE =      0x0010;
   static final int SERVER =           0x0020;
   static final int CHECK_CLIENTS =    0x0040;	// check for managed objects after subtask launch
   static final int START_CLIENTS =    0x0080;	// launch client managed object processes after subtask
   /**
    * Checked by isManagedObjectSupported; set only together with check or start by the "check-req"
    * and "start-req" client values.
    */
   static final int CLIENT_REQUIRED = 0x00000800; // subtask only supports managed objects that have clients of the Task

   /**
    * Set by the "category" context attribute.
    */
   static final int NEW_CATEGORY = 0x00400000;
   // Subtask menu context parameters
   static final int ACTION_DRAGDROP =     0x00000100;	// drag and drop context menu entry
   /**
    * Because 0x300 contains the ACTION_DRAGDROP bit 0x100, setDragDropMulti(false) clears both
    * drag bits, not just the multi bit.
    */
   static final int ACTION_DRAGDROPMULTI =0x00000300;   // drag and drop multi context menu - auto includes ACTION_DRAGDROP entry
   static final int ACTION_DOUBLECLICK =  0x00000400;	// doubleClick context menu entry
   static final int MENU_MAINMENU =       0x00001000;	// main menu entry
   static final int MENU_TOOLBAR =        0x00002000;	// toolbar menu entry
   static final int MENU_TASKICON =       0x00004000;	// task icon context menu entry
   static final int MENU_TASKPANE =       0x00008000;	// task pane context menu entry
   static final int MENU_OBJECTICON =     0x00010000;	// object icon context menu
   static final int MENU_OBJECTPANE =     0x00020000;	// object pane blank menu entry
   static final int MENU_FILTERICON =     0x00040000;	// filter icon context menu
   static final int MENU_FILTERPANE =     0x00080000;	// filter pane blank menu entry
   static final int MENU_GCATEGORYICON =  0x00100000;   // group category icon menu  
   static final int MENU_TCATEGORYICON =  0x00200000;   // task category icon menu  

   // Persisted subtask parameters
   private boolean isFactoryTask = false;
   private String collapseTo = null;
   private boolean isChild = false;
   private boolean isOffFactory = false;
    
   /**
    * Leaves id, menu and description null; getName returns null for such an instance.
    */
   TWGSubtask() { /* intentionally blank */ }

   /**
    * Each spec string is split on "|" and each token is trimmed; a null spec skips its section,
    * and an unknown token throws TWGTaskCreationException. The owner is not yet set, so flag
    * changes here notify no task. Example: contextList
    * "targeted:multi|client:check-req|interactive:true" gives flags 0x2 + 0x40 + 0x800 + 0x10 +
    * 0x8 (interactive forces SCHEDULE_BYPASS) = 0x85A.
    */
   TWGSubtask(String ID, String menuList, String menuLocation, String contextList, String actionList, String privilegeList, String description)
      throws TWGTaskCreationException
   {
	  TWGRas.debugH(4, "TWGSubtask.TWGSubtask - id = \"" + ID + "\"");      
      this.id = ID;

      try {
         // Menu parse errors are rewrapped so that callers see only TWGTaskCreationException.
         this.menu = new TWGTaskMenuList(menuList);
      }
      catch(TWGTaskException e) {
         throw new TWGTaskCreationException(e.getMessage(), e);
      }

        StringTokenizer tok;
        String token;

        if( menuLocation != null )
        {
            tok = new StringTokenizer(menuLocation, "|");
            while( tok.hasMoreTokens() )
            {
                // Tokens match case-sensitively; these setters only set bits, so a repeated
                // location is harmless.
                token = tok.nextToken().trim();
                if( token.equals("MainMenu") )
                    setMainMenu( true );
                else if( token.equals("Toolbar") )
                    setToolbarMenu( true );
                else if( token.equals("TaskIcon") )
                    setTaskIconMenu( true );
                else if( token.equals("TaskPane") )
                    setTaskPaneMenu( true );
                else if( token.equals("ObjectIcon") )
                    setObjectIconMenu( true );
                else if( token.equals("ObjectPane") )
                    setObjectPaneMenu( true );
                else if( token.equals("FilterIcon") )
                    setFilterIconMenu( true );
                else if( token.equals("FilterPane") )
                    setFilterPaneMenu( true );
                else if( token.equals("GroupCategoryIcon") )
                    setGroupCategoryIconMenu( true );
                else if( token.equals("TaskCategoryIcon") )
                    setTaskCategoryIconMenu( true );
                else
                    throw new TWGTaskCreationException("Invalid subtask menu location specification : "+token );
            }
        }

        // parse subtask contexts
        if( contextList != null  )
        {
            tok = new StringTokenizer( contextList, "|" );
            while( tok.hasMoreTokens() )
            {
                token = tok.nextToken().trim();

                // Each context must be "attr:value"; a token with no colon makes the second
                // nextToken throw, and that is reported at the catch below. Parts after a second
                // colon are ignored, so "collapseTo:a:b" sets "a".
                StringTokenizer tok2 = new StringTokenizer( token, ":" );
                try {
                    String attrib = tok2.nextToken().trim();
                    String value = tok2.nextToken().trim();

                    if( attrib.equals("targeted") )
                    {
                        // "none" clears both targeting bits, so order counts:
                        // "targeted:one|targeted:none" leaves the subtask untargeted.
                        if( value.equals("none") == true )
                        {
                            setSingleTargeted(false);
                            setMultiTargeted(false);
                        }
                        else if( value.equals("one") == true )
                            setSingleTargeted(true);
                        else if( value.equals("multi") == true )
                            setMultiTargeted(true);
                        else
                            throw new TWGTaskCreationException("Invalid subtask context \"targeted\" attribute value:  "+value);
                    }
                    else if( attrib.equals("client") )
                    {
                        // "ignore" clears the check and start bits but leaves CLIENT_REQUIRED as
                        // it was.
                        if( value.equals("ignore") == true )
                            setIgnoreClients();     
                        else if( value.equals("check") == true )
                            setCheckClients(true);     
                        else if( value.equals("start") == true )
                            setStartClients(true);     
                        else if( value.equals("check-req") == true )
                        {
                            setCheckClients(true);     
                            setClientRequired(true);
                        }
                        else if( value.equals("start-req") == true )
                        {
                            setStartClients(true);
                            setClientRequired(true);
                        }
                        else
                            throw new TWGTaskCreationException("Invalid subtask context \"client\" attribute value:  "+value);
                    }
                    else if( attrib.equals("collapseTo") )
                        setCollapseTo(value);     
                    else
                    {
                        // parseBoolean is true only for "true" in any letter case, so
                        // "interactive:yes" quietly means false; an unknown attribute is rejected
                        // after this parse and reports the whole token.
                        boolean state = Boolean.parseBoolean(value);
                        if( attrib.equals("interactive") )
                        {
                            setInteractive( state );
                            // Interactive forces the bypass bit, but a later "scheduled:true"
                            // clears it again, which the check after the loop rejects;
                            // "scheduled:true|interactive:true" passes, while
                            // "interactive:true|scheduled:true" throws.
                            if( isInteractive() )
                                setScheduled(false);
                        }
                        else if( attrib.equals("server") )
                            setServer(state);
                        else if( attrib.equals("scheduled") )
                            setScheduled(state);
                        else if( attrib.equals("category") )
                            setNewCategoryTask(state);
                        else if( attrib.equals("isFactory") )
                            setFactoryTask(state);
                        else if( attrib.equals("factoryChild") )
                            setChild(state); 
                        else if( attrib.equals("offFactory") )
                            setOffFactory(state);     
                        else
                            throw new TWGTaskCreationException("Invalid subtask context attribute:  "+token);
                    }
                }
                catch(NoSuchElementException ns)
                {
                    throw new TWGTaskCreationException("Invalid subtask context specification: "+token, ns);
                }
            }                   

            // Runs only when a context list was given, and that list is the only way the
            // constructor sets interactive.
            if( isInteractive() && isScheduled() )
                throw new TWGTaskCreationException("Subtask can not be both \"interactive\" and \"scheduled\"");
        }

        // parse subtask actions
        if( actionList != null )
        {
            tok = new StringTokenizer( actionList, "|" );
            while( tok.hasMoreTokens() )
            {
                token = tok.nextToken().trim();
                if( token.equals("double-click") )
                    setDoubleClick( true );
                else if( token.equals("drag-drop") )
                    setDragDrop( true );
                else if( token.equals("drag-drop-multi") )
                    setDragDropMulti( true );
                else if( token.startsWith("toolbar") )
                {
                    // Only the "toolbar,N" form sets a weight: "toolbar,5" parses substring(8) =
                    // "5" to give weight 5, and "toolbar, 5" fails parseInt. A bare "toolbar" or
                    // any other "toolbar..." token without a comma is accepted and sets nothing,
                    // and "toolbar,0" leaves isToolbar false.
                    if( (token.length() > (new String("toolbar")).length()) && (token.charAt(7) == ',') )
                    {
                        try {
                            setToolbarWeight( Integer.parseInt(token.substring("toolbar".length() + 1)) );
                        }
                        catch(NumberFormatException nf)
                        {
                            throw new TWGTaskCreationException("Number expected for toolbar sorting factor: "+token, nf);
                        }
                    }
                }
                else
                    throw new TWGTaskCreationException("Invalid subtask action specification: "+token);
            }                   
        }

        // parse subtask authorization
        if( privilegeList != null )
        {
            tok = new StringTokenizer( privilegeList, "|" );
            while( tok.hasMoreTokens() )
            {
                token = tok.nextToken().trim();
                // StringTokenizer skips empty tokens between adjacent delimiters, so "a||b" adds
                // only a and b.
                privileges.InsertValue(token);
            }                   
        }

        this.description = description;
   }

   /**
    * Reads fields in the order flatten writes them, gated by version: privileges only when version
    * > 2, and description plus the factory settings only when version > 3. Older data leaves those
    * at their defaults (no privileges, null description, false flags, null collapseTo). Only
    * UTFDataFormatException from readUTF is caught, logged and rewrapped.
    */
   TWGSubtask(TWGByteArrayInputStream buffer, int version) throws TWGPersistentObjectRestoreException
   {
      try { 
         id = buffer.readUTF();
      }
      catch(UTFDataFormatException ioe) {
         TWGRas.error(4L, "Exception caught while creating TWGSubtask from input byte stream", ioe);
         throw new TWGPersistentObjectRestoreException("Error restoring TWGSubtask", ioe);
      }
      menu = new TWGTaskMenuList(buffer);
      flags = buffer.readInt();

      toolbarWeight = buffer.readInt();
      jobID = buffer.readLong();
      int i = buffer.readInt();

      // A length of zero or less leaves subtaskData null.
      if( i > 0 ) {
         subtaskData = new byte[i];
         buffer.read(subtaskData, 0, i);
      }

      if( version > 2 ) {
          try {
              for( i = buffer.readInt(); i > 0; i-- )
                  privileges.InsertValue(buffer.readUTF());
          }
          catch(UTFDataFormatException ioe) {
             TWGRas.error(4L, "Exception caught while creating TWGSubtask privileges" +
                        "from input byte stream", ioe);
             throw new TWGPersistentObjectRestoreException("Error restoring TWGSubtask", ioe);
          }
      }
      
      // The four factory reads must stay in this order: child, collapseTo, factory, offFactory,
      // which is the order flatten writes them.
      if( version > 3 ) {
          try {
              description = buffer.readUTF();
            
              // factory task settings
              setChild(buffer.readBoolean());
              setCollapseTo(buffer.readUTF());
              setFactoryTask(buffer.readBoolean());
              setOffFactory(buffer.readBoolean());
          }
          catch(UTFDataFormatException ioe) {
              TWGRas.error(4L, "Exception caught while creating TWGSubtask "+
                        "from input byte stream", ioe);
              throw new TWGPersistentObjectRestoreException("Error restoring TWGSubtask", ioe);
          }
      }
   }

   // write TWGSubtask out to output byte stream
   void flatten(TWGByteArrayOutputStream data, MultiLocaleBundle bundle, Locale locale)
   {
      // Always writes the newest layout, including privileges and factory settings, which the
      // restoring constructor reads back only when version > 3.
      data.writeUTF(id);
      menu.flatten(data, bundle, locale);
      data.writeInt(flags);
      data.writeInt(toolbarWeight);
      data.writeLong(jobID);
      // A null array is written as length 0 with no bytes after it.
      if( subtaskData == null )
         data.writeInt(0);
      else {
         data.writeInt(subtaskData.length);
         data.write(subtaskData, 0, subtaskData.length);
      }
      
      String[] privilegeNames = privileges.GetValues(); 
      // Count first, so that the restoring loop knows how many strings to read.
      data.writeInt(privilegeNames.length);
      for( int i = 0; i < privilegeNames.length; i++ )
          data.writeUTF(privilegeNames[i]);
      
      data.writeUTF(description);
      
      // factory task settings
      data.writeBoolean(this.isChild());
      data.writeUTF(this.getCollapseTo());
      data.writeBoolean(this.isFactoryTask());
      data.writeBoolean(this.isOffFactory());
   }

   public String toString()
   {
      // The client line shows "check" whenever CHECK_CLIENTS is set, even if START_CLIENTS is also
      // set; client-required, scheduled and the two category menus are not listed.
      String str=  "ID             = " + id + "\n" + 
            menu.toString() + "\n" +
            "interactive    = " + isInteractive() + "\n" +
            "server         = " + hasServer() + "\n" +
            "client         = " + (isCheckClients() ? "check\n" : isStartClients() ? "start\n" : "ignore\n") +
            "targeted       = " + isTargeted() + "\n" +
            "   (single = " + isSingleTargeted() + ", multi = " + isMultiTargeted() + ")\n" +
            "doubleClick    = " + isDoubleClick() + "\n" +
            "dragDrop       = " + isDragDrop() + "\n" +
            "dragDropMulti  = " + isDragDropMulti() + "\n" +
            "toolbar        = " + isToolbar() + "\n" +
            "toolbarWeight  = " + getToolbarWeight() + "\n" +
            "MainMenu       = " + isMainMenu() + "\n" +
            "ToolbarMenu    = " + isToolbarMenu() + "\n" +
            "TaskIconMenu   = " + isTaskIconMenu() + "\n" +
            "TaskPaneMenu   = " + isTaskPaneMenu() + "\n" +
            "ObjectIconMenu = " + isObjectIconMenu() + "\n" +
            "ObjectPaneMenu = " + isObjectPaneMenu() + "\n" +
            "FilterIconMenu = " + isFilterIconMenu() + "\n" +
            "FilterPaneMenu = " + isFilterPaneMenu() + "\n";

      return str;
   }

   final void setTask(TWGTask task) { this.task = task; } 

   final void setTask(TWGConTask task) { this.task = task; }

   public final TWGTask getTask() { return (TWGTask)task; }

   public final TWGConTask getConTask() { 
      return (TWGConTask)task; }
   
   /**
    * Asks whichever owner type is stored, keyed by id; with no owner the subtask is never
    * disabled.
    */
   public final boolean isDisabled(){
       if( task instanceof TWGTask )
           return ((TWGTask)task).isDisabledSubtask(this.id);
       if( task instanceof TWGConTask )
           return ((TWGConTask)task).isDisabledSubtask(this.id);
       return false;
   }
      
   public final String getID() { return id; }

   public final long getJobID() { return jobID; }

   /**
    * The value is stored only when the owner is a TWGTask; with a TWGConTask or no owner the call
    * changes nothing.
    */
   final void setJobID(long jobID) { 
      if( task instanceof TWGTask ) {
         this.jobID = jobID; 
         ((TWGTask)task).setSaveRequired();
         ((TWGTask)task).UpdateShadowVersion();
      }
   }

   public final byte[] getSubtaskData() { return subtaskData; }
   
   /**
    * Always stores the array, but only a TWGTask owner is told that a save is needed.
    */
   public final void setSubtaskData(byte[] subtaskData) { 
      this.subtaskData = subtaskData; 
      if( task instanceof TWGTask ) {
         ((TWGTask)task).setSaveRequired();
         ((TWGTask)task).UpdateShadowVersion();
      }
   }
   
   public final TWGTaskMenuList getMenu() { return menu; }

    /**
     * ORs to set and AND-NOTs to clear, so a multi-bit mask sets or clears all its bits at once,
     * as setIgnoreClients and setDragDropMulti rely on.
     */
    private final void setFlags(int flag,boolean value) { 
        if(value==true)
	       this.flags |= flag; 
        else
    	    this.flags &= ~flag;
	   
      if( task instanceof TWGTask ) {
         ((TWGTask)task).setSaveRequired();
         ((TWGTask)task).UpdateShadowVersion();
      }
   }

   public final void setSingleTargeted(boolean flag) { setFlags(SINGLETARGETED,flag); }
    
   public final void setMultiTargeted(boolean flag) { setFlags(MULTITARGETED,flag); }

   public final void setInteractive(boolean flag) { setFlags(INTERACTIVE,flag); }

   public final void setServer(boolean flag) { setFlags(SERVER,flag); }

   /**
    * Inverted: scheduling means clearing the bypass bit.
    */
   public final void setScheduled(boolean flag) { setFlags(SCHEDULE_BYPASS,!flag); }

   public final void setNewCategoryTask(boolean flag) { setFlags(NEW_CATEGORY,flag); }

   public final void setIgnoreClients() { setFlags(CHECK_CLIENTS | START_CLIENTS, false); }
    
   public final void setCheckClients(boolean flag) { setFlags(CHECK_CLIENTS,flag); }
   
   public final void setStartClients(boolean flag) { setFlags(START_CLIENTS,flag); }

   public final void setClientRequired(boolean flag) { setFlags(CLIENT_REQUIRED, flag); }

   public final void setDoubleClick(boolean flag) { setFlags(ACTION_DOUBLECLICK,flag); }

   /**
    * Unlike the flag setters, this does not mark the owner for saving.
    */
   public final void setToolbarWeight(int weight) { this.toolbarWeight = weight; }

   public final void setDragDrop(boolean flag) { setFlags(ACTION_DRAGDROP,flag); }

   public final void setDragDropMulti(boolean flag) { setFlags(ACTION_DRAGDROPMULTI,flag); }

   public final void setMainMenu(boolean flag) { setFlags(MENU_MAINMENU,flag); }

   public final void setToolbarMenu(boolean flag) { setFlags(MENU_TOOLBAR,flag); }

   public final void setTaskIconMenu(boolean flag) { setFlags(MENU_TASKICON,flag); }

   public final void setTaskPaneMenu(boolean flag) { setFlags(MENU_TASKPANE,flag); }

   public final void setObjectIconMenu(boolean flag) { setFlags(MENU_OBJECTICON,flag); }

   public final void setObjectPaneMenu(boolean flag) { setFlags(MENU_OBJECTPANE,flag); }

   public final void setFilterIconMenu(boolean flag) { setFlags(MENU_FILTERICON,flag); }

   public final void setFilterPaneMenu(boolean flag) { setFlags(MENU_FILTERPANE,flag); }

   public final void setGroupCategoryIconMenu(boolean flag) { setFlags(MENU_GCATEGORYICON,flag); }

   public final void setTaskCategoryIconMenu(boolean flag) { setFlags(MENU_TCATEGORYICON,flag); }

   public final boolean isSingleTargeted() { return (flags & SINGLETARGETED) != 0; }
      
   public final boolean isMultiTargeted() { return (flags & MULTITARGETED) != 0; }
      
   public final boolean isTargeted() { return isSingleTargeted() || isMultiTargeted(); }
      
   public final boolean isInteractive() { return (flags & INTERACTIVE) != 0; }

   public final boolean hasServer() { return (flags & SERVER) != 0; }
   
   public final boolean isScheduled() { return (flags & SCHEDULE_BYPASS) == 0; }

   public final boolean isNewCategoryTask() { return (flags & NEW_CATEGORY) != 0;  }

   public final boolean isCheckClients() { return (flags & CHECK_CLIENTS) != 0; }

   public final boolean isStartClients() { return (flags & START_CLIENTS) != 0; }

   public final boolean isClientRequired() { return (flags & CLIENT_REQUIRED) != 0; }

   public final boolean isDoubleClick() { return (flags & ACTION_DOUBLECLICK) != 0; }

   public final boolean isToolbar() { return toolbarWeight != 0; }
   
   public final int getToolbarWeight() { return toolbarWeight; }
   
   /**
    * True if either drag bit is set. Example: after setDragDropMulti(true) then
    * setDragDrop(false), only 0x200 remains, so isDragDrop is true while isDragDropSingle and
    * isDragDropMulti are both false.
    */
   public final boolean isDragDrop() { return (flags & ACTION_DRAGDROPMULTI) != 0; }
   
   /**
    * Single means the 0x100 bit is set and the 0x200 bit is clear.
    */
   public final boolean isDragDropSingle() { return (flags & ACTION_DRAGDROPMULTI) == ACTION_DRAGDROP; }
 
   public final boolean isDragDropMulti() { return (flags & ACTION_DRAGDROPMULTI) == ACTION_DRAGDROPMULTI; }

   public final boolean isMainMenu() { return (flags & MENU_MAINMENU) != 0; }

   public final boolean isToolbarMenu() { return (flags & MENU_TOOLBAR) != 0; }

   public final boolean isTaskIconMenu() { return (flags & MENU_TASKICON) != 0; }

   public final boolean isTaskPaneMenu() { return (flags & MENU_TASKPANE) != 0; }

   public final boolean isObjectIconMenu() { return (flags & MENU_OBJECTICON) != 0; }

   public final boolean isObjectPaneMenu() { return (flags & MENU_OBJECTPANE) != 0; }

   public final boolean isFilterIconMenu() { return (flags & MENU_FILTERICON) != 0; }

   public final boolean isFilterPaneMenu() { return (flags & MENU_FILTERPANE) != 0; }

   public final boolean isGroupCategoryIconMenu() { return (flags & MENU_GCATEGORYICON) != 0; }

   public final boolean isTaskCategoryIconMenu() { return (flags & MENU_TCATEGORYICON) != 0; }

   /**
    * With reset, the set is emptied first, so reset with null names leaves no privileges; without
    * reset, the names are added to the existing ones.
    */
   public void setPrivileges( String[] privNames, boolean reset )
   {
      if( reset )
          privileges.reset();
      if( privNames != null )
          privileges.InsertArray(privNames, 0, privNames.length);
      
      if( task instanceof TWGTask )
      {
          ((TWGTask)task).setSaveRequired();
          ((TWGTask)task).UpdateShadowVersion();
      }
   }
   
   public final String[] getPrivileges()
   {
       return privileges.GetValues();
   }
   
   public boolean checkPrivileges(StringValueSet checkSet) {
       // No required privileges allows any caller, whatever is in checkSet. Example: a subtask
       // that requires {A, B} checked against {A} leaves B missing and returns false.
       if (this.privileges.Length() == 0) return true;
       // every required privilege must be contained in checkSet
       StringValueSet missingSet = StringValueSet.Difference(privileges, checkSet);
       if( missingSet.Length() == 0 )
           return true;
       else
           return false;
   }
   
   /**
    * Copies menu, flags, toolbar weight, privileges and description from the new definition; id,
    * owner, jobID, subtaskData and the factory settings stay as they were. The privileges object
    * is shared with newSubtask rather than copied, and the owner is not marked for saving.
    */
   final void update(TWGSubtask newSubtask) {
       // Must be read before flags is overwritten, or the transition to interactive could not be
       // detected.
       boolean wasSchedulable = !isInteractive();
       menu = newSubtask.menu;
       flags = newSubtask.flags;
       toolbarWeight = newSubtask.toolbarWeight;
       privileges = newSubtask.privileges;
       description = newSubtask.description;
      
       // if subtask was schedulable but has been changed to interactive
       // remove the subtask from the job table
       if( wasSchedulable && isInteractive() ) {
           TWGJob.delete(this);
           jobID = 0;
      }
      
      
   }

   /**
    * Returns the last nested menu key, for example "Export" for keys [File, Export]; null when
    * menu is null or has no keys.
    */
   public final String getName() {
        String name = null;
        if( menu != null ) {
          int last = menu.getNestedCount();
          if( last > 0 )
             name = menu.getKeyAt(last-1);
       }

       return name;
   }
   
   public final boolean isManagedObjectSupported(TWGConManagedObject cmo)
   {
       // Needs the owner to be a TWGConTask; the subtask is supported when at least one client
       // task exists for the object.
       if( isClientRequired() )
           return getConTask().getClientTaskCount(cmo) != 0;
       else
           return true;

   }
    
   public final boolean isManagedObjectSupported(TWGManagedObject mo)
   {
       // Same rule for a TWGTask owner.
       if( isClientRequired() )
           return getTask().getClientTaskCount(mo) != 0;
       else
           return true;

   }  
   
    public final boolean isUserAuthorized(String userid)
    {
		boolean authorized = false;
		// An unknown user id is denied; a user without task limits is allowed; otherwise access is
		// decided by the user's task list.
		TWGUser theUser = TWGUser.find( userid );
		if( theUser != null )
		{
		    if( theUser.isTaskLimited() )
		    {
			    authorized = theUser.isTaskAccessable( getTask() );
		    }
		    else 
		    {
			    authorized = true;
		    }
		}
		return authorized;
    }
   
    /**
     * A null user is denied. A task-limited user is allowed if the task is unrestricted or its
     * ObjectID is in the user's access list, or else if the ID of any ancestor found through
     * getParent is in that list.
     */
    public final boolean isUserAuthorized(TWGConUser user)
    {
		boolean authorized = false;
		if( user != null )
		{
		    if( user.isTaskLimited() )
		    {
		        LongValueSet taskList = user.getTaskAccessList();
			    TWGConTask conTask = getConTask();
			    if ( conTask.isUnrestricted() || taskList.containsValue( conTask.ObjectID() ) ) {
				    authorized = true;	
				} else {
				    // access to any parent task grants access
				    conTask = conTask.getParent();
					while ( conTask != null && !authorized ) {
						if ( taskList.containsValue( conTask.ObjectID() ) ) {
							authorized = true;
						}
						conTask = conTask.getParent();
					}
				}
			}
		    else 
		    {
			    authorized = true;
		    }
		}
		return authorized;
    }

	/**
	 * Starts from the owner task's title, returning null if that title is null or empty, and
	 * returns the task title unchanged for child subtasks. Otherwise each menu key is looked up in
	 * turn and each result overwrites the last, so the result is the text of the last key.
	 * Example: keys [Tools, Inventory] with only Tools in the bundle gives "*Inventory*". With no
	 * bundle the task title is returned.
	 */
	public String getTitle(Locale loc) {
		String title = null;
		String tempStr;

		TWGTask tTask = getTask();
		title = tTask.getTitle(loc);
		if ((title == null) || (title.length() == 0)) {
			return null;
		}
		tempStr = title;
		if (isChild()) {
			return tempStr;
		}

		String taskBundleNm = tTask.getResourceBundle();
		ResourceBundle bundle = getBundle(taskBundleNm, loc);

		if (bundle != null) {
			TWGTaskMenuList menuList = getMenu();
			int menuCount = 0;
			String text;

			if (menuList.getKeyAt(0) != null) {

				menuCount = menuList.getNestedCount();
				for (int i = 0; i < menuCount; i++) {
					try {
						text = bundle.getString(menuList.getKeyAt(i));
					} catch (MissingResourceException mre) {
						text = "*" + menuList.getKeyAt(i) + "*";
					}
					if (text != null) {
						tempStr = text;
					}
				}
			}
		}

		return tempStr;
	}

   /**
    * Null when there is no description key or no bundle; a key missing from the bundle comes back
    * wrapped in asterisks.
    */
   public String getDescription(Locale loc) {
      String text = null;
      
      if( description != null ) {
         TWGTask tTask = getTask();
         ResourceBundle bundle = getBundle(tTask.getResourceBundle(), loc);

         if( bundle != null ) {
             try {
                 text = bundle.getString(description);
             }
              catch(MissingResourceException exception) {
                 text = "*"+description+"*";
              }
         }
      }

      return text;
   }
   
   public String getContextChooserDescription(Locale loc) {
      return null;
   }

   public int getLaunchType() {
      // always the subtask launch type
      return 3;
   }

    /**
     * A null or empty bundle name gives null. The requested locale is tried first through the
     * extension class loader, then Locale.US; if both fail, the error is logged and null is
     * returned.
     */
    private ResourceBundle getBundle(String cls, Locale locale) {
        ResourceBundle resBundle = null;
        
        if( cls == null || cls.equals("") )
            return null;
        
        try {
            resBundle = ResourceBundle.getBundle(cls,locale, TWGExtension.getExtClassLoader());
        }
	catch(Exception f) {
            // default to en_US if requested locale fails
            try {
                resBundle = ResourceBundle.getBundle(cls,Locale.US, TWGExtension.getExtClassLoader());
            }
         catch(Exception f2) {
                TWGRas.error(4L, "Error loading resource bundle : ", f2);
            }
        }
        return resBundle;
    }

    boolean isFactoryTask() {
        return isFactoryTask;
    }

    /**
     * The private factory setters are called only by the two constructors and do not mark the
     * owner for saving.
     */
    private void setFactoryTask(boolean isFactoryTask) {
        this.isFactoryTask = isFactoryTask;
    }

    String getCollapseTo() {
        return this.collapseTo;
    }
    
    private void setCollapseTo(String collapseTo) {
        this.collapseTo = collapseTo;
    }

    /**
     * A subtask is collapsed whenever collapseTo is non-null, whatever its value.
     */
    boolean isCollapsed() {
        return this.collapseTo != null;
    }
    
    boolean isChild() {
        return isChild;
    }

    private void setChild(boolean isChild) {
        this.isChild = isChild;
    }

    boolean isOffFactory() {
        return isOffFactory;
    }

    private void setOffFactory(boolean isOffFactory) {
        this.isOffFactory = isOffFactory;
    }
    
    
}
