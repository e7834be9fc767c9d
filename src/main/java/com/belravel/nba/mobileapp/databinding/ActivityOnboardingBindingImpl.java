package com.belravel.nba.mobileapp.databinding;

/** Binding of layout activity_onboarding (the data-binding compiler would generate it). */
public class ActivityOnboardingBindingImpl extends LayoutBindingImpl {
    public ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
