/*
 * Backs a wizard page where the user builds a list of criteria for a dynamic group and joins them
 * with AND or OR. The Criterion objects in m_criteria are the editable model. generateRCCriteria
 * turns them into the ResourceCollectionCriteria held in m_rcCriteria, which getCriteria returns
 * and getCriteriaPreview renders as text. When an existing group is edited, the Criterion-building
 * overload parses the stored criteria back into Criterion objects. performPreProcessing runs on
 * page entry: it resets the model if the member type changed, loads an edited group's criteria
 * once, then refreshes the selection. The add, edit and delete actions open dialogs; addCriterion,
 * editCriterion and DelDialogListener change the model, and each of them regenerates m_rcCriteria
 * and moves the selection.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.RelatedResourceRelationship;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ResourceType;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * Main UI bean which displays the criteria for the group.
 */

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems 2008, 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems.\n\n\n")
public class GenericDynamicDefinePage extends GroupMgmtBaseBean implements IDynamicDefinePage {

    /**
     * Identifier that getPageName returns for this page.
     */
    public static final String PAGE_NAME = "GenericDynamicDefinePage";

    private static final String GENERIC_DEFINE_TITLE = "definePageTitle";

    private static final String GENERIC_DYNAMIC_DEFINE_HEADING = "defineDynamicPageHeading";

    private static final String JSP_LOCATION = "/wizard/GenericDynamicDefinePage.jsp";

    /**
     * Read by isHidden and written by setHidden; nothing else in this class uses it, and it starts
     * false.
     */
    protected boolean m_hidden = false;

    // allowable logical criteria operators
    protected static final String AND = "AND";

    /**
     * Operators are compared with equals against m_selectedLogicalOperator, so only the exact
     * string "AND" gives an intersection in generateRCCriteria; any other value behaves as OR.
     */
    protected static final String OR = "OR";

    /**
     * Local id; getFullEditButtonId expands it to a full client id through getClientId.
     */
    private static final String EDIT_BUTTON_ID = "editButton";

    private static final String DELETE_BUTTON_ID = "deleteButton";

    /**
     * Component id that setRefreshMarkerOnCriteriaList searches for from the view root.
     */
    private static final String CRITERIA_LIST_ID = "criteriaList";

    /** model : an ordered list of criteria */
    private List<Criterion> m_criteria = null;

    /**
     * ResourceCollectionCriteria
     */
    private ResourceCollectionCriteria m_rcCriteria = null;

    /** selectedCriterion: String id of selected Criterion */
    private String m_selectedCriterion = null;

    /** selectedOperator: and | or */
    private String m_selectedLogicalOperator = OR;

    /**
     * Makes sure an edited group's stored criteria are parsed only once per edit; reset clears it,
     * so they load again after a reset.
     */
    private boolean m_alreadyProcessedCriteria = false;

    /**
     * True between criteriaEditAction and the following editCriterion; add, edit and reset all set
     * it back to false.
     */
    private boolean m_editingCriterion = false;

    /**
     * Set only while performPreProcessing loads a stored group, so the next updatePage keeps the
     * loaded m_rcCriteria instead of rebuilding it; updatePage clears it again.
     */
    private boolean m_editingGroup = false;

    /**
     * Current member type; setMemberType moves the previous value into m_oldMemberType, and
     * performPreProcessing compares the two.
     */
    private String m_memberType = null;

    private String m_oldMemberType = null;

    /**
     * Class name passed to the logger's entering, exiting and logp calls; the logger itself is
     * named after the package.
     */
    private static final String CLASS = GenericDynamicDefinePage.class.getName();

    private static final String PKG = GenericDynamicDefinePage.class.getPackage().getName();

    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * Constructor
     */
    public GenericDynamicDefinePage()
    {
    }

    /**
     * Returns the page to be rendered.
     * 
     * @return Page
     */
    public UIComponent getPage()
    {
        // Panel that renders the criteria JSP; it is added below the message box.
        GenericDynamicDefinePanel page = new GenericDynamicDefinePanel(JSP_LOCATION);
        FacesContext context = FacesContext.getCurrentInstance();

        // pageDirection layout stacks the children vertically, so the message box sits above the
        // criteria panel.
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId("criteriaChooserBox_mainPanel");
        container.setCellpadding("0");
        container.setCellspacing("0");
        container.setWidth("100%");
        container.setLayout("pageDirection");

        // Create message box here but only set mandatory attributes.
        HtmlMessageBox messageBox = new HtmlMessageBox();
        messageBox.setId("criteriaChooser_messageBox23");
        messageBox.setStyleClass("taskInfo");
        messageBox.setImmediate(true);
        messageBox.setCloseLinkVisible(true);

        // Messages come from the messageBoxBean managed bean through EL, not from this page, so
        // each render shows that bean's current collection.
        ValueBinding messageColBinding = context.getApplication().createValueBinding("#{messageBoxBean.messages}"); // get
                                                                                                                   // messages
                                                                                                                   // per page
        messageBox.setValueBinding("messageCollection", messageColBinding);

        // A method binding needs the parameter types of its target; each messageBoxBean handler
        // takes a single event of the listed type.
        Class<?>[] hArgs = new Class<?>[] { HelpEvent.class };
        MethodBinding helpListenerBinding = context.getApplication().createMethodBinding("#{messageBoxBean.handleHelp}",
                hArgs);
        messageBox.setHelpListener(helpListenerBinding);

        Class<?>[] cArgs = new Class<?>[] { CloseEvent.class };
        MethodBinding closeListenerBinding = context.getApplication().createMethodBinding(
                "#{messageBoxBean.handleClose}", cArgs);
        messageBox.setCloseListener(closeListenerBinding);

        Class<?>[] rArgs = new Class<?>[] { ResponseEvent.class };
        MethodBinding responseListenerBinding = context.getApplication().createMethodBinding(
                "#{messageBoxBean.handleResponse}", rArgs);
        messageBox.setResponseListener(responseListenerBinding);

        // Now add the message box as the first one in the children list
        container.getChildren().add(messageBox);
        // Adding in this order keeps the message box first and the criteria panel second.
        container.getChildren().add(page);

        return container;
    }

    public String getWizardDescription()
    {
        // getString resolves the constant as a resource key, so the text shown is the localized
        // value, not the key.
        return getString(GENERIC_DYNAMIC_DEFINE_HEADING);
    }

    public String getWizardTOCTitle()
    {
        return getString(GENERIC_DEFINE_TITLE);
    }

    public String getWizardTitle()
    {
        return getString(GENERIC_DEFINE_TITLE);
    }

    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }

    public boolean isHidden()
    {
        return m_hidden;
    }

    @Override
    public void setHidden(boolean hidden)
    {
        m_hidden = hidden;
    }

    /**
     * Returns true if the resource type for all criteria is the same.
     * 
     * @return true if all criteria share one resource type
     */
    public boolean isCriteriaSingleResourceType()
    {

        // A null or empty model counts as a single resource type and returns true.
        boolean singleResourceType = true;
        if (m_criteria != null && !m_criteria.isEmpty()) {
            // Every criterion is compared with the first one's type; for example, types System,
            // System, Switch return false once the third is reached.
            String baseType = m_criteria.get(0).getResourceType();
            for (Criterion criterion: m_criteria) {
                if (!baseType.equals(criterion.getResourceType())) {
                    singleResourceType = false;
                    break;
                }
            }
        }
        return singleResourceType;
    }

    public void performPostProcessing()
    {

        // Removes the missing-criteria error that validate may have posted, so it does not stay
        // visible after the page is left.
        ErrorMessageHelper.removeMessage(getPortletSession(), getString("missingCriteriaError"));

    }

    public void performPreProcessing()
    {
        String METHOD = "performPreProcessing";
        logger.entering(CLASS, METHOD);
        // Shared wizard state machine; it supplies the back-button flag, the task id and the group
        // being edited.
        GroupEditorStateMachine stateMachine = GroupEditorStateMachine.getInstance();

        // We do not need to reset if we have pressed the back button
        if (!stateMachine.backWasPressed()) {
            /*
             * Clear out the criteria if the member type has changed, or if it was undefined before and is now set.
             */
            if ((m_oldMemberType != null && !m_oldMemberType.equals(m_memberType))
                    || (m_oldMemberType == null && m_memberType != null)) {

                reset();
            }

        }

        /*
         * If editing a group, process its existing RC criteria once
         */
        if (!m_alreadyProcessedCriteria
                && (stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.editGroup"))) {

            m_editingGroup = true;
            // m_editingGroup is set first so the updatePage below keeps this loaded object as
            // m_rcCriteria.
            m_rcCriteria = stateMachine.getTargetGroup().getCriteria();
            processExistingCriteria();
            m_alreadyProcessedCriteria = true;
        }

        // Passing true selects the last criterion and refreshes the list component.
        updatePage(true);
        logger.exiting(CLASS, METHOD);

    }

    /**
     * this method is called at the time the page is intially displayed, and when criteria are added, deleted or edited,
     * and persists the changes made by the user to the m_rcCriteria object
     */
    private void updatePage(boolean updateSelection)
    {
        // With a null model nothing is regenerated and the selection is left alone, but
        // m_editingGroup is still cleared below.
        if (m_criteria != null) {

            // Skipped while a stored group is being loaded, so the stored criteria object is kept
            // as it was rather than rebuilt from the parsed Criterion objects.
            if (!m_editingGroup) {
                generateRCCriteria();
            }

            // addCriterion and page entry pass true; editCriterion passes false, so the selection
            // id is left unchanged.
            if (updateSelection) {

                // select the last criterion in the list
                int size = m_criteria.size();

                if (size > 0) {
                    // Example: with three criteria, the one at index 2 is selected.
                    setSelectedCriterion(m_criteria.get(size - 1).getUniqueId());
                } else {
                    setSelectedCriterion(null);
                }
                // Marks the list component so it re-renders its changed contents.
                setRefreshMarkerOnCriteriaList();
            }
        }
        // The flag only lasts for one call; later updates regenerate m_rcCriteria as normal.
        m_editingGroup = false;
    }

    /**
     * Processes existing (persisted) RCCriteria so they can be returned for display.
     * 
     */
    private void processExistingCriteria()
    {
        // The model is always replaced with a new list, so even with no stored criteria the page
        // shows an empty list rather than null.
        m_criteria = new ArrayList<Criterion>();
        if (m_rcCriteria != null) {
            ResourceFilter[] resourceFilters = null;
            // Only the first ResourceListCriteria is read. Its shape is the one generateRCCriteria
            // writes: AND is a single untyped filter wrapping an intersection clause, and OR is a
            // plain array of filters.
            ResourceFilter[] firstResourceFilters = m_rcCriteria.getResourceListCriteria()[0].getResourceFilters();
            if (firstResourceFilters.length > 0) {
                ResourceFilter firstResourceFilter = firstResourceFilters[0];
                ResourceFilterClause[] resourceFilterClauses = firstResourceFilter.getResourceFilterClauses();
                if ((resourceFilterClauses != null) && (resourceFilterClauses.length > 0)) {
                    ResourceFilterClause resourceFilterClause = resourceFilterClauses[0];
                    // The logical operator is restored from that shape, not read from a stored
                    // field.
                    m_selectedLogicalOperator = AND;
                    resourceFilters = resourceFilterClause.getResourceFilters();
                } else {
                    m_selectedLogicalOperator = OR;
                    resourceFilters = firstResourceFilters;
                }
            }
            for (ResourceFilter resourceFilter: resourceFilters) {
                // Each top-level filter starts at relationship level 0; deeper levels come only
                // from the recursive calls.
                Criterion criterion = decompileResourceFilter(resourceFilter, 0);
                m_criteria.add(criterion);
            }
        }
    }

    private Criterion decompileResourceFilter(ResourceFilter resourceFilter, int relationshipLevel)
    {
        // Ids come from random doubles scaled by 10. Selection, editing and deleting all match
        // criteria by this id.
        Criterion criterion = new Criterion(Double.toString(Math.random() * 10));
        CriteriaAttribute critAttribute = new CriteriaAttribute(Double.toString(Math.random() * 10));
        boolean isStatusCriterion = false;
        String resourceType = resourceFilter.getResourceType();
        criterion.setResourceType(resourceType);
        // The display label comes from the member type's resource type if one is known; a matching
        // factory further down may overwrite it with its ObjectType display value.
        IGroupMemberType groupMemberType = GroupEditorTypePageBean.getInstance().getGroupMemberTypeObject();
        if (groupMemberType != null) {
            ResourceType resourceTypeObj = groupMemberType.getResourceType(resourceType);
            if (resourceTypeObj != null) {
                criterion.setDisplayResourceType(resourceTypeObj.getLabel());
            }
        }
        String queryString = resourceFilter.getFilterString();
        // A null filter string marks a relationship criterion. Only the first clause and its first
        // relationship filter are read, matching the single clause and filter that
        // generateRCCriteria writes.
        if (queryString == null) {
            RelationshipFilter relationshipFilter = resourceFilter.getRelationshipFilterClauses()[0]
                    .getRelationshipFilters()[0];
            String relationshipType = relationshipFilter.getRelationshipType();
            ResourceFilter sourceResourceFilter = relationshipFilter.getSourceResourceFilter();
            String sourceType = null;
            String targetType = null;
            RelatedResourceRelationship relatedResourceRelationship = null;
            // A source-side filter means the related resource is the source; otherwise the related
            // resource is the target filter.
            if (sourceResourceFilter != null) {
                // If the related filter has relationship clauses of its own, the recursive result
                // replaces this criterion. The outer relationship is dropped, and the raised level
                // marks the result as a two-deep rule.
                if (sourceResourceFilter.getRelationshipFilterClauses().length > 0) {
                    criterion = decompileResourceFilter(sourceResourceFilter, ++relationshipLevel);
                    return criterion;
                } else {
                    sourceType = sourceResourceFilter.getResourceType();
                    // When the related resource is the source, this outer filter's type is the
                    // target end.
                    targetType = resourceType;
                    queryString = sourceResourceFilter.getFilterString();
                    relatedResourceRelationship = new RelatedResourceRelationship(sourceType, relationshipType,
                            targetType);
                    relatedResourceRelationship.setRelatedResourceIsSource();
                }
            } else {
                ResourceFilter targetResourceFilter = relationshipFilter.getTargetResourceFilter();
                if (targetResourceFilter.getRelationshipFilterClauses().length > 0) {
                    criterion = decompileResourceFilter(targetResourceFilter, ++relationshipLevel);
                    return criterion;
                } else {
                    sourceType = resourceType;
                    targetType = targetResourceFilter.getResourceType();
                    queryString = targetResourceFilter.getFilterString();
                    relatedResourceRelationship = new RelatedResourceRelationship(sourceType, relationshipType,
                            targetType);
                    relatedResourceRelationship.setRelatedResourceIsTarget();
                }
            }
            // A Status source joined by appliesTo marks a status criterion; its text is then
            // parsed in the status form further down.
            if (sourceType.equals("Status") && relationshipType.equals("appliesTo")) {
                isStatusCriterion = true;
            }
            critAttribute.setRelatedResourceRelationship(relatedResourceRelationship);
        }
        if (!isStatusCriterion) {
            int i = 0;
            // The limit of 3 keeps spaces inside the value; for example "System.Name = 'my host'"
            // splits into "System.Name", "=" and "'my host'".
            String[] pieces = queryString.split(" ", 3);
            String propStr = pieces[i++];

            // The dot is escaped because split takes a regex; only the first two parts (resource
            // type and property name) are used.
            String[] propPieces = propStr.split("\\.");
            String resType = propPieces[0];
            String propName = propPieces[1];
            critAttribute.setFactoryResourceType(resType);
            // now look up the manageable component factory for the property name
            IManageableComponentService mcSvc = UsmiService.ManageableComponent;
            // Factories for the resource type are searched in order, and the first one that
            // supports the property name wins. The loop stops once prop is set, and that factory's
            // ObjectType display value becomes the criterion's displayed type.
            if (mcSvc != null) {
                List<IManageableComponentFactory> mcfs = mcSvc.getManageableComponentFactories(Collections
                        .singletonList(resType));
                if (mcfs != null && !mcfs.isEmpty()) {
                    Property prop = null;
                    Locale locale = NavLocale.current();
                    for (int mcfNum = 0; (mcfNum < mcfs.size()) && (prop == null); mcfNum++) {
                        IManageableComponentFactory mcf = mcfs.get(mcfNum);
                        prop = mcf.getSupportedProperty(locale, propName);
                        if (prop != null) {
                            critAttribute.setProperty(prop);
                            String displayableResourceType = mcf.getProperty("ObjectType",
                                    locale).getDisplayValue();
                            criterion.setDisplayResourceType(displayableResourceType);
                        }
                    }
                }
            }
            // A level above 0 means the value was reached through a nested relationship. The flag
            // makes generateRCCriteria wrap the filter in the OperatingSystem runsOn layer again.
            if (relationshipLevel > 0) {
                critAttribute.setTwoDeepRelationshipRule(true);
            }
            criterion.setAttribute(critAttribute);
            String operStr = pieces[i++];
            criterion.setOperator(operStr);
            String valStrWithQuotes = pieces[i++];
            String valStr = valStrWithQuotes;
            // remove the quotes
            if (valStrWithQuotes.charAt(0) == '\'') {
                valStr = valStrWithQuotes.substring(1, valStrWithQuotes.length() - 1);
            }
            criterion.setSelectedValue(valStr);
            criterion.setCustomValue(true);
        } else {
            // status filter form: (Severity <op> <value>) AND (CategoryID = '<id>')
            int i = 0;
            // Token positions assume the exact spacing generateRCCriteria writes. For "(Severity
            // >= 3) AND (CategoryID = 'X')", index 1 is ">=", index 2 "3)" gives 3, i moves from 3
            // to 6, and token 6 "'X')" loses its leading quote and its closing quote and paren to
            // give X.
            String[] pieces = queryString.split(" ");
            i++;
            String operStr = pieces[i++];
            criterion.setOperator(operStr);
            String valStrWithParenthesis = pieces[i++];
            String severity = valStrWithParenthesis.substring(0, valStrWithParenthesis.length() - 1);
            criterion.setSelectedValue(severity);
            i += 3;
            valStrWithParenthesis = pieces[i++];
            String categoryId = valStrWithParenthesis.substring(1, valStrWithParenthesis.length() - 2);
            // The parsed category id is looked up in the status service; the category's resource
            // type and localized DisplayName then fill in the attribute and its pseudo-property.
            IStatusService statusSvc = UsmiService.Status;
            IStatusCategory statusCategory = statusSvc.getStatusCategory(categoryId);
            critAttribute.setFactoryResourceType(statusCategory.getResourceType());
            Property catNameProperty = statusCategory.getProperty("DisplayName", NavLocale
                    .current());
            // The pseudo-property's name is the category id, and its display name is the localized
            // category name.
            StatusPseudoProperty statusProperty = new StatusPseudoProperty();
            statusProperty.setName(statusCategory.getCategoryID());
            statusProperty.setDisplayName(catNameProperty.getDisplayValue());
            critAttribute.setStatusPseudoProperty(statusProperty);
            if (relationshipLevel > 0) {
                critAttribute.setTwoDeepRelationshipRule(true);
            }
            criterion.setAttribute(critAttribute);
        }
        return criterion;
    }

    private void generateRCCriteria()
    {
        String METHOD = "generateRCCriteria";
        // create a criteria object and iterate through Criterion
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        Iterator<Criterion> itCriteria = m_criteria.iterator();

        ResourceFilterClause resourceFilterClause = null;
        // By default there is no clause and every filter goes straight into the list criteria,
        // which means OR. An intersection clause is made only for AND with more than one
        // criterion, so a single criterion under AND is stored flat and reloads as OR.
        String clauseType = ResourceFilterClause.UNION;
        if ((m_criteria.size() > 1) && (m_selectedLogicalOperator.equals(AND))) {
            clauseType = ResourceFilterClause.INTERSECTION;
            resourceFilterClause = new ResourceFilterClause(clauseType);
        }

        ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

        while (itCriteria.hasNext()) {
            // Each criterion gets its own query string.
            StringBuffer queryStringBuff = new StringBuffer();
            Criterion c = itCriteria.next();

            CriteriaAttribute cp = c.getAttribute();
            ResourceFilter resourceFilter = null;
            String selectedResourceType = c.getResourceType();
            resourceFilter = new ResourceFilter(selectedResourceType);
            // 42785 marks a status pseudo-property
            if (cp.getPropertyType() != 42785) {
                // Property form is "<factoryType>.<property> <operator> <value>"; for example
                // System, Name, = and abc give System.Name = 'abc'.
                queryStringBuff.append(cp.getFactoryResourceType());
                queryStringBuff.append('.');
                Object prop = cp.getProperty();
                // Name properties outside of System use their name property string
                if (prop instanceof NameProperty && !cp.getFactoryResourceType().equals("System")) {
                    queryStringBuff.append(((NameProperty) prop).getNamePropertyString());
                    logger.info("this is a Name Criterion!");
                } else {
                    queryStringBuff.append(cp.getPropertyName());
                    logger.info("this is a non-Name Criterion!");
                }
                queryStringBuff.append(' ');
                queryStringBuff.append(c.getOperator());
                queryStringBuff.append(' ');
                // Non-numeric values are wrapped in single quotes; the parser strips them only
                // when the value begins with one.
                if (!cp.isPropertyTypeNumeric()) {
                    queryStringBuff.append('\'');
                }
                queryStringBuff.append(c.getSelectedValue());
                if (!cp.isPropertyTypeNumeric()) {
                    queryStringBuff.append('\'');
                }
            } else {
                // Status form uses fixed single spaces and parentheses, because the status parser
                // splits on single spaces and reads tokens by position.
                queryStringBuff.append('(');
                queryStringBuff.append("Severity");
                queryStringBuff.append(' ');
                queryStringBuff.append(c.getOperator());
                queryStringBuff.append(' ');
                queryStringBuff.append(c.getSelectedValue());
                queryStringBuff.append(") AND ");
                queryStringBuff.append('(');
                queryStringBuff.append("CategoryID");
                queryStringBuff.append(" = '");
                queryStringBuff.append(cp.getPropertyName());
                queryStringBuff.append("')");
            }

            RelatedResourceRelationship relatedResourceRelationship = cp.getRelatedResourceRelationship();
            ResourceFilter filterToAddToClause = resourceFilter;
            // For a relationship rule the query string moves to the related filter on the chosen
            // side. The outer filter gets no filter string, which is how both the parser and the
            // preview recognise a relationship criterion.
            if (relatedResourceRelationship != null) {
                String sourceType = relatedResourceRelationship.getSourceType();
                String targetType = relatedResourceRelationship.getTargetType();
                String relationship = relatedResourceRelationship.getRelationship();
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "Processing Relationship Rule = " + sourceType + " "
                            + relationship + " " + targetType);
                }

                // One union clause holding one relationship filter; the parser and the preview
                // read only index 0 of each.
                RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(
                        RelationshipFilterClause.UNION);
                RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);

                if (relatedResourceRelationship.isRelatedResourceSource()) {
                    ResourceFilter sourceResourceFilter = new ResourceFilter(sourceType, null, queryStringBuff
                            .toString());
                    relationshipFilter.setSourceResourceFilter(sourceResourceFilter);
                } else {
                    ResourceFilter targetResourceFilter = new ResourceFilter(targetType, null, queryStringBuff
                            .toString());
                    relationshipFilter.setTargetResourceFilter(targetResourceFilter);
                }
                relationshipFilterClause.addRelationshipFilter(relationshipFilter);
                resourceFilter.addRelationshipFilterClause(relationshipFilterClause);

            } else {
                resourceFilter.setFilterString(queryStringBuff.toString());
            }

            // Two-deep rules retype the criterion's filter to ComputerSystem and nest it as the
            // runsOn target of a new OperatingSystem filter, which is added in its place. Any
            // relationship clause already attached stays on the retyped filter.
            if (cp.isTwoDeepRelationshipRule()) {
                resourceFilter.setResourceType("ComputerSystem");
                ResourceFilter osResourceFilter = new ResourceFilter("OperatingSystem");
                RelationshipFilterClause osRelationshipFilterClause = new RelationshipFilterClause(
                        RelationshipFilterClause.INTERSECTION);
                RelationshipFilter osRelationshipFilter = new RelationshipFilter("runsOn");
                osRelationshipFilter.setTargetResourceFilter(resourceFilter);
                osRelationshipFilterClause.addRelationshipFilter(osRelationshipFilter);
                osResourceFilter.addRelationshipFilterClause(osRelationshipFilterClause);
                filterToAddToClause = osResourceFilter;

            }

            // With no intersection clause each filter goes directly into the list criteria, so the
            // filters are combined as a union.
            if (resourceFilterClause == null) {
                resourceListCriteria.addResourceFilter(filterToAddToClause);
            } else {
                resourceFilterClause.addResourceFilter(filterToAddToClause);
            }
        }

        // For AND, the clause is wrapped in an untyped filter that becomes the only entry of the
        // list criteria. With an empty model no list criteria are added at all, and
        // getCriteriaPreview then returns an empty string.
        if ((resourceFilterClause != null) && (resourceFilterClause.getResourceFilters().length > 0)) {
            ResourceFilter overallResourceFilter = new ResourceFilter(null);
            overallResourceFilter.addResourceFilterClause(resourceFilterClause);
            resourceListCriteria.addResourceFilter(overallResourceFilter);
            rcc.addResourceListCriteria(resourceListCriteria);
        } else {
            if (resourceListCriteria.getResourceFilters().length > 0) {
                rcc.addResourceListCriteria(resourceListCriteria);
            }
        }
        m_rcCriteria = rcc;
    }

    /**
     * takes in a new criterion and stuffs it into m_criteria.
     * 
     * @param crit a single criterion
     */
    public void addCriterion(Criterion crit)
    {
        String METHOD = "addCriterion";
        logger.entering(CLASS, "addCriterion");
        // The list is created on first use; the new criterion is appended, so updatePage(true)
        // selects it as the last entry.
        if (m_criteria == null) {
            m_criteria = new ArrayList<Criterion>();
        }
        m_criteria.add(crit);
        m_editingCriterion = false;
        updatePage(true);
        logger.exiting(CLASS, "addCriterion");
    }

    /**
     * Replaces the currently selected criterion with the new value passed in.
     * 
     * @param newCrit the new value
     */
    public void editCriterion(Criterion newCrit)
    {
        String METHOD = "editCriterion";
        logger.entering(CLASS, "editCriterion");
        // The new criterion takes the selected one's position, so order is kept. If nothing is
        // selected it is not stored, but m_rcCriteria is still regenerated.
        if (getSelectedCriterionObject() != null) {
            int selIndex = m_criteria.indexOf(getSelectedCriterionObject());
            m_criteria.set(selIndex, newCrit);
        }
        // update current selection
        m_editingCriterion = false;
        updatePage(false);
        logger.exiting(CLASS, "editCriterion");
    }

    /**
     * getter Method for returning whether the user is editing or adding a new criterion. This info will determine which
     * dialog is fired in the criteriaAddAction method.
     * 
     * @return true if a criterion is being edited
     */
    public boolean isEditingCriterion()
    {
        return m_editingCriterion;
    }

    /**
     * setter method for editingCriterion boolean used for determining which criteria config dialog will show
     * 
     * @param editingCriterion the new value
     */
    public void setEditingCriterion(boolean editingCriterion)
    {
        m_editingCriterion = editingCriterion;
    }

    /**
     * reset clears out all attributes kept on this page.
     */
    public void reset()
    {
        // The model goes back to null, not an empty list: getCriteriaForPage then shows the
        // placeholder, getCriteriaCount returns 0, and the edit and delete buttons are disabled.
        m_criteria = null;
        m_selectedLogicalOperator = OR;
        m_selectedCriterion = null;
        m_editingCriterion = false;
        m_editingGroup = false;
        m_rcCriteria = null;
        m_alreadyProcessedCriteria = false;
    }

    /**
     * Returns a PageStatus object which describes the state of the page. An error message is displayed if no criteria
     * are defined.
     * 
     * @param displayMessages not used by this implementation
     * @return status
     */
    public PageStatus validate(boolean displayMessages)
    {
        // A null model and an empty model both fail. The error posted here is removed by
        // performPostProcessing, and displayMessages is not consulted.
        if (m_criteria != null && !m_criteria.isEmpty()) {
            return PageStatus.VALID;
        } else {
            displayMessage("missingCriteriaError");
            return PageStatus.ERROR;
        }
    }

    /**
     * This will return a {@link ResourceCollectionCriteria} object which reflects the criteria for a group.
     * 
     * @return criteria
     */
    @Override
    public ResourceCollectionCriteria getCriteria()
    {
        // Null before any criterion exists or after reset. For a loaded group it is the stored
        // object until an add, edit, delete or operator change regenerates it.
        return m_rcCriteria;
    }

    /**
     * This will return a {@link UIComponent} object which displays a criteria.
     * 
     * @return the display component
     */
    @Override
    public UIComponent getCriteriaDisplayComponent()
    {
        HtmlOutputText component = new HtmlOutputText();
        component.setId("genericDynamicCriteriaDisplay");
        String criteriaPreview = "";

        criteriaPreview = this.getCriteriaPreview();

        // An empty preview leaves the output value unset instead of setting an empty string.
        if (!"".equals(criteriaPreview)) {
            component.setValue(criteriaPreview);
        }

        return component;
    }

    /**
     * Not needed by this implementation; always returns true.
     */
    @Override
    public boolean setGroup(IGroup group)
    {
        // Accepts any group and keeps no state from it.
        return true;
    }

    /**
     * Ignored by this implementation
     */
    @Override
    public void setGroupType(String groupType)
    {
        // This really isn't needed since this page is used for all group
        // filter types
    }

    @Override
    public void setMemberType(String newMemberType)
    {
        // Each call shifts the previous value into m_oldMemberType, so only the last two calls
        // count when performPreProcessing compares them.
        m_oldMemberType = m_memberType;
        m_memberType = newMemberType;
    }

    /**
     * Returns the criteria as select items, or a single disabled placeholder item if there are none.
     * 
     * @return List of SelectItem objects that represent the criteria
     */
    public List<SelectItem> getCriteriaForPage()
    {
        List<SelectItem> selectItems = new ArrayList<SelectItem>();

        // model contains criteria
        if (m_criteria != null && !m_criteria.isEmpty()) {
            for (Criterion c: m_criteria) {
                selectItems.add(new SelectItem(c.getUniqueId(), c.getDisplayString()));
            }
        }
        // model is empty at initial state, or after removal of all rows
        else if ((m_criteria == null) || (m_criteria != null && m_criteria.isEmpty())) {
            // Placeholder item with value "empty", a padded label and the disabled flag set, so it
            // cannot be chosen as a criterion.
            selectItems.add(new SelectItem("empty", "          [" + getString("clickAdd") + "]          ", "", true));
        }

        return selectItems;
    }

    /**
     * Replaces the list of criteria with the data from the UI.
     * 
     * @param criteriaListData the new value
     */
    public void setCriteriaForPage(List<Criterion> criteriaListData)
    {
        // Replaces the reference directly; m_rcCriteria is not regenerated until the next update.
        m_criteria = criteriaListData;
    }

    /**
     * Returns number of criteria which is used to decide whether there are any criteria defined or not.
     * 
     * @return the number of criteria. If zero, it means no criteria have been defined.
     */
    public int getCriteriaCount()
    {
        return m_criteria != null ? m_criteria.size() : 0;
    }

    public String getFullEditButtonId()
    {
        // Expands the local id to the full client id through the base bean's getClientId.
        return getClientId(EDIT_BUTTON_ID);
    }

    public String getFullDeleteButtonId()
    {
        return getClientId(DELETE_BUTTON_ID);
    }

    /**
     * handle add action which results when add button is pressed
     * 
     * @param event The action event
     * @return Forward string
     */
    public String criteriaAddAction(ActionEvent event)
    {
        AddCriterionDialogGrid addCritDialog = null;
        // Add mode is set before the dialog opens, since isEditingCriterion tells the dialog which
        // mode it is in; existing messages are cleared first.
        m_editingCriterion = false;
        ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
        addCritDialog = new AddCriterionDialogGrid();
        addCritDialog.setId("addCritDialog");
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        guiService.showDialog(getString("addCriterion"), addCritDialog);
        // Returning null keeps the current view; the dialog is shown by the GUI service instead.
        return null;
    }

    public String getAjaxRefreshSubmitOnStart()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }

    public String getAjaxRefreshSubmitOnComplete()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }

    public String getAjaxRefreshSubmitOnError()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }

    /**
     * Returns the ajax behaviour action value for the dialog launch button.
     * 
     * @return the constant representing the ajax behaviour action value.
     */
    public String getBehaviorActionForDialogLaunchButton()
    {
        return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
    }

    /**
     * Returns the ajax target action value for the dialog launch button.
     * 
     * @return the constant representing the ajax target action value.
     */
    public String getTargetActionForDialogLaunchButton()
    {
        return UsmcUIUtils.getTargetActionForDialogLaunchButton();
    }

    /**
     * Handle the edits on criteria
     * 
     * @param event The action event
     * @return Forward string
     */
    public String criteriaEditAction(ActionEvent event)
    {
        AddCriterionDialogGrid addCritDialog = null;
        // Edit mode; editCriterion later replaces the selected criterion with the dialog's result.
        m_editingCriterion = true;
        ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
        addCritDialog = new AddCriterionDialogGrid();
        addCritDialog.setId("editCritDialog");

        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        guiService.showDialog(getString("editCriterion"), addCritDialog);
        return null;
    }

    /**
     * Handle Deletion of criteria
     * 
     * @param event The action event
     * @return Forward string
     */
    public String criteriaDeleteAction(ActionEvent event)
    {
        // Only asks for confirmation here; the removal happens in DelDialogListener when OK is
        // pressed.
        ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
        // Get the GUI service
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        // Open the delete confirmation dialog
        guiService.showDialog(getString("defineDynamicPageDelete"), buildDelConfirmDialog(
                getString("deleteCriterionConfirmText")));
        return null;
    }

    private class DelDialogListener implements IMessageDialogListener
    {
        /**
         * Index 0 is OK because buildDelConfirmDialog adds OK first; Cancel (index 1) only hides
         * the dialog.
         */
        public boolean buttonPressed(final int buttonIndex)
        {
            if (buttonIndex == 0) { // OK
                int index = 0;
                // index is the matched item's position. After removal the item now at that
                // position is selected, otherwise the new last item, otherwise nothing; the loop
                // breaks straight away because the list was changed during iteration. Example:
                // deleting b from a, b, c selects c, and deleting c from a, b, c selects b.
                for (Criterion c: m_criteria) {
                    if (c.getUniqueId().equals(m_selectedCriterion)) {
                        m_criteria.remove(c);
                        int size = m_criteria.size();
                        if (index < size) {
                            setSelectedCriterion(m_criteria.get(index).getUniqueId());
                        } else if (size > 0) {
                            setSelectedCriterion(m_criteria.get(size - 1).getUniqueId());
                        } else {
                            setSelectedCriterion(null);
                        }
                        setRefreshMarkerOnCriteriaList();
                        break;
                    } else {
                        index++;
                    }
                }
                // Regenerated even if no id matched, so m_rcCriteria always follows the model
                // after OK.
                generateRCCriteria();
            }

            // Remove the confirmation dialog
            INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
            guiService.hideDialog();
            return true;
        }

    }

    private UIComponent buildDelConfirmDialog(final String text)
    {
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        // Button order sets the indexes DelDialogListener checks: OK is 0, Cancel is 1.
        buttons.add(new ButtonDescriptor(getString("ok"), true, true));
        buttons.add(new CancelButtonDescriptor(getString("cancel"), true, true));
        MessageDialog dialog = new MessageDialog(text, buttons, new DelDialogListener());
        return dialog.getUIComponent();
    }

    /**
     * Return selected LogicalOperator
     * 
     * @return String Selected Operator
     */
    public String getSelectedLogicalOperator()
    {
        return m_selectedLogicalOperator;
    }

    /**
     * Set selected LogicalOperator
     * 
     * @param s
     */
    public void setSelectedLogicalOperator(String s)
    {
        // Regenerates at once so getCriteria and the preview show the new operator; with a null
        // model there is nothing to rebuild.
        m_selectedLogicalOperator = s;
        if (m_criteria != null) {
            generateRCCriteria();
        }
    }

    /**
     * getter method for returning criterion object from unique string id
     * 
     * @return selectedCriterionObject
     */
    public Criterion getSelectedCriterionObject()
    {
        // Linear search by id; a null or unmatched selection returns null.
        for (Criterion c: m_criteria) {
            if (c.getUniqueId().equals(m_selectedCriterion)) {
                return c;
            }
        }
        // no matches means null selected
        return null;
    }

    /**
     * Get the selected Criterion
     * 
     * @return String criterion unique id
     */
    public String getSelectedCriterion()
    {
        return m_selectedCriterion;
    }

    /**
     * Set the selected Criterion
     **/
    public void setSelectedCriterion(String selectedCriterion)
    {
        m_selectedCriterion = selectedCriterion;
    }

    /**
     * Return the resource type for the last element in the criteria list, or null if the criteria list is empty.
     * 
     * @return String
     */
    public String getLastSelectedResourceType()
    {
        if (m_criteria != null && !m_criteria.isEmpty()) {
            // Resource type of the most recently appended criterion.
            return m_criteria.get(m_criteria.size() - 1).getResourceType();
        }
        return null;
    }

    /**
     * The Delete button is disabled if there are no items in the criteria list.
     * 
     * @return boolean
     */
    public boolean isDeleteDisabled()
    {

        // Disabled when the model is null or empty; isEditDisabled below uses the same rule.
        if (m_criteria != null) {
            return m_criteria.isEmpty();
        }
        return true;
    }

    /**
     * The Edit button is disabled if there are no items in the criteria list.
     * 
     * @return boolean
     */
    public boolean isEditDisabled()
    {

        if (m_criteria != null) {
            return m_criteria.isEmpty();
        }
        return true;
    }

    /**
     * Builds a readable text preview of the current resource collection criteria.
     * 
     * @return criteria
     */
    public String getCriteriaPreview()
    {
        String METHOD = "getCriteriaPreview";
        StringBuffer previewBuffer = new StringBuffer();
        // The preview reads m_rcCriteria, not m_criteria, so it shows the last generated or loaded
        // criteria. It tells AND from OR by the same shape check as processExistingCriteria.
        if (m_rcCriteria != null && m_rcCriteria.getResourceListCriteria().length > 0) {
            ResourceFilter[] resourceFilters = null;
            String conjunction = null;
            ResourceFilter[] firstResourceFilters = m_rcCriteria.getResourceListCriteria()[0].getResourceFilters();
            if (firstResourceFilters.length > 0) {
                ResourceFilter firstResourceFilter = firstResourceFilters[0];
                ResourceFilterClause[] resourceFilterClauses = firstResourceFilter.getResourceFilterClauses();
                if ((resourceFilterClauses != null) && (resourceFilterClauses.length > 0)) {
                    ResourceFilterClause resourceFilterClause = resourceFilterClauses[0];
                    conjunction = AND;
                    resourceFilters = resourceFilterClause.getResourceFilters();
                } else {
                    conjunction = OR;
                    resourceFilters = firstResourceFilters;
                }
            }
            // Blocks are joined by the conjunction with spaces; for example two filters give
            // "(Resource Type: System;  System.Name = 'abc') OR (...)".
            for (ResourceFilter resourceFilter: resourceFilters) {
                if (previewBuffer.length() > 0) {
                    previewBuffer.append(' ');
                    previewBuffer.append(conjunction);
                    previewBuffer.append(' ');
                }
                decompileResourceFilter(previewBuffer, resourceFilter);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            // The finished text is logged as the exit value, only at FINE.
            logger.exiting(CLASS, METHOD, previewBuffer);
        }
        return previewBuffer.toString();
    }

    /**
     * Appends "(Resource Type: T;  query)" for a plain filter, or "(Resource Type: T;
     * Relationship: source rel target with filter: query)" for a relationship filter.
     */
    private void decompileResourceFilter(StringBuffer previewBuffer, ResourceFilter resourceFilter)
    {
        previewBuffer.append('(');
        String resourceType = resourceFilter.getResourceType();
        previewBuffer.append("Resource Type: ");
        previewBuffer.append(resourceType);
        previewBuffer.append(";  ");
        String queryString = resourceFilter.getFilterString();
        if (queryString == null) {
            RelationshipFilter relationshipFilter = resourceFilter.getRelationshipFilterClauses()[0]
                    .getRelationshipFilters()[0];
            String relationshipType = relationshipFilter.getRelationshipType();
            ResourceFilter sourceResourceFilter = relationshipFilter.getSourceResourceFilter();
            StringBuffer relationshipStringBuffer = new StringBuffer();
            if (sourceResourceFilter != null) {
                relationshipStringBuffer.append(sourceResourceFilter.getResourceType());
                relationshipStringBuffer.append(' ');
                relationshipStringBuffer.append(relationshipType);
                relationshipStringBuffer.append(' ');
                // A nested related filter is rendered as its own parenthesised block where the
                // other end's type would go.
                if (sourceResourceFilter.getRelationshipFilterClauses().length > 0) {
                    decompileResourceFilter(relationshipStringBuffer, sourceResourceFilter);
                } else {
                    relationshipStringBuffer.append(resourceType);
                }
                queryString = sourceResourceFilter.getFilterString();
            } else {
                ResourceFilter targetResourceFilter = relationshipFilter.getTargetResourceFilter();
                relationshipStringBuffer.append(resourceType);
                relationshipStringBuffer.append(' ');
                relationshipStringBuffer.append(relationshipType);
                relationshipStringBuffer.append(' ');
                if (targetResourceFilter.getRelationshipFilterClauses().length > 0) {
                    decompileResourceFilter(relationshipStringBuffer, targetResourceFilter);
                } else {
                    relationshipStringBuffer.append(targetResourceFilter.getResourceType());
                }
                queryString = targetResourceFilter.getFilterString();
            }
            previewBuffer.append("Relationship: ");
            previewBuffer.append(relationshipStringBuffer.toString());
            // The filter suffix is added only when the related filter has a string; a nested
            // two-deep filter has none, so the suffix is left out.
            if (queryString != null) {
                previewBuffer.append(" with filter: ");
                previewBuffer.append(queryString);
            }
        } else {
            previewBuffer.append(queryString);
        }
        previewBuffer.append(')');
    }

    /**
     * Gets the GenericDynamicDefinePage bean instance
     */
    public static GenericDynamicDefinePage getInstance()
    {
        // Resolves #{genericDynamicDefinePage} through EL, so callers get the same managed
        // instance the pages bind to.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (GenericDynamicDefinePage) fc.getApplication().createValueBinding("#{genericDynamicDefinePage}")
                .getValue(fc);
    }

    /**
     * Sets a refresh marker on the criteria list
     */
    private void setRefreshMarkerOnCriteriaList()
    {
        // Searched from the view root; if the list is not in the current tree, nothing is marked.
        UIInput criteriaList = (UIInput) this.findComponentInRoot(CRITERIA_LIST_ID);
        // To refresh the list select component i.e. to acknowledge the fact that the contents have changed.
        if (null != criteriaList) {
            UIFacesUtils.setRefreshMarker(criteriaList);
        }
    }

}
