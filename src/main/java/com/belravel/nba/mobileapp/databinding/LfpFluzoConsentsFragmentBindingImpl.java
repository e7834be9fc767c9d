package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_fluzo_consents_fragment (the data-binding compiler would generate it). */
public class LfpFluzoConsentsFragmentBindingImpl extends LayoutBindingImpl {
    public LfpFluzoConsentsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
