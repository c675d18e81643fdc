/*
 * Assembles the group editor wizard's pages in a fixed order: welcome, name, type, each supplied
 * define page, then summary. Every define page is hidden unless its page name equals
 * visiblePageName, so that argument picks the define step the user sees.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDefinePage;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Corp.\n\n\n")
public class GroupEditorPageSet
  extends AbstractWizardPageSet
{

  public GroupEditorPageSet(List<IDefinePage> definePages, String visiblePageName){

    addBean(GroupEditorWelcomePageBean.getInstance());
    addBean(GroupEditorNamePageBean.getInstance());
    addBean(GroupEditorTypePageBean.getInstance());

    // If no define page's name matches visiblePageName, for example when it is null, every define
    // page stays hidden; two pages sharing the matching name would both be shown.
    for(IDefinePage page : definePages){

      //set the hidden flag according to the visible name passed to us
      if(page.getPageName().equals(visiblePageName))
        page.setHidden(false);
      else
        page.setHidden(true);

      addBean(page);
    }

    addBean(GroupEditorSummaryPage.getInstance());
  }
}
