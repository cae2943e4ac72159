package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class CompanyItemBaseBinding extends ViewDataBinding {

    public final RadioButton radioButton;
    /**
     * Subclasses hold the bound company data here; setCompanyData must assign it and mark the
     * binding dirty.
     */
    protected com.ss.schoolapp.model.company.CompanyData mCompanyData;
    protected CompanyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setCompanyData(com.ss.schoolapp.model.company.CompanyData CompanyData);

}
