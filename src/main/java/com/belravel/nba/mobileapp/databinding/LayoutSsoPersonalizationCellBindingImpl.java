package com.belravel.nba.mobileapp.databinding;

/** Binding of layout layout_sso_personalization_cell (the data-binding compiler would generate it). */
public class LayoutSsoPersonalizationCellBindingImpl extends LayoutBindingImpl {
    public LayoutSsoPersonalizationCellBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
