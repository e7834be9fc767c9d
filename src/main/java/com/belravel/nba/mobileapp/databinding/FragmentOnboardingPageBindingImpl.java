package com.belravel.nba.mobileapp.databinding;

/** Binding of layout fragment_onboarding_page (the data-binding compiler would generate it). */
public class FragmentOnboardingPageBindingImpl extends LayoutBindingImpl {
    public FragmentOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
