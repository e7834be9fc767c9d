package com.belravel.nba.mobileapp.databinding;

/** Binding of layout onboarding_fav_player_activity (the data-binding compiler would generate it). */
public class OnboardingFavPlayerActivityBindingImpl extends LayoutBindingImpl {
    public OnboardingFavPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
