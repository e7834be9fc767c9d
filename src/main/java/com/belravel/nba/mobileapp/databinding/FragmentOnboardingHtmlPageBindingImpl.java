package com.belravel.nba.mobileapp.databinding;

/** Binding of layout fragment_onboarding_html_page (the data-binding compiler would generate it). */
public class FragmentOnboardingHtmlPageBindingImpl extends LayoutBindingImpl {
    public FragmentOnboardingHtmlPageBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
