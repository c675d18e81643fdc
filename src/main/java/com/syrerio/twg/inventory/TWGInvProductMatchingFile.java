package com.syrerio.twg.inventory;

/**
 * A file whose presence tells that a product is installed; its name may hold ? and *.
 */
public class TWGInvProductMatchingFile
{
    protected String filename;
    protected int flags;

    public TWGInvProductMatchingFile(String name)
    {
        filename = name;
    }

    public String getFilename()
    {
        return filename;
    }
}
