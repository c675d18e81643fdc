// Stand-in for PageManager of the outside web component library (server-side HTML widgets): keeps the pages of a session by id.
package com.ibm.psw.wcl.core.page;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ibm.psw.wcl.core.WComponent;

public class PageManager {
    private final Map<String, WComponent> pages = new ConcurrentHashMap<String, WComponent>();
    private final Map<String, WComponent> saved = new ConcurrentHashMap<String, WComponent>();

    public PageManager(String scope, boolean serialize, boolean compress) {
    }

    /** The page with the id as last saved, or null. */
    public WComponent getPage(String id) throws PageException {
        if (id == null) {
            throw new PageException("No page id", null);
        }
        WComponent page = pages.get(id);
        return page != null ? page : saved.get(id);
    }

    /** Keeps a page under its id; saveAll makes it the saved one. */
    public void putPage(WComponent page) {
        pages.put(page.getID(), page);
    }

    public Iterable<WComponent> getPages() {
        return saved.values();
    }

    public void saveAll() {
        saved.putAll(pages);
    }
}
