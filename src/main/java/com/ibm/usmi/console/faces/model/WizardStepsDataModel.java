package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * This class serves as a container class to hold the various wizard steps
 * needed to aid in navigating the wizard.
 * 
 */
public class WizardStepsDataModel
{

  /**
   * A Hashtable rejects null keys, so every page name must be non-null. Adding a second page with
   * the same name replaces it in this map, but both pages stay in m_wizardSteps.
   */
  private Map   m_stepNameMap  = new Hashtable();  // maps a step name to a wizard step
  private Vector m_wizardSteps  = new Vector();    // Holds the master list of the wizard steps(includes substeps & hidden pages)
  /**
   * Rebuilt from m_wizardSteps on every add, remove or processPages call. All index-based lookups
   * and the TOC use this list, not the master list.
   */
  private Vector m_visibleSteps = new Vector();    // holds the list of "visible" pages for the table of contents
  private IWizardPage m_substepsHome;         // The wizard page to control the return of substeps

  /**
   * Constructor
   */
  public WizardStepsDataModel()
  {
  }  
  
  /**
   * Adds a single wizard page to the list of wizard pages.
   * @param page Wizard page to add to the list of wizard pages.
   */ 
  public void addStep( IWizardPage page )
  {
    m_stepNameMap.put( page.getPageName(), page );
    m_wizardSteps.add( page );
    
    // Remove the hidden steps from the TOCSteps
    stripHiddenPages();
  }

  /**
   * Adds several wizard steps all in one operation to the wizard steps.
   * All of the pages in the specified page set are added to the list of 
   * pages.
   * @param beans page set to add.
   */
  public void addSteps( AbstractWizardPageSet beans )
  {
    // Loop through the list of steps in the bean and add them to the backing model.
    Iterator iter = beans.getPagesIter();
    // Each addStep already rebuilds the visible list, so the list is rebuilt once per page in the
    // set.
    while( iter.hasNext() )
    {
      IWizardPage step = (IWizardPage)iter.next();
      addStep( step );
    }
    
    // Remove the hidden steps from the TOCSteps
    stripHiddenPages();
  }
  
  
  /**
   * Removes a step from the wizard model
   * @param step Step to remove from the wizard model.
   */
  public void removeStep( IWizardPage step )
  {
    m_stepNameMap.remove( step.getPageName() );
    m_wizardSteps.remove( step );

    // Remove the hidden steps from the TOCSteps
    stripHiddenPages();
    
  }

  public void removeAllSteps()
  {
    m_stepNameMap.clear();
    m_wizardSteps.clear();
    // Unlike reset, this also empties the visible list, so index lookups see no steps at all.
    m_visibleSteps.clear();
  }
  
  /**
   * Looks up a wizard page with the specified step name.
   * @param stepName step name identifying the page to look up
   * @return the wizard page with the specified step name
   */
  public IWizardPage getStep( String stepName )
  {
    return (IWizardPage)m_stepNameMap.get( stepName );
  }
  
  /**
   * Returns a specific visible wizard step based on the index
   * which corresponds to the order added.
   * @param index Index of the wizard step to retrieve
   * @return the wizard step associated with the specified index
   */
  public IWizardPage getStep( int index )
  {
    // The index counts visible steps only. An index outside 0..size-1 throws
    // ArrayIndexOutOfBoundsException.
    return (IWizardPage)m_visibleSteps.get( index );
  }
  
  /**
   * Returns the substeps home page.
   * @return the substeps home page.
   */
  public IWizardPage getSubstepsHome()
  {
    return m_substepsHome;
  }
  
  /**
   * Sets the step name corresponding to a home page.
   * @param page step name of a page to serve as a home page
   */
  public void setSubstepsHome( String page )
  {
    if ( page != null )
    {
      // An unknown step name leaves the home page null.
      m_substepsHome = getStep( page );
    }
    else
      m_substepsHome = null;
  }
  
  /**
   * Returns the next visible step per the order added, or the substeps
   * home page after the last substep.
   * @param stepName - name of the step to find successor for
   * @return the next step per the order added.
   */
  public IWizardPage getNextStep( String stepName )
  {
    if( getStep(stepName) instanceof IWizardSubstepPage ) 
    { 
      // After the last substep the home page is returned even when it is null.
      if( ((IWizardSubstepPage)getStep( stepName )).isLastSubstep() ) 
      {
        return m_substepsHome;
      }
    }
    
    int index = getStepIndex( stepName );
    // Calling this for the last visible step throws, because index + 1 equals the size. A name
    // that is not visible gives index 0, so the second visible step is returned.
    return getStep( index + 1 );
  }
  
  /**
   * Returns the number of wizard steps 
   * @return number of wizard steps 
   */
  public int getStepCount()
  {
    return m_visibleSteps.size();
  }
  
  /**
   * Returns the index of a step name. 
   * @param stepName step name to search for
   * @return the index of a step name.
   */
  public int getStepIndex( String stepName )
  {
    // Not found also returns 0, which cannot be told apart from the first step.
    int rc = 0;
    int size = m_visibleSteps.size();
    IWizardPage step = null;
    for ( int i = 0; i < size; i++ )
    {
      step = (IWizardPage)m_visibleSteps.get( i );
      if ( stepName.equals( step.getPageName() ) )
      {
        rc = i;
        break;
      }
    }
    return rc;
  }
    
  /**
   * Returns the first visible step.
   * @return the first visible step.
   */
  public String getFirstStep()
  {
    // Throws when there are no visible steps.
    IWizardPage step = (IWizardPage)m_visibleSteps.get(0);
    return step.getPageName();
  }
  
  /**
   * Returns the name of the last step.
   * @return the name of the last step.
   */
  public String getLastStep()
  {
    // This reads the master list, so the result can be a hidden page or a substep, unlike
    // getFirstStep. Throws on an empty model.
    IWizardPage step = (IWizardPage)m_wizardSteps.get( m_wizardSteps.size() - 1 );
    return step.getPageName();
  }
  
  /**
   * Returns a vector of the steps with an indicator showing the position of the current step.
   * This is used to instantiate the TOC when rendering the left hand navigation.
   * 
   * @return  Vector of WizardTOCStep
   */
  public Vector getTOCSteps( String stepName )
  {
    Vector tocSteps = new Vector();
    int stepSize = m_visibleSteps.size();
    IWizardPage step = null;
    WizardTOCStep tocStep = null;     
    // Steps before the current one are hyperlinked; the current step and all later ones are not.
    // For A, B, C with B current, only A gets a link. If the name matches no visible step, every
    // step is linked.
    boolean hyperlink = true;
    for ( int i = 0; i < stepSize; i++ )
    {
      step = (IWizardPage)m_visibleSteps.elementAt(i);
      if ( stepName.equals(step.getPageName()) )
        hyperlink = false;
      tocStep = new WizardTOCStep( step.getWizardTOCTitle(), i, hyperlink );
      if ( step instanceof IWizardSubstepPage )
        tocStep.setSubstep(true);
      if ( stepName.equals(step.getPageName()) )
        tocStep.setStepIndicatorSelected();

      tocSteps.add(tocStep);
    }
    return tocSteps;
  }
  
  /**
   * Clears the step name map and the list of wizard steps.
   */
  public void reset()
  {
    // The visible list is left unchanged here and keeps the old steps until the next add, remove
    // or processPages call.
    m_stepNameMap.clear();
    m_wizardSteps.clear();
  }
  
  /**
   * Removes any hidden pages from the visible steps
   * for which pages are returned
   */
  private void stripHiddenPages()
  {
    m_visibleSteps.clear();
    Iterator stepIter = m_wizardSteps.iterator();
    while( stepIter.hasNext() )
    {
      IPage step = (IPage)stepIter.next();
      // Hidden state is read only at rebuild time. A page that changes its hidden flag needs
      // processPages to update the visible list.
      if ( ! step.isHidden() )
      {
        m_visibleSteps.add( step );
      }
    }
  }
  
  /**
   * Ensures that all of the pages in the model have been processed
   * where all of the necessary references have been set  
   */
  public void processPages()
  {
    // The only resolution necessary is to remove any hidden steps
    stripHiddenPages();
  }
}
