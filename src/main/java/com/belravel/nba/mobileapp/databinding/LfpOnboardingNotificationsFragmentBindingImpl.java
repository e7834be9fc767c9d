package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_onboarding_notifications_fragment (the data-binding compiler would generate it). */
public class LfpOnboardingNotificationsFragmentBindingImpl extends LayoutBindingImpl {
    public LfpOnboardingNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
