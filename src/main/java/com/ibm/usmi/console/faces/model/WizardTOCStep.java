package com.ibm.usmi.console.faces.model;

import com.ibm.faces.ResourceHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Bean representing one step in the table of contents of a wizard.
 * The table of contents is rendered dynamically from these steps.
 * 
 */
public class WizardTOCStep
{
  // private members
  private String  m_stepIndicator;        // Indicator of the current position
  private String  m_stepName;             // the title of the step
  private boolean m_substep = false;      // Whether a substep is represented by the name or title
  private boolean m_hyperlink = false;    // Whether a hyperlink will be rendered for this step in the TOC
  private boolean m_selected = false;     // current step i.e. highlighted in the TOC 
  private int     m_index = 0;             // Used to track the index in the step list

  /**
   * The index is the step's position in the visible list, which getTOCSteps passes as i. Every new
   * step starts unselected, with an empty indicator.
   */
  public WizardTOCStep( String stepName, int index, boolean hyperlink )
  {
    m_index       = index;
    m_hyperlink   = hyperlink;
    m_stepName     = stepName;
    clearStepIndicator();
  }
  
  /**
   * Returns the step indicator showing the location
   * @return the step indicator showing the location
   */
  public String getStepIndicator()
  {
    return m_stepIndicator;
  }
  
  /**
   * Sets the step indicator to mark the current 
   * position in the step.
   */
  public void setStepIndicatorSelected()
  {
    // The indicator and the selected flag are set together here. setSelected changes only the flag
    // and leaves the indicator text as it was.
    m_stepIndicator = "-->"; //$NON-NLS-1$
    m_selected      = true;
  }
  
  /**
   * Clears the step indicator showing the current position.
   */
  public void clearStepIndicator()
  {
    m_stepIndicator = ""; //$NON-NLS-1$
    m_selected      = false;
  }

  /** 
   * Returns the name of the step.
   * @return the name of the step
   */
  public String getStepName()
  {
    return m_stepName;
  }

  /** 
   * Sets the name of the step.
   * @param stepName the name to set for the step
   */
  public void setStepName( String stepName )
  {
    m_stepName = stepName;
  }

  /**
   * Returns whether this step is a substep
   * @return <code>true</code> if this is a substep
   */
  public boolean isSubstep()
  {
    return m_substep;
  }    

  /** 
   * Sets whether this step is a substep.
   * @param b <code>true</code> if it is a substep, otherwise, <code>false</code>
   */
  public void setSubstep(boolean b)
  {
    m_substep = b;
  }

  /**
   * Returns whether this renders as a hyperlink.
   * @return <code>true</code> if it is rendered as a hyperlink
   */
  public boolean isHyperlinked()
  {
    return m_hyperlink;
  }

  /**
   * Sets whether this step renders a hyperlink
   * @param hyperlinked <code>true</code> if renders a hyperlink, otherwise, <code>false</code>
   */
  public void setHyperlinked( boolean hyperlinked )
  {
    m_hyperlink = hyperlinked;
  }
  
  /**
   * These four checks cover every combination of the substep and hyperlink flags, so exactly one
   * of them is true for any step.
   */
  public boolean isStepTextRendered()
  {
    return !m_substep && !m_hyperlink;
  }
  
  public boolean isStepHyperlinkRendered()
  {
    return !m_substep && m_hyperlink;
  }

  public boolean isSubstepTextRendered()
  {
    return m_substep && !m_hyperlink;
  }
  
  public boolean isSubstepHyperlinkRendered()
  {
    return m_substep && m_hyperlink;
  }
  
  /**
   * Returns index of the step.
   * @return index of the step
   */
  public int getIndex()
  {
    return m_index;
  }
  
  /**
   * Returns the selected state.
   * @return the selected state
   */
  public boolean isSelected()
  {
    return m_selected;
  }

  /** 
   * Sets the selected state.
   * @param selected the selected state to set
   */
  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }
    
  /**
   * Returns the style for the text associated with this bean.  The CSS styles are returned 
   * based on whether substep text is rendered and whether the step is selected.
   * @return the style for the text associated with this bean
   */
  public String getStyleClass()
  {
    // Only an unlinked substep gets the substep class. For example, a selected unlinked substep
    // yields "wizardTOCSubstep wizardCurrentTOCText", while a linked, unselected step yields
    // "wizardFutureTOCText".
    String styles = ""; //$NON-NLS-1$
    if ( isSubstepTextRendered()  )
    {
      styles = "wizardTOCSubstep "; //$NON-NLS-1$
    }
    
    if( isSelected() )
    {
      styles += "wizardCurrentTOCText"; //$NON-NLS-1$
    }
    else
      styles += "wizardFutureTOCText"; //$NON-NLS-1$
        
    return styles;
  }  
  
  /** 
   * Sets the style for this bean.
   * @param styles the style to set
   */
  public void setStyleClass( String styles )
  {
    // Does nothing
    return;
  }  
  
  public String getStepTitle()
  {
    // The bundle is looked up on every call using the request locale, so this needs a current
    // FacesContext. The step name is passed as the first message argument.
    ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.usmi.console.faces.mri.WizardResources", FacesContext.getCurrentInstance().getExternalContext().getRequestLocale()); //$NON-NLS-1$
    return MessageFormat.format( ResourceHandler.getString(bundle, "WIZARD_STEP_TITLE"), //$NON-NLS-1$
                                 new Object[] { getStepName() } );
  }
}
