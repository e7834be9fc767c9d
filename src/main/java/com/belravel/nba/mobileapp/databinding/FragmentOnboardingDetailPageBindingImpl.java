package com.belravel.nba.mobileapp.databinding;

/** Binding of layout fragment_onboarding_detail_page (the data-binding compiler would generate it). */
public class FragmentOnboardingDetailPageBindingImpl extends LayoutBindingImpl {
    public FragmentOnboardingDetailPageBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
