package com.belravel.nba.mobileapp.databinding;

/** Binding of layout layout_sso_personalization_selection (the data-binding compiler would generate it). */
public class LayoutSsoPersonalizationSelectionBindingImpl extends LayoutBindingImpl {
    public LayoutSsoPersonalizationSelectionBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
