package com.belravel.nba.mobileapp.databinding;

/** Binding of layout layout_sso_signup (the data-binding compiler would generate it). */
public class LayoutSsoSignupBindingImpl extends LayoutBindingImpl {
    public LayoutSsoSignupBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
