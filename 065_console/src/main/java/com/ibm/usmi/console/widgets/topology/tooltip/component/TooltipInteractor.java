package com.ibm.usmi.console.widgets.topology.tooltip.component;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.topology.tooltip.renderer.TooltipRenderer;
import com.ibm.usmi.console.widgets.topology.utils.TopologyStringFetcher;

import ilog.views.faces.component.IlvFacesComponent;
import ilog.views.faces.component.IlvFacesComponentImpl;
import ilog.views.faces.interactor.IlvFacesInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * This class is part of the tooltip support for the topology diagrammer.
 * It is a JSF component used to define the approach we are taking to
 * implement the use of the JavaScript being used, and provide the
 * tooltip,et al, style information.
 *
 * @see TooltipRenderer
 * @see TooltipImageMapGenerator
 */
public class TooltipInteractor
	extends HtmlOutputText
	implements IlvFacesComponent, IlvFacesInteractor
{
	private String m_title;
	private String m_titleStyle;
	private String m_titleClass;
	/**
	 * These defaults are overwritten in the constructor with showTT and hideTT.
	 */
	private String m_showMethodName = "showtooltip";
	private String m_hideMethodName = "hidetooltip";
	private String m_cursor = null;
	private String m_message = null;
	private String m_menuModelId = null;

	/**
	 * the id of the tooltipInteractor to be put in the JSF pages.
	 */
	public static final String TOOLTIP_INTERACTOR_ID = "toolTipInteractor";
	/**
	 * the name of the method which hides the tooltip.
	 */
	public static final String JAVASCRIPT_HIDETT_METHOD = "hideTT";
	/**
	 * the name of the method which shows the tooltip.
	 */
	public static final String JAVASCRIPT_SHOWTT_METHOD = "showTT";

	/**
	 * Serial UID declaration.
	 */
	static final long serialVersionUID = 42L;

	/**
	 * Tracks which properties were decoded. It is saved and restored through the attached-state
	 * calls, not as a plain field.
	 */
	private IlvFacesComponentImpl m_delegate =
		new IlvFacesComponentImpl();

	public TooltipInteractor()
	{
        // Set up the tooltip component info.
		setRendererType(TooltipRenderer.class.getName());
		// Every instance gets the same fixed id, which is also used as the menu model id.
		setId(TOOLTIP_INTERACTOR_ID);
		setMenuModelId(TOOLTIP_INTERACTOR_ID);
		setStyleClass("tooltip");
		// These must equal the function names TooltipImageMapGenerator calls (showTT, hideTT). The
		// renderer reads them back through the showMethodName and hideMethodName attributes.
		setShowMethodName(JAVASCRIPT_SHOWTT_METHOD);
		setHideMethodName(JAVASCRIPT_HIDETT_METHOD);
		// Because styleClass and titleClass are set here, the renderer skips its default inline
		// styles for the table and the title row.
		setTitleClass("tooltipTitle");
		// An arbitrary message to orient the user visiting the topology.
		setMessage(TopologyStringFetcher.getString("TOOLTIP_MESSAGE",
		  UIFacesUtils.getLocale(FacesContext.getCurrentInstance())));
	}
	/**
	 * It is what the component is. Some unique name in the Faces framework.
	 */
	public String getFamily()
	{
		// The family is the class name, so it is unique per component class.
		return (TooltipInteractor.class.getName());
	}

	/**
	 * Returns the title for the tooltip.
	 *
	 * {@inheritDoc}
	 * @see IlvFacesInteractor
	 */
	public String getTitle()
	{
		return m_title;
	}


    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setTitle(String title)
	{
		m_title = title;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
    public String getTitleClass()
	{
		return m_titleClass;
	}

    /**
     * Sets the new class name for the title in the tooltip.
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
    public void setTitleClass(String titleClass)
	{
		m_titleClass = titleClass;
	}

	/**
	 * Returns the style for the tooltip's title.
     * {@inheritDoc}
     * @see IlvFacesInteractor
	 */
	public String getTitleStyle()
	{
		return m_titleStyle;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setTitleStyle(String titleStyle)
	{
		m_titleStyle = titleStyle;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void clearDecodedPropertyMap()
	{
		m_delegate.clearDecodedPropertyMap();
	}


    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public boolean isDecodedProperty(String property)
	{
		 return m_delegate.isDecodedProperty(property);
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void resetDecodedProperties()
	{
		m_delegate.resetDecodedProperties();
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setDecodedProperty(String property)
	{
		m_delegate.setDecodedProperty(property);
	}
    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public String getHideMethodName()
	{
		return m_hideMethodName;
	}
    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setHideMethodName(String hideMethodName)
	{
		m_hideMethodName = hideMethodName;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public String getShowMethodName()
	{
		return m_showMethodName;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setShowMethodName(String showMethodName)
	{
		m_showMethodName = showMethodName;
	}
    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public String getCursor()
	{
		return m_cursor;
	}

	/**
	 * required by {@link IlvFacesInteractor} but not needed really.
     * {@inheritDoc}
     * @see IlvFacesInteractor
	 */
	public void setCursor(String cursor)
	{
		m_cursor = cursor;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public String getMessage()
	{
		return m_message;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setMessage(String message)
	{
		m_message = message;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public String getMenuModelId()
	{
		return m_menuModelId;
	}

    /**
     * {@inheritDoc}
     * @see IlvFacesInteractor
     */
	public void setMenuModelId(String id)
	{
		m_menuModelId = id;
	}

    /**
     * {@inheritDoc}
     */
	public Object saveState(FacesContext context)
	{
		// This order is the contract with restoreState. Index 0 holds the superclass state, 1 to 8
		// hold the fields in this order, and 9 holds the delegate. A new field must go at the same
		// position in both methods.
		List<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_title);
		list.add(m_titleStyle);
		list.add(m_titleClass);
		list.add(m_showMethodName);
		list.add(m_hideMethodName);
		list.add(m_cursor);
		list.add(m_message);
		list.add(m_menuModelId);
		list.add(saveAttachedState(context, m_delegate));
		return list.toArray();
	}

    /**
     * {@inheritDoc}
     */
	public void restoreState(FacesContext context, Object value)
	{
		// Reads the positions saveState wrote. An array from an older layout with fewer entries
		// throws ArrayIndexOutOfBoundsException.
		Object[] list = (Object[]) value;
		int i = 0;
		super.restoreState(context, list[i++]);
		m_title = (String) list[i++];
		m_titleStyle = (String) list[i++];
		m_titleClass = (String) list[i++];
		m_showMethodName = (String) list[i++];
		m_hideMethodName = (String) list[i++];
		m_cursor = (String) list[i++];
		m_message = (String) list[i++];
		m_menuModelId = (String) list[i++];
		m_delegate = (IlvFacesComponentImpl) restoreAttachedState(context, list[i++]);
	}
}
