package com.belravel.nba.mobileapp.databinding;

/** Binding of layout subscription_center_consent_item (the data-binding compiler would generate it). */
public class SubscriptionCenterConsentItemBindingImpl extends LayoutBindingImpl {
    public SubscriptionCenterConsentItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
