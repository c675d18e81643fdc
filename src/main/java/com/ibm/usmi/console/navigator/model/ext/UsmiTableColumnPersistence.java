package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.utils.persistence.Constants;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.services.group.IGroup;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps each user's table columns (which, in what order, and the width, sort and other settings a
 * column descriptor marshals with toByteArray) under a key of the collection's choosing, in the
 * console's persistence. Reading them back, a collection that is an INavTableColumnConstructor
 * builds each column from its kept bytes; for any other collection the kept settings go onto its
 * own available columns of the same ids. A group's columns are kept under the group's object id.
 */
public class UsmiTableColumnPersistence
{
    private static final String KEY_PREFIX = "tableColumns.";
    private static final String COLUMNS = "columns";
    private static final String COLUMN = "column";

    private static UsmiTableColumnPersistence s_instance = null;

    public static synchronized UsmiTableColumnPersistence getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new UsmiTableColumnPersistence();
        }
        return s_instance;
    }

    protected UsmiTableColumnPersistence()
    {
    }

    /**
     * The columns the current user kept under key, each tied to collection, or null when none
     * are kept or they cannot be read back (the caller then uses its default columns).
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors(String key, INavCollection collection)
    {
        final String methodName = "getTableColumnDescriptors";
        try
        {
            Document doc = getPersistence().retrieveDomDocument(Constants.TYPE_USER_GENERAL, getUser(), KEY_PREFIX + key);
            if (doc == null)
            {
                return null;
            }
            List<INavTableColumnDescriptor> available = (collection instanceof INavTableColumnConstructor) ? null
                : collection.getAvailableTableColumnDescriptors();
            NodeList columns = doc.getDocumentElement().getElementsByTagName(COLUMN);
            List<INavTableColumnDescriptor> descriptors = new ArrayList<INavTableColumnDescriptor>(columns.getLength());
            for (int i = 0; i < columns.getLength(); i++)
            {
                byte[] bytes = Base64.getDecoder().decode(columns.item(i).getTextContent().trim());
                INavTableColumnDescriptor descriptor;
                if (collection instanceof INavTableColumnConstructor)
                {
                    // the collection builds its own kind of column from the kept bytes
                    descriptor = ((INavTableColumnConstructor) collection).newTableColumnDescriptor(bytes);
                    if (descriptor != null)
                    {
                        descriptor.setCollection(collection);
                        descriptors.add(descriptor);
                    }
                    continue;
                }
                // The kept bytes are those of NavAbstractTableColumnDescriptor.toByteArray: class
                // name, version, id, value type, then the user's settings in the order read here.
                ByteBufferUtils buffer = new ByteBufferUtils(bytes);
                buffer.ReadUTF8();
                buffer.ReadSHORT();
                String id = buffer.ReadUTF8();
                buffer.ReadSHORT();
                descriptor = find(available, id);
                if (descriptor == null)
                {
                    continue; // a column the collection no longer offers
                }
                descriptor.setSortable(buffer.ReadSHORT() == 1);
                descriptor.setSortAscending(buffer.ReadSHORT() == 1);
                descriptor.setSortPriority(buffer.ReadSHORT());
                descriptor.setSortWeight(buffer.ReadSHORT());
                descriptor.setFilterable(buffer.ReadSHORT() == 1);
                descriptor.setSearchable(buffer.ReadSHORT() == 1);
                descriptor.setWidth(buffer.ReadSHORT());
                descriptor.setCollection(collection);
                descriptors.add(descriptor);
            }
            return descriptors;
        }
        catch (Exception e)
        {
            if (Log.logger != null && Log.logger.isEnabled(Level.WARNING))
            {
                Log.logger.trace(TraceType.NOTE, Level.WARNING, this, methodName, "columns of " + key + " not read", e);
            }
            return null;
        }
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors(IGroup group, INavCollection collection)
    {
        return getTableColumnDescriptors(getKey(group), collection);
    }

    /**
     * Keeps columns for the current user under key, in their order.
     */
    public void setTableColumnDescriptors(String key, List<INavTableColumnDescriptor> columns)
    {
        final String methodName = "setTableColumnDescriptors";
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(COLUMNS);
            doc.appendChild(root);
            if (columns != null)
            {
                for (INavTableColumnDescriptor column : columns)
                {
                    Element e = doc.createElement(COLUMN);
                    e.setTextContent(Base64.getEncoder().encodeToString(column.toByteArray()));
                    root.appendChild(e);
                }
            }
            getPersistence().saveDomDocument(Constants.TYPE_USER_GENERAL, getUser(), KEY_PREFIX + key, doc);
        }
        catch (Exception e)
        {
            if (Log.logger != null && Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this, methodName, "columns of " + key + " not saved", e);
            }
        }
    }

    public void setTableColumnDescriptors(IGroup group, List<INavTableColumnDescriptor> columns)
    {
        setTableColumnDescriptors(getKey(group), columns);
    }

    private static INavTableColumnDescriptor find(List<INavTableColumnDescriptor> columns, String id)
    {
        if (columns != null)
        {
            for (INavTableColumnDescriptor column : columns)
            {
                if (column.getId().equals(id))
                {
                    return column;
                }
            }
        }
        return null;
    }

    private static String getKey(IGroup group)
    {
        return "group." + group.getObjectID();
    }

    private static String getUser()
    {
        IThreadContext context = ThreadContextService.getCurrent();
        return (context != null) ? context.getUser() : null;
    }

    protected IPersistence getPersistence()
    {
        return PersistenceFactory.getInstance().getPersistence();
    }
}
