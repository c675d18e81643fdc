/*
 * Builds the JSF component tree for an inventory properties tab on a managed element, and handles
 * the actions fired from that tree. getUIComponent creates an InvPropBean for the target and loads
 * its profile data. It then assembles a profile dropdown, refresh and collect buttons, a
 * last-collected line, a hidden progress spinner, a collected-items tree, a navigator and an
 * inline script, binding values to bean properties through InvPropVariableBinding. Builders keep
 * some components in fields so the action handlers and refreshDropDown can toggle their rendering
 * after the bean reloads; those handlers use _bean, so getUIComponent must run first. The tab
 * registers itself as an InventoryHelper listener when the dropdown is built and unregisters in
 * destroyUIComponent.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InventoryHelper;
import com.ibm.usmi.console.inventory.Profile;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;

/**
 * Each instance holds references to the components it last built, so its handlers act on the tree
 * from the most recent getUIComponent call.
 */
public class InventoryPropertiesTab extends DefaultPropertyTabTask
{

   /**
    * Fully qualified class name, returned by getTaskID as this tab's identifier.
    */
   private final static String TASK_ID = InventoryPropertiesTab.class.getName();

   // JSF STYLES
   final static String STYLE_OUTPUT_LABEL = "outputLabel";
   final static String STYLE_OUTPUT_TEXT = "outputText";

   /**
    * One logger shared by every instance; methods bracket their work with entering/exiting calls
    * keyed by CLASSNAME.
    */
   public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
   /**
    * Taken from the runtime class, so a subclass would log under its own name rather than this
    * one.
    */
   private final String CLASSNAME = this.getClass().getName();

   /**
    * Built once in the constructor and handed out unchanged by getTargetSpec.
    */
   private ResourceListCriteria m_targetSpec;

   /**
    * Replaced by a new bean on each getUIComponent call; collect, both updateInventory methods and
    * refreshNavTable dereference it, so they need getUIComponent to have run.
    */
   private InvPropBean _bean = null;
   /**
    * Created on first use by getHelp, and reused for every later helper call on this instance.
    */
   InventoryHelper _invHelp = null;

   /**
    * Applied to invTree through setHeight and setWidth in getTreeContents.
    */
   private final int TREEHGT = 419;
   private final int TREEWIDTH = 200;

   // JSF Components as objects
   private UITree invTree = null;
   /**
    * These stay null until their builders run, which is why updateInventory and refreshDropDown
    * null-check each one before calling setRendered.
    */
   private UINavigator navigator = null;
   private HtmlOutputLabel treeLabel = null;
   /**
    * Static, so all instances share one slot: each getCollectButtonBox call overwrites it and
    * getCollectButton returns the button built most recently.
    */
   private static HtmlCommandExButton collectButton = null;
   private HtmlOutputText lastcollectdate = null;

   /**
    * Used as the navigator's component id in getNavBox.
    */
   public static final String NAVID = "inventoryPropNavWidget";
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

   public InventoryPropertiesTab()
   {
      logger.finest("InentoryPropertiesTab constructor"); //$NON-NLS-1$

      // Matches only elements whose ElementType equals the managed-endpoint interface name, so the
      // tab targets endpoints.
      String queryString = "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'";
      // The first two criteria arguments are passed as null; only the query string narrows the
      // selection.
      m_targetSpec = new ResourceListCriteria(null, null, queryString );
   }

   public ResourceListCriteria getTargetSpec()
   {
      return m_targetSpec;
   }

   @Override
   public String getTaskID()
   {
      return TASK_ID;
   }

   @Override
   public String getTitle(Locale loc)
   {
      // Localized title looked up under the INVENTORY key for the caller's locale.
      return InvBundleActivator.getString("INVENTORY", loc);}
   
   @Override
   public int getUISortWeight()
   {
      return 99;
   }

   @Override
   public String getDescription(Locale loc)
   {
      return "";
   }
   
   /**
    * Turns the helper's profile table into dropdown items of (profile id, profile name). Hashtable
    * enumeration order is unspecified, so apart from the default profile the option order is
    * arbitrary: for profiles A, default.All and B, default.All comes first and A and B follow in
    * enumeration order.
    */
   private UISelectItems setProfiles(Hashtable pros)
   {
      final String method = "setProfiles";
      logger.entering(CLASSNAME,method);

      UISelectItems items = new UISelectItems();
      List<SelectItem> profileList = new ArrayList<SelectItem>();
      
      if ( null == pros )
         logger.severe("MLL attempting to setProfiles - pros Hashtable is null");
      
      for (Enumeration e = pros.elements(); e.hasMoreElements();)
      {
         Profile p = (Profile) e.nextElement();
         
         // The id comparison ignores case, and inserting at index 0 shifts the items already added
         // one place down.
         if ( "default.All".equalsIgnoreCase(p.getProfileId()) ) {
            profileList.add( 0, new SelectItem(p.getProfileId(), p.getProfileName()) );
         }
         else {
            profileList.add( new SelectItem(p.getProfileId(), p.getProfileName()) );
         }
      }

      // The value is a mutable ArrayList; refreshDropDown later clears and refills this same list
      // in place instead of swapping the child component.
      items.setValue(profileList);
      logger.exiting(CLASSNAME,method);
      return items;
   }
   
   /**
    * Queries the helper each time, so every call reflects the profiles known at that moment.
    */
   public UISelectItems getProfile()
   {
      return setProfiles( getHelp().buildProfiles() );
   }
   
   
   /**
    * Action handler for the collect button: wraps the bean's single target in a list and starts a
    * collection for the bean's current profile name.
    */
   public void collect(ActionEvent event, ActionRequest request, ActionResponse response)
   {
      final String method = "collect";
      logger.entering(CLASSNAME, method);
      
      List<IManageableElement> targets = new ArrayList<IManageableElement>();
      targets.add( _bean.getTarget() );

      getHelp().runCollection( targets, _bean.getProfileName() );
      logger.exiting(CLASSNAME, method);
   }

   
   /**
    * updateInventory  Sets the given profile name on the bean, reloads its data and shows or hides
    *  the inventory components depending on whether anything was collected.
    * @param profileName
    */
   public void updateInventory( String profileName )
   {
      final String method = "updateInventory";
      logger.entering(CLASSNAME,method+" with profile name ");
      
      _bean.setProfileName( profileName );
      
      logger.finer("MLL about to call loadProfileData\n");
      // loadProfileData's boolean doubles as the render flag, so a profile with nothing collected
      // hides the date, tree label, tree and navigator together.
      boolean render = _bean.loadProfileData();
      if ( null != lastcollectdate)
         lastcollectdate.setRendered( render );
      if ( null != treeLabel)
         treeLabel.setRendered( render );
      if ( null != invTree )
         invTree.setRendered( render );
      if ( null != navigator )
         navigator.setRendered( render );

      // This overload gets no request argument, so it takes the portlet request from the thread's
      // console context.
      PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
      // Messages are cleared before any new one is added, so a NOITEMSCOLLECTED message from an
      // earlier load does not stay on screen after a load that succeeds.
      ErrorMessageHelper.removeAllMessages( request );
      if ( !render ) {
         String msg = InvBundleActivator.getString("NOITEMSCOLLECTED");
         logger.finest(msg);
         ErrorMessageHelper.displayMessage(request, msg );
      }
      
      logger.exiting(CLASSNAME,method);  
   }

   /**
    * Same reload as the String overload, but it keeps whatever profile name the bean already holds
    * and uses the request passed in by the action.
    */
   public void updateInventory(ActionEvent event, ActionRequest request, ActionResponse response)
   {
      final String method = "updateInventory";
      logger.entering(CLASSNAME,method);
      
      logger.finer("MLL about to call loadProfileData\n");
      boolean render = _bean.loadProfileData();
      if ( null != lastcollectdate)
         lastcollectdate.setRendered( render );
      if ( null != treeLabel)
         treeLabel.setRendered( render );
      if ( null != invTree )
         invTree.setRendered( render );
      if ( null != navigator )
         navigator.setRendered( render );

      ErrorMessageHelper.removeAllMessages( request );
      if ( !render ) {
         String msg = InvBundleActivator.getString("NOITEMSCOLLECTED");
         logger.finest(msg);
         ErrorMessageHelper.displayMessage(request, msg );
      }
      
      logger.exiting(CLASSNAME,method);
   }


   /**
    * Only asks the bean to rebuild its table; unlike updateInventory it changes no rendering and
    * posts no message.
    */
   public void refreshNavTable(ActionEvent event, ActionRequest request, ActionResponse response) 
   {
      final String method = "refreshNavTable";
      logger.entering(CLASSNAME,method);
      
      logger.finer("MLL about to call refreshTable\n");
      _bean.refreshTable();
      
      logger.exiting(CLASSNAME,method); 
	}

   /*
    * Category of the privilege this tab belongs to.
    */
   @Override
   public String getCategory() {

      // Name of the permission category used to decide access to this tab.
      return "InventoryPermission";
   }

   
   /**
    * Reads the target's AccessState property with the JVM default locale and compares it to
    * "Locked" ignoring case: "LOCKED" gives true, "Unlocked" gives false. It expects the property
    * and its value to be present, since both are dereferenced.
    */
   private boolean isLocked(IManageableElement target)
   {
      final String method = "isLocked";
      logger.entering(CLASSNAME,method);
      
      Property p = target.getProperty("AccessState", Locale.getDefault());
      String val = p.getValue();
      
      logger.exiting(CLASSNAME,method); 
      return (val.equalsIgnoreCase( "Locked" ));
   }


   
   /**
    * A full-width grid with a single localized VIEWTABINTRO text, shown at the top of the page.
    */
   private HtmlPanelGrid getIntroGrid()
   {
      final String method = "getIntroGrid";
      logger.entering(CLASSNAME,method);
      
      HtmlPanelGrid introGrid = new HtmlPanelGrid();
      introGrid.setId("introGrid");
      introGrid.setWidth ( "100%");
      introGrid.setStyle("padding-top:15; padding-bottom:15; padding-left:1");
      
      HtmlOutputText introText = new HtmlOutputText();
      String sometext = InvBundleActivator.getString("VIEWTABINTRO");
      introText.setId("introText");
      introText.setValue( sometext );
      
      introGrid.getChildren().add( introText );
      
      logger.exiting(CLASSNAME,method); 
      return introGrid;
   }
   
   
   /**
    * Rebuilds the dropdown options in place inside the listbox's existing UISelectItems list, then
    * shows the inventory components only if the selected profile id still appears among the new
    * items. For example, with "p1" selected and a new list containing "P1", render is true; if
    * that profile is gone, the tree and navigator are hidden. getSelecListbox must have run first,
    * because selListbox is dereferenced.
    */
   @SuppressWarnings("unchecked")
   public void refreshDropDown()
   {
      UISelectItems si = null;

      si = getProfile();
      List l = selListbox.getChildren();
      UISelectItems orgsi = (UISelectItems) l.get(0);
      List<SelectItem> orgsiObj = (List)orgsi.getValue();
      List<SelectItem> items = (List)si.getValue();
      Object profileID = selListbox.getValue();
      
      // The list is emptied first, so the contains check below only removes duplicates within the
      // freshly fetched items.
      orgsiObj.clear();
      boolean render = false;
      for ( SelectItem it: items) {
         if ( !orgsiObj.contains( it ) ) {
            orgsiObj.add(it);
         }
         // Once a match is found, the flag stays true and the remaining items are only copied, not
         // compared.
         if ( !render ) {
            render = ( it.getValue().toString().equalsIgnoreCase( profileID.toString() ) );
         }
      }
      if ( null != lastcollectdate)
         lastcollectdate.setRendered( render );
      if ( null != treeLabel)
         treeLabel.setRendered( render );
      if ( null != invTree )
         invTree.setRendered( render );
      if ( null != navigator )
         navigator.setRendered( render );
   }
   
   
   /**
    * Assigned in getSelecListbox and read again by refreshDropDown.
    */
   private HtmlSelectOneListbox selListbox;
   private static final String SELECTLIST = "selONElistbox";

   /**
    * Builds the profile dropdown, aligns the bean with its first option, binds the listbox value
    * to the bean's profileName, and registers this tab with the helper.
    */
   private HtmlSelectOneListbox getSelecListbox(InvPropBaseValueBinding binding)
   {
      final String method = "getSelectListbox";
      logger.entering(CLASSNAME,method);
      selListbox = new HtmlSelectOneListbox();
      selListbox.setStyleClass("selectOneListbox");
      selListbox.setId(SELECTLIST);
      // A size of 1 makes the listbox render as a single-row drop-down select.
      selListbox.setSize( 1 );
      // Immediate, so JSF processes this component's value during the apply-request-values phase
      // rather than at validation.
      selListbox.setImmediate(true);
      
      UISelectItems si = getProfile();
      if ( null == si )
         logger.severe("MLL the UISelectItems si for all profiles initilization is null.  This means the profiles dropdown will be empty or page will error");
      else
         logger.finest("init the selListbox with all the Inventory profiles.");

      selListbox.getChildren().add( si );
      selListbox.setValue( si );

      List profileList = (List) si.getValue();
      if ( null == profileList )
         logger.severe("MLL unable to get all profiles from the dropdown. si.getValue return null");
      else
         logger.finest("get all the profiles from the dropdown and set the SelectItem to the first one.");

      // Expects at least one profile; the first item is default.All whenever setProfiles found it,
      // and it becomes the initial selection.
      SelectItem  item = (SelectItem)profileList.get(0);
      String id = (String) item.getValue();

      if ( null == this._bean )
         logger.severe("MLL InvPropBean is null.  error");
      else
         logger.finest("InvPropBean is ok so set the profile name to the first id (profile)");
      
      // Points the bean at that first profile, so the bean and the dropdown's first selection
      // agree.
      this._bean.setProfileName( id );
      
      InvPropVariableBinding varBinding = new InvPropVariableBinding(binding, "profileName", String.class); 

      if ( null == varBinding )
         logger.severe("the varBinding, porfileName variable, is null");
      else
         logger.finest("set the value binding on the profileName variable");
      // From here on the listbox value is read from and written to the bean's profileName property
      // through the shared base binding.
      selListbox.setValueBinding("value", varBinding );

      // Paired with removeListener in destroyUIComponent; a tab that is never destroyed stays
      // registered with the helper.
      getHelp().addListener( this );

      logger.exiting(CLASSNAME,method);
      return selListbox;
   }
   
   /**
    * One-cell grid showing the localized INVPROFILES text as both its value and its tooltip.
    */
   private HtmlPanelGrid getLine1Box()
   {
      HtmlPanelGrid line1box = new HtmlPanelGrid();
      line1box.setId("line1box");
      line1box.setCellspacing("0");
      line1box.setCellpadding("0");
      line1box.setStyle("padding-left:3");
      line1box.setWidth("100%");
      HtmlOutputText profileslabel = new HtmlOutputText();
      String label = InvBundleActivator.getString("INVPROFILES");
      profileslabel.setId("titleId");
      profileslabel.setTitle( label );
      profileslabel.setValue(label);
      line1box.getChildren().add(profileslabel);
      
      return line1box; 
   }

   private HtmlPanelGrid getLastCollectBox(InvPropBaseValueBinding binding)
   {
      /*
       * init the UIOutputText for the last time the Inventory Profile was collected.
       * the binding gets the lastColDate which is an object of type string.
       * 
       *  If the binding gives no value, the "last collected" label followed by the "none" text is shown.
       */
      lastcollectdate = new HtmlOutputText();
      lastcollectdate.setId("lcdateid");
      lastcollectdate.setTitle("lcdateid");
      InvPropBean bean = this._bean;
      InvPropVariableBinding lastcollect = new InvPropVariableBinding(binding, "lastColDate", String.class);
      lastcollectdate.setValueBinding("value", lastcollect);
      String lclabel = InvBundleActivator.getString("LASTCOLLECTED");
      // The fallback reads LASTCOLLECTED, then a space, then NONE; NONE is looked up explicitly in
      // the JVM default locale, while LASTCOLLECTED is looked up without a locale argument.
      lclabel = lclabel+" "+InvBundleActivator.getString("NONE", Locale.getDefault());
      if ( null == lastcollectdate.getValue() ) {
         lastcollectdate.setValue( lclabel );
      }
      // The client id of this grid is embedded in the page script, which hides it while the
      // spinner shows and restores it afterwards.
      HtmlPanelGrid lastBox = new HtmlPanelGrid();
      lastBox.setId("lastBox");
      lastBox.setCellspacing("1");
      lastBox.setCellpadding("1");
      lastBox.getChildren().add( lastcollectdate );
      return lastBox;
   }

   /**
    * Creates the collect button as a dialog-launch button wired to the shared method binding and
    * wraps it in a right-aligned box. The disabled state comes from isLocked once, when the box is
    * built, so a lock change shows only after the component is rebuilt.
    */
   private HtmlPanelBox getCollectButtonBox(IManageableElement target, InvPropMethodBinding mb )
   {
      // Stored in the static field, so getCollectButton gives callers access to the button built
      // here.
      collectButton = UsmcUIUtils.createPanelDialogLaunchButton( FacesContext.getCurrentInstance(), "collectButtonID",
         InvBundleActivator.getString("COLLECTINVLABEL"), mb, true);
      // the collect button is disabled while the target is locked
      collectButton.setId("collectButtonID");
      collectButton.setDisabled( isLocked( target) );
      collectButton.setTitle(InvBundleActivator.getString("COLLECTINVLABEL"));

      HtmlPanelBox collectBox = new HtmlPanelBox();
      collectBox.setId("collectBoxID");
      collectBox.setLayout("lineDirection");
      collectBox.setCellspacing("1");
      collectBox.setCellpadding("1");
      collectBox.setAlign("right");
      collectBox.setValign("top");
      collectBox.setStyle("padding-right:2");

      collectBox.getChildren().add( collectButton );
      
      return collectBox;
   }
   
   /**
    * Empty container that getUIComponent later fills with the tree box and the navigator box; it
    * is the region refreshed by the refresh button, the dropdown change and the load-profile
    * button.
    */
   private HtmlPanelBox getBox3()
   {
      HtmlPanelBox box3 = new HtmlPanelBox();
      box3.setId("invbox3");
      box3.setLayout("lineDirection");
      box3.setCellspacing("1");
      box3.setCellpadding("1");
      box3.setAlign("left");
      box3.setValign("top");
      box3.setWidth("100%");
      
      return box3;
   }
   
   /**
    * Full-width row that holds box2 and the collect box side by side.
    */
   private HtmlPanelBox getLine2box()
   {
      HtmlPanelBox line2box = new HtmlPanelBox();
      line2box.setId("line2box");
      line2box.setLayout("lineDirection");
      line2box.setCellspacing("0");
      line2box.setCellpadding("0");
      line2box.setAlign("left");
      line2box.setWidth("100%");
      
      return line2box;
   }
   
   /**
    * Row of fixed height that getUIComponent fills with the dropdown, refresh button, spinner grid
    * and last-collected box.
    */
   private HtmlPanelBox get2box()
   {
      HtmlPanelBox box2box = new HtmlPanelBox();
      box2box.setId("box2id");
      box2box.setLayout("lineDirection");
      box2box.setCellspacing("3");
      box2box.setCellpadding("1");
      box2box.setAlign("left");
      box2box.setValign("top");
      box2box.setHeight("27");
      
      return box2box;
   }
   
   /**
    * Builds the RETRIEVELABEL text and a spinner image in a grid that starts hidden with
    * display:none; the script's showProgressBar and stopProgress toggle it by its client id.
    */
   private HtmlPanelGrid getProgressImage()
   {
      HtmlOutputText progresstxt = new HtmlOutputText();
      progresstxt.setId("progressText");
      String label = InvBundleActivator.getString("RETRIEVELABEL");
      progresstxt.setValue(label);
      
      HtmlGraphicImage image = new HtmlGraphicImage();
      image.setId("spinImage");
      String s = NavImage.getConsoleImagePath("processing.gif");
      image.setValue( s );
      // The value keeps the console image path, while the rendered URL is that path resolved
      // through NavUtil.
      image.setUrl( NavUtil.getImageFileName(NavImage.getConsoleImagePath("processing.gif")));
      
      HtmlPanelBox progressbox = new HtmlPanelBox();
      progressbox.setId("gridProgressID");
      progressbox.setLayout("lineDirection");
      progressbox.setStyleClass("updatePanelNoPadding");
      progressbox.setAlign("left");
      progressbox.setValign("top");
      
      progressbox.getChildren().add(progresstxt);
      progressbox.getChildren().add(image);
      
      HtmlPanelGrid progressGrid = new HtmlPanelGrid();
      progressGrid.setId("gridProgressSpinner");
      progressGrid.setColumns(2);
      progressGrid.setStyle("display:none"); //hide the progressbox for the spinner
      progressGrid.getChildren().add(progressbox);
      
      return progressGrid;
   }

   /**
    * Builds a 200-wide column holding the COLLECTEDITEMSLABEL label and the inventory tree, and
    * stores both in fields so later reloads can hide or show them.
    */
   private HtmlPanelBox getTreeContents(InvPropBaseValueBinding binding)
   {
      // init the UITree
      // start a box to put all the tree stuff in
      HtmlPanelBox boxTree = new HtmlPanelBox();
      boxTree.setId("invboxTree");
      boxTree.setWidth("200");
      boxTree.setLayout("pageDirection");
      boxTree.setCellspacing("1");
      boxTree.setCellpadding("1");
      boxTree.setAlign("left");
      boxTree.setValign("top");
      
      HtmlOutputText treeLabelText = new HtmlOutputText();
      treeLabelText.setId("inventoryProperties_treeText");
      treeLabelText.setStyleClass(STYLE_OUTPUT_TEXT);
      
      String text = InvBundleActivator.getString("COLLECTEDITEMSLABEL");
      treeLabelText.setValue(text);

      String treeId = "inventoryPropertiesTree";
      
      treeLabel = new HtmlOutputLabel();
      treeLabel.setId( "inventoryProperties_treeLabel" );
      // Associates the label with the tree's id, so the label describes the tree.
      treeLabel.setFor( treeId );
      treeLabel.setStyleClass( STYLE_OUTPUT_LABEL );

      treeLabel.getChildren().add( treeLabelText );


      // new up the UITree here and set the ID and to false to turn off it's 'root'
      invTree = new UITree();
      invTree.setId( treeId );
      // Hiding the root lets the root's children appear as the top level of the tree.
      invTree.setShowRoot(false);
      
      invTree.setHeight( this.TREEHGT );
      invTree.setWidth( this.TREEWIDTH );
      // Nodes load on demand, and the tree's own requests go through Ajax rather than full page
      // submits.
      invTree.setLazyLoad( true );
      invTree.setIncludeAjax( true );

      //  this is the function that keeps track of the UI_Tree onclick, defined in the init script of getUIComponent
      invTree.setOnclick("myTreeOnClickFunction");

      //  add the tree label to this tree panel
      boxTree.getChildren().add( treeLabel );
      
      // set the binding to get back ITreeNode.class object type of the binding call
      InvPropBean bean = this._bean;
      // The tree reads its nodes from the bean's parameterTreeRoot property, typed as ITreeNode.
      InvPropVariableBinding treevarBinding = new InvPropVariableBinding(binding, "parameterTreeRoot", ITreeNode.class);
      invTree.setValueBinding("value", treevarBinding);

      // add the tree to this tree panel box
      boxTree.getChildren().add( invTree );
      
      return boxTree;
   }
   
   /**
    * Configures the navigator for this tab: general-only properties view, multiple selection, no
    * map view and no empty rows. It is placed in a full-width box, and the navigator is stored in
    * a field so reloads can toggle it.
    */
   private HtmlPanelBox getNavBox(IManageableElement target, InvPropBaseValueBinding binding)
   {

      
      // new up the navigator right here  and set the ID of it
      navigator = new UINavigator();
      
      this._bean.getProfileName();
      navigator.setId( NAVID );
      // The model and home ids are fixed strings that select the navigator's model and starting
      // view for this tab.
      navigator.setModelID("USMI");
      navigator.setHomeID("INV_PROPERTIES_TAB");
      navigator.setIncludeMapView(false);
      
      navigator.setIncludePropertiesView(true);
      navigator.setSelectionPolicy("multiple");
      navigator.setWidth("100%");
      navigator.setIncludeEmptyRows(false);
      navigator.setPropertiesViewGeneralOnly(true);      

      HtmlPanelBox boxNav = new HtmlPanelBox();
      boxNav.setId("invboxNav");
      boxNav.setWidth("100%");
      boxNav.setLayout("pageDirection");
      boxNav.setCellspacing("1");
      boxNav.setCellpadding("1");
      boxNav.setAlign("left");
      boxNav.setValign("top");

      boxNav.getChildren().add( navigator );

      return boxNav;
   
   }



   
   /**
    * Assembles the whole tab for one target; the order of steps matters. The bean must exist
    * before getSelecListbox sets its profile, and the components whose client ids are embedded in
    * the script must exist before the script text is built.
    */
   @Override
   public Object getUIComponent( IManageableElement target, IManageableElement targetContext)
   {

	  final String method = "getUIComponent";
      logger.entering(CLASSNAME,method);
      
      // new up the InventoryHelper class here
      _invHelp = getHelp();
      
      FacesContext context = FacesContext.getCurrentInstance();
      
      // new up the InvPropBean
      _bean = new InvPropBean( target );
      // The boolean from this first load is not used here, so the components keep their default
      // rendering until an update or refreshDropDown sets it.
      _bean.loadProfileData();
      
      // One base binding wraps this bean and is shared by every variable binding, so all bound
      // components read and write the same bean instance.
      InvPropBaseValueBinding binding = new InvPropBaseValueBinding(InvPropBean.class, _bean);
      if ( null == binding ) 
         logger.severe("binding in the getUIComponent is null ");
      
      // New up the methodbinding with this and reuse it over and over in the code.
      InvPropMethodBinding methodBinding = new InvPropMethodBinding(this);

      String onStart = UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
      String onComplete = UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
      HtmlCommandExButton refreshButton;
      
      //start the return
      HtmlPanelGroup group1 = new HtmlPanelGroup();
      HtmlPanelGrid page = new HtmlPanelGrid();
      page.setId("myInvId");
      page.setWidth("100%");
      
      group1.getChildren().add(page);
      
      HtmlPanelGrid introGrid = getIntroGrid();
      HtmlPanelGrid line1box = getLine1Box();
      HtmlPanelGrid lastBox = getLastCollectBox(binding);
      HtmlPanelBox box2 = get2box();
      HtmlPanelBox line2box = getLine2box();

      // init the UISelectItems property sheet object (drop down list)
      // init this HtmlSelectOneListbox to the first element of the List<SelectItem> si from
      // the _bean, InvPropBean.
      selListbox = getSelecListbox(binding);
      
      HtmlPanelBox box3 = getBox3();
      box2.getChildren().add( selListbox );
      
      // an Ajax-ified refresh button that updates box3
      refreshButton = UIFacesUtils.addAjaxifiedButton( context, "refreshdata", box3,
	      	                                               page, "", methodBinding, false, false );
      String RefreshLable = InvBundleActivator.getString("REFRESH_ID", ThreadContextService.getLocale());
      refreshButton.setTitle(RefreshLable);
      refreshButton.setValue(RefreshLable);
      refreshButton.setId("refreshdata");

      // show the progress bar when the refresh button is clicked
      UIFacesUtils.addAjaxBehavior( context, page, refreshButton, box3, "onclick", "showProgressBar();", true );

      box2.getChildren().add( refreshButton );
      
      HtmlPanelGrid progressG = getProgressImage();
      box2.getChildren().add( progressG );
      box2.getChildren().add( lastBox );
      
      line2box.getChildren().add(box2);
      HtmlPanelBox collectBox = getCollectButtonBox(target, methodBinding);
      line2box.getChildren().add( collectBox );

      // Adds the default Ajax refresh start and complete handlers to the page.
      UIFacesUtils.addAjaxRefreshSubmit(context, page, onStart, onComplete);
      // Changing the profile shows the spinner and then calls changeTheProfile, which clicks the
      // hidden loadprofileData button so box3 reloads for the new profile.
      UIFacesUtils.addAjaxBehavior( context, page, selListbox, box3, "onchange", "showProgressBar();changeTheProfile();", true);


      // init the UITree object on this page, add it to box3
      HtmlPanelBox boxTree = getTreeContents(binding);
      box3.getChildren().add( boxTree );  
      
      // this is the hidden inputbox on the page that gets populated from the tree navigation with the
      // id of the selected node
      this._bean.getProfileName();
      HtmlInputHidden hiddenTreenode = new HtmlInputHidden();
      hiddenTreenode.setId("inputhidden");
      InvPropBean bean = this._bean;
      InvPropVariableBinding hiddenTreeNode = new InvPropVariableBinding(binding, "hiddenTreeNode", String.class );
      hiddenTreenode.setValueBinding("value", hiddenTreeNode );

      // keep the client id for the hidden box, so it can be handed to the script
      String hiddenId = hiddenTreenode.getClientId(context);
      
      String progressId = progressG.getClientId(context);
      String lastBoxId = lastBox.getClientId(context);
      
      // new up the navigator right here  and set the ID of it
      HtmlPanelBox boxNav = getNavBox( target, binding);
      box3.getChildren().add( boxNav );
      
      String onstart = UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
      String oncomplete = UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
      // For navigator refreshes, the spinner is shown when a request starts and hidden again when
      // it completes.
      onstart = onstart + "showProgressBar();";
      oncomplete = oncomplete + "stopProgress();";
      
      UIFacesUtils.addAjaxRefreshSubmit( context, boxNav, onstart, oncomplete );
      // Hidden button that refreshes boxNav; the tree's onclick script clicks it programmatically
      // after storing the selected node id.
      HtmlCommandExButton treeButton = UIFacesUtils.addAjaxifiedButton(context, "treeButtonId1", boxNav, boxNav, "", methodBinding, true, true );
      
      // Hidden button that refreshes box3; changeTheProfile clicks it when the dropdown value
      // changes.
      HtmlCommandExButton changeTarget = UIFacesUtils.addAjaxifiedButton(context, "loadprofileData", box3, page, "", methodBinding, true, true );

      String treeButtonId = treeButton.getClientId( context );
      String changeTargetId = changeTarget.getClientId( context );
      
      UIScript initTreeScript = new UIScript();
      initTreeScript.setId("inventory_initTreeScript");
      initTreeScript.getAttributes().put( "type", "text/javascript" );

      // The script handles tree clicks only on leaf nodes: it selects the node, writes its id into
      // the hidden input, and dispatches a synthetic click on the tree button. It uses createEvent
      // where the browser offers it and fireEvent otherwise. It also defines the spinner toggles
      // and the profile-change click.
      initTreeScript.setValue ( 
         "var selectedNode = null;" +
         "var changeTargetID = document.getElementById('"+changeTargetId+"');" +

         // this function makes the call to re-build the table and the tree when the user selects a node in the tree widget
         "myTreeOnClickFunction = function(clickEvent){ " +
         "    var node = tree_findNodeForSelectEvent(clickEvent);" +
         "    if ( tree_isLeafNode(node.id) ) {" +
         
         // treeTable_clickNode selects the clicked node using its treeId and nodeId
         "       showProgressBar(); " +
         "       treeTable_clickNode(clickEvent, node.treeId, node.id);" +
         "       selectedNode = tree_nodeId(node.id);" +
         "       document.getElementById('"+hiddenId +"').value = selectedNode;" +
         
         // Programatically causes the button click and thus causing the update for the table below
         "       var fireOnThis = document.getElementById('"+treeButtonId+"');" +
         "       if ( document.createEvent ) {" +
         "          var evObj = document.createEvent('MouseEvents');" +
         "          evObj.initMouseEvent('click', true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);" +
         "          fireOnThis.dispatchEvent(evObj); " +
         "       }" +
         "       else if ( document.createEventObject ) {" +
         "          fireOnThis.fireEvent('onclick');  " +
         "       };" +
         "    }; " +
         "};" +

         // show for progress bar, and hide the grid
         "function showProgressBar(){" +
         "var spinner = document.getElementById('"+progressId+"') ;" +
         "spinner.style.display= '' ;" +
         "var lastBoxIdg = document.getElementById('"+lastBoxId+"') ;" +
         "lastBoxIdg.style.display= 'none' ;" +
         "}" +
         "function stopProgress() {" +
         "var spinner = document.getElementById('"+progressId+"') ;" +
         "spinner.style.display= 'none' ;" +
         "var lastBoxIdg = document.getElementById('"+lastBoxId+"') ;" +
         "lastBoxIdg.style.display= '' ;" +
         "}" +
         
         // Programatically clicks the load profile data button when the profile changes
         "function changeTheProfile(){" +
         "   if ( document.createEvent ) {" +
         "var evObj = document.createEvent('MouseEvents') ;" +
         "evObj.initMouseEvent('click', true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);" +
         "  changeTargetID.dispatchEvent(evObj)  ;" +
         "} else "         +
         "if ( document.createEventObject ) {" +
         "changeTargetID.fireEvent('onclick') ;" +
         "}" +
         "}"
      );

      // Children are added in display order; destroyUIComponent finds the navigator by fixed child
      // positions, so reordering these additions requires updating those indexes.
      page.getChildren().add( introGrid );
      page.getChildren().add( line1box);
      page.getChildren().add( line2box );
      page.getChildren().add( box3 );
      page.getChildren().add( treeButton );
      page.getChildren().add( changeTarget );
      page.getChildren().add( hiddenTreenode );
      page.getChildren().add( initTreeScript );

      logger.exiting(CLASSNAME,method);
      return group1;
   }

   /**
    * Tears down the navigator inside a component built by getUIComponent, then unregisters this
    * tab from the helper.
    */
   @Override
   public void destroyUIComponent(Object component)
   {
	   final String method = "destroyUIComponent";
	   logger.entering(CLASSNAME,method);
	   
	   // Without a current FacesContext the navigator teardown is skipped, but listener removal
	   // below still runs.
	   FacesContext ctxt = FacesContext.getCurrentInstance();
	   if (null != ctxt ) {
		   UIComponent page1 = null;
		   UIComponent box3 = null;
		   UIComponent boxNav = null;
		   UIComponent navigator = null;

		   List group1 = ((HtmlPanelGroup) component).getChildren();
		   
		   page1 = (UIComponent) group1.get(0);
		   if ( page1 instanceof javax.faces.component.html.HtmlPanelGrid )
		   {
			   // Walks fixed child positions down to the navigator; each instanceof check logs and
			   // skips the destroy instead of calling it on the wrong component.
			   box3 = (UIComponent) page1.getChildren().get(6);
			   boxNav = (UIComponent) box3.getChildren().get(1);
			   navigator = (UIComponent) boxNav.getChildren().get(0);
			   if ( navigator instanceof UINavigator )
			   {
				   ((UINavigator) navigator).destroy( ctxt );
				   logger.finest("InventoryPropertiesTab instanceof UINavigator is successful and is destroying");
			   } else
				   logger.finest("destroyUIComponent didn't destory the navigator object - getChildren didn't return navigator object instance");
		   }
		   else
			   logger.finest("destroyUIComponent didn't get the correct panel for destroying the nav widget");
	   }
	   // Runs on every path, matching the addListener call made in getSelecListbox.
	   getHelp().removeListener( this );
	   
	   logger.exiting(CLASSNAME,method);
   }

   /**
    * Creates the helper on first use and returns the same instance afterwards, so listener
    * registration and removal both go through one helper object.
    */
   private InventoryHelper getHelp()
   {
	   if ( null == _invHelp ) {
		   _invHelp = new InventoryHelper();
	   }
	   
	   return _invHelp;
   }
   
  /**
   * Returns the collect button most recently built by any instance, or null if none has been built
   * yet.
   */
  public static HtmlCommandExButton getCollectButton()
  {
     return collectButton;
  }
   
}
