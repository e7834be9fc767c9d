package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_onboarding_activity (the data-binding compiler would generate it). */
public class LfpOnboardingActivityBindingImpl extends LayoutBindingImpl {
    public LfpOnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
