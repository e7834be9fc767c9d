package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_event_h7 (the data-binding compiler would generate it). */
public class CardEventH7BindingImpl extends LayoutBindingImpl {
    public CardEventH7BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
