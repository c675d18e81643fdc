/*
 * Checks that each listed resource bundle class is the one ResourceBundle.getBundle picks for its
 * locale and that it serves every key its own constants name.
 */
package com.ibm.usmi.console.updates.mri;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** The bundles joined from split pieces: the key constants of one piece find their text in the table of another. */
public class MergedBundlesTest {

    /**
     * Fully qualified bundle class names; a name with no locale suffix stands for the base bundle.
     */
    private static final String[] BUNDLES = {
        "com.ibm.usmi.console.credential.CredentialResources_zh_TW",
        "com.ibm.usmi.console.security.UsmiSecurityResources_ja",
        "com.ibm.usmi.services.updates.mri.UpdateServiceResources_ko",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_es",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_fr",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_it",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_ko",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_pt_BR",
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_zh_CN",
        "com.ibm.usmi.services.template.resources.TemplateResources_ja",
    };

    @Test
    public void eachLocaleBundleIsFoundAndServesEveryKeyItNames() throws Exception {
        for (String name : BUNDLES) {
            // Strips a trailing locale suffix: "...UpdateConsoleResources_pt_BR" gives base
            // "...UpdateConsoleResources", suffix "_pt_BR" and language tag "pt-BR"; a name
            // without a suffix maps to Locale.ROOT.
            String base = name.replaceAll("_[a-z]{2}(_[A-Z]{2})?$", "");
            String suffix = name.substring(base.length());
            Locale locale = suffix.isEmpty() ? Locale.ROOT : Locale.forLanguageTag(suffix.substring(1).replace('_', '-'));
            ResourceBundle bundle = ResourceBundle.getBundle(base, locale);
            // Requiring the exact class makes the test fail when lookup falls back to another
            // locale's bundle or the base bundle.
            assertEquals(name, bundle.getClass().getName());
            // getFields lists public fields, inherited ones included.
            for (Field f : Class.forName(name).getFields()) {
                // Only static String fields whose value equals their own name are taken as keys.
                if (f.getType() == String.class && Modifier.isStatic(f.getModifiers()) && f.getName().equals(f.get(null))) {
                    // getString throws MissingResourceException when neither this bundle nor its
                    // parents hold the key, failing the test.
                    bundle.getString(f.getName());
                }
            }
        }
    }
}
