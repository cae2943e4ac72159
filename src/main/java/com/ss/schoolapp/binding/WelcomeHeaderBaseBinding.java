/*
 * Exposes a welcome header's logo image and its school name and welcome text views as final
 * fields, which a subclass fills once through the protected constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView schoolName;

    @NonNull
    public final TextView welcomeText;

    protected WelcomeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logo
            , TextView schoolName
            , TextView welcomeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.schoolName = schoolName;
        this.welcomeText = welcomeText;
    }
}
