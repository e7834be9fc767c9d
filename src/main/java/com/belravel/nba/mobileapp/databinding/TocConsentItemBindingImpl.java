package com.belravel.nba.mobileapp.databinding;

/** Binding of layout toc_consent_item (the data-binding compiler would generate it). */
public class TocConsentItemBindingImpl extends LayoutBindingImpl {
    public TocConsentItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
