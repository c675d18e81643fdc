/*
 * Builds and backs a JSF properties page for editing a numeric threshold's four limits: critical
 * high, warning high, warning low and critical low. The constructor copies the threshold's current
 * ThresholdData into checkbox flags and text fields. It also reads the allowed ranges and a unit
 * label from the metric's metadata. getPage builds the component tree once, binding each checkbox
 * and input to this object's getter/setter pairs. validate checks the bound text and keeps the
 * first error in m_errorMessage, and finish parses the checked values into a new ThresholdData
 * that replaces the threshold's data. For change-based thresholds the inputs are disabled, which
 * can only take effect after getPage has built the components.
 */
package com.ibm.usmi.console.widgets.livedata.threshold;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.vb.LiveDataVariableBinding;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.validators.LengthValidator;
import com.ibm.usmi.console.widgets.validators.NumberValidator;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ThresholdData;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Keeps form state as boxed Boolean checkbox flags and raw String inputs; the numbers stay text in
 * the current locale's format until validateValues or finish parses them.
 */
public class NumericThresholdPropertiesPage
    extends AbstractThresholdPropertiesPage
{
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

	// constants

	public static final String PAGE_ID = "NumericThresholdPropertiesPage";

	/**
	 * Component IDs; setDisableForInputsOnGenerateEventsOnValueChange finds the grids and their
	 * controls by comparing against these strings, so two controls sharing an ID or a changed
	 * constant alters which components get disabled.
	 */
	private static final String BOX_ID                          = "NumericPropertiesBox";

	private static final String HIGH_VALUES_GRID_LABEL_ID       = "HighValuesGridLabel";
	/**
	 * Looked up among the box's direct children to find the grid whose checkboxes and inputs are
	 * toggled.
	 */
	private static final String HIGH_VALUES_GRID_ID             = "HighValuesGrid";

	private static final String LOW_VALUES_GRID_LABEL_ID        = "LowValuesGridLabel";
	private static final String LOW_VALUES_GRID_ID              = "LowValuesGrid";

	/**
	 * Only the checkbox and input IDs in this block are matched when disabling; the label and
	 * unit-label IDs are set on components but never searched for.
	 */
	private static final String CRITICAL_HIGH_VALUE_CHECKBOX_ID                = "CriticalHighValueCheckBox";
	private static final String CRITICAL_HIGH_VALUE_CHECKBOX_LABEL_ID           = "CriticalHighValueLabel";
	private static final String CRITICAL_HIGH_VALUE_INPUT_ID                    = "CriticalHighValueInput";
	private static final String CRITICAL_HIGH_VALUE_INPUT_UNIT_LABEL_ID         = "CriticalHighValueInputUnitLabel";
	private static final String WARNING_HIGH_VALUE_CHECKBOX_ID           = "WarningHighValueCheckBox";
	private static final String WARNING_HIGH_VALUE_CHECKBOX_LABEL_ID      = "WarningHighValueLabel";
	private static final String WARNING_HIGH_VALUE_INPUT_ID               = "WarningHighValueInput";
	private static final String WARNING_HIGH_VALUE_INPUT_UNIT_LABEL_ID    = "WarningHighValueInputUnitLabel";
	private static final String WARNING_LOW_VALUE_CHECKBOX_ID            = "WarningLowValueCheckbox";
	private static final String WARNING_LOW_VALUE_CHECKBOX_LABEL_ID       = "WarningLowValueLabel";
	private static final String WARNING_LOW_VALUE_INPUT_ID                = "WarningLowValueInput";
	private static final String WARNING_LOW_VALUE_INPUT_UNIT_LABEL_ID     = "WarningLowValueInputUnitLabel";
	private static final String CRITICAL_LOW_VALUE_CHECKBOX_ID                 = "CriticalLowValueCheckBox";
	private static final String CRITICAL_LOW_VALUE_CHECKBOX_LABEL_ID            = "CriticalLowValueLabel";
	private static final String CRITICAL_LOW_VALUE_INPUT_ID                     = "CriticalLowValueCheckInput";
	private static final String CRITICAL_LOW_VALUE_INPUT_UNIT_LABEL_ID          = "CriticalLowValueInputUnitLabel";

	// instance variables

    private ILiveDataThreshold m_threshold = null;
    private ResourceInstance m_metricDefinition = null;

	/**
	 * Checkbox flags, bound to the checkboxes; validateValues and finish call booleanValue on
	 * them, so setting any of them to null makes those calls throw.
	 */
	private Boolean             m_criticalHighValueChecked   = Boolean.FALSE;
    /**
     * The text as typed or as formatted by formatDoubleToString; null when the limit was never
     * set.
     */
    private String              m_criticalHighValue          = null;
	private Boolean             m_warningHighValueChecked    = Boolean.FALSE;
    private String              m_warningHighValue           = null;
	private Boolean             m_warningLowValueChecked     = Boolean.FALSE;
    private String              m_warningLowValue            = null;
	private Boolean             m_criticalLowValueChecked    = Boolean.FALSE;
    private String              m_criticalLowValue           = null;

    /**
     * Range limits from the metric metadata. The critical pair bounds both critical inputs and the
     * warning pair bounds both warning inputs; a null limit leaves that side open.
     */
    private Number m_criticalMinValue = null;
    private Number m_criticalMaxValue = null;
    private Number m_warningMinValue = null;
    private Number m_warningMaxValue = null;
    /**
     * Display value of the metadata's "Unit Label" property; when null, every units cell shows a
     * non-breaking space instead.
     */
    private String m_inputUnits = null;
    /**
     * Text of the most recent validation failure, written by the helpers and shown by validate; it
     * is overwritten by the next failure and not cleared when validation passes.
     */
    private String m_errorMessage = null;

    /**
     * The box built by getPage and reused on later calls; while it is null the disable/enable
     * method does nothing.
     */
    private UIComponent m_pageContainer = null;

	// class constructor

    public NumericThresholdPropertiesPage( ILiveDataThreshold threshold,
                                           ResourceInstance metricDefinition )
    {
		m_threshold = threshold;
		m_metricDefinition = metricDefinition;

        // Loads the current limits into the form. Each limit that is set turns its checkbox on and
        // shows its value in Double.toString form with the current locale's decimal separator, for
        // example 85.0 or 85,0.
        if( ( m_threshold != null ) &&
            ( m_threshold.getThresholdData() != null ) )
        {
            ThresholdData thresholdData = m_threshold.getThresholdData();
            if( thresholdData.hasHighCritical() )
            {
                m_criticalHighValueChecked = Boolean.TRUE;
                m_criticalHighValue = formatDoubleToString( thresholdData.getHighCritical() );
            }

            if( thresholdData.hasHighWarning() )
            {
                m_warningHighValueChecked = Boolean.TRUE;
                m_warningHighValue = formatDoubleToString( thresholdData.getHighWarning() );
            }

            if( thresholdData.hasLowWarning() )
            {
                m_warningLowValueChecked = Boolean.TRUE;
                m_warningLowValue = formatDoubleToString( thresholdData.getLowWarning() );
            }

            if( thresholdData.hasLowCritical() )
            {
                m_criticalLowValueChecked = Boolean.TRUE;
                m_criticalLowValue = formatDoubleToString( thresholdData.getLowCritical() );
            }
            // m_pageContainer is still null at this point, so this call returns straight away;
            // getPage makes the same call after building the components.
            if ( threshold.isChangeBased() )
        	{
        		setDisableForInputsOnGenerateEventsOnValueChange( true );
        	}
        }


        if( m_metricDefinition != null )
        {
            // The metadata lookup is keyed by the metric definition's resource id, the current
            // locale and the threshold's MOID.
            Locale locale = NavLocale.current();
            Property critMinProp = null;
            Property critMaxProp = null;
            Property warnMinProp = null;
            Property warnMaxProp = null;
            Property unitsProp   = null;

            Property[] properties =
                UsmiService.LiveData.getMetricMetadata(
                    m_metricDefinition.getResourceId(),
                    locale,
                    m_threshold.getMOID() );
                    
            // A null result leaves all four range limits and the units null, so validateNumber
            // skips range checks and no unit label shows.
            if( properties != null )
            {
                for( Property prop : properties )
                {
                    // Properties are matched by exact name; if a name occurs twice, the later
                    // property wins.
                    String propName = prop.getName();
                    if( "Numeric Critical Threshold Minimum".equals( propName ) )
                    {
                        critMinProp = prop;
                    }
                    else if( "Numeric Critical Threshold Maximum".equals( propName ) )
                    {
                        critMaxProp = prop;
                    }
                    else if( "Numeric Warning Threshold Minimum".equals( propName ) )
                    {
                        warnMinProp = prop;
                    }
                    else if( "Numeric Warning Threshold Maximum".equals( propName ) )
                    {
                        warnMaxProp = prop;
                    }
                    else if( "Unit Label".equals( propName ) )
                    {
                        unitsProp = prop;
                    }
                }
            }

            // Each matched value object must be a Number or null, because the cast would otherwise
            // throw ClassCastException and the constructor would fail.
            m_criticalMinValue = (Number)
                ( critMinProp != null ? critMinProp.getValueObject() : null );
            m_criticalMaxValue = (Number)
                ( critMaxProp != null ? critMaxProp.getValueObject() : null );
            m_warningMinValue = (Number)
                ( warnMinProp != null ? warnMinProp.getValueObject() : null );
            m_warningMaxValue = (Number)
                ( warnMaxProp != null ? warnMaxProp.getValueObject() : null );
            m_inputUnits = 
                ( unitsProp != null ? unitsProp.getDisplayValue() : null );
        }
	}

	// public methods

	public UIComponent getPage()
	{
		// The tree is built only on the first call; later calls return the same components, so
		// their disabled state and bindings carry over.
		if( m_pageContainer == null )
		{
		    Locale locale = NavLocale.current();

			HtmlPanelBox           box                 = new HtmlPanelBox();
			HtmlPanelGrid          highValuesGrid      = null;
			HtmlOutputText         highValuesGridLabel = null;
			HtmlPanelGrid          lowValuesGrid       = null;
			HtmlOutputText         lowValuesGridLabel  = null;

			box.setId( BOX_ID );
			box.setWidth( "100%" );
			// pageDirection stacks the high label, high grid, low label and low grid vertically.
			// Both grids must remain direct children of the box, because the disable method
			// searches only one level down.
			box.setLayout( "pageDirection" );

			highValuesGridLabel = new HtmlOutputText();
			highValuesGridLabel.setId( HIGH_VALUES_GRID_LABEL_ID );
			highValuesGridLabel.setValue(
                LiveDataStringFetcher.getString(
                    "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL", locale ) );
			box.getChildren().add( highValuesGridLabel );

			highValuesGrid = createHighValuesGrid( locale );
			box.getChildren().add( highValuesGrid );

			lowValuesGridLabel = new HtmlOutputText();
			lowValuesGridLabel.setId( LOW_VALUES_GRID_LABEL_ID );
			lowValuesGridLabel.setValue(
                LiveDataStringFetcher.getString(
                    "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL", locale ) );
			box.getChildren().add( lowValuesGridLabel );

			lowValuesGrid = createLowValuesGrid( locale );
			box.getChildren().add( lowValuesGrid );

			// Assigned before the disable call below, since that method returns without effect
			// while the container is null.
			m_pageContainer = box;

			// Repeats the constructor's change-based check now that there are components to
			// disable.
			if( ( m_threshold != null ) &&
			    ( m_threshold.getThresholdData() != null ) &&
			    m_threshold.isChangeBased() )
			{
				setDisableForInputsOnGenerateEventsOnValueChange( true );
			}
		}

		return m_pageContainer;
	}


	public String getPropertiesTabTitle()
	{
		String tabText;
        Locale locale = NavLocale.current();

		// The tab title is a localized string looked up per call in the current locale.
		tabText = LiveDataStringFetcher.getString( "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL", locale );

		return tabText;
	}


	public String getPageName()
	{
		return PAGE_ID;
	}


	public void performPostProcessing()
	{
		// NOOP
	}


	public void performPreProcessing()
	{
		// NOOP
	}


	public void reset()
	{
		// NOOP
	}


	public void finish()
	{
		try
		{
            // Starts from a fresh ThresholdData, so only limits whose box is checked are passed to
            // it; unchecking a box drops that limit rather than keeping the old value.
            ThresholdData thresholdData = new ThresholdData( 1 );

            if( m_criticalHighValueChecked.booleanValue() )
            {
                // parseStringToDouble gives 0 for blank or unparsable text, so finish depends on
                // validate having accepted the values first.
                thresholdData.setHighCritical(
                    parseStringToDouble( m_criticalHighValue ) );
            }

            if( m_warningHighValueChecked.booleanValue() )
            {
                thresholdData.setHighWarning(
                    parseStringToDouble( m_warningHighValue ) );
            }

            if( m_warningLowValueChecked.booleanValue() )
            {
                thresholdData.setLowWarning(
                    parseStringToDouble( m_warningLowValue ) );
            }

            if( m_criticalLowValueChecked.booleanValue() )
            {
                thresholdData.setLowCritical(
                    parseStringToDouble( m_criticalLowValue ) );
            }

            // Replaces the threshold's whole data object with the new one. If anything in this
            // block throws, including a null m_threshold, the catch below logs it and the
            // threshold keeps its previous data.
            m_threshold.setThresholdData( thresholdData );
		}
		catch( Throwable t )
		{
            if( Log.logger.isEnabled( Level.ERROR ) )
            {
                LogUtils.exception( Log.logger, getClass(), "finish", t );
			}
		}
	}


	public PageStatus validate( boolean displayMessages )
	{
		boolean noError;
		// validateValues stops at the first problem, so at most one message is reported per call.
		noError = validateValues();

		if( noError )
		{
			return PageStatus.VALID;
		}

		if( displayMessages )
		{
			// The message goes through the portlet session of the current FacesContext, so
			// displayMessages=true needs an active faces request.
			ErrorMessageHelper.displayMessage(
				UsmcUIUtils.getPortletSession(
                    FacesContext.getCurrentInstance() ),
				ActionMessage.createActionMessage( m_errorMessage ) );
		}

		return PageStatus.ERROR;
	}


	// get/set methods

	public void setCriticalHighValueChecked( Boolean criticalHighValue )
	{
		m_criticalHighValueChecked = criticalHighValue;
	}


	/**
	 * These accessor names match the property strings given to LiveDataVariableBinding in the grid
	 * builders (CriticalHighValueChecked, CriticalHighValue and so on); keep the two in step when
	 * renaming.
	 */
	public Boolean getCriticalHighValueChecked()
	{
		return m_criticalHighValueChecked;
	}


	public String getCriticalHighValue()
	{
		return m_criticalHighValue;
	}


	public void setCriticalHighValue( String criticalHighValue )
	{
		m_criticalHighValue = criticalHighValue;
	}


	public void setWarningHighValueChecked( Boolean warningHighValue )
	{
		m_warningHighValueChecked = warningHighValue;
	}


	public Boolean getWarningHighValueChecked()
	{
		return m_warningHighValueChecked;
	}


	public String getWarningHighValue()
	{
		return m_warningHighValue;
	}


	public void setWarningHighValue( String warningHighValue )
	{
		m_warningHighValue = warningHighValue;
	}


	public void setWarningLowValueChecked( Boolean warningLowValue )
	{
		m_warningLowValueChecked = warningLowValue;
	}


	public Boolean getWarningLowValueChecked()
	{
		return m_warningLowValueChecked;
	}


	public String getWarningLowValue()
	{
		return m_warningLowValue;
	}


	public void setWarningLowValue( String warningLowValue )
	{
		m_warningLowValue = warningLowValue;
	}


	public void setCriticalLowValueChecked( Boolean criticalLowValue )
	{
		m_criticalLowValueChecked = criticalLowValue;
	}


	public Boolean getCriticalLowValueChecked()
	{
		return m_criticalLowValueChecked;
	}


	public String getCriticalLowValue()
	{
		return m_criticalLowValue;
	}


	public void setCriticalLowValue( String criticalLowValue )
	{
		m_criticalLowValue = criticalLowValue;
	}

	/**
	 * Public hook that disables all four checkboxes and inputs; it has no effect until getPage has
	 * built the components.
	 */
	public void disableInputsOnGenerateEventsOnValueChangeChecked()
	{
		setDisableForInputsOnGenerateEventsOnValueChange( true );
	}

	/**
	 * Counterpart that re-enables the same controls, again only once the page exists.
	 */
	public void enableInputsOnGenerateEventsOnValueChangeUnchecked()
	{
		setDisableForInputsOnGenerateEventsOnValueChange( false );
	}

	/**
	 * Walks the box's direct children, finds the two grids by ID, and sets the disabled flag on
	 * the checkboxes and inputs found by ID. Labels and spacers are left alone. The casts assume
	 * each matched ID is on the component type created for it in the grid builders.
	 */
	private void setDisableForInputsOnGenerateEventsOnValueChange(boolean disabled)
	{
		if( m_pageContainer == null )
		{
            return;
		}

    	List children = m_pageContainer.getChildren();
        for( int i=0; i<children.size(); i++ )
        {
            UIComponent child = (UIComponent)children.get( i );
    		// Example: in the high grid, CriticalHighValueCheckBox and WarningHighValueCheckBox
    		// take the checkbox branch, the two input IDs take the input branch, and all other
    		// children are skipped.
    		if( HIGH_VALUES_GRID_ID.equals( child.getId() ) )
    		{
    			List highGridChildren = child.getChildren();
        		for( int j=0; j<highGridChildren.size(); j++ )
        		{
        			UIComponent highGridChild = (UIComponent)highGridChildren.get( j );
        			String highGridChildId = highGridChild.getId();
    				if( CRITICAL_HIGH_VALUE_CHECKBOX_ID.equals( highGridChildId ) ||
    					WARNING_HIGH_VALUE_CHECKBOX_ID.equals( highGridChildId ) )
    				{
    					((HtmlSelectBooleanCheckbox) highGridChild).setDisabled( disabled );
    				}
        			else if( CRITICAL_HIGH_VALUE_INPUT_ID.equals( highGridChildId ) ||
       					 WARNING_HIGH_VALUE_INPUT_ID.equals( highGridChildId ) )
        			{
        				((HtmlInputText) highGridChild).setDisabled( disabled );
        			}
        		}
    		}

    		else if( LOW_VALUES_GRID_ID.equals( child.getId() ) )
    		{
    			List lowGridChildren = child.getChildren();
        		for( int j=0; j<lowGridChildren.size(); j++ )
        		{
        			UIComponent lowGridChild = (UIComponent)lowGridChildren.get( j );
        			String lowGridChildId = lowGridChild.getId();
    				if( CRITICAL_LOW_VALUE_CHECKBOX_ID.equals( lowGridChildId ) ||
        					WARNING_LOW_VALUE_CHECKBOX_ID.equals( lowGridChildId ) )
    				{
    					((HtmlSelectBooleanCheckbox) lowGridChild).setDisabled( disabled );
    				}
        			else if( CRITICAL_LOW_VALUE_INPUT_ID.equals( lowGridChildId ) ||
       					 WARNING_LOW_VALUE_INPUT_ID.equals( lowGridChildId ) )
        			{
        				((HtmlInputText) lowGridChild).setDisabled( disabled );
        			}
        		}
    		}
        }
	}

	// private methods

	private HtmlPanelGrid createHighValuesGrid( Locale locale )
	{
		// The 3-column grid fills row by row, so each limit occupies two rows: checkbox, label,
		// spacer, then spacer, input, units. The input therefore sits under its label. Two limits
		// give 12 children, or 4 rows.
		HtmlPanelGrid         highValuesGrid                = null;
		HtmlSelectBooleanCheckbox criticalHighValueCheckBox        = null;
		HtmlOutputText        criticalHighValueCheckBoxLabel       = null;
		HtmlInputText         criticalHighValueInput                = null;
		HtmlOutputText        criticalHighUnitsLabel       = null;
		HtmlSelectBooleanCheckbox warningHighValueCheckBox       = null;
		HtmlOutputText        warningHighValueCheckBoxLabel      = null;
		HtmlInputText         warningHighValueInput              = null;
		HtmlOutputText        warningHighUnitsLabel      = null;
		HtmlOutputText        spacer1                       = null;
		HtmlOutputText        spacer2                       = null;
		HtmlOutputText        spacer3                       = null;
		HtmlOutputText        spacer4                       = null;

		highValuesGrid = new HtmlPanelGrid();
		highValuesGrid.setId( HIGH_VALUES_GRID_ID );
		// The spacer pattern depends on exactly three columns; with a different count the inputs
		// would no longer line up under their labels.
		highValuesGrid.setColumns( 3 );

		criticalHighValueCheckBox = new HtmlSelectBooleanCheckbox();
		criticalHighValueCheckBox.setId( CRITICAL_HIGH_VALUE_CHECKBOX_ID );
		// Binds the checkbox value to this page's CriticalHighValueChecked property, so the
		// accessors below supply and receive its state.
		criticalHighValueCheckBox.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "CriticalHighValueChecked",
                Boolean.class ) );
		highValuesGrid.getChildren().add( criticalHighValueCheckBox );

		criticalHighValueCheckBoxLabel = new HtmlOutputText();
		criticalHighValueCheckBoxLabel.setId( CRITICAL_HIGH_VALUE_CHECKBOX_LABEL_ID );
		criticalHighValueCheckBoxLabel.setValue(
            LiveDataStringFetcher.getString(
                "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL", locale ) );
		highValuesGrid.getChildren().add( criticalHighValueCheckBoxLabel );

		spacer1 = new HtmlOutputText();
		spacer1.setValue( "&nbsp;" );
		// Escaping is turned off so that &nbsp; is sent as markup, giving an empty cell that still
		// takes up space instead of showing the literal text.
		spacer1.setEscape( false );
		highValuesGrid.getChildren().add( spacer1 );

		spacer2 = new HtmlOutputText();
		spacer2.setValue( "&nbsp;" );
		spacer2.setEscape( false );
		highValuesGrid.getChildren().add( spacer2 );

		criticalHighValueInput = new HtmlInputText();
		criticalHighValueInput.setId( CRITICAL_HIGH_VALUE_INPUT_ID );
		// Width of the input box in characters; it does not limit how much can be typed.
		criticalHighValueInput.setSize( 30 );
		criticalHighValueInput.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "CriticalHighValue",
                String.class ) );
        // Only the critical-high input gets a UIAutoFocus child; none of the other three inputs
        // has one.
        criticalHighValueInput.getChildren().add( new UIAutoFocus() );
		highValuesGrid.getChildren().add( criticalHighValueInput );

		criticalHighUnitsLabel = new HtmlOutputText();
        criticalHighUnitsLabel.setId( CRITICAL_HIGH_VALUE_INPUT_UNIT_LABEL_ID );
        // The unit label keeps default escaping, so the metadata's text is shown literally; only
        // the &nbsp; fallback is unescaped.
        if( m_inputUnits != null )
        {
            criticalHighUnitsLabel.setValue( m_inputUnits );
        }
        else
        {
            criticalHighUnitsLabel.setValue( "&nbsp;" );
            criticalHighUnitsLabel.setEscape( false );
        }
        highValuesGrid.getChildren().add( criticalHighUnitsLabel );

		warningHighValueCheckBox = new HtmlSelectBooleanCheckbox();
		warningHighValueCheckBox.setId( WARNING_HIGH_VALUE_CHECKBOX_ID );
		warningHighValueCheckBox.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "WarningHighValueChecked",
                Boolean.class ) );
		highValuesGrid.getChildren().add( warningHighValueCheckBox );

		warningHighValueCheckBoxLabel = new HtmlOutputText();
		warningHighValueCheckBoxLabel.setId( WARNING_HIGH_VALUE_CHECKBOX_LABEL_ID );
		warningHighValueCheckBoxLabel.setValue(
            LiveDataStringFetcher.getString(
                "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL", locale ) );
		highValuesGrid.getChildren().add( warningHighValueCheckBoxLabel );

		spacer3 = new HtmlOutputText();
		spacer3.setValue( "&nbsp;" );
		spacer3.setEscape( false );
		highValuesGrid.getChildren().add( spacer3 );

		spacer4 = new HtmlOutputText();
		spacer4.setValue( "&nbsp;" );
		spacer4.setEscape( false );
		highValuesGrid.getChildren().add( spacer4 );

		warningHighValueInput = new HtmlInputText();
		warningHighValueInput.setId( WARNING_HIGH_VALUE_INPUT_ID );
		warningHighValueInput.setSize( 30 );
		warningHighValueInput.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "WarningHighValue",
                String.class ) );
		highValuesGrid.getChildren().add( warningHighValueInput );

		warningHighUnitsLabel = new HtmlOutputText();
        warningHighUnitsLabel.setId( WARNING_HIGH_VALUE_INPUT_UNIT_LABEL_ID );
        if( m_inputUnits != null )
        {
            warningHighUnitsLabel.setValue( m_inputUnits );
        }
        else
        {
            warningHighUnitsLabel.setValue( "&nbsp;" );
            warningHighUnitsLabel.setEscape( false );
        }
        highValuesGrid.getChildren().add( warningHighUnitsLabel );

		return highValuesGrid;
	}


	private HtmlPanelGrid createLowValuesGrid( Locale locale )
	{
		// Same two-rows-per-limit layout as the high grid, but with warning before critical. Read
		// from the top of the page down, the limits run critical high, warning high, warning low,
		// critical low.
		HtmlPanelGrid          lowValuesGrid                 = null;
		HtmlSelectBooleanCheckbox  warningLowValueCheckBox         = null;
		HtmlOutputText         warningLowValueCheckBoxLabel        = null;
		HtmlInputText          warningLowValueInput                = null;
		HtmlOutputText         warningLowUnitsLabel        = null;
		HtmlSelectBooleanCheckbox  criticalLowValueCheckBox         = null;
		HtmlOutputText         criticalLowValueCheckBoxLabel        = null;
		HtmlInputText          criticalLowValueInput                = null;
		HtmlOutputText         criticalLowUnitsLabel        = null;
		HtmlOutputText         spacer1                        = null;
		HtmlOutputText         spacer2                        = null;
		HtmlOutputText         spacer3                        = null;
		HtmlOutputText         spacer4                        = null;

		lowValuesGrid = new HtmlPanelGrid();
		lowValuesGrid.setId( LOW_VALUES_GRID_ID );
		lowValuesGrid.setColumns( 3 );

		warningLowValueCheckBox = new HtmlSelectBooleanCheckbox();
		warningLowValueCheckBox.setId( WARNING_LOW_VALUE_CHECKBOX_ID );
		warningLowValueCheckBox.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "WarningLowValueChecked",
                Boolean.class ) );
		lowValuesGrid.getChildren().add( warningLowValueCheckBox );

		warningLowValueCheckBoxLabel = new HtmlOutputText();
		warningLowValueCheckBoxLabel.setId( WARNING_LOW_VALUE_CHECKBOX_LABEL_ID );
		warningLowValueCheckBoxLabel.setValue(
            LiveDataStringFetcher.getString(
                "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL", locale ) );
		lowValuesGrid.getChildren().add( warningLowValueCheckBoxLabel );

		spacer1 = new HtmlOutputText();
		spacer1.setValue( "&nbsp;" );
		spacer1.setEscape( false );
		lowValuesGrid.getChildren().add( spacer1 );

		spacer2 = new HtmlOutputText();
		spacer2.setValue( "&nbsp;" );
		spacer2.setEscape( false );
		lowValuesGrid.getChildren().add( spacer2 );

		// No UIAutoFocus child is added here, unlike the critical-high input.
		warningLowValueInput = new HtmlInputText();
		warningLowValueInput.setId( WARNING_LOW_VALUE_INPUT_ID );
		warningLowValueInput.setSize( 30 );
		warningLowValueInput.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "WarningLowValue",
                String.class ) );
		lowValuesGrid.getChildren().add( warningLowValueInput );

		warningLowUnitsLabel = new HtmlOutputText();
        warningLowUnitsLabel.setId( WARNING_LOW_VALUE_INPUT_UNIT_LABEL_ID );
        if( m_inputUnits != null )
        {
            warningLowUnitsLabel.setValue( m_inputUnits );
        }
        else
        {
            warningLowUnitsLabel.setValue( "&nbsp;" );
            warningLowUnitsLabel.setEscape( false );
        }
        lowValuesGrid.getChildren().add( warningLowUnitsLabel );

		criticalLowValueCheckBox = new HtmlSelectBooleanCheckbox();
		criticalLowValueCheckBox.setId( CRITICAL_LOW_VALUE_CHECKBOX_ID );
		criticalLowValueCheckBox.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "CriticalLowValueChecked",
                Boolean.class ) );
		lowValuesGrid.getChildren().add( criticalLowValueCheckBox );

		criticalLowValueCheckBoxLabel = new HtmlOutputText();
		criticalLowValueCheckBoxLabel.setId( CRITICAL_LOW_VALUE_CHECKBOX_LABEL_ID );
		criticalLowValueCheckBoxLabel.setValue(
            LiveDataStringFetcher.getString(
                "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL", locale ) );
		lowValuesGrid.getChildren().add( criticalLowValueCheckBoxLabel );

		spacer3 = new HtmlOutputText();
		spacer3.setValue( "&nbsp;" );
		spacer3.setEscape( false );
		lowValuesGrid.getChildren().add( spacer3 );

		spacer4 = new HtmlOutputText();
		spacer4.setValue( "&nbsp;" );
		spacer4.setEscape( false );
		lowValuesGrid.getChildren().add( spacer4 );

		criticalLowValueInput = new HtmlInputText();
		criticalLowValueInput.setId( CRITICAL_LOW_VALUE_INPUT_ID );
		criticalLowValueInput.setSize( 30 );
		criticalLowValueInput.setValueBinding(
            "value",
            new LiveDataVariableBinding(
                this,
                "CriticalLowValue",
                String.class ) );
		lowValuesGrid.getChildren().add( criticalLowValueInput );

		criticalLowUnitsLabel = new HtmlOutputText();
        criticalLowUnitsLabel.setId( CRITICAL_LOW_VALUE_INPUT_UNIT_LABEL_ID );
        if( m_inputUnits != null )
        {
            criticalLowUnitsLabel.setValue( m_inputUnits );
        }
        else
        {
            criticalLowUnitsLabel.setValue( "&nbsp;" );
            criticalLowUnitsLabel.setEscape( false );
        }
        lowValuesGrid.getChildren().add( criticalLowUnitsLabel );


		return lowValuesGrid;
	}


	private boolean validateValues()
	{
        // Checks critical high, warning high, warning low and critical low in that order, then the
        // ordering between them. It returns false at the first failure with m_errorMessage set.
        Locale locale = NavLocale.current();

		Number highCritical = null;
		Number highWarning  = null;
		Number lowWarning   = null;
		Number lowCritical  = null;

        String fieldName =
            LiveDataStringFetcher.getString( "HighCriticalFieldName", locale );
		// A checked field must pass the length check and then the range check before it is parsed.
		// An unchecked field must be blank, which isDanglingValue enforces.
		if( m_criticalHighValueChecked.booleanValue() == true )
		{
			if( !validateLength( m_criticalHighValue, fieldName ) )
			{
				return false;
			}
			else if( !validateNumber( m_criticalHighValue, m_criticalMinValue, m_criticalMaxValue, fieldName ) )
			{
				return false;
			}
			else
			{
				// Kept only for the ordering checks below; null means the limit is unchecked, and
				// that limit is then left out of every comparison.
				highCritical =
                    new Double( parseStringToDouble( m_criticalHighValue ) );
			}
		}
		else
		{
			if( isDanglingValue( m_criticalHighValue, fieldName ) )
			{
				return false;
			}
		}

        fieldName =
            LiveDataStringFetcher.getString( "HighWarningFieldName", locale );
		if( m_warningHighValueChecked.booleanValue() == true )
		{
			if( !validateLength( m_warningHighValue, fieldName ) )
			{
				return false;
			}
			else if( !validateNumber( m_warningHighValue, m_warningMinValue, m_warningMaxValue, fieldName ) )
			{
				return false;
			}
			else
			{
				highWarning =
                    new Double( parseStringToDouble( m_warningHighValue ) );
			}
		}
		else
		{
			if( isDanglingValue( m_warningHighValue, fieldName ) )
			{
				return false;
			}
		}

        fieldName =
            LiveDataStringFetcher.getString( "LowWarningFieldName", locale );
		if( m_warningLowValueChecked.booleanValue() == true )
		{
			if( !validateLength( m_warningLowValue, fieldName ) )
			{
				return false;
			}
			else if( !validateNumber( m_warningLowValue, m_warningMinValue, m_warningMaxValue, fieldName ) )
			{
				return false;
			}
			else
			{
				lowWarning =
                    new Double(
                        parseStringToDouble( m_warningLowValue ) );
			}
		}
		else
		{
			if( isDanglingValue( m_warningLowValue, fieldName ) )
			{
				return false;
			}
		}

		fieldName =
            LiveDataStringFetcher.getString( "LowCriticalFieldName", locale );
		if( m_criticalLowValueChecked.booleanValue() == true )
		{
			if( !validateLength( m_criticalLowValue, fieldName ) )
			{
				return false;
			}
			else if( !validateNumber( m_criticalLowValue, m_criticalMinValue, m_criticalMaxValue, fieldName ) )
			{
				return false;
			}
			else
			{
				lowCritical =
                    new Double(
                        parseStringToDouble( m_criticalLowValue ) );
			}
		}
		else
		{
			if( isDanglingValue( m_criticalLowValue, fieldName ) )
			{
				return false;
			}
		}

		// Each pair uses a strict less-than test, so equal values pass. Example: high critical 90
		// and high warning 95 fails here, and the message says high critical must be greater than
		// high warning.
		if( highCritical != null )
        {
            if( ( highWarning != null ) &&
                ( highCritical.doubleValue() < highWarning.doubleValue() ) )
            {
                String fieldA =
                    LiveDataStringFetcher.getString( "HighCriticalFieldName", locale );
                String fieldB =
                    LiveDataStringFetcher.getString( "HighWarningFieldName", locale );
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
                return false;
            }

            // Every checked higher limit is compared with every checked lower one, six pairs in
            // all. A value between two limits of its own kind is therefore not enough on its own.
            if( ( lowWarning != null ) &&
                ( highCritical.doubleValue() < lowWarning.doubleValue() ) )
            {
                String fieldA =
                    LiveDataStringFetcher.getString( "HighCriticalFieldName", locale );
                String fieldB =
                    LiveDataStringFetcher.getString( "LowWarningFieldName", locale );
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
                return false;
            }

            if( ( lowCritical != null ) &&
                ( highCritical.doubleValue() < lowCritical.doubleValue() ) )
            {
                String fieldA =
                    LiveDataStringFetcher.getString( "HighCriticalFieldName", locale );
                String fieldB =
                    LiveDataStringFetcher.getString( "LowCriticalFieldName", locale );
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
                return false;
            }
        }

		if( highWarning != null )
        {
            if( ( lowWarning != null ) &&
                ( highWarning.doubleValue() < lowWarning.doubleValue() ) )
            {
                String fieldA =
                    LiveDataStringFetcher.getString( "HighWarningFieldName", locale );
                String fieldB =
                    LiveDataStringFetcher.getString( "LowWarningFieldName", locale );
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
                return false;
            }

            if( ( lowCritical != null ) &&
                ( highWarning.doubleValue() < lowCritical.doubleValue() ) )
            {
                String fieldA =
                    LiveDataStringFetcher.getString( "HighWarningFieldName", locale );
                String fieldB =
                    LiveDataStringFetcher.getString( "LowCriticalFieldName", locale );
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
                return false;
            }
        }

		// Last pair. Example: low warning 10 and low critical 20 fails because 10 < 20; low
		// warning 20 and low critical 10 passes.
		if( ( lowWarning != null ) &&
            ( lowCritical != null ) &&
            ( lowWarning.doubleValue() < lowCritical.doubleValue() ) )
		{
			String fieldA =
                LiveDataStringFetcher.getString( "LowWarningFieldName", locale );
			String fieldB =
                LiveDataStringFetcher.getString( "LowCriticalFieldName", locale );
			m_errorMessage =
                LiveDataStringFetcher.getString(
                    "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B", locale, fieldA, fieldB );
			return false;
		}

		// Also reached when no box is checked and every input is blank, so an empty form is valid.
		return true;
	}


    private boolean validateLength( String value, String fieldName )
    {
        try
        {
            // A ValidatorException from this check is turned into a false return, with its message
            // summary stored in m_errorMessage for validate to show.
            LengthValidator validator =
                new LengthValidator( 1, -1, null, fieldName );
            validator.validate( null, null, value );
            return true;
        }
        catch( ValidatorException ve )
        {
            m_errorMessage = ve.getFacesMessage().getSummary();
        }

        return false;
    }

    private boolean validateNumber( String value,
                                    Number min,
                                    Number max,
                                    String fieldName )
    {
        try
        {
            // if both the min and the max are null, don't validate since
            // there is no range against which we can validate.
            if( min == null && max == null )
            {
                return true;
            }

            NumberValidator validator =
                new NumberValidator(
                    ( min != null ? min.doubleValue() : Double.NEGATIVE_INFINITY ),
                    ( max != null ? max.doubleValue() : Double.POSITIVE_INFINITY ),
                    fieldName );
            // As in validateLength, a thrown ValidatorException is caught below and its summary is
            // kept as the error message.
            validator.validate( null, null, value );
            return true;
        }
        catch( ValidatorException ve )
        {
            m_errorMessage = ve.getFacesMessage().getSummary();
        }

        return false;
    }

    private boolean isDanglingValue( String value, String fieldName )
    {
        // if the passed in value is null or empty, clearly this condition is
        // false

        if( value != null )
        {
            // Text that is only whitespace counts as blank, so "   " with an unchecked box passes,
            // while "5" with an unchecked box fails with this field's name in the message.
            value = value.trim();
            if( value.length() > 0 )
            {
                Locale locale = NavLocale.current();
                String insertText = fieldName;
                m_errorMessage =
                    LiveDataStringFetcher.getString(
                        "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX", locale, insertText );
                return true;
            }
        }

        return false;
    }

    /**
     * Double.toString with the current locale's decimal separator, so that parseStringToDouble
     * reads it back; for example, 85.0 gives "85,0" under a German locale.
     */
    private static String formatDoubleToString( double value )
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols( NavLocale.current() );
        // No grouping separators are added, and Double.toString may use exponent form, for example
        // 1.0E7, which becomes "1,0E7" under a comma locale.
        return Double.toString( value ).replace( '.', symbols.getDecimalSeparator() );
    }

    private static double parseStringToDouble( String value )
    {
        try
        {
            // Blank input returns 0 without parsing, so blank text and a typed "0" give the same
            // result.
            if( value == null || value.trim().length() == 0 )
            {
                return 0;
            }

            // Parses with the current locale's number format, matching the separator written by
            // formatDoubleToString. Example: "85,5" under a German locale gives 85.5.
            NumberFormat nf =
                NumberFormat.getInstance( NavLocale.current() );
            return nf.parse( value ).doubleValue();
        }
        catch( Throwable t )
        {
            // A parse failure is logged together with the offending text, and the method then
            // falls through to return 0.
            if( Log.logger.isEnabled( Level.ERROR ) )
            {
                LogUtils.exception(
                    Log.logger,
                    NumericThresholdPropertiesPage.class,
                    "Exception occurred parsing: " + value,
                    t );
            }
        }

        return 0;
    }
}
