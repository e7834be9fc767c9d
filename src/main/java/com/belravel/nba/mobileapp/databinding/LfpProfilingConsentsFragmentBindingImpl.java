package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_profiling_consents_fragment (the data-binding compiler would generate it). */
public class LfpProfilingConsentsFragmentBindingImpl extends LayoutBindingImpl {
    public LfpProfilingConsentsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
