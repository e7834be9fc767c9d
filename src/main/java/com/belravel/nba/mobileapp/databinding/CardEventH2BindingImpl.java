package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_event_h2 (the data-binding compiler would generate it). */
public class CardEventH2BindingImpl extends LayoutBindingImpl {
    public CardEventH2BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
