/*
 * Builds the summary page for the UPDATE_SUMMARY config with one systems category. It checks that
 * the category gets a title component and a panel whose ids come from the category's class name
 * with the dots turned to underscores. An empty extension registry is created and installed as the
 * default provider first, so the config finds no contributed extensions.
 */
package com.ibm.usmi.console.widgets.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ibm.usmi.console.updates.extensions.impl.SystemCategory;

import java.util.Locale;

import javax.faces.component.UIComponent;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

public class SummaryExtensionConfigTest {

	/** The system health component's script hides the systems category's box and title by these ids. */
	@Test
	public void aCategoryIsDrawnInABoxOfItsIdBelowItsTitle() throws Exception {
		final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), new Object(), null);
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		SummaryExtensionConfig config = new SummaryExtensionConfig("UPDATE_SUMMARY", Locale.ENGLISH);
		// The override returns a null description so the category can be drawn without a faces
		// request.
		config.getCategories().add(new SystemCategory() {
			public String getDescription(Locale locale) { return null; } // its own needs a faces request
		});

		UIComponent page = config.getSummaryPage();

		assertNotNull(page.findComponent("com_ibm_usmi_console_updates_extensions_impl_SystemCategory_categoryTitle"));
		assertEquals("javax.faces.Panel", page.findComponent("com_ibm_usmi_console_updates_extensions_impl_SystemCategory").getFamily());
	}
}
