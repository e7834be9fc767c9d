package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_optional_consents_fragment (the data-binding compiler would generate it). */
public class LfpOptionalConsentsFragmentBindingImpl extends LayoutBindingImpl {
    public LfpOptionalConsentsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
