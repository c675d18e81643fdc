/*
 * Checks that discovery manager task titles and link labels come from localized bundles. The view
 * task's title follows its welcome-page key and the locale, and the request-access label keeps one
 * pair of straight quotes around the no-access phrase in each language.
 */
package com.ibm.usmi.console.discoverymanager.task;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DiscoveryManagerTitlesTest {

	@Test
	public void aViewTaskIsTitledFromTheDiscoveryManagerBundleInTheUsersLanguage() {
		NoAgentSystems task = new NoAgentSystems();
		assertEquals("Systems without an agent", task.getTitle(Locale.ENGLISH));
		assertEquals("Systèmes sans agent", task.getTitle(Locale.FRENCH));
		// Changing the key changes the title returned for the same locale.
		task.setWelcomePageTitleKey("WELCOME_SYSTEMS_LOCKED_TITLE_TEXT");
		assertEquals("Locked systems", task.getTitle(Locale.ENGLISH));
	}

	@Test
	public void theRequestAccessTaskLinkQuotesNoAccessOnceInEveryLanguage() {
		PartialAndLockedResources task = new PartialAndLockedResources();
		assertEquals("Request access to systems with \"no access\"", task.getLabel(Locale.ENGLISH));
		assertEquals("Demande d’accès aux systèmes \"sans accès\"", task.getLabel(Locale.FRENCH));
		assertEquals("Zugriffsanforderung für Systeme mit \"kein Zugriff\"", task.getLabel(Locale.GERMAN));
	}
}
