/*
 * Holds an event type's data and translates its text fields into a requested locale: family,
 * qualifiers, component category, type and instance, and description. Each field value is used as
 * a key. getTranslation first tries a built-in default resource bundle, then asks the registered
 * providers, paired by position with the registered resource bundle names. The locale-taking
 * getters skip translation when the value is empty or when either list is empty. When translation
 * yields null, they return the key itself. A separate list holds family/qualifier pairs as legacy
 * mappings.
 */
package com.ibm.usmi.kernel.events.eventtype;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.kernel.events.DefaultEventType;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class represents the data describing an event.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class BasicEventType extends DefaultEventType
{
    private static final String DEFAULT_BUNDLE_NAME = "com.ibm.usmi.kernel.events.eventtype.DefaultEventTypeDataBundle";
    /**
     * Starts with the provider given to the constructor; in getTranslation the Nth provider is
     * paired with the Nth bundle name, so the two lists are meant to grow in step.
     */
    private List<IEventTypeDataProvider> providerReferenceList = new Vector<IEventTypeDataProvider>();
    /**
     * Empty until a name is added; while empty, every locale-taking getter returns its raw value
     * untranslated.
     */
    private List<String> resourceBundleClassNameList = new Vector<String>();
    /**
     * setLegacyMapping replaces this reference with the caller's list.
     */
    private List<FamilyQualifierPair> legacyMapping = new Vector<FamilyQualifierPair>();
    /**
     * Adds a provider reference.
     */
    public void addProviderreference(IEventTypeDataProvider provider)
    { 
        // Appends; the provider is paired with the bundle name at the same position.
        providerReferenceList.add(provider);
    }
    /**
     * Adds a resource bundle name
     */
    public void addResourceBundleName(String resourceBundle)
    {
        resourceBundleClassNameList.add(resourceBundle);
    }
    /**
     * Gets the translation for a key from the default internal java resource bundle.
     * 
     * @param inputKey the input key
     * @param locale the locale, or null for the default locale
     * 
     * @return the translation, or null if none was found
     */
    public static String getDefaultTranslation(String inputKey, Locale locale)
    {
        String outputValue = null;
        if (locale == null)
        {
            locale = Locale.getDefault();
        }
        try
        {
            // A missing bundle and a missing key both throw and are caught below, leaving the
            // result null.
            ResourceBundle eventDataBundle = ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, locale);
            outputValue = eventDataBundle.getString(inputKey);
        } catch (Exception e)
        {
            // missing bundle or key: no default translation
        }
        return outputValue;
    }
    /** Whether the key names a branded product text: a key of the product info bundle. */
    public static boolean isBrandableKey(String key)
    {
        try
        {
            // A MissingResourceException from getBundle means the bundle is absent, and the key is
            // then reported as not brandable; the lookup uses the default locale.
            return key != null && ResourceBundle.getBundle(ProductInfoGlobalizationService.BUNDLE).containsKey(key);
        } catch (MissingResourceException e)
        {
            return false;
        }
    }

    /** The branded text of the key in the locale. */
    public static String getBrandableTranslation(String key, Locale locale)
    {
        return BrandingService.getInstance().getGlobalizedString(locale, key);
    }

    /**
     * Gets the translation for a key.
     * @param inputKey the input key
     * @param locale the locale
     * @return the translation
     */
    public String getTranslation(String inputKey, Locale locale)
    {
        boolean foundTranslation = false;
        String outputValue = null;
        try {
            outputValue = getDefaultTranslation(inputKey,locale);
        } catch (Exception e) {}
        // An empty default translation counts as missing, so the providers are tried next.
        if (outputValue != null && outputValue.length() > 0) return outputValue;
        Iterator<IEventTypeDataProvider> providerItr = providerReferenceList.iterator();
        Iterator<String> resourceBundleItr = resourceBundleClassNameList.iterator(); 
        // Stops at the shorter list, or at the first pair whose lookup returns without throwing;
        // e.g. with providers P1, P2 and bundles B1, B2, if P1 throws for B1 then P2 is asked with
        // B2.
        while(providerItr.hasNext() && resourceBundleItr.hasNext() && !foundTranslation)
        {
            try
            {
                IEventTypeDataProvider providerReference = providerItr.next(); 
                String resourceBundleClassName = resourceBundleItr.next();
                // A null locale selects the provider's default-locale lookup.
                if(locale != null)
                {
                    outputValue = providerReference.getValue(resourceBundleClassName, inputKey, locale);
                    // Set even when the provider returned null, so a null from one pair ends the
                    // search and null is returned.
                    foundTranslation = true;
                }
                else
                {
                    outputValue = providerReference.getValue(resourceBundleClassName, inputKey);
                    foundTranslation = true;
                }
            }
            catch (Exception e)
            {
                // key not found with this provider: try the next one
            }
        }
        // Null when the default bundle has no entry and no pair answered.
        return outputValue;
    }
    @Override
    public String getFamily(Locale locale)
    {
        String family = "";
        if(getFamily() != null)
        {
            family = getFamily();
        }
        // A null family has become the empty string, which is returned without lookup.
        if (family.length()==0) return family;
        // Returning here also skips the default bundle lookup inside getTranslation, so with no
        // bundle name registered even the default bundle is never consulted.
        if (providerReferenceList.size() == 0) return family;
        if (resourceBundleClassNameList.size() == 0) return family;
        // A null translation means none was found; the family key itself is returned.
        String translatedValue = getTranslation(family, locale);
        if(translatedValue == null)
        {
            translatedValue = family;
        }
        return translatedValue;
    }
    @Override
    public String[] getQualifiers(Locale locale)
    {
        String[] qualifiers = null;
        if(getQualifiers() != null)
        {
            qualifiers = getQualifiers();
        }
        // Null or empty arrays are returned as they are.
        if (qualifiers == null) return qualifiers;
        if (qualifiers.length == 0) return qualifiers;
        if (providerReferenceList.size() == 0) return qualifiers;
        if (resourceBundleClassNameList.size() == 0) return qualifiers;
        // Fills a new array of the same length, and each element falls back to its own key; e.g.
        // {"a","b"} with only "a" translated gives {translation of "a", "b"}.
        String[] traslatedQualifiers = new String[qualifiers.length]; 
        for (int i =0; i < qualifiers.length; i++)
        {
        String translatedValue = getTranslation(qualifiers[i], locale);
        if(translatedValue != null)
        {
            traslatedQualifiers[i] = translatedValue;
        }else
        {
            traslatedQualifiers[i] = qualifiers[i];
        }
        }//for (int i =0; i < qualifiers.length; i++)
        return traslatedQualifiers;
    }
    @Override
    public String[] getComponentCategory(Locale locale)
    {
        String[] categoties= null;
        if(getComponentCategory() != null)
        {
            categoties = getComponentCategory();
        }
        if (categoties == null) return categoties;
        if (categoties.length == 0) return categoties;
        if (providerReferenceList.size() == 0) return categoties;
        if (resourceBundleClassNameList.size() == 0) return categoties;
        // Same per-element fallback as getQualifiers.
        String[] traslatedCategoties = new String[categoties.length]; 
        for (int i =0; i < categoties.length; i++)
        {
        String translatedValue = getTranslation(categoties[i], locale);
        if(translatedValue != null)
        {
            traslatedCategoties[i] = translatedValue;
        }else
        {
            traslatedCategoties[i] = categoties[i];
        }
        }//for (int i =0; i < categoties.length; i++)
        return traslatedCategoties;
        
    }
    @Override
    public String getComponentInstance(Locale locale)
    {
        String compInstance = "";
        if(getComponentInstance() != null)
        {
            compInstance = getComponentInstance();
        }
        // Same empty-value and empty-list guards as getFamily.
        if (compInstance.length()==0) return compInstance;
        if (providerReferenceList.size() == 0) return compInstance;
        if (resourceBundleClassNameList.size() == 0) return compInstance;
        String translatedValue = getTranslation(compInstance, locale);
        if(translatedValue == null)
        {
            translatedValue = compInstance;
        }
        return translatedValue;
    }
    @Override
    public String getComponentType(Locale locale)
    {
        String compType = "";
        if(getComponentType() != null)
        {
            compType = getComponentType();
        }
        // Same guards and key fallback as getFamily.
        if (compType.length()==0) return compType;
        if (providerReferenceList.size() == 0) return compType;
        if (resourceBundleClassNameList.size() == 0) return compType; 
        String translatedValue = getTranslation(compType, locale);
        if(translatedValue == null)
        {
            translatedValue = compType;
        }
        return translatedValue;
    }
    /**
     * Constructor.
     * @param providerreference - data provider reference
     */
    public BasicEventType(IEventTypeDataProvider providerreference)
    {
        // The provider list therefore always holds at least this entry, even if it is null.
        providerReferenceList.add(providerreference);
    }
    /**
     * Get the resource bundle class name.
     * @return the value
     */
    public String getResourceBundleClassName()
    {
        // Only the first registered name is returned, however many have been added.
        if(resourceBundleClassNameList.size() == 0)return null;
        return resourceBundleClassNameList.get(0);
    }
    /**
     * Sets the resource bundle class name.
     * @param resourceBundleClassName - the value to set
     */
    public void setResourceBundleClassName(String resourceBundleClassName)
    {
        // Appends rather than replaces, so after a second call getResourceBundleClassName still
        // returns the first name.
        resourceBundleClassNameList.add(resourceBundleClassName);
    }
    /**
     * Gets the resource provider reference.
     * @return the value
     */
    public IEventTypeDataProvider getProviderReference()
    {
        // Returns the first entry, which is the provider given to the constructor; later additions
        // are not returned here.
        if(providerReferenceList.size() == 0)return null;
        return providerReferenceList.get(0);
    }
    /**
     * Sets the resource provider reference.
     * @param providerReference the value to set
     */
    public void setProviderReference(
            IEventTypeDataProvider providerReference)
    {
        // Appends, the same as addProviderreference.
        providerReferenceList.add(providerReference);
    }
    /**
     * Gets the description.
     */
    @Override
    public String getDescription(Locale locale)
    {
        String description = "";
        if(getDescription() != null)
        {
            description = getDescription();
        }
        
        // Same empty-value and empty-list guards as the other getters; a null translation falls
        // back to the description key.
        if (description.length() == 0) return description;
        if (providerReferenceList.size() == 0) return description;
        if (resourceBundleClassNameList.size() == 0) return description;
        String translatedValue = getTranslation(description, locale);
        if(translatedValue == null)
        {
            translatedValue = description;
        }
        return translatedValue;
    }
    /**
     * @return the legacyMapping
     */
    public List<FamilyQualifierPair> getLegacyMapping()
    {
        return this.legacyMapping;
    }
    /**
     * @param legacyMapping the legacyMapping to set
     */
    public void setLegacyMapping(List<FamilyQualifierPair> legacyMapping)
    {
        // The list passed in becomes the stored list itself, so later addLegacyMapping calls
        // modify the caller's list.
        this.legacyMapping = legacyMapping;
    }
    /**
     * Adds a legacy mapping
     * @param familyQualifierPair - legacy mapping
     */
    public void addLegacyMapping(FamilyQualifierPair familyQualifierPair)
    {
        legacyMapping.add(familyQualifierPair);
    }
    /**
     * Adds a legacy mapping(s)
     * @param legacyMapping - legacy mappings
     */
    public void addLegacyMapping(Vector<FamilyQualifierPair> legacyMapping)
    {
        // A null vector is ignored; entries are appended in order, including duplicates.
        if(legacyMapping != null)
        {
            Iterator<FamilyQualifierPair> legacyMappingItr = legacyMapping.iterator();
            while(legacyMappingItr.hasNext())
            {
                FamilyQualifierPair familyQualifierPair = legacyMappingItr.next();
                this.legacyMapping.add(familyQualifierPair);
            }//while(legacyMappingItr.hasNext())
        }//if(legacyMapping != null)
    }
}
