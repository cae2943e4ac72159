/*
 * A serializable holder for a tab's id, name, page and URL, with plain accessors and no checks.
 * Implementing Serializable allows it to be stored in an Intent extra or a Bundle.
 */
package com.ss.schoolapp.model.Tabs;

import java.io.Serializable;

public class Tabs implements Serializable {

    /**
     * Defaults to 0 when never set. The string fields default to null.
     */
    private int tabId;

    private String tabPage;


    private String tabUrl;


    private String tabName;


    public int getTabId() {
        return this.tabId;
    }

    
    public String getTabName() {
        return this.tabName;
    }

    
    public String getTabPage() {
        return this.tabPage;
    }

    
    public String getTabUrl() {
        return this.tabUrl;
    }

    
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    
    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    
    public void setTabPage(String tabPage) {
        this.tabPage = tabPage;
    }

    
    public void setTabUrl(String tabUrl) {
        this.tabUrl = tabUrl;
    }


}
