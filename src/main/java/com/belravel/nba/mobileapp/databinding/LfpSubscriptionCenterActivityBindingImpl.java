package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_subscription_center_activity (the data-binding compiler would generate it). */
public class LfpSubscriptionCenterActivityBindingImpl extends LayoutBindingImpl {
    public LfpSubscriptionCenterActivityBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
