package com.ibm.usmi.console.health.summary;

import com.ibm.usmi.console.faces.menu.HtmlContextMenuComponent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.menu.UsmcMenuHiddenFieldValueChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * This class extends {@link com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid} to provide the
 * health summary view and the JavaBean / Rendering for the health view.
 *
 */
public class UIHealthSummary extends NavHtmlSessionBeanPanelGrid {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /** The HTML components id of the grid contain all the thumbnails for the current health summary component.**/
    protected static final String THUMBNAIL_GRID_ID = "thumbnailGrid";

    /** The number of thumbnails rendered into a single row. **/
    protected static final int NAVIGATORS_PER_ROW = 2;

    public UIHealthSummary() {
        super();
        // This pairs the component with HealthSummaryRenderer through its class-name renderer
        // type.
        this.setRendererType(HealthSummaryRenderer.RENDERER_TYPE);
    }

    /**
     * Gets the HealthSummaryBean for the current component.
     * @return HealthSummaryBean
     */
    public HealthSummaryBean getHealthSummaryBean() {
        return (HealthSummaryBean) super.getNavBaseUIComponentBean();
    }

    /**
     * <p>Creates and returns an instance of the component bean class for this UIComponent class.</p>
     * @return a new instance of the associated {@link HealthSummaryBean}.
     */
    public NavBaseUIComponentBean constructBackingBean() {
        // Creates a new bean bound to this component. getHealthSummaryBean casts the bean back to
        // this type.
        return new HealthSummaryBean(this);
    }

    public void init(FacesContext context) {
        String methodName = "init";
        // The renderer calls init on every encodeBegin. Without this guard, the menu button, grid
        // and menus would be added again on each render.
        if (!this.isInitialized()) {
            this.getHealthSummaryBean();
            this.createMenuButton(context);
            HtmlPanelGrid thumbnailGrid = new HtmlPanelGrid();
            // The id must equal THUMBNAIL_GRID_ID, because the renderer finds the grid by that id.
            thumbnailGrid.setId(this.THUMBNAIL_GRID_ID);
            thumbnailGrid.setColumns(this.NAVIGATORS_PER_ROW);
            // The renderer replaces these column classes whenever it lays out thumbnails.
            thumbnailGrid.setColumnClasses("healthSummaryPanelGridColumnWidth");
            thumbnailGrid.setWidth("100%");
            this.getChildren().add(thumbnailGrid);
            // Children are added in order: menu button, thumbnail grid, then context menu.
            this.setupMenus(context);
            String onStart = UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
            // doHxDataTableExInit() runs after the default handler when an Ajax refresh completes.
            String onComplete = UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete() + "doHxDataTableExInit();";
            UIFacesUtils.addAjaxRefreshSubmit(context, this, onStart, onComplete);
        }
        // The superclass init runs on every call, outside the one-time guard.
        super.init(context);
    }

    /**
     * Creates the menu button and adds it as a child of this component.
     *
     * @param context The JSF FacesContext
     */
    private void createMenuButton(FacesContext context) {
        this.getChildren().add(UsmcUIUtils.createMenuButton(context, "viewActionsMenu", this));
    }

    /**
     * Sets up menus which will appear within the navigator.
     *
     * @param context The JSF FacesContext
     */
    private void setupMenus(FacesContext context) {
        HtmlContextMenuComponent contextMenuCommandName = new HtmlContextMenuComponent();
        contextMenuCommandName.setId("inputContextMenu");
        contextMenuCommandName.setValueChangeListener(new UsmcMenuHiddenFieldValueChangedMethodBinding());
        this.getChildren().add(contextMenuCommandName);
    }
}
