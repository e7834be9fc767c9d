package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_consents_landing_fragment (the data-binding compiler would generate it). */
public class LfpConsentsLandingFragmentBindingImpl extends LayoutBindingImpl {
    public LfpConsentsLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
