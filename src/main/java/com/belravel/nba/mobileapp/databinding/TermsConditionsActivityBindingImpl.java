package com.belravel.nba.mobileapp.databinding;

/** Binding of layout terms_conditions_activity (the data-binding compiler would generate it). */
public class TermsConditionsActivityBindingImpl extends LayoutBindingImpl {
    public TermsConditionsActivityBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
