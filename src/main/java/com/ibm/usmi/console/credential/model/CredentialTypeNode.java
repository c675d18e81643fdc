/*
 * Wraps one ICredentialType as a table row whose title and description are localized for the
 * current navigator locale on every call. The node id pairs str_Credential_Type with the type's
 * getType value. The two properties it answers match the Type and Description columns that
 * CredentialTypeCollection defines. Any other property id gives null.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.usmi.console.credential.wizard.ICredentialType;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.List;

public class CredentialTypeNode extends NavNodeAdapter
{
    public static final String COPYRIGHT = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    private ICredentialType m_credentialType;
    private INavNodeStyle m_nodeStyle;

    public CredentialTypeNode(ICredentialType credentialType)
    {
        // The id is built from getType, so two types with the same getType value get equal node
        // ids.
        super(new NavNodeId("str_Credential_Type", credentialType.getType()));
        m_credentialType = credentialType;
    }

    /**
     * @return The localized credential type title.
     */
    public String getLabel()
    {
        // Resolved per call, so the label follows the current NavLocale, not the locale at
        // construction.
        return m_credentialType.getTitle(NavLocale.current());
    }

    /**
     * @return The localized credential type description.
     */
    public String getDescription()
    {
        return m_credentialType.getDescription(NavLocale.current());
    }

    /**
     * {@inheritDoc}
     */
    public String getType()
    {
        return getNodeStyle().getLabel();
    }

    /**
     * {@inheritDoc}
     */
    public INavNodeStyle getNodeStyle()
    {
        // The style is created on first use and then reused; getType reads its label.
        if (m_nodeStyle == null)
        {
            m_nodeStyle = new NavNodeStyle(
                "str_Credential_Type", null, "str_Credential_TypeDesc",
                getClass().getClassLoader(),
                "com.ibm.usmi.console.credential.CredentialResources");
        }
        return m_nodeStyle;
    }

    /**
     * {@inheritDoc}
     */
    public List<INavProperty> getProperties()
        throws NavException
    {
        // Adds the type and description columns to the inherited list; their ids match
        // CredentialTypeCollection's default columns.
        List<INavProperty> properties = super.getProperties();
        properties.add(getProperty("str_Column_Type"));
        properties.add(getProperty("str_Column_Description"));

        return properties;
    }

    /**
     * {@inheritDoc}
     */
    public INavProperty getProperty(String propertyId)
        throws NavException
    {
        INavProperty property = null;
        // Comparing from the constant side means a null id gives null instead of throwing.
        if ("str_Column_Type".equals(propertyId))
        {
            property = new NavProperty(
                propertyId, getLabel(),
                31,
                getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");
        }
        else if ("str_Column_Description".equals(propertyId))
        {
            property = new NavProperty(
                propertyId, getDescription(),
                0,
                getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");
        }
        return property;
    }

    /**
     * {@inheritDoc}
     */
    public boolean supportsProperties()
    {
        return false;
    }
}
