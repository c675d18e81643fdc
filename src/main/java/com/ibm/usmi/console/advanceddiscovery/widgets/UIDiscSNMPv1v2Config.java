package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.widgets.beans.DiscSNMPv1v2Bean;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * This class implements the SNMP v1 and v2 configuration component for
 * discovery.
 * 
 * Attributes:
 * 
 * prefix        : identifier used by pieces of the SNMP component to
 *                 uniquely identify themselves
 * editingDefault: boolean (optional) value indicating whether or not
 *                 the SNMP configuration is for the default discovery profile
 * heading       : string, static or value binding (optional) Heading text.
 *                 Grid top if present and useDefaultHeading is not "true"
 * useDefaultHeading: string (optional) If "true", the default message
 *                 "snmpV1Explain1" is displayed at the grid top.
 */
@Copyright(
   "\n" +
   "\n" +
   "Licensed Materials - Property of Example Corp.\n" +
   "\n" +
   "(C) Copyright Example Corp. 2012 All Rights Reserved.\n" +
   "\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "Example Corp.\n" +
   "\n" +
   "\n")
public class     UIDiscSNMPv1v2Config extends HtmlPanelGrid
{
    public static       Logger   logger                        = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    public static final String   SUFFIX_ID_CONTAINING_GRID     = "snmpv1v2MainGrid";

    public static final String   SUFFIX_ID_HEADING_BOX         = "snmpv1v2HeadingBox";
    public static final String   SUFFIX_ID_HEADING             = "snmpv1v2HeadingText";

    public static final String   SUFFIX_ID_MAIN_CONTENT_GRID   = "snmpv1v2ContentGrid";

    public static final String   SUFFIX_ID_COMM_NAME_BOX       = "snmpv1v2CommNameBox";                   //  Panel box within the main panel grid, holding the
    public static final String   SUFFIX_ID_COMM_NAME_LABEL     = "snmpv1v2CommNameLabel";                 //  Community name text field with its label
    public static final String   SUFFIX_ID_COMM_NAME_INPUT     = "snmpv1v2CommNameInput";

    public static final String   SUFFIX_ID_BUTTONS_PANEL_BOX   = "snmpv1v2ButtonsBox";
    public static final String   SUFFIX_ID_BUTTON_ADD          = "snmpv1v2ButtonAdd";
    public static final String   SUFFIX_ID_BUTTON_ADD_BEH      = "snmpv1v2ButtonAddBeh";                  //  The event behavior component of the add button
    public static final String   SUFFIX_ID_BUTTON_DELETE       = "snmpv1v2ButtonDel";
    public static final String   SUFFIX_ID_BUTTON_DELETE_BEH   = "snmpv1v2ButtonDelBeh";                  //  The event behavior component of the delete button

    public static final String   SUFFIX_ID_COMM_NAME_GRID      = "snmpv1v2CommNameGrid";                  //  The component that can be ajax refreshed
    public static final String   SUFFIX_ID_COMM_NAME_LIST_LABEL= "snmpv1v2CommNameListboxLabel";          //  Comm name list and its label
    public static final String   SUFFIX_ID_COMM_NAME_LIST      = "snmpv1v2CommNameListbox";
    public static final String   SUFFIX_ID_RADIO_BUTTON_BOX   = "snmpv1v2RadioButtonBox";
    public static final String   SUFFIX_ID_RADIO_BUTTONS       = "snmpv1v2RadioButtons";
    public static final String   SUFFIX_ID_V1_SELECT_ITEM      = "snmpv1v2_v1SelectItem";                 //  Radio button select item for SNMP v1
    public static final String   SUFFIX_ID_V2_SELECT_ITEM      = "snmpv1v2_v2SelectItem";                 //  Radio button select item for SNMP v2
    public static final String   SUFFIX_ID_COMM_NAME_AJAX      = "snmpv1v2CommNameAjax";


    //  List of suffix ids supporting javascript events
    public static final List<String> JAVASCRIPT_SUFFIX_IDS = new ArrayList<String>();

    static
    {
        JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_COMM_NAME_INPUT);
        JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_BUTTON_DELETE);         // onclick that is calling buttonPressedDelete()
        JAVASCRIPT_SUFFIX_IDS.add(SUFFIX_ID_COMM_NAME_LIST);        // onclick and onchange calling enableDeleteButton()
    }

    public static final String   PROPERTY_PREFIX               = "prefix";
    public static final String   PROPERTY_EDITING_DEFAULT      = "editingDefault";
    public static final String   PROPERTY_HEADING              = "heading";
    public static final String   PROPERTY_USE_DEFAULT_HEADING  = "useDefaultHeading";

    //  Backing bean alias used in the value bindings
    private static final String  BACKING_BEAN_ALAS             = "discSNMPv1v2Config";


    //  Members
    private String               prefix;
    private boolean              initialized;
    private boolean              editingDefault;      // True if working with default SNMPv1v2 configuration
    private String               heading;
    private String               useDefaultHeading;


    /**
     *  Constructor.
     */
    public UIDiscSNMPv1v2Config()
    {
        super();

        // This name selects the renderer registered under the same renderer type, so both must
        // match.
        super.setRendererType("com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscSNMPv1v2ConfigRenderer");
    }


    /**
     * Returns true if editing the default profile.
     */
    public boolean editingDefaultProfile()
    {
        return editingDefault;
    }


    /**
     * First time initializer.  Sets up this component's children.
     *
     * @param   facesContext    for the current request
     *
     */
    public void init(FacesContext facesContext)
    {
        // init() builds the child tree only once per component. Once initialized is true, later
        // calls return at once, so changed attributes will not rebuild the children.
        if ( initialized )
        {
            return;
        }

        //  Get prefix attribute as a value binding
        ValueBinding vb = getValueBinding(UIDiscSNMPv1v2Config.PROPERTY_PREFIX);
        // The prefix is read only through a value binding. When none is set, prefix stays null and
        // every id is the bare suffix.
        prefix = (vb != null) ? (String)vb.getValue(facesContext) : null;

        //  Get the editing default attribute
        vb = getValueBinding(UIDiscSNMPv1v2Config.PROPERTY_EDITING_DEFAULT);
        if (vb != null)
        {
            // The editingDefault binding must yield a Boolean. A null result cannot be unboxed.
            // When the attribute is absent, the default is false.
            editingDefault = (( Boolean ) vb.getValue(facesContext)).booleanValue();
        }
        else
        {
            editingDefault = false;
        }

        //  Get the heading attribute that can be set as a static or a value binding
        heading = (String)getAttributes().get(UIDiscSNMPv1v2Config.PROPERTY_HEADING);
        // Both heading attributes are read through the attribute map and are expected to be
        // Strings.
        useDefaultHeading = (String)getAttributes().get(UIDiscSNMPv1v2Config.PROPERTY_USE_DEFAULT_HEADING);


        if (logger.isLoggable(Level.FINER))
        {
            logger.log(Level.FINER,
                    "UISNMPv1v2Config(), prefix = \"" + prefix +
                    "\", editingDefault = \"" + editingDefault + "\", heading = \"" + heading +
                    "\", useDefaultHeading = \"" + useDefaultHeading + "\"");
        }

        // An id already set on the component is kept. Only a component without an id gets the
        // prefixed grid id.
        if ( getId() == null )
        {
            setId(createId(prefix, SUFFIX_ID_CONTAINING_GRID));
        }

        // The outer grid is one column wide, so the heading box and the content grid stack
        // vertically.
        setColumns(1);
        setBorder(0);
        setCellpadding("0");
        setCellspacing("0");
        setWidth("100%");

        if (heading != null || useDefaultHeading != null)
        {
            HtmlPanelBox headingOneBox = new HtmlPanelBox();
            headingOneBox.setId(createId(prefix, SUFFIX_ID_HEADING_BOX));
            getChildren().add(headingOneBox);

            HtmlOutputText headingText = new HtmlOutputText();
            headingText.setId(createId(prefix, SUFFIX_ID_HEADING));
            headingText.setStyleClass("outputText");

            // useDefaultHeading "true" (any case) takes precedence over heading. If
            // useDefaultHeading is set to anything else and heading is null, the box is still
            // added, holding a heading text with no value.
            if (useDefaultHeading != null && useDefaultHeading.equalsIgnoreCase("true"))
            {
                headingText.getAttributes().put("value", DiscoveryBaseBean.getStringForKey("snmpV1Explain1"));
            }
            else if (heading != null)
            {
                // A heading string containing "#{" is turned into a value binding, evaluated at
                // render time. Any other string is shown as literal text.
                if (heading.contains("#{"))
                {
                    //  This path applies if the heading is a value binding
                    headingText.setValueBinding("value", facesContext.getApplication().createValueBinding(heading));
                }
                else
                {
                    //  This path applies if the heading is a static string element
                    headingText.getAttributes().put("value", heading);
                }
            }
            headingOneBox.getChildren().add(headingText);

        }

        //  Main grid
        HtmlPanelGrid mainContentGrid = new HtmlPanelGrid();
        mainContentGrid.setId(createId(prefix, SUFFIX_ID_MAIN_CONTENT_GRID));
        mainContentGrid.setStyleClass("panelGrid");
        // The three columns hold the name entry box, the button box and the community name grid,
        // side by side in that order.
        mainContentGrid.setColumns(3);
        getChildren().add(mainContentGrid);


        //  Community name with its input text field
        HtmlPanelBox communityNameBox = new HtmlPanelBox();
        communityNameBox.setId(createId(prefix, SUFFIX_ID_COMM_NAME_BOX));
        communityNameBox.setLayout("pageDirection");
        communityNameBox.setAlign("left");
        mainContentGrid.getChildren().add(communityNameBox);

        UIUsmcOutputLabel commNameLabel = new UIUsmcOutputLabel();
        commNameLabel.setId(createId(prefix, SUFFIX_ID_COMM_NAME_LABEL));
        commNameLabel.setValue(DiscoveryBaseBean.getStringForKey("prompt_snmpV1CommunityName"));
        // The for-id is built with the same call as the input's id below. Both must change
        // together or the label loses its field.
        commNameLabel.setFor(createId(prefix, SUFFIX_ID_COMM_NAME_INPUT));
        communityNameBox.getChildren().add(commNameLabel);

        HtmlInputText commNameInput = new HtmlInputText();
        commNameInput.setId(createId(prefix, SUFFIX_ID_COMM_NAME_INPUT));
        commNameInput.setStyleClass("inputText");
        // Up to 128 characters can be typed, and 30 columns are shown.
        commNameInput.setMaxlength(128);
        commNameInput.setSize(30);
        commNameInput.setValueBinding("value",
                facesContext.getApplication().createValueBinding(
                        "#{" + BACKING_BEAN_ALAS + ".communityName}"));
        communityNameBox.getChildren().add(commNameInput);


        //  Add and Delete buttons
        HtmlPanelBox buttonsPanelBox = new HtmlPanelBox();
        buttonsPanelBox.setId(createId(prefix, SUFFIX_ID_BUTTONS_PANEL_BOX));
        buttonsPanelBox.setCellpadding("4");
        buttonsPanelBox.setLayout("pageDirection");
        buttonsPanelBox.setAlign("center");
        buttonsPanelBox.setStyle("margin-left: 5px; margin-right: 10px;");
        buttonsPanelBox.setStyleClass("panelBox");
        mainContentGrid.getChildren().add(buttonsPanelBox);

        //  Add button
        HtmlCommandExButton addButton = new HtmlCommandExButton();
        addButton.setType("submit");
        addButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV1Add"));
        addButton.setStyleClass("commandExButton");
        addButton.setId(createId(prefix, SUFFIX_ID_BUTTON_ADD));
        addButton.addActionListener(new AddListener());
        //  Behavior for this command button, refreshing the community name grid on click
        HtmlBehavior addButtonBehavior = new HtmlBehavior();
        addButtonBehavior.setId(createId(prefix, SUFFIX_ID_BUTTON_ADD_BEH));
        addButtonBehavior.setEvent("onclick");
        addButtonBehavior.setBehaviorAction("get;stop");
        // The target must be the id given to communityNameGrid below, since that grid is the part
        // refreshed after the click. Changing either id alone leaves the behavior pointing at
        // nothing.
        addButtonBehavior.setTargetAction(createId(prefix, SUFFIX_ID_COMM_NAME_GRID));

        addButton.getChildren().add(addButtonBehavior);
        buttonsPanelBox.getChildren().add(addButton);


        //  Delete button
        HtmlCommandExButton deleteButton = new HtmlCommandExButton();
        deleteButton.setType("submit");
        deleteButton.setValue(DiscoveryBaseBean.getStringForKey("btn_snmpV1Delete"));
        deleteButton.setStyleClass("commandExButton");
        // This client script runs on click alongside the ajax behavior added to this button below.
        deleteButton.setOnclick("buttonPressedDelete();");
        deleteButton.setId(createId(prefix, SUFFIX_ID_BUTTON_DELETE));
        deleteButton.addActionListener(new DeleteListener());
        //  Behavior for this command button, refreshing the community name grid on click
        HtmlBehavior deleteButtonBehavior = new HtmlBehavior();
        deleteButtonBehavior.setId(createId(prefix, SUFFIX_ID_BUTTON_DELETE_BEH));
        deleteButtonBehavior.setEvent("onclick");
        deleteButtonBehavior.setBehaviorAction("get;stop");
        // Same target as the add button's behavior, so both buttons refresh the same community
        // name grid.
        deleteButtonBehavior.setTargetAction(createId(prefix, SUFFIX_ID_COMM_NAME_GRID));

        deleteButton.getChildren().add(deleteButtonBehavior);
        buttonsPanelBox.getChildren().add(deleteButton);

        //  Grid that is to be refreshed via Ajax when the Add or Delete button is processed
        HtmlPanelGrid communityNameGrid = new HtmlPanelGrid();
        communityNameGrid.setId(createId(prefix, SUFFIX_ID_COMM_NAME_GRID));
        communityNameGrid.setStyleClass("panelGrid");
        communityNameGrid.setColumns(1);
        mainContentGrid.getChildren().add(communityNameGrid);

        //  Listbox containing community names
        UIUsmcOutputLabel commNameListboxLabel = new UIUsmcOutputLabel();
        commNameListboxLabel.setId(createId(prefix, SUFFIX_ID_COMM_NAME_LIST_LABEL));
        commNameListboxLabel.setValue(DiscoveryBaseBean.getStringForKey("snmpV1CommNames"));
        // Must equal the listbox id built just below for the label to point at it.
        commNameListboxLabel.setFor(createId(prefix, SUFFIX_ID_COMM_NAME_LIST));
        communityNameGrid.getChildren().add(commNameListboxLabel);

        HtmlSelectManyListbox  communityNameListBox = new HtmlSelectManyListbox();
        communityNameListBox.setId(createId(prefix, SUFFIX_ID_COMM_NAME_LIST));
        // Six rows are visible at once. The listbox allows several selections, which are bound to
        // selectedItems.
        communityNameListBox.setSize(6);
        communityNameListBox.setStyle("width: 300px");
        // Both click and change call the same script, so keyboard selection changes reach
        // enableDeleteButton() as well as mouse clicks.
        communityNameListBox.setOnclick("enableDeleteButton();");
        communityNameListBox.setOnchange("enableDeleteButton();");
        communityNameListBox.setValueBinding("value",
                facesContext.getApplication().createValueBinding(
                        "#{" + BACKING_BEAN_ALAS + ".selectedItems}"));
        communityNameGrid.getChildren().add(communityNameListBox);

        UISelectItems communityNameListboxItems = new UISelectItems();
        communityNameListboxItems.setValueBinding("value",
                facesContext.getApplication().createValueBinding(
                        "#{" + BACKING_BEAN_ALAS + ".communityNameList}"));
        communityNameListBox.getChildren().add(communityNameListboxItems);

        //  Radio buttons
        HtmlPanelBox radioButtonPanelBox = new HtmlPanelBox();
        radioButtonPanelBox.setId(createId(prefix, SUFFIX_ID_RADIO_BUTTON_BOX));
        radioButtonPanelBox.setLayout("pageDirection");
        radioButtonPanelBox.setAlign("center");
        communityNameGrid.getChildren().add(radioButtonPanelBox);

        HtmlAccessibleSelectOneRadio radioButton = new HtmlAccessibleSelectOneRadio();
        radioButton.setId(createId(prefix, SUFFIX_ID_RADIO_BUTTONS));
        radioButton.setEnabledClass("selectOneRadio_Enabled");
        radioButton.setStyleClass("selectOneRadio");
        radioButton.setLayout("lineDirection");
        radioButton.setValueBinding("value",
                facesContext.getApplication().createValueBinding(
                        "#{" + BACKING_BEAN_ALAS + ".radioValue}"));
        radioButtonPanelBox.getChildren().add(radioButton);

        UISelectItem snmpv1SelectItem = new UISelectItem();
        snmpv1SelectItem.setId(createId(prefix, SUFFIX_ID_V1_SELECT_ITEM));
        // The bound radioValue receives "Value0" when SNMP v1 is chosen and "Value1" for SNMP v2.
        snmpv1SelectItem.setItemValue("Value0");
        snmpv1SelectItem.setItemLabel(DiscoveryBaseBean.getStringForKey("useSNMPV1"));
        radioButton.getChildren().add(snmpv1SelectItem);

        UISelectItem snmpv2SelectItem = new UISelectItem();
        snmpv2SelectItem.setId(createId(prefix, SUFFIX_ID_V2_SELECT_ITEM));
        snmpv2SelectItem.setItemValue("Value1");
        snmpv2SelectItem.setItemLabel(DiscoveryBaseBean.getStringForKey("useSNMPV2"));
        radioButton.getChildren().add(snmpv2SelectItem);


        //  Add an ajax refresh submit component to the community name grid
        HtmlAjaxRefreshSubmit ajaxRefreshCommunityNames = new HtmlAjaxRefreshSubmit();
        ajaxRefreshCommunityNames.setId(createId(prefix, SUFFIX_ID_COMM_NAME_AJAX));
        ajaxRefreshCommunityNames.setOnstart(UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart());
        // clearCommunityNameField() runs first on completion, followed by the default completion
        // script. The trailing ';' keeps the two scripts separate statements.
        ajaxRefreshCommunityNames.setOncomplete("clearCommunityNameField();" +
                                                UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete());
        ajaxRefreshCommunityNames.setOnerror(UIFacesUtils.getDefaultAjaxRefreshSubmitOnError());
        // The ajax refresh submit is a child of communityNameGrid, which is the grid the button
        // behaviors name as their target.
        communityNameGrid.getChildren().add(ajaxRefreshCommunityNames);


        // This must run after all children are added, so that the recursive walk reaches every
        // input and command built above. These include the text field, both buttons, the listbox
        // and the radio buttons.
        if ( editingDefault )
        {
            disableEditableComponents(this);
        }

        initialized = true;
        return;
    }


    /**
     * Returns a concatenation of prefix and suffix, joined by '_'.  If the
     * prefix is null, the suffix is returned unchanged.
     *
     * @param    prefix  the id prefix string
     * @param    id      the id suffix string
     * @return   a concatenation of the prefix and ID
     */
    public static String createId(String prefix, String id)
    {
        // With prefix "disc" and suffix "snmpv1v2MainGrid", the result is "disc_snmpv1v2MainGrid".
        // With a null prefix, the result is just "snmpv1v2MainGrid", so two instances without a
        // prefix on one page get the same ids.
        if ( prefix == null )
        {
            return id;
        }

        return prefix + "_" + id;
    }


    /**
     * Recursively disables UIInput and UICommand components that are contained
     * within this component.  This method is used when the component works
     * with the default configuration, and therefore the UI must essentially
     * be read-only.
     *
     * @param    root    the root component, to be searched recursively for
     *                   UIInput and UICommand components
     */
    protected void disableEditableComponents(UIComponent root)
    {
        // Only UIInput and UICommand nodes get disabled="true". Containers, labels and the heading
        // stay as they are, but their descendants are still visited.
        if ( (root instanceof UIInput) || (root instanceof UICommand) )
        {
            root.getAttributes().put("disabled", Boolean.TRUE);
            if (logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "Disabling component: " + root.getId());
            }
        }

        // Facets are walked as well as children, so editable components placed in a facet are also
        // disabled.
        for (Iterator it = root.getFacetsAndChildren(); it.hasNext(); )
        {
            disableEditableComponents((UIComponent)it.next());
        }
    }


    /**
     * State saving.
     *
     * @param    context    the current context
     * @return   the state object
     */
    @Override
    public Object saveState(FacesContext context)
    {
        // The state is saved as a list turned into an Object[], which is what restoreState() casts
        // it back to. The field order here is the contract with restoreState().
        ArrayList<Object>  state = new ArrayList<Object>();
        state.add(super.saveState(context));
        state.add(prefix);
        // The initialized flag is saved so that on a later request the restored component skips
        // init(). Without it, init() would run again and append a second set of children to the
        // restored tree.
        state.add(Boolean.valueOf(initialized));
        state.add(Boolean.valueOf(editingDefault));
        state.add(heading);
        state.add(useDefaultHeading);
        return state.toArray();
    }


    /**
     * State restoration.
     *
     * @param    context    the current context
     * @param    state      the state to restore
     */
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[]  values = (Object[])state;
        int i = 0;

        // The values come back in the order saveState() stored them: super state, prefix,
        // initialized, editingDefault, heading, useDefaultHeading. Reordering either method, or
        // adding a field to only one of them, shifts every later index and breaks the casts.
        super.restoreState(context, values[i++]);
        prefix                 = (String)values[i++];
        initialized            = ((Boolean)values[i++]).booleanValue();
        editingDefault         = ((Boolean)values[i++]).booleanValue();
        heading                = (String)values[i++];
        useDefaultHeading      = (String)values[i++];
    }


    /**
     * Listener of the Add button; a named static class, so that a restored view can make it again.
     */
    public static class AddListener implements ActionListener, Serializable
    {
        private static final long serialVersionUID = 1L;

        public void processAction(ActionEvent ae)
                throws AbortProcessingException
        {
            // The work goes to the bean's shared instance rather than to state held by this
            // component.
            DiscSNMPv1v2Bean.getInstance().addButtonPressed();
            return;
        }
    }


    /**
     * Listener of the Delete button; a named static class, as the Add button's.
     */
    public static class DeleteListener implements ActionListener, Serializable
    {
        private static final long serialVersionUID = 1L;

        public void processAction(ActionEvent ae)
                throws AbortProcessingException
        {
            // The work goes to the bean's shared instance, the same way as the add button.
            DiscSNMPv1v2Bean.getInstance().deleteButtonPressed();
            return;
        }
    }

}
