package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.model.ITreeNode;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A dual tree chooser: two trees of the same nodes (by node id), the available tree on the left
 * and the selected (chosen) tree on the right, each showing its available nodes; its renderer
 * moves the nodes marked in one tree to the other. The trees are the value bindings
 * availableTree and selectedTree (ITreeNode roots, changed in place); addType "move" (the
 * default) hides a chosen node in the available tree, "copy" leaves it there. Its other
 * attributes: availableLabel, selectedLabel, height and width (of each tree, in pixels),
 * showRoot and styleClass; behavior is kept as its callers set it.
 */
public class UIDualTreeChooser extends UIComponentBase
{
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DualTreeChooser";
    public static final String COMPONENT_FAMILY = COMPONENT_TYPE;
    public static final String RENDERER_TYPE = COMPONENT_TYPE;

    private String m_addType = null;
    private String m_availableLabel = null;
    private String m_selectedLabel = null;
    private String m_behavior = null;
    private String m_styleClass = null;
    private Integer m_height = null;
    private Integer m_width = null;
    private Boolean m_showRoot = null;

    public UIDualTreeChooser()
    {
        setRendererType(RENDERER_TYPE);
    }

    @Override
    public String getFamily()
    {
        return COMPONENT_FAMILY;
    }

    private Object bound(Object local, String name)
    {
        if (local != null)
        {
            return local;
        }
        ValueBinding binding = getValueBinding(name);
        return binding == null ? null : binding.getValue(getFacesContext());
    }

    public ITreeNode getAvailableTree()
    {
        return (ITreeNode) bound(null, "availableTree");
    }

    public ITreeNode getSelectedTree()
    {
        return (ITreeNode) bound(null, "selectedTree");
    }

    public String getAddType()
    {
        Object addType = bound(m_addType, "addType");
        return addType == null ? "move" : (String) addType;
    }

    public void setAddType(String addType)
    {
        m_addType = addType;
    }

    public String getAvailableLabel()
    {
        return (String) bound(m_availableLabel, "availableLabel");
    }

    public void setAvailableLabel(String availableLabel)
    {
        m_availableLabel = availableLabel;
    }

    public String getSelectedLabel()
    {
        return (String) bound(m_selectedLabel, "selectedLabel");
    }

    public void setSelectedLabel(String selectedLabel)
    {
        m_selectedLabel = selectedLabel;
    }

    public void setBehavior(String behavior)
    {
        m_behavior = behavior;
    }

    public String getStyleClass()
    {
        return (String) bound(m_styleClass, "styleClass");
    }

    public void setStyleClass(String styleClass)
    {
        m_styleClass = styleClass;
    }

    public int getHeight()
    {
        Object height = bound(m_height, "height");
        return height == null ? 200 : ((Number) height).intValue();
    }

    public void setHeight(int height)
    {
        m_height = Integer.valueOf(height);
    }

    public int getWidth()
    {
        Object width = bound(m_width, "width");
        return width == null ? 200 : ((Number) width).intValue();
    }

    public void setWidth(int width)
    {
        m_width = Integer.valueOf(width);
    }

    public boolean isShowRoot()
    {
        Object showRoot = bound(m_showRoot, "showRoot");
        return showRoot == null || ((Boolean) showRoot).booleanValue();
    }

    public void setShowRoot(boolean showRoot)
    {
        m_showRoot = Boolean.valueOf(showRoot);
    }

    @Override
    public Object saveState(FacesContext context)
    {
        return new Object[] { super.saveState(context), m_addType, m_availableLabel, m_selectedLabel, m_behavior,
                m_styleClass, m_height, m_width, m_showRoot };
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_addType = (String) values[1];
        m_availableLabel = (String) values[2];
        m_selectedLabel = (String) values[3];
        m_behavior = (String) values[4];
        m_styleClass = (String) values[5];
        m_height = (Integer) values[6];
        m_width = (Integer) values[7];
        m_showRoot = (Boolean) values[8];
    }
}
