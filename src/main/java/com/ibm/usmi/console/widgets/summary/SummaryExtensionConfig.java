package com.ibm.usmi.console.widgets.summary;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.summary.ISummaryComponent;
import com.ibm.usmi.console.summary.ISummaryExtensionProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * The summary page of one page ID, built from the summary categories and components that plug-ins
 * register for that page (extension points summaryCategory and summaryComponent, attributes class
 * and pageID). Categories come in order of their sort weight, each with its title, description and
 * its components in order of weight: a FULL component takes a whole row, LEFT and RIGHT ones share
 * a row. Components that provide their own extension point (their tasks) load it for the page.
 */
public class SummaryExtensionConfig
{
    private static final String CLASS_NAME = SummaryExtensionConfig.class.getName();
    private static final Logger logger = Logger.getLogger(SummaryExtensionConfig.class.getPackage().getName());

    private final String m_pageID;
    private final Locale m_locale;
    private final List<ISummaryCategory> m_categories = new ArrayList<ISummaryCategory>();
    private final List<ISummaryComponent> m_components = new ArrayList<ISummaryComponent>();

    public SummaryExtensionConfig(String pageID, Locale locale)
    {
        m_pageID = pageID;
        m_locale = locale;
        for (Object o : load(ISummaryCategory.EXTENSIONPOINT_SUMMARYCATEGORY))
            m_categories.add((ISummaryCategory) o);
        for (Object o : load(ISummaryComponent.EXTENSIONPOINT_SUMMARYCOMPONENT)) {
            ISummaryComponent component = (ISummaryComponent) o;
            if (component instanceof ISummaryExtensionProvider)
                ((ISummaryExtensionProvider) component).getSummaryPageExtensionPoint().init(pageID);
            m_components.add(component);
        }
        Collections.sort(m_categories, new Comparator<ISummaryCategory>() {
            public int compare(ISummaryCategory a, ISummaryCategory b) {
                return Integer.compare(a.getUISortWeight(), b.getUISortWeight());
            }
        });
        Collections.sort(m_components, new Comparator<ISummaryComponent>() {
            public int compare(ISummaryComponent a, ISummaryComponent b) {
                return Integer.compare(a.getUISortWeight(), b.getUISortWeight());
            }
        });
    }

    /**
     * @return the instances of the classes registered to the extension point for this page
     */
    private List<Object> load(String extensionPointID)
    {
        List<Object> objects = new ArrayList<Object>();
        IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(extensionPointID);
        if (point == null)
            return objects;
        for (IConfigurationElement element : point.getConfigurationElements()) {
            if (m_pageID == null || !m_pageID.equals(element.getAttribute("pageID")))
                continue;
            try {
                objects.add(element.createExecutableExtension("class"));
            } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASS_NAME, "load",
                    "Could not load the summary extension " + element.getAttribute("class"), e);
            }
        }
        return objects;
    }

    public List<ISummaryCategory> getCategories()
    {
        return m_categories;
    }

    public List<ISummaryComponent> getComponents(String categoryID)
    {
        List<ISummaryComponent> components = new ArrayList<ISummaryComponent>();
        for (ISummaryComponent component : m_components)
            if (categoryID.equals(component.getParentCategoryID()))
                components.add(component);
        return components;
    }

    /**
     * @return a new one-column grid holding the page's categories and their components
     */
    public UIComponent getSummaryPage()
    {
        String pageVar = UIFacesUtils.makeVariableName(String.valueOf(m_pageID));
        HtmlPanelGrid page = new HtmlPanelGrid();
        page.setId(pageVar + "_summary");
        page.setColumns(1);
        page.setWidth("100%");
        page.setStyleClass("summaryPage");
        for (ISummaryCategory category : m_categories) {
            String catVar = UIFacesUtils.makeVariableName(category.getCategoryID());
            HtmlOutputText title = new HtmlOutputText();
            title.setId(catVar + "_categoryTitle");
            title.setValue(category.getLabel(m_locale));
            title.setStyleClass("summaryCategoryTitle");
            page.getChildren().add(title);
            // the category's box has the category's id, which its components' scripts look up (the system health
            // component hides the box and its title while no system is monitored)
            HtmlPanelGrid box = new HtmlPanelGrid();
            box.setId(catVar);
            box.setColumns(1);
            box.setWidth("100%");
            page.getChildren().add(box);
            String description = category.getDescription(m_locale);
            if (description != null && description.length() > 0) {
                HtmlOutputText text = new HtmlOutputText();
                text.setId(catVar + "_description");
                // a category may give its description as a value expression of a bean
                if (UIComponentTag.isValueReference(description))
                    text.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding(description));
                else
                    text.setValue(description);
                text.setStyleClass("summaryCategoryDescription");
                box.getChildren().add(text);
            }
            HtmlPanelGrid row = null;
            int rows = 0;
            for (ISummaryComponent component : getComponents(category.getCategoryID())) {
                UIComponent ui = component.getUIComponent(m_locale);
                if (ui == null)
                    continue;
                ISummaryComponent.LayoutType layout = component.getLayout();
                if (layout == ISummaryComponent.LayoutType.FULL) {
                    box.getChildren().add(ui);
                    row = null;
                    continue;
                }
                if (row == null || row.getChildCount() >= 2) {
                    row = new HtmlPanelGrid();
                    row.setId(catVar + "_row" + (rows++));
                    row.setColumns(2);
                    row.setWidth("100%");
                    row.setColumnClasses(ISummaryComponent.STYLECLASS_LEFT_COLUMN + ","
                        + ISummaryComponent.STYLECLASS_RIGHT_COLUMN);
                    box.getChildren().add(row);
                }
                if (layout == ISummaryComponent.LayoutType.RIGHT && row.getChildCount() == 0) {
                    HtmlOutputText empty = new HtmlOutputText();
                    empty.setId(row.getId() + "_left");
                    empty.setValue("");
                    row.getChildren().add(empty);
                }
                row.getChildren().add(ui);
            }
        }
        return page;
    }
}
