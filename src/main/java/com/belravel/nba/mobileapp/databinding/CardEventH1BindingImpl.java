package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_event_h1 (the data-binding compiler would generate it). */
public class CardEventH1BindingImpl extends LayoutBindingImpl {
    public CardEventH1BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
