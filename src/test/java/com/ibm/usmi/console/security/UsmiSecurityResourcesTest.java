/*
 * Checks that the Brazilian Portuguese text asking to confirm removal of a user group's
 * authorization formats with MessageFormat and shows the group name in single quotes.
 */
package com.ibm.usmi.console.security;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;

import org.junit.Test;

public class UsmiSecurityResourcesTest
{
   @Test
   public void theRemoveGroupConfirmationQuotesTheGroupNameInBrazilianPortuguese()
   {
      String pattern = new UsmiSecurityResources_pt_BR().getString(UsmiSecurityResources_pt_BR.REMOVE_USERGP_CONFIRM1);
      // MessageFormat reads a lone single quote as the start of quoted text, so the pattern must
      // write a literal quote as two quotes for 'Admins' to come out quoted and still be
      // substituted.
      assertEquals("Tem certeza de que deseja remover a autoriza\u00e7\u00e3o para o grupo de usu\u00e1rios 'Admins' do Server?",
         MessageFormat.format(pattern, "Admins", "Server"));
   }
}
