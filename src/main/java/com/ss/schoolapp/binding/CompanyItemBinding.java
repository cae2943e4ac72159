/*
 * Binds one company row: a radio button whose text shows the company name from a CompanyData.
 * setCompanyData stores the value, sets dirty bit 1 and requests a rebind. executeBindings then
 * reads the dirty bits and pushes the name onto the radio button.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ss.schoolapp.model.company.CompanyData;

public class CompanyItemBinding extends CompanyItemBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private CompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1]);
        this.radioButton.setTag(null);
        // Slot 0 is the root frame and slot 1 is the radio button, which matches the count of 2
        // given to mapBindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyData companyData = this.mCompanyData;
        String companyName = null;
        // setCompanyData sets bit 1 and invalidateAll sets bit 2, so masking with 3 catches either
        // one. For example, flags of 2 after invalidateAll give 2, so the text is set even if no
        // data was ever supplied.
        long dirtyData = dirtyFlags & 3;
        // When companyData is null, companyName stays null, so the radio button text is cleared
        // instead of left stale.
        if (!(dirtyData == 0 || companyData == null)) {
            companyName = companyData.getCompanyName();
        }
        if (dirtyData != 0) {
            TextViewBindingAdapter.setText(this.radioButton, companyName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setCompanyData(CompanyData companyData) {
        this.mCompanyData = companyData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
