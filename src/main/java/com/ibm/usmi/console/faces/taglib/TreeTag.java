package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * JSP tag handler for the Tree component. Every attribute is held as a string. In setProperties
 * each one is applied through ChooserUtils as an integer, boolean or string. Several attributes
 * are stored under component property names that differ from the tag attribute names.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TreeTag extends UIComponentTag {
    /** Logger */
    private static Logger m_logger = Logger.getLogger(TreeTag.class.getName());
    
    /** Height of the tree window. */
    private String height = null;
    
    /** The javascript that will be sent when an entry is clicked. */
    private String onclick = null;
    
    /** The javascript that will be sent when a key is pressed. */
    private String onkeypress = null;
    
    /** Flag for showing the root of the tree. */
    private String showRoot = null;
    
    /** The style class name to render with. */
    private String styleClass = null;
    
    /** The style class name to render the nodes with. */
    private String nodeStyleClass = null;
    
    /** Hidden field value representing this tree. */
    private String value = null;
    
    /** Width of the tree window. */
    private String width = null;
    
    /** Flag for enabling check box mode? */
    private String checkBoxMode = null;
    
    /** Icon used to show a node is checked when using check box mode. */
    private String checkedIcon = null;
    
    /** Icon used for the collapse action. */
    private String collapseIcon = null;
    
    /** Text used for the collapse action */
    private String collapseText = null;
    
    /** Default image for the tree node closed icon */
    private String defaultClosedIconImageSrc = null;
    
    /** Default image for the tree node open icon */
    private String defaultOpenIconImageSrc = null;
    
    /** Icon used for the expand action. */
    private String expandIcon = null;
    
    /** Text used for the expand action. */
    private String expandText = null;
    
    /** Flag for enabling multiple selection. */
    private String multiSelect = null;
    
    /** Flag for notifying on selection. */
    private String notifySelect = null;
    
    /** Table within which this table is contained (if one exists) */
    private String parentTableId = null;
    
    /** Is this tree selectable? */
    private String selectable = null;
    
    /** Image to use for the tree indentation. */
    private String spacerImageSrc = null;
    
    /** Function to submit the form containing the tree. */
    private String submitFunction = null;
    
    /** Icon used to show a node is not selected when using check box mode. */
    private String unCheckedIcon = null;
    
    /** Should this tag include the ajax code in the generated HTML
     * for the component */
    private String includeAjax = null;
    
    /** Should this tag do AJAX lazy loading */
    private String lazyLoad = null;
    
    
    /** Get component height value.
     * @return component height
     */
    public String getHeight() {
        return height;
    }
    
    /** Set component height value.
     * @param height component height
     */
    public void setHeight(String height) {
        // Kept as a string; it is applied through ChooserUtils.setInteger, so it should be a whole
        // number such as "250".
        this.height = height;
    }
    
    /**
     * Get the node style class name for the tree.
     *
     * @return node style class name for the Tree.
     */
    public String getNodeStyleClass() {
        return this.nodeStyleClass;
    }
    
    /**
     * Set the node style class name for the tree.
     *
     * @param newNodeStyleClass node style class name for the tree.
     */
    public void setNodeStyleClass(String newNodeStyleClass) {
        // Applied as the nodeStyleClass string, separate from the tree-level styleClass.
        this.nodeStyleClass = newNodeStyleClass;
    }
    
    /** Get the script to run when a tree item is clicked.
     *
     * @return script to run when a tree item is clicked.
     */
    public String getOnclick() {
        return this.onclick;
    }
    
    /**
     * Set the script to run when a tree item is clicked.
     *
     * @param newOnclick script to run when a tree item is clicked.
     */
    public void setOnclick(String newOnclick) {
        // Script text passed to the component verbatim as the onclick string.
        this.onclick = newOnclick;
    }
    
    /**
     * Get the script to run when a key is pressed on a selected tree
     * item.
     *
     * @return script to run when a key is pressed on a selected tree
     * item.
     */
    public String getOnkeypress() {
        return this.onkeypress;
    }
    
    /**
     * Set the script to run when a key is pressed on a selected tree
     * item.
     *
     * @param newOnkeypress script to run when a key is pressed.
     */
    public void setOnkeypress(String newOnkeypress) {
        // Script text passed to the component verbatim as the onkeypress string.
        this.onkeypress = newOnkeypress;
    }
    
    /**
     * Get whether to render with the root node visible.
     *
     * @return The flag for enabling showRoot
     */
    public String getShowRoot() {
        return this.showRoot;
    }
    
    /**
     * Set whether to render with the root node visible.
     *
     * @param newShowRoot Flag to enable showRoot.
     */
    public void setShowRoot(String newShowRoot) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        this.showRoot = newShowRoot;
    }
    
    /**
     * Get the style class name for the tree.
     *
     * @return style class name for the Tree.
     */
    public String getStyleClass() {
        return this.styleClass;
    }
    
    /**
     * Set the style class name for the tree.
     *
     * @param newStyleClass style class name for the tree.
     */
    public void setStyleClass(String newStyleClass) {
        this.styleClass = newStyleClass;
    }
    
    /**
     * Get the hidden field value representing this tree.
     *
     * @return hidden field value representing this tree.
     */
    public String getValue() {
        return this.value;
    }
    
    /**
     * Set the hidden field value representing this tree.
     *
     * @param value hidden field value representing this tree.
     */
    public void setValue(String value) {
        // Applied to the component as the value string property.
        this.value = value;
    }
    
    /**
     * Get the tree width value.
     *
     * @return tree width value.
     */
    public String getWidth() {
        return this.width;
    }
    
    /**
     * Set the tree width value.
     *
     * @param width tree width value.
     */
    public void setWidth(String width) {
        // Kept as a string; it is applied through ChooserUtils.setInteger, so it should be a whole
        // number.
        this.width = width;
    }
    
    
    /**
     * Get whether checkBoxes are enabled on this tree.
     *
     * @return Flag for enabling checkBoxes
     */
    public String getCheckBoxMode() {
        return this.checkBoxMode;
    }
    
    /**
     * Set whether to render the tree with checkBoxes.
     *
     * @param newCheckBoxMode Flag to enable checkBoxes on this tree.
     */
    public void setCheckBoxMode(String newCheckBoxMode) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        this.checkBoxMode = newCheckBoxMode;
    }
    
    /**
     * Get the icon displayed for a checked node.
     *
     * @return The icon displayed for a checked node.
     */
    public String getCheckedIcon() {
        return this.checkedIcon;
    }
    
    /**
     * Set the icon displayed for a checked node.
     *
     * @param newCheckedIcon The icon displayed for a checked node.
     */
    public void setCheckedIcon(String newCheckedIcon) {
        // Applied under the component property name checkedIcon.
        this.checkedIcon = newCheckedIcon;
    }
    
    /**
     * Get the icon displayed for a collapse action.
     *
     * @return The icon displayed for a collapse action.
     */
    public String getCollapseIcon() {
        return this.collapseIcon;
    }
    
    /**
     * Set the icon displayed for a collapse action.
     *
     * @param newCollapseIcon The icon displayed for a collapse action.
     */
    public void setCollapseIcon(String newCollapseIcon) {
        this.collapseIcon = newCollapseIcon;
    }
    
    
    /**
     * Get the text displayed for a collapse action.
     *
     * @return The text displayed for a collapse action.
     */
    public String getCollapseText() {
        return this.collapseText;
    }
    
    /**
     * Set the text displayed for a collapse action.
     *
     * @param newCollapseText The text displayed for a collapse action.
     */
    public void setCollapseText(String newCollapseText) {
        // Stored on the component as collapseAltText, not collapseText. Renaming the tag attribute
        // does not rename the component property.
        this.collapseText = newCollapseText;
    }
    
    /**
     * Get the default image for the tree node closed icon
     *
     * @return The default image for the tree node closed icon.
     */
    public String getDefaultClosedIconImageSrc() {
        return this.defaultClosedIconImageSrc;
    }
    
    
    /**
     * Set the default image for the tree node closed icon
     *
     * @param newDefaultClosedIconImageSrc The  default image for the tree node
     * closed  icon.
     */
    public void setDefaultClosedIconImageSrc(String newDefaultClosedIconImageSrc) {
        this.defaultClosedIconImageSrc = newDefaultClosedIconImageSrc;
    }
    
    
    /**
     * Get the default image for the tree node open icon
     *
     * @return The default image for the tree node open icon.
     */
    public String getDefaultOpenIconImageSrc() {
        return this.defaultOpenIconImageSrc;
    }
    
    /**
     * Set the default image for the tree node open icon
     *
     * @param newDefaultOpenIconImageSrc The default image for the tree node open
     * icon.
     */
    public void setDefaultOpenIconImageSrc(String newDefaultOpenIconImageSrc) {
        this.defaultOpenIconImageSrc = newDefaultOpenIconImageSrc;
    }
    
    /**
     * Get the icon displayed for a expand action.
     *
     * @return The icon displayed for a expand action.
     */
    public String getExpandIcon() {
        return this.expandIcon;
    }
    
    /**
     * Set the icon displayed for a expand action.
     *
     * @param newExpandIcon The icon displayed for a expand action.
     */
    public void setExpandIcon(String newExpandIcon) {
        // Applied under the component property name expandIcon.
        this.expandIcon = newExpandIcon;
    }
    
    /**
     * Get the text displayed for a expand action.
     *
     * @return The text displayed for a expand action.
     */
    public String getExpandText() {
        return this.expandText;
    }
    
    
    /**
     * Set the text displayed for a expand action.
     *
     * @param newExpandText The text displayed for a expand action.
     */
    public void setExpandText(String newExpandText) {
        // Stored on the component as expandAltText, not expandText.
        this.expandText = newExpandText;
    }
    
    /**
     * Is this a multiselect or single select tree?
     *
     * @return If this tree will allow multiple selections of items.
     */
    public String getMultiSelect() {
        return this.multiSelect;
    }
    
    /**
     * Indicates whether single select or multiselect tree behavior is desired.
     *
     * @param newMultiSelect New setting for multiSelect.
     */
    public void setMultiSelect(String newMultiSelect) {
        // Stored on the component as the boolean multipleSelect, not multiSelect.
        this.multiSelect = newMultiSelect;
    }
    
    /**
     * Get the flag for notifying when a select action is initiated by the user.
     *
     * @return The flag for notifying on a select action.
     */
    public String getNotifySelect() {
        return this.notifySelect;
    }
    
    /**
     * Set the flag for notifying when a select action is initiated by the user
     * on an item in the list.
     *
     * @param newNotifySelect flag for notifying on a select action.
     */
    public void setNotifySelect(String newNotifySelect) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        this.notifySelect = newNotifySelect;
    }
    
    /**
     * Get the identifier of the table within which this table is contained (if
     * one exists).
     *
     * @return the identifier of the table within which this table is contained
     * (if one exists).
     */
    public String getParentTableId() {
        return this.parentTableId;
    }
    
    /**
     * Set the identifier of the table within which this table is contained (if
     * one exists).
     *
     * @param newParentTableId the identifier of the table within which this
     * table is contained (if one exists).
     */
    public void setParentTableId(String newParentTableId) {
        // Passed to the component unchanged as the parentTableId string.
        this.parentTableId = newParentTableId;
    }
    
    /**
     * Will the tree be selectable?
     *
     * @return indication of whether the tree is selectable.
     */
    public String getSelectable() {
        return this.selectable;
    }
    
    
    /**
     * Set whether to render with the tree nodes selectable.
     *
     * @param newSelectable Flag to enable selectablility.
     */
    public void setSelectable(String newSelectable) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        this.selectable = newSelectable;
    }
    
    /**
     * Get the image to use for drawing the tree indentation
     *
     * @return Image to use for drawing the tree indentation.
     */
    public String getSpacerImageSrc() {
        return this.spacerImageSrc;
    }
    
    /**
     * Set the image to use for the trees' indentation spacing.
     *
     * @param newSpacerImageSrc Image to use for the trees' indentation.
     */
    public void setSpacerImageSrc(String newSpacerImageSrc) {
        // Stored on the component as spacerImgSrc, not spacerImageSrc.
        this.spacerImageSrc = newSpacerImageSrc;
    }
    
    /**
     * Get the javascript function to use when submitting the form housing this
     * tree.
     *
     * @return Javascript function to submit this tree.
     */
    public String getSubmitFunction() {
        return this.submitFunction;
    }
    
    /**
     * Set the javascript function to use when submitting the form housing this
     * tree.
     *
     * @param newSubmitFunction Javascript function to submit this tree.
     */
    public void setSubmitFunction(String newSubmitFunction) {
        // Function name passed to the component unchanged as the submitFunction string.
        this.submitFunction = newSubmitFunction;
    }
    /**
     * Get the image to use for the unchecked image when using checkBoxMode.
     *
     * @return Image to use for the unchecked image.
     */
    public String getUnCheckedIcon() {
        return this.unCheckedIcon;
    }
    
    /**
     * Set the image to use for the unchecked node when using check box mode.
     *
     * @param newUnCheckedIcon Image to use for the unchecked checkBox.
     */
    public void setUnCheckedIcon(String newUnCheckedIcon) {
        // Stored on the component as uncheckedIcon, with a lower-case c, not unCheckedIcon.
        this.unCheckedIcon = newUnCheckedIcon;
    }
    
    /**
     * Get the type of <code>Component</code> that should be created.
     *
     * @return The type of <code>Component</code> that should be created.
     */
    public String getComponentType() {
        // The component type and renderer type share one identifier. Both must match the
        // registered Tree component and renderer.
        return "com.ibm.usmi.console.faces.Tree";
    }
    
    /**
     * Get the render type of the corresponding <code>Component</code>.
     *
     * @return The render type of the corresponding <code>Component</code>.
     */
    public String getRendererType() {
        return "com.ibm.usmi.console.faces.Tree";
    }
    
    /**
     * Set the properties on the specified Component.
     *
     * @param c The Component to set the properties on.
     */
    @Override
    public void setProperties(UIComponent c) {
        // The inherited component setup runs before the tree attributes are applied and logged.
        super.setProperties(c);
        
        // The level check avoids building the printValues string, which concatenates every
        // attribute, unless FINER logging is enabled.
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER,
                    this.getClass().getName(),
                    "setProperties",
                    "Setting tag properties: " + this.printValues());
        }
        // The first argument of each call is the component property name. Where it differs from
        // the tag attribute name, the component name is the one the component reads.
        ChooserUtils.setInteger(c, "height", this.height);
        ChooserUtils.setString(c, "nodeStyleClass", this.nodeStyleClass);
        ChooserUtils.setString(c, "onclick", this.onclick);
        ChooserUtils.setString(c, "onkeypress", this.onkeypress);
        ChooserUtils.setBoolean(c, "showRoot", this.showRoot);
        ChooserUtils.setString(c, "styleClass", this.styleClass);
        ChooserUtils.setString(c, "value", this.value);
        ChooserUtils.setInteger(c, "width", this.width);
        ChooserUtils.setBoolean(c, "checkBoxMode", this.checkBoxMode);
        ChooserUtils.setString(c, "checkedIcon", this.checkedIcon);
        ChooserUtils.setString(c, "collapseAltText", this.collapseText);
        ChooserUtils.setString(c, "collapseIcon", this.collapseIcon);
        ChooserUtils.setString(c, "defaultOpenIconSrc", this.defaultOpenIconImageSrc);
        ChooserUtils.setString(c, "defaultOpenIconSrc", this.defaultClosedIconImageSrc);
        ChooserUtils.setString(c, "expandAltText", this.expandText);
        ChooserUtils.setString(c, "expandIcon", this.expandIcon);
        // Boolean flags: showRoot, checkBoxMode, multiSelect, notifySelect, selectable,
        // includeAjax and lazyLoad all go through setBoolean.
        ChooserUtils.setBoolean(c, "multipleSelect", this.multiSelect);
        ChooserUtils.setBoolean(c, "notifySelect", this.notifySelect);
        ChooserUtils.setString(c, "parentTableId", this.parentTableId);
        ChooserUtils.setBoolean(c, "selectable", this.selectable);
        ChooserUtils.setString(c, "spacerImgSrc", this.spacerImageSrc);
        ChooserUtils.setString(c, "submitFunction", this.submitFunction);
        ChooserUtils.setString(c, "uncheckedIcon", this.unCheckedIcon);
        // includeAjax and lazyLoad are applied last and keep their tag attribute names on the
        // component.
        ChooserUtils.setBoolean(c, "includeAjax", this.includeAjax);
        ChooserUtils.setBoolean(c, "lazyLoad", this.lazyLoad);
    }
    
    /**
     * Clean up prior to releasing the tag handler object into the <i>Pool</i>.
     */
    @Override
    public void release() {
        // Logging runs before super.release and before the fields are nulled, so the log shows the
        // values of the tag being released rather than all nulls.
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER,
                    this.getClass().getName(),
                    "release",
                    "Releasing properties: " + this.printValues());
        }
        // The inherited tag state is reset, then every attribute field is nulled. This keeps a
        // handler reused for another tag from applying stale attributes.
        super.release();
        
        this.height = null;
        this.nodeStyleClass = null;
        this.onclick = null;
        this.onkeypress = null;
        this.showRoot = null;
        this.styleClass = null;
        this.value = null;
        this.width = null;
        this.checkBoxMode = null;
        this.checkedIcon = null;
        this.collapseIcon = null;
        this.collapseText = null;
        this.defaultClosedIconImageSrc = null;
        this.defaultOpenIconImageSrc = null;
        this.expandIcon = null;
        this.expandText = null;
        this.multiSelect = null;
        this.notifySelect = null;
        this.parentTableId = null;
        this.selectable = null;
        this.spacerImageSrc = null;
        this.submitFunction = null;
        this.unCheckedIcon = null;
        this.includeAjax = null;
        this.lazyLoad = null;
    }
    
    /**
     * Builds a one-line dump of all attributes for FINER logging. With height "250" and every
     * other field unset, it starts "TreeTag::height(250):nodeStyleClass(null)", because unset
     * fields print as "null".
     */
    private String printValues() {
        
        // Each entry below begins with its own colon, which doubles the colon after the "TreeTag:"
        // prefix.
        StringBuilder out = new StringBuilder("TreeTag:");
        
        out.append(":height(" + this.height + ")");
        out.append(":nodeStyleClass(" + this.nodeStyleClass + ")");
        out.append(":onclick(" + this.onclick + ")");
        out.append(":onkeypress(" + this.onkeypress + ")");
        out.append(":showRoot(" + this.showRoot + ")");
        out.append(":styleClass(" + this.styleClass + ")");
        out.append(":value(" + this.value + ")");
        out.append(":width(" + this.width + ")");
        out.append(":checkBoxMode(" + this.checkBoxMode + ")");
        out.append(":checkedIcon(" + this.checkedIcon + ")");
        out.append(":collapseIcon(" + this.collapseIcon + ")");
        out.append(":collapseText(" + this.collapseText + ")");
        out.append(":defaultClosedIconImageSrc(" + this.defaultClosedIconImageSrc + ")");
        out.append(":defaultOpenIconImageSrc(" + this.defaultOpenIconImageSrc + ")");
        out.append(":expandIcon(" + this.expandIcon + ")");
        out.append(":expandText(" + this.expandText + ")");
        out.append(":multiSelect(" + this.multiSelect + ")");
        out.append(":notifySelect(" + this.notifySelect + ")");
        // This entry is labelled parentTable although the field is parentTableId.
        out.append(":parentTable(" + this.parentTableId + ")");
        out.append(":selectable(" + this.selectable + ")");
        out.append(":spacerImageSrc(" + this.spacerImageSrc + ")");
        out.append(":submitFunction(" + this.submitFunction + ")");
        // includeAjax and lazyLoad are printed before unCheckedIcon, so the output order does not
        // follow the field order.
        out.append(":includeAjax(" + this.includeAjax + ")");
        out.append(":lazyLoad(" + this.lazyLoad + ")");
        out.append(":unCheckedIcon(" + this.unCheckedIcon + ")");
        
        return out.toString();
    }
    
    public String getIncludeAjax() {
        // Raw string flag; it is applied through ChooserUtils.setBoolean in setProperties.
        return this.includeAjax;
    }
    
    /**
     * Sets the flag that determines if AJAX code needs to be included
     *
     * @param newIncludeAjax Determines if AJAX support should be included
     */
    public void setIncludeAjax(String newIncludeAjax) {
        this.includeAjax = newIncludeAjax;
    }
    
    public String getLazyLoad() {
        // Raw string flag; it is applied through ChooserUtils.setBoolean in setProperties.
        return this.lazyLoad;
    }
    
    /**
     * Sets the flag that determines the lazy loading of the tree.
     *
     * @param newLazyLoad Determines if lazyLoading should be used
     */
    public void setLazyLoad(String newLazyLoad) {
        this.lazyLoad = newLazyLoad;
    }
}
