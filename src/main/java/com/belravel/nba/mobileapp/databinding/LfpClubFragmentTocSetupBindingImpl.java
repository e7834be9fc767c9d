package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_club_fragment_toc_setup (the data-binding compiler would generate it). */
public class LfpClubFragmentTocSetupBindingImpl extends LayoutBindingImpl {
    public LfpClubFragmentTocSetupBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
