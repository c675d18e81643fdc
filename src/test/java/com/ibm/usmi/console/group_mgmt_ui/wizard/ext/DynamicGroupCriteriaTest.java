package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The criteria of a dynamic group, as the group editor's define page keeps and shows them.
 */
public class DynamicGroupCriteriaTest
{
   /** A status criterion whose category has no display name shows the category's name. */
   @Test
   public void aStatusCriterionWithoutDisplayNameShowsItsName()
   {
      StatusPseudoProperty status = new StatusPseudoProperty();
      status.setName("CPU");
      CriteriaAttribute attribute = new CriteriaAttribute("1");
      attribute.setStatusPseudoProperty(status);
      assertEquals("CPU", attribute.getDisplayName());
      assertFalse(attribute.isPropertyTypeNumeric());
   }

   /** Choosing AND or OR before any criterion was added keeps the page working. */
   @Test
   public void theLogicalOperatorCanBeSetBeforeAnyCriterion()
   {
      GenericDynamicDefinePage page = new GenericDynamicDefinePage();
      page.setSelectedLogicalOperator(GenericDynamicDefinePage.AND);
      assertEquals(GenericDynamicDefinePage.AND, page.getSelectedLogicalOperator());
   }
}
