/*
 * Builds the JSF component tree for the inventory summary page and holds the item map that summary
 * navigator tables rely on. getSummaryPanelGrid empties the given panel grid, destroying navigator
 * widgets it finds first. It then appends a heading and an optional group-general table. Next
 * comes either a boxed, multi-column set of property tables for a single system, or one navigator
 * table per non-empty summary item when several systems are selected. Navigator tables for the
 * summary view's resource items come last. The multi-system path records each shown item in
 * summaryItemMap, which getResrouceInstances needs to resolve an item name later.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.export.ExportGenerator;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2011, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class InventorySummaryBuilder extends ExportGenerator{
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory");
    // the panel grid as the root parent to hold all summary items
    private HtmlPanelGrid summaryPanelGrid;
    // a Map of <summary item name, ViewInventoryMetaData.SummaryItem>
    private Map<String,ViewInventoryMetaData.SummaryItem> summaryItemMap = new HashMap<>();
    
    /**
     * Root of the subtree that buildResourceITables flattens to find resource nodes; it is not the
     * node handed to the superclass.
     */
    InventoryTreeNode treeNode;
    
    // css parms for single summary table
    public final static String SINGLE_SUMMARY_TABLE_WIDTH = "300px";
    /**
     * Used as the top margin of every single-system item box and as the right margin between boxes
     * in one row.
     */
    public final static String SINGLE_SUMMARY_TABLE_BORDER = "6px";
    
    public InventorySummaryBuilder (InventoryTreeNode treeNode, HtmlPanelGrid summaryPanelGrid) {
        // pass the tree general view to super for super.processSummaryItemValue()
         super(new InventoryTreeNode(InventoryTreeNode.ROOT_NODE));
        // treeNode is kept here rather than passed to super, so the superclass always works from a
        // fresh root node.
        this.summaryPanelGrid = summaryPanelGrid;
        this.treeNode = treeNode;
    }
    
    /**
     * Rebuilds and returns the summary panel grid
     * @param targets
     * @param collection
     * @return the summary panel grid
     */
    public HtmlPanelGrid getSummaryPanelGrid(List<IManageableElement> targets, ResourceCollection collection) {
        // The context is only needed to destroy navigators before the grid is emptied.
        FacesContext context = FacesContext.getCurrentInstance();
        // Explicitly call destroy() for Navigators before clear the panel
        deleteNavWidgets(summaryPanelGrid.getChildren(), context);
        // Clearing runs after the destroy pass, so the navigators are still attached when they are
        // reached; every rebuild starts from an empty grid.
        summaryPanelGrid.getChildren().clear();
        
        // number of selected systems
        ResourceInstance [] sysInsts = collection.getResourceCollectionContext().getResourceInstances();
        // set the parent box width
        summaryPanelGrid.setWidth("100%");
        
        // add the summary text
        HtmlOutputText outputText = new HtmlOutputText();
        outputText.setId("summaryText");
        // viewMetaData is inherited from the superclass and supplies the message class for the
        // heading.
        outputText.setValue(InventoryStringFetcher.getString(viewMetaData.mriClass, "EXPORT_SYSTEM_SUMMARY"));
        summaryPanelGrid.getChildren().add(outputText);
        
        // group summary always display as one page
        ResourceList grpList = collection.getResourceList("GroupSummary");
        // When a GroupSummary list exists, its general block is written before any per-system
        // content.
        if (grpList != null) writeGroupGeneral(grpList.getResources());         
        
        // one system and no group, summary for each system
        if (sysInsts.length == 1 && grpList == null) {
           // Example: one selected system and no GroupSummary list gives the boxed single-system
           // layout; two systems, or one system inside a group, give navigator tables instead.
           writeSingleSummary(collection);
        } else {
            // display summary general information for multi system first
           writeMultipleSummary(collection);
        }
        
        // build resource nav tables
        buildResourceITables();
        // The same grid instance passed to the constructor is returned, now repopulated.
        return this.summaryPanelGrid;
    }

    /**
     * Walks the tree depth first, descending only into components with more than one child; a
     * component with zero or one child is tested itself and destroyed if it is a UINavigator.
     */
    private void deleteNavWidgets(List<UIComponent> components, FacesContext context) {
        for (UIComponent uicomp : components) {
            if (uicomp.getChildCount() > 1) {
                deleteNavWidgets(uicomp.getChildren(), context);
            } else {
                if (uicomp instanceof UINavigator) {
                    UINavigator nav = (UINavigator) uicomp;
                    nav.destroy(context);
                }
            }
        }
    }
    
    private void writeGroupGeneral(ResourceInstance [] grpInsts) {
        // Summary item 0 describes the group general block; the table shows only grpInsts[0], so
        // the list must hold at least one instance, and it has no title, full width and no
        // margins.
        PropertyDefinition [] propDefs = getColumnList(viewMetaData.summaryView.summaryItems.get(0),grpInsts);
        // get property table starts from general information 
        summaryPanelGrid.getChildren().add(getPropertyTable(propDefs,grpInsts[0], null, "100%", null, null, "groupGeneral"));
    }
    
    private void writeSingleSummary(ResourceCollection collection) {
        String widthstr = ViewInventoryBean.getInstance().getBrowserWidth();
        // The width used for this layout is recorded as the last known browser width.
        ViewInventoryBean.getInstance().setLastKnownBrowserWidth(widthstr);
         
        int maxNumOfColumns = 2;
        try{
            int width = Integer.parseInt(widthstr);
            // Two columns by default; a width above 1160 pixels (two 560-pixel boxes plus 40)
            // allows three. Example: "1280" gives 3, "1024" keeps 2, and a missing or non-numeric
            // value lands in the catch and keeps 2.
            if (width > (2 * 560 + 40)){
                maxNumOfColumns = 3;
            }
        } catch (NumberFormatException nfe) {
            if (LOGGER.isLoggable(Level.FINE)) LOGGER.log(Level.FINE, "Failed to get integer value row width for summary boxes", nfe);
        }
        

        HtmlPanelBox singleSummaryBox = new HtmlPanelBox();
        singleSummaryBox.setId("singleSummaryBox"); 
        singleSummaryBox.setCellpadding("0");
        singleSummaryBox.setCellspacing("0");
        // pageDirection stacks the general table above the rows of item boxes.
        singleSummaryBox.setLayout("pageDirection");
        summaryPanelGrid.getChildren().add(singleSummaryBox);
        
        ResourceList summList = collection.getResourceList("Summary");
        
        // Summary item 1 is the per-system general block, filtered from the Summary list by the
        // name General.
        ResourceInstance [] genInsts = filterResources(summList, "General");
        
        PropertyDefinition [] propDefs = getColumnList(viewMetaData.summaryView.summaryItems.get(1),genInsts);
        
        // genInsts must hold at least one instance; its table spans the whole box with no title or
        // margins.
        singleSummaryBox.getChildren().add(getPropertyTable(propDefs,genInsts[0], null, "100%", null, null, "targetSumBox"));
        
        // get filtered summItems and ResourceInstance[] for each summItem, so that the summ_box# added to the parent sequencely
        List<ViewInventoryMetaData.SummaryItem> summaryItemList = new ArrayList<ViewInventoryMetaData.SummaryItem>();
        // Only items from index 2 on that have instances are kept, so the index i below counts
        // shown boxes, not metadata positions, for row breaks and ids.
        for (int i=2; i<viewMetaData.summaryView.summaryItems.size(); i++) {
            ViewInventoryMetaData.SummaryItem summItem = viewMetaData.summaryView.summaryItems.get(i);
            ResourceInstance [] summInsts = filterResources(summList, summItem.name);
            if (summInsts.length > 0) {
                summaryItemList.add(summItem);
            }
        }
        
        // This placeholder is replaced at i == 0 before anything is added to it, because 0 %
        // maxNumOfColumns is always 0.
        HtmlPanelBox summaryRowBox = new HtmlPanelBox();
        for (int i=0; i<summaryItemList.size(); i++){
            ViewInventoryMetaData.SummaryItem summItem = summaryItemList.get(i);
            ResourceInstance [] summInsts = filterResources(summList, summItem.name);
            
            PropertyDefinition [] columns = getColumnList(summItem, summInsts);
            String summLabel = InventoryStringFetcher.getString(viewMetaData.mriClass, summItem.mriKey);
            
            // Example with three columns and five items: rows open at i = 0 and i = 3, with ids
            // rowPanelBoxrow0 and rowPanelBoxrow3.
            if (i%maxNumOfColumns == 0) {
                // add a line box to hold the columns in current row
                summaryRowBox = getRowPanel("row"+ i);
                summaryRowBox.setValign("top");
                singleSummaryBox.getChildren().add(summaryRowBox);
            }
            
            String marginRight = SINGLE_SUMMARY_TABLE_BORDER;
            // The last box of a row and the very last box get no right margin; with five items and
            // three columns, boxes 2 and 4 have none while 0, 1 and 3 keep 6px.
            if (i%maxNumOfColumns == (maxNumOfColumns - 1) || i == (summaryItemList.size()-1)){
                marginRight = null;
            }
            // Each box shows only the first instance of its item, titled with the localized label,
            // 300px wide with a 6px top margin.
            summaryRowBox.getChildren().add(getPropertyTable(columns,summInsts[0], summLabel, SINGLE_SUMMARY_TABLE_WIDTH, SINGLE_SUMMARY_TABLE_BORDER, marginRight, "summ_box"+ i));
        }
    }
    
    private void writeMultipleSummary(ResourceCollection collection) {
        ResourceList summList = collection.getResourceList("Summary");
        
        // layout links for summary hyper text for all selected systems
        for (int i=1; i<viewMetaData.summaryView.summaryItems.size(); i++) {
            ViewInventoryMetaData.SummaryItem summItem = viewMetaData.summaryView.summaryItems.get(i);
            ResourceInstance [] summInsts = filterResources(summList, summItem.name);
            // skip empty summary table
            if (summInsts.length == 0) continue;
            // Registering the item lets getResrouceInstances resolve this name later; the
            // navigator receives the same name as its home parameter.
            summaryItemMap.put(summItem.name, summItem);
            summaryPanelGrid.getChildren().add(getSummaryNavTable(summItem.name,"mult_summ_"+i));
        }

    }
    
    /**
     * Re-filters the Summary list by the registered item's name; itemName must be a key that
     * writeMultipleSummary put in summaryItemMap, otherwise summItem is null and the call fails
     * with a NullPointerException.
     */
    public ResourceInstance[] getResrouceInstances(ResourceCollection collection, String itemName) {
        ViewInventoryMetaData.SummaryItem summItem = summaryItemMap.get(itemName);
        ResourceList summList = collection.getResourceList("Summary");
        return filterResources(summList, summItem.name);
    }
    
    public Map<String,ViewInventoryMetaData.SummaryItem> getSummaryItemMap() {
        // Returns the live map, so callers see items added by later rebuilds.
        return summaryItemMap;
    }
    
    private HtmlPanelBox getRowPanel(String uniqueId) {
        HtmlPanelBox rowPanelBox = new HtmlPanelBox();                    // hold row contents
        rowPanelBox.setId("rowPanelBox"+ uniqueId);
        // lineDirection places the row's property tables side by side with no padding or spacing.
        rowPanelBox.setLayout("lineDirection");
        rowPanelBox.setAlign("left");
        rowPanelBox.setCellpadding("0");
        rowPanelBox.setCellspacing("0");
        return rowPanelBox;
    }
    
    /**
     * Builds one box of name and value rows for a single resource instance, with an optional title
     * bar; uniqueId is appended to every child id, so each table on the page needs its own suffix.
     */
    private HtmlPanelBox getPropertyTable(PropertyDefinition [] columns, ResourceInstance rscInst, String tableTitle, String width, String marginTop, String marginRight, String uniqueId) {
        String DELIM = ":";
        // summaryDataBox is actually the 2nd (children) level summary data panelBox
        // including title text panelBox and data panelGrid
        // The structure: 
        // summaryDataBox
        //    + linePanelBoxTitle (conditionally)
        //      + titleText       (conditionally)
        //    + columnDataPanelGrid (panel grid)
        // Add summary box
        HtmlPanelBox summaryDataBox = new HtmlPanelBox();
        summaryDataBox.setId("summaryDataBox"+ uniqueId);
        summaryDataBox.setStyleClass("summaryBodyUI");
        summaryDataBox.setLayout("pageDirection");
        summaryDataBox.setValign("top");
        summaryDataBox.setAlign("left");
        summaryDataBox.setCellpadding("0");
        summaryDataBox.setCellspacing("0");
        // A null width falls back to 300px.
        if (width == null)
            summaryDataBox.setWidth(SINGLE_SUMMARY_TABLE_WIDTH);
        else
            summaryDataBox.setWidth(width);
        
        // The style is built from whichever margins are given. Example: marginTop 6px and
        // marginRight 6px give "margin-top: 6px;margin-right: 6px;", and with both null no style
        // is set.
        String style = null;
        if (marginTop != null){
            style = "margin-top: "+ marginTop + ";";
        }
        if (marginRight != null){
            if(style == null) {
                style = "margin-right: "+ marginRight + ";";
            } else {
                style += "margin-right: "+ marginRight + ";";
            }
        }
        if (style != null){
            summaryDataBox.setStyle(style);
        }
        // Only the single-system item boxes pass a title, so only they get the title bar.
        if (null != tableTitle){
            HtmlOutputText titleText = new HtmlOutputText();
            
            // set the text color to #FFFFFF and size to 12px
            titleText.setStyleClass("summaryTitletText");
            titleText.setStyle("color:#FFFFFF; font-size:12px;");
            titleText.setId("titleText" + uniqueId);
            titleText.setTitle(tableTitle);
            titleText.setValue(tableTitle);
            
            HtmlPanelBox linePanelBox = new HtmlPanelBox();           // hold titleText
            linePanelBox.setId("linePanelBoxTitle" + uniqueId);
            linePanelBox.setLayout("lineDirection");
            linePanelBox.setValign("top");
            linePanelBox.setAlign("left");
            linePanelBox.setCellpadding("0");
            linePanelBox.setCellspacing("0");
            linePanelBox.setStyleClass("summaryTitle");
            linePanelBox.setWidth("100%");
            linePanelBox.getChildren().add(titleText);
            summaryDataBox.getChildren().add(linePanelBox);
        }
        
        // Use a <table> to represent the summary data
        // each row in table: <name:> <value>
        // Add GridPanel
        HtmlPanelGrid columnDataPanelGrid = new HtmlPanelGrid();
        columnDataPanelGrid.setId("columnDataPanelGrid"+ uniqueId);
        columnDataPanelGrid.setCellpadding("2");
        columnDataPanelGrid.setCellspacing("0");
        // Two columns put each name label and its value box on one row, so children must be added
        // in name, value order.
        columnDataPanelGrid.setColumns(2);
        columnDataPanelGrid.setStyleClass("summaryItemDataGrid");
        summaryDataBox.getChildren().add(columnDataPanelGrid);
        
        String name=null, propName=null, value=null;
        String [] values;
        for (int i=0; i<columns.length; i++) {
            name = columns[i].getDisplayName();
            propName = columns[i].getName();
            
            // getCellValue turns an empty value into three spaces, but the trim here reduces it
            // back to "", so blank properties reach the unit formatting and the superclass as an
            // empty string.
            value = getCellValue(null, rscInst, propName);;
            value = value.trim();
            
            // The listed memory properties are wrapped in the kilobyte unit message and MAXCLOCK
            // in the megahertz one, with the trimmed value as the message argument.
            if (   propName.equalsIgnoreCase("TOALVISIBLE")
                || propName.equalsIgnoreCase("TOTALVIRTUAL")
                || propName.equalsIgnoreCase("FREEPHYSICAL")
                || propName.equalsIgnoreCase("FREEVIRTUAL"))
                value = InventoryStringFetcher.getString("UNITS_KILOBYTES", value);
            if (propName.equalsIgnoreCase("MAXCLOCK"))
                value = InventoryStringFetcher.getString("UNITS_MEGAHERTZ", value);
            
            HtmlOutputText nameoutput = new HtmlOutputText();
            nameoutput.setId("nameoutput"+ uniqueId + i);
            nameoutput.setValue(name+ DELIM);
            nameoutput.setStyle("white-space: nowrap;");
            columnDataPanelGrid.getChildren().add(nameoutput);
            // each property gets a box holding one output per value
            HtmlPanelBox columnRightBox = new HtmlPanelBox();           // hold values
            columnRightBox.setId("columnRightBox"+ uniqueId + i);
            columnRightBox.setLayout("pageDirection");
            columnRightBox.setValign("top");
            columnRightBox.setAlign("left");
            columnRightBox.setCellpadding("0");
            columnRightBox.setCellspacing("0");
            // The superclass turns one value into one or more display strings; each gets its own
            // line in the value box, with an id built from the table suffix, the row and the value
            // index.
            values = super.processSummaryItemValue(rscInst, columns[i].getName(), value);
            for (int valueIndex=0; valueIndex<values.length; valueIndex++){
                String v = values[valueIndex];
                HtmlOutputText valueoutput = new HtmlOutputText();
                valueoutput.setId("valueoutput"+ uniqueId+ i + valueIndex);
                valueoutput.setValue(v);
                valueoutput.setStyle("white-space: normal; word-wrap: break-word; word-break: break-all;");
                columnRightBox.getChildren().add(valueoutput);
            }
            
            // add to the columnBox
            columnDataPanelGrid.getChildren().add(columnRightBox);
        }
        return summaryDataBox;
    }
    
    /**
     * Get a cell value from a resource instance, blanks if the value is empty
     * @param rscItem
     * @param rscInst
     * @param propName
     * @return the cell value
     */
    private String getCellValue(ViewInventoryMetaData.ResourceItem rscItem, ResourceInstance rscInst, String propName) {
        String val = getPropertyValue(rscItem, rscInst, propName);
        // An empty property value becomes three spaces instead of an empty string.
        return (val.length() == 0) ? "   ": val;
    }
    
    public void buildResourceITables(){
        // Uses the runtime metadata from InventoryRuntimeFacade, not the inherited viewMetaData.
        ViewInventoryMetaData metaData = InventoryRuntimeFacade.getViewInventoryMetaData();
        List<InventoryTreeNode> treeNodes = new ArrayList<InventoryTreeNode>();
        // Collects every node under treeNode into treeNodes.
        InventoryTreeBuilder.getAllTreeNodes(treeNodes,treeNode);
        
        for (int i=0; i < metaData.summaryView.resourceItems.size(); i++) {
            ViewInventoryMetaData.ResourceItem rscItem = metaData.summaryView.resourceItems.get(i);
            
            // A System item gets one navigator keyed by the literal id System; any other item gets
            // one navigator per matching non-summary tree node. Example: if item 3 matches two
            // nodes, both navigators use suffix res_table3 and differ by node id.
            if (rscItem.rscType.equalsIgnoreCase("System")) {
                // add nav table
                summaryPanelGrid.getChildren().add(getNavTable("System","res_table"+ i));
            } else {  
                // TreeNode as the parm
                for (InventoryTreeNode tNode : treeNodes){
                    // filter out the parent node summary table
                    if (tNode.getNodeKind() == InventoryTreeNode.SUMMARY_NODE) continue;
                    
                    // Resource item names are compared case-insensitively.
                    if (tNode.getResourceItem().name.equalsIgnoreCase(rscItem.name)){
                        // add nav table
                        summaryPanelGrid.getChildren().add(getNavTable(tNode.getId(), "res_table"+ i));
                    }
                }
            }
        }
    }
    
    //homeParms: node id for ViewInventory
    private UINavigator getNavTable(String nodeId, String uniqueId){
        UINavigator invNavWidget = new UINavigator();
        // The id is nodeId and uniqueId joined by an underscore, for example System_res_table0.
        invNavWidget.setId(nodeId +"_"+ uniqueId);
        invNavWidget.setModelID("USMI");
        invNavWidget.setHomeID("ViewInventory");
        
        invNavWidget.setWidth("100%");
        invNavWidget.setIncludeAjax(true);
        invNavWidget.setIncludeEmptyRows(false);
        invNavWidget.setPropertiesViewGeneralOnly(true);
        invNavWidget.setHomeParms(nodeId);
        // Setting the bean flag to true and binding rendered to that property makes the
        // navigator's visibility follow the flag; System tables use renderRelatedSysTable, all
        // others use renderResourceTable.
        if (nodeId.equalsIgnoreCase("System")) {
            ViewInventoryBean.getInstance().setRenderRelatedSysTable(true);
            invNavWidget.setValueBinding("rendered", new InvVariableBinding("renderRelatedSysTable",Boolean.class));
        } else {
            ViewInventoryBean.getInstance().setRenderResourceTable(true);
            invNavWidget.setValueBinding("rendered", new InvVariableBinding("renderResourceTable",Boolean.class));
        }
        
        return invNavWidget;
    }
    
    //homeParms: summary item name for InventorySummaryCollection
    private UINavigator getSummaryNavTable(String parms, String uniqueId){
        UINavigator invNavWidget = new UINavigator();
        // The id is the item name plus suffix, for example General_mult_summ_1; no rendered
        // binding is set, so JSF renders it by default.
        invNavWidget.setId(parms +"_"+ uniqueId);
        invNavWidget.setModelID("USMI");
        invNavWidget.setHomeID("InventorySummaryCollection");
        
        invNavWidget.setWidth("100%");
        invNavWidget.setIncludeAjax(true);
        invNavWidget.setIncludeEmptyRows(false);
        invNavWidget.setPropertiesViewGeneralOnly(true);
        invNavWidget.setHomeParms(parms);
        return invNavWidget;
    }
    
    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public byte[] generateData(ResourceCollection collection,
              boolean includeSummary, boolean includeDeafaults, boolean includeSystemName, List<String> targetNames)
              throws Exception {
        return new byte[0];
    }

    //This class encapsulates getting and setting of the value for a Summary component
    private static class InvVariableBinding extends BaseValueBinding{

        private String variableName;
        /**
         * The setter lookup matches only a parameter declared exactly as this class, so
         * Boolean.class finds a setter taking Boolean but not one taking boolean.
         */
        private Class paramClass;
        /**
         * The bean instance is captured when the binding is created, and every later get or set
         * goes to that instance.
         */
        private ViewInventoryBean bean = ViewInventoryBean.getInstance();

        public InvVariableBinding(String variableName, Class paramClass){
            this.variableName = variableName;
            this.paramClass = paramClass;
        }

        public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
            try{
                // The getter name comes from the property name, for example renderResourceTable
                // becomes getRenderResourceTable, and it is called with no arguments.
                String methodName = "get"+variableName.substring(0, 1).toUpperCase() + variableName.substring(1);
                return bean.getClass().getMethod(methodName, (Class[])null).invoke(bean, (Object[])null);
            }
            catch(NoSuchMethodException nsme){
                // A missing accessor becomes PropertyNotFoundException; an exception thrown inside
                // the accessor, or denied access, becomes EvaluationException.
                throw new PropertyNotFoundException( nsme);
            }
            catch(InvocationTargetException ite){
                throw new EvaluationException( ite );
            }
            catch(IllegalAccessException iae){
                throw new EvaluationException( iae );
            }

        }

        public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
            try{
                // The same naming rule with set, for example setRenderRelatedSysTable, is invoked
                // with the given value.
                String methodName = "set"+variableName.substring(0, 1).toUpperCase() + variableName.substring(1);
                bean.getClass().getMethod(methodName, paramClass).invoke(bean, value);
                return;
            }
            catch(NoSuchMethodException nsme){
                throw new PropertyNotFoundException( nsme);
            }
            catch(InvocationTargetException ite){
                throw new EvaluationException( ite );
            }
            catch(IllegalAccessException iae){
                throw new EvaluationException( iae );
            }
        }
    }
}
